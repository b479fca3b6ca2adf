/*
 * Hosts the daily gift fragment in a full-screen activity with a banner ad that stays visible only
 * when an ad loads. onCreate calls GllobalItem.showInterTopbanner, sets up the banner, and places
 * BTR_DailyGiftActivity into fremeprofile. onResume calls GllobalItem.errorAds each time the
 * screen returns.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_DailyGiftActivity;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_clrDaily extends BTR_FullScreenActivity  {

    BTR_DailyGiftActivity btrprofileActivity;
    LinearLayout btrdLlAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btr_clractivity_daily);

        GllobalItem.showInterTopbanner(BTR_clrDaily.this);

        btrdLlAdview = (LinearLayout) findViewById(R.id.btrllAdview);
        NativeAdLayout nativeAdLayout= findViewById(R.id.btrnativeadcontainer);

        GllobalItem.AdmobAdaptiveBanner(this,btrdLlAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                btrdLlAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                btrdLlAdview.setVisibility(View.GONE);
            }
        });

        btrprofileActivity = new BTR_DailyGiftActivity();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fremeprofile, btrprofileActivity);
        // With a back stack entry, super.onBackPressed pops this fragment, which is why
        // onBackPressed also calls finish to close the screen in one press.
        ft.addToBackStack(null);
        ft.commit();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        GllobalItem.errorAds(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
