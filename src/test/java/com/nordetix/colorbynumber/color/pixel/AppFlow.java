package com.nordetix.colorbynumber.color.pixel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_GopaintActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LauncherActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Walks the app's own start, as a user does: launcher, intro, "Start now", main screen. */
public final class AppFlow {
    private AppFlow() {
    }

    /** Runs the main looper's clock forward by the given seconds. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Waits in real time, for work on other threads (network, timers). */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the middle of the view as a finger does: the touch goes to the window at that point and
     * reaches whatever lies on top there, so a view without size or under another one gets nothing.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x >= root.getWidth() || y >= root.getHeight() || x < 0 || y < 0) {
            throw new AssertionError("can't tap " + view + ": not on screen");
        }
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds, starts and resumes the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static BTR_LauncherActivity launch() {
        TestServer.url();
        // a device installs the manifest's providers when the process starts; Robolectric doesn't
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(BTR_LauncherActivity.class).setup().get();
    }

    public static BTR_GopaintActivity openIntro() {
        BTR_LauncherActivity launcher = launch();
        idle(5);
        return follow(launcher, BTR_GopaintActivity.class);
    }

    public static BTR_Temp openMainScreen() {
        BTR_GopaintActivity intro = openIntro();
        intro.findViewById(R.id.btrstart_now).performClick();
        BTR_Temp main = follow(intro, BTR_Temp.class);
        idle(1);
        return main;
    }
}
