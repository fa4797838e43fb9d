/*
 * Shows a modal passcode-entry dialog and hands the typed text to a PasscodeCallBackListener.
 * showDialogVerifyCode inflates the layout, caches its views in fields, shows a non-cancelable
 * AlertDialog and then wires the click handlers. setInputType toggles masking of the input field
 * using the shared passwordVisible flag. Submitting non-blank text, requesting a passcode, the
 * cross and the cancel button each end in hideDialog. Blank input only shows a toast and leaves
 * the dialog open.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.views.interfaces.PasscodeCallBackListener

class VerifyTeacherCodeDialog(private var context: Context) {
    private var dialog: AlertDialog? = null
    private var tvSubmit: TextView? = null
    private var ivViewPass: ImageView? = null
    private var tvRequestPasscode: TextView? = null
    private var btnCancel: ImageButton? = null
    private var etEmail: AppCompatEditText? = null
    /**
     * True while the text is masked. It starts false, so the first setInputType call at show time
     * masks the field.
     */
    private var passwordVisible: Boolean = false
    private var passcodeCallBackListener: PasscodeCallBackListener? = null

    fun showDialogVerifyCode(user: User?,passcodeCallBackListener: PasscodeCallBackListener?) {
        this.passcodeCallBackListener = passcodeCallBackListener
        val dialogView = View.inflate(context, R.layout.dialog_verify_teacher_code, null)
        tvSubmit = dialogView.findViewById<TextView>(R.id.tvSubmit)
        etEmail = dialogView.findViewById<AppCompatEditText>(R.id.etEmail)
        btnCancel = dialogView.findViewById<ImageButton>(R.id.btnCancel)
        ivViewPass = dialogView.findViewById<ImageView>(R.id.ivViewPass)
        tvRequestPasscode = dialogView.findViewById<TextView>(R.id.tvRequestPasscode)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(dialogView)
        dialog = dialogBuilder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // Disable default dismiss on outside touch and back press
        dialog?.setCancelable(false)
        // Runs once before any tap, so the field opens masked with the visibility icon; each later
        // tap on ivViewPass flips the state.
        setInputType()
        ivViewPass?.setOnClickListener {
            setInputType()
        }
        dialogView.findViewById<ImageView>(R.id.cross).setOnClickListener {
            hideDialog()
        }
        tvSubmit?.setOnClickListener {
            // isNullOrBlank also rejects whitespace-only input such as three spaces, so the toast
            // appears and the listener is not called.
            if (etEmail?.text == null || (etEmail?.text?.isNullOrBlank() == true)) {
                CommonUtility.showLongToast("Please enter passcode.")
            } else {
                if (passcodeCallBackListener != null) {
                    // The user given to showDialogVerifyCode is passed through unchanged, with the
                    // raw, untrimmed text.
                    passcodeCallBackListener.onPasscodeCallBack(user,etEmail?.text?.toString())
                }
                hideDialog()
            }
        }

        // Notifies the listener, if one was given, and then dismisses the dialog in either case.
        tvRequestPasscode?.setOnClickListener {
            if (passcodeCallBackListener != null) {
                passcodeCallBackListener.onRequestPasscode()
            }
            hideDialog()
        }
        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    /**
     * Flips passwordVisible, swaps the transformation method and the icon, and puts the cursor
     * back at the end of the current text. For example, with five characters the selection becomes
     * index 5, or 0 when the text is null.
     */
    private fun setInputType() {
        if (passwordVisible) {
            passwordVisible = false
            etEmail?.transformationMethod = null
            etEmail?.setSelection(etEmail?.text?.length ?: 0)
            ivViewPass?.setImageResource(R.drawable.invisible)
        } else {
            passwordVisible = true
            etEmail?.transformationMethod = PasswordTransformationMethod()
            etEmail?.setSelection(etEmail?.text?.length ?: 0)
            ivViewPass?.setImageResource(R.drawable.visibility)
        }
    }

    /**
     * Does nothing while no dialog has been created.
     */
    fun hideDialog() {
        dialog?.dismiss()
    }
}
