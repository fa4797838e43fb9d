/*
 * Shows a non-cancelable dialog that lists a user's online friends for one game, loaded through
 * the activity-scoped PlayGameViewModel. showDialog builds and shows the AlertDialog, attaches
 * responseObserver to the view model's response LiveData, sets up the RecyclerView adapter and
 * then sends the request. Results come back through handleResponse, which fills the adapter or
 * shows an error toast. hideDialog has to run to detach the observer, because the observer is
 * registered against the activity and not the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.quavofen.jumbleword.views.adapters.AdapterOnlineFriends
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.ChangeEmailListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class OnlineFriendsDialog(private var context: Context, private var baseActivity: BaseActivity) : OnItemClickListener {
    private var changeEmailListener: ChangeEmailListener? = null
    private var dialog: AlertDialog? = null
    private var adapterOnlineFriends: AdapterOnlineFriends? = null
    private var rcvFriends: RecyclerView? = null
    private var btnCancel: ImageButton? = null
    private var tvGroupName: TextView? = null
    private var gameId: String? = null
    /**
     * Created on first use and scoped to baseActivity, so every dialog shown from the same
     * activity gets the same view model and response LiveData. LiveData replays its latest value
     * to a newly active observer, so an earlier response can reach handleResponse before the new
     * request finishes.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(baseActivity, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    /**
     * Held in a field so that hideDialog can remove the same observer instance that showDialog
     * registered.
     */
    private val responseObserver = Observer<Resource<ResponseModel>?> { response -> handleResponse(response!!) }

    fun showDialog(gameType: GameType?, gameId: String, callBackListener: CallBackListener) {
        this.changeEmailListener =  this.changeEmailListener
        this.gameId = gameId
        val view = View.inflate(context, R.layout.dialog_online_friends, null)

        rcvFriends = view.findViewById(R.id.rcvFriends)
        tvGroupName = view.findViewById(R.id.tvGroupName)
        btnCancel = view.findViewById(R.id.btnCancel)

        val builder: AlertDialog.Builder? = AlertDialog.Builder(context)
        builder?.setView(view)
        dialog = builder?.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel disabled, the back button and outside touches do not close the dialog, so
        // btnCancel is the only way out.
        dialog?.setCancelable(false)
        // The observer follows the activity's lifecycle, not the dialog's, until hideDialog
        // removes it.
        playGameViewModel.response.observe(baseActivity, responseObserver)
        tvGroupName?.text = gameType?.groupName
        rcvFriends?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterOnlineFriends = AdapterOnlineFriends(context, this)
        rcvFriends?.adapter = adapterOnlineFriends
        btnCancel?.setOnClickListener{
            hideDialog()
        }
        callToGetOnlineFriends()
    }

    /**
     * Sends the request only when connected. When offline nothing is sent and no message is shown,
     * so the list stays empty. The request carries the stored user id and the gameId saved by
     * showDialog.
     */
    private fun callToGetOnlineFriends() {
        if (CommonUtility.isConnected()) {
            val model = RequestModel()
            model.userid = SharedPreferenceManager.getUserId(context)
            model.gameid = gameId
            playGameViewModel.callToGetOnlineFriends(model)
        }
    }

    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                baseActivity.hideProgress()
                val data = resource.data
                // A null or empty friend list leaves the adapter's current items unchanged.
                if (data?.friendList != null && data.friendList!!.size > 0)
                    adapterOnlineFriends?.updateItems(data.friendList!!)
            }
            // Hides the progress indicator and shows the error message as a long toast. Any other
            // status is ignored.
            Status.ERROR -> {
                baseActivity.hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            else -> {}
        }
    }

    /**
     * Tapping a friend row has no effect.
     */
    override fun onItemClick(position: Int) {}

    fun hideDialog() {
        // Dismisses the window; showDialog builds a new dialog each time.
        playGameViewModel.response.removeObserver(responseObserver)
        dialog?.dismiss()
    }
}
