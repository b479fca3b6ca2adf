// Stand-in for Google Play Billing SkuDetailsResponseListener: a plain stand-in, not the real
// library.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
