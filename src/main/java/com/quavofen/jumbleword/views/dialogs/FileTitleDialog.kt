/*
 * Shows a non-cancelable dialog that collects an upload title and returns it through an
 * OnFileUploadListener. showDialog must run first, because it binds the view fields, sets the
 * labels and visible rows from the type string, and wires the clicks. Two rows open bottom-sheet
 * pickers. The option choice is kept in optionTypeModel and the language only in its label, and
 * ivBrowse merges both into that model on submit.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.bottomsheet.CustomDialogListOption
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener

class FileTitleDialog @SuppressLint("InflateParams") constructor(private val context: AppCompatActivity) {
    private var tvTitle: TextView? = null
    private var tvSubmit: TextView? = null
    private var ivInfo: ImageView? = null
    private var etEmail: AppCompatEditText? = null
    private var btnCancel: ImageView? = null
    private var ivBrowse: TextView? = null
    private var dialog: AlertDialog? = null
    private var onFileUploadListener: OnFileUploadListener? = null
    private var linOptionType: LinearLayoutCompat? = null
    private var linLanguageType: LinearLayoutCompat? =null
    private var tvOptionType: TextView? = null
    private var tvLanguageType: TextView? = null
    private var linTitleInput: LinearLayoutCompat? = null
    /**
     * Holds the option sent on submit; it starts with code "3" and is replaced by the picker's
     * choice, so picking "JEE" stores OptionModal("JEE", "5").
     */
    var optionTypeModel = OptionModal("3 OPTIONS","3")
    /**
     * Each call inflates a new view and dialog and overwrites the fields, so hideDialog reaches
     * only the newest dialog.
     */
    fun showDialog(onFileUploadListener: OnFileUploadListener?, type: String?) {
        this.onFileUploadListener = onFileUploadListener
        val customView = View.inflate(context, R.layout.dialog_file_title, null)
        tvSubmit = customView.findViewById(R.id.tvSubmit)
        tvTitle = customView.findViewById(R.id.tvTitle)
        etEmail = customView.findViewById(R.id.etEmail)
        btnCancel = customView.findViewById(R.id.btnCancel)
        ivBrowse = customView.findViewById(R.id.ivBrowse)
        ivInfo = customView.findViewById(R.id.ivInfo)
        linOptionType = customView.findViewById(R.id.lin_option_type)
        linLanguageType = customView.findViewById(R.id.lin_language_type)
        tvOptionType = customView.findViewById(R.id.text_option_type)
        tvLanguageType = customView.findViewById(R.id.text_language_type)
        linTitleInput = customView.findViewById(R.id.lin_title_input)
        val builder = AlertDialog.Builder(context)
        builder.setView(customView)
        dialog = builder.create()
        dialog?.show()
        // The transparent window background removes the default dialog frame behind the custom
        // layout.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside taps do nothing, so only btnCancel or a successful submit closes
        // the dialog.
        dialog?.setCancelable(false)
        // Matching is exact, so null or an unlisted type reaches else, which leaves the title
        // input, option and language rows visible.
        when (type) {
            "Notes" -> {
                tvTitle?.text = "File Title"
                etEmail?.hint = "Enter file title"
                linTitleInput?.visibility = View.GONE
                linOptionType?.visibility = View.GONE
                linLanguageType?.visibility = View.GONE
            }

            "Cheat Notes" -> {
                tvTitle?.text = "File Title"
                etEmail?.hint = "Enter file title"
                linTitleInput?.visibility = View.GONE
                linOptionType?.visibility = View.GONE
                linLanguageType?.visibility = View.GONE
            }

            "Video", "Teacher Lecture" -> {
                tvTitle?.text = "Video Topic"
                etEmail?.hint = "Enter video topic"
                linTitleInput?.visibility = View.GONE
                linOptionType?.visibility = View.GONE
                linLanguageType?.visibility = View.GONE
            }

            else -> {
                tvTitle?.text = "File Title"
                etEmail?.hint = "Enter file title"
            }
        }

        // Opens a separate info dialog for the same type while this dialog stays open.
        ivInfo?.setOnClickListener {
            val dialog=UploadInfoDialog(context)
            dialog.showDialog(type ?: "")
        }
        tvSubmit?.visibility = View.GONE
        tvSubmit?.setOnClickListener {
            if (etEmail?.text.isNullOrBlank()) {
                CommonUtility.showLongToast("Please enter title.")
            } else {
                onFileUploadListener?.onAddFileTitle(etEmail?.text.toString())
                hideDialog()
            }
        }

        linLanguageType?.setOnClickListener {
            // A fresh list is built on each tap; the choice only changes the label, which submit
            // reads back.
            CustomDialogListOption(context,getLanguageType(),object:OptionClickCallBack{
                override fun itemClickListener(optionModal: OptionModal) {
                    tvLanguageType?.text = optionModal.optionTitle
                }
            }).show(context.supportFragmentManager, "optionBottomSheet")
        }

        linOptionType?.setOnClickListener {
            // Unlike the language picker, this also keeps the chosen model so its code is
            // submitted.
            CustomDialogListOption(context,getOptionType(),object:OptionClickCallBack{
                override fun itemClickListener(optionModal: OptionModal) {
                    tvOptionType?.text = optionModal.optionTitle
                    optionTypeModel = optionModal
                }
            }).show(context.supportFragmentManager, "optionBottomSheet")
        }

        ivBrowse?.setOnClickListener {

            // Blank or whitespace-only titles get a toast, and the dialog stays open.
            if (etEmail?.text.isNullOrBlank()) {
                CommonUtility.showLongToast("Please enter title.")
            } else {
                // The language is written onto the selected option object itself, taken as the
                // label's trimmed text at this moment, and that same instance goes to the
                // listener.
                optionTypeModel.languageType =tvLanguageType?.text.toString().trim()
                onFileUploadListener?.onAddFileTitle(etEmail?.text.toString(),optionTypeModel)
                hideDialog()
            }
        }
        btnCancel?.setOnClickListener { hideDialog() }
    }


    /**
     * List order is the order shown in the picker; the second value is the code carried on submit,
     * so "User Input Answer" carries "0".
     */
    private fun getOptionType():MutableList<OptionModal> {
        var list = mutableListOf<OptionModal>()
        list.add(OptionModal("4 Options Answer", "2"))
        list.add(OptionModal("3 Options Answer", "3"))
        list.add(OptionModal("User Input Answer", "0"))
        list.add(OptionModal("JEE", "5"))

        return list
    }
    private fun getLanguageType():MutableList<OptionModal> {
        var list = mutableListOf<OptionModal>()
        list.add(OptionModal("ENGLISH"))
        list.add(OptionModal("HINDI"))
        list.add(OptionModal("TELUGU"))

        return list
    }

    /**
     * Uses cancel rather than dismiss, so a cancel listener on the dialog would also fire.
     */
    fun hideDialog() {
        dialog?.cancel()
    }


}
