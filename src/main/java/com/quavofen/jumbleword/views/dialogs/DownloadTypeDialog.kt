/*
 * Shows a dialog that cannot be closed by back press or an outside tap, offers download choices,
 * and passes the chosen one to a DownloadCallbackListener before closing. showDialog inflates the
 * layout, stores the views in fields, then sets the title and row visibility from the type string:
 * "2" shows all three rows, and any other value shows only the first row with the subject name in
 * the title. The first row calls a different callback depending on the same type value, so one
 * listener serves both modes. Every choice, and the cancel button, ends by calling hideDialog,
 * which cancels the stored dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.DownloadCallbackListener

class DownloadTypeDialog(private val context: Context) {

    private var downloadCallbackListener: DownloadCallbackListener? = null
    private var dialog: AlertDialog? = null
    private var llDownloadWithDiagram: LinearLayout? = null
    private var llDownloadWithoutDiagram: LinearLayout? = null
    private var llDownloadForUserInput: LinearLayout? = null
    private var tvType: TextView? = null
    private var btnCancel: ImageButton? = null

    /**
     * Each call builds a new dialog and replaces the stored listener and views, so hideDialog acts
     * only on the most recent one.
     */
    fun showDialog(downloadCallbackListener: DownloadCallbackListener?, type: String, subjectName: String?) {
        this.downloadCallbackListener = downloadCallbackListener

        val dialogView: View = View.inflate(context, R.layout.dialog_download_type, null)
        llDownloadWithDiagram = dialogView.findViewById(R.id.llDownloadWithDiagram)
        llDownloadWithoutDiagram = dialogView.findViewById(R.id.llDownloadWithoutDiagram)
        llDownloadForUserInput = dialogView.findViewById(R.id.llDownloadForUserInput)
        tvType = dialogView.findViewById(R.id.tvType)
        btnCancel = dialogView.findViewById(R.id.btnCancel)

        // Create alert dialog
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancelable set to false, back press and outside taps do nothing, so only the rows
        // and btnCancel close the dialog.
        dialog?.setCancelable(false)

        // type is compared as a string, so "2" gives the diagram title and three rows, while "1"
        // falls to the else branch with a single row.
        if (type == "2") {
            tvType?.text = "Download with Ven Diagram"
            llDownloadWithoutDiagram?.visibility = View.VISIBLE
            llDownloadForUserInput?.visibility = View.VISIBLE
        }
        else {
            // A null subjectName is printed as the text "null" by the string template.
            tvType?.text = "Download for $subjectName format"
            llDownloadWithoutDiagram?.visibility = View.GONE
            llDownloadForUserInput?.visibility = View.GONE
        }

        llDownloadWithDiagram?.setOnClickListener {
            if (type == "2") {
                downloadCallbackListener?.onDownloadWithVenDiagramCallback()
            }
            else {
                downloadCallbackListener?.onDownloadSubjectXlsCallback()
            }
            hideDialog()
        }

        llDownloadWithoutDiagram?.setOnClickListener {
            downloadCallbackListener?.onDownloadWithoutVenDiagramCallback()
            hideDialog()
        }

        llDownloadForUserInput?.setOnClickListener {
            downloadCallbackListener?.onDownloadWithUserInputCallback()
            hideDialog()
        }

        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog() {
        dialog?.cancel()
    }
}
