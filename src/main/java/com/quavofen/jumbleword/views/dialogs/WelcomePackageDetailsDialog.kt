/*
 * Shows a dialog that cannot be cancelled. It lists the first welcome package's permissions, and
 * tapping either button claims that package through PlayGameViewModel's add-subscription call.
 * showDialog must run first, because it initialises the binding that every other method reads. It
 * also subscribes to responseAddSubscription with the fragment as lifecycle owner. Each response
 * goes to handleAddSubscriptionResponse, which hides the fragment's progress indicator and then
 * stores the package id, notifies the callback and closes the dialog on success, or shows a
 * timeout dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogWelcomePackageDetailsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AddSubscriptionRequest
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.WelcomePackage
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.MySubscriptionAdapter
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * requireActivity is a BaseFragment despite its name; it supplies the view model store, the
 * lifecycle for observing and the progress indicator.
 */
class WelcomePackageDetailsDialog(
    var context: Context,
    var welcomePackages: ArrayList<WelcomePackage>?,
    var requireActivity: BaseFragment,
    var subscriptionAddedCallBack: SubscriptionAddedCallBack? = null
) : TimeoutCallbackListener {

    private lateinit var binding: DialogWelcomePackageDetailsBinding
    private var dialog: AlertDialog? = null

    /**
     * Created on first access, in the fragment's view model store, so other users of that store
     * get the same instance.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(
            requireActivity as ViewModelStoreOwner,
            ViewModelFactory.getInstance()
        ).get(PlayGameViewModel::class.java)
    }

    fun showDialog(context: Context) {
        binding = DialogWelcomePackageDetailsBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)

        // Registered before any tap can send a request; it follows the fragment's lifecycle, not
        // the dialog's.
        playGameViewModel.responseAddSubscription.observe(requireActivity as LifecycleOwner) {
            it.let { it1 ->
                handleAddSubscriptionResponse(it1)
            }
        }
        builder.setView(binding.root)

        setOnClickListener()

        // Teachers see different button wording, but the button does the same thing for every user
        // type.
        if (SharedPreferenceManager.getUserType(context) == "teacher") {
            binding.upgradePlan.text = context.getString(R.string.explore_now)
        }
        setUpRecyclerView()

        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps cannot close the dialog; the SUCCESS branch is the only
        // dismissal here.
        dialog?.setCancelable(false)
    }

    private fun setUpRecyclerView() {
        val adapter = MySubscriptionAdapter(context, false)
        binding.rvDetails.layoutManager = LinearLayoutManager(context)
        binding.rvDetails.adapter = adapter
        // Only the first package's permissions are shown; a null or empty list leaves the adapter
        // without data.
        if (!welcomePackages.isNullOrEmpty()) {
            welcomePackages?.get(0)?.permissions?.let { adapter.updateData(it) }
        }
    }

    private fun setOnClickListener() {

        binding.upgradePlan.setOnClickListener {
            hitAddSubscriptionApi()
        }

        // Dismiss also claims the welcome package rather than closing directly, so the dialog
        // closes only after a successful response.
        binding.btnDismiss.setOnClickListener {
            hitAddSubscriptionApi()
        }
    }

    private fun showProgress() {
        requireActivity.showProgress()
    }

    private fun hideProgress() {
        requireActivity.hideProgress()
    }

    private fun hitAddSubscriptionApi() {
        // Returns without feedback when there is no package or no connection, so no progress is
        // shown and the dialog stays open.
        if (!welcomePackages.isNullOrEmpty()) {
            if (CommonUtility.isConnected()) {
                showProgress()
                val request = AddSubscriptionRequest()

                // The same id fills both the subscription id and the package id; a null id gives
                // null in both.
                val id = welcomePackages?.get(0)?.id
                request.setSubscription_id(id?.toString())
                request.set_welcome("Yes")
                request.set_count_incr("Yes")
                request.setPackage_type("Free")
                request.setFree_count(1)
                request.setValid_upto_type(welcomePackages?.get(0)?.validity_type)
                request.setSubscription_status("active")
                request.setUserid(SharedPreferenceManager.getUserId(context))
                request.setPackageid(id?.toString())
                request.setType(SharedPreferenceManager.getUserType(context))
                request.setEmail(SharedPreferenceManager.getUserEmail(context).toString())
                request.setStatus("Completed")
                playGameViewModel.callAddSubscriptionApi(request)
            }
        }
    }

    private fun handleAddSubscriptionResponse(resource: Resource<AddSubscriptionResponse>) {
        when(resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                // A null response id is stored as the text "null", because toString on a nullable
                // value yields that.
                SharedPreferenceManager.setPackageId(context, resource.data?.id.toString())
                subscriptionAddedCallBack?.subscriptionAdded()
                dialog?.dismiss()
            }
            // The dialog stays open after an error, so the user can tap again to retry.
            Status.ERROR -> {
                hideProgress()
            }
            // Progress was already shown before the request, so these states change nothing.
            Status.LOADING -> {}
            Status.IDLE -> {}
            Status.TIMEOUT -> {
                hideProgress()
                val message: String = context.getString(R.string.time_out_message)
                val commonTimeOutDialog = CommonTimeOutDialog(context)
                // Passing this dialog as the listener routes the timeout dialog's result to
                // onTimeout.
                commonTimeOutDialog.showDialog(message, this)
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
