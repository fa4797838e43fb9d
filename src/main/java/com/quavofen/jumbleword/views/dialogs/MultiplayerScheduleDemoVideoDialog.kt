/*
 * Shows a non-cancelable dialog with three actions: close, schedule now and schedule later.
 * showDialog must run first. It gets a PlayGameViewModel scoped to the host it is given, with the
 * activity taking precedence over the fragment, and attaches one observer that feeds every
 * response into handleResponse. Progress indicators are routed to that same host. hideDialog
 * closes the window and detaches the observer, so the host-scoped ViewModel no longer calls back
 * into a dialog that is gone.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.ScheduleMultiplayerGameActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.io.Serializable

/**
 * Dialog offering to schedule a multiplayer game now or later.
 */
class MultiplayerScheduleDemoVideoDialog(private val context : Context) :
    OnItemClickListener, TimeoutCallbackListener {
    private var dialog: AlertDialog? = null
    private var btnCancel: ImageButton? = null
    private var tvScheduleNow: TextView? = null
    private var tvScheduleLater: TextView? = null
    /**
     * This is assigned only in showDialog when a host is supplied; if both hosts are null it stays
     * uninitialized, which hideDialog checks before touching it.
     */
    private lateinit var playGameViewModel: PlayGameViewModel
    private var responseModel: ResponseModel? = null
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    /**
     * This is held as a single instance so hideDialog can remove exactly the observer that
     * showDialog registered.
     */
    private val responseObserver = Observer<Resource<ResponseModel>> { handleResponse(it) }


    fun showDialog(baseActivity: BaseActivity?, baseFragment: BaseFragment?) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        val view = View.inflate(context, R.layout.dialog_multiplayer_video_demo, null)
        // When both hosts are passed, the activity wins. The observer is tied to the host's
        // lifecycle, so it only receives updates while that host is at least started.
        if (baseActivity != null) {
            playGameViewModel =
                ViewModelProvider(baseActivity, ViewModelFactory.getInstance())
                    .get(PlayGameViewModel::class.java)
            playGameViewModel.response.observe(baseActivity, responseObserver)

        } else if (baseFragment != null) {
            playGameViewModel = ViewModelProvider(
                baseFragment, ViewModelFactory.getInstance()
            )
                .get(PlayGameViewModel::class.java)
            playGameViewModel.response.observe(baseFragment, responseObserver)
        }
        btnCancel = view.findViewById(R.id.btnCancel)
        tvScheduleNow = view.findViewById(R.id.tvScheduleNow)
        tvScheduleLater = view.findViewById(R.id.tvScheduleLater)
        val builder = AlertDialog.Builder(context).setView(view)
        dialog = builder.create()
        dialog?.show()
        // This clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not dismiss the dialog; only the three buttons close
        // it, each through hideDialog.
        dialog?.setCancelable(false)


        btnCancel?.setOnClickListener {
            hideDialog()
        }
        // This opens the scheduling screen with a freshly constructed GameType stored under the
        // key "gameType", then closes the dialog.
        tvScheduleNow?.setOnClickListener {
            val bundle = Bundle()
            val gameType = GameType()
            bundle.putSerializable("gameType", gameType as Serializable)
            val intent = Intent(context, ScheduleMultiplayerGameActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            hideDialog()
        }
        tvScheduleLater?.setOnClickListener {
            hideDialog()
        }

    }

    private fun callToGetFeedbackDataRequest() {
        if (CommonUtility.isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            playGameViewModel.callToGetProfileDataRequest(requestModel)
        }
    }

    private fun callToUpdateAppFeedbackRequest() {
        if (CommonUtility.isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            playGameViewModel.callToGetProfileDataRequest(requestModel)
        }
    }


    /**
     * IDLE and LOADING do nothing. Every other status hides progress first: SUCCESS keeps the
     * payload only when data is non-null, ERROR shows the message as a long toast, and TIMEOUT
     * opens a timeout dialog with this object as its listener.
     */
    private fun handleResponse(responseData: Resource<ResponseModel>) {
        when (responseData.status) {
            Status.IDLE, Status.LOADING -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                responseData.data?.let {
                    responseModel = it
                }

            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(responseData.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val message = context.getString(R.string.time_out_message)
                val dialog = CommonTimeOutDialog(context)
                dialog.showDialog(message, this)

            }
        }
    }

    private fun showProgress() {
        // The mutable field is copied to a local so the null check and the call use the same
        // value; without an activity, the call goes to the fragment if there is one.
        val activity = baseActivity
        if (activity != null) activity.showProgress() else baseFragment?.showProgress()
    }

    private fun hideProgress() {
        val activity = baseActivity
        if (activity != null) activity.hideProgress() else baseFragment?.hideProgress()
    }

    override fun onItemClick(position: Int) {

    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * The dialog is hidden and then cancelled, after which the observer is detached so later
     * responses are not handled here.
     */
    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
        // This guard covers a showDialog call that got neither host: the lateinit was then never
        // assigned, and reading it would throw.
        if (::playGameViewModel.isInitialized) {
            playGameViewModel.response.removeObserver(responseObserver)
        }
    }

}
