/*
 * Single callback, onEmailChangeListener, with no parameters and no result.
 */
package com.quavofen.jumbleword.views.interfaces

interface EmailChangeListener {
    fun onEmailChangeListener()
}
