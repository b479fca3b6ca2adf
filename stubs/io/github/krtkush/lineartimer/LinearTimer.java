/*
 * Small working replacement of LinearTimer (io.github.krtkush.lineartimer): the app only implements its
 * TimerListener (the game creates no timer), so this holds that interface alone.
 */
package io.github.krtkush.lineartimer;

public final class LinearTimer {

    private LinearTimer() {
    }

    public interface TimerListener {

        void animationComplete();

        void timerTick(long tickUpdateInMillis);

        void onTimerReset();
    }
}
