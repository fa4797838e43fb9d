/*
 * Shows a full-screen profile dialog for the signed-in student or, when isOther is true, for
 * another user. Its buttons lead to profile edits, account deletion, streak details and outside
 * pages. showDialog must run first: it inflates the binding, gets a PlayGameViewModel scoped to
 * the given activity (or, failing that, the fragment), attaches four observers and then sends the
 * profile and streak requests. Results come back through those observers into the handle methods,
 * which hide the shared progress indicator and update the views. Dismissing the dialog removes the
 * observers, so a later showDialog call attaches them again.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.UpdateProfileResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.DialogStudentUserProfileBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.MyStreakData
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.ChangeAvatarActivity
import com.quavofen.jumbleword.views.activities.PDFViewActivity
import com.quavofen.jumbleword.views.activities.SplashActivity
import com.quavofen.jumbleword.views.activities.WebViewActivity
import com.quavofen.jumbleword.views.adapters.AdapterBadges
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnItemClickListener so the badge grid reports taps here, and TimeoutCallbackListener
 * so timeout dialogs can call back. The constructor's context is used for every view, string,
 * preference and intent.
 */
class StudentUserProfileDialog(private var context: Context) : OnItemClickListener,
    TimeoutCallbackListener {
    /**
     * Profile shown when isOther is true; otherwise the dialog reads only the stored user data.
     */
    private var user: Friend? = null
    /**
     * Called with true after a name change is saved, so the caller can refresh its own views.
     */
    private var needToUpdate: ((Boolean) -> Unit)? = null
    /**
     * Only true selects another user's profile; false and null both mean the signed-in user.
     */
    private var isOther: Boolean? = null

    /**
     * When both owners are set, the activity wins, both for the view model scope and for progress
     * calls.
     */
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    private lateinit var binding: DialogStudentUserProfileBinding
    private lateinit var playGameViewModel: PlayGameViewModel
    private var adapterBadges: AdapterBadges? = null
    /**
     * Last profile response; onItemClick looks up its badges by grid position, so it must match
     * the list given to the adapter.
     */
    private var responseModel: ResponseModel? = null
    private var dialog: AlertDialog? = null
    /**
     * Null until the streak request succeeds; the streak dialog gets whatever value is here when
     * it is tapped.
     */
    private var myStreakData: MyStreakData? = null
    /**
     * Holds the name from the edit dialog until the update succeeds, because the success handler
     * writes it to preferences.
     */
    private var nameToUpdate = ""
    /**
     * Kept as fields so removeObservers can detach exactly these instances.
     */
    private val responseObserver = Observer<Resource<ResponseModel>> { handleResponse(it) }
    private val deleteUserObserver = Observer<Resource<ResponseModel>> { handleDeleteUserResponse(it) }
    private val myStreakObserver = Observer<Resource<MyStreakResponse>> { handleMyStreakResponse(it) }
    private val updateProfileObserver =
        Observer<Resource<UpdateProfileResponse>> { handleUpdateProfileResponse(it) }

    /**
     * The arguments are stored first because the click and response handlers read them later. At
     * least one of baseActivity or baseFragment must be non-null: playGameViewModel is lateinit
     * and only set in those branches, and the requests at the end use it.
     */
    fun showDialog(
        baseActivity: BaseActivity?,
        baseFragment: BaseFragment?,
        isOther: Boolean?,
        user: Friend?,
        needToUpdate: ((Boolean) -> Unit)? = null
    ) {
        this.needToUpdate = needToUpdate
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        this.isOther = isOther
        this.user = user
        // Inflated fresh on each call, so each showing gets new views and listeners.
        binding = DialogStudentUserProfileBinding.inflate(LayoutInflater.from(context))
        if (baseActivity != null) {
            playGameViewModel = ViewModelProvider(
                baseActivity, ViewModelFactory.getInstance()
            )[PlayGameViewModel::class.java]
            // Observers follow the owner's lifecycle, so responses stop reaching this dialog once
            // that activity or fragment is destroyed or this dialog is dismissed.
            playGameViewModel.response.observe(baseActivity, responseObserver)
            playGameViewModel.responseDeleteUser.observe(baseActivity, deleteUserObserver)
            playGameViewModel.getMyStreak.observe(baseActivity, myStreakObserver)
            playGameViewModel.getUpdateProfileResult().observe(baseActivity, updateProfileObserver)
        } else if (baseFragment != null) {
            playGameViewModel = ViewModelProvider(
                baseFragment, ViewModelFactory.getInstance()
            )[PlayGameViewModel::class.java]
            playGameViewModel.response.observe(baseFragment, responseObserver)
            playGameViewModel.responseDeleteUser.observe(baseFragment, deleteUserObserver)
            playGameViewModel.getMyStreak.observe(baseFragment, myStreakObserver)
            playGameViewModel.getUpdateProfileResult().observe(baseFragment, updateProfileObserver)
        }
        // Posts a plain string event on the default bus for whichever subscriber handles
        // subscriptions, then closes this dialog.
        binding.viewSubscription.setOnClickListener {
            EventBus.getDefault().post("MANAGE_SUBSCRIPTION")
            dialog?.dismiss()

        }
        binding.myStreak.setOnClickListener {
            MyStreakDialog(context, myStreakData).showDialog()
        }
        binding.deleteAccount.setOnClickListener {
            dialogDeleteAccount1()
        }
        // The edit dialog hands back its request. The name is kept before the call so
        // updateUserData can store it once the server confirms.
        binding.icEdit.setOnClickListener {
            UpdateProfileDialog(context).showDialog { request ->
                showProgress()
                nameToUpdate = request.name
                playGameViewModel.callToUpdateProfile(request)
            }
        }
        // Uses a full-screen theme, and the window background is set to transparent after show, so
        // the layout's own background is what appears.
        val builder = AlertDialog.Builder(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        builder.setView(binding.root)
        dialog = builder.create()
        // Runs on every dismissal, including the cancel in hideDialog, so observers never outlive
        // one showing.
        dialog?.setOnDismissListener { removeObservers() }
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        binding.cross.setOnClickListener {
            dialog?.dismiss()
        }
        // Three-column grid: seven badges, for example, fill two full rows and put one badge on a
        // third. The list starts empty through updateList(null) until the profile response
        // arrives.
        adapterBadges = AdapterBadges(context, this)
        binding.root.findViewById<RecyclerView>(R.id.rcvBadges).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = adapterBadges
        }
        adapterBadges?.updateList(null)
        // Another user's profile shows that user's name and id; a friend's email is not known here.
        binding.tvUserName.text = context.getString(R.string.hi) + " " +
            if (isOther == true) user?.username else SharedPreferenceManager.getUserData(context)?.user?.realName
        binding.tvUserId.text = if (isOther == true) user?.userid else SharedPreferenceManager.getUserId(context)
        binding.tvEmail.text = if (isOther == true) "" else "${context.getString(R.string.email)} ${SharedPreferenceManager.getUserEmail(context)}"
        binding.linChangeAvatar.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            val intent = Intent(context, ChangeAvatarActivity::class.java)
            context.startActivity(intent)
        }
        // The PDF base address can be overridden with a system property; the fixed relative path
        // is appended to whichever base applies.
        binding.viewHolidays.setOnClickListener {
            PDFViewActivity.open(
                context,
                (System.getProperty("jumbleword.assets.url") ?: "https://assets.example/") + "holiday_cal/holiday_list_up_state_2024.pdf"
            )
        }
        binding.viewUserVideo.setOnClickListener {
            openWebView()
        }
        // Each social icon opens its page through an ACTION_VIEW intent, so the system chooses the
        // app that handles it.
        binding.icLinkedIn.setOnClickListener {
            openBrowser("https://www.linkedin.com/company/examplebrand/?viewAsMember=true")
        }
        binding.icFacebook.setOnClickListener {
            openBrowser("https://www.facebook.com/ExampleBrand")
        }
        binding.icTwitter.setOnClickListener {
            openBrowser("https://twitter.com/ExampleBrand")
        }
        binding.icInstagram.setOnClickListener {
            openBrowser("https://www.instagram.com/examplebrand/")
        }
        binding.icYoutube.setOnClickListener {
            openBrowser("https://www.youtube.com/@examplebrand")
        }
        // B2B users see neither the subscription row nor its divider.
        if (SharedPreferenceManager.isB2BUser(context)) {
            binding.viewSubscription.visibility = View.GONE
            binding.dividerSubscription.visibility = View.GONE
        }
        // Replaces the earlier close listener: closing hides and cancels the dialog
        binding.cross.setOnClickListener {
            hideDialog()
        }
        // Both requests run only after the views and observers are ready. Their handlers fill the
        // badge grid and the streak label.
        callToGetProfileDataRequest()
        callMyStreakApi()
    }

    /**
     * Also hides progress, so dismissing while a request is pending does not leave the indicator
     * showing.
     */
    private fun removeObservers() {
        hideProgress()
        playGameViewModel.response.removeObserver(responseObserver)
        playGameViewModel.responseDeleteUser.removeObserver(deleteUserObserver)
        playGameViewModel.getMyStreak.removeObserver(myStreakObserver)
        playGameViewModel.getUpdateProfileResult().removeObserver(updateProfileObserver)
    }

    /**
     * Sends the stored user id as user_id; the result reaches handleMyStreakResponse through
     * myStreakObserver.
     */
    private fun callMyStreakApi() {
        val model = RequestModel()
        model.user_id = SharedPreferenceManager.getUserId(context)
        playGameViewModel.getMyStreak(model)
    }

    /**
     * LOADING and IDLE do nothing, because progress was already shown when the request was sent.
     */
    private fun handleUpdateProfileResponse(it: Resource<UpdateProfileResponse>) {
        when (it.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                // Saves the name before showing the success message, which falls back to a local
                // string when the server sends none.
                updateUserData()
                val dialog = CommonErrorMessageDialog(context)
                dialog.showDialog(it.data?.message ?: context.getString(R.string.update_profile_successfully),null)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val dialog = CommonTimeOutDialog(context)
                // The timeout dialog gets an empty listener, so closing it only returns to the
                // profile.
                dialog.showDialog(context.getString(R.string.time_out_message),object : TimeoutCallbackListener{
                    override fun onTimeout(isFinish: Boolean, type: Int) {

                    }

                })
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Writes the new name into both the nested user and the top-level realName of the stored data,
     * then rebuilds the greeting as the hi string, a space and the new name. The label and the
     * callback are updated even when no user data is stored.
     */
    private fun updateUserData() {
        val userData = SharedPreferenceManager.getUserData(context)
        val user = userData?.user
        user?.realName = nameToUpdate
        userData?.user = user
        userData?.realName = nameToUpdate
        SharedPreferenceManager.setUserData(context, userData)
        binding.tvUserName.text = context.getString(R.string.hi) + " " + nameToUpdate
        needToUpdate?.invoke(true)
    }

    /**
     * A streak_count of 5 shows as "5 Days". A missing count leaves the label unchanged, although
     * myStreakData is still replaced.
     */
    private fun handleMyStreakResponse(it: Resource<MyStreakResponse>) {
        when (it.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                myStreakData = it.data?.data
                myStreakData?.streak_count?.let { binding.streakDays.text = "$it Days" }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.IDLE -> {}
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * Opens the in-app web view with the video page passed under the weburl extra.
     */
    private fun openWebView() {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("weburl", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
        context.startActivity(intent)
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(context).showDialog()
    }

    /**
     * Only a success whose body status is true signs the user out: the stored user data, id and
     * type are cleared and the splash screen is started. A success with status false only hides
     * progress.
     */
    private fun handleDeleteUserResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                if (it.data?.status == true) {
                    CommonUtility.showShortToast(it.data.message)
                    SharedPreferenceManager.setUserData(context, null)
                    SharedPreferenceManager.setUserId(context, null)
                    SharedPreferenceManager.setUserType(context, null)
                    val intent = Intent(
                        JumbleScapesApplication.applicationContext(), SplashActivity::class.java
                    )
                    context.startActivity(intent)
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                val message = context.getString(R.string.time_out_message)
                val dialog = CommonTimeOutDialog(context)
                // Passes this dialog as the listener; its onTimeout takes no action.
                dialog.showDialog(message, this)
            }

            Status.IDLE -> {
            }
        }
    }

    /**
     * First of two confirmations; the delete request is sent only after Yes is chosen on both.
     */
    private fun dialogDeleteAccount1() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("${context.getString(R.string.delete_account)}!")
        builder.setMessage("Are you sure you want to delete account?")
        builder.setPositiveButton("Yes") { _, _ ->
            dialogDeleteAccount2()
        }
        builder.setNegativeButton("No") { _, _ -> }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun dialogDeleteAccount2() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("${context.getString(R.string.delete_account)}!")
        builder.setMessage("If you choose to delete your account, keep in mind that you won't be able to restore your assignment, Quiz or test data if any.")
        builder.setPositiveButton("Yes") { _, _ ->
            hitDeleteAccountApi()
        }
        builder.setNegativeButton("No") { _, _ -> }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * With no connection nothing happens and no progress is shown.
     */
    private fun hitDeleteAccountApi() {
        if (CommonUtility.isConnected()) {
            showProgress()
            val model = RequestModel()
            model.userId = "" + SharedPreferenceManager.getUserId(context)
            playGameViewModel.callDeleteUser(model)
        }
    }

    /**
     * Uses the shown user's id for another profile and the stored id otherwise. When offline, the
     * request is skipped and the badge grid stays empty.
     */
    private fun callToGetProfileDataRequest() {
        if (CommonUtility.isConnected()) {
            showProgress()
            val model = RequestModel()
            if (isOther == true) {
                model.userid = "" + user?.userid
            } else {
                model.userid = "" + SharedPreferenceManager.getUserId(context)
            }
            playGameViewModel.callToGetProfileDataRequest(model)
        }
    }

    /**
     * Stores every non-null response, but the adapter gets the badges only when the list is
     * non-empty, so an empty list leaves the grid as it was.
     */
    private fun handleResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (it.data != null) {
                    responseModel = it.data
                    if (it.data.badges != null && (it.data.badges?.size ?: 0) > 0)
                        adapterBadges?.updateList(it.data.badges)
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                val message = context.getString(R.string.time_out_message)
                val dialog = CommonTimeOutDialog(context)
                dialog.showDialog(message, this)
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Delegates to the same owner chosen in showDialog; with neither set, nothing happens.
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

    /**
     * cancel also dismisses the dialog, which triggers the dismiss listener and removes the
     * observers.
     */
    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }

    /**
     * The position indexes responseModel's badges, the same list passed to the adapter in
     * handleResponse.
     */
    override fun onItemClick(position: Int) {
        val dialog = BadgeDetailDialog(context)
        dialog.showDialog(responseModel?.badges!![position])
    }

    /**
     * No action is taken when a timeout dialog reports back.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
