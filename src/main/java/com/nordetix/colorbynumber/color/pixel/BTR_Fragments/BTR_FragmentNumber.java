/*
 * Home screen of numbered pictures. Tapping a category in the top list reloads the picture grid
 * through LoadData. Three shortcut tiles open BTR_CategoryActivity, and a three-page banner pager
 * advances itself from a Timer that posts to a main-thread Handler. The grid adapter gets its
 * images from BTR_Manager and reports taps back through btronColoringClicked, which opens the
 * share screen for finished levels and the game for unfinished ones. The timer lives with the
 * view: it is created in onCreateView and cancelled in onDestroyView.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_CategoryActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_AdapterNumberImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_CategoryAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_NewCategoryAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_ViewPagerAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTR_FragmentNumber extends Fragment implements BTR_AdapterNumberImage.ColoringClickListener {

    private RecyclerView btrrvCategory, btrrvCategoryyy, btrrvNewCategory, btrrvTrendingCategory;
    private FrameLayout btrflStory, btrflDaily;
    LottieAnimationView btrdata_load;
    private LinearLayout btrnointernet;
    /**
     * Index of the next banner page to show; the update runnable wraps it back to 0 when it
     * reaches 3.
     */
    private int btrint_CurrentPage = 0;
    /**
     * Created with each view and cancelled in onDestroyView, so ticks stop once the view is gone.
     */
    private Timer swipeTimer;
    TabLayout btrtabLayout;
    /**
     * Shared list that LoadData1 clears and refills from each server response.
     */
    private ArrayList<GameLevel> gameLevels = new ArrayList<>();

    public BTR_FragmentNumber() {
    }

    public static boolean btrcnt = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView;

        // Uses the container's context, so the fragment must be given a parent container.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.btr_clr_fragment_number, container, false);
        btrrvCategory = rootView.findViewById(R.id.btrrvCategory);
        btrrvNewCategory = rootView.findViewById(R.id.btrrvNewCategory);
        btrrvCategoryyy = rootView.findViewById(R.id.btrrvCategoryyy);
        btrnointernet = rootView.findViewById(R.id.btrnointernet);
        btrtabLayout = rootView.findViewById(R.id.btrbtrtab_layout);
        btrdata_load = rootView.findViewById(R.id.btrdata_load);

        // Each shortcut plays the bounce animation on the tapped view, then opens its category by
        // key with the value 5.
        rootView.findViewById(R.id.nature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.anim_bounce1));
                startActivity(BTR_CategoryActivity.newIntent12(getActivity(), "nature", 5));
            }
        });

        rootView.findViewById(R.id.popular_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.anim_bounce1));
                startActivity(BTR_CategoryActivity.newIntent12(getActivity(), "Popular", 5));
            }
        });

        rootView.findViewById(R.id.btrlove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.anim_bounce1));
                startActivity(BTR_CategoryActivity.newIntent12(getActivity(), "love", 5));
            }
        });

        // A category tap replaces the grid's adapter with one for the tapped category name.
        btrrvCategory.setAdapter(new BTR_CategoryAdapter(requireContext(), new BTR_CategoryAdapter.ClickCategory() {
                    @Override
                    public void OnItemClick(String message) {

                        LoadData(message);
                        Log.d("jnjjjjnj", "cta name---" + message);
                    }
                }
        ));

        btrrvCategory.setHasFixedSize(true);


        btrrvNewCategory.setAdapter(new BTR_NewCategoryAdapter(requireContext()));
        btrrvNewCategory.setHasFixedSize(true);


        // The grid starts on the "New" category before any tap.
        LoadData("New");


        ViewPager vp_Viewpager = rootView.findViewById(R.id.vp_Viewpager);
        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this one.
        vp_Viewpager.setAdapter(new BTR_ViewPagerAdapter(getChildFragmentManager()));

        // Auto-scrolls the banner pager through its three pages
        final Handler handler = new Handler();
        // Trace: the counter values 0, 1 and 2 show pages 0, 1 and 2 and are incremented after
        // each use. When the counter reaches 3 it is reset to 0, so the pages cycle 0, 1, 2, 0.
        final Runnable Update = () -> {
            if (btrint_CurrentPage == 3) {
                btrint_CurrentPage = 0;
            }
            vp_Viewpager.setCurrentItem(btrint_CurrentPage++, true);
        };

        // The first tick comes after 50 ms and the rest every 3000 ms. The ticks run on the
        // timer's thread, so each one posts the update to the handler, which was created on the
        // main thread in onCreateView.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 50, 3000);
        // The tabs follow the pager, and the true argument makes them refresh when the pager's
        // adapter changes.
        btrtabLayout.setupWithViewPager(vp_Viewpager, true);
        return rootView;
    }


    private void LoadData1(String catname) {

        // Sends a GET request with the category name appended to the path as it is, and parses the
        // "data" array of the response into GameLevel objects.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, "https://coloringbook.example/ColoringBook/index.php/unumber/Number/gimg/c/" + catname,
                response -> {
                    try {
                        // The list is cleared first, so each response replaces the previous levels
                        // instead of adding to them.
                        gameLevels.clear();
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String key = jsonObject.getString("key");
                            String fileName = jsonObject.getString("fileName");
                            String timeStamp = jsonObject.getString("timeStamp");
                            String category = jsonObject.getString("category");

                            Log.d("kmkkmkm", "key--" + key);
                            Log.d("kmkkmkm", "fileName--" + fileName);
                            Log.d("kmkkmkm", "timeStamp--" + timeStamp);
                            Log.d("kmkkmkm", "category--" + category);

                            gameLevels.add(new GameLevel(key, fileName, timeStamp, category));
                            // A new adapter is set on each pass of the loop, so the grid ends on
                            // an adapter holding every level that was parsed.
                            btrrvCategoryyy.setAdapter(new MainPageAdapter(getContext(), gameLevels));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                });
        Volley.newRequestQueue(FacebookSdk.getApplicationContext()).add(stringRequest);
    }

    private void LoadData(String s) {
        // The loading animation and the no-internet view are passed to the adapter, and this
        // fragment is passed as the click listener.
        btrrvCategoryyy.setAdapter(new BTR_AdapterNumberImage(getContext(), s, BTR_Manager.btrgetInstance().btrgetNumberImage(s), btrdata_load, btrnointernet, this));
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops future ticks; a tick already posted to the handler can still run once.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the grid whenever the fragment returns to the foreground, for example after a
        // game or share screen it opened closes.
        if (btrrvCategoryyy.getAdapter() != null) {
            btrrvCategoryyy.getAdapter().notifyDataSetChanged();
        }
    }


    @Override
    public void btronColoringClicked(GameLevel currentLevel) {


        // A null level is ignored. A finished level opens the share screen, and an unfinished one
        // opens the game with the flag set to true.
        if (currentLevel != null) {
            if (clrDataManager.getInstance().isFinishedLevel(currentLevel)) {
                startActivity(BTR_ColorNumberShareActivity.newIntent(getActivity(), currentLevel));

            } else {
                startActivity(BTR_GameActivity.btrnewIntent(getActivity(), currentLevel, true));
            }
        }

    }


}
