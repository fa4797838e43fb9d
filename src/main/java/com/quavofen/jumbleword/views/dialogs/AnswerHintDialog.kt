/*
 * Shows a non-cancelable dialog with an optional hint text, which only its close button dismisses.
 * Each showDialog inflates a fresh layout and replaces the stored dialog, so hideDialog dismisses
 * only the most recently shown one.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.FriendEventListener

class AnswerHintDialog(private val context: Context) {

    private var ivHint: ImageView? = null
    private var ibClose: ImageButton? = null
    private var tvMessage: TextView? = null
    private var dialog: AlertDialog? = null
    private var friendEventListener: FriendEventListener? = null

    //region showDialog
    fun showDialog(hint:String?) {
        friendEventListener = friendEventListener
        // Inflated without a parent because AlertDialog attaches it through setView.
        val view = View.inflate(context, R.layout.answer_hint_dialog, null)
        ibClose = view.findViewById(R.id.ibClose)
        ivHint = view.findViewById(R.id.ivHint)
        tvMessage = view.findViewById(R.id.tvMessage)

        val builder = AlertDialog.Builder(context).setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // Back press and outside taps are ignored.
        dialog?.setCancelable(false)
        // A null hint leaves whatever text the layout defines in tvMessage.
        hint?.let { tvMessage?.text = it }
        ibClose?.setOnClickListener {
            hideDialog()
        }
    }
    //endregion

    //region hideDialog
    fun hideDialog() {
        // dismiss() releases the dialog instance; a later showDialog creates
        // another one.
        dialog?.dismiss()
    }
    //endregion
}
