/*
 * Shows a non-cancelable dialog listing the file format and size limits for an upload, choosing
 * the text from the type string. The text is set after the dialog is already shown. The cancel
 * image closes the dialog through hideDialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R

class UploadInfoDialog(private val context: Context) {
    private var dialog: AlertDialog? = null
    private var btnCancel: ImageView? = null
    private var tvInfo: TextView? = null

    @SuppressLint("InflateParams")
    fun showDialog(type: String) {
        val view: View = View.inflate(context, R.layout.dialog_upload_info, null)
        tvInfo = view.findViewById(R.id.tvInfo)
        btnCancel = view.findViewById(R.id.btnCancel)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        // type is compared exactly and case-sensitively. "Notes" and "Cheat Notes" get PDF limits
        // of 10 MB, while "Video" and "Teacher Lecture" share the MP4/AVI 50 MB text.
        when (type) {
            "Notes" -> {
                tvInfo?.text =
                    "* Notes Should be in PDF format\n" +
                            "* Size of the note should not exceed 10 MB"
            }
            "Video", "Teacher Lecture" -> {
                tvInfo?.text = "* Video should be in MP4, AVI format\n" +
                        "* Size of the video should not exceed 50 MB"
            }
            "Cheat Notes" -> {
                tvInfo?.text = "* Cheat Notes Should be in PDF format\n* Size of the cheat note should not exceed 10 MB"
            }
            else -> {
                tvInfo?.text = "*Content should be in XLS format. \n*Size of the sheet should not exceed 10 MB. \n*For questions, while there’s no word limit, it’s desirable to restrict to upto 100 characters if you wish to limit to a single screen. For more than 100 characters, user has to scroll or click on “show more”. \n*If the question has 3 plausible answers (for Science), please restrict the answers to 18 characters. In case of 4 answers, the same may please be restricted to 10 characters"
            }
        }


        btnCancel?.setOnClickListener { hideDialog() }
    }

    fun hideDialog() {
        // Before showDialog, dialog is null and nothing happens.
        dialog?.cancel()
    }
}
