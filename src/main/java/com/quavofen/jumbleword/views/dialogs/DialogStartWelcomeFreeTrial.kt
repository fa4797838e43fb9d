/*
 * Shows a non-cancelable welcome dialog that explains the free-trial subscription terms and links
 * to the FAQ, the terms-of-use page and the subscription screen. showDialog inflates the binding,
 * registers an observer on the shared PlayGameViewModel's add-subscription result, wires listeners
 * and text, and only then creates and shows the AlertDialog. The observer passes each Resource to
 * handleAddSubscriptionResponse, which on success stores the package id, tells the optional
 * listener and dismisses the dialog. The close button does not dismiss it but opens a confirmation
 * whose "No" ends the process.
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
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogStartWelcomeFreeTrialBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.SubscriptionActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.io.Serializable

/**
 * requireActivity is a fragment, not an activity; it supplies the ViewModel scope, the lifecycle
 * owner for the observer and the progress indicator.
 */
class DialogStartWelcomeFreeTrial(
    var context: Context,
    var data: SubscriptionPackagesRes?,
    var requireActivity: BaseFragment,
    var subscriptionAddedListener: SubscriptionAddedCallBack? = null
) : TimeoutCallbackListener {
    /**
     * Set only in showDialog, so every helper below must run after that assignment or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogStartWelcomeFreeTrialBinding
    private var dialog: AlertDialog? = null
    /**
     * Never changed from "0" here except by the zero-padding in setSpannableView.
     */
    private var noOfDays: String? = "0"

    /**
     * Created on first access in showDialog and scoped to the given fragment, so it shares that
     * fragment's PlayGameViewModel instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            requireActivity,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }


    fun showDialog() {
        binding = DialogStartWelcomeFreeTrialBinding.inflate(LayoutInflater.from(context))
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        // Bound to the fragment's lifecycle rather than the dialog's, so results can still arrive
        // after this dialog has closed.
        playGameViewModel.responseAddSubscription.observe(requireActivity) {
            handleAddSubscriptionResponse(it)
        }

        builder.setView(binding.root)
        setOnClickListener()
        setTermsOfUseSpannableView()
        setSpannableView()
        dialog = builder.create()
        dialog?.show()
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel disabled, back press and outside taps do nothing, so only the buttons can
        // lead away from the dialog.
        dialog?.setCancelable(false)
    }

    private fun setSpannableView() {
        // With the default "0", days is 0, which is below 10, so noOfDays becomes "00"; a
        // non-numeric value would throw NumberFormatException.
        var days = noOfDays?.toInt()
        if (days!! < 10) {
            noOfDays = "0$noOfDays"
        }

        binding.textDetails.text =
            "1. To use the app, you need to subscribe to either monthly or annual plan.\n" +
                    "2. First time users, however, will not be charged any amount for the first 30 days. " +
                    "Such users will be charged only after expiry of 30 days from the date of subscription " +
                    "unless they cancel the subscription in the meantime.\n" +
                    "3. Subscription can be cancelled anytime upto one day before expiry of 30 day cycle.\n" +
                    "4. Please view and choose a plan by clicking on “BROWSE PLAN” button below.\n" +
                    "5. For any query please reach us on support@puzzleapp.example. We will be happy to assist you."
        // The movement method makes clickable spans react to taps, and the transparent highlight
        // stops a colored flash when one is pressed.
        binding.textDetails.movementMethod = LinkMovementMethod.getInstance()
        binding.textDetails.highlightColor = Color.TRANSPARENT
    }

    private fun setTermsOfUseSpannableView() {
        val spannableString = SpannableString("Terms Of Use")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                CommonUtility.openBrowser(context, "https://puzzleapp.example/termsofuse.html")
            }

            // Overriding without calling super skips the default link color and underline, so the
            // text is only drawn in fake bold.
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
            }

        }
        // The span covers the whole string, from index 0 to its length of 12, so a tap anywhere on
        // it opens the page.
        spannableString.setSpan(
            clickableSpan,
            0,
            "Terms Of Use".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.termsDetails.text = spannableString
        binding.termsDetails.movementMethod = LinkMovementMethod.getInstance()
        binding.termsDetails.highlightColor = Color.TRANSPARENT
    }

    private fun setOnClickListener() {
        binding.apply {
            binding.faq.setOnClickListener {
                SubscriptionFaqDialog(context).showDialog()
            }

            browsePlan.setOnClickListener {
                val intent = Intent(context, SubscriptionActivity::class.java)
                // The package list may be null and is passed as a Serializable extra;
                // viewAllSubscriptions below opens the same screen without it.
                intent.putExtra("allPackagesData", data as Serializable?)
                context.startActivity(intent)
            }


            // Closing does not dismiss the welcome dialog; the user must answer the confirmation
            // first.
            btnDismiss.setOnClickListener {
                showSubscriptionRequiredDialog()
            }

            viewAllSubscriptions.setOnClickListener {
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    private fun showSubscriptionRequiredDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(builder.context.getString(R.string.subscription_required_title))
        builder.setMessage(builder.context.getString(R.string.subscription_required_message))
        // "Yes" closes only the confirmation and leaves the welcome dialog on screen.
        builder.setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
        }
        // Declining the subscription closes the app
        builder.setNegativeButton("No") { _, _ ->
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        // The confirmation cannot be backed out of either, so one of its two buttons must be
        // chosen.
        builder.setCancelable(false)
        builder.create().show()
    }


    private fun showProgress() {
        requireActivity.showProgress()
    }

    private fun hideProgress() {
        requireActivity.hideProgress()
    }

    private fun handleAddSubscriptionResponse(it: Resource<AddSubscriptionResponse>) {
        when (it.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                // If data is null, the safe call gives null and toString() stores the text "null"
                // as the package id.
                SharedPreferenceManager.setPackageId(context, it.data?.id.toString())
                subscriptionAddedListener?.subscriptionAdded()
                dialog?.dismiss()
            }
            Status.ERROR -> {
                hideProgress()
            }
            Status.TIMEOUT -> {
                hideProgress()
                val msg11 = context.getString(R.string.time_out_message)
                val timeoutDialog =
                    CommonTimeOutDialog(context)
                // This class is the callback, but onTimeout is empty, so closing the timeout
                // dialog has no further effect here.
                timeoutDialog.showDialog(msg11, this)
            }
            Status.IDLE -> {
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

}
