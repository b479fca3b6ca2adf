/*
 * Opens a full-screen list of one user's followers or followed users, with a banner ad above it.
 * Three show overloads decide whether to launch. Each returns false and starts nothing when the
 * UID is null, and the first two also do so when the relevant count is zero. Otherwise they pass
 * "type" and "userUID" as extras. onCreate hands these to BTR_BookFollowersFollowingView.initView,
 * onResume refreshes the list through btrupdateView, and onDestroy calls btruninitView.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookFollowersFollowingView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_ProfileFollowersFollowingActivity extends BTR_ColoringBookActivity {

    private BTR_BookFollowersFollowingView btrmListView;
    LinearLayout dLlAdview;
    ImageView ic_back_activity;

    /**
     * Returns whether the activity was started, so callers can tell when nothing opened; a null
     * UID or null user gives false.
     */
    public static boolean show(Context btrcontext, String btruserUID, BTR_GalleryUser btruser, int btrtype) {
        if (btruserUID == null)
            return false;

        if (btruser == null)
            return false;

        // type 0 lists followers, any other type lists followed users
        if (btrtype == 0) {
            // An empty list is never opened: type 0 needs at least one follower, and any other
            // type needs at least one followed user.
            if (btruser.getBtruserFollowerCount() == 0)
                return false;
        } else {
            if (btruser.getBtrlUserFollowingCount() == 0)
                return false;
        }

        Intent btrintent = new Intent(btrcontext, BTR_ProfileFollowersFollowingActivity.class);
        btrintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        btrintent.putExtra("type", btrtype);
        btrintent.putExtra("userUID", btruserUID);
        btrcontext.startActivity(btrintent);
        return true;
    }

    /**
     * Takes the relevant count directly instead of a user object; whatever type is passed, a count
     * of zero returns false.
     */
    public static boolean show(Context btrcontext, String btruserUID, long btrfollowing, int btrtype) {
        if (btruserUID == null)
            return false;
        if (btrtype == 0) {
            if (btrfollowing == 0)
                return false;
        } else {
            if (btrfollowing == 0)
                return false;
        }
        Intent btrintent = new Intent(btrcontext, BTR_ProfileFollowersFollowingActivity.class);
        btrintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        btrintent.putExtra("type", btrtype);
        btrintent.putExtra("userUID", btruserUID);
        btrcontext.startActivity(btrintent);
        return true;
    }

    /**
     * Skips every count check and opens whenever the UID is non-null.
     */
    public static boolean show(Context btrcontext, String btruserUID, int btrtype) {
        if (btruserUID == null)
            return false;
        Intent btrintent = new Intent(btrcontext, BTR_ProfileFollowersFollowingActivity.class);
        btrintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        btrintent.putExtra("type", btrtype);
        btrintent.putExtra("userUID", btruserUID);
        btrcontext.startActivity(btrintent);
        return true;
    }

    @Override
    protected void onCreate(Bundle toSavedInstanceState) {
        super.onCreate(toSavedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // Extras are read without a null check; every show overload puts both type and userUID.
        Bundle btrextras = getIntent().getExtras();
        final int btrtype = btrextras.getInt("type");
        String btruserUID = btrextras.getString("userUID");
        setContentView(R.layout.btr_clrbook_follow_activity);
        NativeAdLayout card_nativeAdLayout = findViewById(R.id.btrnativeadcontainer);
        ic_back_activity = findViewById(R.id.ic_back_activity);




        ic_back_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });


        dLlAdview = findViewById(R.id.btrllAdview);

        // The banner container is shown only after an ad loads, and it is removed from the layout
        // if the load fails.
        GllobalItem.AdmobAdaptiveBanner(this, dLlAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                dLlAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                dLlAdview.setVisibility(View.GONE);
            }
        });









        final BTR_RecolorToolbar btrtoolbar = findViewById(R.id.btract_toolbar);
        BTR_UIHelpers.btrsetupToolbar(btrtoolbar, this);
        // The toolbar back button and ic_back_activity both just finish, the same as the back key.
        btrtoolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btrmListView = findViewById(R.id.toprecolorists_content);
        // initView has to run before btrupdateView, which onResume calls; Android runs onCreate
        // before onResume.
        btrmListView.initView(btruserUID, btrtype);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from setting the system UI flags is printed and swallowed, so the list
        // refresh below still runs.
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is refreshed on every resume, including when the user returns from another
        // screen.
        btrmListView.btrupdateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the initView call made in onCreate, once the activity is being destroyed.
        btrmListView.btruninitView();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        BTR_UIHelpers.btrsetupFullscreen(getWindow(), hasFocus);
    }
}
