/*
 * Shows a non-cancelable dialog with the rules of a timed test, with the minutes from testTime
 * written into the text. The cancel image closes it. The views are looked up again from a freshly
 * inflated layout on every showDialog call and kept in nullable fields.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R

class TestGameInfoDialog(private val context: Context) {
    private var dialog: AlertDialog? = null
    private var btnCancel: ImageView? = null
    private var tvInfo: TextView? = null

    @SuppressLint("InflateParams")
    fun showDialog(type: String, testTime: String) {
        val view: View = View.inflate(context, R.layout.dialog_test_game_info, null)
        tvInfo = view.findViewById(R.id.tvInfo)
        btnCancel = view.findViewById(R.id.btnCancel)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        // testTime is inserted as given, so "15" reads "You will get 15 minutes for this test."
        tvInfo?.text = "* You will get $testTime minutes for this test.\n" +
                "* No limit on questions\n" +
                "* No negative marking on wrong or skip question\n\n" +
                "* Now you may please start"



        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog() {
        // Before showDialog, dialog is null and this does nothing.
        dialog?.cancel()
    }
}
