/*
 * Plain stand-in for the Facebook SDK's CallbackManager (com.facebook). The Facebook login stand-in
 * answers its callback straight from its dialog, so no activity result is ever Facebook's.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
