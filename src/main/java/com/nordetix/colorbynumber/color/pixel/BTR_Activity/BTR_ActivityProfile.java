/*
 * Hosts the profile fragment full screen, under a banner. onCreate sets the fullscreen window flag
 * before inflating the layout and requests the banner. It then puts a new BTR_FragmentProfile into
 * the fremeprofile container through a transaction added to the back stack. onResume applies
 * immersive sticky mode with a hidden navigation bar each time the screen comes back. Any
 * exception from that call is only printed.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentProfile;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_ActivityProfile extends BTR_ColoringBookActivity {

    BTR_FragmentProfile btr_profileActivity;
    LinearLayout llAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is set before setContentView, so the content is laid out without the status bar
        // from the start.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.btr_clractivity_profile);

        llAdview = findViewById(R.id.btrllAdview);
        NativeAdLayout btr_native_ad_container = findViewById(R.id.btrnativeadcontainer);

        // The banner container is shown when the ad loads and set GONE when it fails.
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

        // A fresh fragment is created on every onCreate, and replace swaps out whatever the
        // container already holds.
        this.btr_profileActivity = new BTR_FragmentProfile();

        FragmentManager btrfragmentManager = getSupportFragmentManager();
        FragmentTransaction btrfragmentTransaction = btrfragmentManager.beginTransaction();

        btrfragmentTransaction.replace(R.id.fremeprofile, btr_profileActivity);
        btrfragmentTransaction.addToBackStack(null);
        btrfragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Reapplied on every resume, so the navigation bar is hidden again after the user
            // returns to this screen.
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
