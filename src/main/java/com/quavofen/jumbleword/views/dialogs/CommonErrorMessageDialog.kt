/*
 * Shows a non-cancelable error popup built from the common_error_message_dialog layout, with a
 * message and a single done button. Each showDialog call inflates a new view and AlertDialog and
 * stores them in the fields, so hideDialog acts only on the most recently shown dialog. Pressing
 * the button runs the optional listener and then closes the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener

class CommonErrorMessageDialog(private var context: Context) {

    private var dialog: AlertDialog? = null
    private var positiveClickListener : PositiveClickListener? = null

    private var btnDone: Button? = null
    private var tvMessage: TextView? = null

    fun showDialog(message: String, positiveClickListener: PositiveClickListener?) {

        this.positiveClickListener = positiveClickListener
        val view = View.inflate(context, R.layout.common_error_message_dialog, null)
        btnDone = view.findViewById(R.id.btnDone)

        tvMessage = view.findViewById(R.id.tvMessage)

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        // The transparent window background lets the inflated layout's own look show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        tvMessage?.text = message

        btnDone?.setOnClickListener {

            // The listener is called before hideDialog, so it runs while the dialog is still on
            // screen.
            if (positiveClickListener != null) {
                positiveClickListener.onPositiveClick()
            }

            hideDialog()
        }
    }

    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }
}
