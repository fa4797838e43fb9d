/*
 * Context extensions that record and read the user's subscription tier through
 * SharedPreferenceManager and show a locked-feature dialog, with JvmName keeping the Java class
 * name SubscriptionsKt.
 */
@file:JvmName("SubscriptionsKt")

package com.quavofen.jumbleword.models

import android.content.Context
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog

// Maps a purchased package id to the subscription tier stored locally.
fun Context.saveSubscription(packageId: Int) {
    // Package ids come in pairs per tier, so id 6 saves PRO, while any id other than 1, 3, 4, 6,
    // 10 or 11 saves NONE.
    when (packageId){
        1,4 -> SharedPreferenceManager.saveSubscription(this, Subscriptions.FREE)
        3,6 -> SharedPreferenceManager.saveSubscription(this, Subscriptions.PRO)
        10,11 -> SharedPreferenceManager.saveSubscription(this, Subscriptions.WELCOME)
        else -> SharedPreferenceManager.saveSubscription(this, Subscriptions.NONE)
    }
}

 fun Context.getCurrentSubscription():Subscriptions {
        return SharedPreferenceManager.getSubscription(this)
    }

 /**
  * Reads the stored tier twice and returns true for FREE or NONE, false for PRO or WELCOME.
  */
 fun Context.isCurrentSubscriptionFreeOrNone():Boolean {
        return (getCurrentSubscription() == Subscriptions.FREE
                || getCurrentSubscription() == Subscriptions.NONE)
}

 fun Context.showRequireSubscriptionDialog() {
        FeatureLockedDialog(this).showDialog()
    }
