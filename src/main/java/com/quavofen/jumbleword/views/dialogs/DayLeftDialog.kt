/*
 * Shows a non-cancelable notice of how many free-trial days remain, with a message and image for
 * each day count. It also has a Terms Of Use link, an FAQ entry and an upgrade button that opens
 * SubscriptionActivity with the package data. showDialog inflates the binding first because every
 * helper writes into it. It then fills the views and wires the clicks before it creates and shows
 * the AlertDialog. The dismiss button reports back through subscriptionAddedCallBack before it
 * closes the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogDaysLeftBinding
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.SubscriptionActivity

import java.io.Serializable

class DayLeftDialog (
    var context: Context,
    var subsResponse: SubscriptionPackagesRes?,
    var daysLeft: Long,
    var subscriptionAddedCallBack: SubscriptionAddedCallBack
){
    private var dialog: AlertDialog? = null
    private lateinit var binding: DialogDaysLeftBinding

    fun showDialog(){
        binding = DialogDaysLeftBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        setDataOnView()
        setOnClickListener()
        setSpannableView()
        dialog = builder.create()
        dialog?.show()

        // Clears the default dialog frame so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Back presses and outside taps do not close it; only the dismiss button, or a root tap
        // for the listed accounts, does.
        dialog?.setCancelable(false)
    }

    private fun setDataOnView() {
        // Zero or negative means the trial is over, so the dismiss button is hidden and only
        // upgrade, FAQ and the terms link remain.
        if (daysLeft <= 0L) {
            val txt = context.getString(R.string.free_trial_has_ended)
            setSpannableText(txt)
            binding.tvTitle.text = context.getString(R.string.oh_no)
            setDaysLeftImage(R.drawable.ic_0_days_left)
            binding.btnDismiss.visibility = View.GONE
        } else if (daysLeft == 1L) {
            val txt = context.getString(R.string.txt_free_trial_is_ending_soon)
            setSpannableText(txt)
            binding.tvTitle.text = "Only " + daysLeft + " Days Left!"
            binding.tvTitle.text = "Only " + daysLeft + " Days Left!"
            setDaysLeftImage(R.drawable.ic_1_days_left)
        } else if (daysLeft == 2L) {
            val txt = context.getString(R.string.txt_free_trial_is_ending_soon)
            setSpannableText(txt)
            binding.tvTitle.text = "Only " + daysLeft + " Days Left!"
            setDaysLeftImage(R.drawable.ic_2_days_left)
        } else if (daysLeft == 3L) {
            val txt = context.getString(R.string.txt_free_trial_is_ending_soon)
            setSpannableText(txt)
            binding.tvTitle.text = "Only " + daysLeft + " Days Left!"
            setDaysLeftImage(R.drawable.ic_3_days_left)
        }
    }

    private fun setSpannableText(text: String) {
        val ss = SpannableString(text)
        // A single red span covers the whole text, from index 0 to its length.
        ss.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.red)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.freeTrialIsEnding.text = ss
    }

    private fun setDaysLeftImage(img: Int) {
        binding.imgDaysLeft.setImageDrawable(
            AppCompatResources.getDrawable(context, img)
        )
    }


    private fun setSpannableView() {
        val spannableString = SpannableString("Terms Of Use")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtility.openBrowser(context, "https://terms.example/termsofuse.html")
            }

            // Replaces the default link styling without calling super, so the text gets only fake
            // bold, with no underline or link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
            }
        }

        spannableString.setSpan(clickableSpan, 0, "Terms Of Use".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textDetails.text = spannableString
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight hides the flash when the link is tapped.
        binding.textDetails.movementMethod = LinkMovementMethod.getInstance()
        binding.textDetails.highlightColor = Color.TRANSPARENT
    }

    private fun setOnClickListener() {
        // These accounts may close the dialog by tapping it
        if (SharedPreferenceManager.getUserId(context) == "testuser1" ||
            SharedPreferenceManager.getUserId(context) == "testuser2"||
            SharedPreferenceManager.getUserId(context) == "testuser3"||
            SharedPreferenceManager.getUserId(context) == "testuser4"||
            SharedPreferenceManager.getUserId(context) == "testuser5"
        ){
            // The lambda reads the dialog field at tap time, so it works even though the field is
            // assigned only after this method returns.
            binding.root.setOnClickListener {
                dialog?.dismiss()
            }
        }
        binding.faq.setOnClickListener {
            // Opens the FAQ on top of this dialog, which stays open beneath it.
            val dialog = SubscriptionFaqDialog(context)
            dialog.showDialog()
        }
        binding.btnDismiss.setOnClickListener {
            subscriptionAddedCallBack.subscriptionAdded()
            dialog?.dismiss()
        }
        binding.upgradePlan.setOnClickListener {
            val intent = Intent(context, SubscriptionActivity::class.java)
            // The package response travels as a Serializable extra under allPackagesData, and this
            // dialog stays open while the activity starts.
            intent.putExtra("allPackagesData",subsResponse as Serializable?)
            context.startActivity(intent)
        }

    }
}
