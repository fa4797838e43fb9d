/*
 * Shows a non-cancelable congratulation popup using the platform Dialog, with the
 * congratulation_dialog layout set as its content and a transparent window background. showDialog
 * creates and stores a new Dialog on each call, then shows it, so hideDialog acts only on the one
 * stored last.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.DialogActionListener

class CongratulationDialog(private var mContext: Context) {

    private var alertDialog: AlertDialog? = null

    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var tvYes: TextView
    private lateinit var tvNo: TextView
    private var dialog: Dialog? = null

    fun showDialog(title: String?, message: String?, onClickListener: DialogActionListener?) {
        dialog = Dialog(mContext)
        dialog?.setContentView(R.layout.congratulation_dialog)

        if (dialog?.window != null)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initViews()

        // Since it is not cancelable, back presses and outside touches leave it open; the class
        // closes it only through hideDialog.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    fun hideDialog() {
        // Dismiss is called only when dialog exists and is currently showing.
        if (dialog != null && dialog!!.isShowing){
            dialog?.dismiss()
        }
    }

    private fun initViews() {

    }
}
