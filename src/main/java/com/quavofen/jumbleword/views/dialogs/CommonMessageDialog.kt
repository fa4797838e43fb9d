/*
 * Shows a non-cancelable message popup from the common_message_dialog layout with an optional
 * title, a message and one action button. Each showDialog call builds a new view and AlertDialog
 * and stores them in the fields, so hideDialog closes only the latest one. The button click runs
 * the optional listener, then closes the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener

class CommonMessageDialog(private var context: Context) {

    private var dialog: AlertDialog? = null
    private var positiveClickListener : PositiveClickListener? = null

    private var btnDone: Button? = null
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null

    fun showDialog(title: String?, message: String?, actionButtonText: String?, positiveClickListener: PositiveClickListener?) {

        this.positiveClickListener = positiveClickListener
        val view = View.inflate(context, R.layout.common_message_dialog, null)
        btnDone = view.findViewById(R.id.btnDone)

        tvTitle = view.findViewById(R.id.tvTitle)
        tvMessage = view.findViewById(R.id.tvMessage)

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        // A null or empty title hides the title view entirely, so the message sits at the top; any
        // other value is shown as given.
        if (title.isNullOrEmpty()) {
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = title
        }

        // With null or empty text the button keeps the label from the layout; otherwise the given
        // text replaces it.
        if (actionButtonText.isNullOrEmpty()) {
            btnDone?.visibility = View.VISIBLE
        } else {
            btnDone?.visibility = View.VISIBLE
            btnDone?.text = actionButtonText
        }

        // A null message leaves the message view empty rather than failing.
        tvMessage?.text = message

        btnDone?.setOnClickListener {

            if (positiveClickListener != null) {
                positiveClickListener.onPositiveClick()
            }

            hideDialog()
        }
    }

    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }
}
