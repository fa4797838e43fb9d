/*
 * Shows the user's current subscription plan, its expiry date and its permissions, and lets the
 * user cancel, upgrade, read the FAQ or open the store's subscription page. When the view is
 * created, the fragment observes two view-model LiveData streams and then requests the package
 * list. handleResponse picks the current plan from that list, saves it to preferences, fills the
 * adapter and records the id that the cancel request later sends. Cancelling passes through a
 * confirmation dialog and then the cancel request, whose success restarts the student or teacher
 * home activity in a new task.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogManageSubscriptionBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.saveSubscription
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.convertYYYYmmDDToDDmmmYYYY
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.HomeActivity
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.activities.ShowHideBottomTab
import com.quavofen.jumbleword.views.activities.SubscriptionActivity
import com.quavofen.jumbleword.views.adapters.MySubscriptionAdapter
import com.quavofen.jumbleword.views.fragments.BaseFragment
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class ManageSubscriptionFragment : BaseFragment() {
    /**
     * Holds the last successful package response and is passed unchanged to the upgrade screen. It
     * stays null until a response arrives.
     */
    private var allPackagesData : SubscriptionPackagesRes? = null
    private lateinit var binding: DialogManageSubscriptionBinding
    private lateinit var adapter: MySubscriptionAdapter
    private var dialog: AlertDialog? = null
    /**
     * Holds the id sent by the cancel request. It is the matched plan's subscription_id, or the
     * welcome package id when a welcome package matches.
     */
    private var currentPackageId : String? = ""
    /**
     * Scoped to this fragment and created on first use in inIt, so it is dropped with the fragment
     * and not shared with the activity.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogManageSubscriptionBinding.inflate(LayoutInflater.from(requireContext()))
        inIt()
        return binding.root
    }

    private fun inIt() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // They are registered before the request below is made.
        playGameViewModel.responseSubscriptionPackage.observe(viewLifecycleOwner) { res ->
            handleResponse(res)
        }
        playGameViewModel.cancelPlanResponse.observe(viewLifecycleOwner) { res ->
            handleCancelPlanResponse(res)
        }
        setOnClickListener()
        setUpRecyclerView()
        setSpannableView()
        // Nothing is requested when offline, so the screen keeps its layout defaults and no
        // progress is shown.
        hitGetMySubscriptionsApi()
        //Hide Bottom-Tab
        if (requireActivity() is HomeTeacherActivity) {
            // The bottom tab is hidden only under the teacher home; the student home receives no
            // event here.
            EventBus.getDefault().post(ShowHideBottomTab(isShown = false))
        }
    }

    private fun setSpannableView() {
        val spannable = SpannableString("Terms Of Use")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                CommonUtility.openBrowser(requireContext(), "https://company.example/termsofuse.html")
            }

            // Overriding without calling super drops the default underline and link colour, so the
            // link text is only drawn bold.
            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
            }
        }
        // The span covers the whole string, so any tap on the text opens the terms page.
        spannable.setSpan(clickableSpan, 0, "Terms Of Use".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textDetails.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.textDetails.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the selection flash that LinkMovementMethod draws on tap.
        binding.textDetails.highlightColor = Color.TRANSPARENT
    }

    /**
     * Only the confirmation dialog's Yes button calls this. Its result arrives through the
     * cancelPlanResponse observer, not as a return value.
     */
    private fun hitCancelPlanApi() {
        if (CommonUtility.isConnected()){
            showProgress()
            val model = RequestModel()
            model.subscription_id = currentPackageId.toString()
            model.userid = SharedPreferenceManager.getUserId(requireContext())

            playGameViewModel.callCancelSubscriptionApi(model)
        }
    }

    private fun handleCancelPlanResponse(responseSubscriptionPackage: Resource<PlayCountResponse>) {
        when (responseSubscriptionPackage.status) {
            // Progress was already shown before the request, so nothing more is done while
            // loading.
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                // A success with null data only hides progress; the toast and the navigation need
                // a body.
                responseSubscriptionPackage.data?.let { data ->
                    CommonUtility.showShortToast("Plan canceled successfully")
                    dialog?.dismiss()
                    val userType = SharedPreferenceManager.getUserType(requireContext())
                    // Any user type other than "student" is sent to the teacher home.
                    if (userType == "student") {
                        sendToStudentHome()
                    } else {
                        sendToTeacherHome()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.IDLE -> {}
            Status.TIMEOUT -> { hideProgress() }
        }
    }

    private fun sendToStudentHome() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this fragment's activity stack, so Back cannot return
        // to the cancelled plan screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(intent)
    }

    private fun sendToTeacherHome() {
        val intent = Intent(requireContext(), HomeTeacherActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(intent)
    }

    private fun hitGetMySubscriptionsApi() {
        if (CommonUtility.isConnected()){
            showProgress()
            playGameViewModel.callToGetSubsPackages(
                SharedPreferenceManager.getUserType(requireContext()),
                SharedPreferenceManager.getUserId(requireContext()))
        }
    }

    private fun setUpRecyclerView() {
        adapter = MySubscriptionAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun handleResponse(mySubPackages: Resource<SubscriptionPackagesRes>) {
        when (mySubPackages.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                mySubPackages.data?.let { data ->
                    //For Update In SP
                    requireContext().saveSubscription(data.mypackages?.packageid.getInt())

                    allPackagesData = data
                    var isDataFound = false
                    // A null packages list throws at the !! instead of skipping the loop. The loop
                    // stops at the first package whose id equals mypackages.packageid.
                    for (i in 0 until data.packages?.size!!) {
                        val packages = data.packages?.get(i)
                        if (data.mypackages?.packageid == packages?.id){
                            isDataFound = true
                            // The stored id is the subscription_id from mypackages, not the
                            // package id that was matched.
                            currentPackageId = data.mypackages?.subscription_id
                            binding.currentPackage.text = "Current Plan: ${packages?.name}"

                            val uptoDate = convertYYYYmmDDToDDmmmYYYY(data.mypackages?.valid_upto)
                            binding.tvNextBilling.text = "Valid Till: $uptoDate"

                            packages?.permissions?.let { permissionsItem -> adapter.updateData(permissionsItem) }
                            break
                        }
                    }

                    // The welcome check runs after the loop, so a match here overwrites the plan
                    // text, the id and the adapter data set above. Example: a paid match stores
                    // subscription_id "S1", then a first welcome package with id 5 and a stored
                    // package id of 5 replace it with "5".
                    val welcomePackages = data.welcome_packages
                    if (!welcomePackages.isNullOrEmpty()){
                        if (welcomePackages[0]?.id == SharedPreferenceManager.getPackageId(requireContext())?.toInt()){
                            currentPackageId = data.welcome_packages?.get(0)?.id.toString()

                            if (!data.welcome_packages.isNullOrEmpty()) {
                                isDataFound = true
                                binding.currentPackage.text = "Current Plan: ${data.welcome_packages?.get(0)?.name}"
                                binding.currentPackage.visibility = View.VISIBLE
                                binding.tvNextBilling.visibility = View.VISIBLE

                                // The expiry date shown still comes from mypackages, not from the
                                // welcome package.
                                val uptoDate = convertYYYYmmDDToDDmmmYYYY(data.mypackages?.valid_upto)
                                binding.tvNextBilling.text = "Valid Till: $uptoDate"
                                data.welcome_packages?.get(0)?.permissions?.let { permissionsItem -> adapter.updateData(permissionsItem) }
                            }
                        }
                    }
                    // With no paid or welcome match, the billing line shows the subscribe prompt
                    // instead of a date.
                    if (!isDataFound) {
                        binding.noDataFound.visibility = View.VISIBLE
                        binding.tvNextBilling.text = requireActivity().getString(R.string.plz_subs_now)
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.IDLE -> {}
            Status.TIMEOUT -> { hideProgress() }
        }

    }

    private fun setOnClickListener() {
        binding.btnDismiss.setOnClickListener {
            // The flag is set before leaving, so the score request is flagged for calling once
            // this screen closes.
            SharedPreferenceManager.updateScoreApiFlagForCall(requireContext(), true)
            // Under HomeActivity the activity's own back handling is used; elsewhere only the top
            // back-stack entry is popped.
            if (requireActivity() is HomeActivity) {
                (requireActivity() as HomeActivity).onBackPressed()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        binding.cancelPlan.setOnClickListener {
            showCustomDialog("Cancel Subscription", "Are you sure you want to cancel this subscription")
        }

        binding.faq.setOnClickListener {
            SubscriptionFaqDialog(requireContext()).showDialog()
        }

        binding.upgradePlan.setOnClickListener {
            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
            // This is null if the package response has not arrived yet.
            intent.putExtra("allPackagesData", allPackagesData as Serializable?)
            requireActivity().startActivity(intent)
        }

        binding.viewSubscriptionOnPlayStore.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            startActivity(intent)
        }

    }

    /**
     * The built dialog is kept in a local variable and never assigned to the dialog field.
     */
    fun showCustomDialog(title : String?, message : String?)
    {
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.confirmation_dialog, null)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setView(dialogView)

        val builderDialog = dialogBuilder.create()
        // show() comes before the lookups, and each view is null-checked, so a layout missing one
        // of these ids just skips that part.
        builderDialog.show()

        val tvTitle: TextView? = dialogView.findViewById(R.id.tvTitle)
        val tvMessage: TextView? = dialogView.findViewById(R.id.tvMessage)
        val tvYes: TextView? = dialogView.findViewById(R.id.tvYes)
        val tvNo: TextView? = dialogView.findViewById(R.id.tvNo)
        if(tvTitle!=null)
        // A null title falls back to the app name, and a null message falls back to a generic
        // question.
        tvTitle.text = title ?: requireActivity().resources.getString(R.string.app_name)
        if(tvMessage!=null)
        tvMessage.text = message ?: "Are you sure, do you want this action?"
        if(tvYes!=null)
        tvYes.setOnClickListener {
            builderDialog.dismiss()
            // The dialog is dismissed before the request starts, so the progress indicator is not
            // shown behind it.
            hitCancelPlanApi()
        }
        if(tvNo!=null)
        tvNo.setOnClickListener {
            builderDialog.dismiss()
        }
    }
}
