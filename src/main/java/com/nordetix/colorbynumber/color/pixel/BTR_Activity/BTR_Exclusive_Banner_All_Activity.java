/*
 * Shows one category of exclusive coloring images, chosen by the "Category" intent extra, in a
 * two-column grid and a horizontal number scroller, and opens a picked image for coloring. On
 * create it sets the title and background for the known category keys and calls btrLoad_Data. That
 * method fetches a JSON list, rebuilds the shared BTR_Manager.btrsList_ExBanner, sorts it by
 * timestamp and gives it to both adapters. The number scroller drives the grid: each item change
 * scrolls the grid to that position and records it in btrscrollPos. Taps come back through the
 * listener methods; the dialog unlocks a level for diamonds or a rewarded ad, and both unlock
 * buttons end in OpenImage, which starts the share or game screen.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAdLayout;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_Exclusive_Banner1_Adapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_Exclusive_Number_Adapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_ColorNumberShareActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.clrDataManager;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_UnlockImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Exploreclick;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The listener interfaces route taps here: onColoringClicked and OnLockClick show the unlock
 * dialog, while OnClick skips it and opens the image at once.
 */
public class BTR_Exclusive_Banner_All_Activity extends BTR_FullScreenActivity implements BTR_Exclusive_Banner1_Adapter.ColoringClick_Listener1, BTR_Exclusive_Number_Adapter.ColoringClick_Listener1, BTR_Exploreclick {
    public static ArrayList<GameLevel> List_ExBanner1 = new ArrayList<>();
    public static BTR_Exclusive_Banner1_Adapter btrbanner1_adapter;
    /**
     * Position last selected in the number scroller; it is static, so one value is shared by all
     * instances and stays set after this screen is destroyed.
     */
    public static int btrscrollPos = 0;
    RecyclerView btrpicker;
    ImageView btrivOpennow;
    private LinearLayout btrllRefresh;
    private SwipeRefreshLayout btrswiperefresh;
    TextView btrtv_diamond;
    /**
     * Category key from the intent; besides choosing the title it is the last path segment of the
     * request URL and is passed to both adapters.
     */
    public static String btrGetBannerKey;
    LottieAnimationView btrloading_view;
    TextView btrtvMaintext_banner;
    ImageView btrivBack;

    RelativeLayout btrrvBackground;

    DiscreteScrollView btrrecyclerNumber;
    BTR_Exclusive_Number_Adapter btrnumberAdapter;

    ImageView btriv_close;

    Dialog btrdialog;
    LinearLayout btrdLlAdview;
    String btrstrCategory;
    private GridLayoutManager layoutManager;

    /**
     * Read only by getFirstFalsePos; onCreate replaces it with a fresh empty list.
     */
    ArrayList<BTR_UnlockImage> btrMODELUnlockImages = new ArrayList<>();
    ImageView btrimageView;
    LottieAnimationView btrlotti_kids1;
    BTR_UnlockImage mMODELUnlockImage = null;
    /**
     * Created lazily on the first load and reused by later refreshes; onDestroy stops and clears
     * it.
     */
    private RequestQueue btrrequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.btr_clr_exclusive_demo);

        btrdLlAdview = findViewById(R.id.btrllAdview);
        NativeAdLayout btrnativeAdLayout = findViewById(R.id.btrnativeadcontainer);

        // The banner container is shown only once the ad callback reports a load, and is removed
        // from layout on failure so it leaves no empty gap.
        GllobalItem.AdmobAdaptiveBanner(this, btrdLlAdview, new GllobalItem.BannerCallback() {
            @Override
            public void onAdLoad() {
                btrdLlAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFail() {
                btrdLlAdview.setVisibility(View.GONE);
            }
        });

        btrMODELUnlockImages = new ArrayList<>();
        btrGetBannerKey = getIntent().getStringExtra("Category");

        Log.v("GetBannerKey", "GetBannerKey :" + btrGetBannerKey);

        btrllRefresh = findViewById(R.id.btrllRefresh);
        btrswiperefresh = findViewById(R.id.btrslSwiperefresh);
        btrswiperefresh.setRefreshing(false);
        btrpicker = (RecyclerView) findViewById(R.id.btrpicker);
        btrtv_diamond = findViewById(R.id.btrtv_diamond);

        btrloading_view = (LottieAnimationView) findViewById(R.id.btrlotti_kids);
        btrivOpennow = findViewById(R.id.btrivOpennow);

        btrrecyclerNumber = findViewById(R.id.btrrvNumber);
        // Two-column grid manager built once here; it is attached to the picker only after a
        // successful load, inside btrLoad_Data.
        layoutManager = new GridLayoutManager(this, 2);
        btrrvBackground = findViewById(R.id.btrrelative_bg);
        btrivBack = findViewById(R.id.btrback);
        btrtvMaintext_banner = findViewById(R.id.btrmaintext_banner);
        btriv_close = findViewById(R.id.btriv_close);


        Dialog btrdialog = new Dialog(this);
        btrdialog.setContentView(R.layout.btr_unlok_image);

        // The refresh hint depends on the connection state checked once, at creation time.
        btrllRefresh.setVisibility(View.GONE);
        if (!BTR_Manager.btrgetInstance().btrhasInternetConnection(this)) {
            btrllRefresh.setVisibility(View.VISIBLE);
        }

        // The swipe spinner is cleared straight away rather than when the reply arrives; each pull
        // re-runs btrLoad_Data, which on success builds new adapters for both lists.
        btrswiperefresh.setOnRefreshListener(() -> {
            btrswiperefresh.setRefreshing(false);
            btrLoad_Data();
        });

        btrstrCategory = btrGetBannerKey;
        // The Category extra must be non-null here, because switching on a null String throws
        // NullPointerException; a key not listed keeps the layout's default title and background.
        switch (btrstrCategory) {
            case "dreamgirl_new":
                btrrvBackground.setBackgroundResource(R.drawable.ic_bg1);
                btrtvMaintext_banner.setText("Dream Girl");
                btrtvMaintext_banner.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case "hotsummer_new":
                btrtvMaintext_banner.setText("Hot Summer");
                btrtvMaintext_banner.setTextColor(ContextCompat.getColor(this, R.color.black));
                btrrvBackground.setBackgroundResource(R.drawable.ic_bg2);
                break;
            case "artghost_new":
                btrtvMaintext_banner.setText("Art Ghost");
                btrtvMaintext_banner.setTextColor(ContextCompat.getColor(this, R.color.black));
                btrrvBackground.setBackgroundResource(R.drawable.ic_bg3);
                break;
            case "cartooncough_new":
                btrtvMaintext_banner.setText("Cartoon Couch");
                btrtvMaintext_banner.setTextColor(ContextCompat.getColor(this, R.color.black));
                btrrvBackground.setBackgroundResource(R.drawable.ic_bg4);
                break;
            case "titanicsea_new":
                btrtvMaintext_banner.setText("Titanic Sea");
                btrtvMaintext_banner.setTextColor(ContextCompat.getColor(this, R.color.black));
                btrrvBackground.setBackgroundResource(R.drawable.ic_bg5);
                break;
        }

        btrivBack.setOnClickListener(view -> onBackPressed());

        // The adapters exist only once the reply arrives, so until then the scroller and grid
        // below are empty.
        btrLoad_Data();

        // Keeps the grid in step with the scroller: both adapters share one list, so a position in
        // one is the same item in the other, e.g. moving the scroller to item 5 smooth-scrolls the
        // grid to item 5.
        btrrecyclerNumber.addOnItemChangedListener((viewHolder, btradapterPosition) -> {
                    btrpicker.smoothScrollToPosition(btradapterPosition);
                    btrscrollPos = btradapterPosition;
                }
        );
    }

    /**
     * Requests base URL + "/" + category key. One Volley queue is reused until destroy.
     */
    public void btrLoad_Data() {
        // Builds the URL from the base plus the category key, e.g. key "hotsummer_new" gives base
        // + "/hotsummer_new".
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                BTR_Manager.btrsurl_Exclusive_banner + "/" + btrGetBannerKey,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The shared list is emptied before parsing, so a reply that fails part
                        // way leaves it empty or partly filled rather than holding the old items.
                        BTR_Manager.btrsList_ExBanner.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Each element of "data" must carry key, fileName, timeStamp and
                            // category; a missing field throws JSONException and jumps to the
                            // catch with only the items read so far.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String imgkey = jsonObject1.getString("key");
                                String imgfilename = jsonObject1.getString("fileName");
                                String imgtimestamp = jsonObject1.getString("timeStamp");

                                String imgcategory = jsonObject1.getString("category");

                                BTR_Manager.btrsList_ExBanner.add(new GameLevel(imgkey, imgfilename, imgtimestamp, imgcategory));
                            }

                            // The per-category total is recorded before sorting, which does not
                            // change the count.
                            clrDataManager.setTotalCatWise(btrstrCategory, BTR_Manager.btrsList_ExBanner.size());

                            // Timestamps compare as strings, so order is lexicographic: "9" sorts
                            // after "10", and the result follows time order only when all values
                            // share the same width and format.
                            Collections.sort(BTR_Manager.btrsList_ExBanner, (order1, order2) -> order1.getsTimeStamp().compareTo(order2.getsTimeStamp()));
                            btrpicker.setLayoutManager(layoutManager);
                            // New adapters are built on every successful load; btrbanner1_adapter
                            // is a public static field, so the latest grid adapter is reachable
                            // without a reference to this activity.
                            btrbanner1_adapter = new BTR_Exclusive_Banner1_Adapter(BTR_Exclusive_Banner_All_Activity.this, BTR_Manager.btrsList_ExBanner, btrGetBannerKey, BTR_Exclusive_Banner_All_Activity.this);
                            btrpicker.setAdapter(btrbanner1_adapter);

                            // The number adapter wraps the same list object as the grid adapter,
                            // so a later clear or refill of that list shows up in both.
                            btrnumberAdapter = new BTR_Exclusive_Number_Adapter(BTR_Exclusive_Banner_All_Activity.this, BTR_Manager.btrsList_ExBanner, btrGetBannerKey);
                            btrrecyclerNumber.setAdapter(btrnumberAdapter);

                            // Reached only after a successful parse. On bad JSON or a network
                            // error the loading animation is hidden in the handlers below.
                            btrloading_view.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            btrloading_view.setVisibility(View.GONE);
                            // After a parse failure the list has been cleared or partly rebuilt,
                            // so adapters left from an earlier load are told to redraw from it; on
                            // a first load there are none and nothing is notified.
                            if (btrpicker.getAdapter() != null) {
                                btrpicker.getAdapter().notifyDataSetChanged();
                            }
                            if (btrrecyclerNumber.getAdapter() != null) {
                                btrrecyclerNumber.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                },
                error -> {
                    // Network errors leave the list and adapters as they were; only the loading
                    // animation is hidden.
                    Log.d("Error", "" + error.toString());
                    btrloading_view.setVisibility(View.GONE);
                });
        if (btrrequestQueue == null) {
            btrrequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        btrrequestQueue.add(stringRequest);
    }

    /**
     * Shows the full-screen unlock dialog for one level; with a null ball no preview loads, the
     * buttons still respond, and OpenImage then does nothing. pos is only passed through to
     * OpenImage.
     */
    private void btrSubDailyDialog(GameLevel ball, int pos) {
        Log.d("checkactivity", "dialog init()");
        // The field is replaced on each call, and the listeners below dismiss through the field,
        // so they close whichever dialog was built last.
        btrdialog = new Dialog(this, R.style.full_screen_dialog);
        btrdialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        btrdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set content
        btrdialog.setContentView(R.layout.btr_unlok_image);
        btrdialog.setCanceledOnTouchOutside(true);
        btrdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView button_unlock = (ImageView) btrdialog.findViewById(R.id.unlock);
        LinearLayout button_watch_ad = (LinearLayout) btrdialog.findViewById(R.id.watch_ad);
        ImageView Cancel = (ImageView) btrdialog.findViewById(R.id.btriv_close);
        ImageView dialog_img = (ImageView) btrdialog.findViewById(R.id.unlok_image);

        if (ball != null) {
            // Clears any previous bitmap so a stale image is not shown while Picasso loads the new
            // one.
            dialog_img.setImageBitmap(null);
            Picasso picasso = Picasso.get();
            File file = clrDataManager.getInstance().getPreview(ball);
            Log.d("Banerr", "cliced1..........." + pos);
            // Prefers a locally saved preview file; when none exists it falls back to the
            // thumbnail path from BTR_Preference, loaded without crop or fit.
            if (file == null || !file.exists()) {
                picasso.load(BTR_Preference.btrgetImageThumbPath(ball)).into(dialog_img, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            } else {
                Picasso.get().load(file).centerCrop().fit().into(dialog_img, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        }

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btrdialog.dismiss();
            }
        });

        button_unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires a balance of at least 10 diamonds; OpenImage runs before the balance is
                // lowered, and the shown count is refreshed by onResume when this screen returns
                // to the front.
                if (BTR_Preference.btrgetDiamond(BTR_Exclusive_Banner_All_Activity.this) >= 10) {


                    OpenImage(ball, pos);
                    BTR_Preference.btrdecreaseDiamond(BTR_Exclusive_Banner_All_Activity.this);
                    btrdialog.dismiss();
                    Log.d("checkdiamond", "diamond:---" + BTR_Preference.btrgetDiamond(BTR_Exclusive_Banner_All_Activity.this));
                } else {
                    Toast.makeText(BTR_Exclusive_Banner_All_Activity.this, "Diamond Not founded", Toast.LENGTH_SHORT).show();

                }
            }
        });
        button_watch_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completed rewarded ad opens the image; on failure nothing happens, so the
                // dialog stays open for another try or a close.
                GllobalItem.showRewardedDiamond(BTR_Exclusive_Banner_All_Activity.this, new GllobalItem.onRewaredAdWorkLoadedListener() {
                    @Override
                    public void onReAdWorkCompleted() {
                        OpenImage(ball, pos);
                        btrdialog.dismiss();
                    }

                    @Override
                    public void onReAdFailed() {

                    }
                });
            }
        });
        //set layout
        btrdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Dimming is turned off, so with the transparent background the screen beneath stays
        // visible without a dark overlay.
        btrdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // From API 28 the dialog may lay out into the display cutout on the short edges, covering
        // the whole screen like the full-screen activity.
        if (Build.VERSION.SDK_INT >= 28) {
            btrdialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            btrdialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        try {
            // Immersive sticky mode hides the navigation bar; any exception is only logged and the
            // dialog is still shown.
            btrdialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btrdialog.show();
    }

    @Override
    public void onColoringClicked(GameLevel Model_Categories, int position) {
        btrSubDailyDialog(Model_Categories, position);
    }

    /**
     * Returns the index of the first entry whose status is false, e.g. statuses true, true, false
     * give 2; it also returns 0 when the list is empty or every entry is true, so 0 alone does not
     * tell these cases apart.
     */
    public int getFirstFalsePos() {
        for (int i = 0; i < btrMODELUnlockImages.size(); i++) {
            if (!btrMODELUnlockImages.get(i).isbStatus()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the diamond balance on each resume, which picks up diamonds spent in the dialog
        // and rewards earned on other screens.
        btrtv_diamond.setText(String.valueOf(BTR_Preference.btrgetDiamond(this)));
        GllobalItem.errorAds(this);

        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Redraws the grid on return, e.g. after a level was unlocked or finished elsewhere; only
        // the grid is notified, not the number scroller.
        if (btrpicker.getAdapter() != null) {
            btrpicker.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers so no further requests are processed once the
        // activity is gone; nulling it means a later btrLoad_Data call would build a new queue.
        if (btrrequestQueue != null) {
            btrrequestQueue.stop();
            btrrequestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void OnLockClick(GameLevel Model_Categories, int position) {
        btrSubDailyDialog(Model_Categories, position);
    }

    @Override
    public void OnClick(GameLevel Model_Categories, int position) {
        OpenImage(Model_Categories, position);
    }

    /**
     * The unlock is stored first, so it is recorded even when no screen opens. A finished level
     * opens the share screen; otherwise the game opens only when online, and with no connection
     * the tap shows nothing.
     */
    void OpenImage(GameLevel ball, int position) {
        if (ball != null) {
            BTR_Preference.btrmissionUnLock(getApplicationContext(), ball.getsFileName());
            if (clrDataManager.getInstance().isFinishedLevel(ball))
                startActivity(BTR_ColorNumberShareActivity.newIntent(this, ball));
            else if (BTR_Manager.btrgetInstance().btrhasInternetConnection(getApplicationContext()))
                startActivity(BTR_GameActivity.btrnewIntent12(this, ball, true, 10));
        }

    }
}
