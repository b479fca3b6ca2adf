/*
 * Shows a story screen: a fragment fills the frame, and below it a pager with tab dots advances
 * itself every four seconds. A background Timer posts to a main-thread Handler, which moves the
 * pager and bumps the shared page counter. onDestroy cancels the timer so no more posts arrive. A
 * banner ad is requested into a layout that is shown only if the ad loads.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_StoryAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Modulefragment.BTR_StoryFragment;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.Timer;
import java.util.TimerTask;

public class BTR_Story extends BTR_FullScreenActivity {
    /**
     * Next page the auto-advance will show; it is read and written only inside the Runnable, on
     * the main thread.
     */
    private int btrint_CurrentPage = 0;
    private Timer btrtimer;
    FrameLayout btrframe;
    ImageView btrivBack;
    LinearLayout btrllAdview;
    BTR_StoryFragment btrstoryFragment;
    TabLayout btrtabLayout;
    ViewPager btrview_pager1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.btr_clractivity_story);

        GllobalItem.showInterTopbanner(BTR_Story.this);

        btrllAdview = (LinearLayout) findViewById(R.id.btrllAdview);
        NativeAdLayout nativeAdLayout = findViewById(R.id.btrnativeadcontainer);

        // The banner container is shown on load and hidden on failure, so no empty strip remains.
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

        this.btrframe = (FrameLayout) findViewById(R.id.btrframe);
        this.btrivBack = (ImageView) findViewById(R.id.btrback);
        this.btrview_pager1 = (ViewPager) findViewById(R.id.btrview_pager1);
        this.btrtabLayout = (TabLayout) findViewById(R.id.btrtab_layout1);
        this.btrstoryFragment = new BTR_StoryFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.btrframe, this.btrstoryFragment);
        // Because the fragment is on the back stack, the first back press pops it; see
        // onBackPressed.
        beginTransaction.addToBackStack((String) null);
        beginTransaction.commit();
        BTR_StoryAdapter btrclrPagerAdapter = new BTR_StoryAdapter(getApplicationContext());
        this.btrview_pager1.setAdapter(btrclrPagerAdapter);
        // Created on the main thread, so posted work runs where view changes are allowed.
        final Handler handler = new Handler();
        // Auto-advances the pager, wrapping back to the first page
        final Runnable UpdateRun = new Runnable() {
            public void run() {
                // Trace of the cycle: 0 shows page 0 and becomes 1; 1 shows page 1 and becomes 2;
                // 2 resets to 0, shows page 0 and becomes 1. Only pages 0 and 1 alternate.
                if (BTR_Story.this.btrint_CurrentPage == 2) {
                    BTR_Story.this.btrint_CurrentPage = 0;
                }
                BTR_Story.this.btrview_pager1.setCurrentItem(BTR_Story.this.btrint_CurrentPage++, true);
            }
        };
        this.btrtimer = new Timer();
        // The timer thread may not touch views, so it only posts; the first run is after 50 ms,
        // then every 4000 ms.
        this.btrtimer.schedule(new TimerTask() {
            public void run() {
                handler.post(UpdateRun);
            }
        }, 50, 4000);
        this.btrtabLayout.setupWithViewPager(this.btrview_pager1, true);
        this.btrivBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BTR_Story.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (this.btrtimer != null) {
            this.btrtimer.cancel();
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        // super pops the fragment entry added in onCreate, and finish then closes the activity in
        // the same press.
        super.onBackPressed();
        finish();
    }
}
