/*
 * Shows a non-cancelable dialog where the user browses avatar images from the server and picks
 * one. showDialog inflates the binding, registers observers on the CustomerViewModel's two
 * LiveData streams and requests the avatar list; handleAvatarResponse fills avatarList and shows
 * the first image. The arrow buttons move count through the list and reload the image with Glide,
 * and the cross button sends the shown avatar. handleResponse stores that avatar in
 * SharedPreferenceManager and opens a confirmation whose positive click dismisses this dialog,
 * while both handlers hide baseFragment's progress and report errors and timeouts.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogChangeAvatarBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class ChangeAvatarDialog(
    var context: Context,
    var baseFragment: BaseFragment?,
    var baseActivity: BaseActivity?
) : TimeoutCallbackListener, PositiveClickListener {

    /**
     * Index into avatarList of the avatar on screen; the arrow handlers keep it between 0 and size
     * minus 1.
     */
    private var count = 0
    private var dialog: AlertDialog? = null
    private lateinit var binding: DialogChangeAvatarBinding
    /**
     * Stays null until an avatar list response succeeds with at least one image id.
     */
    private var avatarList: ArrayList<Avatar>? = null
    /**
     * Created on first use and scoped to baseFragment, so a non-null baseFragment is needed before
     * callToGetAvatar runs; requireNotNull throws otherwise.
     */
    private val customerViewModel: CustomerViewModel by lazy {
        ViewModelProvider(
            requireNotNull(baseFragment),
            ViewModelFactory.getInstance()
        ).get(CustomerViewModel::class.java)
    }


    /**
     * binding must be assigned before initView and initClickListener, because both read it. Since
     * the dialog is not cancelable, only onPositiveClick after a successful change dismisses it.
     */
    fun showDialog() {
        binding = DialogChangeAvatarBinding.inflate(LayoutInflater.from(context))
        initView()
        initClickListener()
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(binding.root)
        dialog = dialogBuilder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)

    }

    private fun callToGetAvatar() {
        // When offline, nothing is requested and avatarList stays null, so the arrows and the
        // cross button then do nothing.
        if (CommonUtility.isConnected()) {
            baseFragment?.showProgress()
            val requestModel = RequestModel()
            customerViewModel.callToGetAvatar(requestModel)
        }
    }

    private fun initView() {
        // The observers follow the fragment's lifecycle; with a null baseFragment none are
        // registered.
        baseFragment?.let {
            customerViewModel.response.observe(
                it, Observer { response ->
                    handleResponse(response)
                }
            )
        }
        baseFragment?.let {
            customerViewModel.responseAvatar.observe(
                it, Observer { response ->
                    handleAvatarResponse(response)
                }
            )
        }
        callToGetAvatar()
    }

    private fun callToChangeAvatar() {
        // Returns before the connectivity check when count has no entry in the list.
        val avatar = avatarList?.getOrNull(count) ?: return
        if (CommonUtility.isConnected()) {
            baseFragment?.showProgress()
            // The shown avatar is sent, and stored locally only after the server accepts it.
            // Nothing is sent while the list has not arrived yet.
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(context)
            requestModel.avatar = avatar.image
            customerViewModel.callToChangeAvatar(requestModel)
        }
    }

    private fun initClickListener() {
        binding.cross.setOnClickListener {
            callToChangeAvatar()
        }
        binding.leftArrow.setOnClickListener {
            updateImageAtLeftClick()
        }
        binding.rightArrow.setOnClickListener {
            // For example, with 3 avatars and count 1, 2 < 3 so count becomes 2; at count 2, 3 < 3
            // fails and nothing changes.
            if (count + 1 < (avatarList?.size ?: 0)) {
                count++
                updateImageAtRightClick()
            }
        }
    }


    private fun updateImageAtLeftClick() {
        if (avatarList != null && avatarList!!.isNotEmpty()) {
            // count never drops below 0; at 0 the first image is simply loaded again.
            if (count > 0) {
                count--
            }
            Glide.with(context)
                .load(avatarList!![count].image)
                .override(1000, 1000)
                .into(binding.profileView as ImageView)

            // For example, going left from count 1 to 0 hides the left arrow, and the right arrow
            // is shown again because a next entry now exists.
            if (count == 0) {
                binding.leftArrow.visibility = View.INVISIBLE
            }
            binding.rightArrow.visibility = View.VISIBLE
        }
    }

    private fun updateImageAtRightClick() {
        if (avatarList != null && avatarList!!.isNotEmpty()) {
            Glide.with(context)
                .load(avatarList!![count].image)
                .override(1000, 1000)
                .into(binding.profileView as ImageView)

            binding.leftArrow.visibility = View.VISIBLE
            // For example, with 3 avatars, reaching count 2 gives 2 + 1 == 3 and hides the right
            // arrow.
            if (count + 1 == avatarList!!.size) {
                binding.rightArrow.visibility = View.INVISIBLE
            }
        }
    }


    private fun handleResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                baseFragment?.hideProgress()
                response.data?.let {
                    // A null, empty or "0" error code counts as success; any other code shows the
                    // server message instead.
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        // With no error code but a status that is false or null, only the progress
                        // is hidden.
                        if (response.data!!.status == true) {
                            // Saves the avatar at count when the response arrives, which is the
                            // one sent unless the arrows moved in between.
                            SharedPreferenceManager.setUserAvatar(context, avatarList?.getOrNull(count)?.image)
                            // Passing this as the listener makes the Done button call
                            // onPositiveClick, which closes the avatar dialog.
                            CommonMessageDialog(context).showDialog(
                                "",
                                "Avatar changed successfully.",
                                "Done",
                                this
                            )
                        }
                    }
                }
            }
            Status.ERROR -> {
                baseFragment?.hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT -> {
                baseFragment?.hideProgress()
                // Gets this as the timeout listener, whose onTimeout does nothing, so the avatar
                // dialog stays open.
                CommonTimeOutDialog(context).showDialog(
                    context.getString(R.string.time_out_message),
                    this
                )
            }
            Status.IDLE -> {
            }
        }
    }

    private fun handleAvatarResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                baseFragment?.hideProgress()
                response.data?.let {
                    // A missing or empty id list leaves avatarList as it was and only shows the
                    // server message.
                    if (it.imageIds != null && it.imageIds!!.size > 0) {
                        avatarList = ArrayList()
                        for (i in 0 until it.imageIds!!.size) {
                            val avatar = Avatar()
                            avatar.image = it.imageIds!![i]
                            val selectedAvatar = SharedPreferenceManager.getUserAvatar(context)
                            // select is true only for the id equal to the stored avatar, and is
                            // false when nothing is stored.
                            avatar.select =
                                (selectedAvatar != null && it.imageIds!![i] == selectedAvatar)
                            avatarList?.add(avatar)
                        }
                        if (avatarList != null && avatarList!!.isNotEmpty()) {
                            // Always shows index 0, which matches count starting at 0; that is why
                            // the left arrow is hidden next.
                            Glide.with(context)
                                .load(avatarList!![0].image)
                                .override(1000, 1000)
                                .into(binding.profileView as ImageView)
                        }
                        binding.leftArrow.visibility = View.INVISIBLE
                    } else {
                        CommonUtility.showLongToast(it.message ?: "")
                    }
                }
            }
            Status.ERROR -> {
                baseFragment?.hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT -> {
                baseFragment?.hideProgress()
                CommonTimeOutDialog(context).showDialog(
                    context.getString(R.string.time_out_message),
                    this
                )
            }
            Status.IDLE -> {
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun onPositiveClick() {
        dialog?.dismiss()
    }

    class UpdateProfileIcon {}
}
