/*
 * Abstract base activity that locks phones to portrait on create, reapplies sticky immersive mode
 * with hidden navigation on every resume, and plays a slide-out transition whenever the screen
 * finishes, including through back.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.R;

public abstract class BTR_ColoringBookActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BTR_ColoringBookApplication.lockPortraitOnPhones(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A failure while applying the system UI flags is only logged, so resume continues.
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        overrideBackTransition();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish so it gets the same slide transition.
        finish();
    }

    void overrideBackTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
