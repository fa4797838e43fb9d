/*
 * Builds and shows a one-button alert from the ios_dialog layout, filling its title, message and
 * button label from the arguments of a single call. showCustomDialogLikeIOS creates a new Dialog
 * each time and looks up the views into fields. It then runs the setters, which all write into
 * those fields, so the lookup must come first. Only the positive label gets a click handler, and
 * that handler just dismisses the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

import com.quavofen.jumbleword.R

class CustomDialogWithSingleButton(private var context: Context?) {
    private val LOG_ERROR = "iOSDialog_ERROR"
    private var dialog: Dialog? = null
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var tvYes: TextView? = null
    private var tvNO: TextView? = null
    private var negativeExist: Boolean = false
    private var separator: View? = null

    fun showCustomDialogLikeIOS(
        title: String?,
        subtitle: String?,
        positiveAction: String,
        negativeAction: String,
        bold: Boolean,
        typeFace: Typeface?,
        cancelable: Boolean,
        negativeExist: Boolean
    ) {
        this.negativeExist = negativeExist
        // A new Dialog replaces the field on every call, and context must be non-null here or the
        // !! throws.
        dialog = Dialog(context!!)
        dialog!!.setContentView(R.layout.ios_dialog)
        if (dialog?.window != null) {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own drawing shows.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Must follow setContentView, since the lookups search the content just set.
        initViews()
        dialog?.setCancelable(cancelable)
        setTitle(title)
        setSubtitle(subtitle)
        setPositiveLabel(positiveAction)
        setNegativeLabel(negativeAction)
        setBoldPositiveLabel(bold)
        setBoldNegativeLabel(bold)
        setTypefaces(typeFace)
        initEvents()
        show()
    }

    private fun show() {
        // A false flag hides the negative label and its separator again just before showing.
        if(negativeExist == false){
            tvNO?.visibility = View.GONE
            separator?.visibility = View.GONE
        }
        dialog?.show()
    }

    private fun dismiss() {
        dialog?.dismiss()
    }

    private fun setTitle(title: String?) {
        tvTitle?.text = title
    }

    private fun setSubtitle(subtitle: String?) {
        tvMessage?.text = subtitle
    }

    private fun setPositiveLabel(positive: String?) {
        tvYes?.text = positive
    }

    private fun setNegativeLabel(negative: String?) {
        tvNO?.text = negative
    }

    private fun setBoldPositiveLabel(boldPositive: Boolean) {
        // The non-bold branch uses !!, so a layout without tvYes throws here instead of skipping.
        if (boldPositive) tvYes?.setTypeface(null, Typeface.BOLD) else tvYes!!.setTypeface(
            null,
            Typeface.NORMAL
        )
    }

    private fun setBoldNegativeLabel(boldNegative: Boolean) {
        if (boldNegative) tvNO?.setTypeface(null, Typeface.BOLD) else tvNO!!.setTypeface(
            null,
            Typeface.NORMAL
        )
    }

    private fun setTypefaces(appleFont: Typeface?) {
        // A null typeface leaves every label on the layout's own font.
        if (appleFont != null) {
            tvTitle!!.typeface = appleFont
            tvMessage?.typeface = appleFont
            tvYes!!.typeface = appleFont
            tvNO?.typeface = appleFont
        }
    }

    private fun initViews() {
        tvTitle = dialog?.findViewById<View>(R.id.tvTitle) as TextView?
        tvMessage = dialog?.findViewById<View>(R.id.tvMessage) as TextView?
        tvYes = dialog?.findViewById<View>(R.id.tvYes) as TextView?
        tvNO = dialog?.findViewById<View>(R.id.tvNO) as TextView?

        separator = dialog?.findViewById<View>(R.id.separator)
        // Both start hidden after every lookup, whatever negativeExist says.
        tvNO?.visibility = View.GONE
        separator?.visibility = View.GONE
    }

    private fun initEvents() {
        // When cancelable is false, this tap is the only way the code closes the dialog.
        tvYes!!.setOnClickListener { dismiss() }
    }

}
