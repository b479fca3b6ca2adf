/*
 * Plain stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging):
 * a bound-less Service whose message and token callbacks do nothing until a subclass overrides them.
 * Nothing delivers messages here; tests call onMessageReceived with a RemoteMessage they build.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
