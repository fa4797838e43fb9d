/*
 * Single callback with no arguments and no result, invoked through onCallBack.
 */
package com.quavofen.jumbleword.views.interfaces

interface CallBackListener {
    fun onCallBack()
}
