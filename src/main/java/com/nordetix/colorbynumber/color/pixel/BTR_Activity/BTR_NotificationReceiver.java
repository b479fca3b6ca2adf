/*
 * Receives the broadcast sent by the button in RunNotification's custom notification, and answers
 * by posting the launcher notification through a new BTR_NotificationHelper bound to the receiving
 * context.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BTR_NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BTR_NotificationHelper notificationHelper = new BTR_NotificationHelper(context);
        notificationHelper.createNotification();
    }
}
