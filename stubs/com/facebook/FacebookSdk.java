/*
 * Plain stand-in for the Facebook SDK's FacebookSdk (com.facebook): keeps the application context that
 * sdkInitialize was given, for the app's getApplicationContext calls. Nothing talks to Facebook.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
