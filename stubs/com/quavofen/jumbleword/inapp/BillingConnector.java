// Stand-in for the in-app billing wrapper's BillingConnector (the wrapper is not served). Billing
// is a host, and this one answers unpaid without contacting Play: after connect() it reports that
// no products and no purchased subscriptions were found, and every subscribe() ends as cancelled by
// the user (onBillingError with ErrorType.USER_CANCELED). Events arrive on the main thread, after
// the caller has set its listener.
package com.quavofen.jumbleword.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.quavofen.jumbleword.inapp.enums.ErrorType;
import com.quavofen.jumbleword.inapp.enums.ProductType;
import com.quavofen.jumbleword.inapp.models.BillingResponse;
import com.quavofen.jumbleword.inapp.models.ProductInfo;
import com.quavofen.jumbleword.inapp.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class BillingConnector {

    private final Context context;
    private final String base64Key;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> subscriptionIds = new ArrayList<>();
    private boolean shouldAutoAcknowledge;
    private boolean shouldAutoConsume;
    private boolean shouldEnableLogging;
    private BillingEventListener billingEventListener;

    public BillingConnector(Context context, String base64Key) {
        this.context = context;
        this.base64Key = base64Key;
    }

    public BillingConnector setSubscriptionIds(List<String> subscriptionIds) {
        this.subscriptionIds = subscriptionIds;
        return this;
    }

    public BillingConnector autoAcknowledge() {
        shouldAutoAcknowledge = true;
        return this;
    }

    public BillingConnector autoConsume() {
        shouldAutoConsume = true;
        return this;
    }

    public BillingConnector enableLogging() {
        shouldEnableLogging = true;
        return this;
    }

    public BillingConnector connect() {
        handler.post(() -> {
            if (billingEventListener != null) {
                billingEventListener.onProductsFetched(new ArrayList<ProductInfo>());
                billingEventListener.onPurchasedProductsFetched(ProductType.SUBS,
                        new ArrayList<PurchaseInfo>());
            }
        });
        return this;
    }

    public void setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
    }

    public void subscribe(Activity activity, String productId, int selectedOfferIndex) {
        handler.post(() -> {
            if (billingEventListener != null) {
                billingEventListener.onBillingError(BillingConnector.this, new BillingResponse(
                        ErrorType.USER_CANCELED, "Purchase of " + productId + " not made",
                        BillingClient.BillingResponseCode.USER_CANCELED));
            }
        });
    }
}
