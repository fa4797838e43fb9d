/*
 * Shows a plain non-cancelable AlertDialog with a message and one positive button that only
 * dismisses it; the dialog is built fresh on each call and not kept, so it closes only through
 * that button.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

class CommonMessageSimpleDialog(private var context: Context) {

    fun showDialog(message: String, buttonText: String) {
        val dialog = AlertDialog.Builder(context).create()
        val width = (context.resources.displayMetrics.widthPixels * 0.50).toInt()

        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        dialog.setMessage(message)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonText) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialog.show()
    }

}
