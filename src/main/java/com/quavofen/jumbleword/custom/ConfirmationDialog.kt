/*
 * Inflates a custom confirmation layout into an AlertDialog, shows it, then fills in the title and
 * message and sets up the yes and no labels. A yes or no tap reports to the optional listener
 * first and then dismisses the dialog through hideDialog. Callers can also call hideDialog to
 * close the dialog themselves. Each showCustomDialog call builds a new dialog and overwrites the
 * stored reference, so hideDialog only reaches the most recent one.
 */
package com.quavofen.jumbleword.custom

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.DialogActionListener

class ConfirmationDialog(private val mContext: Context) {
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var tvYes: TextView? = null
    private var tvNo: TextView? = null
    private var alertDialog: AlertDialog? = null
    fun showCustomDialog(
        title: String?,
        message: String?,
        dialogActionListener: DialogActionListener?
    ) {
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.confirmation_dialog, null)
        val builder = AlertDialog.Builder(mContext)
        builder.setView(dialogView)
        alertDialog = builder.create()
        alertDialog!!.show()
        tvTitle = dialogView.findViewById(R.id.tvTitle)
        tvMessage = dialogView.findViewById(R.id.tvMessage)
        tvYes = dialogView.findViewById(R.id.tvYes)
        tvNo = dialogView.findViewById(R.id.tvNo)
        // A null title falls back to the app name string resource, and a null message falls back
        // to a fixed English question.
        if (tvTitle != null) tvTitle!!.text = title ?: mContext.resources.getString(R.string.app_name)
        if (tvMessage != null) tvMessage!!.text = message ?: "Are you sure, do you want this action?"

        if (tvYes != null) tvYes!!.setOnClickListener {
            if (dialogActionListener != null) dialogActionListener.onPositiveActionClick()
            hideDialog()
        }

        if (tvNo != null) tvNo!!.setOnClickListener {
            if (dialogActionListener != null) dialogActionListener.onNegativeActionClick()
            hideDialog()
        }
    }

    fun hideDialog() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }
    }
}
