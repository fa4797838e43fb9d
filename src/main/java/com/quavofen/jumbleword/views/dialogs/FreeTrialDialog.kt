/*
 * Shows a non-cancelable dialog that lists the permissions of the user's current subscription
 * package and offers a dismiss button and an upgrade button. showDialog stores the host activity
 * or fragment, inflates the binding and wires the fragment's PlayGameViewModel observer. It then
 * builds and shows the dialog and requests the packages. handleResponse receives the LiveData
 * result, saves the subscribed package id, caches the whole response in allPackagesData and fills
 * the adapter with the matching package's permissions. The upgrade button hands that cached
 * response to SubscriptionActivity, so it carries whatever the last successful response left
 * there.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogDaysLeftBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.saveSubscription
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.SubscriptionActivity
import com.quavofen.jumbleword.views.adapters.MySubscriptionAdapter
import com.quavofen.jumbleword.views.fragments.BaseFragment

class FreeTrialDialog(var context: Context) {

    private lateinit var playGameViewModel: PlayGameViewModel
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    private lateinit var adapter: MySubscriptionAdapter
    private lateinit var binding: DialogDaysLeftBinding
    /**
     * Kept as a field so the dismiss button's listener, set before the dialog is created, can
     * close it later.
     */
    private var dialog: AlertDialog? = null
    /**
     * Null until a SUCCESS response arrives; ERROR and TIMEOUT leave it unchanged.
     */
    private var allPackagesData: SubscriptionPackagesRes? = null

    /**
     * The binding must be inflated before setOnClickListener and setUpRecyclerView use it, and
     * setUpRecyclerView creates the lateinit adapter that handleResponse fills.
     */
    fun showDialog(baseActivity: BaseActivity?, baseFragment: BaseFragment?) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        binding = DialogDaysLeftBinding.inflate(LayoutInflater.from(context))
        // playGameViewModel is set up only when a fragment is passed, so hitGetMySubscriptionsApi
        // makes no request when baseFragment is null.
        baseFragment?.apply {
            playGameViewModel =
                ViewModelProvider(
                    this,
                    ViewModelFactory.getInstance()
                )[PlayGameViewModel::class.java]
            playGameViewModel.responseSubscriptionPackage.observe(
                this
            ) { responseSubscriptionPackage ->
                handleResponse(responseSubscriptionPackage)
            }
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        setOnClickListener()
        setUpRecyclerView()
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel disabled, back presses and outside touches do nothing, so btnDismiss is the
        // only way to close the dialog.
        dialog?.setCancelable(false)
        /*Hit My Subscription API */
        hitGetMySubscriptionsApi()
    }

    /**
     * The activity takes priority, so if both hosts are passed only the activity shows progress;
     * hideProgress uses the same order so it hides on the same host.
     */
    private fun showProgress() {
        if (baseActivity != null) {
            baseActivity?.showProgress()
        } else if (baseFragment != null) {
            baseFragment?.showProgress()
        }
    }

    private fun hideProgress() {
        if (baseActivity != null) {
            baseActivity?.hideProgress()
        } else if (baseFragment != null) {
            baseFragment?.hideProgress()
        }
    }
    /*Hit My Subscriptions API*/
    private fun hitGetMySubscriptionsApi() {
        // Without a connection or without a fragment, no progress is shown and the list stays
        // empty.
        if (CommonUtility.isConnected() && ::playGameViewModel.isInitialized) {
            showProgress()
            playGameViewModel.callToGetSubsPackages(
                SharedPreferenceManager.getUserType(context), SharedPreferenceManager.getUserId(context)
            )
        }
    }

    private fun handleResponse(resource: Resource<SubscriptionPackagesRes>) {
        when (resource.status) {
            // Nothing to do here, because hitGetMySubscriptionsApi already showed progress before
            // the request.
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
                data?.run {
                    context.saveSubscription(
                        mypackages?.packageid.getInt()
                    )
                    allPackagesData = data
                    // Show the permissions of the package the user is subscribed to
                    for (i in 0 until packages!!.size) {
                        val dataModel = packages?.get(i)
                        if (mypackages?.packageid == dataModel?.id) {
                            dataModel?.permissions?.let { adapter.updateData(it) }
                            // run is inline, so this return leaves handleResponse itself, not just
                            // the lambda, once the first match is shown.
                            return
                        }
                    }
                }
            }

            // Error and timeout only stop the progress indicator; the list and the cached packages
            // are left as they were.
            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

     private fun setUpRecyclerView() {
        adapter = MySubscriptionAdapter(context)
        binding.root.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@FreeTrialDialog.adapter
        }
    }

    private fun setOnClickListener() {
        binding.btnDismiss.setOnClickListener {
            dialog?.dismiss()
        }

        // The dialog stays open behind the started activity; allPackagesData is sent under the
        // same "allPackagesData" key that FreeTrialEndDialog uses.
        binding.upgradePlan.setOnClickListener {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra("allPackagesData",allPackagesData)
            context.startActivity(intent)
        }
    }
}
