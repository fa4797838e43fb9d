/*
 * Shows a non-cancelable update prompt with the given message. Its button only reports
 * onUpdateClick to the ForceUpdateListener. The button does not close the dialog, so the dialog
 * stays open until the caller calls hideDialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.ForceUpdateListener

/**
 * context is nullable, but showDialog needs it to be non-null: the !! at AlertDialog.Builder
 * throws otherwise.
 */
class UpdateAvailableDialog(private val context: Context?) {
    private var dialog: AlertDialog? = null
    private var btnDone: Button? = null
    private var forceUpdateListener: ForceUpdateListener? = null
    private var tvMessage: TextView? = null
    @SuppressLint("InflateParams")
    fun showDialog(message: String, forceUpdateListener: ForceUpdateListener ) {
        this.forceUpdateListener = forceUpdateListener
        val view: View = View.inflate(context, R.layout.force_update_dialog, null)
        btnDone = view.findViewById(R.id.btnDone)
        tvMessage = view.findViewById(R.id.tvMessage)
        val builder = AlertDialog.Builder(context!!)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)


        tvMessage?.text = message

        btnDone?.setOnClickListener {
                // This uses the parameter directly rather than the stored field, and the dialog
                // remains visible after the call.
                forceUpdateListener.onUpdateClick()
        }
    }

    fun hideDialog() {
        // dismiss() closes the dialog and removes its window.
        dialog?.dismiss()
    }
}
