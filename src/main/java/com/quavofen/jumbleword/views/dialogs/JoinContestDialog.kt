/*
 * Shows a dialog from the join-contest layout that cannot be cancelled. showDialog inflates and
 * shows it, then inIt wires its only button to hideDialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.databinding.DialogJoinContestBinding

class JoinContestDialog(private var context: Context) {

    private lateinit var binding: DialogJoinContestBinding
    private var dialog: AlertDialog? = null


    fun showDialog() {
        binding = DialogJoinContestBinding.inflate(LayoutInflater.from(context))


        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses do not close it, so btnDismiss or an outside call to hideDialog must close
        // it.
        dialog?.setCancelable(false)


        inIt()

    }


    private fun inIt() {

        binding.btnDismiss.setOnClickListener {
            hideDialog()
        }

    }


    fun hideDialog() {
        dialog?.dismiss()
    }
}
