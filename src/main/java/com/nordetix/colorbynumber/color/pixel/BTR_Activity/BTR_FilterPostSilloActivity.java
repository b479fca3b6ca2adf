/*
 * Shows a list of posts for one filter type on top of the coloring-book activity base. The static
 * show entry point flushes the silos held by BTR_Manager and starts this screen with the chosen
 * index in the "type" extra. onCreate hands that index to BTR_BookSiloView.initView, and onDestroy
 * releases the view with btruninitView. Around this it wires a toolbar and a back icon that both
 * finish, an adaptive banner ad and an interstitial call on entry. It also sets fullscreen
 * immersive flags that are reapplied on resume and on focus changes.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_BookSiloView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_FilterPostSilloActivity extends BTR_ColoringBookActivity 
{
  /**
   * Entry point for this screen. A non-activity context can be passed because the intent carries
   * FLAG_ACTIVITY_NEW_TASK.
   */
  public static void show(Context context, int newIndex)
  {
    Intent intent = new Intent(context, BTR_FilterPostSilloActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // setFlags replaces the whole flag set written by addFlags above, so NEW_TASK alone is on the
    // intent after this line.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("type", newIndex);
    // The manager's silos are flushed before startActivity, so the new screen's initView runs
    // after the flush.
    BTR_Manager.btrgetInstance().btrflushSilos();
    context.startActivity(intent);
  }

  private BTR_BookSiloView btrmListView;
  private LinearLayout btrllAdcontainer;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    // The interstitial is requested as the screen is created, before its content view is set.
    GllobalItem.showInterStory(BTR_FilterPostSilloActivity.this);
    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

    // The extras must carry "type", as show supplies; getInt below yields 0 when the key is
    // missing from a non-null bundle.
    Bundle extras = getIntent().getExtras();

        this.setContentView(R.layout.btr_clrbook_sillo_list_activity);
        BTR_RecolorToolbar toolbar = this.findViewById(R.id.btract_toolbar);
        BTR_UIHelpers.btrsetupToolbar(toolbar, this);

        toolbar.setOnBackClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View view)
          {
            finish();
          }
        });

        findViewById(R.id.btriv_back).setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            finish();
          }
        });

        btrmListView = this.findViewById(R.id.btrpostlist_content);
        btrllAdcontainer = this.findViewById(R.id.btrllAdcontainer);

        NativeAdLayout btradNativeAdLayout = findViewById(R.id.btrnativeadcontainer);

        // Same pattern as the other screens: the ad container is visible only after a successful
        // load and gone on failure.
        GllobalItem.AdmobAdaptiveBanner(this, btrllAdcontainer, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                btrllAdcontainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                btrllAdcontainer.setVisibility(View.GONE);
            }
        });


        btrmListView.initView(extras.getInt("type"));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }


  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Releases what initView set up in onCreate, so every created list view is torn down with its
    // activity.
    this.btrmListView.btruninitView();
  }

  @Override
  protected void onResume() {
    super.onResume();

    try {
      // Hides the navigation bar each time the screen returns; sticky immersive lets a swipe show
      // it briefly before it hides again.
      getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBackPressed() {
    // Back skips the superclass and finishes directly.
    finish();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Reapplies fullscreen on each focus change, since dialogs or system bars can change the
    // window's UI flags.
    BTR_UIHelpers.btrsetupFullscreen(getWindow(), hasFocus);
  }
}
