/*
 * Lets the user enter a new display name and returns it through a callback as an
 * UpdateProfileRequest. showDialog shows a non-cancelable dialog with the current real name read
 * from SharedPreferenceManager and wires the Update and Cancel buttons. Only Update with non-empty
 * text calls onResult. Both buttons close the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.UpdateProfileRequest
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogUpdateProfileBinding
import com.quavofen.jumbleword.repositories.SharedPreferenceManager

class UpdateProfileDialog(private val context: Context) {


    private var dialog: AlertDialog? = null
    private lateinit var binding: DialogUpdateProfileBinding


    @SuppressLint("InflateParams")
    fun showDialog(onResult: (UpdateProfileRequest) -> Unit) {

        binding = DialogUpdateProfileBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        val loginSignUpResponse = SharedPreferenceManager.getUserData(context)
        val userName = loginSignUpResponse?.user?.realName
        // A missing stored user or name reaches the format argument as null.
        binding.txtCurrentName.text = context.getString(R.string.current_name, userName)


        binding.btnUpdate.setOnClickListener {
            // Only an empty field is rejected; it shows a toast and leaves the dialog open. The
            // text is not trimmed, so a name made only of spaces passes.
            if (binding.etName.text.toString().isNotEmpty()) {
                // userid falls back to empty when no id is stored. onResult runs before the dialog
                // is closed.
                onResult.invoke(
                    UpdateProfileRequest(
                        name = binding.etName.text.toString(),
                        userid = SharedPreferenceManager.getUserId(context).orEmpty()
                    )
                )
                hideDialog()
            } else {
                CommonUtility.showLongToast("Please enter name.")
            }

        }
        binding.btnCancel.setOnClickListener { hideDialog() }
    }

    fun hideDialog() {
        // dismiss() closes the window and detaches it.
        dialog?.dismiss()
    }

}
