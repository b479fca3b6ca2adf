/*
 * Lists the coloring images of one category in a recycler view and opens the tapped image for
 * coloring. It can be started two ways: newIntent passes the whole category as JSON, and
 * newIntent12 passes a category name and a position. onCreate picks the category key from one of
 * these and builds the adapter over the image list BTR_Manager returns for that key. It also shows
 * an adaptive banner whose container is shown or hidden by the load result. The activity serves as
 * the adapter's click listener, and onResume rebinds the list each time the screen returns.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_AdapterNumberImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_Category;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrActivityCategoryBinding;

public class BTR_CategoryActivity extends AppCompatActivity implements BTR_AdapterNumberImage.ColoringClickListener {

    private BtrActivityCategoryBinding binding;
    String btr_cat_name;
    int btr_position = 0;

    /**
     * Serialises the category with Gson into EXTRA_TITLE, which onCreate parses back; the new-task
     * flag lets a non-activity context start it.
     */
    public static Intent newIntent(Context context, BTR_Category category) {

        Intent i = new Intent(context, BTR_CategoryActivity.class);
        String str = new Gson().toJson(category);
        i.putExtra(Intent.EXTRA_TITLE, str);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    /**
     * Used for the name path: position 5 makes onCreate take the title and image key from cat_name
     * instead of the JSON extra.
     */
    public static Intent newIntent12(Context context, String s, int i1) {

        Intent i = new Intent(context, BTR_CategoryActivity.class);
        i.putExtra("cat_name", s);
        i.putExtra("position", i1);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BtrActivityCategoryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        GllobalItem.AdmobAdaptiveBanner(this, binding.btrllAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                binding.btrllAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                binding.btrllAdview.setVisibility(View.GONE);
            }
        });
        String jsonData = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        BTR_Category model = new Gson().fromJson(jsonData, BTR_Category.class);
        btr_position = getIntent().getIntExtra("position", 0);
        btr_cat_name = getIntent().getStringExtra("cat_name");
        // Only position 5 uses cat_name as the title and image key; any other value, including the
        // default 0 when newIntent was used, relies on the parsed JSON category and uses its
        // description as the key.
        if (btr_position == 5) {
            binding.btrtvTitle.setText(String.valueOf(btr_cat_name));
            binding.btrrvCategory.setAdapter(new BTR_AdapterNumberImage(getApplicationContext(), btr_cat_name, BTR_Manager.btrgetInstance().btrgetNumberImage(btr_cat_name), binding.loader, binding.btrnointernet, this));
        } else {
            binding.btrtvTitle.setText(model.btrgetBtrtitle());
            binding.btrrvCategory.setAdapter(new BTR_AdapterNumberImage(getApplicationContext(), model.btrgetBtrdescription(), BTR_Manager.btrgetInstance().btrgetNumberImage(model.btrgetBtrdescription()), binding.loader, binding.btrnointernet, this));

        }
        binding.loader.setVisibility(View.VISIBLE);
        binding.ivBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row whenever the screen comes back, so item state changed while it was
        // hidden is redrawn; the null check covers an adapter that was never set.
        if (binding.btrrvCategory.getAdapter() != null) {
            binding.btrrvCategory.getAdapter().notifyDataSetChanged();
        }
        GllobalItem.errorAds(this);

    }

    @Override
    public void btronColoringClicked(GameLevel gameLevel) {
        // Opens the tapped level through the shared preference helper, passing false as its flag.
        BTR_Preference.btropenImage(this, gameLevel, false);
    }
}
