// Stand-in for Google Play Billing PurchasesUpdatedListener: a plain stand-in, not the real
// library.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
