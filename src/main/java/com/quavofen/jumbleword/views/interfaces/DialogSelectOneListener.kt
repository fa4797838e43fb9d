/*
 * Three option callbacks with no arguments, and implementers must define each one.
 */
package com.quavofen.jumbleword.views.interfaces

interface DialogSelectOneListener {
    fun firstOptionSelected()
    fun secondOptionSelected()
    fun thirdOptionSelected()
}
