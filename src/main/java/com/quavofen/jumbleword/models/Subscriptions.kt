/*
 * Lists the subscription tiers, and any unrecognised package id maps to NONE.
 */
package com.quavofen.jumbleword.models

enum class Subscriptions {
    FREE,PRO,WELCOME,NONE
}
