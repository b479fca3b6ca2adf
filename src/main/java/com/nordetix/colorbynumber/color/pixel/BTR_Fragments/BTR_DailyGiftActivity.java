/*
 * Runs the daily-gift screen: a daily progress count with a reward dialog, a grid of past daily
 * images, a top image, and a countdown to the end of the day that controls when the gift can be
 * claimed again. onCreateView binds the views and calls initView, which requests "gimg/c/daily" to
 * pick the top image and sets the calendar that btrloadData needs. onResume either refreshes the
 * existing grid or runs btrloadData, which builds the adapter and requests the same endpoint again
 * to fill it. The countdown state is saved in the "prefs" SharedPreferences as millisLeft,
 * timerRunning and endTime, so that onStart can resume it or expire it. A gift tap with no time
 * left opens the image, and two seconds after any tap the gift is marked shown and a new countdown
 * starts.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ActivityProfile;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_AdapterNumberImage;
import com.nordetix.colorbynumber.color.pixel.BTR_Adapter.BTR_DailyImageAdapter;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_Model.GameLevel;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourColourArchPreference;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.GllobalItem;
import com.nordetix.colorbynumber.color.pixel.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the adapter's coloring-click callback, so a tap on a level in the daily grid opens
 * it; btrloadData registers this fragment through setOnClickColoringListner(this).
 */
public class BTR_DailyGiftActivity extends Fragment implements BTR_AdapterNumberImage.ColoringClickListener {
    public static final String btrTAG = "MainActivityPurchase";
    /**
     * Holds a copy of BTR_GameSaver's today-shown flag. It is re-read from the saver before each
     * choice between the gift animation (false) and the today image block (true).
     */
    public static boolean btrbGiftShown;
    /**
     * Milliseconds from the current time until 11:59:59 pm, recomputed in onResume and
     * btrresetTimer. Because it is static, it outlives a fragment instance and is the default for
     * "millisLeft" in onStart.
     */
    private static long btrlStart_time_mills;
    /**
     * These views are kept in static fields, set in onCreateView and set to null in onDestroyView
     * so that the destroyed view tree is not kept reachable.
     */
    public static RelativeLayout btrrl_todayimg;
    public static ImageView btrtop_imge;
    public BTR_DailyImageAdapter btrdiCGdailyImageAdapter;
    public boolean btrbCGTimerRunning;
    public ImageView btrivOffivGift;
    /**
     * Remaining countdown time in milliseconds. It is shown as HH:MM:SS with the hours taken
     * modulo 24, and it is the starting length for btrstartTimer.
     */
    public long btrlCGTimeLeftInMillis;
    public static ProgressBar btrpb_progress2;
    Context btrjcontext;
    /**
     * Raw list that mixes String headers of the form "MonthName,year" with GameLevel items;
     * btrdownloadData hands it to the daily adapter.
     */
    ArrayList btralArrayList;
    ImageView btrivAdd_button;
    ImageView btrivBack;
    GameLevel btrgameLevel;
    LottieAnimationView btrivProgress;
    ImageView btrivCancle;
    ImageView btrivPrifile;
    ImageView btrivSlownet;
    LinearLayout btrllLinearLayout;
    LottieAnimationView btrlaOnivGift;
    TextView btrready_txt;
    ImageView btrreceived_gift;
    Dialog btrclaim_dialog;
    SharedPreferences btrspCGpref;
    SharedPreferences.Editor btrCGEditor;
    RecyclerView btrrvCGrecycleDaily;
    TextView btrtvFreedaily_txt;
    TextView btrtvDigittext;
    TextView btrtvMonth;
    TextView btrtvDate;
    TextView progress_tv;
    RelativeLayout btrrlTimer_text;
    /**
     * Assigned in initView. btrloadData reads today's date from it and then moves it forward a
     * day, so it must be set before btrloadData first runs.
     */
    Calendar btrcvCalendar;
    ProgressDialog btrpdProgressDialog;
    /**
     * "yyyy-MM-dd" strings filled by btrloadData. btrdownloadData compares each level against
     * btrsTodayDate to keep today's level out of the grid.
     */
    String btrsTodayDate;
    String btrsTomorrowDate;
    String btrsPrefDate;
    private RelativeLayout btrrl_time;
    private RelativeLayout btrrl_offtime;
    /**
     * Wall-clock time in milliseconds at which the countdown ends. It is persisted as "endTime" so
     * onStart can work out the remaining time after the fragment was stopped.
     */
    private long btrlCGEndTime;
    /**
     * Only one countdown ticks at a time: btrstartTimer cancels the previous one, and onStop
     * cancels it and drops the reference.
     */
    private CountDownTimer btrcdtCountDownTimer;

    /**
     * Builds and shows the full-screen reward dialog, which onCreateView opens once the stored
     * daily count has reached 10.
     */
    public void DailyDialog() {
        btrclaim_dialog = new Dialog(getActivity());
        btrclaim_dialog = new Dialog(getActivity(), android.R.style.Theme_Dialog);
        btrclaim_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        btrclaim_dialog.setContentView(R.layout.btr_daily_gift);
        btrclaim_dialog.setCanceledOnTouchOutside(true);
        btrclaim_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView gift_cancele = (ImageView) btrclaim_dialog.findViewById(R.id.received_gift);
        gift_cancele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Claiming adds 5 hints and resets the daily count to 0. Because of the reset, the
                // dialog does not open again on the next view creation until the count climbs back
                // to 10.
                BTR_GameSaver.btrsetIncreseHint(getActivity(), 5);
                btrclaim_dialog.dismiss();
                BTR_ColourColourArchPreference.btrsetDaily11(getActivity(), 0);
                // Redraws the bar and the count text right away from the stored count, which is now 0,
                // so the screen matches the reset without being rebuilt.
                btrpb_progress2.setProgress(BTR_ColourColourArchPreference.btrgetDailyCount(getContext()));//daily status
                progress_tv.setText(BTR_ColourColourArchPreference.btrgetDailyCount(getContext()) + "/10");
            }
        });

        // The window fills the screen with a transparent background and no dim layer; from Android
        // P it may also draw into the display cutout on the short edges.
        btrclaim_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);  //Controlling width and height.
        btrclaim_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            btrclaim_dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            btrclaim_dialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Hides the navigation bar in sticky immersive mode. Any exception is only logged, so the
        // dialog is still shown.
        try {
            btrclaim_dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Overrides the true set earlier, so a tap outside the content does not close the dialog.
        btrclaim_dialog.setCanceledOnTouchOutside(false);
        btrclaim_dialog.show();
    }

    /**
     * Inflates the layout, binds the views, writes the date labels and calls initView. The grid
     * itself is filled later, when onResume calls btrloadData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btr_clr_dailygift2, container, false);
        btrjcontext = getActivity();
        // The same stored count drives the progress bar and the "n/10" label. A count of 10 or
        // more means the reward is ready, so the claim dialog opens at once.
        if (BTR_ColourColourArchPreference.btrgetDailyCount(getActivity()) >= 10) {
            DailyDialog();
        }
        progress_tv = (TextView) view.findViewById(R.id.btrprogress_tv);
        progress_tv.setText(BTR_ColourColourArchPreference.btrgetDailyCount(getContext()) + "/10");
        btrllLinearLayout = (LinearLayout) view.findViewById(R.id.btrllSlownet);
        btrivProgress = view.findViewById(R.id.btrivProgress);
        btrlaOnivGift = view.findViewById(R.id.btrimggift);
        btrivOffivGift = view.findViewById(R.id.btrimageViewResultdaily);
        btrivCancle = view.findViewById(R.id.btrivCancel);
        btrtvFreedaily_txt = view.findViewById(R.id.btrfreedaily_txt);
        btrtvDigittext = view.findViewById(R.id.btrtv_digittext);
        btrrl_time = view.findViewById(R.id.btrrl_time);
        btrrl_offtime = view.findViewById(R.id.btrrl_offtime);
        btrtvDate = view.findViewById(R.id.btrtv_date);
        btrivAdd_button = view.findViewById(R.id.btrbtnAddFree);
        btrrlTimer_text = view.findViewById(R.id.btrtimer_text);
        btrrvCGrecycleDaily = view.findViewById(R.id.btrrecycleDaily);
        btrivBack = view.findViewById(R.id.btriv_back);
        btrivPrifile = view.findViewById(R.id.btrivTimer_gif);
        btrivSlownet = view.findViewById(R.id.btrivSlownet);
        btrtvMonth = view.findViewById(R.id.btrtv_Month);
        btrtop_imge = view.findViewById(R.id.btrtop_imge);
        btrrl_todayimg = view.findViewById(R.id.btrrl_todayimg);
        btrpb_progress2 = view.findViewById(R.id.btrpb_progress13);
        btrready_txt = view.findViewById(R.id.btrbtrtext);
        btrpb_progress2.setProgress(BTR_ColourColourArchPreference.btrgetDailyCount(getActivity()));// daily status
        btrivBack.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), BTR_Temp.class));
        });

        // The day label is the two-digit day of the month followed by " ,". The month label is the
        // short month name, " , " and the four-digit year, both in the device locale.
        Date todayDate = Calendar.getInstance().getTime();

        String oday = new SimpleDateFormat("dd" + " ,", Locale.getDefault()).format(todayDate);
        Calendar calendar = Calendar.getInstance();
        String omonth = new SimpleDateFormat("MMM" + " , yyyy", Locale.getDefault()).format(calendar.getTime());
        btrtvMonth.setText(omonth);
        btrtvDate.setText(oday);
        // Saves btrsTomorrowDate as it stands now. btrloadData fills that field only from
        // onResume, so on a new instance it has not yet been assigned at this point.
        BTR_GameSaver.btrsetPrefDate(getActivity(), btrsTomorrowDate);
        btrivPrifile.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), BTR_ActivityProfile.class));
        });

        btrbGiftShown = BTR_GameSaver.btrgetTodayShown(getActivity());
        BTR_GameSaver.btrsetTodayShown(getActivity(), btrbGiftShown);
        // The import button only sets a slide transition and asks GllobalItem to show an
        // interstitial ad.
        view.findViewById(R.id.btn_import).setOnClickListener(v -> {
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            GllobalItem.showInterstialAds(getActivity());
        });

        // On a new instance the field is still 0 here, because onStart restores the countdown
        // after onCreateView, so the label shows "00:00:00". Example: 3,725,000 ms gives 1 hour,
        // 62 % 60 = 2 minutes and 3,725 % 60 = 5 seconds, which formats as "01:02:05".
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(btrlCGTimeLeftInMillis) % 24, TimeUnit.MILLISECONDS.toMinutes(btrlCGTimeLeftInMillis) % 60, TimeUnit.MILLISECONDS.toSeconds(btrlCGTimeLeftInMillis) % 60);
        btrtvDigittext.setText(time);

        initView();

        // Tapping the top image opens the same level as btropenDialClick, the first one picked by
        // btropenDailyImage.
        btrtop_imge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btropenDialClick();
            }
        });
        return view;
    }

    /**
     * Recomputes the time left until 11:59:59 pm, then either redraws the existing grid or, on the
     * first resume, runs btrloadData to build it.
     */
    @Override
    public void onResume() {
        super.onResume();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH);
        String currentTime = simpleDateFormat.format(Calendar.getInstance().getTime());

        try {
            btrivProgress.setVisibility(View.VISIBLE);
            // Both times are parsed with the same time-only pattern, so they land on the same base
            // day and their difference is the time left today. At 10:00:00 pm that is 1 h 59 min
            // 59 s, or 7,199,000 ms.
            Date start = simpleDateFormat.parse("11:59:59 pm");
            Date end = simpleDateFormat.parse(currentTime);
            btrlStart_time_mills = start.getTime() - end.getTime();
            // An existing adapter means the data was already requested. The list is only redrawn,
            // and the gift or today block is chosen from the saved flag; the spinner is hidden
            // here because no new request runs.
            if (btrdiCGdailyImageAdapter != null) {
                btrdiCGdailyImageAdapter.notifyDataSetChanged();
                btrivProgress.setVisibility(View.GONE);
                btrbGiftShown = BTR_GameSaver.btrgetTodayShown(getActivity());

                if (btrbGiftShown) {
                    btrlaOnivGift.setVisibility(View.GONE);
                    btrrl_todayimg.setVisibility(View.VISIBLE);
                } else {
                    btrlaOnivGift.setVisibility(View.VISIBLE);
                    btrrl_todayimg.setVisibility(View.GONE);
                }
            } else {
                btrloadData();
            }
        } catch (Exception e) {
            // Any failure, including a parse error, is logged and shown as a toast instead of
            // being thrown.
            Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Restores the countdown that btrstartTimer saved in the "prefs" file. It runs after
     * onCreateView, so the views used by btrupdateButtons already exist.
     */
    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences prefs = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // With no saved value, the default is the static time-to-end-of-day from the last
        // computation, which is 0 until onResume or btrresetTimer has run in this process.
        btrlCGTimeLeftInMillis = prefs.getLong("millisLeft", btrlStart_time_mills);
        btrbCGTimerRunning = prefs.getBoolean("timerRunning", false);
        if (btrbCGTimerRunning) {
            btrlCGEndTime = prefs.getLong("endTime", 0);
            // The remaining time comes from the saved end time rather than the saved "millisLeft",
            // so time spent stopped still counts. For example, an endTime 60,000 ms after now
            // leaves 60,000 ms.
            btrlCGTimeLeftInMillis = btrlCGEndTime - System.currentTimeMillis();
            // An end time in the past means the wait is over. The time is clamped to 0, the
            // today-shown flag is cleared so the gift can be claimed again, and the views switch
            // to the not-running state. The saved "timerRunning" stays true, so later starts take
            // this branch until btrstartTimer saves new values.
            if (btrlCGTimeLeftInMillis < 0) {
                btrlCGTimeLeftInMillis = 0;
                btrbCGTimerRunning = false;
                BTR_GameSaver.btrsetTodayShown(getActivity(), false);
                btrupdateCountDownText();
                btrupdateButtons();
            } else {
                btrstartTimer();
            }
        }
    }

    @Override
    public void onStop() {
        // Cancelling stops the ticks while the fragment is not started; onStart rebuilds the timer
        // from the saved end time.
        super.onStop();
        if (btrcdtCountDownTimer != null) {
            btrcdtCountDownTimer.cancel();
            btrcdtCountDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With btrtop_imge cleared, a late response in btropenDailyImage skips the thumbnail load
        // through its null check.
        btrrl_todayimg = null;
        btrtop_imge = null;
        btrpb_progress2 = null;
    }

    @Override
    public void btronColoringClicked(GameLevel gameLevel) {
        // Opens the tapped level with the same false flag that btropenDialClick passes.
        BTR_Preference.btropenImage(getActivity(), gameLevel, false);
    }

    /**
     * Sets today's and tomorrow's dates before starting the request, because the response callback
     * compares against btrsTodayDate. It then builds the two-column grid.
     */
    public void btrloadData() {
        btrsPrefDate = BTR_GameSaver.btrgetPrefDay(getActivity());
        btrbGiftShown = BTR_GameSaver.btrgetTodayShown(getActivity());
        Date dateString = btrcvCalendar.getTime();
        // add changes the field itself, so each call moves the calendar one more day forward and
        // the next call's "today" is a day later.
        btrcvCalendar.add(Calendar.DAY_OF_YEAR, 1);
        Date dateString2 = btrcvCalendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        btrsTodayDate = sdf.format(dateString);
        btrsTomorrowDate = sdf.format(dateString2);
        btrdownloadData("daily");

        // The adapter is created after the request has been started; the response sets the list
        // only if it finds the adapter non-null.
        btrdiCGdailyImageAdapter = new BTR_DailyImageAdapter(getActivity());
        GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 2);
        gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 fill both columns of their row; every other type takes one
                // of the two columns.
                if (btrdiCGdailyImageAdapter.getItemViewType(position) == 0) {
                    return 2;
                }
                return 1;
            }
        });
        btrrvCGrecycleDaily.setLayoutManager(gridLayout);
        btrdiCGdailyImageAdapter.setOnClickColoringListner(this);
        btrrvCGrecycleDaily.setAdapter(btrdiCGdailyImageAdapter);
    }

    /**
     * Requests "gimg/c/<type>" through BTR_Manager and turns the "data" array into btralArrayList:
     * levels dated before now, except today's, each month and year getting a header where it first
     * appears.
     */
    public void btrdownloadData(String type) {
        BTR_Manager.btrgetInstance().btrrestApi("gimg/c/" + type, object -> {
            if (object != null) {
                try {
                    btralArrayList = new ArrayList<>();
                    if (object.has("data")) {
                        JsonArray imageArray = object.getAsJsonArray("data");
                        for (JsonElement value : imageArray) {
                            JsonObject category = value.getAsJsonObject();

                            // Entries for which GameLevel.fromJson returns null, or whose
                            // timestamp does not parse, are skipped.
                            GameLevel gameLevel = GameLevel.fromJson(category);
                            if (gameLevel != null) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
                                Date datesfull = null;
                                try {
                                    datesfull = simpleDateFormat.parse(gameLevel.getsTimeStamp());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    continue;
                                }
                                String format_day = new SimpleDateFormat("yyyy-MM-dd").format(datesfull);
                                Date d = new Date();
                                // A level is listed only if it is dated before now and its
                                // "yyyy-MM-dd" date is not btrsTodayDate, so today's level stays
                                // out of the grid.
                                if (d.after(datesfull) && !btrsTodayDate.equals(format_day)) {
                                    String macnamemonth = (String) DateFormat.format("MMMM", datesfull);
                                    String macnametemp = (String) DateFormat.format("yyyy", datesfull);
                                    // Each pass through the else branch adds two entries, so the
                                    // list has one or no entries only while it is empty. The first
                                    // level therefore always gets its header, and after that a
                                    // header is added only the first time its month and year
                                    // appear. Example: levels from months A, A, B give [A header,
                                    // level, level, B header, level].
                                    if (btralArrayList.size() > 1) {
                                        if (!btralArrayList.contains(macnamemonth + "," + macnametemp)) {
                                            btralArrayList.add(macnamemonth + "," + macnametemp);
                                        }
                                        btralArrayList.add(gameLevel);
                                    } else {
                                        btralArrayList.add(macnamemonth + "," + macnametemp);
                                        btralArrayList.add(gameLevel);
                                    }
                                }
                            }
                        }
                        // The spinner and the gift or today block are updated only when the
                        // response has a "data" array; a null response just hides the spinner.
                        if (btrivProgress != null) {
                            btrivProgress.setVisibility(View.GONE);
                        }
                        btrbGiftShown = BTR_GameSaver.btrgetTodayShown(getActivity());
                        if (btrbGiftShown) {
                            btrlaOnivGift.setVisibility(View.GONE);
                            btrrl_todayimg.setVisibility(View.VISIBLE);
                        } else {
                            btrlaOnivGift.setVisibility(View.VISIBLE);
                            btrrl_todayimg.setVisibility(View.GONE);
                        }
                        if (btrdiCGdailyImageAdapter != null) {
                            btrdiCGdailyImageAdapter.setList(btralArrayList);
                        }
                    }
                } catch (Exception ignored) {
                }
            } else {
                if (btrivProgress != null) {
                    btrivProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Prepares the views, starts the top-image request and sets btrcvCalendar, which btrloadData
     * in onResume relies on.
     */
    private void initView() {
        btrllLinearLayout.setVisibility(View.GONE);
        // The slow-network banner is hidden first and shown again only when BTR_Manager reports no
        // connection.
        if (!BTR_Manager.btrgetInstance().btrhasInternetConnection(getActivity())) {
            btrllLinearLayout.setVisibility(View.VISIBLE);
        }
        btrivProgress.setVisibility(View.VISIBLE);
        btrpdProgressDialog = new ProgressDialog(getActivity());
        btrpdProgressDialog.setTitle("Fetching..");
        btrpdProgressDialog.setCancelable(false);
        Glide.with(getActivity()).asGif().load(R.drawable.ic_pull_down_refresh).into(btrivSlownet);

        btropenDailyImage("daily");
        btrspCGpref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        btrCGEditor = btrspCGpref.edit();
        btrcvCalendar = Calendar.getInstance();

        btrlaOnivGift.setOnClickListener(vs -> {
            Log.d("checkactivity", "clicked gift");
            // The formatted time is compared with "00:00:00", so any remainder under 1,000 ms
            // counts as finished. For example, 999 ms opens the image, while 1,000 ms shows the
            // wait toast with "00:00:01".
            String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(btrlCGTimeLeftInMillis) % 24, TimeUnit.MILLISECONDS.toMinutes(btrlCGTimeLeftInMillis) % 60, TimeUnit.MILLISECONDS.toSeconds(btrlCGTimeLeftInMillis) % 60);
            if (time.equals("00:00:00")) {
                btropenDialClick();
            } else {
                Toast.makeText(btrjcontext, "Waite Up to " + time, Toast.LENGTH_SHORT).show();
            }

            // Two seconds after any tap, whether or not the image opened, the gift is marked shown
            // for today and tomorrow's date is saved. A countdown to 11:59:59 pm also starts,
            // unless one is already running.
            Handler hand1 = new Handler();
            hand1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BTR_GameSaver.btrsetTodayShown(getActivity(), true);
                    BTR_GameSaver.btrsetPrefDate(getActivity(), btrsTomorrowDate);
                    if (!btrbCGTimerRunning) {
                        btrresetTimer();
                        btrstartTimer();
                    }
                }
            }, 2000);
        });
    }

    // Loads the daily images and shows the first one as the top thumbnail
    public void btropenDailyImage(String type) {
        BTR_Manager.btrgetInstance().btrrestApi("gimg/c/" + type, object -> {
            if (object != null) {
                // Unlike btrdownloadData, this keeps today's level and adds no header while the
                // list holds fewer than two entries. The first entry is therefore always a
                // GameLevel, which is what the cast at index 0 needs.
                ArrayList imageDaily = new ArrayList<>();
                if (object.has("data")) {
                    JsonArray imageArray = object.getAsJsonArray("data");
                    for (JsonElement value : imageArray) {
                        JsonObject category = value.getAsJsonObject();
                        GameLevel gameLevel = GameLevel.fromJson(category);
                        if (gameLevel != null) {
                            Date date = null;
                            try {
                                date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(gameLevel.getsTimeStamp());
                            } catch (ParseException e) {
                                e.printStackTrace();
                                continue;
                            }
                            Date d = new Date();
                            if (d.after(date)) {
                                String macnamemonth = (String) DateFormat.format("MMMM", date);
                                String macnametemp = (String) DateFormat.format("yyyy", date);
                                if (imageDaily.size() > 1) {
                                    if (!imageDaily.contains(macnamemonth + "," + macnametemp)) {
                                        imageDaily.add(macnamemonth + "," + macnametemp);
                                    }
                                    imageDaily.add(gameLevel);

                                } else {
                                    imageDaily.add(gameLevel);

                                }
                            }
                        }
                    }
                    if (!imageDaily.isEmpty()) {
                        btrgameLevel = (GameLevel) imageDaily.get(0);
                        // btrtop_imge is static and cleared in onDestroyView, so a response that
                        // arrives after the view is gone skips the load.
                        if (btrtop_imge != null) {
                            Picasso.get().load(BTR_Preference.btrgetImageThumbPath(btrgameLevel)).into(btrtop_imge);
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the level picked by btropenDailyImage; btrgameLevel is not assigned until that
     * response has arrived.
     */
    public void btropenDialClick() {//ahiyathi image open karvani
        BTR_Preference.btropenImage(getActivity(), btrgameLevel, false);
    }

    /**
     * Starts a countdown of btrlCGTimeLeftInMillis that ticks once a second, and persists its
     * state so onStart can resume it from the end time.
     */
    final void btrstartTimer() {
        // The end time is fixed before the timer runs. For example, 7,199,000 ms left gives an end
        // time 7,199,000 ms after the current clock.
        btrlCGEndTime = System.currentTimeMillis() + btrlCGTimeLeftInMillis;
        // Cancelling the earlier timer keeps two timers from writing the same field and text.
        if (btrcdtCountDownTimer != null) {
            btrcdtCountDownTimer.cancel();
        }

        CountDownTimer countDownTimer = new CountDownTimer(btrlCGTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btrlCGTimeLeftInMillis = millisUntilFinished;
                btrupdateCountDownText();
            }

            @Override
            public void onFinish() {
                // When the timer runs out, only the in-memory flag is cleared. The saved prefs
                // still say running, and onStart later turns them into the expired state.
                btrbCGTimerRunning = false;
                btrupdateButtons();

            }
        }.start();
        btrcdtCountDownTimer = countDownTimer;

        btrbCGTimerRunning = true;

        // getActivity() must be non-null here, so the timer can only be started while the fragment
        // is attached. apply writes the three values in the background.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.putLong("millisLeft", btrlCGTimeLeftInMillis);
        editor.putBoolean("timerRunning", btrbCGTimerRunning);
        editor.putLong("endTime", btrlCGEndTime);
        editor.apply();

        btrupdateButtons();

    }

    /**
     * Sets the countdown to the time left until 11:59:59 pm without starting it; the gift click
     * calls btrstartTimer right after.
     */
    final void btrresetTimer() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH);
            Date start = simpleDateFormat.parse("11:59:59 pm");
            if (start != null) {
                String currentTime = simpleDateFormat.format(Calendar.getInstance().getTime());
                Date end = simpleDateFormat.parse(currentTime);
                // Same arithmetic as in onResume, on time-only values. At 6:30:00 pm the result is
                // 5 h 29 min 59 s, or 19,799,000 ms.
                btrlStart_time_mills = start.getTime() - end.getTime();
                btrlCGTimeLeftInMillis = btrlStart_time_mills;
                btrupdateCountDownText();
                btrupdateButtons();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once a second by the ticks. The hours are taken modulo 24, the same way the gift
     * click formats the time.
     */
    private void btrupdateCountDownText() {
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(btrlCGTimeLeftInMillis) % 24, TimeUnit.MILLISECONDS.toMinutes(btrlCGTimeLeftInMillis) % 60, TimeUnit.MILLISECONDS.toSeconds(btrlCGTimeLeftInMillis) % 60);

        btrtvDigittext.setText(timeLeftFormatted);
    }

    /**
     * Switches between the running layout, which shows the timer text and top image and hides the
     * free-daily text, and the waiting layout, which does the reverse.
     */
    public void btrupdateButtons() {
        if (btrbCGTimerRunning) {
            btrivOffivGift.setAlpha(0f);  // set initial alpha value to 0
            btrivOffivGift.setScaleX(0f); // set initial scale value to 0
            btrivOffivGift.setScaleY(0f); // set initial scale value to 0
            btrivOffivGift.animate()
                    .alpha(1f)        // animate alpha value to 1
                    .scaleX(1f)       // animate scale X value to 1
                    .scaleY(1f)       // animate scale Y value to 1
                    .setDuration(1000) // animation duration in milliseconds
                    .start();             // start animation
            btrivOffivGift.setVisibility(View.GONE);
            // The top image is scaled up from 0 and faded in over 1,000 ms while being made
            // visible.
            btrtop_imge.setAlpha(0f);  // set initial alpha value to 0
            btrtop_imge.setScaleX(0f); // set initial scale value to 0
            btrtop_imge.setScaleY(0f); // set initial scale value to 0
            btrtop_imge.animate()
                    .alpha(1f)        // animate alpha value to 1
                    .scaleX(1f)       // animate scale X value to 1
                    .scaleY(1f)       // animate scale Y value to 1
                    .setDuration(1000) // animation duration in milliseconds
                    .start();             // start animation
            btrtop_imge.setVisibility(View.VISIBLE);
            btrrl_time.setVisibility(View.GONE);
            btrrl_offtime.setVisibility(View.VISIBLE);
            btrrlTimer_text.setVisibility(View.VISIBLE);
            btrtvFreedaily_txt.setVisibility(View.GONE);
            // Both branches hide the gift animation; in this class only onResume and
            // btrdownloadData make it visible again.
            btrlaOnivGift.setVisibility(View.GONE);
            btrlaOnivGift.clearAnimation();
        } else {
            btrrlTimer_text.setVisibility(View.GONE);
            btrivOffivGift.setVisibility(View.GONE);
            btrtop_imge.setVisibility(View.GONE);
            btrrl_time.setVisibility(View.GONE);
            btrrl_offtime.setVisibility(View.VISIBLE);
            btrtvFreedaily_txt.setVisibility(View.VISIBLE);
            btrlaOnivGift.setVisibility(View.GONE);
        }
    }
}
