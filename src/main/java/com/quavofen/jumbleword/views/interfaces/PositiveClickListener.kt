/*
 * Single callback with no arguments, invoked through onPositiveClick, that returns nothing.
 */
package com.quavofen.jumbleword.views.interfaces

interface PositiveClickListener {
    fun onPositiveClick()
}
