/*
 * Implements PlayNowInterface with empty callbacks, so play-now and dismiss events have no effect.
 */
package com.quavofen.jumbleword.views.fragments

import com.quavofen.jumbleword.util.PlayNowInterface

internal class ContestRankPlayNowCallback :

    PlayNowInterface {
    override fun callBackPlayNow() {}
    override fun dismiss() {

    }
}
