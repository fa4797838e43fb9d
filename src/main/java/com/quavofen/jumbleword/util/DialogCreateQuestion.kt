/*
 * Shows a small yes/no confirmation dialog after a question is created and reports the choice to a
 * PositiveNegativeListener. The icon and the text of each option both go to the same private
 * handler, so either one gives the same result. Each handler dismisses the dialog before it calls
 * the listener.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.interfaces.PositiveNegativeListener

class DialogCreateQuestion(private val context: Context, var actionListener: PositiveNegativeListener) {

    private var dialog: AlertDialog?=null
    private var txtYes: TextView?=null
    private var txtNo:TextView?=null

    private var icYes: ImageView?=null
    private var icNo: ImageView?=null

    fun showDialog() {
        val view: View = View.inflate(context,R.layout.dialog_question_created, null)
        txtYes = view.findViewById(R.id.txt_yes)
        txtNo = view.findViewById(R.id.txt_no)
        icYes = view.findViewById(R.id.ic_yes)
        icNo = view.findViewById(R.id.ic_no)



        // This uses the default theme instead of the full-screen one the contest dialogs use, so
        // it appears as a normal-sized dialog over a transparent window background.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        val window: Window? = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Because it is cancelable, the back button or a tap outside closes it without calling
        // either listener method.
        dialog?.setCancelable(true)
        icYes?.setOnClickListener { onPositiveClick() }
        txtYes?.setOnClickListener { onPositiveClick() }

        icNo?.setOnClickListener {onNegativeClick() }
        txtNo?.setOnClickListener { onNegativeClick() }
    }

    /**
     * Dismissing first means a screen or dialog the listener opens is not stacked under this one.
     */
    private fun onPositiveClick() {
        hideDialog()
        actionListener.onPositiveClick()
    }

    private fun onNegativeClick() {
        hideDialog()
        actionListener.onNegativeClick()
    }

    fun hideDialog() {
        dialog?.dismiss()
    }

}
