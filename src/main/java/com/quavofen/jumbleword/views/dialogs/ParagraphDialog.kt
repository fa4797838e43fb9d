/*
 * Shows a paragraph of HTML-formatted text in a dialog that only its dismiss button can close.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater

import com.quavofen.jumbleword.databinding.DialogParagraphBinding

class ParagraphDialog(val context: Context) {

    private lateinit var binding: DialogParagraphBinding

    fun showDialog(paragraph: String) {
        // Each call creates a new dialog and binding, so the binding field only refers to the most
        // recently shown dialog.
        val dialog = AlertDialog.Builder(context).create()
        binding = DialogParagraphBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)
        dialog.setView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // In compact mode, block-level HTML elements are separated by single line breaks.
        binding.tvParagraph.text = Html.fromHtml(paragraph, Html.FROM_HTML_MODE_COMPACT)
        binding.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }
    }
}
