/*
 * Three callbacks with no arguments, and every implementer must define all three.
 */
package com.quavofen.jumbleword.views.interfaces

interface DialogActionListener {
    fun onNegativeActionClick()
    fun onSaveAndExitActionClick()
    fun onPositiveActionClick()
}
