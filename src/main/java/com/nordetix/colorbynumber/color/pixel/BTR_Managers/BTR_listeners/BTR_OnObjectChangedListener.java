/*
 * Callback contract delivering either a changed object of type T or an error message.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Managers.BTR_listeners;

public interface BTR_OnObjectChangedListener<T> {

    void onObjectChanged(T obj);

    void onError(String errorText);

}
