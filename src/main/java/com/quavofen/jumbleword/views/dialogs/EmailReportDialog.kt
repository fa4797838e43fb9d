/*
 * Shows a dialog that cannot be closed by back press or an outside tap and greets the user by the
 * user id stored in SharedPreferenceManager. showDialog inflates the layout and fills the view
 * fields. The report text views are public so callers can reach them once the dialog is shown.
 * Only the cancel button closes it, through hideDialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.repositories.SharedPreferenceManager

class EmailReportDialog(private val context: Context) {

    private var dialog: AlertDialog? = null
    private var btnAdd: Button? = null
    private var btnCancel: ImageButton? = null
    /**
     * These public views stay null until showDialog has run.
     */
    var tvUserName: TextView? = null
    var tvTodayReport: TextView? = null
    var tv1WeekReport: TextView? = null
    var tv2WeekReport: TextView? = null
    var tvMonthReport: TextView? = null

    fun showDialog() {
        val dialogView: View = View.inflate(context, R.layout.dialog_email_report, null)
        btnAdd = dialogView.findViewById(R.id.btnAdd)
        btnCancel = dialogView.findViewById(R.id.btnCancel)
        tvUserName = dialogView.findViewById(R.id.tvUserName)
        tvTodayReport = dialogView.findViewById(R.id.tvTodayReport)
        tv1WeekReport = dialogView.findViewById(R.id.tv1WeekReport)
        tv2WeekReport = dialogView.findViewById(R.id.tv2WeekReport)
        tvMonthReport = dialogView.findViewById(R.id.tvMonthReport)

        // Create alert dialog
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        // The user id is read from preferences each time the dialog is shown.
        tvUserName?.text = "Hi ${SharedPreferenceManager.getUserId(context)}"

        tvTodayReport?.setOnClickListener {

        }

        tv1WeekReport?.setOnClickListener {

        }

        tv2WeekReport?.setOnClickListener {

        }

        tvMonthReport?.setOnClickListener {

        }

        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    /**
     * cancel also dismisses the dialog and fires any cancel listener that is set on it.
     */
    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }
}
