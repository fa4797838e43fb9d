/*
 * Contract with one callback that takes no arguments, subscriptionAdded, for implementers to
 * receive.
 */
package com.quavofen.jumbleword.views.dialogs

interface SubscriptionAddedCallBack {
    fun subscriptionAdded()
}
