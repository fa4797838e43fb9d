/*
 * Two callbacks with no arguments, playAgain and goToHome, and implementers define both.
 */
package com.quavofen.jumbleword.views.interfaces

interface JumbleResultBoardCallBack {
    fun playAgain()
    fun goToHome()
}
