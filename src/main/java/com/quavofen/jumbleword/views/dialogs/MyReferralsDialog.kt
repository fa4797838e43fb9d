/*
 * Shows the user's referral summary in a dialog and lets them fetch or share their referral code.
 * showDialog inflates the layout, and when a fragment is given, obtains PlayGameViewModel and
 * observes its two LiveData streams with the field-held observers. It then requests the referral
 * list, and on dismiss removes those same observers. Responses arrive through
 * handleGetReferralListResponse and handleReferralCodeResponse, which fill the list, swap the
 * button text and store a newly issued code. Progress is shown and hidden through whichever of
 * baseActivity or baseFragment was passed, with the activity taking priority.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogMyReferralsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ReferralsListResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.adapters.ReferralListAdapter
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class MyReferralsDialog(var context: Context) : TimeoutCallbackListener {

    private lateinit var binding: DialogMyReferralsBinding
    private var dialog: AlertDialog? = null
    private lateinit var playGameViewModel: PlayGameViewModel
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    /**
     * Kept as fields so the exact instances registered in showDialog can be removed on dismiss;
     * otherwise each showing would add another observer tied to the fragment's lifecycle.
     */
    private val referralListObserver = Observer<Resource<ReferralsListResponse>> { handleGetReferralListResponse(it) }
    private val referralCodeObserver = Observer<Resource<ResponseModel>> { handleReferralCodeResponse(it) }

    fun showDialog(baseActivity: BaseActivity?, baseFragment: BaseFragment?) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        binding = DialogMyReferralsBinding.inflate(LayoutInflater.from(context))
        // The view model is only created and observed when a fragment is passed, so with a null
        // fragment playGameViewModel stays uninitialized.
        baseFragment?.let {
            playGameViewModel = ViewModelProvider(
                it,
                ViewModelFactory.getInstance()
            )[PlayGameViewModel::class.java]

            playGameViewModel.referralListResponse.observe(it, referralListObserver)

            playGameViewModel.getReferralCodeResponse.observe(it, referralCodeObserver)
        }
        // The button label depends on whether a non-empty referral code is already stored,
        // matching the branch its click handler takes.
        if (SharedPreferenceManager.getReferralCode(context) != null && SharedPreferenceManager.getReferralCode(context)!!.isNotEmpty()){
            binding.getCodeAndShare.text = "Share ${SharedPreferenceManager.getReferralCode(context)} referral code"
        } else {
            binding.getCodeAndShare.text = "Get My Referral Code"
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        setOnClickListener()
        // The adapter must exist before a list response is handled, because the success branch
        // calls adapter.updateItems.
        setUpRecyclerView()
        hitGetReferralListApi()
        dialog = builder.create()
        dialog?.setOnDismissListener {
            // Guarded because playGameViewModel is only initialized when a fragment was supplied.
            if (::playGameViewModel.isInitialized) {
                playGameViewModel.referralListResponse.removeObserver(referralListObserver)
                playGameViewModel.getReferralCodeResponse.removeObserver(referralCodeObserver)
            }
        }
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancelable off, back presses and outside taps do not close the dialog, so only
        // btnDismiss or referNowToEmail dismiss it.
        dialog?.setCancelable(false)

    }

    private fun showProgress() {
        if (baseActivity != null) {
            baseActivity?.showProgress()
        } else {
            baseFragment?.showProgress()
        }
    }

    private fun hitGetReferralListApi() {
        // When offline nothing is requested and no progress is shown, so the description keeps its
        // layout text.
        if (CommonUtility.isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(context)
            playGameViewModel.callGetReferralList(requestModel.userid)
        }
    }

    private fun handleGetReferralListResponse(resource: Resource<ReferralsListResponse>) {
        when (resource.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                // Any user type other than "teacher", including null, is addressed as "Scholar".
                val role = if (SharedPreferenceManager.getUserType(context) == "teacher") "Teacher" else "Scholar"
                hideProgress()
                if (resource.data != null) {
                    if (resource.data.success == true) {
                        // For example, three referrals give "Total 3 scholar(s) referred by you"
                        // and the adapter receives all three; a null or empty list shows the
                        // invitation text instead.
                        if (resource.data.referrals != null && resource.data.referrals.isNotEmpty()) {
                            binding.description.text =  "Total ${resource.data.referrals.size} scholar(s) referred \nby you"
                            adapter.updateItems(resource.data.referrals)
                        }
                        else {
                            binding.description.text = "Dear $role,\n\nYou have not referred anyone yet. \n\nClick on 'REFER NOW' to refer."
                        }
                    }
                }
            }

            // On error or timeout only the progress indicator is hidden; the list and description
            // are left unchanged.
            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.IDLE -> {

            }
        }
    }

    private lateinit var adapter: ReferralListAdapter

    private fun setUpRecyclerView() {
        adapter = ReferralListAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun hideProgress() {
        if (baseActivity != null) {
            baseActivity?.hideProgress()
        } else {
            baseFragment?.hideProgress()
        }
    }

    private fun setOnClickListener() {
        binding.btnDismiss.setOnClickListener {
            dialog?.dismiss()
        }
        binding.referNowToEmail.setOnClickListener {
            // This dialog closes before AddReferralDialog opens, and the same activity and
            // fragment are handed on for its progress handling.
            dialog?.dismiss()
            val referralDialog = AddReferralDialog(context)
            referralDialog.showDialog(baseActivity, baseFragment)
        }
        binding.getCodeAndShare.setOnClickListener {
            // Share the stored code, or fetch one first if none is stored yet
            if (SharedPreferenceManager.getReferralCode(context) != null && SharedPreferenceManager.getReferralCode(context)!!.isNotEmpty()) {
                var shareMessage =
                    "\uD83D\uDD14Your friend ${SharedPreferenceManager.getUserName(
                        context
                    )}, is referring you to join the exciting world of Play, Learn and Explore \uD83E\uDD29 in Scholar Planet \uD83C\uDF0E. " +
                            "Please download the app using the link below: " +
                            "https://download.example/download-scholarplanet-app.html " +
                            "and use referral code : ${SharedPreferenceManager.getReferralCode(
                                context
                            )}"
                // An untargeted ACTION_SEND with text/plain lets the system offer any app that
                // accepts shared text.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                shareIntent.type = "text/plain"
                context.startActivity(shareIntent)
            } else {
                getReferCodeApi()
            }
        }
    }
    private fun getReferCodeApi() {
        if (CommonUtility.isConnected()) {
            // Returns silently when offline or when no user id is stored, so the button then does
            // nothing.
            val userId = SharedPreferenceManager.getUserId(context) ?: return
            baseActivity?.showProgress()
            playGameViewModel.callGetRefCode(userId)
        }
    }
    private fun handleReferralCodeResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // The stored code makes the next tap on getCodeAndShare take the share branch
                    // instead of requesting a code again.
                    SharedPreferenceManager.setReferralCode(context, it.ref_code)
                    binding.getCodeAndShare.text = "Share ${SharedPreferenceManager.getReferralCode(context)} referral code"
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // The timeout dialog reports back through onTimeout on this object, which takes no
                // action.
                val dialog = CommonTimeOutDialog(context)
                dialog.showDialog(context.getString(R.string.time_out_message), this)
            }

            Status.IDLE -> {

            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
