/*
 * Runs the app's home screen, which hosts five tab fragments inside one container and switches
 * between them from a bottom bar by hiding and showing them, so each keeps its state. Toolbar
 * counters for brush, bucket and diamond are read from preferences and refreshed on create and
 * resume. A purchase dialog sends each resource either to a rewarded ad, whose completion returns
 * through onReAdWorkCompleted using the pending btradType, or to a Play Billing purchase that is
 * consumed and granted in handleItemAlreadyPurchase. A daily reward is picked by finding today's
 * date string in a saved seven-day list and is shown at most once per calendar day after a
 * two-second delay. Storage-permission, privacy and exit dialogs complete the screen.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Constants;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_DailyModel;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentAchivement;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentMission;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentNumber;
import com.nordetix.colorbynumber.color.pixel.BTR_Fragments.BTR_FragmentProfile;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Modulefragment.BTR_FragmentExclusive;
import com.nordetix.colorbynumber.color.pixel.BTR_Util.BTR_UIHelpers;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.BTR_sm_TemplateView;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrClractivityTempBinding;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrDialogLayoutPurchaseBinding;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrPermissionDialogBinding;
import com.nordetix.colorbynumber.color.pixel.databinding.BtrPrivacyDialogBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

public class BTR_Temp extends BTR_ColoringBookActivity implements PurchasesUpdatedListener, GllobalItem.onRewaredAdWorkLoadedListener {
    /**
     * Static, so it always points to the premium overlay of whichever instance ran onCreate most
     * recently.
     */
    public static FrameLayout btrflPremiumDialog;
    RelativeLayout Accept;
    FrameLayout Allow;
    TextView activity_name;
    TextView btrClaim;
    BTR_FragmentAchivement btrachivementFragment;
    /**
     * The fragment currently visible; every tab switch hides it, shows the target and then stores
     * the target here, so it must never be null once a tab can be selected.
     */
    Fragment btractiveFragment;
    AppEventsLogger btralLogger;
    /**
     * Created by setupBillingClient with this activity as the purchases listener, so purchase
     * results arrive in onPurchasesUpdated.
     */
    private BillingClient btrbillingClient;
    BtrClractivityTempBinding btrbinding;
    BTR_FragmentNumber btrblankFragment;
    public SmoothBottomBar btrbottomBar;
    BTR_FragmentMission btrclrFragmentMission;
    BTR_FragmentProfile btrclrFragmentprifile;
    ImageView btrdouble_claim;
    BTR_FragmentExclusive btrexclusiveFragment;
    FrameLayout btrflContainer;
    FragmentManager btrfragmentManager;
    /**
     * Today's reward entry from btrthings, chosen by getDayList; btrSubDailyDialog reads its name
     * to pick the image, the label and the granted amounts, so it must be set before a daily
     * dialog can be claimed.
     */
    BTR_DailyModel btrjkjk;
    LinearLayout btrllToolbar;
    Dialog btrmic_extdialog;
    /**
     * The yyyy-MM-dd date from which the daily dialog may show again; it is compared as a string
     * with btrtodayDate, which matches date order because the year, zero-padded month and
     * zero-padded day run from most to least significant.
     */
    String btrprefDate;
    private SharedPreferences btrsharedPreferences;
    String btrtimeStamp;
    String btrtodayDate;
    String btrtomorrowDate;
    TextView btrtv_diamond;
    ImageView day_01;
    /**
     * The purchase being consumed; the consume callback reads this field rather than a local, so
     * it relies on the field not being replaced before consumeAsync reports back.
     */
    Purchase next;
    Dialog sp_DailyDialogg;
    Dialog sp_subDailyDialogg;
    LinearLayout top_icon;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    public final int btrMULTIPLE_PERMISSIONS = 10;
    /**
     * Permissions that btrcheckPermissions asks for if any are not yet granted.
     */
    String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    String btrselectedSku = null;
    /**
     * Seven daily rewards in day order; index i is the reward for the i-th date in the saved day
     * list, so the order of the adds below is the reward schedule.
     */
    ArrayList<BTR_DailyModel> btrthings = new ArrayList<>();
    /**
     * Resource code of a pending rewarded ad: 12 bucket, 13 brush, 15 diamond, 0 for none; set
     * before the ad shows, read when it completes, and reset to 0 by addBucks.
     */
    private int btradType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is inflated and made the content view first, so the findViewById calls
        // below and every btrbinding field refer to the same view tree.
        btrbinding = BtrClractivityTempBinding.inflate(getLayoutInflater());
        setContentView(btrbinding.getRoot());
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Billing starts connecting early; purchaseItem does nothing until the client reports
        // ready, so a tap made before the connection completes is lost.
        setupBillingClient();
        this.btrbottomBar = findViewById(R.id.btrbottomBar);
        this.btrflContainer = findViewById(R.id.btrflContainer);
        this.btrllToolbar = findViewById(R.id.btrllToolbar);
        this.btrflPremiumDialog = findViewById(R.id.btrflPremiumDialog);
        this.btrtv_diamond = findViewById(R.id.btrtvdiamond);
        this.activity_name = findViewById(R.id.activity_name);
        this.top_icon = findViewById(R.id.top_icon);
        this.Accept = findViewById(R.id.Accept);
        this.Allow = findViewById(R.id.Allow);
        this.btrClaim = findViewById(R.id.btrClaim);
        this.activity_name.setText("Home");
        this.top_icon.setVisibility(View.VISIBLE);
        // Shows the stored diamond count at once; btrupdateDiamond writes the same view again at
        // the end of onCreate.
        this.btrtv_diamond.setText(String.valueOf(BTR_Preference.btrgetDiamond(getApplicationContext())));
        // The list is rebuilt before the day lookup below because getDayList indexes into it;
        // filling it later would make that lookup fail.
        btrthings = new ArrayList<>();
        btrthings.add(new BTR_DailyModel("Hint", R.drawable.ic_day_first));
        btrthings.add(new BTR_DailyModel("hintBucket", R.drawable.ic_day_second));
        btrthings.add(new BTR_DailyModel("hintBucket1", R.drawable.ic_day_three));
        btrthings.add(new BTR_DailyModel("RBucket", R.drawable.ic_day_for));
        btrthings.add(new BTR_DailyModel("HintR", R.drawable.ic_day_five));
        btrthings.add(new BTR_DailyModel("HintBucket", R.drawable.ic_day_six));
        btrthings.add(new BTR_DailyModel("DRB", R.drawable.ic_day_seven));

        // With a saved day list, today's reward is looked up directly; without one, a list
        // starting today is saved first. Any exception is swallowed, leaving btrjkjk as it was.
        try {
            if (BTR_ColourColourArchPreference.btrsgetArrayListDay(this) != null) {
                getDayList();
            } else {
                btrsaveDayList();
                getDayList();
            }
        } catch (Exception e) {

        }

        Calendar cal = Calendar.getInstance();
        Calendar c11 = Calendar.getInstance();
        Date date1 = c11.getTime();
        // yyyy-MM-dd is used so that comparing the strings in the delayed check gives the same
        // order as comparing the dates.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        btrtodayDate = sdf.format(date1);
        // Moves the calendar forward one day to get the date stored once today's dialog has shown.
        c11.add(Calendar.DATE, 1);
        btrtomorrowDate = sdf.format(c11.getTime());
        // Reads the next date on which the daily dialog is allowed, as saved by
        // btrDailysetPrefDate.
        btrprefDate = BTR_Constants.btrDailygetPrefDay(this);

        // When the saved flag is false, the daily check runs here after 2000 ms; otherwise the
        // privacy dialog's Accept handler runs the same check, and that handler also sets the flag
        // to false for later launches.
        if (!BTR_Preference.GetSavePermissionActivity(getApplicationContext())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A stored date equal to or earlier than today passes, so a check missed on
                    // earlier days still shows one dialog; storing tomorrow first keeps it to once
                    // per day.
                    if (btrprefDate.compareTo(btrtodayDate) <= 0) {
                        BTR_Constants.btrDailysetPrefDate(BTR_Temp.this, btrtomorrowDate);
                        btrDailyDialog();
                    }
                }
            }, 2000);
        }
        // Positions map to tabs as follows: 0 Home (number fragment, with the top icon), 1
        // Explorer, 2 Achievement, 3 Profile (toolbar hidden), 4 Missions. The listener uses
        // btrfragmentManager and fragments assigned further down in onCreate, so it depends on no
        // selection arriving before those assignments.
        this.btrbottomBar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onItemSelect(int pos) {
                switch (pos) {
                    case 0:
                        top_icon.setVisibility(View.VISIBLE);
                        activity_name.setVisibility(View.VISIBLE);
                        activity_name.setText("Home");
                        btrllToolbar.setVisibility(View.VISIBLE);
                        // Hide and show run in one transaction, so choosing the tab that is
                        // already active hides and shows the same fragment, and it stays visible.
                        btrfragmentManager.beginTransaction().hide(btractiveFragment).show(btrblankFragment).commit();
                        // None of the tab transactions are added to the back stack, so this pops
                        // only an entry pushed by other code and does nothing when the stack is
                        // empty.
                        btrfragmentManager.popBackStackImmediate();
                        btractiveFragment = btrblankFragment;
                        break;
                    case 1:
                        top_icon.setVisibility(View.GONE);
                        activity_name.setVisibility(View.VISIBLE);
                        activity_name.setText("Explorer");
                        btrllToolbar.setVisibility(View.VISIBLE);
                        btrfragmentManager.beginTransaction().hide(btractiveFragment).show(btrexclusiveFragment).commit();
                        btrfragmentManager.popBackStackImmediate();
                        btractiveFragment = btrexclusiveFragment;

                        break;
                    case 2:
                        top_icon.setVisibility(View.GONE);
                        activity_name.setVisibility(View.VISIBLE);
                        activity_name.setText("Achievement");
                        btrllToolbar.setVisibility(View.VISIBLE);
                        btrfragmentManager.beginTransaction().hide(btractiveFragment).show(btrachivementFragment).commit();
                        btrfragmentManager.popBackStackImmediate();
                        btractiveFragment = btrachivementFragment;

                        break;
                    case 3:
                        top_icon.setVisibility(View.GONE);
                        activity_name.setVisibility(View.GONE);
                        btrllToolbar.setVisibility(View.GONE);
                        btrfragmentManager.beginTransaction().hide(btractiveFragment).show(btrclrFragmentprifile).commit();
                        btrfragmentManager.popBackStackImmediate();
                        btractiveFragment = btrclrFragmentprifile;

                        break;
                    case 4:
                        top_icon.setVisibility(View.GONE);
                        activity_name.setVisibility(View.VISIBLE);
                        activity_name.setText("Missions");
                        btrllToolbar.setVisibility(View.VISIBLE);
                        btrfragmentManager.beginTransaction().hide(btractiveFragment).show(btrclrFragmentMission).commit();
                        btrfragmentManager.popBackStackImmediate();
                        btractiveFragment = btrclrFragmentMission;

                        break;
                }
                return true;
            }
        });

        // The banner container is visible only after an ad loads and is collapsed on failure, so
        // an empty slot takes no space.
        GllobalItem.AdmobAdaptiveBanner(this, btrbinding.btrllAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                btrbinding.btrllAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                btrbinding.btrllAdview.setVisibility(View.GONE);
            }
        });
        // Preloads the rewarded ad slots that the purchase dialog and daily double claim check for
        // or show.
        GllobalItem.admobRewarded(this);
        GllobalItem.admobRewarded2(this);
        GllobalItem.admobRewarded3(this);
        GllobalItem.admobRewarded4(this);
        GllobalItem.admobRewarded5(this);

        // Holds the givePer flag that decides whether the privacy dialog still needs to be shown.
        this.btrsharedPreferences = getSharedPreferences("ColorByNumberU", 0);
        // Asks for storage access only when it is not yet granted; the dialog's Allow button
        // starts the system request.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            btrshowPermissionDialog();
        }

        this.btralLogger = AppEventsLogger.newLogger(this);
        // All five fragments are added to the same container and all but the number fragment are
        // hidden, so switching tabs only toggles visibility and never recreates a fragment.
        this.btrfragmentManager = getSupportFragmentManager();
        this.btrblankFragment = new BTR_FragmentNumber();
        this.btrclrFragmentMission = new BTR_FragmentMission();
        this.btrclrFragmentprifile = new BTR_FragmentProfile();
        this.btrachivementFragment = new BTR_FragmentAchivement();
        this.btrexclusiveFragment = new BTR_FragmentExclusive();
        BTR_Manager.btrgetInstance().init();
        this.btrfragmentManager.beginTransaction().add(R.id.btrflContainer, this.btrblankFragment).commit();
        this.btrfragmentManager.beginTransaction().add(R.id.btrflContainer, this.btrexclusiveFragment).hide(this.btrexclusiveFragment).commit();
        this.btrfragmentManager.beginTransaction().add(R.id.btrflContainer, this.btrachivementFragment).hide(this.btrachivementFragment).commit();
        this.btrfragmentManager.beginTransaction().add(R.id.btrflContainer, this.btrclrFragmentMission).hide(this.btrclrFragmentMission).commit();
        this.btrfragmentManager.beginTransaction().add(R.id.btrflContainer, this.btrclrFragmentprifile).hide(this.btrclrFragmentprifile).commit();
        // The number fragment starts as the active one, matching bottom bar position 0.
        Fragment findFragmentById = this.btrblankFragment;
        this.btractiveFragment = findFragmentById;

        // Hiding and showing the same fragment in one transaction leaves it shown; this makes the
        // initial state match what a selection of tab 0 produces.
        this.btrfragmentManager.beginTransaction().hide(this.btractiveFragment).show(this.btrblankFragment).commit();
        this.btrfragmentManager.popBackStackImmediate();

        // Both listeners are empty; a click listener makes the view clickable, so taps on the
        // overlay and its container are absorbed instead of reaching views underneath.
        btrbinding.btrflPremiumDialog.setOnClickListener(view -> {
        });
        btrbinding.flPremiumContainer.setOnClickListener(view -> {
        });
        btrbinding.btrivCancel.setOnClickListener(view -> {
            btrbinding.btrflPremiumDialog.setVisibility(View.GONE);
        });
        // The purchase is delayed 300 ms so the bounce animation can play before the billing
        // screen opens.
        btrbinding.btrbtnAddFree.setOnClickListener(view -> {
            Animation zoom = AnimationUtils.loadAnimation(this, R.anim.anim_bounce1);
            view.startAnimation(zoom);
            new Handler().postDelayed(() -> purchaseItem("ads_free"), 300);
        });

        // Brush maps to code 13, bucket to 12 and diamond to 15; the same codes select SKUs in the
        // purchase dialog and animations in addBucks.
        btrbinding.flBrush.setOnClickListener(v -> {
            btrshowPurchaseDialog(13);
        });
        btrbinding.flBucket.setOnClickListener(v -> {
            btrshowPurchaseDialog(12);
        });
        btrbinding.flDiamond.setOnClickListener(v -> {
            btrshowPurchaseDialog(15);
        });
        // Counters are filled once here and again in every onResume.
        btrupdateBrush();
        btrupdateBucket();
        btrupdateDiamond();
    }

    /**
     * Builds one purchase dialog for a resource code: 13 uses the brush SKUs, 12 the bucket SKUs
     * and 15 the diamond SKUs. The ad option stores the code in btradType and shows a rewarded ad
     * with this activity as listener, so completion grants 1 through onReAdWorkCompleted and
     * addBucks. The two buy options call purchaseItem with the 100 or 200 SKU. With any other code
     * the images stay as in the layout, and the buy buttons only dismiss the dialog.
     */
    private void btrshowPurchaseDialog(int adType) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        BtrDialogLayoutPurchaseBinding binding = BtrDialogLayoutPurchaseBinding.inflate(getLayoutInflater(), null, false);
        dialog.setView(binding.getRoot());

        // Picks the background and the three button images for the resource code; the layout
        // defaults remain for any other code.
        if (adType == 13) {
            binding.ivBackground.setImageResource(R.drawable.ic_purchase_bucket);
            binding.ivAd.setImageResource(R.drawable.ic_bucket_ad);
            binding.ivBuy100.setImageResource(R.drawable.ic_bucket_100);
            binding.ivBuy200.setImageResource(R.drawable.ic_bucket_200);
        } else if (adType == 12) {
            binding.ivBackground.setImageResource(R.drawable.ic_purchase_brush);
            binding.ivAd.setImageResource(R.drawable.ic_brush_ad);
            binding.ivBuy100.setImageResource(R.drawable.ic_brush_100);
            binding.ivBuy200.setImageResource(R.drawable.ic_brush_200);
        } else if (adType == 15) {
            binding.ivBackground.setImageResource(R.drawable.get_diamond_mani);
            binding.ivAd.setImageResource(R.drawable.diamond_adddddddd);
            binding.ivBuy100.setImageResource(R.drawable.ic_diamond_100);
            binding.ivBuy200.setImageResource(R.drawable.ic_diamond_200);
        }

        binding.ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation zoom = AnimationUtils.loadAnimation(BTR_Temp.this, R.anim.anim_bounce1);
                view.startAnimation(zoom);
                // Each action waits 300 ms so the bounce animation is visible before the dialog
                // closes.
                new Handler().postDelayed(() -> {
                    // The three checks are separate ifs, but adType is fixed for this dialog, so
                    // at most one branch runs.
                    if (adType == 13) {
                        dialog.dismiss();
                        // btradType is stored before the ad shows because the reward callback gets
                        // no argument; it is stored even when the slot is empty and only a toast
                        // appears.
                        btradType = adType;
                        Log.d("chekadtype", "rainbow");
                        if (GllobalItem.GLCOLOR_admobRewardedVideoAd != null) {
                            GllobalItem.showRewardRainbow(BTR_Temp.this, BTR_Temp.this);
                        } else {
                            Toast.makeText(BTR_Temp.this, "No Ad available currenty, please wait moment, Thank you", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (adType == 12) {
                        dialog.dismiss();
                        Log.d("chekadtype", "bucket");
                        btradType = adType;
                        if (GllobalItem.GLCOLOR_admobRewardedVideoAd2 != null) {
                            GllobalItem.showRewardedBucket(BTR_Temp.this, BTR_Temp.this);
                        } else {
                            Toast.makeText(BTR_Temp.this, "No Ad available currenty, please wait moment, Thank you", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (adType == 15) {
                        dialog.dismiss();
                        Log.d("chekadtype", "dimaond");
                        btradType = adType;
                        if (GllobalItem.GLCOLOR_admobRewardedVideoAd3 != null) {
                            GllobalItem.showRewardedDiamond(BTR_Temp.this, BTR_Temp.this);
                        } else {
                            Toast.makeText(BTR_Temp.this, "No Ad available currenty, please wait moment, Thank you", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 300);
            }
        });

        // Chooses the 100-unit SKU for the resource code; the dialog closes whether or not a SKU
        // matched.
        binding.ivBuy100.setOnClickListener(view -> {
            Animation zoom = AnimationUtils.loadAnimation(this, R.anim.anim_bounce1);
            view.startAnimation(zoom);
            new Handler().postDelayed(() -> {
                if (adType == 13) {
                    purchaseItem("buy_100_brush");
                }
                if (adType == 12) {
                    purchaseItem("buy_100_bucket");
                }
                if (adType == 15) {
                    purchaseItem("buy_100_diamond");
                }
                dialog.dismiss();
            }, 300);
        });

        // Same as the 100-unit button but with the 200-unit SKUs.
        binding.ivBuy200.setOnClickListener(view -> {
            Animation zoom = AnimationUtils.loadAnimation(this, R.anim.anim_bounce1);
            view.startAnimation(zoom);
            new Handler().postDelayed(() -> {
                if (adType == 13) {
                    purchaseItem("buy_200_brush");
                }
                if (adType == 12) {
                    purchaseItem("buy_200_bucket");
                }
                if (adType == 15) {
                    purchaseItem("buy_200_diamond");
                }
                dialog.dismiss();
            }, 300);
        });

        // Dismisses after the same 300 ms delay as the other buttons so the animation can finish.
        binding.ivClose.setOnClickListener(view -> {
            Animation zoom = AnimationUtils.loadAnimation(this, R.anim.anim_bounce1);
            view.startAnimation(zoom);
            new Handler().postDelayed(dialog::dismiss, 300);
        });

        // A transparent window background lets the layout's own images form the dialog's visible
        // shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Concatenating with an empty string passes a String, so setText shows the number instead of
     * treating an int as a string resource id.
     */
    private void btrupdateBucket() {
        btrbinding.btrtvBucket.setText(BTR_Preference.btrgetBucket(this) + "");
    }

    private void btrupdateDiamond() {
        btrbinding.btrtvdiamond.setText(BTR_Preference.btrgetDiamond(this) + "");
    }

    private void btrupdateBrush() {
        btrbinding.tvBrush.setText(BTR_Preference.btrgetBrush(this) + "");
    }

    /**
     * Shows a full-screen storage permission prompt that cannot be dismissed by touching outside;
     * its Allow button closes it and starts the system request through btrcheckPermissions. The
     * view is taken from the inflated layout resource, so the button is found with
     * dialog.findViewById.
     */
    public void btrshowPermissionDialog() {
        Dialog dialog = new Dialog(this);
        BtrPermissionDialogBinding binding = BtrPermissionDialogBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(R.layout.btr_permission_dialog);
        FrameLayout img_storage_permision = dialog.findViewById(R.id.Allow);
        img_storage_permision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                btrcheckPermissions();
            }
        });
        // Match-parent size, no dimming behind, and on Android P and later drawing into the
        // display cutout let the dialog cover the whole screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Immersive flags hide the navigation bar while the dialog shows; any failure is only
        // printed.
        try {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Collects every permission in permissions that is not granted and requests them together with
     * btrMULTIPLE_PERMISSIONS. When all are already granted nothing is requested, so
     * onRequestPermissionsResult is not called and the privacy dialog does not appear from this
     * path.
     */
    private void btrcheckPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), btrMULTIPLE_PERMISSIONS);
        }
    }

    /**
     * Ignores the request code and the result arrays and re-reads the live permission state. The
     * privacy dialog shows, unless givePer is already false, when the system would show a
     * rationale (denied but still askable) or when the permission is now granted. A permission
     * denied with no rationale available gets no dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions2, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions2, grantResults);
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            if (this.btrsharedPreferences.getBoolean("givePer", true)) {
                btrshowPrivacyDialog();
            }
        } else if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            if (this.btrsharedPreferences.getBoolean("givePer", true)) {
                btrshowPrivacyDialog();
            }
        }
    }

    /**
     * Shows the privacy screen with links to terms and policy and an Accept button. Accepting
     * stores givePer false so onRequestPermissionsResult will not show it again, clears the saved
     * permission flag, and runs the same delayed daily reward check as onCreate. Like the
     * permission dialog it fills the screen, hides the navigation bar and cannot be closed by
     * touching outside.
     */
    public void btrshowPrivacyDialog() {
        Dialog dialog = new Dialog(this);
        BtrPrivacyDialogBinding binding = BtrPrivacyDialogBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(R.layout.btr_privacy_dialog);
        RelativeLayout handle_accept = dialog.findViewById(R.id.Accept);
        RelativeLayout handle_policy = dialog.findViewById(R.id.policy);
        RelativeLayout handle_terms = dialog.findViewById(R.id.terms);
        // Makes the activity window background transparent; the same call runs again after the
        // listeners are set.
        BTR_Temp.this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Terms and policy each open a fixed web address in an external viewer through
        // ACTION_VIEW.
        handle_terms.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.co.in/"));
            startActivity(intent);
        });

        handle_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.co.in/"));
                startActivity(intent);
            }
        });

        handle_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Saving givePer false before anything else ensures a later permission result does
                // not bring the privacy screen back.
                SharedPreferences.Editor edit = btrsharedPreferences.edit();
                edit.putBoolean("givePer", false);
                edit.apply();
                BTR_Preference.SavePermissionActivity(getApplicationContext(), false);
                // Same rule as in onCreate: only when the stored date is today or earlier is
                // tomorrow stored and the daily dialog shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (btrprefDate.compareTo(btrtodayDate) <= 0) {
                            BTR_Constants.btrDailysetPrefDate(BTR_Temp.this, btrtomorrowDate);
                            btrDailyDialog();
                        }
                    }
                }, 2000);
            }
        });
        BTR_Temp.this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        try {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }

    /**
     * Exit dialog used when a native ad is loaded; it shows that ad and cannot be dismissed with
     * the back key. Tapping the background reloads the native ad for next time and closes the
     * dialog, while Yes finishes every activity in the task and then ends the process with
     * System.exit.
     */
    private void btrshowExitDialog() {
        this.btrmic_extdialog = new Dialog(this, R.style.BottomSheetDialog);
        this.btrmic_extdialog.setContentView(R.layout.btr_superdial_exit);
        this.btrmic_extdialog.setCancelable(false);
        BTR_sm_TemplateView btr_templateView = this.btrmic_extdialog.findViewById(R.id.btrllAdview);
        RelativeLayout mainbg = this.btrmic_extdialog.findViewById(R.id.main_bg);
        TextView yes = this.btrmic_extdialog.findViewById(R.id.vp_tvYes);
        // The native ad is placed into the natie_ad view.
        GllobalItem.addNativeAd(this, (BTR_sm_TemplateView) this.btrmic_extdialog.findViewById(R.id.natie_ad));
        mainbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GllobalItem.reloadNative(BTR_Temp.this);
                BTR_Temp.this.btrmic_extdialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_Temp.this.finishAffinity();
                System.exit(0);
            }
        });
        this.btrmic_extdialog.getWindow().setLayout(-1, -1);
        this.btrmic_extdialog.getWindow().clearFlags(2);
        if (Build.VERSION.SDK_INT >= 28) {
            this.btrmic_extdialog.getWindow().setFlags(512, 512);
            WindowManager.LayoutParams lp = this.btrmic_extdialog.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = 1;
        }
        try {
            this.btrmic_extdialog.getWindow().getDecorView().setSystemUiVisibility(4098);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.btrmic_extdialog.setCanceledOnTouchOutside(false);
        this.btrmic_extdialog.show();
    }

    /**
     * Exit dialog without an ad, used when no native ad is loaded. Yes finishes the task's
     * activities and exits the process; No only dismisses. It cannot be closed with the back key
     * or by touching outside.
     */
    public void btrExitDialog() {
        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.btr_clrdlg_exit);

        dialog.setCancelable(false);

        TextView yes = dialog.findViewById(R.id.textViewYes);
        TextView no = dialog.findViewById(R.id.textViewNo);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTR_Temp.this.finishAffinity();
                System.exit(0);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().clearFlags(2);

        try {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    /**
     * Takes the client from BTR_BillingClientSetup with this activity as the purchases listener
     * and starts connecting. Both callbacks are empty, so readiness is known only through isReady
     * in purchaseItem.
     */
    private void setupBillingClient() {
        btrbillingClient = BTR_BillingClientSetup.getInstance(this, this);
        btrbillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
// The BillingClient is ready. You can query purchases here.
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Looks up one in-app SKU and, when the query succeeds with at least one result, opens the
     * billing flow for the first entry. If the client is not ready the call does nothing and gives
     * no feedback. The outcome of the flow arrives later in onPurchasesUpdated, not here.
     */
    public void purchaseItem(String SKU) {
        if (btrbillingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList(SKU))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            btrbillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // Both conditions are needed: an OK code with an empty list would otherwise
                    // fail at get(0).
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = btrbillingClient.launchBillingFlow(BTR_Temp.this, purchaseParams).getResponseCode();

                    }
                }
            });
        }
    }

    /**
     * Only an OK result with a non-null list goes on to consumption and granting; cancellation and
     * every other code are only logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handleItemAlreadyPurchase(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
// Handle an error caused by a user cancelling the purchase flow.
            Log.d("PurchaseApp", "User has been cancelled");
        } else {
// Handle any other error codes.
            Log.d("PurchaseApp", "Error : " + (billingResult.getResponseCode()));

        }
    }

    /**
     * Handles only the first purchase in the list. A purchase that is not yet in the PURCHASED
     * state, for example one still pending, returns without being consumed. A completed one is
     * consumed so the same SKU can be bought again, and only after the consume succeeds is its
     * first product id mapped to a grant: for example buy_200_brush gives addBucks(13, 200), which
     * starts animation 3 with count 200, and a toast of 200 Brush.
     */
    public void handleItemAlreadyPurchase(List<Purchase> purchases) {
        next = null;
        next = purchases.get(0);
        Log.d("PurchaseApp", "handle-SKU--" + next.getSkus());
        if (next.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Log.d("PurchaseApp", "Purchase not completed, state : " + next.getPurchaseState());
            return;
        }

        // The purchase token identifies which purchase Play should consume.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(next.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // The grant runs only on a successful consume, so a failed consume gives nothing
                // and leaves the purchase unconsumed.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    if (next.getProducts().get(0).equals("buy_100_bucket")) {
                        addBucks(12, 100);
                        showMessage("100 Bucket");
                    }
                    if (next.getProducts().get(0).equals("buy_200_bucket")) {
                        addBucks(12, 200);
                        showMessage("200 Bucket");
                    }
                    if (next.getProducts().get(0).equals("buy_100_brush")) {
                        addBucks(13, 100);
                        showMessage("100 Brush");
                    }
                    if (next.getProducts().get(0).equals("buy_200_brush")) {
                        addBucks(13, 200);
                        showMessage("200 Brush");
                    }
                    if (next.getProducts().get(0).equals("buy_100_diamond")) {
                        addBucks(15, 100);
                        showMessage("100 Diamond");
                    }
                    if (next.getProducts().get(0).equals("buy_200_diamond")) {
                        addBucks(15, 200);
                        showMessage("200 Diamond");
                    }
                }
            }
        };
        btrbillingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * runOnUiThread posts the toast to the UI thread, or runs it at once when already on it, so
     * billing callbacks can call this from either thread.
     */
    private void showMessage(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BTR_Temp.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Counters are re-read on every resume so values changed while another activity was in front,
     * such as the reward animation screen, show when this screen returns. The immersive flags are
     * reapplied too; a failure in any of these steps is only printed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Log.d("checkactivity", "Diamond count:-----" + BTR_Preference.btrgetDiamond(getApplicationContext()));
        GllobalItem.errorAds(this);
        try {
            btrupdateBrush();
            btrupdateBucket();
            btrupdateDiamond();
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes every focus change to BTR_UIHelpers so full-screen mode is set again after dialogs or
     * other windows take focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        BTR_UIHelpers.btrsetupFullscreen(getWindow(), hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back never goes directly to super; it always opens an exit dialog, the one with the native
     * ad when native slot 1 is loaded and the plain one otherwise.
     */
    @Override
    public void onBackPressed() {
        if (GllobalItem.nativeModel.getNative1() != null) {
            btrshowExitDialog();
        } else {
            btrExitDialog();
        }
    }

    /**
     * Turns a resource code into a reward animation: 12 (bucket) starts animation 4, 13 (brush) 3,
     * and 15 (diamond) 5, passing count along. Any other code, including 0, starts nothing.
     * btradType is reset in every case, so a later ad callback cannot reuse a stale code. Example:
     * a bucket ad sets btradType to 12, completion calls addBucks(12, 1), and startAnimation(4, 1)
     * runs.
     */
    private void addBucks(int type, int count) {
        if (type == 12) {
            startAnimation(4, count);
        } else if (type == 13) {
            startAnimation(3, count);
        } else if (type == 15) {
            startAnimation(5, count);
        }

        btradType = 0;
    }

    /**
     * Launches BTR_ActivityAnimation with the animation id and count; overridePendingTransition(0,
     * 0) turns off the switch animation so it appears at once.
     */
    public void startAnimation(int animation, int count) {
        this.startActivity(BTR_ActivityAnimation.newIntent(this, animation, count));
        this.overridePendingTransition(0, 0);
    }

    /**
     * Callback for rewarded ads started from the purchase dialog; a completed ad grants one unit
     * of the resource in btradType.
     */
    @Override
    public void onReAdWorkCompleted() {
        addBucks(btradType, 1);
    }

    /**
     * A failed ad grants nothing, and btradType keeps its value until the next addBucks.
     */
    @Override
    public void onReAdFailed() {
    }

    /**
     * Replaces whatever fragment is in is_flContent with the given one, without adding to the back
     * stack.
     */
    private void replase(Fragment fragment) {
        FragmentTransaction adddd = getSupportFragmentManager().beginTransaction();
        adddd.replace(R.id.is_flContent, fragment);
        adddd.commit();
    }

    /**
     * Shows the claim screen for today's reward in btrjkjk. The argument DoubleCliam shows the
     * doubled images and labels and grants doubled amounts; any other string uses the single set.
     * Items are granted only from the btrreceive1222 button, so closing the dialog another way
     * grants nothing. Example: HintR gives 2 hints and 5 brushes single, or 4 hints and 10 brushes
     * doubled.
     */
    private void btrSubDailyDialog(String str) {
        this.sp_subDailyDialogg = new Dialog(this, R.style.full_screen_dialog);
        this.sp_subDailyDialogg.getWindow().setFlags(1024, 1024);
        this.sp_subDailyDialogg.requestWindowFeature(1);
        this.sp_subDailyDialogg.setContentView(R.layout.btr_claim_dialog);
        this.sp_subDailyDialogg.setCanceledOnTouchOutside(true);
        this.sp_subDailyDialogg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView btrreceive = (ImageView) this.sp_subDailyDialogg.findViewById(R.id.btrreceive);
        TextView btrreceive1 = this.sp_subDailyDialogg.findViewById(R.id.btrreceive1222);
        ImageView btrthingimg = this.sp_subDailyDialogg.findViewById(R.id.btrthing_img);
        TextView btrthingTv = this.sp_subDailyDialogg.findViewById(R.id.btrvalueofthing);

        // The exact string, spelled as here, is what btrDailyDialog passes for the doubled claim;
        // any other spelling falls through to the single reward.
        if (str.equals("DoubleCliam")) {
            if (btrjkjk.getName().equals("Hint")) {
                Log.d("jjjjj", "Hint");
                btrthingimg.setImageResource(R.drawable.ic_day_first1);
                btrthingTv.setText("+2");
            } else if (btrjkjk.getName().equals("hintBucket")) {
                btrthingimg.setImageResource(R.drawable.ic_day_second1);
                btrthingTv.setText("+2");
            } else if (btrjkjk.getName().equals("hintBucket1")) {
                btrthingimg.setImageResource(R.drawable.ic_day_three1);
                btrthingTv.setText("+20");
            } else if (btrjkjk.getName().equals("RBucket")) {
                btrthingimg.setImageResource(R.drawable.ic_day_for1);
                btrthingTv.setText("+20");
            } else if (btrjkjk.getName().equals("HintR")) {
                btrthingimg.setImageResource(R.drawable.ic_day_five1);
                btrthingTv.setText("+20");
            } else if (btrjkjk.getName().equals("HintBucket")) {
                btrthingimg.setImageResource(R.drawable.ic_day_six1);
                btrthingTv.setText("+20");
            } else if (btrjkjk.getName().equals("DRB")) {
                btrthingimg.setImageResource(R.drawable.ic_day_seven1);
                btrthingTv.setText("+20");
            }

            // The listener reads btrjkjk again at click time, so it grants for whichever entry is
            // stored when the button is pressed; it closes the dialog only when the name matches
            // one of the seven entries.
            btrreceive1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btrjkjk.getName().equals("Hint")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 2);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("hintBucket")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 2);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 2);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("hintBucket1")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 6);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 2);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("RBucket")) {
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 4);
                        BTR_Preference.btrincreaseBrush(BTR_Temp.this, 4);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("HintR")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 4);
                        BTR_Preference.btrincreaseBrush(BTR_Temp.this, 10);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("HintBucket")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 10);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 10);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("DRB")) {
                        BTR_Preference.btrincreaseDiamond(BTR_Temp.this, 100);
                        BTR_Preference.btrincreaseBrush(BTR_Temp.this, 20);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 20);
                        sp_subDailyDialogg.dismiss();
                    }
                }
            });
        } else {

            if (btrjkjk.getName().equals("Hint")) {
                Log.d("jjjjj", "Hint");
                btrthingimg.setImageResource(R.drawable.ic_day_first);
                btrthingTv.setText("+1");
            } else if (btrjkjk.getName().equals("hintBucket")) {
                btrthingimg.setImageResource(R.drawable.ic_day_second);
                btrthingTv.setText("+1");
            } else if (btrjkjk.getName().equals("hintBucket1")) {
                btrthingimg.setImageResource(R.drawable.ic_day_three);
                btrthingTv.setText("+10");
            } else if (btrjkjk.getName().equals("RBucket")) {
                btrthingimg.setImageResource(R.drawable.ic_day_for);
                btrthingTv.setText("+10");
            } else if (btrjkjk.getName().equals("HintR")) {
                btrthingimg.setImageResource(R.drawable.ic_day_five);
                btrthingTv.setText("+10");
            } else if (btrjkjk.getName().equals("HintBucket")) {
                btrthingimg.setImageResource(R.drawable.ic_day_six);
                btrthingTv.setText("+10");
            } else if (btrjkjk.getName().equals("DRB")) {
                btrthingimg.setImageResource(R.drawable.ic_day_seven);
                btrthingTv.setText("+10");
            }

            // Single-claim grants are half of the doubled ones, for example DRB gives 50 diamonds
            // with 10 brushes and 10 buckets instead of 100, 20 and 20.
            btrreceive1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btrjkjk.getName().equals("Hint")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 1);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("hintBucket")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 1);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 1);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("hintBucket1")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 3);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 1);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("RBucket")) {
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 2);
                        BTR_Preference.btrincreaseBrush(BTR_Temp.this, 2);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("HintR")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 2);
                        BTR_Preference.btrincreaseBrush(BTR_Temp.this, 5);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("HintBucket")) {
                        BTR_GameSaver.btrsetIncreseHint(BTR_Temp.this, 5);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 5);
                        sp_subDailyDialogg.dismiss();
                    } else if (btrjkjk.getName().equals("DRB")) {
                        BTR_Preference.btrincreaseDiamond(BTR_Temp.this, 50);
                        BTR_Preference.btrincreaseBrush(BTR_Temp.this, 10);
                        BTR_Preference.btrincreaseBucket(BTR_Temp.this, 10);
                        sp_subDailyDialogg.dismiss();
                        sp_subDailyDialogg.dismiss();
                    }
                }
            });
        }
        // Window setup matches the other full-screen dialogs: full size, no dimming behind, cutout
        // drawing on newer systems, and system bars hidden inside a try that only prints failures.
        this.sp_subDailyDialogg.getWindow().setLayout(-1, -1);
        this.sp_subDailyDialogg.getWindow().clearFlags(2);
        if (Build.VERSION.SDK_INT >= 28) {
            this.sp_subDailyDialogg.getWindow().setFlags(512, 512);
            WindowManager.LayoutParams lp = this.sp_subDailyDialogg.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = 1;
        }
        try {
            this.sp_subDailyDialogg.getWindow().getDecorView().setSystemUiVisibility(4098);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.sp_subDailyDialogg.show();
    }

    /**
     * Shows the daily reward choice. Claim closes it and opens the single reward claim. Double
     * claim shows a rewarded ad with its own listener, so btradType is untouched, and only a
     * completed ad closes this dialog and opens the doubled claim; a failed ad leaves this dialog
     * open.
     */
    public void btrDailyDialog() {
        this.sp_DailyDialogg = new Dialog(this, android.R.style.Theme_Dialog);
        this.sp_DailyDialogg.requestWindowFeature(1);
        this.sp_DailyDialogg.setContentView(R.layout.btr_dailyreward);
        this.sp_DailyDialogg.setCanceledOnTouchOutside(true);
        this.sp_DailyDialogg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView btrClaim = (TextView) this.sp_DailyDialogg.findViewById(R.id.btrClaim);
        // Kept in a field because the anonymous listener below refers to the view; the field is
        // replaced on every call.
        this.btrdouble_claim = (ImageView) this.sp_DailyDialogg.findViewById(R.id.btrdouble_claim);
        this.btrdouble_claim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GllobalItem.showRewardedDoubleClaim(BTR_Temp.this, new GllobalItem.onRewaredAdWorkLoadedListener() {
                    @Override
                    public void onReAdWorkCompleted() {
                        sp_DailyDialogg.dismiss();
                        btrSubDailyDialog("DoubleCliam");
                    }

                    @Override
                    public void onReAdFailed() {

                    }
                });
            }
        });
        // The string passed is not DoubleCliam, so btrSubDailyDialog takes its single reward
        // branch.
        btrClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp_DailyDialogg.dismiss();
                btrSubDailyDialog("rerere");
                Log.d("checkactivity", "clkickeddd");
            }
        });
        this.sp_DailyDialogg.getWindow().setLayout(-1, -1);
        this.sp_DailyDialogg.getWindow().clearFlags(2);
        if (Build.VERSION.SDK_INT >= 28) {
            this.sp_DailyDialogg.getWindow().setFlags(512, 512);
            WindowManager.LayoutParams lp = this.sp_DailyDialogg.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = 1;
        }
        try {
            this.sp_DailyDialogg.getWindow().getDecorView().setSystemUiVisibility(4098);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This later call overrides the earlier true, so a touch outside does not close the daily
        // dialog.
        this.sp_DailyDialogg.setCanceledOnTouchOutside(false);
        this.sp_DailyDialogg.show();
    }

    /**
     * Saves seven consecutive day strings in d MMMM form (day of month and month name, no year),
     * starting today. Position i lines up with btrthings index i, so the day after saving maps to
     * index 1, hintBucket.
     */
    private void btrsaveDayList() {
        ArrayList<String> vtr = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            vtr.add(new SimpleDateFormat("d MMMM").format(cal.getTime()));
            cal.add(5, 1);
        }
        BTR_ColourColourArchPreference.btrsSaveArrayListDay(vtr);
    }

    /**
     * Finds today's d MMMM string in the saved list and stores the reward at the same index in
     * btrjkjk. When today is missing, for example on the eighth day after the list was saved, a
     * new list starting today is saved and the lookup repeats, so that day maps to index 0, Hint.
     * Returns the list as read on entry.
     */
    private ArrayList<String> getDayList() {
        String day = new SimpleDateFormat("d MMMM").format(Calendar.getInstance().getTime());
        this.btrtimeStamp = day;
        ArrayList<String> list = BTR_ColourColourArchPreference.btrsgetArrayListDay(this);
        if (list.contains(this.btrtimeStamp)) {
            if (list != null) {
                for (int a = 0; a < list.size(); a++) {
                    if (this.btrtimeStamp.equals(list.get(a))) {
                        btrjkjk = btrthings.get(a);
                    }
                }
            }
        } else {
            btrsaveDayList();
            getDayList();
        }
        return list;
    }

    /**
     * Builds today's and the next day's strings in the same d MMMM pattern as the saved day list
     * and compares them.
     */
    protected void LoadDataFirstTime() {
        Calendar cal = Calendar.getInstance();
        Calendar tom = Calendar.getInstance();
        tom.add(6, 1);
        SimpleDateFormat tf = new SimpleDateFormat("d MMMM");
        String tdyFirst = tf.format(cal.getTime());
        String tomFirst = tf.format(tom.getTime());
        tdyFirst.equals(tomFirst);
    }
}
