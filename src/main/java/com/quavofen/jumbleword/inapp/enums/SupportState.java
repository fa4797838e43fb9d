/*
 * Whether a feature is supported, not supported, or the client is disconnected.
 */
package com.quavofen.jumbleword.inapp.enums;

public enum SupportState {
    SUPPORTED, NOT_SUPPORTED, DISCONNECTED
}
