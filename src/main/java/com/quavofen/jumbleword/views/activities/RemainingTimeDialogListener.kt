/*
 * Declares a one-method callback that implementers receive through remainingTimeCallSubmitBack.
 */
package com.quavofen.jumbleword.views.activities

interface RemainingTimeDialogListener {
    fun remainingTimeCallSubmitBack()
}
