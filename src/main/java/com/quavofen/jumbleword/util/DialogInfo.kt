/*
 * Shows a cancelable popup that displays infoString in the dialog_create_topic_info layout;
 * showDialog builds and shows the dialog and stores it, so either hideDialog or the close icon can
 * dismiss it.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R

class DialogInfo(private var context: Context, var infoString: String) {
    private var dialog: AlertDialog? = null
    private var btnCancel: ImageView? = null
    private var infoText: TextView? = null
    fun showDialog() {
        val view = View.inflate(context, R.layout.dialog_create_topic_info, null)
        btnCancel = view.findViewById(R.id.btnCancel)
        infoText = view.findViewById(R.id.tvInfo)
        infoText?.text = infoString
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(view)

        // Each call creates a new dialog and replaces the stored one, so hideDialog dismisses only
        // the latest.
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(true)
        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog() {
       dialog?.dismiss()
    }
}
