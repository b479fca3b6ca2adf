/*
 * Shows the finished picture of a level and lets the user share it with other apps or publish it.
 * onCreate turns the JSON level extra back into a GameLevel and looks up that level's completed
 * preview file. If the file is missing, it resets the level and reopens the game screen instead.
 * Otherwise it decodes the preview, shows it, and writes a PNG copy to app storage;
 * btrshareWithPackage later hands that copy to other apps through FileProvider. Share buttons and
 * btrsharePackages are matched by index, and a button is hidden when no installed app with its
 * package prefix accepts an image share.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ColoringBookActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrClractivityShareBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class BTR_ColorNumberShareActivity extends BTR_ColoringBookActivity {
    public static final String btrTAG = "Share";
    File btrcompleteFile;
    GameLevel btrgameLevel;
    /**
     * Share buttons filled in onCreate; button i shares to btrsharePackages[i], so both arrays
     * must keep the same order and length.
     */
    ImageView[] btrivButtons;


    private BtrClractivityShareBinding binding;
    /**
     * PNG copy written by btrshareOthers and handed out by btrshareWithPackage; it is set only
     * after a preview bitmap has been decoded.
     */
    File btrshareuri;
    /**
     * Held while an upload runs and reset to null in the task's own callback.
     */
    private BTR_Manager.PublishItemTask mPublishTask;

    /**
     * Package names for the five share buttons; the empty last entry puts no package limit on the
     * "open in" button, so it offers every app in the chooser and is never hidden.
     */
    final String[] btrsharePackages = {"com.facebook.orca", "com.android.mms", "com.whatsapp", "com.instagram.android", ""};

    /**
     * Builds the launch intent, storing the level as Gson JSON under EXTRA_TITLE, which onCreate
     * parses back into a GameLevel.
     */
    public static Intent newIntent(Context context, GameLevel gameLevel) {
        Intent intent = new Intent(context, BTR_ColorNumberShareActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, new Gson().toJson(gameLevel));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        binding = BtrClractivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String stringExtra = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        btrgameLevel = new Gson().fromJson(stringExtra, GameLevel.class);
        this.btrcompleteFile = clrDataManager.getInstance().getPreviewComplete(btrgameLevel);

        GllobalItem.AdmobAdaptiveBanner(this, binding.adView,
                new GllobalItem.BannerCallback() {
                    @Override
                    public void onAdLoad() {
                        binding.adView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFail() {
                        binding.adView.setVisibility(View.GONE);
                    }
                });

        // Without a completed preview there is nothing to share, so the level is cleared and the
        // game reopened. The early return keeps the rest of setup from using a null or missing
        // file.
        if (this.btrcompleteFile == null || !this.btrcompleteFile.exists()) {
            clrDataManager.getInstance().clearLevel(this.btrgameLevel);
            startActivity(BTR_GameActivity.btrnewIntent(this, this.btrgameLevel, false));
            finish();
            return;
        }

        GllobalItem.showInterShareImage(BTR_ColorNumberShareActivity.this);

        binding.ivNext.setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(
                    BTR_ColorNumberShareActivity.this, R.anim.anim_bounce1));
            new Handler().postDelayed(() -> finish(), 300);
        });

        binding.btrivBack.setOnClickListener(v -> onBackPressed());

        GllobalItem.AdmobAdaptiveBanner(this, binding.adView,
                new GllobalItem.BannerCallback() {
                    @Override
                    public void onAdLoad() {
                        binding.adView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFail() {
                        binding.adView.setVisibility(View.GONE);
                    }
                });

        Log.d("ColorBook", "completeFile.getAbsolutePath()" + this.btrcompleteFile.getAbsolutePath());
        // decodeFile returns null for an unreadable file; in that case no share copy is written
        // and no preview is shown.
        Bitmap createPreviewBitmap = BitmapFactory.decodeFile(this.btrcompleteFile.getAbsolutePath());
        if (createPreviewBitmap != null) {
            btrshareOthers(createPreviewBitmap, this.btrgameLevel);
        }

        if (createPreviewBitmap != null) {
            binding.ivShareImage.setImageBitmap(createPreviewBitmap);
        }

        // After a 300 ms delay the button bounces, and publishing starts only when
        // btrshowSignInDialog returns false. The upload sends the completed preview file, not the
        // PNG share copy.
        binding.btnShareOpenPublish.setOnClickListener(v -> new Handler().postDelayed(() -> {
            v.startAnimation(AnimationUtils.loadAnimation(
                    BTR_ColorNumberShareActivity.this, R.anim.anim_bounce1));

            BTR_Manager ncm = BTR_Manager.btrgetInstance();
            if (!ncm.btrshowSignInDialog(BTR_ColorNumberShareActivity.this)) {
                mPublishTask = new BTR_Manager.PublishItemTask(btrcompleteFile.getAbsolutePath(), null, (isSuccess, metadata) -> {
                    mPublishTask = null;
                    if (isSuccess) {
                        Toast.makeText(BTR_ColorNumberShareActivity.this, "success to upload the picture.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(BTR_ColorNumberShareActivity.this, "Failed to upload the picture.", Toast.LENGTH_LONG).show();
                    }

                });
                mPublishTask.btrexecute(BTR_ColorNumberShareActivity.this);
            }
        }, 300));

        btrivButtons = new ImageView[]{
                (ImageView) findViewById(R.id.ib_fb_messenger),
                (ImageView) findViewById(R.id.ib_sms),
                (ImageView) findViewById(R.id.ib_whatsapp),
                (ImageView) findViewById(R.id.ib_instagram),
                (ImageView) findViewById(R.id.ib_openin)};

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");


        // Image-share handlers are queried once and reused for every button. A button's package
        // counts as present when any handler's package name starts with it, so "com.whatsapp" also
        // matches "com.whatsapp.w4b".
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        int i = 0;
        while (i < btrivButtons.length) {
            ImageView button = btrivButtons[i];
            button.setOnClickListener(click);

            // An empty package entry skips the check, which keeps the "open in" button visible.
            if (btrsharePackages[i].length() > 0) {
                boolean resolved = false;
                Iterator<ResolveInfo> it = resInfo.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().activityInfo.packageName.startsWith(btrsharePackages[i])) {
                        resolved = true;
                        break;
                    }
                }
                if (!resolved) {
                    button.setVisibility(View.GONE);
                }
            }
            i++;
        }


        // Sends a local in-app broadcast named "numberreload" once setup is done, to receivers
        // registered for that action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("numberreload"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        GllobalItem.errorAds(this);
    }

    /**
     * Finds the clicked button by identity in btrivButtons and shares to the package at the same
     * index.
     */
    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < btrivButtons.length; i++) {
                if (v == btrivButtons[i]) {
                    btrshareWithPackage(btrsharePackages[i]);
                }
            }
        }
    };


    /**
     * Wraps the share copy in a content URI under the authority "<package>.provider" and grants
     * read access to the receiving app. A non-empty package limits the intent to that app; an
     * empty one leaves the chooser open to all image handlers. Each call also adds 1 to the
     * share-hint count in preferences.
     */
    public void btrshareWithPackage(String sharepackage) {
        Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", btrshareuri);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (sharepackage != null && sharepackage.length() > 0) {
            shareIntent.setPackage(sharepackage);
        }

        startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share_dialog_title)), BTR_ColoringBookApplication.btriRC_SHARE);
        BTR_ColourColourArchPreference.btrsetShareIncreseHint(this, 1);
    }


    /**
     * Writes the bitmap as PNG to files/MyColorByNumber/ShareComplete/<level file name>.png,
     * overwriting any earlier copy for that level. PNG is lossless, so the quality value 100 has
     * no effect. If the folder can't be created, a toast is shown and btrshareuri keeps its old
     * value. Write errors are only printed.
     */
    public void btrshareOthers(Bitmap bitmap, GameLevel gamelevel) {
        File cacheDir = new File(getFilesDir(), "MyColorByNumber/ShareComplete");
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                Toast.makeText(this, "Failed to save image!", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        this.btrshareuri = new File(cacheDir, gamelevel.getsFileName() + ".png");

        try {
            FileOutputStream out = new FileOutputStream(this.btrshareuri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
