// Stand-in for Google Play Billing BillingClientStateListener: a plain stand-in, not the real
// library.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
