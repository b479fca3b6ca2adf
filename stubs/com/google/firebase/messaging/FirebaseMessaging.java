/*
 * Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging).
 * There is no messaging service here: the registration token is a fixed local one, handed over on the
 * main thread.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final String LOCAL_TOKEN = "local-fcm-token";

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(LOCAL_TOKEN);
    }
}
