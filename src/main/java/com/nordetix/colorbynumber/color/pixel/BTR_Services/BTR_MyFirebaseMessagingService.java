/*
 * Turns incoming Firebase data messages into system notifications for likes and comments.
 * onMessageReceived passes on only messages that carry an actionType, and btrhandleRemoteMessage
 * maps that type to a Channel. btrparseCommentOrLike then reads the title, body, icon and post id
 * before btrsendNotification builds and posts the notification. The icon is fetched synchronously
 * through Glide from a base thumbnail URL plus the icon value. A static counter shared by all
 * instances supplies both the pending-intent request codes and the notification ids.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;
import com.nordetix.colorbynumber.color.pixel.R;

public class BTR_MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Keys read from the message's data map; the action type values select the notification
     * channel.
     */
    private static final String btrsACTION_TYPE_KEY = "actionType";
    private static final String btrsACTION_TYPE_NEW_COMMENT = "new_comment";
    private static final String btrsACTION_TYPE_NEW_LIKE = "new_like";
    private static final String btrsACTION_TYPE_NEW_POST = "new_post";
    private static final String btrsAUTHOR_ID_KEY = "authorId";
    private static final String btrsBODY_KEY = "body";
    private static final String btrsICON_KEY = "icon";
    private static final String btrsPOST_ID_KEY = "postId";
    private static final String btrsPOST_NAME = "post";
    private static final String btrsTITLE_KEY = "title";
    /**
     * Advanced twice per notification, once for the pending intent request code and once for the
     * notification id. For example, starting at 0, the first notification uses request code 0 and
     * id 1 and leaves the counter at 2.
     */
    private static int btriNotificationId = 0;

    /**
     * Each channel pairs a channel id string with a string resource that serves as the
     * user-visible channel name on API 26 and later.
     */
    enum Channel {
        NEW_LIKE("new_like_id", R.string.new_like_name),
        NEW_COMMENT("new_comment_id", R.string.new_comment_name);
         int name;
         String id;

        Channel(String str, int i) {
            this.id = str;
            this.name = i;
        }
    }


    public void onNewToken(String str) {
        super.onNewToken(str);
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with no actionType in their data stop here, so no notification appears for
        // them.
        if (remoteMessage.getData() != null && remoteMessage.getData().get(btrsACTION_TYPE_KEY) != null) {
            btrhandleRemoteMessage(remoteMessage);
        }
    }

    private void btrhandleRemoteMessage(RemoteMessage remoteMessage) {
        String str = (String) remoteMessage.getData().get(btrsACTION_TYPE_KEY);
        // c keeps its start value when no known type matches. The switch picks a branch by hash,
        // then confirms with equals, so a hash collision cannot select the wrong type.
        char c = 65535;
        switch (str.hashCode()) {
            case 1377217503:
                if (str.equals(btrsACTION_TYPE_NEW_POST)) {
                    c = 2;
                    break;
                }
                break;
            case 1377092310:
                if (str.equals(btrsACTION_TYPE_NEW_LIKE)) {
                    c = 0;
                    break;
                }
                break;
            case 205758144:
                if (str.equals(btrsACTION_TYPE_NEW_COMMENT)) {
                    c = 1;
                    break;
                }
                break;
        }
        // Only 0 and 1 produce a notification, on the like and comment channels; new_post (2) and
        // unmatched types fall into the empty branch and do nothing.
        if (c == 0) {
            btrparseCommentOrLike(Channel.NEW_LIKE, remoteMessage);
        } else if (c != 1) {
        } else {
            btrparseCommentOrLike(Channel.NEW_COMMENT, remoteMessage);
        }
    }

    private void handleNewPostCreatedAction(RemoteMessage remoteMessage) {
        String str = (String) remoteMessage.getData().get(btrsAUTHOR_ID_KEY);
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            currentUser.getUid().equals(str);
        }
    }

    private void btrparseCommentOrLike(Channel channel, RemoteMessage remoteMessage) {
        String str = (String) remoteMessage.getData().get(btrsTITLE_KEY);
        String str2 = (String) remoteMessage.getData().get(btrsBODY_KEY);
        // Blocks until Glide finishes or fails, which is possible because Firebase calls
        // onMessageReceived off the main thread.
        Bitmap btrgetBitmapFromUrl = btrgetBitmapFromUrl((String) remoteMessage.getData().get(btrsICON_KEY));
        String str3 = (String) remoteMessage.getData().get(btrsPOST_ID_KEY);
        Intent intent = new Intent(this, BTR_NotificationActivity.class);
        Intent intent2 = new Intent(this, BTR_NotificationActivity.class);
        // The post id is attached under this literal key, and this intent is passed on with no
        // second intent, so a single-activity pending intent is built.
        intent2.putExtra("PostDetailsActivity.POST_ID_EXTRA_KEY", str3);
        btrsendNotification(channel, str, str2, btrgetBitmapFromUrl, intent2, null);
    }

    public Bitmap btrgetBitmapFromUrl(String str) {
        // The icon value is appended to the base thumbnail URL, and the image is center-cropped to
        // 256 by 256 pixels.
        return loadBitmap(this, BTR_Manager.btrsBASETHUMB_URL + str, 256, 256);
    }

    private void btrsendNotification(Channel channel, String str, String str2, Bitmap bitmap, Intent intent) {
        btrsendNotification(channel, str, str2, bitmap, intent, null);
    }

    private void btrsendNotification(Channel channel, String str, String str2, Bitmap bitmap, Intent intent, Intent intent2) {
        intent.addFlags(268435456);
        PendingIntent activities;
        if (intent2 != null) {
            intent2.addFlags(268435456);
            // The second intent comes first in the array, so it sits beneath the first in the
            // launched back stack.
            Intent[] intentArr = {intent2, intent};
            if (Build.VERSION.SDK_INT >= 23) {
                // Each pending intent takes a fresh request code from the counter, so it does not
                // replace the pending intent of an earlier notification that carries different
                // extras.
                activities = PendingIntent.getActivities(this, btriNotificationId++, intentArr, 67108864);
            } else {
                activities = PendingIntent.getActivities(this, btriNotificationId++, intentArr, 1073741824);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            activities = PendingIntent.getActivity(this, btriNotificationId++, intent, 67108864);
        } else {
            activities = PendingIntent.getActivity(this, btriNotificationId++, intent, 1073741824);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder autoCancel = new NotificationCompat.Builder(this, channel.id).setAutoCancel(true);
        autoCancel.setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(activities)
                .setContentTitle(str)
                .setContentText(str2)
                .setLargeIcon(bitmap)
                .setSound(defaultUri)
                .setDefaults(-1)
                .setPriority(1);
        // Channels exist only from API 26. Here the channel is created on every notification, and
        // the builder is tied to it by id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channel.id, getString(channel.name), 4);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(ContextCompat.getColor(this, R.color.green_button));
            notificationChannel.enableVibration(true);
            autoCancel.setChannelId(channel.id);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The id is taken after the pending intent's increment, so each notification gets its own
        // id and does not replace an earlier one.
        int i = btriNotificationId;
        btriNotificationId = i + 1;
        notificationManager.notify(i, autoCancel.build());
    }

    /**
     * Waits on Glide's future at the given size. Any exception, such as a failed load or an
     * interrupted wait, is caught and null is returned instead.
     */
    public static Bitmap loadBitmap(Context context, String str, int i, int i2) {
        try {
            return Glide.with(context).asBitmap().load(str).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).submit(i, i2).get();
        } catch (Exception unused) {
            return null;
        }
    }
}
