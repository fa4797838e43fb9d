/*
 * Shows a dialog for a locked feature that cannot be closed by back press or an outside tap. Two
 * of its buttons close it and one opens SubscriptionActivity. showDialog inflates the binding and
 * wires the buttons, then creates and shows the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.databinding.DialogFeatureLockedBinding
import com.quavofen.jumbleword.views.activities.SubscriptionActivity

class FeatureLockedDialog(var context: Context) {

    private var dialog: AlertDialog? = null

    private lateinit var binding: DialogFeatureLockedBinding

    fun showDialog() {
        binding = DialogFeatureLockedBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)

        builder.setView(binding.root)
        setOnClickListener()

        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

    }

    private fun setOnClickListener() {
        binding.btnDismiss.setOnClickListener {
            dialog?.dismiss()
        }

        binding.upgradePlan.setOnClickListener {
            // The dialog is not dismissed here, so it is still showing when the user returns from
            // the subscription screen.
            val nextScreen = Intent(context, SubscriptionActivity::class.java)
            context.startActivity(nextScreen)
        }

        binding.continueWithFree.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
