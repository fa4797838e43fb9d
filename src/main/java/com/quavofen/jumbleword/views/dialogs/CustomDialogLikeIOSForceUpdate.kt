/*
 * Shows the same two-button iOS-styled alert from ios_dialog as CustomDialogLikeIOS. The
 * difference is in the click handlers, which notify the DialogActionListener without calling
 * dismiss(). Setup runs in a fixed order: store the flags, inflate, look up the views, set text
 * and bold style, apply the font, wire the clicks, then show. Whether a back press or an outside
 * touch can close the dialog depends only on the cancelable argument.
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
import com.quavofen.jumbleword.views.interfaces.DialogActionListener

class CustomDialogLikeIOSForceUpdate(private var context: Context?) {
    private val LOG_ERROR: String = "iOSDialog_ERROR"
    private var dialog: Dialog? = null

    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var tvYes: TextView? = null
    private var tvNO: TextView? = null
    private var separator: View? = null

    private var negativeExist = false

    private var actionListener: DialogActionListener? = null

    fun showCustomDialogLikeIOS(
        title: String?,
        subtitle: String?,
        positiveAction: String,
        negativeAction: String,
        bold: Boolean,
        typeFace: Typeface?,
        cancelable: Boolean,
        negativeExist: Boolean,
        dialogActionListener: DialogActionListener?
    ) {
        this.negativeExist = negativeExist
        actionListener = dialogActionListener

        // Needs a non-null context; each call builds a new Dialog and overwrites the previous
        // reference.
        dialog = Dialog(context!!)
        dialog?.setContentView(R.layout.ios_dialog)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Must follow setContentView, because findViewById searches the dialog's content view.
        initViews()

        // When cancelable is false, nothing in this class closes the dialog, because the click
        // handlers do not call dismiss().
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
        // When negativeExist is false, only the positive button is left as an action.
        if (!negativeExist) {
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

    private fun setBoldPositiveLabel(bold: Boolean) {
        // The layout must contain tvYes, since the non-bold branch dereferences it with !!.
        if (bold) tvYes?.setTypeface(null, Typeface.BOLD) else tvYes!!.setTypeface(null, Typeface.NORMAL)
    }

    private fun setBoldNegativeLabel(bold: Boolean) {
        if (bold) tvNO?.setTypeface(null, Typeface.BOLD) else tvNO!!.setTypeface(null, Typeface.NORMAL)
    }


    /**
     * A null font keeps the layout's fonts; a non-null font is assigned after the bold setters and
     * replaces the typeface they chose.
     */
    private fun setTypefaces(appleFont: Typeface?) {
        if (appleFont != null) {
            tvTitle!!.typeface = appleFont
            tvMessage?.typeface = appleFont
            tvYes!!.typeface = appleFont
            tvNO?.typeface = appleFont
        }
    }

    private fun initViews() {
        tvTitle = dialog?.findViewById(R.id.tvTitle)
        tvMessage = dialog?.findViewById(R.id.tvMessage)
        tvYes = dialog?.findViewById(R.id.tvYes)
        tvNO = dialog?.findViewById(R.id.tvNO)
        separator = dialog?.findViewById(R.id.separator)
    }

    /**
     * Taps can repeat, so the listener may receive several calls while the same dialog is showing.
     */
    private fun initEvents() {
        // The dialog stays open after a click
        tvYes!!.setOnClickListener {
            actionListener?.onPositiveActionClick()
        }
        tvNO?.setOnClickListener {
            actionListener?.onNegativeActionClick()
        }
    }
}
