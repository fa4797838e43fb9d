/*
 * Callback that passes one email String to the implementer of onChangeEmailClick.
 */
package com.quavofen.jumbleword.views.interfaces

interface ChangeEmailListener {
    fun onChangeEmailClick(email: String)
}
