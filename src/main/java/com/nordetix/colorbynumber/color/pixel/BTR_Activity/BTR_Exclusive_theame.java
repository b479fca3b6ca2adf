/*
 * Shows completion progress for five exclusive coloring categories and opens a listing screen for
 * a category when its banner is tapped. onCreate loads an adaptive banner ad into a container
 * whose visibility follows the load result. For each category it asks clrDataManager for the total
 * and completed counts, turns them into a floored whole percentage and writes it to a paired
 * ProgressBar and TextView. Each banner ImageView launches BTR_Exclusive_Banner_All_Activity with
 * a category string in the "Category" extra. Two private helpers read per-category data straight
 * from the default SharedPreferences.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_UnlockImage;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BTR_Exclusive_theame extends BTR_FullScreenActivity {

    LinearLayout btrdLlAdview;

    /**
     * Bar and label share a number, and each numbered pair is filled for one category in onCreate.
     */
    public ProgressBar btrpbProgress1, btrpbProgress2, btrpbProgress3, btrpbProgress4, btrpbProgress5;
    TextView btrtvPercentage1, btrtvPercentage2, btrtvPercentage3, btrtvPercentage4, btrtvPercentage5;

    /**
     * Only the first category keeps its percentage in a field; the other four use locals inside
     * onCreate.
     */
    int btrpre_values1;

    ImageView btrivBanner_iv1;
    ImageView btrivBanner_iv2;
    ImageView btrivBanner_iv3;
    ImageView btrivBanner_iv4;
    ImageView btrivBanner_iv5;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.btr_clr_activity_exclusive_theame);

        btrdLlAdview = findViewById(R.id.btrllAdview);
        NativeAdLayout btradNativeAdLayout = findViewById(R.id.btrnativeadcontainer);

        // The container is shown only once an ad arrives and is removed from layout on failure, so
        // no blank strip is left when no ad loads.
        GllobalItem.AdmobAdaptiveBanner(this, btrdLlAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                btrdLlAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                btrdLlAdview.setVisibility(View.GONE);
            }
        });


        btrpbProgress1 = findViewById(R.id.btrpb_progress);
        btrtvPercentage1 = findViewById(R.id.btrtv_percentage);
        btrpbProgress2 = findViewById(R.id.btrpb_progress2);
        btrtvPercentage2 = findViewById(R.id.btrtv_percentage2);
        btrpbProgress3 = findViewById(R.id.btrpb_progress3);
        btrtvPercentage3 = findViewById(R.id.btrtv_percentage3);
        btrpbProgress4 = findViewById(R.id.btrpb_progress4);
        btrtvPercentage4 = findViewById(R.id.btrtv_percentage4);
        btrpbProgress5 = findViewById(R.id.btrpb_progress5);
        btrtvPercentage5 = findViewById(R.id.btrtv_percentage5);

        // Completed count over total count for the first category. With 7 of 20 done, 7*100/20
        // gives 35, so the bar is set to 35 and the label reads "35 %". Integer division floors,
        // so 1 of 3 shows 33.
        int tot1 = clrDataManager.getTotalCatWise(clrDataManager.CAT_DREAMGIRL, getApplicationContext());
        int cou1 = clrDataManager.getCountCatWise(clrDataManager.CAT_DREAMGIRL, getApplicationContext());

        // A zero total is skipped, which avoids dividing by zero, and a count above the total is
        // skipped too. In both cases the bar and label keep whatever the layout gave them.
        if (tot1 != 0) {
            if (tot1 != 0) {
                if (cou1 <= tot1) {
                    int percent1 = (cou1 * 100) / tot1;
                    // Math.round receives an int here, so a value from 0 to 100 comes back
                    // unchanged.
                    btrpre_values1 = Math.round(percent1);
                    btrpbProgress1.setProgress((cou1 * 100) / tot1);
                    btrtvPercentage1.setText(btrpre_values1 + " %");
                }
            }
        }


        // The remaining four categories repeat the same guards and arithmetic against their own
        // bar and label.
        int tot2 = clrDataManager.getTotalCatWise(clrDataManager.CAT_HOTSUMMER, getApplicationContext());
        int cou2 = clrDataManager.getCountCatWise(clrDataManager.CAT_HOTSUMMER, getApplicationContext());

        if (tot2 != 0) {
            if (tot2 != 0) {
                if (cou2 <= tot2) {
                    int percent2 = (cou2 * 100) / tot2;
                    int sharpeNumber1 = Math.round(percent2);
                    btrpbProgress2.setProgress((cou2 * 100) / tot2);
                    btrtvPercentage2.setText(sharpeNumber1 + " %");
                }
            }
        }

        int tot3 = clrDataManager.getTotalCatWise(clrDataManager.CAT_ARTGHOST, getApplicationContext());
        int cou3 = clrDataManager.getCountCatWise(clrDataManager.CAT_ARTGHOST, getApplicationContext());

        if (tot3 != 0) {
            if (tot3 != 0) {
                if (cou3 <= tot3) {
                    int percent3 = (cou3 * 100) / tot3;
                    int sharpeNumber2 = Math.round(percent3);
                    btrpbProgress3.setProgress((cou3 * 100) / tot3);
                    btrtvPercentage3.setText(sharpeNumber2 + " %");
                }
            }
        }

        int tot4 = clrDataManager.getTotalCatWise(clrDataManager.CAT_CARTOON, getApplicationContext());
        int cou4 = clrDataManager.getCountCatWise(clrDataManager.CAT_CARTOON, getApplicationContext());

        if (tot4 != 0) {
            if (tot4 != 0) {
                if (cou4 <= tot4) {
                    int percent4 = (cou4 * 100) / tot4;
                    int sharpeNumber3 = Math.round(percent4);
                    btrpbProgress4.setProgress((cou4 * 100) / tot4);
                    btrtvPercentage4.setText(sharpeNumber3 + " %");
                }
            }
        }

        int tot5 = clrDataManager.getTotalCatWise(clrDataManager.CAT_TITANIC, getApplicationContext());
        int cou5 = clrDataManager.getCountCatWise(clrDataManager.CAT_TITANIC, getApplicationContext());

        if (tot5 != 0) {
            if (tot5 != 0) {
                if (cou5 <= tot5) {
                    int percent5 = (cou5 * 100) / tot5;
                    int sharpeNumber4 = Math.round(percent5);
                    btrpbProgress5.setProgress((cou5 * 100) / tot5);
                    btrtvPercentage5.setText(sharpeNumber4 + " %");
                }
            }
        }

        btrivBanner_iv1 = findViewById(R.id.btrivBanner_1);
        btrivBanner_iv2 = findViewById(R.id.btrivBanner_2);
        btrivBanner_iv3 = findViewById(R.id.btrivIanner_3);
        btrivBanner_iv4 = findViewById(R.id.btrivIbanner_4);
        btrivBanner_iv5 = findViewById(R.id.btrivIbanner_5);

        // finish here goes through the base class, which runs its back-transition hook.
        findViewById(R.id.im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each banner sends a fixed literal, not the clrDataManager constant used for its progress
        // row, so the two must be kept in step by hand when a category is renamed.
        btrivBanner_iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent dreamgirl = new Intent(BTR_Exclusive_theame.this, BTR_Exclusive_Banner_All_Activity.class);
               dreamgirl.putExtra("Category", "dreamgirl_new");
               startActivity(dreamgirl);
            }
        });

        btrivBanner_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent hotsummer = new Intent(BTR_Exclusive_theame.this, BTR_Exclusive_Banner_All_Activity.class);
                hotsummer.putExtra("Category", "hotsummer_new");
                startActivity(hotsummer);
            }
        });

        btrivBanner_iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent hotsummer = new Intent(BTR_Exclusive_theame.this, BTR_Exclusive_Banner_All_Activity.class);
                hotsummer.putExtra("Category", "artghost_new");
                startActivity(hotsummer);
            }
        });

        btrivBanner_iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent hotsummer = new Intent(BTR_Exclusive_theame.this, BTR_Exclusive_Banner_All_Activity.class);
                hotsummer.putExtra("Category", "cartooncough_new");
                startActivity(hotsummer);
            }
        });

        btrivBanner_iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent hotsummer = new Intent(BTR_Exclusive_theame.this, BTR_Exclusive_Banner_All_Activity.class);
                hotsummer.putExtra("Category", "titanicsea_new");
                startActivity(hotsummer);
            }
        });

    }

    /**
     * Reads a JSON list of BTR_UnlockImage stored under "CategoryArraySize_" plus the key and
     * parses it with Gson. When nothing is stored the string is null and Gson returns null, so a
     * caller gets null rather than an empty list.
     */
    private ArrayList<BTR_UnlockImage> getArrayCatWise(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();

        String json = preferences.getString("CategoryArraySize_" + key, null);

        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // ArrayList.class would lose, so Gson builds BTR_UnlockImage objects.
        Type type = new TypeToken<ArrayList<BTR_UnlockImage>>() {
        }.getType();

        ArrayList<BTR_UnlockImage> session_dataList = gson.fromJson(json, type);

        return session_dataList;
    }

    /**
     * Reads the counter stored under "Item_count_" plus the key and gives 0 when the key is
     * absent. It reads preferences directly, apart from clrDataManager.getCountCatWise used in
     * onCreate.
     */
    private int getCountCatWise(String key) {

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        int positionValue = mPrefs.getInt("Item_count_" + key, 0);

        return positionValue;
    }

}
