/*
 * Runs one color-by-number level: it finds the level's border and colored PNGs in an app-private
 * cache or downloads them, decodes them, and gives them to the game view, then builds the bottom
 * color palette from the view's colors. Callbacks from the game view then drive the percent bar,
 * the palette progress and the bucket and brush tool overlays. When the palette reports every
 * color done, the activity saves the finished picture, spins the canvas, opens the share screen
 * and updates stored per-category counters. Hint, bucket and brush counts live in preferences and
 * are topped up through rewarded ads or consumable Play Billing purchases. A music dialog lists
 * songs fetched from a server with Volley and device audio read through MediaStore. onCreate wires
 * all of this in order, and onDestroy cancels requests and recycles the bitmaps.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Priority;
import com.facebook.ads.NativeAdLayout;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ActivityAnimation;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_BillingClientSetup;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Exclusive_Banner_All_Activity;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_MusicAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_ServerMusicAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game.BTR_ColorItem;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Game.BTR_GameView;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_Constants;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentNumber;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_UnlockImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_WrapContentLinearLayoutManager;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrClractivityGameBinding;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrClrdialGlcolorSoundBinding;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrDialogLayoutPurchaseBinding;

import io.github.krtkush.lineartimer.LinearTimer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTR_GameActivity extends AppCompatActivity implements LinearTimer.TimerListener, PurchasesUpdatedListener {
    /**
     * One-shot guard for the bucket reward dialog: btronImageProgress clears it before opening the
     * dialog, so reaching 80% again later does not reopen it.
     */
    public boolean Kvgamedialognm = true;
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult only forwards to
     * super, so a grant is used the next time the device song list is opened.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    Cursor btrcursor;
    Uri btruri;
    TextView btrtv_progress;
    int btrcnt;
    RelativeLayout btr_rlMenu;
    ProgressBar btrset_pb;
    TextView Kvmtxt_percentagenm;
    LottieAnimationView btrgifProgress;
    /**
     * Filled asynchronously by btrdownloadMusic and read when the music dialog opens; clear() sets
     * it to null on destroy.
     */
    ArrayList<BTR_ModelMusic> btrsongServerList = new ArrayList<>();
    ArrayList<BTR_UnlockImage> btrunlockImages = new ArrayList<>();
    BTR_UnlockImage btrunlockImage = null;
    LottieAnimationView btrlavBrush;
    /**
     * Last whole-number fill percent (0 to 100) pushed to the progress bar and percentage label.
     */
    private int btrKvhorizontalProgressViewnm;
    private BtrClractivityGameBinding binding;
    private RequestQueue btrrequestQueue;
     LottieAnimationView btrlavBucket;
    /**
     * The level travels as a Parcelable under EXTRA_TEXT and the exclusive flag under EXTRA_TITLE,
     * the same keys onCreate reads. With no "position" extra, onCreate falls back to 0, which
     * differs from 10, so an interstitial is requested.
     */
    public static Intent btrnewIntent(Context context, GameLevel obj, boolean btrisFromExclusive) {
        Intent intent = new Intent(context, BTR_GameActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, obj);
        intent.putExtra(Intent.EXTRA_TITLE, btrisFromExclusive);
        return intent;
    }

    /**
     * Same as btrnewIntent plus a "position" extra; onCreate skips the interstitial only when this
     * value is exactly 10.
     */
    public static Intent btrnewIntent12(Context context, GameLevel obj, boolean btrisFromExclusive, int position) {
        Intent intent = new Intent(context, BTR_GameActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, obj);
        intent.putExtra(Intent.EXTRA_TITLE, btrisFromExclusive);
        intent.putExtra("position", position);
        return intent;
    }

    /**
     * Device audio list; recreated each time the song-title button opens the second music dialog,
     * then filled by btrGetAllMediaMp3Files.
     */
    ArrayList<BTR_ModelMusic> btrmodelMusics;


    /**
     * Cache files for the current level, set in btrrequestLevel and reused by the download
     * callbacks to decide when both images are present.
     */
    private File btrfileColored;
    private GameLevel btrlevel;
    /**
     * Decoded level bitmaps handed to the game view; clear() recycles all three on destroy.
     */
    Bitmap btrbitmapBorder = null;
    Bitmap btrbitmapColored = null;
    Bitmap btrbitmapBackground = null;
    /**
     * PRDownloader ids of the border and colored downloads; 0 means nothing pending, and
     * btronLevelLoaded cancels whichever id is non-zero before decoding.
     */
    private int btrone = 0;
    private int btrtwo = 0;
    private boolean btrisFromExclusive;

    ImageView btrivSetting;

    LinearLayout btrmain_sereen;

    /**
     * First purchase from the latest billing update, kept in a field so the asynchronous consume
     * callback can read its product id.
     */
    Purchase next;

    private BillingClient btrbillingClient;
    private BTR_ColorAdapter btrcolorAdapter;
    int pos;
    BTR_ColorAdapter.ColorClickListener colorClickListener = new BTR_ColorAdapter.ColorClickListener() {
        // Palette tap: bucket mode is switched off before the color is selected, so the next touch
        // on the canvas paints with that color instead of starting a fill.
        @Override
        public void btronColorClicked(int position, BTR_ColorItem colorItem) {
            if (btrcolorAdapter != null) {
                binding.gameView.setBtrisBucket(false);
                binding.gameView.selectColor(colorItem.getBtrcolor());
                btrcolorAdapter.btrselectItem(position);
            }
        }

        // Called by the palette; btrcheckIfFinished does nothing unless the adapter reports every
        // color finished.
        @Override
        public void btronGameFinish() {
            btrcheckIfFinished();
        }

        // Keeps the palette item the adapter chose scrolled into view.
        @Override
        public void btronColorItemSelect(int position) {
            binding.rvColor.scrollToPosition(position);
        }
    };
    /**
     * Pending reward kind read by btraddBucks: 11 hint, 12 bucket, 13 brush, mapped to animation
     * types 0, 2 and 1; btraddBucks resets it to 0.
     */
    int btradType = 0;
    private File btrfileBorder;
    /**
     * Receives events from the game view; adapter changes are posted with runOnUiThread so they
     * run on the main thread whichever thread the view calls from.
     */
    BTR_GameView.GameUpdateListener gameUpdateListener = new BTR_GameView.GameUpdateListener() {

        @Override
        public void btronColorProgress(int colorIndex, Pair<Integer, Integer> progress) {
            if (btrcolorAdapter != null) {
                btrgifProgress.setAnimation(R.raw.image_load);
                runOnUiThread(() -> {
                    btrcolorAdapter.btrupdateProgress(colorIndex, progress);
                });
            }
        }

        @Override
        public void btronColorFinish(int colorIndex) {
            if (btrcolorAdapter != null) {
                runOnUiThread(() -> {
                    btrcolorAdapter.btrjustFinished(colorIndex);
                });

            }
        }


        private int Kvpre_valuesnm;

        // Percent comes from the view's counters: 45 filled of 60 gives 4500 / 60 = 75.0, rounded
        // to 75. The product is formed in int before the float cast. At 80 or more, and only while
        // the guard is still true, the bucket reward dialog opens.
        @SuppressLint("SetTextI18n")
        @Override
        public void btronImageProgress(int progressPercent) {
            float progress1 = (float) (binding.gameView.btrgetBtrimageProgress() * 100) / binding.gameView.btrgetBtrimageTotalProgress();
            Log.d("percent", progress1 + "");
            btrKvhorizontalProgressViewnm = Math.round(1.0f * progress1);

            try {

                // Any exception from the label, bar or dialog is caught and logged, so a UI
                // failure here does not end the progress callback.
                Kvmtxt_percentagenm.setText(btrKvhorizontalProgressViewnm + "%");
                btrset_pb.setProgress(btrKvhorizontalProgressViewnm);

                if (btrset_pb.getProgress() >= 80 && Kvgamedialognm) {
                    Kvgamedialognm = false;
                    btrBucketDialog();
                }
            } catch (Exception e) {
                Log.d("pre_values", "Exception-" + e.getMessage());
                e.printStackTrace();
            }
        }

        // End of a bucket fill: tool overlays go back to the idle button, bucket mode is cleared,
        // one stored bucket is spent and the count label refreshed. The count drops here, not when
        // the bucket button is tapped.
        @Override
        public void btronBucketUsed() {
            binding.gameView.btrsetBtrisBucketing(false);
            binding.gifPainting.setVisibility(View.GONE);
            binding.ivBucket.setVisibility(View.VISIBLE);
            binding.btrtvBucket.setVisibility(View.VISIBLE);
            btrlavBucket.setVisibility(View.GONE);
            binding.gameView.setBtrisBucket(false);
            BTR_Preference.btrdecreaseBucket(BTR_GameActivity.this);
            btrupdateBucket();
        }

        // Marks a fill in progress so the brush and bucket buttons show "Please wait..", then
        // centres the painting view on the touch. A view 80 px wide touched at x = 300 gets
        // setX(260); the halves use integer division, so 81 px wide gives 40.
        @Override
        public void btronBucketPaint(MotionEvent event) {
            binding.gameView.btrsetBtrisBucketing(true);
            float widthOfBlueBall = binding.gifPainting.getWidth() / 2;
            float heightOfBlueBall = binding.gifPainting.getHeight() / 2;
            binding.gifPainting.setX(event.getX() - widthOfBlueBall);
            binding.gifPainting.setY(event.getY() - heightOfBlueBall);

            binding.gifPainting.setVisibility(View.VISIBLE);
            binding.gifPainting.setImageResource(R.drawable.ic_gif_painting);
            binding.ivBucket.setVisibility(View.GONE);
            binding.btrtvBucket.setVisibility(View.GONE);
            binding.lavBucket.setVisibility(View.VISIBLE);
        }

        // Centres the fill animation on the touch like btronBucketPaint. Old listeners are removed
        // before adding a new one so repeated fills do not stack hide-on-end listeners, and the
        // view hides itself when the animation ends.
        @Override
        public void btronFill(MotionEvent event) {
            float widthOfBlueBall = binding.lavFill.getWidth() / 2;
            float heightOfBlueBall = binding.lavFill.getHeight() / 2;
            binding.lavFill.setX(event.getX() - widthOfBlueBall);
            binding.lavFill.setY(event.getY() - heightOfBlueBall);
            binding.lavFill.setVisibility(View.VISIBLE);
            binding.lavFill.clearAnimation();
            binding.lavFill.removeAllAnimatorListeners();
            binding.lavFill.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.lavFill.setVisibility(View.GONE);
                }
            });
            binding.lavFill.playAnimation();
        }

        @Override
        public void btronFilled() {

        }

        // End of a brush stroke: restores the brush button and label, spends one stored brush and
        // refreshes the count.
        @Override
        public void btronBrushUsed() {
            btrlavBrush = findViewById(R.id.lavBrush);
            binding.gameView.btrsetBtrisBrushing(false);
            btrlavBrush.setVisibility(View.GONE);
            binding.tvBrush.setVisibility(View.VISIBLE);
            binding.ivBrush.setVisibility(View.VISIBLE);
            binding.gifPainting.setVisibility(View.GONE);
            BTR_Preference.btrdecreaseBrush(BTR_GameActivity.this);
            btrupdateBrush();
        }

        // Marks brushing in progress, which blocks the brush and bucket buttons, and swaps the
        // brush button for its animation.
        @Override
        public void btronBrushPaint() {
            binding.gameView.btrsetBtrisBrushing(true);
            binding.lavBrush.setVisibility(View.VISIBLE);
            binding.tvBrush.setVisibility(View.GONE);
            binding.ivBrush.setVisibility(View.GONE);
            binding.gifPainting.setVisibility(View.GONE);
            binding.gifPainting.setImageResource(R.drawable.ic_gif_painting1);
        }

        // Lets the game view move the palette selection, for example when it picks a color itself.
        @Override
        public void btronColorSelect(int index) {
            if (btrcolorAdapter != null) {
                btrcolorAdapter.autoColorClick(index);
            }
        }
    };
    private String btrselectedSku = "";

    /**
     * Relaunches the app from its launcher intent in a fresh task, then ends the process with
     * exit(0). Any exception, such as a null launch intent, is caught and printed, and the process
     * is then not ended.
     */
    public static void btrdoRestart(Context context) {
        try {
            Intent mStartActivity = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            ComponentName mComponentName = mStartActivity.getComponent();
            Intent mainIntent = Intent.makeRestartActivityTask(mComponentName);
            context.startActivity(mainIntent);
            Runtime.getRuntime().exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setup order matters: binding and billing first, then view lookups, intent extras, ads and
     * the level request, with the game listener registered before the level loads. Music download,
     * settings icons, tool counts and all click handlers follow.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout; the findViewById calls below return views from this
        // same hierarchy.
        binding = BtrClractivityGameBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Started early so the connection can be ready before a buy button reaches purchaseItem,
        // which does nothing while the client is not ready.
        setupBillingClient();

        btrlavBucket = findViewById(R.id.lavBucket);
        btr_rlMenu = findViewById(R.id.btrrlMenuuuuuuuu);
        btrivSetting = findViewById(R.id.btrivSetting);
        btrmain_sereen = findViewById(R.id.btrmain_sereen);
        btrset_pb = findViewById(R.id.btrKvhorizontalProgressViewnm);
        Kvmtxt_percentagenm = findViewById(R.id.btrKvmtxt_percentagenm);
        btrgifProgress = findViewById(R.id.btrgifProgress);


        // First bar value, set before any level is given to the view; btronLevelLoaded recomputes
        // it after setLevel.
        btrKvhorizontalProgressViewnm = Math.round(1.0f * (float) (binding.gameView.btrgetBtrimageProgress() * 100) / binding.gameView.btrgetBtrimageTotalProgress());
        btrset_pb.setMax(100);
        btrset_pb.setProgress(btrKvhorizontalProgressViewnm);


        btrivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btr_rlMenu.setVisibility(View.VISIBLE);
            }
        });

        // Keys match btrnewIntent and btrnewIntent12; a missing level leaves btrlevel null, and
        // nothing is then loaded.
        btrlevel = getIntent().getParcelableExtra(Intent.EXTRA_TEXT);
        btrisFromExclusive = getIntent().getBooleanExtra(Intent.EXTRA_TITLE, false);
        pos = getIntent().getIntExtra("position",0);

        // Only a position of exactly 10 skips the interstitial.
        if (pos!=10)
        {
            GllobalItem.showInterGame(this);

        }
          GllobalItem.AdmobAdaptiveBanner(this, binding.adView, new GllobalItem.BannerCallback() {
              @Override
              public void onAdLoad() {
                  binding.adView.setVisibility(View.VISIBLE);
              }

              @Override
              public void onAdFail() {
                  binding.adView.setVisibility(View.GONE);

              }
          });
        // Each rewarded ad slot is static and requested only while it is null, so reopening this
        // screen does not load a second ad into a slot that is already filled.
        if (GllobalItem.GLCOLOR_admobRewardedVideoAd == null) {
            GllobalItem.admobRewarded(this);
        }
        if (GllobalItem.GLCOLOR_admobRewardedVideoAd2 == null) {
            GllobalItem.admobRewarded2(this);
        }

        if (GllobalItem.GLCOLOR_admobRewardedVideoAd3 == null) {
            GllobalItem.admobRewarded3(this);
        }
        if (GllobalItem.GLCOLOR_admobRewardedVideoAd4 == null) {
            GllobalItem.admobRewarded4(this);
        }

        // Registered before btrrequestLevel so any callback the view makes during or after
        // setLevel reaches this activity.
        binding.gameView.setBtrgameUpdateListener(gameUpdateListener);

        binding.tvProgress.setTextColor(getResources().getColor(R.color.green_button));

        btrupdateHint();
        // When the level is null the progress overlay is never shown and the palette is never
        // built.
        if (btrlevel != null) {
            btrrequestLevel(btrlevel);
        }
        btradType = 11;
        btrdownloadMusic();

        if (BTR_GameSaver.btrisMusicEnabled(this)) {
            binding.ivMusic.setImageResource(R.drawable.ic_music_on);
        } else {
            binding.ivMusic.setImageResource(R.drawable.ic_music_off);
        }
        if (BTR_GameSaver.btrisSoundEnabled(this)) {
            binding.ivSound.setImageResource(R.drawable.ic_sound_on);
        } else {
            binding.ivSound.setImageResource(R.drawable.ic_sound_off);
        }
        btrupdateBucket();
        btrupdateBrush();

        binding.ivZoomOut.setOnClickListener(v -> {
            binding.gameView.zoomOutImage();
        });

        // When btrshowHint returns false, a rewarded ad is offered with btradType 11, and on
        // completion btraddBucks starts the hint animation. The label is refreshed right away,
        // before the asynchronous ad can finish.
        binding.flHint.setOnClickListener(v -> {
            if (!binding.gameView.btrshowHint()) {
                Log.d("checkactivity","clcikedHont");

                btradType = 11;
                GllobalItem.showRewardedHint(BTR_GameActivity.this, new GllobalItem.onRewaredAdWorkLoadedListener() {
                    @Override
                    public void onReAdWorkCompleted() {
                        btraddBucks(btradType, 1);
                    }

                    @Override
                    public void onReAdFailed() {
                    }
                });
            }
            btrupdateHint();
        });

        binding.ivBack.setOnClickListener(v->{
            btrcustomExitDialog();
        });


        // Refused while a brush or bucket action is running. With brushes left, a selected palette
        // color is required; with none left, the purchase dialog opens with type 13. Nothing
        // happens when the palette has not been built yet.
        binding.flBrush.setOnClickListener(v -> {
            if (binding.gameView.btrisBtrisBrushing() || binding.gameView.btrisBtrisBucketing()) {
                Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show();
            } else {

                if (BTR_Preference.btrgetBrush(BTR_GameActivity.this) > 0) {
                    v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce1));
                    binding.gameView.setBtrisBucket(false);
                    if (btrcolorAdapter != null) {
                        BTR_ColorItem colorItem = btrcolorAdapter.btrgetSelectedItem();
                        if (colorItem != null) {
                            binding.gameView.btrbrushAndUpdateImage(colorItem.getBtrcolor());
                        } else {
                            Toast.makeText(this, "Please select number", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    btrshowPurchaseDialog(13);
                }
            }
        });

        // Only turns bucket mode on; the stored count is spent later in btronBucketUsed. A count
        // of 0 opens the purchase dialog with type 12.
        binding.flBucket.setOnClickListener(v -> {
            if (binding.gameView.btrisBtrisBucketing()) {
                Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show();
            } else {

                if (BTR_Preference.btrgetBucket(BTR_GameActivity.this) > 0) {
                    v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce1));
                    binding.gameView.setBtrisBucket(true);
                } else {
                    btrshowPurchaseDialog(12);
                }
            }
        });

        // Full-screen music dialog: background music stops while it is open and restarts on close,
        // and the menu overlay is hidden.
        binding.ivMusic.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            BtrClrdialGlcolorSoundBinding bottomsheet = BtrClrdialGlcolorSoundBinding.inflate(getLayoutInflater(), null, false);
            dialog.setContentView(bottomsheet.getRoot());
            // The dialog window is sized to the display's pixel width and height from
            // DisplayMetrics.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();

            btr_rlMenu.setVisibility(View.GONE);

            GllobalItem.AdmobAdaptiveBanner(this, bottomsheet.soundads, new GllobalItem.BannerCallback() {
                @Override
                public void onAdLoad() {
                    bottomsheet.soundads.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAdFail() {
                    bottomsheet.soundads.setVisibility(View.GONE);

                }
            });

            BTR_SoundUtils.btrstopBackgroundMusic();
            if (BTR_GameSaver.btrisButtonMusicEnabled(this)) {
                BTR_Constants.btrmusicPlayer(this, R.raw.dialog);
            }

            bottomsheet.ivClose.setOnClickListener(view4 -> {
                BTR_SoundUtils.btrstopSong();
                dialog.dismiss();
                BTR_SoundUtils.btrplayBackgroundMusic(BTR_ColoringBookApplication.getAppContext());

            });

            if (BTR_GameSaver.btrisMusicEnabled(this)) {

                bottomsheet.ivSound.setImageResource(R.drawable.ic_music_on);
            } else {

                bottomsheet.ivSound.setImageResource(R.drawable.ic_music_off);
            }

            // The grid is filled only at this moment; if the server list has not arrived yet, the
            // spinner stays and songs appear the next time the dialog opens.
            if (btrsongServerList != null && btrsongServerList.size() != 0) {
                bottomsheet.gridView.setAdapter(new BTR_ServerMusicAdapter(this, btrsongServerList));
                bottomsheet.pbProgress.setVisibility(View.GONE);

            } else {


                bottomsheet.pbProgress.setVisibility(View.VISIBLE);
            }
            // Flips the stored music setting, updates both music icons, and starts or stops
            // background music to match.
            bottomsheet.ivSound.setOnClickListener(v21 -> {
                BTR_SoundUtils.btrstopSong();
                if (BTR_GameSaver.btrisMusicEnabled(this)) {

                    Toast.makeText(getApplicationContext(), "Music off", Toast.LENGTH_SHORT).show();
                    BTR_GameSaver.btrsetMusicEnabled(this, false);
                    binding.ivMusic.setImageResource(R.drawable.ic_music_off);
                    bottomsheet.ivSound.setImageResource(R.drawable.ic_music_off);
                    BTR_SoundUtils.btrstopBackgroundMusic();


                } else {
                    Toast.makeText(getApplicationContext(), "Music On", Toast.LENGTH_SHORT).show();
                    BTR_GameSaver.btrsetMusicEnabled(this, true);
                    binding.ivMusic.setImageResource(R.drawable.ic_music_on);
                    bottomsheet.ivSound.setImageResource(R.drawable.ic_music_on);
                    BTR_SoundUtils.btrplayBackgroundMusic(BTR_ColoringBookApplication.getAppContext());

                }

            });

            // Second dialog listing songs stored on the device; any preview playing from the first
            // dialog is stopped first.
            bottomsheet.ivTitle.setOnClickListener(v1 -> {
                BTR_SoundUtils.btrstopSong();

                final Dialog dialog1 = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog1.setCancelable(false);
                dialog1.setContentView(R.layout.btr_clrdial_glcolor_music);
                DisplayMetrics displayMetrics1 = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
                int width1 = displayMetrics1.widthPixels;
                int height1 = displayMetrics1.heightPixels;
                dialog1.getWindow().setLayout(width1, height1);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog1.show();

                // A new empty list is created and then filled by btrGetAllMediaMp3Files. If
                // permission is missing, that call only prompts, the list stays empty, and the
                // grid shows nothing until the dialog is opened again after a grant.
                btrmodelMusics = new ArrayList<>();
                GridView musicgrid = (GridView) dialog1.findViewById(R.id.listMusiclibGL);
                LinearLayout musicads = (LinearLayout) dialog1.findViewById(R.id.musicads);
                NativeAdLayout btrnativeadcontainer = findViewById(R.id.btrnativeadcontainer);


                GllobalItem.AdmobAdaptiveBanner(this, musicads, new GllobalItem.BannerCallback() {
                    @Override
                    public void onAdLoad() {
                        musicads.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAdFail() {
                        musicads.setVisibility(View.GONE);

                    }
                });
                btrGetAllMediaMp3Files();
                musicgrid.setAdapter(new BTR_MusicAdapter(this, btrmodelMusics));

                // Closing stops any song preview and requests a garbage collection.
                dialog1.findViewById(R.id.ivClose1GL).setOnClickListener(view41 -> {
                    dialog1.dismiss();

                    BTR_SoundUtils.btrstopSong();
                    System.gc();
                });
            });
        });

        // Only the stored sound-effects setting and its icon change; the menu overlay is hidden.
        binding.ivSound.setOnClickListener(v -> {
            btr_rlMenu.setVisibility(View.GONE);
            if (BTR_GameSaver.btrisSoundEnabled(this)) {
                BTR_GameSaver.btrsetSoundEnabled(this, false);
                binding.ivSound.setImageResource(R.drawable.ic_sound_off);
                Toast.makeText(getApplicationContext(), "Sound off", Toast.LENGTH_SHORT).show();
            } else {
                BTR_GameSaver.btrsetSoundEnabled(this, true);
                binding.ivSound.setImageResource(R.drawable.ic_sound_on);
                Toast.makeText(getApplicationContext(), "Sound On", Toast.LENGTH_SHORT).show();
            }
        });
        // Music also restarts in onResume; onPause and onDestroy stop it.
        BTR_SoundUtils.btrplayBackgroundMusic(BTR_ColoringBookApplication.getAppContext());

        // Screen dimensions
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

// Calculate position for center
        float centerX = screenWidth / 2;
        float centerY = screenHeight / 2;

        // Set the position of the painting animation at the center
        binding.gifPainting.setX(centerX);
        // setX and setY place each view's top-left corner, not its middle, at the screen centre;
        // the touch handlers later re-centre both views under each touch.
        binding.gifPainting.setY(centerY);

// Initially hide the painting animation
        binding.gifPainting.setVisibility(View.INVISIBLE);

// Set the position of the fill animation at the center
        binding.lavFill.setX(centerX);
        binding.lavFill.setY(centerY);

// Initially hide the fill animation
        binding.lavFill.setVisibility(View.INVISIBLE);
    }


    /**
     * A stored hint count of 0 shows "AD", since a hint tap then leads to a rewarded ad.
     */
    private void btrupdateHint() {
        if (BTR_GameSaver.btrgetHint(this) == 0) {
            binding.tvHint.setText("AD");
        } else {
            binding.tvHint.setText(String.valueOf(BTR_GameSaver.btrgetHint(this)));
        }
    }

    /**
     * adType picks the artwork and the products. Type 13 buys the brush SKUs and any other value
     * buys the bucket SKUs, in sizes 100 or 200. Each button runs its bounce animation, then acts
     * 300 ms later so the animation can be seen before the dialog closes.
     */
    private void btrshowPurchaseDialog(int adType) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        BtrDialogLayoutPurchaseBinding adsLayoutBinding = BtrDialogLayoutPurchaseBinding.inflate(getLayoutInflater(), null, false);
        View v = adsLayoutBinding.getRoot();
        alertDialog.setView(v);
        if (adType == 13) {
            adsLayoutBinding.ivBackground.setImageResource(R.drawable.ic_purchase_bucket);
            adsLayoutBinding.ivAd.setImageResource(R.drawable.ic_bucket_ad);
            adsLayoutBinding.ivBuy100.setImageResource(R.drawable.ic_bucket_100);
            adsLayoutBinding.ivBuy200.setImageResource(R.drawable.ic_bucket_200);
        } else if (adType == 12) {
            adsLayoutBinding.ivBackground.setImageResource(R.drawable.ic_purchase_brush);
            adsLayoutBinding.ivAd.setImageResource(R.drawable.ic_brush_ad);
            adsLayoutBinding.ivBuy100.setImageResource(R.drawable.ic_brush_100);
            adsLayoutBinding.ivBuy200.setImageResource(R.drawable.ic_brush_200);
        }
        adsLayoutBinding.ivAd.setOnClickListener(v1 -> {
            v1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce1));
            new Handler().postDelayed(() -> {
                alertDialog.dismiss();
                // Stored so btraddBucks knows which reward animation to start if the ad completes.
                btradType = adType;
                if (adType == 13) {
                    Log.d("checkactivtiy","clciked rainbow");

                    GllobalItem.showRewardRainbow(BTR_GameActivity.this, new GllobalItem.onRewaredAdWorkLoadedListener() {
                        @Override
                        public void onReAdWorkCompleted() {
                            btraddBucks(adType, 1);
                        }

                        @Override
                        public void onReAdFailed() {
                        }
                    });

                }
                if (adType ==12) {

                    Log.d("checkactivtiy","clciked bucket");

                    GllobalItem.showRewardedBucket(BTR_GameActivity.this, new GllobalItem.onRewaredAdWorkLoadedListener() {
                        @Override
                        public void onReAdWorkCompleted() {
                            btraddBucks(adType, 1);
                        }

                        @Override
                        public void onReAdFailed() {
                        }
                    });

                }

            }, 300);
        });
        // Results come back through onPurchasesUpdated, not here; the dialog closes whether or not
        // a billing flow starts.
        adsLayoutBinding.ivBuy100.setOnClickListener(v12 -> {
            v12.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce1));
            new Handler().postDelayed(() -> {
                if (adType == 13) {
                    purchaseItem("buy_100_brush");
                } else {
                    purchaseItem("buy_100_bucket");
                }
                alertDialog.dismiss();
            }, 300);
        });
        adsLayoutBinding.ivBuy200.setOnClickListener(v13 -> {
            v13.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce1));
            new Handler().postDelayed(() -> {
                if (adType == 13) {
                    purchaseItem("buy_200_brush");
                } else {
                    purchaseItem("buy_200_bucket");
                }
                alertDialog.dismiss();
            }, 300);
        });
        adsLayoutBinding.ivClose.setOnClickListener(v14 -> {
            v14.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bounce1));
            new Handler().postDelayed(() -> {
                alertDialog.dismiss();
            }, 300);
        });
        // The transparent window lets the layout's own artwork shape the dialog.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    /**
     * Count labels read preferences directly, so they are correct after any change made elsewhere.
     */
    @SuppressLint("SetTextI18n")
    private void btrupdateBucket() {
        binding.btrtvBucket.setText(BTR_Preference.btrgetBucket(this) + "");
    }

    @SuppressLint("SetTextI18n")
    private void btrupdateBrush() {
        binding.tvBrush.setText(BTR_Preference.btrgetBrush(this) + "");
    }

    /**
     * Cache names follow the level file name: "cat1" maps to files/MyColorByNumber/Cache/cat1.png
     * and cat1.colored.png. When both exist the level loads at once; otherwise the border image
     * downloads first, then the colored one.
     */
    public void btrrequestLevel(@NonNull GameLevel level) {
        // @NonNull is not enforced at runtime, so the null check still guards the body.
        if (level != null) {
            binding.flProgress.setVisibility(View.VISIBLE);
            File dir = new File(getFilesDir(), "MyColorByNumber/Cache");
            String filename = level.getsFileName() + ".png";
            String filenameColor = level.getsFileName() + ".colored.png";
            btrfileBorder = new File(dir, filename);
            btrfileColored = new File(dir, filenameColor);
            if (btrfileBorder.exists()
                    && btrfileColored.exists()) {
                btronLevelLoaded(btrfileBorder, btrfileColored);
            } else {

                // The border download covers the first half of the shown percent: 300 of 600 bytes
                // gives 30000 / 600 / 2 = 25%.
                btrone = PRDownloader.download(BTR_Preference.btrgetImagePath(level.getCategory(), filename), dir.getAbsolutePath(), filename).
                        setPriority(Priority.IMMEDIATE).
                        build().
                        setOnProgressListener(progress -> {
                            int percent = (int) (progress.currentBytes * 100 / progress.totalBytes / 2);
                            binding.tvProgress.setText(String.format(Locale.getDefault(), "%d %%", percent));
                        }).setOnStartOrResumeListener(() -> {
                            // Hides the slow-network panel whenever the download starts or
                            // resumes, so a retry clears an earlier error view.
                            binding.llSlowNet.setVisibility(View.GONE);
                        }).
                        start(new OnDownloadListener() {

                            @Override
                            public void onDownloadComplete() {
                                // The colored file may already be cached from an earlier session,
                                // in which case only the border needed downloading.
                                if (btrfileColored.exists()) {
                                    btronLevelLoaded(btrfileBorder, btrfileColored);
                                } else {
                                    btrdownloadImage_two(BTR_Preference.btrgetImagePath(level.getCategory(), filenameColor), dir.getAbsolutePath(), filenameColor);
                                }
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                binding.llSlowNet.setVisibility(View.VISIBLE);
                            }
                        });
            }
        }
    }

    /**
     * Second download, shown as 50 to 100%: 300 of 600 bytes gives 25 + 50 = 75%. The border id is
     * cancelled and zeroed first, so btronLevelLoaded has only this id left to clear.
     */
    public void btrdownloadImage_two(String imagePath, String aPath, String aName) {
        if (btrone != 0) {
            PRDownloader.cancel(btrone);
            btrone = 0;
        }
        btrtwo = PRDownloader.download(imagePath, aPath, aName)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .setOnProgressListener(progress -> {
                    int percent = (int) (progress.currentBytes * 100 / progress.totalBytes / 2 + 50);
                    binding.tvProgress.setText(String.format(Locale.getDefault(), "%d %%", percent));
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onError(com.downloader.Error error) {
                        binding.llSlowNet.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDownloadComplete() {
                        binding.llSlowNet.setVisibility(View.GONE);
                        // The level loads only when the border file is present as well.
                        if (btrfileBorder.exists()) {
                            btronLevelLoaded(btrfileBorder, btrfileColored);
                        }
                    }
                });
    }

    /**
     * Pending downloads are cancelled before decoding so a late completion cannot load the level a
     * second time. Both images decode as RGB_565, and a blue background is scaled to the colored
     * image's size. The three bitmaps go to the game view, then the palette is built. Any
     * exception or out-of-memory error shows the memory-error panel instead.
     */
    public void btronLevelLoaded(File borderFile, File coveredFile) {
        if (btrone != 0) {
            PRDownloader.cancel(btrone);
            btrone = 0;
        }
        if (btrtwo != 0) {
            PRDownloader.cancel(btrtwo);
            btrtwo = 0;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888: a 2000 x 2000 image takes
            // about 8 MB instead of 16 MB.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Try-with-resources closes both streams even when a decode fails.
            try (FileInputStream borderStream = new FileInputStream(borderFile);
                 FileInputStream coveredStream = new FileInputStream(coveredFile)) {
                btrbitmapBorder = BitmapFactory.decodeStream(borderStream, null, options);
                btrbitmapColored = BitmapFactory.decodeStream(coveredStream, null, options);
            }
            // decodeStream returns null for data it cannot decode, so an unreadable file fails
            // here and lands in the catch block below.
            int bitmapHeight = btrbitmapColored.getHeight();
            int bitmapWidth = btrbitmapColored.getWidth();

            // The background resource is copied into a mutable ARGB_8888 bitmap, unlike the two
            // level images.
            Bitmap mutableBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_background_blue, options).copy(Bitmap.Config.ARGB_8888, true);
            btrbitmapBackground = mutableBitmap;
            // Scaled to exactly the colored image's size with filtering off (nearest pixel), so
            // the game view gets three bitmaps of equal dimensions.
            btrbitmapBackground = Bitmap.createScaledBitmap(mutableBitmap, bitmapWidth, bitmapHeight, false);
            binding.gameView.setLevel(btrlevel, btrbitmapBorder, btrbitmapColored, btrbitmapBackground);
            binding.flProgress.setVisibility(View.GONE);
            btrinitBottomPanel();

            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });


            binding.gameView.invalidate();

            // Recomputed after setLevel so a partly colored level shows its real percent on open.
            btrKvhorizontalProgressViewnm = Math.round(1.0f * (float) (binding.gameView.btrgetBtrimageProgress() * 100) / binding.gameView.btrgetBtrimageTotalProgress());
            btrset_pb.setMax(100);
            btrset_pb.setProgress(btrKvhorizontalProgressViewnm);
        } catch (Exception | OutOfMemoryError e) {
            Log.d("gameactivity", "catch.......");
            if (binding.llMemoryError.getVisibility() == View.GONE) {
                binding.llMemoryError.setVisibility(View.VISIBLE);
            }
            if (binding.flProgress.getVisibility() == View.VISIBLE) {
                binding.flProgress.setVisibility(View.GONE);
            }

            e.printStackTrace();
        }
    }

    /**
     * Built only when the game view reports at least one color. The palette scrolls horizontally,
     * with finished colors moved to the end.
     */
    private void btrinitBottomPanel() {
        ArrayList<BTR_ColorItem> colorItems = binding.gameView.getBtrcolors();
        if (colorItems != null && !colorItems.isEmpty()) {
            binding.rvColor.setLayoutManager(new BTR_WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            btrcolorAdapter = new BTR_ColorAdapter(btrupdateList(colorItems), this, colorClickListener);
            binding.rvColor.setAdapter(btrcolorAdapter);
            binding.rvColor.setNestedScrollingEnabled(false);
            binding.rvColor.setHasFixedSize(false);
        }
    }

    /**
     * Stable partition that moves finished items to the end and keeps both groups in order. [A,
     * B(done), C, D(done)] becomes [A, C, B, D]. The passed list is reordered in place and that
     * same list is returned.
     */
    public ArrayList<BTR_ColorItem> btrupdateList(ArrayList<BTR_ColorItem> selectedList) {
        ArrayList<BTR_ColorItem> others = new ArrayList();
        for (BTR_ColorItem obj : selectedList) {
            if (obj.isBtrisFinished()) others.add(obj);
        }
        selectedList.removeAll(others);
        selectedList.addAll(selectedList.size(), others);
        return selectedList;
    }

    /**
     * Runs only when every palette color is finished. Order: mark the level finished, save the win
     * preview as PNG under Complete and delete any InComplete copy, start a 1 s spin that opens
     * the share screen and finishes on stop, then update unlock and category counters. The counter
     * writes below run right away, before the spin ends.
     */
    private void btrcheckIfFinished() {
        if (btrcolorAdapter != null
                && btrcolorAdapter.btrisGameFinished()) {
            try {

                clrDataManager.getInstance().finishLevel(btrlevel);

                Bitmap merged = binding.gameView.btrgetWinPreview();
                File dir = new File(getFilesDir(), "MyColorByNumber/Complete");
                // Returns early if the Complete folder cannot be created, after finishLevel has
                // already run.
                if (!dir.exists() && !dir.mkdirs()) {
                    Toast.makeText(this, "Failed to save image!", Toast.LENGTH_SHORT).show();
                    return;
                }

                File dirIncomp = new File(getFilesDir(), "MyColorByNumber/InComplete");
                // Files under InComplete and Complete are named by the level file name with no
                // extension.
                File fie = new File(dirIncomp, btrlevel.getsFileName());
                Log.d("GameActivity", "incompelete....." + fie);
                if (fie.exists()) {
                    boolean delete = fie.delete();
                    Log.d("GameActivity", "incompelete....." + fie);
                }
                File file = new File(dir, btrlevel.getsFileName());

                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 does not change the output.
                merged.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // zoomOutImage runs as the spin starts so the whole picture is visible; the next
                // screen opens only on onStop.
                ViewAnimator
                        .animate(binding.gameView)
                        .rotation(360f)
                        .duration(1000)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                startActivity(BTR_ColorNumberShareActivity.newIntent(BTR_GameActivity.this, btrlevel));
                                finish();
                            }
                        })
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                binding.gameView.zoomOutImage();
                            }
                        })
                        .start();
                // For exclusive levels, the banner's completion count goes up by one, and the
                // finished image plus the one after it are marked unlocked. With list [a, b, c],
                // finishing b unlocks b and c; finishing c unlocks only c, since it is last. The
                // updated list is saved back under the same key.
                if (btrisFromExclusive) {
                    int count10 = clrDataManager.
                            getCountCatWise(BTR_Exclusive_Banner_All_Activity.btrGetBannerKey, getApplicationContext());
                    clrDataManager.setCountCatWise(
                            BTR_Exclusive_Banner_All_Activity.btrGetBannerKey, count10 + 1);

                    btrunlockImages = clrDataManager.getArrayList(this, BTR_Exclusive_Banner_All_Activity.btrGetBannerKey);

                    if (btrunlockImages != null && btrunlockImages.size() > 0) {
                        for (int i = 0; i < btrunlockImages.size(); i++) {
                            btrunlockImage = btrunlockImages.get(i);
                            if (btrunlockImage.getBtrsFilename().equals(btrlevel.getsFileName())) {
                                btrunlockImages.get(i).setbStatus(true);
                                if (i < btrunlockImages.size() - 1) {
                                    btrunlockImages.get(i + 1).setbStatus(true);
                                }
                            }
                        }
                    }
                    clrDataManager.SaveArrayList(BTR_Exclusive_Banner_All_Activity.btrGetBannerKey, btrunlockImages);
                }
                // A null category would already throw at this equals and end in the generic catch
                // below with the "File not Found" toast.
                if (btrlevel.getCategory().equals("daily")) {
                    BTR_ColourColourArchPreference.btrsetDaily(this, 1);
                }

                // Adds one to the finished count of the level's category. Categories not listed
                // here, such as "daily", change no count.
                switch (btrlevel.getCategory()) {

                    case ("kids"):
                        BTR_ColourCompletePreference.btrsetcompletekids(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletekids(getApplicationContext()) + 1);


                        break;

                    case ("love"):
                        BTR_ColourCompletePreference.btrsetcompletelove(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletelove(getApplicationContext()) + 1);

                        // Every fifth finished love picture grants 10 hints and resets that count:
                        // 4 becomes 5, hints go up by 10, and the count returns to 0.
                        if (BTR_ColourCompletePreference.btrgetcompletelove(getApplicationContext()) == 5) {
                            BTR_GameSaver.btrsetIncreseHint(getApplicationContext(), 10);
                            BTR_ColourCompletePreference.btrsetcompletelove(getApplicationContext(), 0);

                        }
                        break;

                    case ("animals"):
                        BTR_ColourCompletePreference.btrsetcompleteanimal(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompleteanimal(getApplicationContext()) + 1);

                        break;

                    case ("flowers"):

                        BTR_ColourCompletePreference.btrsetcompleteflower(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompleteflower(getApplicationContext()) + 1);

                        break;

                    case ("mandalas"):

                        BTR_ColourCompletePreference.btrsetcompletemandala(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletemandala(getApplicationContext()) + 1);

                        break;
                    case ("nature"):

                        BTR_ColourCompletePreference.btrsetcompletenature(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletenature(getApplicationContext()) + 1);

                        break;

                    case ("people"):

                        BTR_ColourCompletePreference.btrsetcompletepeople(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletepeople(getApplicationContext()) + 1);

                        break;

                    case ("other"):

                        BTR_ColourCompletePreference.btrsetcompleteother(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompleteother(getApplicationContext()) + 1);

                        break;

                    case ("musiclover"):

                        BTR_ColourCompletePreference.btrsetcompletepeople1(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletepeople1(getApplicationContext()) + 1);

                        break;

                    case ("cities"):

                        BTR_ColourCompletePreference.btrsetcompletecity(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletecity(getApplicationContext()) + 1);

                        break;

                    case ("birds"):
                        BTR_ColourCompletePreference.btrsetcompletebirds(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompletebirds(getApplicationContext()) + 1);

                        break;

                    case ("week"):
                        BTR_ColourCompletePreference.btrsetcompleteweek(getApplicationContext(), BTR_ColourCompletePreference.btrgetcompleteweek(getApplicationContext()) + 1);

                        break;
                }

                // Updates the per-category cycle counters. The finished count read here already
                // includes the increment from the switch above, and for love it may have just been
                // reset to 0. Only the first seven categories have an entry, so musiclover,
                // cities, birds and week change nothing here.
                switch (btrlevel.getCategory()) {

                    case ("kids"):

                        // With 7 or more pictures still unfinished, the kids counter wraps: 7
                        // resets to 0 and then becomes 1, and 3 becomes 4. With fewer left, it
                        // rises until it reaches 7 and then holds there. Animals, flowers,
                        // mandalas, nature, people and other follow the same rule.
                        if ((BTR_ColourColourArchPreference.btrgettotalkids(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompletekids(getApplicationContext())) >= 7) {
                            if (BTR_ColourColourArchPreference.btrgetkidcount(getApplicationContext()) == 7) {

                                BTR_ColourColourArchPreference.btrsetkidcount(getApplicationContext(), 0);
                            }
                            BTR_ColourColourArchPreference.btrsetkidcount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetkidcount(getApplicationContext()) + 1);
                        } else {

                            if (BTR_ColourColourArchPreference.btrgetkidcount(getApplicationContext()) != 7) {

                                BTR_ColourColourArchPreference.btrsetkidcount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetkidcount(getApplicationContext()) + 1);
                            }
                        }
                        break;

                    // Same rule as kids, but the love counter wraps and holds at 8 instead of 7:
                    // with 7 or more left, 8 becomes 1; otherwise it stops at 8.
                    case ("love"):
                        int differenceLove = (BTR_ColourColourArchPreference.btrgettotallove(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompletelove(getApplicationContext()));
                        Log.d("BonusPoint", "reminder" + differenceLove);

                        if ((differenceLove >= 7)) {

                            if (BTR_ColourColourArchPreference.btrgetlovecount(getApplicationContext()) == 8) {

                                BTR_ColourColourArchPreference.btrsetlovecount(getApplicationContext(), 0);
                            }

                            BTR_ColourColourArchPreference.btrsetlovecount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetlovecount(getApplicationContext()) + 1);

                        } else {

                            if (BTR_ColourColourArchPreference.btrgetlovecount(getApplicationContext()) != 8) {

                                BTR_ColourColourArchPreference.btrsetlovecount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetlovecount(getApplicationContext()) + 1);
                            }
                        }
                        break;

                    case ("animals"):

                        if ((BTR_ColourColourArchPreference.btrgettotalanimal(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompleteanimal(getApplicationContext())) >= 7) {

                            if (BTR_ColourColourArchPreference.btrgetanimalcount(getApplicationContext()) == 7) {

                                BTR_ColourColourArchPreference.btrsetanimalcount(getApplicationContext(), 0);
                            }

                            BTR_ColourColourArchPreference.btrsetanimalcount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetanimalcount(getApplicationContext()) + 1);
                        } else {

                            if (BTR_ColourColourArchPreference.btrgetanimalcount(getApplicationContext()) != 7) {

                                BTR_ColourColourArchPreference.btrsetanimalcount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetanimalcount(getApplicationContext()) + 1);
                            }
                        }
                        break;

                    case ("flowers"):

                        if ((BTR_ColourColourArchPreference.btrgettotalflower(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompleteflower(getApplicationContext())) >= 7) {

                            if (BTR_ColourColourArchPreference.btrgetflowercount(getApplicationContext()) == 7) {

                                BTR_ColourColourArchPreference.btrsetflowercount(getApplicationContext(), 0);
                            }

                            BTR_ColourColourArchPreference.btrsetflowercount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetflowercount(getApplicationContext()) + 1);
                        } else {

                            if (BTR_ColourColourArchPreference.btrgetflowercount(getApplicationContext()) != 7) {

                                BTR_ColourColourArchPreference.btrsetflowercount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetflowercount(getApplicationContext()) + 1);
                            }
                        }

                        break;

                    case ("mandalas"):

                        if ((BTR_ColourColourArchPreference.btrgettotalmandala(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompletemandala(getApplicationContext())) >= 7) {

                            if (BTR_ColourColourArchPreference.btrgetmandalascount(getApplicationContext()) == 7) {

                                BTR_ColourColourArchPreference.btrsetmandalascount(getApplicationContext(), 0);
                            }

                            BTR_ColourColourArchPreference.btrsetmandalascount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetmandalascount(getApplicationContext()) + 1);
                        } else {

                            if (BTR_ColourColourArchPreference.btrgetmandalascount(getApplicationContext()) != 7) {

                                BTR_ColourColourArchPreference.btrsetmandalascount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetmandalascount(getApplicationContext()) + 1);
                            }
                        }

                        break;
                    case ("nature"):

                        if ((BTR_ColourColourArchPreference.btrgettotalnature(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompletenature(getApplicationContext())) >= 7) {

                            if (BTR_ColourColourArchPreference.btrgetnaturecount(getApplicationContext()) == 7) {

                                BTR_ColourColourArchPreference.btrsetnaturecount(getApplicationContext(), 0);
                            }
                            BTR_ColourColourArchPreference.btrsetnaturecount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetnaturecount(getApplicationContext()) + 1);
                        } else {

                            if (BTR_ColourColourArchPreference.btrgetnaturecount(getApplicationContext()) != 7) {

                                BTR_ColourColourArchPreference.btrsetnaturecount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetnaturecount(getApplicationContext()) + 1);
                            }
                        }

                        break;

                    case ("people"):

                        if (BTR_ColourColourArchPreference.btrgettotalpeople(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompletepeople(getApplicationContext()) >= 7) {

                            if (BTR_ColourColourArchPreference.btrgetpeoplecount(getApplicationContext()) == 7) {

                                BTR_ColourColourArchPreference.btrsetpeoplecount(getApplicationContext(), 0);
                            }
                            BTR_ColourColourArchPreference.btrsetpeoplecount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetpeoplecount(getApplicationContext()) + 1);
                        } else {

                            if (BTR_ColourColourArchPreference.btrgetpeoplecount(getApplicationContext()) != 7) {

                                BTR_ColourColourArchPreference.btrsetpeoplecount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetpeoplecount(getApplicationContext()) + 1);
                            }
                        }
                        break;
                    case ("other"):

                        if ((BTR_ColourColourArchPreference.btrgettotalother(getApplicationContext()) - BTR_ColourCompletePreference.btrgetcompleteother(getApplicationContext())) >= 7) {

                            if (BTR_ColourColourArchPreference.btrgetothercount(getApplicationContext()) == 7) {

                                BTR_ColourColourArchPreference.btrsetothercount(getApplicationContext(), 0);
                            }

                            BTR_ColourColourArchPreference.btrsetothercount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetothercount(getApplicationContext()) + 1);
                        } else {

                            if (BTR_ColourColourArchPreference.btrgetothercount(getApplicationContext()) != 7) {

                                BTR_ColourColourArchPreference.btrsetothercount(getApplicationContext(), BTR_ColourColourArchPreference.btrgetothercount(getApplicationContext()) + 1);
                            }
                        }
                        break;
                }

            }

            catch (Exception e) {
                // Any exception in the whole completion block, including preference or unlock
                // errors, shows this same toast. Running out of memory shows its own toast and
                // finishes the activity.
                Toast.makeText(this, "File not Found ", Toast.LENGTH_SHORT).show();
            } catch (OutOfMemoryError e) {
                Toast.makeText(this, "Outofmemory", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Labels are refreshed because counts can change while another screen is in front, such as the
     * one btrstartAnimation opens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        btrupdateBrush();
        btrupdateBucket();
        btrupdateHint();

        try {
            BTR_SoundUtils.btrplayBackgroundMusic(BTR_ColoringBookApplication.getAppContext());
            GllobalItem.errorAds(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with onResume so music plays only while this screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        BTR_SoundUtils.btrstopBackgroundMusic();
    }

    /**
     * The always-true filter cancels every queued Volley request before the queue stops, so no
     * response is delivered after destroy. Then fields and bitmaps are released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (btrrequestQueue != null) {
            btrrequestQueue.cancelAll(request -> true);
            btrrequestQueue.stop();
        }
        clear();
        BTR_SoundUtils.btrstopBackgroundMusic();
    }

    /**
     * Drops the lists, recycles the three level bitmaps, nulls the level, clears the game view and
     * requests a garbage collection.
     */
    private void clear() {
        btrsongServerList = null;
        btrunlockImages = null;
        btrmodelMusics = null;

        if (btrbitmapBorder != null) {
            btrbitmapBorder.recycle();
            btrbitmapBorder = null;
        }
        if (btrbitmapColored != null) {
            btrbitmapColored.recycle();
            btrbitmapColored = null;
        }
        if (btrbitmapBackground != null) {
            btrbitmapBackground.recycle();
            btrbitmapBackground = null;
        }
        btrlevel = null;
        binding.gameView.clear();
        Runtime.getRuntime().gc();
    }


    /**
     * Passing 0, 0 to overridePendingTransition removes the window animation, so the reward screen
     * appears at once.
     */
    public void btrstartAnimation(int type, int value) {
        startActivity(BTR_ActivityAnimation.newIntent(this, type, value));
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        btrcustomExitDialog();
    }


    /**
     * "Yes" cancels every PRDownloader download, so no callback touches this screen later, then
     * finishes and requests the exit interstitial. "No" only closes the dialog, and tapping
     * outside does not close it.
     */
    public void btrcustomExitDialog() {
        Dialog Kvdialog_exit = new Dialog(BTR_GameActivity.this);
        Kvdialog_exit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Kvdialog_exit.setCanceledOnTouchOutside(false);
        Kvdialog_exit.setContentView(R.layout.btr_custom_exit_dialog);
        TextView Kvtextyes = (TextView) Kvdialog_exit.findViewById(R.id.textViewYes);
        TextView Kvtextno = (TextView) Kvdialog_exit.findViewById(R.id.textViewNo);
        Kvtextno.setOnClickListener(view -> {
             Kvdialog_exit.dismiss();
        });
        Kvtextyes.setOnClickListener(view -> {
            PRDownloader.cancelAll();
            finish();
            Kvdialog_exit.dismiss();
            GllobalItem.showInterExit(BTR_GameActivity.this);
        });

        Kvdialog_exit.show();
    }

    /**
     * The public signature with a single View parameter matches what a layout's android:onClick
     * needs; it leads to the same exit dialog as Back.
     */
    public void onClickRetry(View view) {
        onBackPressed();
    }

    /**
     * Maps the reward kind to an animation type (11 to 0, 13 to 1, 12 to 2) and passes n as the
     * amount; any other kind starts nothing. In every case btradType returns to 0. No stored count
     * is changed here.
     */
    final void btraddBucks(int adType, int n) {
        if (adType == 11) {
            btrstartAnimation(0, n);
        } else if (adType == 12) {
            btrstartAnimation(2, n);
        } else if (adType == 13) {
            btrstartAnimation(1, n);
        }
        btradType = 0;
    }

    /**
     * Restarts the whole app from the memory-error panel.
     */
    public void onClickOOM(View view) {
        btrdoRestart(getApplicationContext());
    }

    @Override
    public void timerTick(long l) {

    }

    @Override
    public void onTimerReset() {

    }

    @Override
    public void animationComplete() {

    }


    public void btronTimerHint(View view) {
    }

    /**
     * Reuses or recreates the song list, then fetches the server JSON. Each string in its "data"
     * array becomes a song whose title is the last path segment and whose path is the full string:
     * a path ending in songs/rain.mp3 gets the title "rain.mp3". A JSONException keeps any songs
     * added before it.
     */
    private void btrdownloadMusic() {
        if (btrsongServerList != null) {

            btrsongServerList.clear();
        } else {
            btrsongServerList = new ArrayList<>();
        }
        StringRequest stringrequest = new StringRequest(BTR_Manager.btrsserverMusic, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object1 = new JSONObject(response);
                    JSONArray jsonArray = object1.getJSONArray("data");
                    if (jsonArray != null || jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String object = jsonArray.getString(i);
                            String songModel = new File(object).getName();
                            BTR_ModelMusic btrModelMusic = new BTR_ModelMusic(songModel, object);
                            btrsongServerList.add(btrModelMusic);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Song not loaded, server error!!", Toast.LENGTH_SHORT).show();

            }
        });
        // A new queue is created on each call and kept in a field so onDestroy can cancel and stop
        // it.
        btrrequestQueue = Volley.newRequestQueue(this);
        btrrequestQueue.add(stringrequest);
    }

    /**
     * Reads only after permission is already granted; otherwise the check prompts and nothing is
     * added. btrmodelMusics must be non-null here, which the song-title handler ensures by
     * creating it first.
     */
    public void btrGetAllMediaMp3Files() {

        if (btrcheckPermissionREAD_EXTERNAL_STORAGE(this)) {

            btruri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // A null projection asks for every column; only TITLE and DATA are read below.
            btrcursor = getContentResolver().query(btruri, null, null, null, null);//fetching all songs in phone

            if (btrcursor == null) {
                // query failed
                Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_LONG).show();
            }else if (!btrcursor.moveToFirst()) {
                Toast.makeText(this, "No Music Found on SD Card.", Toast.LENGTH_LONG).show();
            } else {
                // getColumnIndex returns -1 for a missing column, in which case getString would
                // throw.
                int title = btrcursor.getColumnIndex(MediaStore.Audio.Media.TITLE);//retrive song titles
                int songFile = btrcursor.getColumnIndex(MediaStore.Audio.Media.DATA);

                do {
                    String songtitle = btrcursor.getString(title);
                    String songfilename = btrcursor.getString(songFile);

                    BTR_ModelMusic modelMusic = new BTR_ModelMusic(songtitle, songfilename);
                    btrmodelMusics.add(modelMusic);
                } while (btrcursor.moveToNext());
            }
            // The cursor is closed after both the empty case and the filled case.
            if (btrcursor != null) {
                btrcursor.close();
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the method returns true. On newer
     * systems it returns true only if permission is already held. Otherwise it shows a rationale
     * dialog or requests directly, and returns false.
     */
    public boolean btrcheckPermissionREAD_EXTERNAL_STORAGE(Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    btrshowDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);

                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                            );
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * The message joins msg with a fixed suffix: "External storage" gives "External storage
     * permission is necessary". The positive button sends the same request code as a direct
     * request.
     */
    public void btrshowDialog(final String msg, final Context context, final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        alertBuilder.setPositiveButton(android.R.string.yes,
                (dialog, which) -> ActivityCompat.requestPermissions((Activity) context, new String[]{permission},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE));
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    /**
     * Only forwards to super; a grant takes effect the next time btrGetAllMediaMp3Files runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shown once when fill progress first reaches 80%. Before it appears, if the static
     * BTR_FragmentNumber.btrcnt flag is set, 5 buckets are added to storage and the flag is
     * cleared: 2 stored becomes 7. The dialog cannot be cancelled; "received" starts the bucket
     * animation with 5 and refreshes the label.
     */
    @SuppressLint("MissingInflatedId")
    private void btrBucketDialog() {
        Dialog dialog = new Dialog(BTR_GameActivity.this);
        dialog.setContentView(R.layout.btr_bucket_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.findViewById(R.id.received).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btradType = 12;
                btraddBucks(btradType, 5);

                binding.btrtvBucket.setText(String.valueOf(BTR_Preference.btrgetBucket(getApplicationContext())));
                dialog.dismiss();
                Kvgamedialognm = false;
            }
        });
        if (BTR_FragmentNumber.btrcnt) {
            BTR_Preference.btrsetBucket(getApplicationContext(), (BTR_Preference.btrgetBucket(getApplicationContext()) + 5));
            BTR_FragmentNumber.btrcnt = false;
        }
        dialog.show();
    }

    /**
     * Uses a shared client with this activity as the purchase listener. The connection callbacks
     * do nothing, so readiness is checked only through isReady() in purchaseItem.
     */
    private void setupBillingClient() {
        btrbillingClient = BTR_BillingClientSetup.getInstance(this, this);
        btrbillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready.
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }


    /**
     * Looks up one in-app SKU and launches the billing flow with the first returned detail. A
     * client that is not ready, or an empty result, does nothing. The outcome arrives in
     * onPurchasesUpdated.
     */
    public void purchaseItem(String skuId) {
        if (btrbillingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList(skuId))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            btrbillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {

                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK && list.size() > 0) {
                        BillingFlowParams params = BillingFlowParams.newBuilder()
                                .setSkuDetails(list.get(0))
                                .build();
                        responseCode = btrbillingClient.launchBillingFlow(BTR_GameActivity.this, params).getResponseCode();

                    }
                }
            });
        }
    }

    /**
     * Response code 0 is BillingResponseCode.OK and 1 is USER_CANCELED; every other code is only
     * logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            handleItemAlreadyPurchase(list);
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("PurchaseApp", "User has been cancelled");
        } else {
            Log.d("PurchaseApp", "Error : " + billingResult.getResponseCode());
        }
    }

    // This function handles the newly purchased product.
    public void handleItemAlreadyPurchase(List<Purchase> list) {
        // Only the first purchase in the list is handled. A purchase that is not PURCHASED, such
        // as a pending one, returns without being consumed.
        next = null;
        next = list.get(0);
        Log.d("PurchaseApp", "handle-SKU--" + next.getSkus());
        if (next.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Log.d("PurchaseApp", "Purchase state : " + next.getPurchaseState());
            return;
        }
        // Consuming lets the same one-time product be bought again. The reward is granted only
        // when the consume succeeds (code 0).
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(next.getPurchaseToken())
                .build();
        btrbillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                if (billingResult.getResponseCode() == 0) {

                    // Maps the product id to a reward: buy_100_bucket gives btraddBucks(12, 100)
                    // and buy_200_brush gives btraddBucks(13, 200). Each one also shows a toast.
                    if (next.getProducts().get(0).equals("buy_100_bucket")) {
                        btraddBucks(12, 100);
                        showMessage("100 Bucket");
                    }
                    if (next.getProducts().get(0).equals("buy_200_bucket")) {
                        btraddBucks(12, 200);
                        showMessage("200 Bucket");
                    }
                    if (next.getProducts().get(0).equals("buy_100_brush")) {
                        btraddBucks(13, 100);
                        showMessage("100 Brush");
                    }
                    if (next.getProducts().get(0).equals("buy_200_brush")) {
                        btraddBucks(13, 200);
                        showMessage("200 Brush");
                    }
                }
            }
        });
    }

    /**
     * Posts the toast to the main thread whichever thread calls it, such as a billing callback.
     */
    private void showMessage(final String message) {
        runOnUiThread(new Runnable() {

            public void run() {
                Toast.makeText(BTR_GameActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
