/*
 * Shows the exclusive tab: a sideways two-row grid of levels fetched over HTTP, five category
 * progress bars computed from local completion counts, and five banners that each open a category
 * listing. onCreateView inflates the layout, starts both network loads through one lazily created
 * Volley queue, and then fills the progress bars synchronously. Both response callbacks parse the
 * same JSON shape into GameLevel lists and hide the offline refresh panel, but only the grid
 * response builds an adapter. Pulling to refresh repeats both loads, and onDestroy stops the
 * shared queue.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Modulefragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Exclusive_Banner_All_Activity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Exclusive_theame;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_Stories_Adapter_Second;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the five banner ImageViews and dispatches on the view id in
 * onClick.
 */
public class BTR_FragmentExclusive extends Fragment implements View.OnClickListener {

    public TextView btrtvCount;
    /**
     * Holds only the first category's percentage; the other four percentages stay local to
     * onCreateView.
     */
    int btriPre_values1;
    TextView btrtvPercentage1, btrtvPercentage2, btrtvPercentage3, btrtvPercentage4, btrtvPercentage5;
    public ProgressBar btrpbProgress1, btrpbProgress2, btrpbProgress3, btrpbProgress4, btrpbProgress5;
    /**
     * Filled by btrLoad_banner_data and cleared on each successful response; onCreateView also
     * replaces it with a new list each time it runs.
     */
    public ArrayList<GameLevel>  btrbanner_arraylist = new ArrayList<>();
    /**
     * Backing list for the grid adapter; each successful exclusive response clears and refills it,
     * so a refresh replaces the entries rather than appending to them.
     */
    public ArrayList<GameLevel> btrexclusiveimage_arraylist = new ArrayList<>();
    ImageView btrivBanner_iv1, btrivBanner_iv2, btrivBanner_iv3, btrivBanner_iv4, btrivBanner_iv5;
    public ImageView btrim_1;
    public ImageView btrim_2;
    public ImageView btrim_3;
    RecyclerView btrrvExclusive;
    private Snackbar btrsnackbar;
    public TextView btrtvCate_name;
    BTR_Stories_Adapter_Second btrstories_adapter;
    public GameLevel btrexclusiveModal;
    RelativeLayout btrrlMain_liniar;
    NestedScrollView btrscrollView;
    LinearLayout btrllBanner1;
    /**
     * Created on first use by btrgetRequestQueue; onDestroy stops it and sets it to null.
     */
    private RequestQueue btrrequestQueue;



   @Override
    public void setMenuVisibility(boolean visible)
    {
        super.setMenuVisibility(visible);
    }
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // Only logs the new hidden state; showing or hiding the fragment does not trigger any
        // loading.
        super.onHiddenChanged(hidden);
        if (hidden)
        {
            Log.d("kokokoko","hissss---");
        }
        else
        {
            Log.d("kokokoko","dksdsdssd---");

        }
    }
    /**
     * Panel shown when the connectivity check fails at creation; either successful response hides
     * it again.
     */
    private LinearLayout btrllRefresh;
    private SwipeRefreshLayout btrslSwiperefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.btr_clrbook_sheet_exclusive, container, false);
        btrrlMain_liniar = rootView.findViewById(R.id.btrrlMain_liniar);

        btrllRefresh = rootView.findViewById(R.id.btrllRefresh);
        btrslSwiperefresh = rootView.findViewById(R.id.btrslSwiperefresh);
        // Starts hidden and is shown below only when offline; it stays visible until a later
        // request succeeds.
        btrllRefresh.setVisibility(View.GONE);

        if (BTR_Manager.btrgetInstance().btrhasInternetConnection(getContext())==false)
        {
            btrllRefresh.setVisibility(View.VISIBLE);

        }
        btrslSwiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is ended at once, so it does not show whether the two requests below
                // succeed.
                btrslSwiperefresh.setRefreshing(false);
                btrLoad_banner_data();
                btrLoad_Data2();
            }
        });

        // Each new view gets a fresh banner list.
        btrbanner_arraylist = new ArrayList<>();
        btrim_1 = rootView.findViewById(R.id.btrivImage_1);
        btrim_2 = rootView.findViewById(R.id.btrivImage_2);
        btrim_3 = rootView.findViewById(R.id.btrivImage_3);
        btrrvExclusive = rootView.findViewById(R.id.btrrecy_exclusive);
        btrllBanner1 = rootView.findViewById(R.id.btrimage_btn_1);

        AnimationUtils.loadAnimation(getContext(), R.anim.blink);


        // Both loads return immediately, and Volley delivers their responses on the main thread
        // after this method finishes; the callbacks use only btrllRefresh and btrrvExclusive,
        // which are assigned above.
        btrLoad_banner_data();
        btrLoad_Data2();

        btrivBanner_iv1 = rootView.findViewById(R.id.btrivBanner_1);
        btrivBanner_iv2 = rootView.findViewById(R.id.btrivBanner_2);
        btrivBanner_iv3 = rootView.findViewById(R.id.btrivIanner_3);
        btrivBanner_iv4 = rootView.findViewById(R.id.btrivIbanner_4);
        btrivBanner_iv5 = (ImageView) rootView.findViewById(R.id.btrivIbanner_5);

        btrtvCate_name = (TextView) rootView.findViewById(R.id.btrtv_cate_name);
        btrtvCount = (TextView) rootView.findViewById(R.id.btrtv_total);

        btrpbProgress1 = (ProgressBar) rootView.findViewById(R.id.btrpb_progress);
        btrtvPercentage1 = (TextView) rootView.findViewById(R.id.btrtv_percentage);

        btrpbProgress2 = (ProgressBar) rootView.findViewById(R.id.btrpb_progress2);
        btrtvPercentage2 = (TextView) rootView.findViewById(R.id.btrtv_percentage2);

        btrpbProgress3 = (ProgressBar) rootView.findViewById(R.id.btrpb_progress3);
        btrtvPercentage3 = (TextView) rootView.findViewById(R.id.btrtv_percentage3);

        btrpbProgress4 = (ProgressBar) rootView.findViewById(R.id.btrpb_progress4);
        btrtvPercentage4 = (TextView) rootView.findViewById(R.id.btrtv_percentage4);

        btrpbProgress5 = (ProgressBar) rootView.findViewById(R.id.btrpb_progress5);
        btrtvPercentage5 = (TextView) rootView.findViewById(R.id.btrtv_percentage5);

        // Percent done per category, with integer division: for example, 7 done of 9 gives 7 * 100
        // / 9 = 77, so 77.8 is cut down to 77, not rounded to 78.
        int iTotal = clrDataManager.getTotalCatWise(clrDataManager.CAT_DREAMGIRL, getContext());
        int iCount = clrDataManager.getCountCatWise(clrDataManager.CAT_DREAMGIRL, getContext());
        // Skipped when the total is zero, which would divide by zero, or when the count exceeds
        // the total; the bar and label then keep their layout values.
        if (iTotal != 0 && iTotal !=0 && !(iCount > iTotal)) {
            int iPer = iCount * 100 / iTotal;
            // Math.round gets an int that is already cut down, so the stored value equals iPer.
            btriPre_values1 = Math.round(iPer);
            btrpbProgress1.setProgress(iPer);
            btrtvPercentage1.setText(btriPre_values1 + " %");
        }
        // The four blocks below repeat the same calculation for the other categories, each writing
        // to its own numbered bar and label, in the same order as the banner ids in onClick.
        int iTotal1 = clrDataManager.getTotalCatWise(clrDataManager.CAT_HOTSUMMER, getContext());
        int iCount1 = clrDataManager.getCountCatWise(clrDataManager.CAT_HOTSUMMER, getContext());
        if (iTotal1 != 0 && iTotal1 !=0 && !(iCount1 > iTotal1)) {
            int iPer1 = iCount1 * 100 / iTotal1;
            int btriPre_values2 = Math.round(iPer1);
            btrpbProgress2.setProgress(iPer1);
            btrtvPercentage2.setText(btriPre_values2 + " %");
        }

        int iTotal2 = clrDataManager.getTotalCatWise(clrDataManager.CAT_ARTGHOST, getContext());
        int iCount2 = clrDataManager.getCountCatWise(clrDataManager.CAT_ARTGHOST, getContext());
        if (iTotal2 != 0 && iTotal2 !=0 && !(iCount2 > iTotal2)) {
            int iPer2 = iCount2 * 100 / iTotal2;
            int iPre_values3 = Math.round(iPer2);
            btrpbProgress3.setProgress(iPer2);
            btrtvPercentage3.setText(iPre_values3 + " %");
        }

        int iTotal3 = clrDataManager.getTotalCatWise(clrDataManager.CAT_CARTOON, getContext());
        int iCount3 = clrDataManager.getCountCatWise(clrDataManager.CAT_CARTOON, getContext());
        if (iTotal3 != 0 && iTotal3 !=0 && !(iCount3 > iTotal3))
        {
            int iPer3 = iCount3 * 100 / iTotal3;
            int ibtri_Pre_values4 = Math.round(iPer3);

            btrpbProgress4.setProgress(iPer3);
            btrtvPercentage4.setText(ibtri_Pre_values4 + " %");
        }

        int iTotal4 = clrDataManager.getTotalCatWise(clrDataManager.CAT_TITANIC, getContext());
        int iCount4 = clrDataManager.getCountCatWise(clrDataManager.CAT_TITANIC, getContext());
        if (iTotal4 != 0 && iTotal4 !=0 && !(iCount4 > iTotal4))
        {
            int iPer4 = iCount4 * 100 / iTotal4;
            int iPre_values4 = Math.round(iPer4);
            btrpbProgress5.setProgress(iPer4);
            btrtvPercentage5.setText(iPre_values4 + " %");
        }


        // The "more" view opens the theme screen with no extras.
        rootView.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), BTR_Exclusive_theame.class));
            }
        });
        btrim_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btrim_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        btrim_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        btrtvCount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        // All five banners are routed through this fragment's onClick.
        btrivBanner_iv1.setOnClickListener(this);
        btrivBanner_iv2.setOnClickListener(this);
        btrivBanner_iv3.setOnClickListener(this);
        btrivBanner_iv4.setOnClickListener(this);
        btrivBanner_iv5.setOnClickListener(this);


        return rootView;
    }

    /**
     * Loads the exclusive grid. Nothing is requested when the connectivity check fails. Each call
     * uses the RequestQueue shared by this fragment.
     */
    public void btrLoad_Data2() {
        if (BTR_Manager.btrgetInstance().btrhasInternetConnection(getContext()))
        {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, BTR_Manager.btrsurl_exclusive,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            btrllRefresh.setVisibility(View.GONE);
                            // Because the list is cleared before parsing, it ends up empty or
                            // partly filled if parsing fails partway.
                            btrexclusiveimage_arraylist.clear();
                            try {
                                // Expects {"data":[...]} in which each object has the string
                                // fields key, fileName, timeStamp and category; getString throws
                                // if any of them is missing, which ends the loop early.
                                JSONObject jsonobject = new JSONObject(response);
                                JSONArray jsonArray = jsonobject.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject story_json_object = jsonArray.getJSONObject(i);
                                    String key = story_json_object.getString("key");
                                    String fileName = story_json_object.getString("fileName");
                                    String timStamp = story_json_object.getString("timeStamp");
                                    String category = story_json_object.getString("category");

                                    btrexclusiveimage_arraylist.add(new GameLevel(key, fileName, timStamp, category));
                                }
                                // Reached only when every item parsed. A span count of 2 with
                                // HORIZONTAL orientation lays the items out in two rows that
                                // scroll sideways.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2,RecyclerView.HORIZONTAL,false);
                                // Each successful response builds a new adapter and layout manager
                                // instead of notifying the existing adapter.
                                btrstories_adapter = new BTR_Stories_Adapter_Second(getActivity(), btrexclusiveimage_arraylist);
                                btrrvExclusive.setAdapter(btrstories_adapter);
                                btrrvExclusive.setLayoutManager(gridLayoutManager);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request is only logged, and the refresh panel keeps its current
                    // visibility.
                    Log.d("Error", "" + error.toString());
                }
            });
            RequestQueue requestQueue = btrgetRequestQueue();
            requestQueue.add(stringRequest);

        }


    }

    /**
     * Fetches the story feed into btrbanner_arraylist using the same JSON shape as btrLoad_Data2.
     * Unlike that method, it sends the request without a connectivity check, and it does not touch
     * any adapter.
     */
    public void btrLoad_banner_data() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BTR_Manager.btrsurl_story,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        btrllRefresh.setVisibility(View.GONE);
                        btrbanner_arraylist.clear();

                        try {
                            JSONObject jsonobject = new JSONObject(response);
                            JSONArray jsonArray = jsonobject.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject story_json_object = jsonArray.getJSONObject(i);
                                String key = story_json_object.getString("key");
                                String fileName = story_json_object.getString("fileName");
                                String timStamp = story_json_object.getString("timeStamp");
                                String category = story_json_object.getString("category");
                                btrbanner_arraylist.add(new GameLevel(key, fileName, timStamp, category));
                                // Logs the running size after each item is added.
                                Log.d("banner_array", "" + btrbanner_arraylist.size());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Errors are ignored, so the list and the refresh panel stay unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        RequestQueue requestQueue = btrgetRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Creates the Volley queue on the first call, so getContext() must be non-null at that point.
     * Later calls reuse the queue until onDestroy clears it, and any call after that creates a new
     * one.
     */
    private RequestQueue btrgetRequestQueue() {
        if (btrrequestQueue == null) {
            btrrequestQueue = Volley.newRequestQueue(getContext());
        }
        return btrrequestQueue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts dispatch of its pending requests; setting it to null lets
        // btrgetRequestQueue build a fresh queue if loads run again.
        if (btrrequestQueue != null) {
            btrrequestQueue.stop();
            btrrequestQueue = null;
        }
    }

    /**
     * Each banner opens the same listing activity with a different "Category" extra; ids not
     * listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.btrivBanner_1:

               intent = new Intent(getContext(), BTR_Exclusive_Banner_All_Activity.class);
                intent.putExtra("Category", "dreamgirl_new");
                getContext().startActivity(intent);
                break;
            case R.id.btrivBanner_2:
               intent = new Intent(getContext(), BTR_Exclusive_Banner_All_Activity.class);
                intent.putExtra("Category", "hotsummer_new");
                getContext().startActivity(intent);
                break;
            case R.id.btrivIanner_3:
               intent = new Intent(getContext(), BTR_Exclusive_Banner_All_Activity.class);
                intent.putExtra("Category", "artghost_new");
                getContext().startActivity(intent);
                break;
            case R.id.btrivIbanner_4:
               intent = new Intent(getContext(), BTR_Exclusive_Banner_All_Activity.class);
                intent.putExtra("Category", "cartooncough_new");
                getContext().startActivity(intent);
                break;
            case R.id.btrivIbanner_5:
               intent = new Intent(getContext(), BTR_Exclusive_Banner_All_Activity.class);
                intent.putExtra("Category", "titanicsea_new");
                getContext().startActivity(intent);
                break;

        }
    }


}
