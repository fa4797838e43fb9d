/*
 * Single callback with no arguments, invoked through onNegativeClick, that returns nothing.
 */
package com.quavofen.jumbleword.views.interfaces

interface NegativeClickListener {
    fun onNegativeClick()
}
