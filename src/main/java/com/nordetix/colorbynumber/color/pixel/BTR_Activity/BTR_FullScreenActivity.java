/*
 * Base activity that locks phones to portrait and runs fullscreen, hiding navigation in immersive
 * sticky mode on each resume. Back presses go through finish, so overrideBackTransition runs after
 * every finish.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;

public class BTR_FullScreenActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
	super.onCreate(savedInstanceState);
	BTR_ColoringBookApplication.lockPortraitOnPhones(this);

	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  protected void onResume() {
	super.onResume();
	try {
	  getWindow().getDecorView().setSystemUiVisibility(
			  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

	} catch (Exception e) {
	  e.printStackTrace();
	}
  }

  @Override
  public void finish()
  {
	super.finish();
	overrideBackTransition();
  }

  /**
   * Empty hook with package access, so subclasses in this package can override it to set an exit
   * animation.
   */
  void overrideBackTransition() {
  }
  
  @Override
  public void onBackPressed ()
  {
	  finish();
  }
}
