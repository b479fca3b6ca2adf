/*
 * Dispatches lifecycle events to BTR_AppOpenManager by direct calls; only ON_START, outside the
 * ON_ANY pass, reaches its onStart.
 */
package com.nordetix.colorbynumber.color.pixel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BTR_AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final BTR_AppOpenManager mReceiver;

    BTR_AppOpenManager_LifecycleAdapter(BTR_AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // onStart is bound only to ON_START, so the ON_ANY pass has nothing to call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onStart runs only if approveCall allows it, which keeps it from
            // running twice for one event; without a logger it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
