/*
 * Shows a dialog that ignores back presses and outside touches. Its browse-plan button opens
 * SubscriptionActivity with the package data passed in, and three text links open fixed web pages
 * through CommonUtility.openBrowser. showDialog inflates the binding first because listeners()
 * reads it.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogFreeTrialEndBinding
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.views.activities.SubscriptionActivity

class FreeTrialEndDialog(val context: Context) {

    private lateinit var binding: DialogFreeTrialEndBinding


    /**
     * The given data is captured by the button's click listener and sent on each tap under the
     * "allPackagesData" key.
     */
    fun showDialog(data:SubscriptionPackagesRes) {
        val dialog = AlertDialog.Builder(context).create()
        binding = DialogFreeTrialEndBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        binding.btnBrowsePlan.setOnClickListener {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra("allPackagesData",data)
            context.startActivity(intent)
        }
        // Must follow the inflate above, since binding is lateinit and the listeners read it.
        listeners()
    }

    private fun listeners() {
        // Each link opens its own fixed page in the browser and leaves the dialog showing.
        binding.txtTermsOfUse.setOnClickListener {
            CommonUtility.openBrowser(context, "https://wordgame.example/termsofuse.html")
        }

        binding.txtPrivacyPolicy.setOnClickListener {
            CommonUtility.openBrowser(context, "https://web.wordgame.example/privacy_policy.html")
        }

        binding.txtFaq.setOnClickListener {
            CommonUtility.openBrowser(context, "https://web.wordgame.example/faq.html")
        }
    }
}
