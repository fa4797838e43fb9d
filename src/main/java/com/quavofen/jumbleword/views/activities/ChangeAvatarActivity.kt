/*
 * Lets the user pick an avatar from a list supplied by the server and save it. onCreate subscribes
 * to two LiveData streams of CustomerViewModel, responseAvatar for the list fetch and response for
 * the change request, before initializeRecyclerview starts the fetch. selectedAvatar is the state
 * these steps share: the list handler sets its default, onItemClick moves it, and the change call
 * sends it. Each network call shows the progress dialog, and the SUCCESS, ERROR and TIMEOUT
 * branches of each handler hide it again.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityChangeAvatarBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.views.adapters.AdapterChangeAvatar
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.quavofen.jumbleword.R

/**
 * Loads the avatar list into a three-column grid. Confirming sends the chosen avatar to the server
 * and saves it locally once the server accepts it.
 */
class ChangeAvatarActivity : BaseActivity(),OnItemClickListener,
    PositiveClickListener , TimeoutCallbackListener{
    /**
     * Null until the first successful list fetch; onItemClick indexes into it by adapter position.
     */
    private var avatarList: java.util.ArrayList<Avatar>?=null
    private lateinit var binding: ActivityChangeAvatarBinding
    private var adapterChangeAvatar : AdapterChangeAvatar?=null
    /**
     * Its default is set by handleAvatarResponse and replaced by onItemClick; callToCahngeAvatar
     * sends it and handleResponse saves it once the server confirms.
     */
    private var selectedAvatar : Avatar?=null
    /**
     * Created at first use, in onCreate, and scoped to this activity through ViewModelProvider.
     */
    private val customerViewModel: CustomerViewModel by lazy {
        ViewModelProvider(this,
            ViewModelFactory.getInstance())[CustomerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityChangeAvatarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both observers are registered before initializeRecyclerview starts the fetch, and they
        // follow this activity's lifecycle.
        customerViewModel.response.observe(this){
            handleResponse(it)
        }
        customerViewModel.responseAvatar.observe(this){
            handleAvatarResponse(it)
        }

        initializeRecyclerview()

        JumbleScapesApplication.callTrackingApi("ChangeAvatarScreen", "")
    }

    private fun initializeRecyclerview() {
        // Three avatars per row.
        binding.rcvAvatar.layoutManager = GridLayoutManager(this, 3)
        adapterChangeAvatar= AdapterChangeAvatar(
            this,this)
        binding.rcvAvatar.adapter = adapterChangeAvatar
        binding.ibClose.setOnClickListener {
            onBackPressed()
        }
        binding.tvChangeAvatar.setOnClickListener {
            // Once the list has loaded there is always a selection, because the stored avatar (or
            // the first one) is preselected.
            if (selectedAvatar!=null)
            callToCahngeAvatar()
        }
        // The fetch comes last, once the adapter is attached and can receive the list.
        callToGetAvatar()
    }

    private fun callToCahngeAvatar() {
        // When offline, isConnected has already shown a toast, and no request or progress dialog
        // follows.
        if (isConnected()){
            showProgress()
            // Stored locally only after the server accepts the change.
            val requestModel=RequestModel()
            requestModel.userid=SharedPreferenceManager.getUserId(this)
            requestModel.avatar=selectedAvatar?.image
            customerViewModel.callToChangeAvatar(requestModel)
        }
    }

    private fun callToGetAvatar() {
        if (isConnected()){
            showProgress()
            // The list request carries no fields.
            val requestModel=RequestModel()
            customerViewModel.callToGetAvatar(requestModel)
        }
    }

    private fun handleAvatarResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            // LOADING and IDLE change nothing, so the dialog shown by callToGetAvatar stays as it
            // is.
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                it.data?.apply {
                    // A missing or empty id list shows the server message instead, or an empty
                    // toast when that message is null.
                    if (!this.imageIds.isNullOrEmpty() && this.imageIds?.size!! >0){
                        avatarList=ArrayList()
                        val list=imageIds
                        var i=0
                        while (i < list!!.size){
                            val avatar=Avatar()
                            avatar.image=list[i]
                            // Flags the id that matches the stored avatar; with no stored avatar
                            // every flag is false.
                            avatar.select=
                                if (SharedPreferenceManager.getUserAvatar(this@ChangeAvatarActivity)!=null) {
                                    list[i] == SharedPreferenceManager.getUserAvatar(this@ChangeAvatarActivity)
                                }
                                else{
                                    false
                                }
                            avatarList?.add(avatar)
                            // The default selection is the highlighted avatar, or the first one.
                            if (avatar.select == true || i == 0) selectedAvatar=avatar
                            i++
                        }
                        // Hands the freshly built list to the adapter for display.
                        adapterChangeAvatar?.updateItems(avatarList)

                    }else{
                        CommonUtility.showLongToast(message ?: "")
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.IDLE -> {

            }
            // This activity is the timeout listener, and its onTimeout is empty, so the dialog
            // simply closes.
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog= CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message),this)
            }
        }
    }

    private fun handleResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                it.data?.apply {
                    // Success needs an errorcode that is null, empty or "0" together with status
                    // true; with an acceptable errorcode but a status that is not true, only the
                    // progress dialog is hidden.
                    if (errorcode.isNullOrEmpty() || errorcode == "" || errorcode == "0") {
                        if (status == true) {
                            // Saves the image that was just sent, so updateProfileAvatar loads it
                            // later; the dialog's Done button calls onPositiveClick.
                            SharedPreferenceManager.setUserAvatar(this@ChangeAvatarActivity,selectedAvatar?.image)
                            CommonMessageDialog(this@ChangeAvatarActivity).showDialog("","Avatar changed successfully.","Done",this@ChangeAvatarActivity)
                        }
                    } else {
                        // A non-zero errorcode shows the server message as a long toast.
                        CommonUtility.showLongToast(message ?: "")
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.IDLE -> {

            }
            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog= CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message),this)
            }
        }
    }

    /**
     * Example: position 2 in a list of four leaves the flags false, false, true, false, so exactly
     * one avatar is marked; notifyDataSetChanged then redraws every row.
     */
    override fun onItemClick(position: Int) {
        selectedAvatar=avatarList!![position]
        for (i in avatarList!!.indices) {
            avatarList!![i].select = i == position
        }
        adapterChangeAvatar?.notifyDataSetChanged()

    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    /**
     * Tapping Done in the success dialog leaves the screen.
     */
    override fun onPositiveClick() {
        onBackPressed()
    }
}
