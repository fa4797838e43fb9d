/*
 * Puts the positive and negative callbacks, both without arguments, in one interface.
 */
package com.quavofen.jumbleword.views.interfaces

interface PositiveNegativeListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
