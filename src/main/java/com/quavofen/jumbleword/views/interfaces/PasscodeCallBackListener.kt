/*
 * Passcode callbacks: user and code may both be null, and onRequestPasscode takes no arguments.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.User

interface PasscodeCallBackListener {
    fun onPasscodeCallBack(user: User?, code: String?)
    fun onRequestPasscode()
}
