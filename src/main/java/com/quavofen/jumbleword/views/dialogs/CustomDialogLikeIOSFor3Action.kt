/*
 * Builds and shows an iOS-styled alert from ios_dialog_with_3_actions, with an extra action
 * besides the positive and negative buttons, and reports each tap to a DialogActionListener. As in
 * CustomDialogLikeIOS, one public call stores the flags, inflates the layout, looks up the views,
 * fills and styles them, wires the clicks and shows the dialog. initViews has to run before any
 * setter, because the view fields are null until then.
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

class CustomDialogLikeIOSFor3Action(private var context: Context?) {
    private val LOG_ERROR: String = "iOSDialog_ERROR"
    private var dialog: Dialog? = null

    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var tvSaveAndExit: TextView? = null
    private var tvYes: TextView? = null
    private var tvNO: TextView? = null
    private var separator: View? = null

    private var negativeExist = false

    private var actionListener: DialogActionListener? = null

    fun showCustomDialogLikeIOS(
        title: String?,
        subtitle: String?,
        extraAction: String,
        positiveAction: String,
        negativeAction: String,
        bold: Boolean,
        typeFace: Typeface?,
        cancelable: Boolean,
        negativeExist: Boolean,
        dialogActionListener: DialogActionListener?
    ) {
        // Kept for show(), which reads it after the labels and handlers are in place.
        this.negativeExist = negativeExist
        actionListener = dialogActionListener

        // Each call creates a new Dialog and needs a non-null context; the previous dialog
        // reference is overwritten without being dismissed.
        dialog = Dialog(context!!)
        dialog?.setContentView(R.layout.ios_dialog_with_3_actions)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        initViews()

        dialog?.setCancelable(cancelable)
        setTitle(title)
        setSubtitle(subtitle)
        setPositiveLabel(positiveAction)
        setNegativeLabel(negativeAction)
        // The bold flag is applied to the extra action only; tvYes and tvNO keep the styling from
        // the layout.
        setBoldExtraActionLabel(bold)
        setExtraActionLabel(extraAction)
        setTypefaces(typeFace)
        initEvents()
        show()
    }

    private fun show() {
        // Hiding happens after the labels and listeners are set, so a hidden negative button still
        // has its text and click handler.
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

    /**
     * An empty extraAction hides the third button; any other text makes it visible and uses that
     * text as its label.
     */
    private fun setExtraActionLabel(extraAction: String){
       if(extraAction == ""){
           tvSaveAndExit?.visibility = View.GONE
       } else {
           tvSaveAndExit?.visibility = View.VISIBLE
           tvSaveAndExit?.text = extraAction
       }
    }

    private fun setPositiveLabel(positive: String?) {
        tvYes?.text = positive
    }

    private fun setNegativeLabel(negative: String?) {
        tvNO?.text = negative
    }

    private fun setBoldPositiveLabel(bold: Boolean) {
        if (bold) tvYes?.setTypeface(null, Typeface.BOLD) else tvYes!!.setTypeface(null, Typeface.NORMAL)
    }

    private fun setBoldNegativeLabel(bold: Boolean) {
        if (bold) tvNO?.setTypeface(null, Typeface.BOLD) else tvNO!!.setTypeface(null, Typeface.NORMAL)
    }

    private fun setBoldExtraActionLabel(bold: Boolean) {
        // The layout must contain tvSaveAndExit, because the non-bold branch here and initEvents
        // both dereference it with !!.
        if (bold) tvSaveAndExit?.setTypeface(null, Typeface.BOLD) else tvSaveAndExit!!.setTypeface(null, Typeface.NORMAL)
    }


    /**
     * The extra action is not set here, so it keeps the style from setBoldExtraActionLabel even
     * when a font is given.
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
        tvSaveAndExit = dialog?.findViewById(R.id.tvSaveAndExit)
        tvYes = dialog?.findViewById(R.id.tvYes)
        tvNO = dialog?.findViewById(R.id.tvNO)
        separator = dialog?.findViewById(R.id.separator)
    }

    private fun initEvents() {
        // Each tap closes the dialog first and then calls the matching listener method; the extra
        // action maps to onSaveAndExitActionClick.
        tvSaveAndExit!!.setOnClickListener {
            dismiss()
            actionListener?.onSaveAndExitActionClick()
        }
        tvYes!!.setOnClickListener {
            dismiss()
            actionListener?.onPositiveActionClick()
        }
        tvNO?.setOnClickListener {
            dismiss()
            actionListener?.onNegativeActionClick()
        }
    }
}
