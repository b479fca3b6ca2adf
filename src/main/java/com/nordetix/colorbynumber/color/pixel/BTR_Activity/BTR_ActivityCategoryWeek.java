/*
 * Loads the "week" image list from the network and shows it in BTR_AdapterWeek, opening a tapped
 * image through BTR_Preference. loadData sends a Volley GET and reads the "data" array of the
 * reply into GameLevel objects. It then attaches a new adapter and hides the loader. Replies
 * arrive asynchronously, so onResume finds no adapter until the first successful reply. The
 * request queue is created on first use, reused afterwards and stopped in onDestroy.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_AdapterWeek;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrActivityCategoryWeekBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTR_ActivityCategoryWeek extends AppCompatActivity implements BTR_AdapterWeek.ColoringClickListeners {
    private BtrActivityCategoryWeekBinding binding;
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BtrActivityCategoryWeekBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The banner container is shown when the ad loads and set GONE when it fails.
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
        // The request is only queued here; its reply comes later, on the main thread, so the title
        // line below runs first.
        loadData();
        binding.tvCatname.setText("Week Pleasure");

        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onColoringClicked(GameLevel gameLevel) {
        BTR_Preference.btropenImage(this, gameLevel, false);

    }

    public void loadData() {
        // The base URL and "week" are joined with no separator added, so the base string itself
        // supplies any slash.
        String url = BTR_Manager.btrsMission_URL + "week";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    ArrayList<GameLevel> arrayList = new ArrayList<>();
                    try {

                        // A reply that is not a JSON object, or that has no "data" array, throws
                        // here and takes the same catch path as a bad entry.
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each entry needs string fields key, fileName, timeStamp and category.
                        // One missing field throws JSONException, which drops the whole list: no
                        // adapter is set, the loader is hidden and a message is shown.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String key = jsonObject1.getString("key");
                            String fileName = jsonObject1.getString("fileName");
                            String timeStamp = jsonObject1.getString("timeStamp");
                            String category = jsonObject1.getString("category");
                            arrayList.add(new GameLevel(key, fileName, timeStamp, category));
                        }
                        // A new adapter is built on each successful reply, with the application
                        // context, the loader view and this screen as the tap listener.
                        BTR_AdapterWeek week = new BTR_AdapterWeek(getApplicationContext(), arrayList, binding.loader, this);

                        binding.btrrvCategory.setAdapter(week);
                        // An empty "data" array still attaches an adapter with no rows and hides
                        // the loader, without any message.
                        binding.loader.setVisibility(View.GONE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.loader.setVisibility(View.GONE);
                        Toast.makeText(this, "Could not load images", Toast.LENGTH_SHORT).show();
                    }

                },
                error -> {
                    // A network error is logged, the loader is hidden and a message is shown.
                    Log.d("Error", "" + error.toString());
                    binding.loader.setVisibility(View.GONE);
                    Toast.makeText(this, "Could not load images", Toast.LENGTH_SHORT).show();
                });

        // One request queue is kept per screen and stopped when the screen is destroyed.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // Each call to loadData queues one more request; onCreate makes the only call shown.
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads when the screen goes away; the null check
        // covers a queue that was never created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GllobalItem.errorAds(this);
        // The adapter stays null until a reply succeeds, so this rebind only runs after data has
        // been shown.
        if (binding.btrrvCategory.getAdapter() != null) {
            binding.btrrvCategory.getAdapter().notifyDataSetChanged();
        }
    }


}
