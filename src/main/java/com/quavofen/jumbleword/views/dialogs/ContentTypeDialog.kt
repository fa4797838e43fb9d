/*
 * Asks the user to choose between global and private content in a non-cancelable dialog built from
 * view binding, then reports the choice. The two row layouts act as a radio group by setting both
 * radio buttons and storing a string in contentType. Submit checks that a choice was made and that
 * the stored package id allows it, opening FeatureLockedDialog when it does not; otherwise it
 * passes the string to the listener and closes.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogContentTypeBinding
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener

class ContentTypeDialog(private val context: Context, private val titleTool: String) {
    /**
     * Stays null until a row is tapped, and keeps its value across showDialog calls on the same
     * instance.
     */
    private var contentType: String? = null
    private var dialog: AlertDialog? = null
    private var onContentTypeClickListener: OnContentTypeClickListener? = null

    fun showDialog(onContentTypeClickListener: OnContentTypeClickListener?) {
        this.onContentTypeClickListener = onContentTypeClickListener

        val binding = DialogContentTypeBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCancelable(false)

        // A blank titleTool leaves the title text from the layout untouched.
        if (titleTool.isNotBlank()) {
            binding.apply {
                title.text = titleTool
            }
        }

        binding.apply {
            layoutGlobal.setOnClickListener {
                rbGlobal.isChecked = true
                rbPrivate.isChecked = false
                contentType = "global"
            }

            layoutPrivate.setOnClickListener {
                rbGlobal.isChecked = false
                rbPrivate.isChecked = true
                contentType = "private"
            }

            btnCancel.setOnClickListener {
                hideDialog()
            }

            tvSubmit.setOnClickListener {
                // Submitting with no row picked shows a toast and keeps the dialog open.
                if (contentType.isNullOrEmpty()) {
                    CommonUtility.showLongToast("Please select content type.")
                    return@setOnClickListener
                }

                /*Check for user access*/
                if (checkForAccess()) {
                    openFeatureLocked()
                    return@setOnClickListener
                }

                // contentType!! cannot fail here because the empty check above returns otherwise;
                // a null listener just skips the callback, and the dialog still closes.
                if (onContentTypeClickListener != null)
                    onContentTypeClickListener.onContentTypeClick(contentType!!)

                hideDialog()
            }
        }
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(context).showDialog()
    }

    // Packages "4" and "5" may not use private content
    private fun checkForAccess() = (SharedPreferenceManager.getPackageId(context) == "4"
            || SharedPreferenceManager.getPackageId(context) == "5") && contentType == "private"

    fun hideDialog() {
        dialog?.cancel()
    }
}
