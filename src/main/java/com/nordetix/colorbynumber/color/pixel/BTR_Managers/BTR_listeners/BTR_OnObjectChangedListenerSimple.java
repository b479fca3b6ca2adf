/*
 * Listener base that ignores errors, so subclasses need only implement onObjectChanged.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Managers.BTR_listeners;

public abstract class BTR_OnObjectChangedListenerSimple<T> implements BTR_OnObjectChangedListener<T> {

    @Override
    public void onError(String errorText) {
        // nothing
    }

}
