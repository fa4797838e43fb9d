/*
 * Shows a non-cancelable dialog with a given message, whose button reports to a
 * ForceUpdateListener. The button does not close the dialog, so it stays up until hideDialog is
 * called.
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

class ForceUpdateDialog @SuppressLint("InflateParams") constructor(private val context: Context?) {
    private var tvMessage: TextView? = null
    private var btnDone: Button? = null
    private var dialog: AlertDialog? = null
    private var forceUpdateListener: ForceUpdateListener? = null
    fun showDialog(message:String,forceUpdateListener: ForceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener
        val customView = View.inflate(context, R.layout.force_update_dialog, null)
        btnDone = customView.findViewById(R.id.btnDone)
        tvMessage = customView.findViewById(R.id.tvMessage)
        // context must be non-null here, or !! throws before anything is shown.
        val builder = AlertDialog.Builder(context!!)
        builder.setView(customView)


        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        tvMessage?.text =message
        // Every tap calls onUpdateClick again while the dialog stays on screen.
        btnDone?.setOnClickListener { forceUpdateListener.onUpdateClick() }

    }

    /**
     * Dismisses the most recent dialog; without a prior showDialog it does nothing.
     */
    fun hideDialog() {
        dialog?.dismiss()
    }
}
