/*
 * Asks for a referral code and submits it through PlayGameViewModel, then reacts to the LiveData
 * result. showDialog inflates the binding, ties a single observer on applyReferralResponse to the
 * fragment's lifecycle, wires the three buttons and shows a dialog that cannot be closed by back
 * press or an outside tap. Apply now checks the text and, when online, shows the fragment's
 * progress and calls callApplyReferral. handleReferralResponse then hides the progress and, on
 * success with data, records the choice and closes the dialog. The other two buttons only store a
 * selection string and close the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogEnterReferralCodeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class EnterReferralCodeDialog(var context: Context, var baseFragment: BaseFragment): TimeoutCallbackListener {
    private lateinit var binding: DialogEnterReferralCodeBinding

    private var dialog: AlertDialog? = null

    /**
     * The view model is scoped to baseFragment, so dialogs built on the same fragment share one
     * instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(baseFragment, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    fun showDialog() {
        binding = DialogEnterReferralCodeBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)

        // Each showDialog call replaces the fragment-owned observers with a single one. A null value
        // throws at the !!.
        playGameViewModel.applyReferralResponse.removeObservers(baseFragment)
        playGameViewModel.applyReferralResponse.observe(baseFragment) { it ->
            handleReferralResponse(it!!)
        }
        builder.setView(binding.root)
        setDataOnView()
        setOnClickListener()

        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

    }

    private fun setOnClickListener() {
        binding.notInterested.setOnClickListener {
            dialog?.dismiss()
            // This dialog writes three selection values: "NotInterested", "RemindMeLater" and,
            // after a successful apply, "ApplyNow".
            SharedPreferenceManager.setReferralSelection(context, "NotInterested")
        }

        binding.remindMeNextTime.setOnClickListener {
            dialog?.dismiss()
            SharedPreferenceManager.setReferralSelection(context, "RemindMeLater")
        }

        binding.applyNow.setOnClickListener {
            // The check runs on trimmed text, matching the code that is sent below.
            if (binding.etReferralCode.text.toString().trim().isNotEmpty().not()) {
                CommonUtility.showShortToast("Please enter referral code")
            }
            else {
                hitApplyReferralApi()
            }
        }
    }

    private fun hitApplyReferralApi() {
        // With no connection, nothing is sent, no progress is shown and the dialog stays open
        // without a message.
        if (CommonUtility.isConnected()) {
            baseFragment.showProgress()

            val model: RequestModel = RequestModel()
            // The user id and email come from stored preferences. The code is trimmed, so spaces
            // around it are not sent.
            model.userid = SharedPreferenceManager.getUserId(context)
            model.source = "android"
            model.ref_code = binding.etReferralCode.text.toString().trim()
            model.email = SharedPreferenceManager.getUserEmail(context)

            if (playGameViewModel != null) {
                playGameViewModel.callApplyReferral(model)
            }
        }
    }

    private fun handleReferralResponse(it: Resource<ResponseModel>) {
        when(it.status) {
            // The progress shown in hitApplyReferralApi stays up through LOADING and IDLE. Only
            // SUCCESS, ERROR and TIMEOUT hide it.
            Status.LOADING-> {

            }
            Status.SUCCESS-> {
                baseFragment.hideProgress()
                // A SUCCESS with null data hides the progress but leaves the dialog open with no
                // message.
                if (it.data != null) {
                    CommonUtility.showShortToast(context.getString(R.string.code_applied_successfully))
                    SharedPreferenceManager.setReferralSelection(context, "ApplyNow")
                    SharedPreferenceManager.setReferralCodeApplied(context, true)
                    dialog?.dismiss()
                }
            }
            Status.ERROR-> {
                baseFragment.hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT-> {
                baseFragment.hideProgress()
                // This local val shadows the dialog field, so the referral dialog stays open
                // behind the timeout dialog, which reports back to this class's onTimeout.
                val dialog = CommonTimeOutDialog(context)
                dialog.showDialog(context.getString(R.string.time_out_message), this)
            }
            Status.IDLE-> {

            }
        }
    }

    private fun setDataOnView() {

    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
