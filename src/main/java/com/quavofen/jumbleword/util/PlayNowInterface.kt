package com.quavofen.jumbleword.util

/**
 * Callbacks of the contest dialogs: the play button, and the dialog being closed.
 */
interface PlayNowInterface {
    fun callBackPlayNow()
    fun dismiss()
}
