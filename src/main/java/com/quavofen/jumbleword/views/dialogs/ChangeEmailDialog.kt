/*
 * Shows a non-cancelable dialog with an email field prefilled from SharedPreferenceManager and
 * passes a non-empty entry to a ChangeEmailListener. showDialog inflates the layout, finds the two
 * buttons and the field, and wires their clicks. Cancel, or Add with text, closes the dialog
 * through hideDialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.ChangeEmailListener

class ChangeEmailDialog(private var context: Context) {
    private var btnAdd : Button? =  null
    private var btnCancel : Button? =  null
    /**
     * Holds the email field; it is null until showDialog has run.
     */
    var etUserId: EditText? =  null

    private var dialog: AlertDialog? =  null
    private var changeEmailListener: ChangeEmailListener? = null


    fun showDialog(changeEmailListener: ChangeEmailListener) {
        this.changeEmailListener = changeEmailListener
        val addView: View = View.inflate(context, R.layout.change_email_dialog, null)

        btnAdd = addView.findViewById(R.id.btnAdd)
        btnCancel = addView.findViewById(R.id.btnCancel)
        etUserId = addView.findViewById(R.id.etUserId)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(addView)
        dialog = dialogBuilder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        // The stored email is prefilled only when it is neither null nor empty.
        val receiveUserId = SharedPreferenceManager.getUserEmail(context)
        if (receiveUserId !=null && receiveUserId !=""){
            etUserId?.setText(receiveUserId)
        }
        btnAdd?.setOnClickListener {
            // Add with an empty field does nothing and keeps the dialog open. With text, the
            // listener gets the entry before the dialog is dismissed.
            if (etUserId?.text!=null){
                if (etUserId?.text.toString()!=""){
                    changeEmailListener.onChangeEmailClick(etUserId?.text.toString())
                    hideDialog()
                }

            }
        }
        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }


    fun hideDialog() {
        // dismiss() removes the window. Each showDialog call builds a new dialog.
        dialog?.dismiss()
    }
}
