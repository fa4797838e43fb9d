/*
 * Asks for a student's user ID and hands it, lowercased, to a student listener to add. Like the
 * friend dialog, it builds a fresh non-cancellable dialog on each showDialog call and replaces the
 * stored view references. It closes itself only after a non-empty ID is sent or on cancel.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.StudentEventListener

import java.util.Locale

class AddNewStudentDialog(private var context: Context) {

    private var dialog: AlertDialog? = null
    private var btnAdd: Button? = null
    private var btnCancel: Button? = null
    var etUserId: EditText? = null
    private var studentEventListener: StudentEventListener? = null

    fun showDialog(studentEventListener: StudentEventListener) {
        this.studentEventListener = studentEventListener
        val view = View.inflate(context, R.layout.add_new_student_dialog, null)

        this.btnAdd = view.findViewById(R.id.btnAdd)
        this.btnCancel = view.findViewById(R.id.btnCancel)
        this.etUserId = view.findViewById(R.id.etUserId)

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

        btnAdd?.setOnClickListener {
            // An empty field sends nothing and keeps the dialog up so the user can type an ID. The
            // check runs on the raw text, so input of only spaces still passes.
            if (etUserId?.text != null && etUserId?.text.toString() != "") {
                // The ID is lowercased with a locale-neutral mapping before reaching the
                // listener, so "Sam01" and "sam01" add the same student.
                studentEventListener.addStudent(etUserId?.text.toString().lowercase(Locale.ROOT))
                hideDialog()
            }
        }
        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }
}
