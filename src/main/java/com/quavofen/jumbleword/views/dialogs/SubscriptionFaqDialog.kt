/*
 * Shows a non-cancelable dialog with a bold clickable "MORE DETAILS" link and a dismiss button,
 * then at the end of the same showDialog call closes it and opens the FAQ page in the browser.
 * showDialog must create the binding before inIt runs, because inIt and setSpannableView read it.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogSubcriptionFaqBinding

class SubscriptionFaqDialog(private val context: Context) {

    private var dialog: AlertDialog? = null
    /**
     * Assigned only in showDialog; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogSubcriptionFaqBinding

    @SuppressLint("InflateParams")
    fun showDialog() {

        binding = DialogSubcriptionFaqBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)


        inIt()
    }

    private fun inIt() {
        setSpannableView()

        binding.btnDismiss.setOnClickListener {
            hideDialog()
        }
        // Closes right away and sends the user to the FAQ page in the browser
        hideDialog()
        CommonUtility.openBrowser(context, "https://web.quizapp.example/faq.html")
    }

    fun hideDialog() {
        dialog?.dismiss()
    }

    private fun setSpannableView() {
        val click = "MORE DETAILS"

        val ss = SpannableString(click)
        // The span covers the whole label. A tap opens the FAQ page and then dismisses the dialog.
        val clickableSpan = object : ClickableSpan() {
            // On click of text code
            override fun onClick(widget: View) {
                CommonUtility.openBrowser(context, "https://web.quizapp.example/faq.html")
                hideDialog()

            }

            override fun updateDrawState(textPaint: TextPaint) {
                // super applies the link color and underline, and bold is added on top of them.
                super.updateDrawState(textPaint)
                textPaint.isFakeBoldText = true

            }
        }

        // The range 0 to click.length (12) covers every character of "MORE DETAILS".
        ss.setSpan(clickableSpan, 0, click.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.link.text = ss;
        // Without LinkMovementMethod the TextView does not pass taps to the span. The transparent
        // highlight hides the tap background.
        binding.link.movementMethod = LinkMovementMethod.getInstance()
        binding.link.setHighlightColor(Color.TRANSPARENT)
    }


}
