/*
 * Shows a non-cancelable dialog that asks for an email address. Submit checks the entry and, only
 * when it passes, calls onCallBack and dismisses the dialog. The cancel button dismisses it
 * without calling back.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.ChangeEmailListener

class GetReportsDialog(private val context: Context) {
    private var tvSubmit: TextView? = null
    private var etEmail: AppCompatEditText? = null
    private var dialog: AlertDialog? = null
    private var changeEmailListener: ChangeEmailListener? = null
    private var btnCancel: ImageButton? = null

    fun showDialog(callBackListener: CallBackListener) {
        this.changeEmailListener = changeEmailListener
        val view = View.inflate(context, R.layout.dialog_get_reports, null)
        tvSubmit = view.findViewById(R.id.tvSubmit)
        etEmail = view.findViewById(R.id.etEmail)
        btnCancel = view.findViewById(R.id.btnCancel)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        // The checks run in order: a null or blank entry such as "   " shows "Please enter email."
        // An entry that CommonUtility.isEmailValid rejects shows the validity toast. Only an entry
        // that passes both reaches the callback, and the dialog stays open after either toast.
        tvSubmit?.setOnClickListener { v: View? ->
            if (etEmail?.text == null || etEmail?.text!!.isBlank()) CommonUtility.showLongToast("Please enter email.")
            else if (!CommonUtility.isEmailValid(etEmail?.text.toString())) CommonUtility.showLongToast(
                "Please enter valid email."
            )
            else {
                // The callback runs while the dialog is still showing, and only then is it
                // dismissed.
                callBackListener.onCallBack()
                hideDialog()
            }
        }
        btnCancel?.setOnClickListener { hideDialog() }
    }

    /**
     * dismiss() closes the dialog and removes its window.
     */
    fun hideDialog() {
        dialog?.dismiss()
    }
}
