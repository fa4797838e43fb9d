// Stand-in for the in-app billing wrapper's models.ProductInfo (the wrapper is not served): a
// product fetched from Play, with its subscription offers.
package com.quavofen.jumbleword.inapp.models;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public class ProductInfo {

    private final ProductDetails productDetails;

    public ProductInfo(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public List<ProductDetails.SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return productDetails.getSubscriptionOfferDetails();
    }
}
