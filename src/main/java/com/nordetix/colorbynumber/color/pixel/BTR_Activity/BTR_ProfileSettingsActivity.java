/*
 * Settings and profile screen. onCreate wires the general rows (sharing, rating, legal pages,
 * upgrade, notification, music and sound switches) and builds the profile-theme swatches. The
 * profile block is shown only while BTR_Manager reports a signed-in user. onResume registers a
 * status listener and refreshes that state; onPause unregisters it and pushes any edited name,
 * description, theme or new picture back through BTR_Manager. A picture picked from the gallery
 * comes back in onActivityResult, is decoded, downscaled and rotated by LoaderTask off the main
 * thread, and is kept in btrbmChangedPic until the next pause uploads it.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.facebook.ads.NativeAdLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_ProfileTheme;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_GalleryUser;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_AssetHelper;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_ExifHelper;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_MuseoTextView;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_RecolorToolbar;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class BTR_ProfileSettingsActivity extends BTR_ColoringBookActivity {
    private static final String btrTAG = "ProfileSettingsActivity";

    LinearLayout llAdview, btrllShare, btrllRate, btrllTemsofuse, btrllPrivicy, premiumbanner;
    ImageView btrbuy_button;
    RelativeLayout top_background;

    /**
     * start the Activity
     *
     * @param context Context
     */
    public static void show(Context context, String directory) {
        Intent intent = new Intent(context, BTR_ProfileSettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(Uri.parse(directory));

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before the layout is inflated, and the slide animation
        // replaces the default entry transition for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

        setContentView(R.layout.btr_clractivity_settings);
        top_background = findViewById(R.id.top_background);
        premiumbanner = findViewById(R.id.premiumbanner);

        // Users whose upgrade flag is stored in BTR_GameSaver never see the premium banner;
        // everyone else keeps the layout's default visibility.
        if (BTR_GameSaver.btrgetUpgrade(this)) {
            premiumbanner.setVisibility(View.GONE);
        }

        // Banner Ads initialization and showing
        llAdview =  findViewById(R.id.btrllAdview);
        NativeAdLayout nativeAdLayout = findViewById(R.id.btrnativeadcontainer);
        // The banner container becomes visible only once an ad has loaded and is collapsed with
        // GONE on failure, so a failed ad leaves no empty gap.
        GllobalItem.AdmobAdaptiveBanner(this,llAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                llAdview.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFail() {
                llAdview.setVisibility(View.GONE);
            }
        });

        // Onscreen Toolbar Setup method
        BTR_RecolorToolbar toolbar = findViewById(R.id.btract_toolbar);
        // The toolbar's back action simply closes this screen.
        BTR_UIHelpers.btrsetupToolbar(toolbar, this);
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btrllShare = findViewById(R.id.btrshare);
        btrllRate = findViewById(R.id.btrrate);
        btrllTemsofuse = findViewById(R.id.btrterms_ofuse);
        btrllPrivicy = findViewById(R.id.btrprivicy);
        btrbuy_button = findViewById(R.id.btrbuy_button);


        // Opens BTR_UnlockActivity and finishes this screen, so leaving the unlock screen does not
        // return here; the bounce animation starts on the tapped view just before.
        btrbuy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation bounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce1);
                v.startAnimation(bounce);
                Intent locnpage = new Intent(getApplicationContext(), BTR_UnlockActivity.class);
                startActivity(locnpage);
                finish();
            }
        });
        btrllPrivicy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Animation bounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce1);
                v.startAnimation(bounce);
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                // The BROWSABLE category limits matching to activities that accept links opened
                // from a browser context.
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browserIntent.setData(Uri.parse("https://docs.example/privacy"));
                startActivity(browserIntent);
            }
        });

        btrllTemsofuse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Animation bounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce1);
                v.startAnimation(bounce);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/terms"));
                startActivity(browserIntent);
            }
        });

        // Opens the store listing through the market scheme with this package name appended. If no
        // installed app handles that scheme, ActivityNotFoundException is caught and the tap does
        // nothing.
        btrllRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Animation bounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce1);
                    v.startAnimation(bounce);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.parse("market://details?id=") + getPackageName()));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {

                }

            }

        });

        // Sends a plain-text recommendation containing the store listing for the package through a
        // chooser; any exception during the send, including a missing handler, is caught and
        // ignored.
        btrllShare.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                try {
                    Animation bounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bounce1);
                    v.startAnimation(bounce);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.nordetix.colorbynumber.color.pixel" + "\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {

                }

            }
        });

        // A second back control, separate from the toolbar's, also just closes the screen.
        findViewById(R.id.btriv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        OverScrollDecoratorHelper.setUpOverScroll((ScrollView) findViewById(R.id.sv_settings));

        // Focus moves from the profile name field to the general section and the soft input starts
        // hidden, so the keyboard does not open when the screen appears with the profile editor
        // visible.
        findViewById(R.id.btredt_profile_name).clearFocus();
        findViewById(R.id.btrll_general).requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        findViewById(R.id.btrtv_general_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btrtoggleLogin();
            }
        });

        // Launches the system image picker; the result comes back to onActivityResult under
        // btrRC_GALLERY. On a device without a picker the tap is ignored.
        findViewById(R.id.btrll_profile_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");

                try {
                    startActivityForResult(intent, btrRC_GALLERY);
                } catch (ActivityNotFoundException exp) {
                }
            }
        });

        // The switch starts from the stored "notifications" preference, which is true when it was
        // never set. The whole row handles the click: it toggles the switch first and then writes
        // the switch's new state, so the stored value follows what is shown.
        SwitchButton btrsb = findViewById(R.id.btrbtrsb_btn);
        btrsb.setCheckedImmediately(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("notifications", true));
        findViewById(R.id.btrll_general_notifications).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(BTR_ProfileSettingsActivity.this).edit();

                SwitchButton btrsb = findViewById(R.id.btrbtrsb_btn);
                btrsb.toggle();

                spe.putBoolean("notifications", btrsb.isChecked());
                // apply persists the change in the background without blocking the click handler.
                spe.apply();
            }
        });

        SwitchButton mbtrsbBtnMusic = findViewById(R.id.btrsb_btn_music);
        // Music uses the same row-toggles-switch pattern, with its state read from and written to
        // BTR_GameSaver.
        mbtrsbBtnMusic.setCheckedImmediately(BTR_GameSaver.btrisMusicEnabled(this));
        findViewById(R.id.btrll_general_music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchButton mbtrsbBtnMusic = findViewById(R.id.btrsb_btn_music);
                mbtrsbBtnMusic.toggle();

                BTR_GameSaver.btrsetMusicEnabled(BTR_ProfileSettingsActivity.this, mbtrsbBtnMusic.isChecked());
            }
        });

        SwitchButton btrsbBtnSound = findViewById(R.id.btrbtrsb_btn_sound);
        // Sound follows the same pattern through BTR_GameSaver.
        btrsbBtnSound.setCheckedImmediately(BTR_GameSaver.btrisSoundEnabled(this));
        findViewById(R.id.btrll_general_sound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchButton btrsbBtnSound = findViewById(R.id.btrbtrsb_btn_sound);
                btrsbBtnSound.toggle();

                BTR_GameSaver.btrsetSoundEnabled(BTR_ProfileSettingsActivity.this, btrsbBtnSound.isChecked());
            }
        });

        // The swatches must exist before onResume calls btrupdateLoginStatus, because
        // btrselectTheme reads btralThemeBtns.
        btrsetupUserStyleBtns();
    }

    /**
     * Signs out when a user is present, otherwise shows the sign-in dialog. The immediate
     * btrupdateLoginStatus reflects a sign-out at once; any later status change reaches the screen
     * through btrmLoginListener while the activity is resumed.
     */
    private void btrtoggleLogin() {
        if (BTR_Manager.btrgetInstance().getMe() != null) {
            BTR_Manager.btrgetInstance().btrsignOut();
        } else {
            BTR_Manager.btrgetInstance().btrshowSignInDialog(this);
        }

        btrupdateLoginStatus();
    }

    /**
     * Syncs the views with the current user: the top background, the sign-in or sign-out label and
     * the profile block all follow whether getMe returns a user.
     */
    private void btrupdateLoginStatus() {
        boolean btrloginStatus = false;
        BTR_GalleryUser btruser = BTR_Manager.btrgetInstance().getMe();

        if (btruser != null) {
            btrloginStatus = true;
            top_background.setVisibility(View.VISIBLE);
        } else {
            top_background.setVisibility(View.GONE);
        }

        ((BTR_MuseoTextView) findViewById(R.id.btrtv_general_login)).setText(
                btrloginStatus ? R.string.book_set_sign_out : R.string.book_set_sign_in);

        findViewById(R.id.btrll_profile).setVisibility(btrloginStatus ? View.VISIBLE : View.GONE);

        // Name, description, picture and theme are filled only on a change into the signed-in
        // state, tracked by btriWasLoggedIn (-1 not yet known, 0 signed out, 1 signed in).
        // Example: the first onResume while signed in sees -1 != 1 and loads the fields. A later
        // onResume while still signed in sees 1 == 1 and leaves unsaved edits alone. After a
        // sign-out (0) and a new sign-in, the fields reload.
        if (btrloginStatus && btriWasLoggedIn != (btrloginStatus ? 1 : 0)) {
            ((EditText) findViewById(R.id.btredt_profile_name)).setText(btruser.getBtrsUserDisplayName());
            ((EditText) findViewById(R.id.btredt_profile_desc)).setText(btruser.getBtrsUserDescription());

            btruser.btrloadProfilePictureTo((ImageView) findViewById(R.id.btrll_profile_pic));
            btrselectTheme(BTR_ProfileTheme.getThemeIdx(btruser.getBtrptUserStyle()));
        }

        btriWasLoggedIn = btrloginStatus ? 1 : 0;
    }

    /**
     * Picture decoded by LoaderTask and held until btrbtrupload sends it on pause; null means no
     * new picture was picked.
     */
    private Bitmap btrbmChangedPic;
    /**
     * Registered in onResume and removed in onPause. It reruns the status update whenever
     * BTR_Manager reports a change of user.
     */
    private BTR_Manager.MyStatusListener btrmLoginListener = new BTR_Manager.MyStatusListener() {
        @Override
        public void myStatusChanged(BTR_GalleryUser btruser) {
            btrupdateLoginStatus();
        }
    };

    /**
     * Stays -1 until the user taps a swatch; btrbtrupload skips the theme comparison in that case.
     */
    private int btriNewThemeIdx = -1;

    /**
     * Writes profile edits back only while a user is signed in. A new picture is uploaded on its
     * own, and the user is saved again in its completion callback regardless of the text and theme
     * checks. Name, description and theme are compared with the user's current values, and the
     * user is saved once only if at least one of them differs.
     */
    private void btrbtrupload() {
        BTR_GalleryUser btruser = BTR_Manager.btrgetInstance().getMe();
        if (btruser != null) {
            if (btrbmChangedPic != null) {
                BTR_Manager.btrgetInstance().btruploadProfilePic(btrbmChangedPic, new BTR_Manager.OnTaskCompletedListener() {
                    @Override
                    public void onCompleted(boolean success, Object result) {
                        BTR_Manager.btrgetInstance().btrsaveCurrentUser(null);
                    }
                });
            }

            String btrsNewName = ((EditText) findViewById(R.id.btredt_profile_name)).getText().toString();
            String btrsNewDesc = ((EditText) findViewById(R.id.btredt_profile_desc)).getText().toString();

            boolean btrshouldUpdate = false;

            if (!btrsNewName.equals(btruser.getBtrsUserDisplayName())) {
                btruser.setBtrsUserDisplayName(btrsNewName);
                btrshouldUpdate = true;
            }

            if (!btrsNewDesc.equals(btruser.getBtrsUserDescription())) {
                btruser.setBtrsUserDescription(btrsNewDesc);
                btrshouldUpdate = true;
            }

            // Example: the stored style maps to index 2 and the user tapped index 5. Since 5 != -1
            // and 5 != 2, the style becomes theme 5 and a save follows.
            if (btriNewThemeIdx != -1 && btriNewThemeIdx != BTR_ProfileTheme.getThemeIdx(btruser.getBtrptUserStyle())) {
                btruser.setBtrptUserStyle(BTR_ProfileTheme.getTheme(btriNewThemeIdx));
                btrshouldUpdate = true;
            }

            if (btrshouldUpdate) {
                BTR_Manager.btrgetInstance().btrsaveCurrentUser(null);
            }
        }
    }

    /**
     * The initial -1 differs from both 0 and 1, so the first status update after creation loads
     * the profile fields if a user is signed in.
     */
    private int btriWasLoggedIn = -1;

    @Override
    public void onResume() {
        super.onResume();

        // Requests sticky immersive mode with the navigation bar hidden; any failure is only
        // logged.
        try {
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pairs with the removal in onPause, so status callbacks reach this screen only while it
        // is resumed.
        BTR_Manager.btrgetInstance().btraddMyListener(btrmLoginListener);
        btrupdateLoginStatus();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The listener is removed before saving. btrbtrupload runs on every pause, including when
        // the gallery picker opens on top of this screen.
        BTR_Manager.btrgetInstance().btrremoveMyListener(btrmLoginListener);
        btrbtrupload();
    }

    /**
     * Request code that marks results from this screen's image picker.
     */
    private static final int btrRC_GALLERY = 40001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the gallery request code is handled; results for any other code are ignored.
        switch (requestCode) {
            case btrRC_GALLERY:
                btronRequestGalleryResult(false, resultCode, data);
                break;
        }
    }

    /**
     * Starts LoaderTask only for RESULT_OK with a non-null Intent and Uri; a cancelled pick or an
     * empty result leaves the current picture unchanged.
     */
    private void btronRequestGalleryResult(boolean isPainting, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
                if (uri != null) {
                    LoaderTask task = new LoaderTask();
                    task.btrUri = uri;
                    task.execute();
                }
            }
        }
    }

    /**
     * Uses a fixed file name in the app's share directory, so each pick overwrites the previous
     * copy.
     */
    private File btrgetTempFile() {
        return new File(BTR_ColoringBookApplication.btrgetShareDir(), "profile_pic.jpg");
    }

    /**
     * Resolves a Uri to a filesystem path for ExifInterface. A file Uri gives its path directly;
     * any other Uri is queried for the MediaStore DATA column of the first row. Returns null for a
     * null Uri or when the provider returns no cursor, and the cursor is closed in finally on
     * every path.
     */
    String btrgetContentFilename(Uri contentUri) throws IOException {
        if (contentUri == null) {
            return null;
        }
        if ("file".equals(contentUri.getScheme())) {
            return contentUri.getPath();
        }

        Cursor cursor = getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * Decodes the picked image in two passes, crops it to a square and corrects its EXIF rotation.
     * A RuntimeException deletes the temp copy and returns null, while an IOException propagates
     * to LoaderTask.
     */
    private Bitmap btrdownload (Uri uri) throws IOException {
        Bitmap btrbmResult = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();

        try {
            InputStream btrinputStream = btropenInputStream(uri);
            // The first pass reads only the dimensions and consumes the stream, so the stream is
            // closed and reopened for the real decode.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(btrinputStream, null, opt);
            btrinputStream.close();
            btrinputStream = btropenInputStream(uri);

            int imageWidth = opt.outWidth;
            int imageHeight = opt.outHeight;

            // inSampleSize is the larger side divided by 1024, rounded up. Example: 4000x3000
            // gives ratios 3.91 and 2.93; the max of 3.91 rounds up to 4, so the decode is about
            // 1000x750. A 500x800 image gives ceil(0.78) = 1, which decodes at full size.
            int btrnMaxPixels = 1024;
            float btrminHeightRatio = opt.outWidth / (float) btrnMaxPixels;
            float btrminWidthRatio = opt.outHeight / (float) btrnMaxPixels;
            float btrminRatio = Math.max(btrminHeightRatio, btrminWidthRatio);

            opt.inJustDecodeBounds = false;
            opt.inSampleSize = (int) (Math.ceil(btrminRatio));
            opt.inPurgeable = false;

            btrbmResult = BitmapFactory.decodeStream(btrinputStream, null, opt);
            btrinputStream.close();

            // The crop side is the smaller original dimension, taken from the sizes before
            // sampling and capped at 1024. For 4000x3000 that is min(3000, 1024) = 1024; for
            // 500x800 it is 500.
            int maxSize = Math.min(imageWidth, imageHeight);
            maxSize = Math.min(maxSize, btrnMaxPixels);
            btrbmResult = BTR_AssetHelper.btrscaleCenterCrop(btrbmResult, maxSize, maxSize);

            // ExifInterface is built from a file path here. Unless the resolved path already is
            // the temp file, the source is copied into the temp file and EXIF is read from the
            // copy. A null path skips rotation entirely.
            String btrsFilePath = btrgetContentFilename(uri);
            File bfilTempFile = btrgetTempFile();
            if (btrsFilePath != null && !btrsFilePath.equals(bfilTempFile.getAbsolutePath())) {
                btrinputStream = btropenInputStream(uri);
                BTR_AssetHelper.btrcopyInputStreamToFile(btrinputStream, bfilTempFile);
                btrinputStream.close();
                btrsFilePath = bfilTempFile.getAbsolutePath();
            }

            if (btrsFilePath != null) {
                ExifInterface exif = new ExifInterface(btrsFilePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // A missing orientation tag defaults to ORIENTATION_NORMAL, and only a non-zero
                // angle produces a rotated bitmap.
                int rotationAngle = BTR_ExifHelper.exifToDegrees(orientation);

                if (rotationAngle != 0) {
                    btrbmResult = BTR_ExifHelper.convertBitmapToCorrectOrientation(btrbmResult, rotationAngle);
                }
            }
        } catch (RuntimeException e) {
            btrgetTempFile().delete();
            return null;
        }

        return btrbmResult;
    }

    /**
     * File Uris are opened directly from their path; every other scheme goes through the
     * ContentResolver, which throws FileNotFoundException when the provider cannot open the Uri.
     */
    private InputStream btropenInputStream(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    /**
     * One theme swatch. It is a square container of themeSize plus padding on each side, holding
     * the round theme button and a centred white marker half the button's size that is visible
     * only for the selected theme. Example: themeSize 48 and padding 4 give a 56-pixel container,
     * a 48-pixel button and a 24-pixel marker with corner radius 12, which is a circle.
     */
    private class ThemeButton {
        View btrvSelectorView;
        int btriThemeIdx;

        public ThemeButton(LinearLayout parent, float themeSize, float padding, int themeIdx) {
            btriThemeIdx = themeIdx;

            RelativeLayout.LayoutParams btrthemeParams = new RelativeLayout.LayoutParams((int)(themeSize + 2f * padding),
                    (int)(themeSize + 2f * padding));

            RelativeLayout btrrlTheme = new RelativeLayout(BTR_ProfileSettingsActivity.this);
            btrrlTheme.setLayoutParams(btrthemeParams);

            RelativeLayout.LayoutParams btrrlpBtn = new RelativeLayout.LayoutParams((int) themeSize, (int) themeSize);
            btrrlpBtn.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            ImageButton btrbtn = new ImageButton(BTR_ProfileSettingsActivity.this);
            btrbtn.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
            btrbtn.setLayoutParams(btrrlpBtn);

            BTR_ProfileTheme btrpt = BTR_ProfileTheme.getTheme(themeIdx);
            // The theme paints the button background with a radius of half its size, making it
            // round.
            btrpt.btrsetBackgroundRounded(btrbtn, themeSize / 2f);

            btrrlTheme.addView(btrbtn);

            btrbtn.setOnClickListener(mOnClickBtn);

            RelativeLayout.LayoutParams btrrlpSelector = new RelativeLayout.LayoutParams((int) (themeSize / 2f),
                    (int) (themeSize / 2f));
            btrrlpSelector.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            PaintDrawable btrpdSelector = new PaintDrawable(Color.WHITE);
            btrpdSelector.setCornerRadius(themeSize / 4f);

            btrvSelectorView = new View(BTR_ProfileSettingsActivity.this);
            btrvSelectorView.setLayoutParams(btrrlpSelector);
            btrvSelectorView.setBackground(btrpdSelector);
            btrvSelectorView.setVisibility(View.GONE);

            btrrlTheme.addView(btrvSelectorView);

            parent.addView(btrrlTheme);
        }

        /**
         * Hides the marker on every swatch in btralThemeBtns before showing this one, so at most
         * one swatch looks selected.
         */
        public void select() {
            for (ThemeButton btrtb : btralThemeBtns) {
                btrtb.btrvSelectorView.setVisibility(View.GONE);
            }

            btrvSelectorView.setVisibility(View.VISIBLE);
        }

        /**
         * A tap only records btriNewThemeIdx; the user's style changes later, when btrbtrupload
         * runs on pause.
         */
        private View.OnClickListener mOnClickBtn = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();
                btriNewThemeIdx = btriThemeIdx;
            }
        };
    }

    /**
     * Holds every swatch created by btrsetupUserStyleBtns in index order; select() walks it to
     * clear the other markers.
     */
    private ArrayList<ThemeButton> btralThemeBtns = new ArrayList<>();

    /**
     * Splits the themes across two rows: the first gets count/2 rounded down and the second gets
     * the rest. Example: 7 themes put indices 0-2 in row one and 3-6 in row two. The margin is
     * truncated to whole pixels before it is used as padding.
     */
    private void btrsetupUserStyleBtns() {
        float themeSize = getResources().getDimension(R.dimen.settings_theme_btn_size);
        int padding = (int) getResources().getDimension(R.dimen.settings_theme_btn_margin);

        LinearLayout btrll1 = findViewById(R.id.btrll_profile_style1);
        LinearLayout btrll2 = findViewById(R.id.btrsettings_profile_style2);

        //create first part of theme btns
    for (int i = 0; i < BTR_ProfileTheme.getThemeCount() / 2; i++)
        btralThemeBtns.add(new ThemeButton(btrll1, themeSize, padding, i));

    //create second part of theme btns
    for (int i = BTR_ProfileTheme.getThemeCount() / 2; i < BTR_ProfileTheme.getThemeCount(); i++)
        btralThemeBtns.add(new ThemeButton(btrll2, themeSize, padding, i));
}

    /**
     * Marks the swatch with the matching index. An index below zero or above the list size first
     * selects the first swatch; the loop then still selects a matching swatch if one exists.
     */
    private void btrselectTheme(int btrthemeIdx) {
        if (btrthemeIdx < 0 || btrthemeIdx > btralThemeBtns.size()) {
            btralThemeBtns.get(0).select();
        }
        for (ThemeButton btrtb : btralThemeBtns) {
            if (btrtb.btriThemeIdx == btrthemeIdx) {
                btrtb.select();
                break;
            }
        }
    }

    /**
     * Runs btrdownload off the main thread, so btrUri must be set before execute. onPostExecute
     * runs on the main thread and can therefore update views.
     */
    public class LoaderTask extends AsyncTask<Void, Void, Bitmap> {

        Uri btrUri;

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                // An IOException is logged and turned into a null result; runtime failures are
                // already handled inside btrdownload.
                return btrdownload(btrUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bmLoadedBitmap) {
            super.onPostExecute(bmLoadedBitmap);
            // A null result shows a toast and keeps the previous picture. Otherwise the bitmap is
            // stored for upload on pause and shown right away.
            if (bmLoadedBitmap == null) {
                Toast.makeText(BTR_ProfileSettingsActivity.this, "Failed to load the image.", Toast.LENGTH_LONG).show();
            } else {
                btrbmChangedPic = bmLoadedBitmap;

                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bmLoadedBitmap);
                // A corner radius of half the drawable's smaller side turns the square crop into a
                // circle; for example, a 1024 square gets a radius of 512.
                dr.setCornerRadius(Math.min(dr.getMinimumWidth(), dr.getMinimumHeight()) / 2.0f);
                ((ImageView) findViewById(R.id.btrll_profile_pic)).setImageDrawable(dr);
            }
        }
    }
}
