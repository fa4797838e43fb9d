/*
 * Three product categories: INAPP, SUBS, or COMBINED for both.
 */
package com.quavofen.jumbleword.inapp.enums;

public enum ProductType {
    INAPP,
    SUBS,
    COMBINED
}
