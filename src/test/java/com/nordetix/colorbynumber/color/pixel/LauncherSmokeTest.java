package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherSmokeTest {
    @Test
    public void launcherStarts() throws Exception {
        if (System.getProperty("btr.server.url") == null) {
            System.setProperty("btr.server.url", LocalServer.start(0).url());
        }
        ActivityController<BTR_LauncherActivity> c = Robolectric.buildActivity(BTR_LauncherActivity.class).setup();
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        System.out.println("NEXT " + next);
        assertNotNull(next);
    }
}
