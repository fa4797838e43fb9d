/*
 * Shows a non-cancelable confirmation after a subscription is added, names the plan from
 * subscriptionId and offers a button that restarts the app at the home screen chosen by user type.
 * showDialog inflates the binding before filling text and listeners, and those helpers depend on
 * it being set.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.DialogSubscriptionSuccessfulBinding
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.HomeActivity
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity

class DialogSubscriptionAdded(
    var context: Context,
    var subscriptionId: Int?
) {
    private lateinit var binding: DialogSubscriptionSuccessfulBinding
    private var dialog: AlertDialog? = null

    fun showDialog() {
        binding = DialogSubscriptionSuccessfulBinding.inflate(LayoutInflater.from(context))

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        setDataOnView()
        setOnClickListener()
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)


    }

    private fun setDataOnView() {

        // Only teachers get the relabeled button; other users keep the layout's default label.
        if (SharedPreferenceManager.getUserType(context) == "teacher") {
            binding.upgradePlan.text = context.getString(R.string.explore_now)
        }

        // Two ids map to each plan name, so 5 shows Starter; any other value, including null,
        // leaves the layout's default text.
        when (subscriptionId) {
            1, 4 -> binding.textInfo.text =
                "Congratulations! You are a Free Plan member now"
            2, 5 -> binding.textInfo.text =
                "Congratulations! You are a Starter Plan member now"
            3, 6 -> binding.textInfo.text =
                "Congratulations! You are a Pro Plan member now"


        }

    }

    private fun setOnClickListener() {
        binding.apply {
            btnDismiss.setOnClickListener {
                // Dismissing only closes the dialog and leaves the user on the current screen.
                dialog?.dismiss()
            }

            upgradePlan.setOnClickListener {
                val intent = if (SharedPreferenceManager.getUserType(context) == "teacher") Intent(
                    context,
                    HomeTeacherActivity::class.java
                ) else Intent(context, HomeActivity::class.java)
                // Clearing the task makes the home activity the only screen in it, so back cannot
                // return to the subscription flow; NEW_TASK also allows starting from a
                // non-activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }
        }
    }
}
