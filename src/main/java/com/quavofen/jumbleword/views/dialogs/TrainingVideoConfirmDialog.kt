/*
 * Asks whether to play a training video for a game type and reports the answer to a
 * VideoActionListener. showDialog stores the listener, inflates the layout and shows a
 * non-cancelable dialog. It wires Yes to onPlayVideoClick and No to onSkipVideoClick; each passes
 * the same gameType and then closes the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.views.interfaces.VideoActionListener

class TrainingVideoConfirmDialog(private val context: Context) {
    private var dialog: AlertDialog? = null
    private var btnYes: Button? = null
    private var btnNo: Button? = null
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var videoActionListener: VideoActionListener? = null

    @SuppressLint("InflateParams")
    fun showDialog(title: String?, message: String?, gameType: GameType?, videoActionListener: VideoActionListener) {
        // The listener is stored before the click handlers are set, so the !! inside them finds it
        // non-null.
        this.videoActionListener = videoActionListener
        val view: View = View.inflate(context, R.layout.training_video_confirm_dialog, null)
        btnYes = view.findViewById(R.id.btnYes)
        btnNo = view.findViewById(R.id.btnNo)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvMessage = view.findViewById(R.id.tvMessage)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        // A null or empty title or message leaves whatever text the layout already holds.
        if (title != null && title != "") {
            tvTitle?.text = title
        }

        if (message != null && message != "") {
            tvMessage?.text = message
        }

        btnYes?.setOnClickListener {
            videoActionListener!!.onPlayVideoClick(gameType)
            hideDialog()

        }

        btnNo?.setOnClickListener {
            videoActionListener!!.onSkipVideoClick(gameType)
            hideDialog()

        }
    }

    fun hideDialog() {
        // The window is hidden first, and cancel() then closes the dialog.
        dialog?.hide()
        dialog?.cancel()
    }
}
