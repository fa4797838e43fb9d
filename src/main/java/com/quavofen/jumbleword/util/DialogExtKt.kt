/*
 * Adds a Context extension that shows a platform AlertDialog with a title, a message and optional
 * positive and negative buttons. Nothing is shown unless the receiver is an Activity that is
 * neither finishing nor destroyed. On any other Context, or a closing Activity, the call returns
 * without doing anything.
 */
@file:JvmName("DialogExtKt")

package com.quavofen.jumbleword.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

fun Context.showAlert(
    title: String,
    message: String,
    positiveButtonText: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeButtonText: String? = null,
    negativeAction: (() -> Unit)? = null,
    cancelable: Boolean = true
) {
    // Showing a dialog on a finishing or destroyed Activity would attach it to a window that is
    // going away, so those cases are skipped.
    if (this is Activity && !isFinishing && !isDestroyed) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)

        // Positive button
        if (positiveButtonText != null) {
            // A button is added only when its label is non-null; with a null action the button
            // just closes the dialog.
            alertDialog.setPositiveButton(positiveButtonText) { _, _ ->
                positiveAction?.invoke()
            }
        }

        // Negative button
        if (negativeButtonText != null) {
            alertDialog.setNegativeButton(negativeButtonText) { _, _ ->
                negativeAction?.invoke()
            }
        }

        // When cancelable is false, back presses and outside taps are ignored, so only the buttons
        // can close the dialog.
        alertDialog.setCancelable(cancelable)
        alertDialog.create().show()
    }
}
