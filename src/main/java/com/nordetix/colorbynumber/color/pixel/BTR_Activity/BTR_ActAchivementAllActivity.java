/*
 * Shows a two-column grid of images for one category, whose name arrives as the "category_name"
 * intent extra. onCreate looks up that category's images from the BTR_Manager instance and gives
 * them to BTR_ColourArcColoringsAdapter. It also hands the adapter the progress bar, the refresh
 * row and the swipe-refresh layout, so the adapter drives those views itself. A tapped image comes
 * back through onColoringClicked and is opened through BTR_Preference. onResume rebinds the grid,
 * and onDestroy releases the adapter and drops the reference.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_ColourArcColoringsAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_CustomGridlayoutManager;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_ActAchivementAllActivity extends BTR_FullScreenActivity implements BTR_ColourArcColoringsAdapter.ColoringClickListener {

    SwipeRefreshLayout btr_refreshLayout;
    public String btr_category_name;
    LinearLayout llAdview;
    private RecyclerView btr_rvcategory;
    private BTR_ColourArcColoringsAdapter btr_coloringsAdapter;

    public BTR_ActAchivementAllActivity() {
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called straight after super.onCreate, so this screen's entry uses the right-to-left
        // slide rather than the default transition.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        setContentView(R.layout.btr_clrcoloractivity_achivement_all);

        BTR_RecolorToolbar toolbar = findViewById(R.id.btract_toolbar);
        BTR_UIHelpers.btrsetupToolbar(toolbar, this);

        llAdview = findViewById(R.id.btrllAdview);
        NativeAdLayout btr_native_ad_container = findViewById(R.id.btrnativeadcontainer);
        // The banner container starts in whatever state the layout gives it; the callback shows it
        // on load and sets it GONE on failure, so a failed ad takes no space.
        GllobalItem.AdmobAdaptiveBanner(this, llAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                llAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                llAdview.setVisibility(View.GONE);
            }
        });


        // The toolbar's back control and the separate btrback view (set at the end of onCreate)
        // both just finish this activity.
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getStringExtra gives null when the extra is absent, and that same value then feeds the
        // toolbar title, the header text and the image lookup below.
        this.btr_category_name = getIntent().getStringExtra("category_name");
        this.btr_rvcategory = findViewById(R.id.btr_rvcategory);
        this.btr_refreshLayout = findViewById(R.id.btr_srl_reload);

        toolbar.setTitlee(this.btr_category_name);
        ((TextView) findViewById(R.id.tvCatname)).setText(btr_category_name);
        RecyclerView rvcategory = this.btr_rvcategory;


        // The span count of 2 puts two images on each row.
        rvcategory.setLayoutManager(new BTR_CustomGridlayoutManager(getApplicationContext(), 2));
        // Built with the application context; the list for the category comes from the manager
        // singleton at this moment, and the adapter also gets the category name and the progress
        // and refresh views.
        BTR_ColourArcColoringsAdapter clractcoloringsadapter = new BTR_ColourArcColoringsAdapter(getApplicationContext(), BTR_Manager.btrgetInstance().btrgetNumberImage(this.btr_category_name), this.btr_category_name, findViewById(R.id.loading_view_progressbar), (LinearLayout) findViewById(R.id.btrllRefresh));
        this.btr_coloringsAdapter = clractcoloringsadapter;
        clractcoloringsadapter.setOnClickColoringListner(this);
        // Swipe-to-refresh is left to the adapter by passing it the layout rather than setting a
        // listener here.
        this.btr_coloringsAdapter.btrsetRefreshView(this.btr_refreshLayout);

        this.btr_rvcategory.setAdapter(this.btr_coloringsAdapter);
        this.btr_rvcategory.smoothScrollToPosition(0);

        findViewById(R.id.btrback).setOnClickListener(v -> finish());
    }

    /**
     * Called by the adapter for a tapped cell; the level goes to BTR_Preference with the flag
     * false, the same call the week screen makes.
     */
    public void onColoringClicked(GameLevel coloringModel) {
        BTR_Preference.btropenImage(this, coloringModel, false);
    }

    public void onDestroy() {
        super.onDestroy();
        // The local copy and null check let this run safely when the adapter was never set or was
        // already cleared; nulling the field afterwards drops the last reference held here.
        BTR_ColourArcColoringsAdapter btr_coloringsAdapter2 = this.btr_coloringsAdapter;
        if (btr_coloringsAdapter2 != null) {
            btr_coloringsAdapter2.destroy();
        }
        this.btr_coloringsAdapter = null;
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onResume() {
        super.onResume();

        GllobalItem.errorAds(this);

        // Each resume rebinds every cell so the grid redraws after another screen was on top; the
        // checks skip this when the view or its adapter is missing.
        RecyclerView recyclerView = this.btr_rvcategory;
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            this.btr_rvcategory.getAdapter().notifyDataSetChanged();
        }
    }
}
