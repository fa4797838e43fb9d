/*
 * Single callback with no arguments and no return value, invoked through onUpdateClick.
 */
package com.quavofen.jumbleword.views.interfaces

interface ForceUpdateListener {
    fun onUpdateClick()
}
