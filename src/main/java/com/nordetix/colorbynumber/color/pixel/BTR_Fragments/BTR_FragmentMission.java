/*
 * Builds a mission screen of category tiles, each paired with a reward-claim button, and schedules
 * a repeating daily alarm. When the view is created, completion counters are read from
 * BTR_ColourCompletePreference, and a claim listener is attached only where a counter is at its
 * target: birds 100, love 5, city 20, and the music counter 4, which also requires an hour from 13
 * to 19. A claim adds hints through BTR_GameSaver, shows a toast and a dialog naming the amount,
 * and resets that counter to 0. The music tile and the music claim both depend on the current hour
 * of day.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ActivityCategoryWeek;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_CategoryActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationReceiver;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Model.BTR_Category;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_ColourCompletePreference;
import com.nordetix.colorbynumber.color.pixel.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BTR_FragmentMission extends Fragment {
    ImageView btrcity, btrlove, btrweek, btrmusic, btrbirds;
    View btrrootView;
    /**
     * Public and static, so every instance shares this field; it is overwritten with the weekly
     * completion count each time a view is built.
     */
    public static int btrtemp;
    /**
     * Holds only the most recent reward dialog; each claim replaces it with a new one.
     */
    private BTR_CustomDialogClass customDialog;
    SharedPreferences btrprefs;
    /**
     * Written when the view is built and again on every music tap; btrmusicClaim runs right after
     * the first write, so it sees the hour at build time.
     */
    private int btrhour1;
    ImageView btrbirds_claim, btrlove_claim, btrcity_claim, btrmusic_claim, btrweek_claim;

    public BTR_FragmentMission() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        btrrootView = inflater.inflate(R.layout.btr_clrfragment_mission_frahment, container, false);
        btrmusic = btrrootView.findViewById(R.id.btrmusic);
        btrcity = btrrootView.findViewById(R.id.btrcity);
        btrlove = btrrootView.findViewById(R.id.btrlove);
        btrbirds = btrrootView.findViewById(R.id.btrbirds);

        btrweek = btrrootView.findViewById(R.id.btrweek);

        btrweek_claim = btrrootView.findViewById(R.id.btrweek_claim);
        btrcity_claim = btrrootView.findViewById(R.id.btrcity_claim);
        btrlove_claim = btrrootView.findViewById(R.id.btrlove_claim);
        btrmusic_claim = btrrootView.findViewById(R.id.btrmusic_claim);
        btrbirds_claim = btrrootView.findViewById(R.id.btrbirds_claim);

        btrtemp = BTR_ColourCompletePreference.btrgetcompleteweek(requireContext());
        Calendar newCalendar = Calendar.getInstance();
        // The hour is read here for the music claim, which uses the hour at which the view was
        // built. The music gate reads the hour again on each tap.
        btrhour1 = newCalendar.get(Calendar.HOUR_OF_DAY);

        // The week tile opens its activity with no time or counter check.
        btrweek.setOnClickListener(v -> {
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), BTR_ActivityCategoryWeek.class);
            startActivity(intent);
        });
        // The music category is only open between 13:00 and 19:59
        btrmusic.setOnClickListener(v -> {
            btrhour1 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // For example, at 19:59 the hour is 19 and the category opens; at 20:00 the hour is 20
            // and the wait dialog appears instead.
            if (btrhour1 >= 13 && btrhour1 <= 19) {
                startActivity(BTR_CategoryActivity.newIntent(requireContext(), new BTR_Category("musiclover", 0, "Music")));
            } else {
                BTR_WaiteDialog dialog = new BTR_WaiteDialog(getActivity());
                // The window background is cleared so that only the dialog's own layout is drawn,
                // with no default frame behind it.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
            }
        });
        // The city, love and birds tiles open their categories at any hour, each passing a key, 0
        // and a title to BTR_CategoryActivity.
        btrcity.setOnClickListener(v -> startActivity(BTR_CategoryActivity.newIntent(requireContext(), new BTR_Category("cities", 0, "City"))));
        btrlove.setOnClickListener(v -> startActivity(BTR_CategoryActivity.newIntent(requireContext(), new BTR_Category("wingsoflove", 0, "On the wings of love"))));
        btrbirds.setOnClickListener(v -> startActivity(BTR_CategoryActivity.newIntent(requireContext(), new BTR_Category("birds", 0, "Birds"))));
        btrprefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // This runs on every view creation. The PendingIntent always uses request code 0 and the
        // same receiver intent, so AlarmManager replaces the earlier alarm rather than adding a
        // second one.
        btrmyAlarm();
        // Listeners are attached only if a target is already met at this moment; a counter that
        // reaches its target while the screen is open leaves that button inert until the view is
        // rebuilt.
        btrmusicClaim();
        btrcityClaim();
        btrloveClaim();
        btrbirdClaim();
        return btrrootView;
    }


    /**
     * The birds reward needs the counter at exactly 100 and grants 10 hints.
     */
    private void btrbirdClaim() {
        if (BTR_ColourCompletePreference.btrgetcompletebirds(getContext()) == 100) {
            btrbirds_claim.setOnClickListener(v -> {
                // The listener stays attached after a claim, so this re-check makes a second tap
                // after the reset do nothing.
                if (BTR_ColourCompletePreference.btrgetcompletebirds(getContext()) != 100) return;
                BTR_GameSaver.btrsetIncreseHint(FacebookSdk.getApplicationContext(), 10);
                Toast.makeText(getContext(), "Hint Add .........", Toast.LENGTH_LONG).show();

                customDialog = new BTR_CustomDialogClass(getActivity(), "10");
                customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                customDialog.show();

                // The counter is reset after the hints are added, so it starts again from 0 toward
                // the next claim.
                BTR_ColourCompletePreference.btrsetcompletebirds(getActivity(), 0);
            });
        }
    }

    /**
     * The love reward needs the counter at exactly 5 and grants 20 hints; the same re-check and
     * reset pattern as birds applies.
     */
    private void btrloveClaim() {
        if (BTR_ColourCompletePreference.btrgetcompletelove(getContext()) == 5) {
            btrlove_claim.setOnClickListener(v -> {
                if (BTR_ColourCompletePreference.btrgetcompletelove(getContext()) != 5) return;
                BTR_GameSaver.btrsetIncreseHint(FacebookSdk.getApplicationContext(), 20);
                Toast.makeText(getContext(), "Hint Add .........", Toast.LENGTH_LONG).show();

                customDialog = new BTR_CustomDialogClass(getActivity(), "20");
                customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                customDialog.show();

                BTR_ColourCompletePreference.btrsetcompletelove(getActivity(), 0);
            });
        }
    }


    /**
     * The city reward needs the counter at exactly 20 and grants 10 hints.
     */
    private void btrcityClaim() {
        if (BTR_ColourCompletePreference.btrgetcompletecity(getContext()) == 20) {
            btrcity_claim.setOnClickListener(v -> {
                if (BTR_ColourCompletePreference.btrgetcompletecity(getContext()) != 20) return;
                BTR_GameSaver.btrsetIncreseHint(FacebookSdk.getApplicationContext(), 10);
                Toast.makeText(getContext(), "Hint Add .........", Toast.LENGTH_LONG).show();

                customDialog = new BTR_CustomDialogClass(getActivity(), "10");
                customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                customDialog.show();

                BTR_ColourCompletePreference.btrsetcompletecity(getActivity(), 0);
            });
        }
    }

    /**
     * Attaches the music claim only when the hour captured at build time is 13 to 19, and only
     * when the counter read by btrgetcompletepeople1 equals 4.
     */
    private void btrmusicClaim() {
        if (btrhour1 >= 13 && btrhour1 <= 19) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            try {
                Date date1 = format.parse("13:00:00");
                Date date2 = format.parse("19:00:00");
                // The two fixed times differ by 21,600,000 ms. Dividing by 86,400,000 gives days =
                // 0, and the remaining 21,600,000 / 3,600,000 gives hours = 6, so the check below
                // holds whenever both strings parse.
                long difference = date2.getTime() - date1.getTime();
                int days = (int) (difference / (1000 * 60 * 60 * 24));

                int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));

                if (hours % 24 == 6) {
                    if (BTR_ColourCompletePreference.btrgetcompletepeople1(getContext()) == 4) {
                        btrmusic_claim.setOnClickListener(v -> {
                            // This re-check stops repeat grants after the counter has been reset
                            // to 0.
                            if (BTR_ColourCompletePreference.btrgetcompletepeople1(getContext()) != 4) return;
                            BTR_GameSaver.btrsetIncreseHint(FacebookSdk.getApplicationContext(), 10);
                            Toast.makeText(getContext(), "Hint Add .........", Toast.LENGTH_LONG).show();

                            customDialog = new BTR_CustomDialogClass(getActivity(), "10");
                            customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            customDialog.show();
                            BTR_ColourCompletePreference.btrsetcompletepeople1(getActivity(), 0);
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Schedules a daily notification broadcast at 13:00
    public void btrmyAlarm() {

        Calendar caledarEvent = Calendar.getInstance();
        // The start is today at 13:00:00, or tomorrow at 13:00:00 once that time has passed,
        // and then repeats daily.
        caledarEvent.set(Calendar.HOUR_OF_DAY, 13);
        caledarEvent.set(Calendar.MINUTE, 0);
        caledarEvent.set(Calendar.SECOND, 0);
        // For example, at 14:30 the computed 13:00 today is already past, so the first trigger
        // becomes 13:00 tomorrow; at exactly 13:00:00 the <= also moves it to the next day.
        if (caledarEvent.getTimeInMillis() <= System.currentTimeMillis()) {
            caledarEvent.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(FacebookSdk.getApplicationContext(), BTR_NotificationReceiver.class);

        PendingIntent pendingIntent;
        // From API 23 the intent is marked immutable, which Android requires of PendingIntents
        // from API 31 onward; older versions do not have that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            pendingIntent = PendingIntent.getBroadcast(FacebookSdk.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(FacebookSdk.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // getActivity() is non-null here because this method is called from onCreateView while the
        // fragment is attached.
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // RTC_WAKEUP fires on wall-clock time and wakes the device; INTERVAL_DAY repeats every
            // 24 hours, and since API 19 the system may deliver repeating alarms inexactly.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, caledarEvent.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }
}
