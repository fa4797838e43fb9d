/*
 * Shows a non-cancelable referral form for a name and an email, validates both, and submits them
 * through PlayGameViewModel with the stored user id as referrer. showDialog must run first,
 * because it records the host, inflates the binding, registers the response observer and wires the
 * buttons. A valid submit shows the host's progress indicator. The observed response hides that
 * indicator, shows a toast and, on success, closes the dialog one second later.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogAddReferralBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment

class AddReferralDialog(var context: Context) {
    private lateinit var binding: DialogAddReferralBinding
    private var dialog: AlertDialog? = null
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    /**
     * Resolved once, on first access: from the fragment when one is set, otherwise from the
     * activity, so the view model is shared with that host. Later showDialog calls with another
     * host keep the first instance. If neither host is set at first access, it throws
     * IllegalArgumentException.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        baseFragment?.run {
            ViewModelProvider(this, ViewModelFactory.getInstance()).get(
                PlayGameViewModel::class.java
            )
        } ?: run {
            baseActivity?.run {
                ViewModelProvider(this, ViewModelFactory.getInstance()).get(
                    PlayGameViewModel::class.java
                )
            } ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    //region showDialog
    fun showDialog(baseActivity: BaseActivity?, baseFragment: BaseFragment?) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        binding = DialogAddReferralBinding.inflate(LayoutInflater.from(context))
        // The observer is bound to the fragment's lifecycle when a fragment is passed, else to
        // the activity's.
        val owner: LifecycleOwner? = baseFragment ?: baseActivity
        // With no owner, no observer is added, so responses to callAddReferralApi are not handled
        // here.
        owner?.let { playGameViewModel.addReferralResponse.observe(it) { resource -> handleGetReferralListResponse(resource) } }
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        setOnClickListener()
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside taps do not close it; only btnDismiss or a successful response
        // with data does.
        dialog?.setCancelable(false)
    }
    //endregion

    //region showProgress
    private fun showProgress() = baseActivity?.run {
        // Uses the activity's progress indicator and turns to the fragment's only when no activity
        // is set; hideProgress picks its host the same way.
        showProgress()
    } ?: run {
        baseFragment?.showProgress()
    }
    //endregion

    //region hitAddReferralListApi
    private fun hitAddReferralListApi() {
        // When offline, nothing is sent and no message is shown.
        if (CommonUtility.isConnected()) {
            showProgress()
            val model = RequestModel().apply {
                name = binding.name.text.toString()
                source = "android"
                email = binding.email.text.toString()
                // Qualified so it resolves to the dialog's Context and not to a member of the
                // RequestModel receiver.
                ref_by = SharedPreferenceManager.getUserId(this@AddReferralDialog.context)
            }
            playGameViewModel.callAddReferralApi(model)
        }
    }
    //endregion

    // region handleGetReferralListResponse
    private fun handleGetReferralListResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                // A success with null data only hides the progress and leaves the dialog open.
                resource.data?.let {
                    Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()
                    // Blocks further submits during the one-second wait before the dialog closes.
                    binding.submit.isClickable = false
                    dismissDialog()
                }
            }
            Status.ERROR -> {
                hideProgress()
                Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
            }
            Status.IDLE -> {
            }
            // A timeout only hides the progress and shows no message.
            Status.TIMEOUT -> hideProgress()
        }
    }
    //endregion

    //region dismissDialog
    private fun dismissDialog() {
        // Posted to the main thread and run 1000 ms later, after the success toast has been shown.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog?.dismiss()
        }, 1000)
    }
    //endregion

    //region hideProgress
    private fun hideProgress() = baseActivity?.run {
        hideProgress()
    } ?: run {
        baseFragment?.hideProgress()
    }
    //endregion

    //region setOnClickListener
    private fun setOnClickListener() {
        binding.btnDismiss.setOnClickListener { dialog?.dismiss() }
        binding.submit.setOnClickListener {
            if (isAllFieldValid()) {
                hitAddReferralListApi()
            }
        }
    }
    //endregion

    //region isAllFieldValid
    private fun isAllFieldValid(): Boolean {
        // Checks run in order and stop at the first failure with a toast: empty name, then empty
        // email, then email format. Only an empty field fails, so a name of spaces passes.
        if (binding.name.text?.isEmpty() == true) {
            CommonUtility.showShortToast("Pleas enter name")
            return false
        } else if (binding.email.text?.isEmpty() == true) {
            CommonUtility.showShortToast("Pleas enter email")
            return false
        } else if (!CommonUtility.isEmailValid(binding.email.text.toString())) {
            CommonUtility.showShortToast("Pleas enter valid email id")
            return false
        }
        return true
    }
    //endregion
}
