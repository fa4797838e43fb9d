/*
 * Shows a welcome dialog that cannot be cancelled, listing the permission types of the first
 * welcome package. showDialog inflates the binding and shows the dialog, then wires the views;
 * listeners needs that binding and the packages data. Start exploring runs the caller's callback
 * and then closes the dialog. Browse plans opens SubscriptionActivity and leaves the dialog open.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogWelcomeUserTrialBinding
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.WelcomePackage
import com.quavofen.jumbleword.views.activities.SubscriptionActivity
import com.quavofen.jumbleword.views.adapters.AdapterTrialItem

class WelcomeUserTrialDialog(
    val context: Context, private val welcomePackages: ArrayList<WelcomePackage>?
) {

    private lateinit var binding: DialogWelcomeUserTrialBinding

    fun showDialog(data: SubscriptionPackagesRes, onClickStartExploring: () -> Unit) {
        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        binding = DialogWelcomeUserTrialBinding.inflate(LayoutInflater.from(context))

        dialog.setView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        binding.btnStartExploring.setOnClickListener {
            onClickStartExploring()
            dialog.dismiss()
        }
        // A null type becomes an empty string, and null packages or permissions give an empty
        // list; a non-null package list must not be empty, since first() throws on an empty one.
        val list: List<String> = welcomePackages?.first()?.permissions?.map { it.type ?: "" } ?: emptyList()
        binding.recyclerTrialInfo.adapter = AdapterTrialItem(list)
        listeners(data)
    }

    private fun listeners(data: SubscriptionPackagesRes) {
        binding.txtTermsOfUse.setOnClickListener {
            CommonUtility.openBrowser(context, "https://wordgames.example/termsofuse.html")
        }
        binding.txtPrivacyPolicy.setOnClickListener {
            CommonUtility.openBrowser(context, "https://web.wordgames.example/privacy_policy.html")
        }
        binding.txtFaq.setOnClickListener {
            CommonUtility.openBrowser(context, "https://web.wordgames.example/faq.html")
        }
        binding.btnBrowsePlan.setOnClickListener {
            val intent = Intent(context, SubscriptionActivity::class.java).apply {
                // SubscriptionActivity reads the packages under this key, so the two must match.
                putExtra("allPackagesData", data)
            }
            context.startActivity(intent)
        }
    }
}
