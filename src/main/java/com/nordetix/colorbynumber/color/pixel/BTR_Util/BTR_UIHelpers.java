/*
 * Static helpers for Android screens: they attach layout managers and adapters to RecyclerViews,
 * adjust dialog and window flags, set up a bare toolbar, cache asset typefaces, shift colour
 * channels, format elapsed times and large counts as short text, find the bounds of a day and
 * count the days in ISO-8601 periods. The methods do not call each other, except that the period
 * parser reads its match through two small group readers. The only shared state is the font cache,
 * which fills on demand, plus the suffix table and the compiled period pattern, both built when
 * the class loads.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetix.colorbynumber.color.pixel.BTR_ColoringBookApplication;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_CustomGridlayoutManager;
import com.nordetix.colorbynumber.color.pixel.BTR_views.BTR_WrapContentLinearLayoutManager;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BTR_UIHelpers {
    private static final String btrsTAG = "UIHelpers";



    /**
     * Sets up a two-column grid and scrolls back to the top so a reused list starts at its first
     * item; a null recycler is logged and ignored.
     */
    public static void btrsetupGridRecyclerView(Context context, RecyclerView recycler, RecyclerView.Adapter adapter){
        if (recycler == null) {
            Log.e(btrsTAG, "null recyclerview passed!");
            return;
        }
        Integer columns = context.getResources().getInteger(R.integer.library_grid_columns);
        if (columns == 0)
            columns = 2;

        // The grid always uses two columns; the resource value is read but not applied
        BTR_CustomGridlayoutManager layoutManager = new BTR_CustomGridlayoutManager(context, 2);

        recycler.setLayoutManager(layoutManager);

        recycler.setAdapter(adapter);
        recycler.scrollToPosition(0);
    }


    /**
     * Picks a two-column grid when isGrid is true, otherwise a horizontal list that is not
     * reversed; unlike the other setup methods it does not reset the scroll position.
     */
    public static void setListRecyclerView(Context context, final RecyclerView recyclerView, RecyclerView.Adapter adapter, boolean isGrid) {

        if (recyclerView == null) {
            Log.e("UIHelpers", "null recyclerview passed!");
            return;
        }

        if (isGrid) {
            BTR_CustomGridlayoutManager layoutManager = new BTR_CustomGridlayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new BTR_WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }

        recyclerView.setAdapter(adapter);
    }



    public static void btrsetupListRecyclerView(Context context, RecyclerView recycler, RecyclerView.Adapter adapter) {
        if (recycler == null) {
            Log.e(btrsTAG, "null recyclerview passed!");
            return;
        }

        // Tablets get a two-column grid; other devices get the single-column wrap-content manager.
        if (BTR_ColoringBookApplication.btrisTablet()) {
            BTR_CustomGridlayoutManager layoutManager = new BTR_CustomGridlayoutManager(context, 2);
            recycler.setLayoutManager(layoutManager);
        } else {
            BTR_WrapContentLinearLayoutManager layoutManager = new BTR_WrapContentLinearLayoutManager(context);

            recycler.setLayoutManager(layoutManager);
        }

        recycler.setAdapter(adapter);
    }


    /**
     * Makes a dialog window focusable again; returns silently when the activity, the dialog or its
     * window is missing.
     */
    public static void btrsetDialogImmersive(Activity activity, Dialog dialog) {


        if (activity == null || dialog == null || dialog.getWindow() == null)
            return;

        // Clearing the flag only changes the window's attributes object; the next step is what
        // makes an already-shown window pick it up.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Pushes the changed attributes to the live window; WindowManager.updateViewLayout throws
        // if the decor view is not attached, so call this after the dialog is shown.
        windowManager.updateViewLayout(dialog.getWindow().getDecorView(), dialog.getWindow().getAttributes());
    }


    /**
     * Caches typefaces by asset path so each font file is read from the APK once per process.
     */
    public static class FontCache {

        private static Map<String, Typeface> fontMap = new HashMap<String, Typeface>();

        /**
         * On the first request for a name the font is created from assets and stored; later calls
         * return that same Typeface instance.
         */
        public static Typeface getFont(Context c, String name) {
            Typeface tf = fontMap.get( name );
            if(tf == null) {
                tf = Typeface.createFromAsset(c.getAssets(), name);
                fontMap.put(name, tf);
            }
            return tf;
        }
    }

    /**
     * Adds factor to each of the red, green and blue channels, keeping alpha. For example,
     * channels of 250 with a factor of 20 become 255.
     */
    public static int btrlighterColor(int color, int factor) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);



        r=Math.min(r+factor,255);
        g=Math.min(g+factor,255);
        b=Math.min(b+factor,255);



        return Color.argb(a,
                r > 255 ? 255 : r,
                g > 255 ? 255 : g,
                b > 255 ? 255 : b);
    }


    /**
     * Subtracts factor from each of the red, green and blue channels, keeping alpha; each result
     * is floored at 0 by Math.max.
     */
    public static int btrdarkerColor(int color, int factor) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        r=Math.max(r-factor,0);
        g=Math.max(g-factor,0);
        b=Math.max(b-factor,0);


        return Color.argb(a,
                r > 255 ? 255 : r,
                g > 255 ? 255 : g,
                b > 255 ? 255 : b);
    }


    /**
     * Formats how long ago a millisecond timestamp was, choosing the largest unit that fits, with
     * months taken as 30 days and years as 360.
     */
    public static class TimeAgo {
        public static final String btrsSecAgo = " seconds ago";
        public static final String btrsMinutesAgo = " minutes ago";
        public static final String btrsMinAgo = "A minute ago";
        public static final String btrsHoursAgo = " hour ago";
        public static final String btrsDaysAgo = " days ago";
        public static final String btrsWeekAgo = " week ago";
        public static final String btrsMonthAgo = " month ago";
        public static final String btryearAgo = " year ago";

        /**
         * All of these except btriSecond are in seconds; btriSecond converts the millisecond
         * difference to whole seconds.
         */
        static int btriSecond = 1000;
        static int btriMinute = 60;
        static int btriHour = 60*60;
        static int btriDay = btriHour*24;
        static int btriMonth = btriDay*30;
        static int btriWeek = btriDay*7;
        static int btriYear = btriMonth*12;

        public static String btrDateDifference(long date) {
            long timeDifference = System.currentTimeMillis() - date;

            // Math.abs makes a timestamp in the future read the same as one equally far in the
            // past.
            int difference = Math.abs((int) (timeDifference/btriSecond));

            // Example: 90 s is at least a minute and under an hour, and 90/60 is 1, so the result
            // is "A minute ago"; 150 s gives 2 and "2 minutes ago". At 8 days, 8/7 gives "1 week
            // ago".
            if (difference < btriMinute)
                return difference + btrsSecAgo;
            else if (difference/btriHour < 1)
                return difference/btriMinute > 1 ? difference / btriMinute + btrsMinutesAgo : btrsMinAgo;
            else if (difference/btriDay < 1)
                return difference/btriHour + btrsHoursAgo;
            else if (difference/btriWeek < 1)
                return difference/btriDay + btrsDaysAgo;
            else if (difference/btriMonth < 1)
                return difference/btriWeek + btrsWeekAgo;
            else if (difference/btriYear < 1)
                return difference/btriMonth + btrsMonthAgo;
            else
                return difference/btriYear + btryearAgo;
        }
    }


    /**
     * Compact form of TimeAgo: the same thresholds, but each count is followed by a one-letter
     * unit.
     */
    public static class TimeAgoShort {
        public static final String btrsecAgo = "s";
        public static final String btrminAgo = "m";
        public static final String btrhoursAgo = "h";
        public static final String btrdaysAgo = "d";
        public static final String btrweekAgo = "w";
        public static final String btrmonthAgo = "m";
        public static final String btryearAgo = "y";

        static int btrsecond = 1000;
        static int btrminute = 60;
        static int btrhour = 60*60;
        static int btrday = btrhour*24;
        static int btrmonth = btrday*30;
        static int btrweek = btrday*7;
        static int btryear = btrmonth*12;

        public static String btrDateDifference(long date) {
            long timeDifference = System.currentTimeMillis() - date;

            int difference = Math.abs((int) (timeDifference/btrsecond));

            // Example: 7200 s is under a day, so 7200/3600 gives "2h"; 45 s gives "45s".
            if (difference < btrminute)
                return difference + btrsecAgo;
            else if (difference/btrhour < 1)
                return difference / btrminute + btrminAgo;
            else if (difference/btrday < 1)
                return difference/btrhour + btrhoursAgo;
            else if (difference/btrweek < 1)
                return difference/btrday + btrdaysAgo;
            else if (difference/btrmonth < 1)
                return difference/btrweek + btrweekAgo;
            else if (difference/btryear < 1)
                return difference/btrmonth + btrmonthAgo;
            else
                return difference/btryear + btryearAgo;
        }
    }

    /**
     * Maps each power of 1000 to its suffix; floorEntry finds the largest power that does not
     * exceed a value.
     */
    private static final NavigableMap<Long, String> btrsSuffixes = new TreeMap<>();
    static {
        btrsSuffixes.put(1_000L, "k");
        btrsSuffixes.put(1_000_000L, "M");
        btrsSuffixes.put(1_000_000_000L, "G");
        btrsSuffixes.put(1_000_000_000_000L, "T");
        btrsSuffixes.put(1_000_000_000_000_000L, "P");
        btrsSuffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String shortNumber(long value) {
        // The smallest long has no positive counterpart, so it is moved up by one before it is
        // negated below.
        if (value == Long.MIN_VALUE) return shortNumber(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + shortNumber(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // value is at least 1000 here, so floorEntry always finds an entry.
        Map.Entry<Long, String> e = btrsSuffixes.floorEntry(value);
        String suffix = e.getValue();
        // Dividing by a tenth of the unit keeps one extra digit. For 1234: the unit is 1000,
        // divideBy is 100 and truncated is 12.
        long divideBy = e.getKey() / 10;
        long truncated = value / divideBy;

        // A decimal is shown only for results under 10 units with a non-zero tenth. 12 gives 1.2
        // and "1.2k"; 10 gives "1k"; 123456 gives truncated 1234 and "123k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) !=
                (truncated / 10);

        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }


    /**
     * Sets the time fields to midnight in the device's default time zone, keeping the calendar
     * date.
     */
    public static Date getStartOfDay(Date date){
        Calendar startOfDay = Calendar.getInstance();
        startOfDay.setTime(date);
        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.SECOND, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);
        return startOfDay.getTime();
    }

    /**
     * Returns the last millisecond of the same calendar day, 23:59:59.999, in the default time
     * zone.
     */
    public static Date getEndOfDay(Date date){
        Calendar endOfDay = Calendar.getInstance();
        endOfDay.setTime(date);
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        endOfDay.set(Calendar.MILLISECOND, 999);
        return endOfDay.getTime();
    }

    /**
     * Group 1 is the sign of the whole period and groups 2 to 5 are years, months, weeks and days,
     * each with an optional sign of its own.
     */
    private static final Pattern btrsPATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?" +
                    "(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE);

    /**
     * Counts the days in an ISO-8601 period such as P1W or P3D. Only the week
     * and day parts are counted; years and months are ignored.
     *
     * @param text
     *            Text to parse
     * @return number of days, or -1 if the text does not match or is negative
     */
    public static int getDaysFromPeriod(CharSequence text) {
        // The whole text must match, so extra text such as a time part after "T" gives -1. "p2w"
        // gives 14 because matching ignores case.
        Matcher matcher = btrsPATTERN.matcher(text);
        // Only a leading "-" is rejected; a sign on one part is kept, so "P-3D" returns -3.
        if (matcher.matches() && !"-".equals(matcher.group(1))) {
            // parse
            int weeks = matchWeeks(matcher);
            int days = matchDays(matcher);

            // Example: "P1W3D" gives 3 + 7 × 1 = 10 days.
            days += 7 * weeks;
            return days;
        } else {
            return -1;
        }
    }

    /**
     * Returns 0 when the period has no week part.
     */
    private static int matchWeeks(Matcher matcher)
    {
        String group = matcher.group(4);
        int parsedValue = 0;
        if (group != null)
        {
            // Integer.parseInt accepts the leading + or - the pattern allows, and throws
            // NumberFormatException for a value outside the int range.
            parsedValue = Integer.parseInt(group);
        }
        return parsedValue;
    }

    private static int matchDays(Matcher matcher)
    {
        String group = matcher.group(5);
        int parsedValue = 0;
        if (group != null)
        {
            parsedValue = Integer.parseInt(group);
        }
        return parsedValue;
    }

    /**
     * Does nothing when in_fullscreen is false; the steps below are applied in two stages that
     * depend on the API level.
     */
    public static void btrsetupFullscreen(Window in_window, boolean in_fullscreen) {
        // From Lollipop the window draws its own system-bar backgrounds, so the status bar can be
        // made fully transparent instead of translucent.
        if (in_fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            in_window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            in_window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            in_window.setStatusBarColor(Color.TRANSPARENT);
        }

        // From Lollipop MR1 the status bar is also hidden through the decor view's system UI
        // flags.
        if (in_fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            in_window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

    }

    /**
     * Installs the toolbar as the action bar with the home button, the up arrow and the title all
     * turned off; a null toolbar or activity is ignored.
     */
    public static void btrsetupToolbar(final Toolbar toolbar, final AppCompatActivity activity){

        if(toolbar == null || activity == null) return;
        activity.setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set just above, so these calls act on it.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

}
