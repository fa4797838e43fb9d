/*
 * Shows a yes/no dialog with a title and message, and reports the user's choice to an
 * OnFileUploadListener. showDialog inflates the layout, binds its views, builds and shows a new
 * AlertDialog with a transparent window background, then fills in the texts and click handlers.
 * Each of the three buttons calls the listener first and then dismisses the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener

class AssignemntScheduleDialog(private val context: Context) {

    private var tvTitle: TextView? = null
    private var contentType: String? = null
    private var dialog: AlertDialog? = null
    private var btnCancel: ImageButton? = null
    private var ivYes: LinearLayout? = null
    private var ivNo: LinearLayout? = null
    private var tvMessage: TextView? = null
    private var onFileUploadListener: OnFileUploadListener? = null

    fun showDialog(
        onFileUploadListener: OnFileUploadListener?,
        title: String?,
        message: String?,
    ) {
        this.onFileUploadListener = onFileUploadListener
        val v = View.inflate(context, R.layout.dialog_assignment_schedule, null)
        ivYes = v.findViewById(R.id.ivYes)
        ivNo = v.findViewById(R.id.ivNo)
        tvMessage = v.findViewById(R.id.tvMessage)
        tvTitle = v.findViewById(R.id.tvTitle)
        btnCancel = v.findViewById(R.id.btnCancel)

        val alert = AlertDialog.Builder(context)
        alert.setView(v)
        this.dialog = alert.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close the dialog, so only the three buttons can.
        dialog?.setCancelable(false)

        // A null title or message shows as empty text.
        tvMessage?.text = message ?: ""
        tvTitle?.text = title ?: ""
        // Yes asks the listener for a file title and passes an empty string.
        ivYes?.setOnClickListener {
            onFileUploadListener?.onAddFileTitle("")
            hideDialog()
        }
        // No and the close button both call onFileUploadSuccessfully, so the listener sees the
        // same outcome for either.
        ivNo?.setOnClickListener {
            onFileUploadListener?.onFileUploadSuccessfully()
            hideDialog()
        }
        btnCancel?.setOnClickListener {
            onFileUploadListener?.onFileUploadSuccessfully()
            hideDialog()
        }
    }

    /**
     * hide dismisses the dialog. Each showDialog call builds and shows a new one rather than
     * reusing it.
     */
    fun hideDialog() {
        dialog?.dismiss()
    }

}
