/*
 * Builds and posts three notifications, each under its own id. createNotification posts one that
 * opens BTR_LauncherActivity when tapped, under id 0. RunNotification posts an ongoing
 * custom-layout notification whose button broadcasts to BTR_NotificationReceiver, which in turn
 * calls createNotification. startNotification posts an ongoing notification under id 1 that also
 * opens the launcher. On Android O and later, each method creates its channel right before notify,
 * and the static fields keep RunNotification's builder, views and notification shared across all
 * instances.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.nordetix.colorbynumber.color.pixel.R;

class BTR_NotificationHelper {
    /**
     * Used for the intents, the notification service lookup and the package name of the custom
     * views.
     */
    private Context btrmContext;
    private static RemoteViews btrcontentView;
    private static Notification btrnotification;
    private static NotificationCompat.Builder btrBuilder;
    private static NotificationManager btrnotificationManager;
    /**
     * Channel shared by createNotification and startNotification.
     */
    private static final String btrNOTIFICATION_CHANNEL_ID = "10001";

    BTR_NotificationHelper(Context context) {
        btrmContext = context;
    }

    /**
     * Used only by RunNotification. It differs from ids 0 and 1, so all three notifications can
     * show at once and each re-post replaces only its own.
     */
    private static final int btrNotificationID = 1005;

    void createNotification() {
        Intent intent = new Intent(btrmContext, BTR_LauncherActivity.class);
        // NEW_TASK is needed because this may run from a receiver context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_UPDATE_CURRENT
        // alone.
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getActivity(
                    btrmContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    btrmContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                btrmContext, btrNOTIFICATION_CHANNEL_ID);

        builder.setSmallIcon(R.drawable.ic_launcher);
        // setAutoCancel(false) keeps the notification after it is tapped.
        builder.setContentTitle("Claim Now!")
                .setContentText("1 PM to 7 PM, Best Pics For Music Lover")
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)btrmContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O; below that, the notification is posted without
        // creating one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(btrNOTIFICATION_CHANNEL_ID,
                    "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{
                    100, 200, 300, 400, 500, 400, 300, 200, 400});

            builder.setChannelId(btrNOTIFICATION_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Id 0, so each call replaces the previous notification of this kind.
        notificationManager.notify(0, builder.build());
    }

    void RunNotification() {
        btrnotificationManager = (NotificationManager) btrmContext.getSystemService(Context.NOTIFICATION_SERVICE);

        btrBuilder = new NotificationCompat.Builder(btrmContext,
                "notify_001");
        // The custom layout must contain the image and flashButton views targeted below.
        btrcontentView = new RemoteViews(btrmContext.getPackageName(), R.layout.btr_clr_my_notification_layout);
        btrcontentView.setImageViewResource(R.id.image, R.drawable.ic_launcher);

        Intent intent = new Intent(btrmContext, BTR_NotificationReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 1020 keeps this broadcast PendingIntent apart from the activity ones
            // built with code 0.
            pendingIntent = PendingIntent.getBroadcast(btrmContext,
                    1020, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(btrmContext,
                    1020, intent, 0);
        }

        btrcontentView.setOnClickPendingIntent(R.id.flashButton, pendingIntent);

        btrBuilder.setSmallIcon(R.drawable.ic_sound_on);
        btrBuilder.setAutoCancel(false);
        // Ongoing notifications can't be swiped away. setOnlyAlertOnce makes re-posts under the
        // same id silent.
        btrBuilder.setOngoing(true);
        btrBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        btrBuilder.setOnlyAlertOnce(true);
        btrBuilder.setContent(btrcontentView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This uses its own channel; on O and later it replaces the "notify_001" id given to
            // the builder.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel name", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{
                    100, 200, 300, 400, 500, 400, 300, 200, 400});
            btrnotificationManager.createNotificationChannel(notificationChannel);

            btrBuilder.setChannelId("channel_id");
        }
        btrnotification = btrBuilder.build();
        // The flags are added after build(), so they apply to the posted notification object
        // itself.
        btrnotification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;

        btrnotificationManager.notify(btrNotificationID, btrnotification);
    }

    public void startNotification() {
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(btrmContext, btrNOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Stop LDB")
                .setContentText("Click to stop LDB")
                .setOngoing(true);
        Intent intent;
        PendingIntent pendingIntent;

        // Both branches build the same launcher intent and differ only in whether FLAG_IMMUTABLE
        // is set.
        if (Build.VERSION.SDK_INT >= 23) {
            intent = new Intent(btrmContext, BTR_LauncherActivity.class);
            pendingIntent = PendingIntent.getActivity(btrmContext,
                    0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        } else {
            intent = new Intent(btrmContext, BTR_LauncherActivity.class);
            pendingIntent = PendingIntent.getActivity(btrmContext,
                    0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        NotificationManager nm = (NotificationManager) btrmContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(btrNOTIFICATION_CHANNEL_ID,
                    "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{
                    100, 200, 300, 400, 500, 400, 300, 200, 400});
            nm.createNotificationChannel(notificationChannel);
        }
        // Id 1, separate from the other two methods' ids.
        nm.notify(1, builder.build());
    }
}
