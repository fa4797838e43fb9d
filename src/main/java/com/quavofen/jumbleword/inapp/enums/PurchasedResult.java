/*
 * Answer to an ownership check: yes, no, or why it cannot answer yet.
 */
package com.quavofen.jumbleword.inapp.enums;

public enum PurchasedResult {
    CLIENT_NOT_READY,
    PURCHASED_PRODUCTS_NOT_FETCHED_YET,
    YES,
    NO
}
