// Stand-in for the in-app billing wrapper's BillingEventListener (the wrapper is not served): the
// events that BillingConnector reports.
package com.quavofen.jumbleword.inapp;

import com.quavofen.jumbleword.inapp.enums.ProductType;
import com.quavofen.jumbleword.inapp.models.BillingResponse;
import com.quavofen.jumbleword.inapp.models.ProductInfo;
import com.quavofen.jumbleword.inapp.models.PurchaseInfo;

import java.util.List;

public interface BillingEventListener {

    void onProductsFetched(List<ProductInfo> productDetails);

    void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases);

    void onProductsPurchased(List<PurchaseInfo> purchases);

    void onPurchaseAcknowledged(PurchaseInfo purchase);

    void onPurchaseConsumed(PurchaseInfo purchase);

    void onBillingError(BillingConnector billingConnector, BillingResponse response);
}
