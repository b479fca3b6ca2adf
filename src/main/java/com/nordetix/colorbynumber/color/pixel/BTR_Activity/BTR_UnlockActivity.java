/*
 * Sells a single in-app product with the Play Billing library and grants its rewards once the
 * purchase is consumed. The flow runs from the button to purchaseItem, the SKU query, the billing
 * flow, onPurchasesUpdated, handleItemAlreadyPurchase, the consume, and then the reward callback.
 * Each step is asynchronous and hands off to the next through a listener. The client comes from
 * BTR_BillingClientSetup with this activity as its purchase listener. The field next carries the
 * purchase from the handler into the consume callback.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module.BTR_GameSaver;
import com.nordetix.colorbynumber.color.pixel.BTR_Utils.BTR_Preference;
import com.nordetix.colorbynumber.color.pixel.R;

import java.util.Arrays;
import java.util.List;

public class BTR_UnlockActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    BillingClient bc_BillingClient;
    ImageView btrback;
    TextView first_button;
    Purchase next;
    /**
     * Product id that is queried, bought and matched on consume; the same string feeds all three
     * steps.
     */
    public String ads_free = "ads_free";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btr_activity_unlock);
        setupBillingClient();
        this.btrback = (ImageView) findViewById(R.id.btrback);
        this.first_button = (TextView) findViewById(R.id.first_button);
        this.first_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                purchaseItem(ads_free);
            }
        });
        // The header back icon opens BTR_Temp and finishes, while system back only finishes.
        btrback.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), BTR_Temp.class);
            startActivity(intent);
            finish();
        });

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void setupBillingClient() {
        // Passing this activity as the listener routes onPurchasesUpdated here. The connection
        // must finish before isReady is true, so a tap that comes too early does nothing.
        bc_BillingClient = BTR_BillingClientSetup.getInstance(BTR_UnlockActivity.this, BTR_UnlockActivity.this);
        bc_BillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void purchaseItem(String id) {
        // When the client is not connected, the tap is dropped with no retry or message.
        if (bc_BillingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(Arrays.asList(id))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            bc_BillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(
                        BillingResult billingResult,
                        List<SkuDetails> skuDetailsList) {
                    // An empty list means the store returned no details for the id, so no flow is
                    // launched; otherwise the first detail is used.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {
                        int response = bc_BillingClient.launchBillingFlow(BTR_UnlockActivity.this, BillingFlowParams
                                .newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build())
                                .getResponseCode();
                    }
                }
            });
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null purchase list falls through to the error log even with an OK code.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handleItemAlreadyPurchase(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("PurchaseApp", "User has been cancelled");
        } else {
            Log.d("PurchaseApp", "Error : " + billingResult.getResponseCode());
        }
    }

    public void handleItemAlreadyPurchase(List<Purchase> purchases) {
        // Only the first purchase in the list is handled; any others in the same update are
        // ignored.
        next = null;
        Purchase purchase = purchases.get(0);
        next = purchase;
        Log.d("PurchaseApp", "handle-SKU--" + next.getSkus());
        // Pending or unspecified purchases stop here, so nothing is consumed or granted until the
        // state is PURCHASED.
        if (next.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Log.d("PurchaseApp", "Purchase state : " + next.getPurchaseState());
            return;
        }
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Rewards come only after the store confirms the consume, so a failed consume
                    // grants nothing. On success the upgrade flag is set and 100 is passed to the
                    // hint, bucket and brush increase calls.
                    if ((next.getProducts().get(0)).equals(ads_free)) {
                        BTR_GameSaver.btrsetUpgrade(BTR_UnlockActivity.this, true);
                        BTR_GameSaver.btrsetIncreseHint(BTR_UnlockActivity.this, 100);
                        BTR_Preference.btrincreaseBucket(BTR_UnlockActivity.this, 100);
                        BTR_Preference.btrincreaseBrush(BTR_UnlockActivity.this, 100);
                        showMessage("Premium Purchased");
                    }

                }
            }
        };
        // Consuming lets the same product be bought again, and the token ties the consume to this
        // purchase.
        bc_BillingClient.consumeAsync(ConsumeParams
                .newBuilder()
                .setPurchaseToken(next.getPurchaseToken())
                .build(), listener);
    }

    private void showMessage(String msg) {
        // Billing callbacks may arrive off the main thread, so the toast is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BTR_UnlockActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
