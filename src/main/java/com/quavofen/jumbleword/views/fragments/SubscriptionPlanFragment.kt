/*
 * Shows one subscription package taken from a server-supplied package list, lets the user pick its
 * monthly or yearly store product, and buys it through BillingConnector before recording it with
 * the backend. getIntentData reads the list and an index from the arguments and resolves
 * subscriptionId, and that id decides the free or paid layout, the store product ids to query and
 * the request fields. When the page is made visible through setMenuVisibility, a paid package
 * connects billing, and the fetched prices fill monthlyPrice and yearlyPrice and redraw the view.
 * The upgrade button either registers a free plan directly or calls subscribe with selectedPlanId.
 * A completed purchase, or an already-owned product whose stored expiry is today or earlier, calls
 * the add-subscription API, and the observed response stores the package id and shows a
 * confirmation dialog.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentSubscriptionPlanBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.inapp.BillingConnector
import com.quavofen.jumbleword.inapp.BillingEventListener
import com.quavofen.jumbleword.inapp.enums.ErrorType
import com.quavofen.jumbleword.inapp.enums.ProductType
import com.quavofen.jumbleword.inapp.models.BillingResponse
import com.quavofen.jumbleword.inapp.models.ProductInfo
import com.quavofen.jumbleword.inapp.models.PurchaseInfo
import com.quavofen.jumbleword.models.AddSubscriptionRequest
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.MySubscriptionAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomDialogWithSingleButton
import com.quavofen.jumbleword.views.dialogs.DialogSubscriptionAdded
import com.quavofen.jumbleword.views.dialogs.SubscriptionFaqDialog
import com.quavofen.jumbleword.views.dialogs.SubscriptionPromotionDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements TimeoutCallbackListener so that it can be passed to CommonTimeOutDialog when the
 * add-subscription request times out.
 */
class SubscriptionPlanFragment : BaseFragment(), TimeoutCallbackListener {

    private lateinit var binding: FragmentSubscriptionPlanBinding
    /**
     * Server response restored from the arguments. It holds every package, the user's current
     * package (mypackages), max_free_count and any promotions. It stays null without arguments,
     * and then the safe-call chains below evaluate to null instead of throwing.
     */
    private var allPackagesData: SubscriptionPackagesRes? = null
    /**
     * Yearly price divided by 12, assigned only in the INR branch of onProductsFetched. It stays
     * 0.0 until then, and setDataOnView formats it with two decimals.
     */
    private var justMonthlyPrice = 0.0
    private lateinit var adapter: MySubscriptionAdapter

    /**
     * Assigned only by initBillingFlow, so that must have run before the paid-plan upgrade click
     * reaches billingConnector.subscribe.
     */
    private lateinit var billingConnector: BillingConnector
    /**
     * Receives every product each onProductsFetched call returns, whether or not it matched the
     * monthly or yearly id.
     */
    private val fetchedProductInfoList = arrayListOf<ProductInfo>()
    /**
     * Receives each purchase delivered to onProductsPurchased, after the backend call for it has
     * been started.
     */
    private val purchasedInfoList = arrayListOf<PurchaseInfo>()

    /**
     * Scoped to this fragment through ViewModelProvider(this, …) and created on first access,
     * which happens in onViewCreated when the observer is attached.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(PlayGameViewModel::class.java)
    }

    /**
     * Index into allPackagesData.packages. It is 0 by default and overwritten by getIntentData.
     * getInt also returns 0 when the key is absent.
     */
    private var position: Int? = 0
    /**
     * Id of the package at position. Ids 1 and 4 are the free plan, 2 and 5 are Starter, 3 and 6
     * are Pro, and 12 is JEE. Any other id, including the default 0, matches none of
     * setDataOnView's plan branches.
     */
    private var subscriptionId: Int? = 0

    companion object {
        /**
         * Puts the package list and the index into the arguments bundle, so the fragment can
         * rebuild its state from them when it is recreated. putSerializable requires
         * SubscriptionPackagesRes to implement Serializable.
         */
        fun getInstance(
            allPackagesData: SubscriptionPackagesRes?,
            position: Int
        ): SubscriptionPlanFragment {
            val fragment = SubscriptionPlanFragment()
            val bundle = Bundle().apply {
                putSerializable("allPackagesData", allPackagesData)
                putInt("position", position)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Formatted store prices written by onProductsFetched. They are empty until the billing query
     * answers, so the first setDataOnView shows blank price labels.
     */
    var monthlyPrice: String = ""
    var yearlyPrice: String = ""
    /**
     * Store product id to buy, or "Free" for the free plan. It stays empty until the user picks
     * monthly or yearly, and the paid upgrade path refuses to call subscribe while it is empty.
     */
    var selectedPlanId: String = ""
    /**
     * "month" or "year", from the last selection. getRequestModel sends it as valid_upto_type for
     * paid plans only.
     */
    var selectedValidity: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionPlanBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is the lifecycle owner here, so this observer follows the activity's
        // lifecycle rather than the fragment view's. Every emitted Resource is passed to
        // handleAddSubscriptionResponse.
        playGameViewModel.responseAddSubscription.observe(requireActivity()) { response ->
            handleAddSubscriptionResponse(response)
        }
        // Must run first, because it sets position and subscriptionId. setUpRecyclerView and
        // setDataOnView read both values, and with the defaults they would show package 0 and no
        // plan branch.
        getIntentData()
        setUpRecyclerView()
        setOnClickListener()
        setDataOnView()
        setSpannableView()
        setCheckBoxColor(
            binding.cbCheck,
            requireActivity().getColor(R.color.colorGreenColor),
            requireActivity().getColor(R.color.black)
        )
        setUpAcceptTermsOfUse()
    }

    /**
     * ColorStateList uses the first state set that matches. The empty array matches every state,
     * so it has to come after state_checked or the unchecked colour would always win.
     */
    private fun setCheckBoxColor(checkBox: CheckBox, checkedColor: Int, uncheckedColor: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(checkedColor, uncheckedColor)
        val colorStateList = ColorStateList(states, colors)
        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
    }

    /**
     * When the box is unchecked, shows an explanatory dialog and returns false. The upgrade click
     * then also shows a toast.
     */
    private fun isTermsPrivacyAccepted(): Boolean {
        return if (binding.cbCheck.isChecked.not()){
            CustomDialogWithSingleButton(requireContext()).showCustomDialogLikeIOS(
                "Terms of Use & Privacy Policy",
                "Please tick the checkbox to accept our Terms of Use & Privacy Policy",
                getString(R.string.okay),
                "",
                true,
                null,
                false,
                false
            )
            return false
        } else {
            true
        }
    }

    private fun setUpAcceptTermsOfUse() {
        // The span bounds come from indexOf on this literal, so reworded text must still contain
        // "Terms", "and" and "Privacy". If one is missing, indexOf returns -1 and setSpan throws.
        val text = "I agree to Terms of Service and Privacy Policy"

        val termsOfServiceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtility.openBrowser(requireContext(), "https://web.wordgame.example/termsofuse.html")
            }
        }

        val termsOfServiceSpannableStart = SpannableString(text).apply {
            setSpan(
                termsOfServiceSpan,
                text.indexOf("Terms"),
                text.indexOf("and"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtility.openBrowser(requireContext(), "https://web.wordgame.example/privacy_policy.html")
            }
        }

        val privacyPolicySpannableStart = SpannableString(text).apply {
            setSpan(
                privacyPolicySpan,
                text.indexOf("Privacy"),
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // handlers.
        binding.continueWithTerms.movementMethod = LinkMovementMethod.getInstance()

        // The same two span objects are placed on one string. Terms covers indexes 11 to 28, which
        // is "Terms of Service " with its trailing space, and Privacy covers 32 to 46, the end of
        // the text.
        val spannable = SpannableString(text).apply {
            setSpan(
                termsOfServiceSpan,
                text.indexOf("Terms"),
                text.indexOf("and"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                privacyPolicySpan,
                text.indexOf("Privacy"),
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.continueWithTerms.text = spannable
    }

    private fun setSpannableView() {
        // The whole label is a single link. updateDrawState does not call super, so the default
        // link colour and underline are not applied, and only the fake bold is.
        val spannable = SpannableString("Terms Of Use")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonUtility.openBrowser(requireContext(), "https://wordgame.example/termsofuse.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isFakeBoldText = true
            }
        }, 0, "Terms Of Use".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textDetails.text = spannable
        binding.textDetails.movementMethod = LinkMovementMethod.getInstance()
        // Hides the selection highlight that LinkMovementMethod draws while a link is being
        // pressed.
        binding.textDetails.highlightColor = Color.TRANSPARENT
    }

    /**
     * Billing starts only when the fragment is reported visible and the package is not free. Each
     * such call builds and connects a new BillingConnector and replaces the earlier one. It relies
     * on getIntentData having already set subscriptionId.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) {
            if (subscriptionId != 1 && subscriptionId != 4) {
                initBillingFlow()
            }
        }
    }

    /**
     * Runs once from onViewCreated and again after each price update from billing. Every paid
     * branch copies the current monthlyPrice, yearlyPrice and justMonthlyPrice into the views, so
     * repeating it only refreshes them.
     */
    private fun setDataOnView() {
        if (subscriptionId == 1 || subscriptionId == 4) {
            binding.monthAndYearView.visibility = View.GONE
            binding.packageName.text = "Free Plan"
            binding.pricesView.visibility = View.GONE
            binding.planName.visibility = View.VISIBLE
            binding.planName.text = "Free"
            // Preselects "Free", so getRequestModel and the success handler treat this package as
            // free without a monthly or yearly pick.
            selectedPlanId = "Free"
            binding.linPackageDetails.background = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_purple_subs)
            binding.upgradePlan.setBackgroundTintList(ColorStateList.valueOf(requireContext().resources.getColor(R.color.col_7222D1)))
        } else if (subscriptionId == 2 || subscriptionId == 5) {
            binding.packageName.text = "Starter Plan"
            binding.monthlyPlan.text = monthlyPrice
            binding.yearlyPlan.text = yearlyPrice
            // For example, justMonthlyPrice 99.0 shows "Just 99.00/month". String.format uses the
            // default locale, so some locales print a decimal comma.
            binding.yearlyPerMonth.text = "Just " + String.format("%.2f", justMonthlyPrice) + "/month"
            binding.linYearlyPlan.visibility = View.VISIBLE
            binding.linPackageDetails.background = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_blue_subs)
            binding.upgradePlan.setBackgroundTintList(ColorStateList.valueOf(requireContext().resources.getColor(R.color.col_0395FF)))
        } else if (subscriptionId == 3 || subscriptionId == 6) {
            binding.packageName.text = "Pro Plan"
            binding.monthlyPlan.text = monthlyPrice
            binding.yearlyPlan.text = yearlyPrice
            binding.yearlyPerMonth.text = "Just " + String.format("%.2f", justMonthlyPrice) + "/month"
            binding.linYearlyPlan.visibility = View.VISIBLE
            // These calls need an attached fragment, and setDataOnView can run from a late billing
            // callback. The guard skips only the background and tint updates.
            if (isAdded) {
                binding.linPackageDetails.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_yellow_subs)
                binding.upgradePlan.setBackgroundTintList(ColorStateList.valueOf(requireContext().resources.getColor(R.color.col_FFA902)))
            }
        } else if (subscriptionId == 12) {
            binding.packageName.text = "JEE Plan"
            binding.monthlyPlan.text = monthlyPrice
            binding.yearlyPlan.text = yearlyPrice
            binding.yearlyPerMonth.text = "Just " + String.format("%.2f", justMonthlyPrice) + "/month"
            binding.linYearlyPlan.visibility = View.VISIBLE
            if (isAdded) {
                binding.linPackageDetails.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_yellow_subs)
                binding.upgradePlan.setBackgroundTintList(ColorStateList.valueOf(requireContext().resources.getColor(R.color.col_FFA902)))
            }
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollContentBottom = binding.scrollView.getChildAt(0).bottom
            val scrollViewHeight = binding.scrollView.height
            val scrollPosition = binding.scrollView.scrollY
        }
    }


    /**
     * position cannot be null at this point, since it was just assigned from getInt. packages.get
     * throws if the index is past the end of the list. Only the first promotion is checked, and
     * its dialog appears each time the view is created.
     */
    private fun getIntentData() {
        if (arguments != null){
            position = requireArguments().getInt("position")
            allPackagesData = requireArguments().getSerializable("allPackagesData") as SubscriptionPackagesRes?
            subscriptionId = allPackagesData?.packages?.get(position!!)?.id
            if (allPackagesData?.promotion.isNullOrEmpty().not()){
                if (allPackagesData?.promotion?.get(0)?.isPromotionOn == true) {
                    SubscriptionPromotionDialog(
                        requireContext(),
                        allPackagesData?.promotion?.get(0)?.promotionImage
                    ).showDialog()
                }
            }
        }

    }

    /**
     * Does nothing when the package list is empty or there is no connection. Otherwise it shows
     * progress, which handleAddSubscriptionResponse hides on success, error and timeout.
     */
    private fun hitAddSubscriptionApi(){
        if (!allPackagesData?.packages.isNullOrEmpty()){
            if (CommonUtility.isConnected()){
                showProgress()
                playGameViewModel.callAddSubscriptionApi(getRequestModel())
            }
        }
    }

    /**
     * An empty selection is written back to the field as "Free", which is what later makes the
     * success handler show "Plan Activated". A free plan sends is_count_incr "Yes", package_type
     * "Free", free_count 1 and the package's validity_type. A yearly paid plan sends "No", "Paid",
     * 0 and "year". The email template turns a null value into the text "null".
     */
    private fun getRequestModel(): AddSubscriptionRequest {
        if (selectedPlanId.isEmpty()){
            selectedPlanId = "Free"
        }
        val request = AddSubscriptionRequest().apply {
            this.subscription_id = selectedPlanId
            this.is_welcome = "No"
            this.is_count_incr = if (isFreePlan()) "Yes" else "No"
            this.package_type = if (isFreePlan().not()) "Paid" else "Free"
            this.free_count = if (isFreePlan()) 1 else 0
            this.userid = SharedPreferenceManager.getUserId(context)
            this.packageid = position?.let { allPackagesData?.packages?.get(it)?.id?.toString() }
            this.type = SharedPreferenceManager.getUserType(context)
            this.email = "${SharedPreferenceManager.getUserEmail(context)}"
            this.status = "Completed"
            this.subscription_status = "active"
            this.valid_upto_type = if (isFreePlan()) position?.let { allPackagesData?.packages?.get(it)?.validity_type } else selectedValidity
        }
        return request
    }

    /**
     * Free plans skip billing entirely and are registered straight through hitAddSubscriptionApi.
     */
    private fun isFreePlan(): Boolean {
        return subscriptionId == 1 || subscriptionId == 4
    }

    /**
     * LOADING and IDLE do nothing, because progress was already shown before the call. SUCCESS
     * stores the package id and shows the added dialog for every plan, and adds a toast only for
     * "Free". ERROR just hides progress. TIMEOUT shows a dialog only while a context is present
     * and passes this fragment as the callback.
     */
    private fun handleAddSubscriptionResponse(response: Resource<AddSubscriptionResponse>) {
        when (response.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                if (selectedPlanId == "Free"){
                    CommonUtility.showShortToast("Plan Activated")
                }

                SharedPreferenceManager.setPackageId(requireContext(), position?.let { allPackagesData?.packages?.get(it)?.id?.toString() })
                DialogSubscriptionAdded(requireContext(), subscriptionId).showDialog()
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                context?.getString(R.string.time_out_message)?.let {
                    CommonTimeOutDialog(requireContext()).showDialog(it, this)
                }
            }

            Status.IDLE -> {
            }
        }
    }


    private fun setOnClickListener() {
        // Finishes the hosting activity, not only this fragment.
        binding.btnDismiss.setOnClickListener {
            requireActivity().finish()
        }

        binding.faq.setOnClickListener {
            SubscriptionFaqDialog(requireContext()).showDialog()
        }

        // Tapping the price text and tapping the radio icon lead to the same selection method for
        // each period.
        binding.monthlyPlan.setOnClickListener {
            setMonthlySelection()
        }

        binding.linYearlySelected.setOnClickListener {
            setYearlySelection()
        }

        binding.radioBttn1.setOnClickListener {
            setMonthlySelection()
        }

        binding.radioBttn2.setOnClickListener {
            setYearlySelection()
        }

        // monthDiff is max_free_count minus the free_count already used. For example, 3 minus 3
        // gives 0 and blocks the free plan with a toast, while 3 minus 1 gives 2 and calls the
        // API. If either value is missing, monthDiff is null and the API is called. Paid plans
        // need the terms checkbox and a chosen product before subscribe runs.
        binding.upgradePlan.setOnClickListener {
            val monthDiff = allPackagesData?.mypackages?.free_count?.let { freeCount ->
                allPackagesData?.max_free_count?.minus(freeCount)
            }
            if (isFreePlan()) {
                if (monthDiff != null && monthDiff == 0) {
                    CommonUtility.showShortToast("Your free trial has been ended. please upgrade to Starter/PRO")
                } else {
                    hitAddSubscriptionApi()
                }
            } else {
                if (isTermsPrivacyAccepted()){
                    if (selectedPlanId.isNotEmpty()){
                        billingConnector.subscribe(requireActivity(), selectedPlanId, 0)
                    } else {
                        CommonUtility.showShortToast("Please click on amount to select the subscription plan.")
                    }
                } else {
                    CommonUtility.showShortToast("Please accept Terms Of Service & Privacy Policy.")
                }
            }

        }
    }

    /**
     * subscrption_charge index 0 is the monthly product and index 1 the yearly one, the same
     * convention initBillingFlow and onProductsFetched use. Every when branch does the same
     * lookup. toString turns a missing id into the text "null".
     */
    private fun setMonthlySelection() {
        binding.radioBttn2.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unselect_radio_button))
        binding.radioBttn1.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.radio_button_select))
        this.selectedValidity = "month"
        // Resets the yearly option's background. The radio icons above are what mark the current
        // choice.
        binding.linYearlySelected.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blue_pure_rect)
        position?.let {
            when (subscriptionId) {
                2, 5 -> {
                    selectedPlanId = allPackagesData?.packages?.get(it)?.subscrption_charge?.get(0)?.android_subscription_id.toString()
                }
                3, 6 -> {
                    selectedPlanId = allPackagesData?.packages?.get(it)?.subscrption_charge?.get(0)?.android_subscription_id.toString()
                }
                else -> {
                    selectedPlanId = allPackagesData?.packages?.get(it)?.subscrption_charge?.get(0)?.android_subscription_id.toString()
                }
            }
        }
        // Uses whatever monthlyPrice holds at tap time, which is empty if billing has not yet
        // returned prices.
        binding.packageInfo.text = "This monthly plan will cost $monthlyPrice per month until you cancel the subscription. " + "For More information, please go through FAQ & terms of Use."
    }

    /**
     * Mirror of setMonthlySelection, reading subscrption_charge index 1 and resetting the monthly
     * option's background.
     */
    private fun setYearlySelection() {
        binding.radioBttn2.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.radio_button_select))
        binding.radioBttn1.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unselect_radio_button))
        this.selectedValidity = "year"
        binding.monthlyPlan.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blue_pure_rect)
        position?.let {
            when (subscriptionId) {
                2, 5 -> {
                    selectedPlanId = allPackagesData?.packages?.get(it)?.subscrption_charge?.get(1)?.android_subscription_id.toString()
                }
                3, 6 -> {
                    selectedPlanId = allPackagesData?.packages?.get(it)?.subscrption_charge?.get(1)?.android_subscription_id.toString()
                }
                else -> {
                    selectedPlanId = allPackagesData?.packages?.get(it)?.subscrption_charge?.get(1)?.android_subscription_id.toString()
                }
            }
        }
        binding.packageInfo.text = "This yearly plan will cost $yearlyPrice per year until you cancel the subscription. For More information, please go through FAQ & terms of Use."
    }

    /**
     * Returns true for an empty string, because all over no characters is true. "123" gives true
     * and "12a" gives false.
     */
    fun containsOnlyDigits(input: String): Boolean {
        return input.all { it.isDigit() }
    }


    /**
     * Ids 2, 3, 5, 6 and 12 query both the monthly (index 0) and yearly (index 1) products. Any
     * other id leaves the list empty. The connector auto-acknowledges and auto-consumes purchases,
     * and reports everything through the listener set below.
     */
    private fun initBillingFlow() {
        val productIdList = arrayListOf<String>()
        position?.let {
            when (subscriptionId) {
                2, 5 -> {
                    productIdList.add(allPackagesData?.packages?.get(it)?.subscrption_charge?.get(0)?.android_subscription_id.toString())
                    productIdList.add(allPackagesData?.packages?.get(it)?.subscrption_charge?.get(1)?.android_subscription_id.toString())
                }
                3, 6, 12 -> {
                    productIdList.add(allPackagesData?.packages?.get(it)?.subscrption_charge?.get(0)?.android_subscription_id.toString())
                    productIdList.add(allPackagesData?.packages?.get(it)?.subscrption_charge?.get(1)?.android_subscription_id.toString())
                }
            }
        }

        // Initializing
        billingConnector = BillingConnector(requireContext(), "license_key")
            .setSubscriptionIds(productIdList)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()


        // If you want to listen for all the events of
        // in-app payment flow use BillingEventListener
        billingConnector.setBillingEventListener(object : BillingEventListener {

            // Each product is matched against the package's monthly and yearly ids. When a product
            // has two pricing phases the second one's price is shown, which in Play Billing
            // follows an introductory or trial phase. With a single phase, that phase's price is
            // used. Any exception ends the loop for the remaining products and is only printed.
            override fun onProductsFetched(productDetails: List<ProductInfo>) {
                try {
                    if (position != null) {
                        for (i in productDetails.indices) {
                            val pricingPhaseList = productDetails[i].subscriptionOfferDetails[0].pricingPhases.pricingPhaseList
                            if (productDetails[i].productDetails.productId == allPackagesData?.packages?.get(position!!)?.subscrption_charge?.get(0)?.android_subscription_id.toString()) {
                                if (productDetails[i].subscriptionOfferDetails.count() > 0 && pricingPhaseList.count() > 0) {
                                    monthlyPrice = if (pricingPhaseList.size == 2) {
                                        pricingPhaseList[1].formattedPrice
                                    } else {
                                        pricingPhaseList[0].formattedPrice
                                    }
                                    setDataOnView()
                                }
                            } else if (productDetails[i].productDetails.productId == allPackagesData?.packages?.get(position!!)?.subscrption_charge?.get(1)?.android_subscription_id.toString()) {
                                if (productDetails[i].subscriptionOfferDetails.count() > 0 && pricingPhaseList.count() > 0) {
                                    yearlyPrice = if (pricingPhaseList.size == 2) {
                                        pricingPhaseList[1].formattedPrice
                                    } else {
                                        pricingPhaseList[0].formattedPrice
                                    }
                                    val currencyCode = if (pricingPhaseList.size == 2) {
                                        pricingPhaseList[1].priceCurrencyCode
                                    } else {
                                        pricingPhaseList[0].priceCurrencyCode
                                    }
                                    if (yearlyPrice.isNotEmpty() && currencyCode == "INR" && yearlyPrice != "Free") {
                                        binding.yearlyPerMonth.visibility = View.GONE
                                    } else {
                                        binding.yearlyPerMonth.visibility = View.GONE
                                    }
                                    setDataOnView()
                                }
                            } else if (productDetails[i].productDetails.productId == allPackagesData?.packages?.get(position!!)?.subscrption_charge?.get(0)?.android_subscription_id.toString()) {
                                if (productDetails[i].subscriptionOfferDetails.count() > 0 && pricingPhaseList.count() > 0) {
                                    monthlyPrice = if (pricingPhaseList.size == 2) {
                                        pricingPhaseList[1].formattedPrice
                                    } else {
                                        pricingPhaseList[0].formattedPrice
                                    }
                                    setDataOnView()
                                }
                            } else if (productDetails[i].productDetails.productId == allPackagesData?.packages?.get(position!!)?.subscrption_charge?.get(1)?.android_subscription_id.toString()) {
                                if (productDetails[i].subscriptionOfferDetails.count() > 0 && pricingPhaseList.count() > 0) {
                                    yearlyPrice = if (pricingPhaseList.size == 2) {
                                        pricingPhaseList[1].formattedPrice
                                    } else {
                                        pricingPhaseList[0].formattedPrice
                                    }
                                    val currencyCode = if (pricingPhaseList.size == 2) {
                                        pricingPhaseList[1].priceCurrencyCode
                                    } else {
                                        pricingPhaseList[0].priceCurrencyCode
                                    }
                                    if (currencyCode == "INR") {
                                        binding.yearlyPerMonth.visibility = View.VISIBLE
                                        // strip grouping separators and the rupee sign before parsing
                                        justMonthlyPrice = yearlyPrice.replace(",", "").replace("\u20b9", "").replace(",", "").toDouble() / 12
                                    } else {
                                        binding.yearlyPerMonth.visibility = View.GONE
                                    }
                                    setDataOnView()
                                }
                            }
                            // Every product is appended here, matched or not.
                            fetchedProductInfoList.add(productDetails[i])
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Calls hitAddSubscriptionApi once per purchase. Each request carries the current
            // selectedPlanId and selectedValidity, not the purchased product's own id.
            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
                purchases.forEach {
                    val pduct = it.product
                    val purchaseToken = it.purchaseToken
                    if (pduct.equals("subscription_id_3", ignoreCase = true)) {
                        Log.d("BillingConnector", "Product purchased: $pduct")
                        Toast.makeText(
                            requireActivity(),
                            "Product purchased: $pduct",
                            Toast.LENGTH_SHORT
                        ).show()

                        Log.d("BillingConnector", "Purchase token received")
                        Toast.makeText(
                            requireActivity(),
                            "Purchase token: $purchaseToken",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    hitAddSubscriptionApi()
                    // collect all the purchased data
                    purchasedInfoList.add(it)
                }
            }

            // The ProductType branches do nothing, and only the unmatched case logs. Purchases are
            // logged and toasted only for one fixed product id.
            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                when (productType) {
                    ProductType.INAPP -> {
                    }

                    ProductType.SUBS -> {
                    }

                    ProductType.COMBINED -> {
                    }

                    else -> {
                        Log.d("BillingConnector", "None of the above ProductType match")
                    }
                }

                purchases.forEach {
                    val productId = it.product
                    if (productId == "non_consumable_id_2") {
                        Log.d("BillingConnector", "Purchased product fetched: $it")
                        Toast.makeText(
                            requireActivity(),
                            "Purchased product fetched: $it",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Logs and toasts only for that one product id. Other acknowledgements pass silently.
            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                if (purchase.product == "non_consumable_id_2") {
                    Log.d("BillingConnector", "Acknowledged: ${purchase.product}")
                    Toast.makeText(
                        requireActivity(),
                        "Acknowledged: ${purchase.product}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Only "consumable_id_1" is logged and toasted, and any other product falls to the
            // empty else.
            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
                when (purchase.product) {
                    "consumable_id_1" -> {
                        Log.d("BillingConnector", "Consumed: ${purchase.product}")
                        Toast.makeText(
                            requireActivity(),
                            "Consumed: ${purchase.product}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                    }
                }
            }

            // Only ITEM_ALREADY_OWNED triggers any action. Every error type is logged at the end
            // with its type, response code and debug message.
            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                // handle the product error
                when (response.errorType) {
                    ErrorType.ITEM_ALREADY_OWNED -> {
                        var isValidSubscription=false
                        // When the store reports the product as owned and the stored valid_upto is
                        // today or earlier (daysLeft 0 or less), the backend is told about the
                        // subscription again. A null daysLeft never calls it.
                        val daysLeft = checkForDaysLeft()
                        if (daysLeft!=null) {
                            if (daysLeft <=0 ) {
                               isValidSubscription = true
                            }
                        }

                        if (isValidSubscription){
                            hitAddSubscriptionApi()
                        }
                    }
                    ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR -> {

                    }

                    ErrorType.BILLING_UNAVAILABLE -> {

                    }

                    ErrorType.SERVICE_UNAVAILABLE -> {

                    }

                    ErrorType.USER_CANCELED -> {

                    }

                    ErrorType.DEVELOPER_ERROR -> {

                    }

                    ErrorType.BILLING_ERROR -> {

                    }

                    ErrorType.ITEM_UNAVAILABLE -> {

                    }

                    ErrorType.ITEM_NOT_OWNED -> {

                    }

                    ErrorType.ACKNOWLEDGE_ERROR -> {

                    }

                    ErrorType.ACKNOWLEDGE_WARNING -> {

                    }

                    ErrorType.CONSUME_ERROR -> {

                    }

                    ErrorType.CONSUME_WARNING -> {

                    }

                    ErrorType.CLIENT_NOT_READY -> {


                    }

                    ErrorType.CLIENT_DISCONNECTED -> {

                    }

                    ErrorType.PRODUCT_NOT_EXIST -> {

                    }

                    ErrorType.ERROR -> {

                    }

                    else -> {
                        Log.d("BillingConnector", "None of the above ErrorType match")
                    }
                }

                Log.d(
                    "BillingConnector",
                    "Error type: ${response.errorType}" +
                            " Response code: ${response.responseCode}" +
                            " Message: ${response.debugMessage}"
                )
            }
        })
    }


    /**
     * Both dates are reduced to midnight in the default time zone by formatting and reparsing, so
     * the difference comes out in whole days. A missing valid_upto falls back to today and yields
     * 0. parse throws ParseException for text not in yyyy-MM-dd form.
     */
    private fun checkForDaysLeft(): Long? {
        // Get the current time
        val time = Calendar.getInstance().time
        println("Current time => $time")

        // Format the current time to yyyy-MM-dd format
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedCurrentTime = dateFormat.parse(dateFormat.format(time))

        // Get the expiry date from mypackages object
        val expiryDateString = allPackagesData?.mypackages?.valid_upto
        val convertedExpiryDate = expiryDateString?.let { dateFormat.parse(it) }

        // Calculate the time difference
        val expiryTimeMillis = convertedExpiryDate?.time ?: formattedCurrentTime?.time
        // Expiry minus today in milliseconds. Dividing by 86,400,000 ms per day truncates toward
        // zero, so three days ahead gives 3 and one day past gives -1.
        val differenceInMillis = formattedCurrentTime?.let { current -> expiryTimeMillis?.minus(current.time) }

        // Convert milliseconds to days
        val daysLeft = differenceInMillis?.div(1000 * 60 * 60 * 24)

        return daysLeft
    }


    /**
     * Lists the selected package's permissions. If they are missing, the adapter keeps its initial
     * content. packages.get throws if position is out of range.
     */
    private fun setUpRecyclerView() {
        adapter = MySubscriptionAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        position?.let {
            allPackagesData?.packages?.get(it)?.permissions?.let { it1 ->
                adapter.updateData(
                    it1
                )
            }
        }
    }

    /**
     * Passed to CommonTimeOutDialog as the callback, and does nothing when called.
     */
    override fun onTimeout(isCancel: Boolean, status: Int) {

    }
}
