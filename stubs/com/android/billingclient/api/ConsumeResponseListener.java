// Stand-in for Google Play Billing ConsumeResponseListener: a plain stand-in, not the real
// library.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
