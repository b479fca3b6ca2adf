/*
 * Small working replacement of ViewAnimator's AnimationListener (com.github.florent37.viewanimator):
 * told when an animation starts and when it stops.
 */
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
