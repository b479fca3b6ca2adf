/*
 * Lists one author's published posts on a full-screen page with a banner ad. Three show overloads
 * build the same intent extras, userKey, userName and userProfilePic, from an author object, a
 * post or a timeline entry. Only the first two add gotoPost. onCreate passes the whole extras
 * bundle to BTR_BookUserPostsListView.initView and also stores that view in a public static field.
 * When either of two static flags on the post-list and silo-grid fragments is set on entry,
 * onCreate clears both flags and sets btruserPostList to true.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookPostListFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_BookSiloGridFragment;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryPost;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryTimelineEntry;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookUserPostsListView;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_ProfilePostsListActivity extends BTR_ColoringBookActivity {

    private static final String btrTAG = "GalleryPostListActivity";
    /**
     * Public and static, so it is reachable from outside this class; each onCreate overwrites it,
     * so it refers to the list of the most recently created screen.
     */
    public static BTR_BookUserPostsListView btrmListView;
    /**
     * Starts true, and onCreate sets it true again whenever either fragment flag was set.
     */
    public static boolean btruserPostList = true;
    public static int btrnextPost;
    LinearLayout btrllAdview;

    /**
     * Function to launch this activity
     *
     * @param btrcontext context to use for startActivity function
     * @param btrautho   the {@link BTR_GalleryUser} corresponding to the author of the post
     * @param btruserUID UID of the author of the post
     */
    public static void show(Context btrcontext, BTR_GalleryUser btrautho, String btruserUID, String gotopost) {
        if (btrautho == null)
            return;
        if (btruserUID == null)
            return;
        Intent btrintent = new Intent(btrcontext, BTR_ProfilePostsListActivity.class);
        btrintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        btrintent.putExtra("userKey", btruserUID);
        btrintent.putExtra("userName", btrautho.getBtrsUserDisplayName());
        btrintent.putExtra("userProfilePic", btrautho.getBtrsUserProfilePicture());
        btrintent.putExtra("gotoPost", gotopost);
        btrcontext.startActivity(btrintent);
    }

    /**
     * Function to launch this activity
     *
     * @param btrcontext context to use for startActivity function
     * @param btrentry   the {@link BTR_GalleryPost} for which we want to list all the posts of the author
     */
    public static void show(Context btrcontext, BTR_GalleryPost btrentry, String gotopost) {
        if (btrentry == null)
            return;
        if (btrentry.getBtrsEntryAuthorUID() == null)
            return;
        Intent btrintent = new Intent(btrcontext, BTR_ProfilePostsListActivity.class);
        btrintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        btrintent.putExtra("userKey", btrentry.getBtrsEntryAuthorUID());
        btrintent.putExtra("userName", btrentry.getBtrsEntryAuthorDisplayName());
        btrintent.putExtra("userProfilePic", btrentry.getBtrsEntryAuthorProfilePicture());
        btrintent.putExtra("gotoPost", gotopost);
        btrcontext.startActivity(btrintent);
    }

    /**
     * Function to launch this activity
     *
     * @param btrcontext context to use for startActivity function
     * @param btrentry   the {@link BTR_GalleryTimelineEntry} for which we want to list all the posts of the author
     */
    public static void show(Context btrcontext, BTR_GalleryTimelineEntry btrentry) {
        if (btrentry == null)
            return;
        if (btrentry.getBtrsEntryFromUID() == null)
            return;
        Intent btrintent = new Intent(btrcontext, BTR_ProfilePostsListActivity.class);
        btrintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        btrintent.putExtra("userKey", btrentry.getBtrsEntryFromUID());
        btrintent.putExtra("userName", btrentry.getEntryFromDisplayName());
        btrintent.putExtra("userProfilePic", btrentry.getBtrsEntryFromProfilePicture());
        btrcontext.startActivity(btrintent);
    }

    @Override
    protected void onCreate(Bundle toSavedInstanceState) {
        super.onCreate(toSavedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        setContentView(R.layout.btr_clrbook_user_publish_list_activity);



        // If either static fragment flag is set on entry, both are cleared and the list is marked
        // as a user post list; if neither is set, btruserPostList keeps its current value.
        if (BTR_BookPostListFragment.bPostList || BTR_BookSiloGridFragment.btrsiloGrid) {
            BTR_BookPostListFragment.bPostList = false;
            BTR_BookSiloGridFragment.btrsiloGrid = false;
            btruserPostList = true;
        }




        btrllAdview = findViewById(R.id.btrllAdview);
        NativeAdLayout card_nativeAdLayout = findViewById(R.id.btrnativeadcontainer);


        // The banner container becomes visible when an ad loads and is removed from the layout
        // when the load fails.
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


        final Toolbar btrtoolbar = findViewById(R.id.book_user_publish_toolbar);
        BTR_UIHelpers.btrsetupToolbar(btrtoolbar, this);

        // Both ib_back and btrback finish the screen, the same as the back key.
        final View buttonBack = findViewById(R.id.ib_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        final View btraddpost = findViewById(R.id.btrback);
        btraddpost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });


        btrmListView = findViewById(R.id.btrpostlist_content);
        // The whole intent bundle is handed over, with userKey, userName, userProfilePic and, from
        // two of the overloads, gotoPost.
        btrmListView.initView(getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Exceptions from setting the system UI flags are printed and ignored.
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with initView in onCreate. This uses this instance's own view, since the static
        // field may by now hold a newer instance's view.
        BTR_BookUserPostsListView btrownListView = findViewById(R.id.btrpostlist_content);
        btrownListView.uninitView();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen setup is reapplied on each focus change and is told whether the window now
        // has focus.
        BTR_UIHelpers.btrsetupFullscreen(getWindow(), hasFocus);
    }
}
