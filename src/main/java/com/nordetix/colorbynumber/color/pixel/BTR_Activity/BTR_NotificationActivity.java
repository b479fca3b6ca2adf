/*
 * Shows the signed-in user's activity feed and switches among four panels: sign-in prompt,
 * loading, empty, and list. btrcheckLoginStatus runs once at creation and again on each
 * user-status change reported to the registered listener. It tears down the adapter when nobody is
 * signed in and builds it only once while someone is. After that, the adapter drives the panels
 * through mActivityListener by reporting item counts and spinner state. onDestroy unregisters the
 * listener and destroys the adapter.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_GalleryActivityAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RoundButton;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_WrapContentLinearLayoutManager;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_NotificationActivity extends BTR_FullScreenActivity {
    RecyclerView btrrecyclerView;
    LinearLayout btrdLlAdview;
    private BTR_GalleryActivityAdapter btrAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.btr_clrfrag_book_notifications);

        // Holds the banner ad; it is made visible only when the ad loads and hidden when it fails.
        btrdLlAdview = findViewById(R.id.btrllAdview);

        //FB NATIVE AD
        NativeAdLayout nativeAdLayout = findViewById(R.id.btrnativeadcontainer);


        //bannerview
        GllobalItem.AdmobAdaptiveBanner(BTR_NotificationActivity.this, btrdLlAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {

                btrdLlAdview.setVisibility(View.VISIBLE);

            }
            @Override
            public void onAdFail() {

                btrdLlAdview.setVisibility(View.GONE);


            }});

        //for Like Recycler
        btrrecyclerView = (RecyclerView) findViewById(R.id.rvBook_activity);

        //box config view
        new BTR_WrapContentLinearLayoutManager(getApplicationContext());
        // A plain vertical LinearLayoutManager is the one actually attached to the list.
        btrrecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Sets the panels for the current status once, before any status-change callback arrives.
        btrcheckLoginStatus();

        // The manager keeps this listener until btruninitView removes it in onDestroy.
        BTR_Manager.btrgetInstance().btraddMyListener(btrmMyListener);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * responds to user status changing (signed_in => signed_out)
     * and user status the App has (logged => not-logged)
     */
    private final BTR_Manager.MyStatusListener btrmMyListener = new BTR_Manager.MyStatusListener() {
        @Override
        public void myStatusChanged(BTR_GalleryUser btrmmyUser) {
            // Each status change re-runs the same check, so signing out destroys the list and
            // signing in builds it.
            btrcheckLoginStatus();
        }
    };

    /**
     * check the login status of the app/user, show/hide ui
     **/
    private void btrcheckLoginStatus() {
        final LinearLayout btrllNoActivityView = findViewById(R.id.btrllBook_no_activity_view);
        final LinearLayout btrllSignInView = findViewById(R.id.btrllBook_sign_in_view);
        final LinearLayout btrllActivityListView = findViewById(R.id.btrllBook_activity_list_view);
        final LinearLayout progressView = findViewById(R.id.btrbook_loading_view);

        // A null current user from the manager means nobody is signed in.
        if (BTR_Manager.btrgetInstance().getMe() == null) { //user not signed in
            //User not logged in, show signed_out ui - sign in button
            btrllActivityListView.setVisibility(View.GONE);
            btrllNoActivityView.setVisibility(View.GONE);
            btrllSignInView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            //destroy adapter
            btrdestroyList();

            //sign-in button
            BTR_RoundButton signInButton = (BTR_RoundButton) findViewById(R.id.btn_book_activity_sign_in);
            signInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the manager's sign-in dialog on top of this activity; the status
                    // listener then updates the panels.
                    BTR_Manager.btrgetInstance().btrshowSignInDialog(BTR_NotificationActivity.this);
                }
            });

        } else if (btrAdapter == null) { //setup-up the list
            // Every panel is hidden until the new adapter reports through showSpinner or
            // activityItemsChanged.
            btrllActivityListView.setVisibility(View.GONE);
            btrllNoActivityView.setVisibility(View.GONE);
            btrllSignInView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);

            //user signed-in
            btrAdapter = new BTR_GalleryActivityAdapter(BTR_Manager.btrgetInstance().btrgetMyActivity());

            //use existing refresh layout
            btrAdapter.btrsetRefreshView((SwipeRefreshLayout) findViewById(R.id.btr_srl_reload));
            // The listener is set before the adapter is attached, so its first reports reach the
            // panels.
            btrAdapter.setListener(mActivityListener);
            btrrecyclerView.setAdapter(btrAdapter);
        }
    }

    /**
     * listener for Adapter
     */
    private final BTR_GalleryActivityAdapter.ActivityAdapterListener mActivityListener = new BTR_GalleryActivityAdapter.ActivityAdapterListener() {
        @Override
        public void activityItemsChanged(int btritems) {
            final LinearLayout btrllNoActivityView = findViewById(R.id.btrllBook_no_activity_view);
            final LinearLayout btrllSignInView = findViewById(R.id.btrllBook_sign_in_view);
            final LinearLayout btrllActivityListView = findViewById(R.id.btrllBook_activity_list_view);
            final LinearLayout progressView = findViewById(R.id.btrbook_loading_view);

            progressView.setVisibility(View.GONE);
            // Example: 3 items shows the list panel, while 0 shows the empty panel. The sign-in
            // panel is hidden either way, since only a signed-in state creates the adapter.
            if (btritems > 0) {
                btrllActivityListView.setVisibility(View.VISIBLE);
                btrllNoActivityView.setVisibility(View.GONE);
                btrllSignInView.setVisibility(View.GONE);
            } else {
                btrllActivityListView.setVisibility(View.GONE);
                btrllNoActivityView.setVisibility(View.VISIBLE);
                btrllSignInView.setVisibility(View.GONE);
            }
        }

        @Override
        public void showSpinner(boolean btrshow) {
            final LinearLayout progressView = findViewById(R.id.btrbook_loading_view);
            if (btrshow) {
                // Only the loading panel changes here; the other panels keep whatever state
                // activityItemsChanged last gave them.
                progressView.setVisibility(View.VISIBLE);
            } else {
                progressView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * shutdown, stop listening for network calls, and remove listeners
     * this method is called from onDestroy()
     **/
    private void btruninitView() {
        //unregister external callbacks
        BTR_Manager.btrgetInstance().btrremoveMyListener(btrmMyListener);
        btrdestroyList();
    }

    /**
     * destroy list, safe to call multiple times
     */
    private void btrdestroyList() {
        //clean-up the ui
        if (btrAdapter != null) {
            // Detaches the adapter, clears its listener, destroys it and nulls the field. A second
            // call finds null and does nothing, and the next signed-in check builds a fresh
            // adapter.
            btrrecyclerView.setAdapter(null);
            btrAdapter.setListener(null);
            btrAdapter.destroy();
            btrAdapter = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, which unregisters the listener and releases the adapter.
        btruninitView();
    }

}
