// Stand-in for the in-app billing wrapper's models.PurchaseInfo (the wrapper is not served): a
// purchased product and its purchase token.
package com.quavofen.jumbleword.inapp.models;

public class PurchaseInfo {

    private final String product;
    private final String purchaseToken;

    public PurchaseInfo(String product, String purchaseToken) {
        this.product = product;
        this.purchaseToken = purchaseToken;
    }

    public String getProduct() {
        return product;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
