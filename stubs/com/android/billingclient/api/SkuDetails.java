// Stand-in for Google Play Billing SkuDetails: a plain stand-in, not the real library.
// The stand-in's product query answers one per product asked for; it has no price.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    String getSku() {
        return sku;
    }
}
