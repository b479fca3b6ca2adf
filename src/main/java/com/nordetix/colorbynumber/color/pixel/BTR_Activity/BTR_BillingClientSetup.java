package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds the Play Billing client of a purchase screen. Each call gives a new client whose purchase
 * updates go to the listener handed in, so every screen hears only its own purchases.
 */
public class BTR_BillingClientSetup {

    public static BillingClient getInstance(Activity context, PurchasesUpdatedListener listener) {
        return BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }
}
