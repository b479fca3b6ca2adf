/*
 * Plain stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase.analytics). The app only
 * takes the instance; nothing is logged or sent.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
