/*
 * Checks the app's reminder alarms and push-message notifications with Robolectric's shadow alarm
 * and notification managers. alarm picks a scheduled alarm by the action of its saved broadcast
 * intent, and fire triggers it, runs the main looper, and checks the one notification it posts.
 * One alarm test covers a daily alarm due at the next noon, found after TestServer.url; the other
 * covers a daily alarm at 13:00 that exists once the main screen opens. receive hands data
 * messages to the messaging service on a worker thread while pumping the main looper, and posted
 * finds a notification by channel id. Like and comment messages post; new_post and follow do not.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LauncherActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_NotificationReceiver;
import com.nordetix.colorbynumber.color.pixel.BTR_Services.BTR_MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static ScheduledAlarm alarm(ShadowAlarmManager alarms, String action) {
        for (ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            // A null action matches an intent with no action; the mission alarm is found this way,
            // and its intent names the receiver class instead.
            if (action == null ? i.getAction() == null : action.equals(i.getAction())) {
                return a;
            }
        }
        throw new AssertionError("no alarm for " + action);
    }

    /** Fires the alarm and returns the reminder it posts (id 0), checking its tap opens the launcher. */
    private static Notification fire(ShadowAlarmManager alarms, ScheduledAlarm a) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager nm = shadowOf(app.getSystemService(NotificationManager.class));
        // Nothing is posted beforehand, so a notification with id 0 afterwards can only come from
        // this alarm.
        assertEquals(0, nm.size());
        alarms.fireAlarm(a);
        // Work the receiver posts to the main thread runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = nm.getNotification(0);
        assertNotNull("the alarm posts the reminder", n);
        // The reminder goes out on channel "10001", and tapping it opens the launcher activity.
        assertEquals("10001", n.getChannelId());
        assertEquals(BTR_LauncherActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        return n;
    }

    @Test
    public void dailyReminderIsSetForNextNoonAndPostsWhenItFires() {
        TestServer.url();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ScheduledAlarm a = alarm(alarms, "android.media.action.DISPLAY_NOTIFICATION");

        // Since Android 8 only a broadcast naming its target (class or package) reaches a receiver
        // that the manifest alone declares.
        Intent sent = shadowOf(a.operation).getSavedIntent();
        assertTrue("broadcast names its target",
                sent.getComponent() != null || app.getPackageName().equals(sent.getPackage()));

        // Worked example: at 09:00 the expected trigger is today at 12:00:00.000; at 15:30 or
        // exactly at noon, today's noon is not in the future, so a day is added.
        Calendar noon = Calendar.getInstance();
        long now = noon.getTimeInMillis();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        if (noon.getTimeInMillis() <= now) {
            noon.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(noon.getTimeInMillis(), a.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, a.interval);
        assertEquals(AlarmManager.RTC_WAKEUP, a.type);

        fire(alarms, a);
    }

    @Test
    public void missionAlarmAtOnePmPostsTheReminder() {
        AppFlow.openMainScreen();
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        // The mission alarm's intent carries no action, so it is looked up by null.
        ScheduledAlarm a = alarm(alarms, null);
        assertEquals(BTR_NotificationReceiver.class.getName(),
                shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(a.triggerAtTime);
        // The trigger time is read back in the default time zone and must fall on 13:00 exactly.
        assertEquals(13, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, a.interval);

        fire(alarms, a);
    }

    /** Delivers a data message off the main thread, as the messaging service does. */
    private static void receive(BTR_MyFirebaseMessagingService service, String actionType, String icon) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("actionType", actionType);
        data.put("title", "title " + actionType);
        data.put("body", "body " + actionType);
        data.put("icon", icon);
        data.put("postId", "post-" + actionType);
        // Delivering off the main thread matches the service's own threading, as the doc comment
        // says.
        Thread t = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        t.start();
        // Up to 900 rounds of idling the main looper and waiting 50 ms, about 45 seconds. Idling
        // between joins lets anything the handler posts to the main thread run while the worker
        // waits.
        for (int i = 0; i < 900 && t.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            t.join(50);
        }
        // If the worker is still alive after the last round, the message was not handled in time.
        assertTrue("message handled", !t.isAlive());
    }

    private static Notification posted(ShadowNotificationManager nm, String channel) {
        for (Notification n : nm.getAllNotifications()) {
            if (channel.equals(n.getChannelId())) {
                return n;
            }
        }
        throw new AssertionError("nothing posted on " + channel);
    }

    @Test
    public void likeAndCommentMessagesPostOnTheirChannelsOtherTypesDoNot() throws Exception {
        // The icons are relative paths, and per the assertion below they are fetched from the
        // server.
        TestServer.url();
        BTR_MyFirebaseMessagingService service = Robolectric.setupService(BTR_MyFirebaseMessagingService.class);
        ShadowNotificationManager nm = shadowOf(service.getSystemService(NotificationManager.class));

        receive(service, "new_like", "cities/t/cities_1.png");
        receive(service, "new_comment", "cities/t/cities_2.png");
        assertEquals(2, nm.size());
        for (String type : new String[]{"new_like", "new_comment"}) {
            // Each type posts on its own channel, named by the type plus "_id", e.g.
            // "new_like_id".
            Notification n = posted(nm, type + "_id");
            assertEquals("title " + type, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("body " + type, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertNotNull("icon fetched from the server", n.getLargeIcon());
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(BTR_NotificationActivity.class.getName(), tap.getComponent().getClassName());
            // Tapping opens the notification activity with the message's postId under this extra
            // key.
            assertEquals("post-" + type, tap.getStringExtra("PostDetailsActivity.POST_ID_EXTRA_KEY"));
        }

        receive(service, "new_post", "cities/t/cities_3.png");
        receive(service, "follow", "cities/t/cities_3.png");
        // The count stays at 2, so neither new_post nor follow posted anything.
        assertEquals(2, nm.size());
    }
}
