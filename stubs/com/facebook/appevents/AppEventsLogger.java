/*
 * Plain stand-in for the Facebook SDK's AppEventsLogger (com.facebook.appevents): no events are recorded
 * or sent.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }
}
