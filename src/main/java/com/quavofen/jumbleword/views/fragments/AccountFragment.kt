/*
 * Shows the account screen, and its response handler turns a network `Resource` into UI feedback
 * from `BaseFragment`. After the view is created, two setup steps run in order. The handler closes
 * the shared progress dialog on every settled status (`SUCCESS`, `ERROR`, `TIMEOUT`). It then
 * shows a long toast for `ERROR` or a timeout dialog for `TIMEOUT`, with this fragment as the
 * dialog's listener.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Implements `TimeoutCallbackListener` so the fragment can pass itself to `CommonTimeOutDialog`.
 */
class AccountFragment : BaseFragment(), TimeoutCallbackListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_account, container, false)
    }
 
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerview()
        callToGetHomeDataRequest()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun initializeRecyclerview() {

    }

    private fun callToGetHomeDataRequest() {
        // The inherited check already shows the network-error toast when offline, so nothing else
        // happens in that case.
        if (isConnected()) {
            val request = RequestModel()
        }
    }

    private fun handleCategoryResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            // `LOADING` and `IDLE` leave the progress dialog as it is.
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                // `hideProgress` only dismisses a dialog that exists, so this call does nothing if
                // `showProgress` never ran.
                hideProgress()

                val responseModel = resource.data
            }

            Status.ERROR ->{
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // `requireContext()` throws if the fragment is detached, and `this` is passed so
                // `onTimeout` receives the dialog's result.
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message),this)
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

}
