/*
 * Shows a non-cancelable timeout notice that reuses the common_error_message_dialog layout, with a
 * message and a done button. Each showDialog call builds and stores a new AlertDialog, so
 * hideDialog affects only the latest. Pressing the button reports to the required
 * TimeoutCallbackListener and then closes the dialog through hideDialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class CommonTimeOutDialog(private var context: Context) {

    private var dialog: AlertDialog? = null
    private var timeoutCallbackListener: TimeoutCallbackListener? = null

    private var btnDone: Button? = null
    private var tvMessage: TextView? = null

    fun showDialog(message: String, timeoutCallbackListener: TimeoutCallbackListener) {

        this.timeoutCallbackListener = timeoutCallbackListener
        val view = View.inflate(context, R.layout.common_error_message_dialog, null)
        btnDone = view.findViewById(R.id.btnDone)

        tvMessage = view.findViewById(R.id.tvMessage)

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        tvMessage?.text = message

        btnDone?.setOnClickListener {
            // The callback receives true and 0 on every press, and it runs before the dialog is
            // hidden; the listener parameter is non-null, so no check is needed.
            timeoutCallbackListener.onTimeout(true, 0)
            hideDialog()
        }
    }

    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }
}
