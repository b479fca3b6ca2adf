/*
 * A full-screen activity that shows BTR_StoryFragment1 in btrframe beneath an adaptive banner. The
 * banner is made visible on load and removed from the layout on failure. Both the back icon and
 * the system back key go through onBackPressed, so they behave the same.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Modulefragment.BTR_StoryFragment1;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_folowing extends BTR_FullScreenActivity {

    ImageView btriv_back;
    BTR_StoryFragment1 btrstoryFragment;
    LinearLayout btrllAdview;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.btr_clractivity_folowing);

        btrllAdview = (LinearLayout) findViewById(R.id.btrllAdview);
        NativeAdLayout nativeAdLayout = findViewById(R.id.btrnativeadcontainer);

        GllobalItem.AdmobAdaptiveBanner(this, btrllAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                btrllAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                btrllAdview.setVisibility(View.GONE);
            }
        });

        btrstoryFragment = new BTR_StoryFragment1();
        this.btriv_back = (ImageView) findViewById(R.id.btrback);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.btrframe, btrstoryFragment);
        // Adding to the back stack makes super.onBackPressed pop this fragment first; finish then
        // ends the activity in the same press.
        ft.addToBackStack(null);
        ft.commit();
        this.btriv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routed through onBackPressed, so the icon closes the screen exactly as the back
                // key does.
                onBackPressed();
            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
