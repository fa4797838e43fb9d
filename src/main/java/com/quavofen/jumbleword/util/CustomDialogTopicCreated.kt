/*
 * Builds and shows an alert dialog from the dialog_topic_created layout; its Done button closes
 * the dialog and then calls the CallBackListener.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.CallBackListener

class CustomDialogTopicCreated(private val context: Context, var actionListener: CallBackListener) {
    private var dialog: AlertDialog? = null
    private var btnCancel: Button? = null
    fun showDialog() {
        val view = View.inflate(context, R.layout.dialog_topic_created, null)
        // The field btnCancel holds the view with id btnDone.
        btnCancel = view.findViewById(R.id.btnDone)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Because the dialog is cancelable, back or an outside tap closes it without calling
        // onCallBack; only the button path does.
        dialog?.setCancelable(true)
        btnCancel?.run {
            setOnClickListener {
                hideDialog()
                actionListener.onCallBack()
            }
        }

    }

    fun hideDialog() {
        // dismiss() releases the dialog window; showDialog builds a fresh one on every call.
        dialog?.dismiss()
    }
}
