/*
 * Marks a product as consumable, non-consumable or a subscription.
 */
package com.quavofen.jumbleword.inapp.enums;

public enum SkuProductType {
    CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION
}
