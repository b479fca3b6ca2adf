/*
 * Shows a dialog-sized screen where a new user confirms a display name and profile picture, then
 * asks BTR_Manager to create their gallery profile. The static show method packs the user id,
 * suggested name, picture URL and e-mail into intent extras, and onCreate reads them back.
 * onCreate also starts an asynchronous picture download and keeps a default bitmap until an image
 * arrives. onClickCreate checks the name length and sends the bitmap held at that moment; the
 * screen finishes on success and re-enables the button on failure.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_ProfileCreateNewUserActivity extends BTR_FullScreenActivity {
    private static final String btrTAG = "ProfileCreateNewUserActivity";

    private String btrmUID;
    /**
     * Bitmap sent with the create request; it starts as the bundled default picture and is
     * replaced only when the download in onCreate returns an image.
     */
    private Bitmap btrmProfilePic;
    private String btremail_id;

    /**
     * Function to display a profile creation screen
     * @param activity activity to use for showing the dialog
     * @param requestCode Request code for the intent. Passed to startActivityForResult
     * @param btrprofileid UID of the user
     * @param btrmProfileDisplayName suggested display name
     * @param btrmProfilePicUrl URL of the profile picture
     * @param btremailid e-mail of the user
     */
    public static void show(Activity activity, int requestCode, String btrprofileid, String btrmProfileDisplayName, String btrmProfilePicUrl, String btremailid) {
        Intent btrintent = new Intent(activity, BTR_ProfileCreateNewUserActivity.class);
        btrintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        btrintent.putExtra("userId", btrprofileid);
        btrintent.putExtra("userName", btrmProfileDisplayName);
        btrintent.putExtra("profilePicUrl", btrmProfilePicUrl);
        btrintent.putExtra("email_id", btremailid);
        // Launched for a result, so the caller's onActivityResult receives requestCode once this
        // screen finishes.
        activity.startActivityForResult(btrintent, requestCode);
    }

    @Override
    protected void onCreate(Bundle toSavedInstanceState) {
        super.onCreate(toSavedInstanceState);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        BTR_ColoringBookApplication.lockPortraitOnPhones(this);
        setContentView(R.layout.btr_clrbook_create_user_dialog);
        // Set before the download starts so that onClickCreate has a bitmap to send even if the
        // download fails or has not yet finished.
        btrmProfilePic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_defaultprofile); // Default placeholder image
        // Extras are read without a null check; launching through show always supplies userId,
        // userName, profilePicUrl and email_id.
        final Bundle btrextras = getIntent().getExtras();
        btremail_id = btrextras.getString("email_id");
        final ImageView btropicView = (ImageView) findViewById(R.id.btrivProfile_pic);
        // The picture loads asynchronously, so the callback runs later and may come after the user
        // has already pressed create.
        Ion.with(btropicView.getContext())
                .load(btrextras.getString("profilePicUrl"))
                .group("library")
                .asBitmap().setCallback(new FutureCallback<Bitmap>() {
                    @Override
                    public void onCompleted(Exception e, Bitmap inImage) {

                        // A failed load gives a null image with e set, which leaves the default
                        // picture in both the view and btrmProfilePic.
                        if (inImage != null) {
                            btrmProfilePic = inImage;
                            RoundedBitmapDrawable btrroundedDrawable = RoundedBitmapDrawableFactory.create(btropicView.getContext().getResources(), inImage);
                            // Using half the shorter side as the radius turns a square image into
                            // a circle; e.g. a 200x150 bitmap gets radius 75, so its short sides
                            // become fully round.
                            btrroundedDrawable.setCornerRadius(Math.min(btrroundedDrawable.getMinimumWidth(), btrroundedDrawable.getMinimumHeight()) / 2.0f);
                            btropicView.setImageDrawable(btrroundedDrawable);
                        }
                    }
                });
        final EditText btrnameField = (EditText) findViewById(R.id.btredt_username);
        btrnameField.setText(btrextras.getString("userName"));
        btrmUID = btrextras.getString("userId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        int btrdesiredWidth = getResources().getDimensionPixelSize(R.dimen.sub_dialog_width);
        int btrdesiredHeight = getResources().getDimensionPixelSize(R.dimen.sub_dialog_height);
        // Width falls back to MATCH_PARENT when the desired width does not fit with 100 px to
        // spare; e.g. desired 900 on a 720 px screen: 900 > 620, so MATCH_PARENT, while on 1080 px
        // 900 > 980 is false and 900 is kept.
        int btrwidth = btrdesiredWidth > getResources().getDisplayMetrics().widthPixels - 100 ? WindowManager.LayoutParams.MATCH_PARENT : btrdesiredWidth;
        // Unlike the width, the height is compared with the full screen height, and it falls back
        // to WRAP_CONTENT.
        int btrheight = btrdesiredHeight > getResources().getDisplayMetrics().heightPixels ? WindowManager.LayoutParams.WRAP_CONTENT : btrdesiredHeight;
        getWindow().setLayout(btrwidth, btrheight);
        getWindow().getAttributes().dimAmount = 0.85f;
    }

    @Override
    protected void onPause() {
        super.onPause();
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

    // event handler for the create button
    public void onClickCreate(final View btrcreateButton) {

        // Disabling first blocks repeat taps while the request is in flight; every failure path
        // below enables it again, and success leaves it off as the screen finishes.
        btrcreateButton.setEnabled(false);
        EditText btrnameField = (EditText) findViewById(R.id.btredt_username);
        String btrdisplayName = btrnameField.getText().toString().trim();
        // The trimmed length must be 5 to 26 inclusive; e.g. "  Anna " trims to 4 characters and
        // is rejected.
        if (btrdisplayName.length() < 5 || btrdisplayName.length() > 26) {
            Toast.makeText(this, "Display name should be between 5-26 characters", Toast.LENGTH_LONG).show();
            btrcreateButton.setEnabled(true);
        } else {
            // btrmProfilePic is whatever is held at tap time: the downloaded image if it has
            // arrived, otherwise the default.
            BTR_Manager.btrgetInstance().btrcreateGalleryProfileWithImage(btrmUID, btrdisplayName, btrmProfilePic, btremail_id, new BTR_Manager.OnTaskCompletedListener() {

                @Override
                public void onCompleted(boolean btrsuccess, Object btrresult) {
                    if (btrsuccess) {
                        finish();
                    } else {
                        Toast.makeText(BTR_ProfileCreateNewUserActivity.this, "Error creating new profile", Toast.LENGTH_SHORT).show();
                        btrcreateButton.setEnabled(true);
                    }
                }
            });
        }
    }
}
