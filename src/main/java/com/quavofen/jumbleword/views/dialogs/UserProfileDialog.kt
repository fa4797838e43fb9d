/*
 * Shows a profile dialog for either the signed-in user or another player given as a Friend, and
 * fills it from a profile request made through a PlayGameViewModel scoped to the given activity or
 * fragment. showDialog has to run first. It inflates and binds the views, wires the click
 * handlers, registers the LiveData observers, shows the dialog and only then sends the request.
 * handleResponse later fills in the badges and statistics. Account deletion passes through two
 * confirmation dialogs before the API call, and a successful reply clears the stored user and
 * starts the splash screen again. Progress indicators go through the activity if one was given,
 * otherwise through the fragment.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.ChangeAvatarActivity
import com.quavofen.jumbleword.views.activities.SocialLoginActivityNew
import com.quavofen.jumbleword.views.activities.SplashActivity
import com.quavofen.jumbleword.views.activities.WebViewActivity
import com.quavofen.jumbleword.views.adapters.AdapterBadges
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

import org.greenrobot.eventbus.EventBus

/**
 * Serves as the badge adapter's click listener and as the timeout dialog's callback. The
 * constructor context is kept in a nullable field, and nearly every use asserts it non-null with
 * !!.
 */
class UserProfileDialog(context: Context) : OnItemClickListener, TimeoutCallbackListener {
    /**
     * Assigned in showDialog only when baseActivity or baseFragment is non-null. At least one of
     * them must be given, or the dismiss listener and the requests would read an uninitialised
     * property.
     */
    private lateinit var playGameViewModel: PlayGameViewModel
    private var context: Context? = null
    private var dialog: AlertDialog? = null
    private var btnAdd: Button? = null
    private var adapterBadges: AdapterBadges? = null
    private var rcvBadges: RecyclerView? = null
    private var btnCancel: ImageButton? = null
    var tvUserName: TextView? = null
    var tvChangeAvatar: TextView? = null
    var tvYourReport: TextView? = null
    var tvUpdateFrequency: TextView? = null
    var tvTitle: TextView? = null
    var tvNoBadgeMessage: TextView? = null
    var tvLeaderBoardPos: TextView? = null
    var tvTotalScore: TextView? = null
    var tvMultiplayerSessions: TextView? = null
    var tvTotalFriends: TextView? = null
    var tvHeading: TextView? = null
    private var llLoginUser: LinearLayout? = null
    private var llOtherUser: LinearLayout? = null
    /**
     * Only true selects other-user mode; both null and false show the signed-in user's own
     * profile.
     */
    private var isOther: Boolean? = null
    private var user: Friend? = null
    /**
     * Request code passed to startActivityForResult, so the social login result goes back to the
     * owning activity or fragment, not to this dialog.
     */
    private val SOCIAL_LOGIN_CODE = 767
    /**
     * Holds the last successful profile reply; onItemClick looks up a tapped badge in it by
     * position.
     */
    private var responseModel: ResponseModel? = null
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    private var viewDashBoard : TextView? = null
    /**
     * lateinit because it is only bound after the layout is inflated in showDialog.
     */
    private lateinit var viewSubscription : TextView
    private var viewUserVideo : TextView? = null

    init {
        this.context = context
    }

    fun showDialog(
        baseActivity: BaseActivity?,
        baseFragment: BaseFragment?,
        isOther: Boolean?,
        user: Friend?
    ) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        this.isOther = isOther
        this.user = user
        // Inflated without a parent, because the view is handed to the dialog builder as its whole
        // content.
        val inflate = View.inflate(context, R.layout.dialog_user_profile, null)
        // The result of this call is not used; the factory is fetched again for each
        // ViewModelProvider below.
        ViewModelFactory.getInstance()
        val responseObserver = Observer<Resource<ResponseModel>> { this.handleResponse(it) }
        // The observer is typed for nullable values, but the value is asserted non-null before it
        // is handled.
        val deleteUserObserver = Observer<Resource<ResponseModel>?> { this.handleDeleteUserResponse(it!!) }
        // If both owners are given, the activity wins and the fragment's scope is never used.
        if (baseActivity != null) {
            playGameViewModel = ViewModelProvider(
                baseActivity, ViewModelFactory.getInstance() as ViewModelProvider.Factory
            )[PlayGameViewModel::class.java]
            // Each showDialog call adds observers to the owner-scoped ViewModel. They are removed
            // when this dialog is dismissed, and a new observer receives the latest stored value
            // while the owner is active.
            playGameViewModel.response.observe(baseActivity, responseObserver)
            playGameViewModel.responseDeleteUser.observe(baseActivity, deleteUserObserver)
        } else if (baseFragment != null) {
            playGameViewModel = ViewModelProvider(
                baseFragment, ViewModelFactory.getInstance() as ViewModelProvider.Factory
            )[PlayGameViewModel::class.java]
            playGameViewModel.response.observe(baseFragment, responseObserver)
            playGameViewModel.responseDeleteUser.observe(baseFragment, deleteUserObserver)
        }
        btnAdd = inflate.findViewById(R.id.btnAdd)
        btnCancel = inflate.findViewById(R.id.btnCancel)
        tvUserName = inflate.findViewById(R.id.tvUserName)
        rcvBadges = inflate.findViewById(R.id.rcvBadges)
        tvChangeAvatar = inflate.findViewById(R.id.tvChangeAvatar)
        tvYourReport = inflate.findViewById(R.id.tvYourReport)
        tvUpdateFrequency = inflate.findViewById(R.id.tvUpdateFrequency)
        tvTitle = inflate.findViewById(R.id.tvTitle)
        llLoginUser = inflate.findViewById(R.id.llLoginUser)
        llOtherUser = inflate.findViewById(R.id.llOtherUser)
        tvNoBadgeMessage = inflate.findViewById(R.id.tvNoBadgeMessage)
        tvLeaderBoardPos = inflate.findViewById(R.id.tvLeaderBoardPos)
        tvTotalScore = inflate.findViewById(R.id.tvTotalScore)
        tvMultiplayerSessions = inflate.findViewById(R.id.tvMultiplayerSessions)
        tvTotalFriends = inflate.findViewById(R.id.tvTotalFriends)
        tvHeading = inflate.findViewById(R.id.tvHeading)
        viewDashBoard = inflate.findViewById(R.id.view_dashboard)
        viewUserVideo = inflate.findViewById(R.id.view_user_video)
        viewSubscription = inflate.findViewById(R.id.view_subscription)
        val deleteAccount = inflate.findViewById<TextView>(R.id.delete_account)
        val dismiss = inflate.findViewById<ImageView>(R.id.btn_dismiss)

        // my referral
        inflate.findViewById<View>(R.id.view_referrals).setOnClickListener { MyReferralsDialog(context!!).showDialog(
            baseActivity,
            baseFragment
        )}
        
        // Closes the profile and posts a plain String event on the default EventBus; whoever
        // subscribes to String events handles it.
        viewSubscription.setOnClickListener {
            dialog?.dismiss()
            EventBus.getDefault()
                .post("MANAGE_SUBSCRIPTION")
        }
        deleteAccount.setOnClickListener{
            dialogDeleteAccount1()
        }

        val materialDialogBuilder = AlertDialog.Builder(
            context!!
        )
        materialDialogBuilder.setView(inflate)
        dialog = materialDialogBuilder.create()
        // Detaching here means replies that arrive after the dialog closes no longer touch its
        // views. It also stops a later showDialog from leaving duplicate observers behind.
        dialog?.setOnDismissListener {
            playGameViewModel.response.removeObserver(responseObserver)
            playGameViewModel.responseDeleteUser.removeObserver(deleteUserObserver)
        }
        dialog?.show()
        // Makes the window background transparent so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches no longer close the dialog. Only the dismiss and cancel
        // buttons, or actions that call dismiss, can close it.
        dialog?.setCancelable(false)


        dismiss?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog?.dismiss()
            }
        })

        if (rcvBadges != null) {
            // Three columns, so for example seven badges lay out in three rows (3, 3, 1).
            rcvBadges!!.setLayoutManager(GridLayoutManager(context!!, 3))
        }
        adapterBadges = AdapterBadges(context!!, this)
        rcvBadges?.adapter = adapterBadges
        // Starts with an empty list; the badges arrive only after handleResponse gets a reply.
        adapterBadges?.updateList(null)
        if (tvUserName != null)
            // If no user data is stored, string concatenation turns the missing name into the text
            // null.
            tvUserName!!.setText("Hi " + SharedPreferenceManager.getUserData(context!!)?.user?.realName)
        // A "teacher" user type shows the dashboard entry and hides tvYourReport. Every other type
        // hides the dashboard entry and labels tvYourReport with the dashboard string.
        if (SharedPreferenceManager.getUserType(context) != null && SharedPreferenceManager.getUserType(
                context
            ) == "teacher"
        ) {
            viewDashBoard?.visibility = View.VISIBLE
            tvYourReport?.setText("UPDATE YOUR EMAIL")
            tvYourReport?.visibility= View.GONE
        } else {
            viewDashBoard?.visibility = View.GONE
            tvYourReport?.text = context!!.getString(R.string.dashboard)

        }

        if (tvChangeAvatar != null) {
            tvChangeAvatar!!.setOnClickListener {
                JumbleScapesApplication.playButtonSound()
                context!!.startActivity(Intent(context!!, ChangeAvatarActivity::class.java))
            }
        }

        viewDashBoard?.setOnClickListener {
            // Package ids "4" and "5" get the feature-locked dialog instead of the website. Every
            // other value, including null, opens the site.
            if (SharedPreferenceManager.getPackageId(context) != "4" &&
                SharedPreferenceManager.getPackageId(context) != "5") {
                CommonUtility.openWebsiteOnBrowser(context!!)
            }else{
                openFeatureLocked()
            }
        }

        viewUserVideo?.setOnClickListener {
            openWebView()
        }

        val linkedIn = inflate.findViewById<ImageView>(R.id.ic_linked_in)
        val facebook = inflate.findViewById<ImageView>(R.id.ic_facebook)
        val twitter = inflate.findViewById<ImageView>(R.id.ic_twitter)
        val instagram = inflate.findViewById<ImageView>(R.id.ic_instagram)
        val youtubeChannel = inflate.findViewById<ImageView>(R.id.ic_youtube)
        // Each icon sends an ACTION_VIEW intent for its public page, so whichever installed app
        // handles the link opens it.
        linkedIn.setOnClickListener {
            openBrowser("https://www.linkedin.com/company/exampleorg/?viewAsMember=true")
        }

        facebook.setOnClickListener {
            openBrowser("https://www.facebook.com/exampleorg")
        }
        twitter.setOnClickListener {
            openBrowser("https://twitter.com/exampleorg")
        }
        instagram.setOnClickListener {
            openBrowser("https://www.instagram.com/exampleorg/")
        }
        youtubeChannel.setOnClickListener {
            openBrowser("https://www.youtube.com/@exampleorg")
        }



        if (tvYourReport != null) {
            tvYourReport!!.setOnClickListener {
                    // Teachers start social login through the owner so the result comes back
                    // there. Everyone else hears the button sound and gets the website.
                    if (SharedPreferenceManager.getUserType(context) != null && SharedPreferenceManager.getUserType(
                        context
                    ) == "teacher"
                ) {
                    val intent = Intent(context, SocialLoginActivityNew::class.java)
                    if (baseActivity != null) {
                        baseActivity.startActivityForResult(intent, SOCIAL_LOGIN_CODE)
                    } else if (baseFragment != null) {
                        baseFragment.startActivityForResult(intent, SOCIAL_LOGIN_CODE)
                    }
                } else {
                    JumbleScapesApplication.playButtonSound()
                    CommonUtility.openWebsiteOnBrowser(context!!)
                }
            }
        }
        if (tvUpdateFrequency != null) {
            tvUpdateFrequency!!.setOnClickListener {
                EmailReportDialog(context!!).showDialog()
            }
        }
        // Cancelling also fires the dismiss listener, which detaches the observers.
        if (btnCancel != null) {
            btnCancel!!.setOnClickListener {
                hideDialog()
            }
        }
        // Applied now so the right layout shows before the reply arrives. In other-user mode the
        // title and the empty-badge message are built from the player's userid.
        if (isOther == true) {
            if (llLoginUser != null) llLoginUser!!.visibility = View.GONE
            if (tvUserName != null) tvUserName!!.visibility = View.GONE
            if (llOtherUser != null) llOtherUser!!.visibility = View.VISIBLE
            if (tvTitle != null) tvTitle!!.text = if ((user != null)) user!!.userid else null
            if (tvHeading != null) tvHeading!!.text = "BADGES EARNED"
            if (tvNoBadgeMessage != null)
                tvNoBadgeMessage!!.text =
                    (if ((user != null)) user!!.userid else null) + " has not earned any badge yet"
        } else {
            if (llLoginUser != null) llLoginUser!!.visibility = View.VISIBLE
            if (tvUserName != null) tvUserName!!.visibility = View.VISIBLE
            if (llOtherUser != null) llOtherUser!!.visibility = View.GONE
            if (tvTitle != null) tvTitle!!.text = "User Profile"
            if (tvHeading != null) tvHeading!!.text = "YOUR BADGES"
            if (tvNoBadgeMessage != null) tvNoBadgeMessage!!.text = "You have not earned any badges yet. Please play more to earn."
        }
        // Sent last, after every view is bound and the observers are attached, so the handler has
        // views to fill.
        callToGetProfileDataRequest()
    }

    private fun openBrowser(url: String) {
        val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context!!.startActivity(openURL)
    }
    /**
     * Opens the in-app WebViewActivity, passing the page address under the "weburl" extra.
     */
    private fun openWebView() {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("weburl", "https://www.youtube.com/channel/UC0000000000000000000000")
        context!!.startActivity(intent)
    }
    private fun openFeatureLocked() {
        FeatureLockedDialog(context!!).showDialog()
    }
    /**
     * Handles the delete-account reply; LOADING and IDLE do nothing.
     */
    private fun handleDeleteUserResponse(resource : Resource<ResponseModel>){
        when (resource.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                // Only a reply with status true logs the user out. A false status just hides the
                // progress indicator and shows no message.
                if (resource.data?.status == true) {
                    CommonUtility.showShortToast(resource.data!!.message)
                    // Clears the stored user data, id and type, so the splash screen starts with
                    // no signed-in user.
                    SharedPreferenceManager.setUserData(context, null)
                    SharedPreferenceManager.setUserId(context,null)
                    SharedPreferenceManager.setUserType(context,null)
                    // Built with the application context but started from the dialog's context. No
                    // flags are added, so the task's existing activities stay in the back stack.
                    val intent = Intent(
                        JumbleScapesApplication.applicationContext(),
                        SplashActivity::class.java
                    )
                    context!!.startActivity(intent)
                }

            }

            Status.ERROR -> {
                hideProgress()
            }
            Status.TIMEOUT -> {
                hideProgress()
                // Passes this class as the timeout callback, and onTimeout here does nothing.
                CommonTimeOutDialog(context!!).showDialog(context!!.getString(R.string.time_out_message), this)
            }

            Status.IDLE -> {

            }
        }
    }

    /**
     * First confirmation step: Yes opens the second warning, and No only closes this alert.
     */
    private fun dialogDeleteAccount1(){
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(context!!.getString(R.string.delete_account) + "!")
        builder.setMessage("Are you sure you want to delete account?")

        // add Yes and No button to dialog
        builder.setPositiveButton("Yes") { dialog, which ->
            dialogDeleteAccount2()
        }
        builder.setNegativeButton("No") { dialog, which ->
        }

        // create and show the dialog
        val dialog = builder.create()
        dialog.show()
    }
    /**
     * Second confirmation, warning about data that cannot be restored; only Yes here sends the
     * delete request.
     */
    private fun dialogDeleteAccount2(){
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(context!!.getString(R.string.delete_account) + "!")
        builder.setMessage("If you choose to delete your account, keep in mind that you won't be able to restore your assignment, Quiz or test data if any.")

        // add Yes and No button to dialog
        builder.setPositiveButton("Yes") { dialog, which ->
            hitDeleteAccountApi()
        }
        builder.setNegativeButton("No") { dialog, which ->
        }

        // create and show the dialog
        val dialog = builder.create()
        dialog.show()
    }
    private fun hitDeleteAccountApi(){
        // When offline, nothing is sent and no message is shown.
        if (CommonUtility.isConnected()){
            showProgress()
            val requestModel = RequestModel()
            // Uses the userId field, not the userid field used for the profile request. A missing
            // stored id becomes the text null through the string template.
            requestModel.userId = "${SharedPreferenceManager.getUserId(context)}"

            playGameViewModel.callDeleteUser(requestModel)
        }
    }

    // Asks for the shown user's profile: their statistics and badges
    private fun callToGetProfileDataRequest() {
        // When offline, no request is made, and the dialog keeps its empty badge grid and
        // placeholder texts.
        if (CommonUtility.isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            if (isOther == true) {
                // Prefixing "" turns the id into a String; if user is null the request carries the
                // text null.
                requestModel.userid = "" + (if ((user != null)) user!!.userid else null)
            } else {
                requestModel.userid =
                    "" + SharedPreferenceManager.getUserId(
                        context
                    )
            }
            playGameViewModel.callToGetProfileDataRequest(requestModel)
        }
    }

    /**
     * Profile reply handler; a SUCCESS without data changes nothing apart from hiding the progress
     * indicator.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                if (resource.data != null) {
                    responseModel = resource.data
                    // A non-empty list shows the grid and hides the message. A null or empty list
                    // does the opposite and leaves the adapter's list unchanged.
                    if (resource.data!!.badges != null && resource.data!!.badges!!.size > 0) {
                        if (tvNoBadgeMessage != null) tvNoBadgeMessage!!.visibility = View.GONE
                        if (rcvBadges != null) rcvBadges!!.visibility = View.VISIBLE
                        if (adapterBadges != null) adapterBadges!!.updateList(resource.data!!.badges)
                    } else {
                        if (tvNoBadgeMessage != null) tvNoBadgeMessage!!.visibility = View.VISIBLE
                        if (rcvBadges != null) rcvBadges!!.visibility = View.GONE
                    }
                    // Runs after responseModel is stored, because updateUserData reads the
                    // statistics from it.
                    updateUserData()
                }
            }

            Status.ERROR -> {
                hideProgress()
            }
            Status.TIMEOUT -> {
                hideProgress()
                val message = context!!.getString(R.string.time_out_message)
                val timeOutDialog = CommonTimeOutDialog(context!!)
                timeOutDialog.showDialog(message, this)
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Repeats the mode visibility set in showDialog. Statistics are written only in other-user
     * mode; the signed-in user's own view fills none of these fields.
     */
    private fun updateUserData() {
        if (isOther == true) {
            if (llLoginUser != null) llLoginUser!!.visibility = View.GONE
            if (tvUserName != null) tvUserName!!.visibility = View.GONE
            if (llOtherUser != null) llOtherUser!!.visibility = View.VISIBLE
            if (tvTitle != null) tvTitle!!.text = if ((user != null)) user!!.userid else null
            // For example, a ranking of 12 shows "Global Leaderboard Position : 12", and a missing
            // value shows null after the colon.
            if (tvLeaderBoardPos != null) tvLeaderBoardPos!!.text = "Global Leaderboard Position : " + responseModel?.ranking
            if (tvTotalScore != null) tvTotalScore!!.text = "Total Score : " + responseModel?.totalScore
            if (tvMultiplayerSessions != null) tvMultiplayerSessions!!.text = "Multiplayer Session Played : " + responseModel?.multiplayerSessionsPlayed
            if (tvTotalFriends != null) tvTotalFriends!!.text = "Total Friends : " + responseModel?.totalFriends
        } else {
            if (llLoginUser != null) llLoginUser!!.visibility = View.VISIBLE
            if (tvUserName != null) tvUserName!!.visibility = View.VISIBLE
            if (llOtherUser != null) llOtherUser!!.visibility = View.GONE
            if (tvTitle != null) tvTitle!!.text = "User Profile"
        }
    }

    /**
     * Shows progress on the activity if one was given, otherwise on the fragment; with neither,
     * nothing is shown.
     */
    private fun showProgress() {
        if (baseActivity != null) {
            if (baseActivity != null) {
                baseActivity!!.showProgress()
            }
        } else if (baseFragment != null) {
            if (baseFragment != null) {
                baseFragment!!.showProgress()
            }
        }
    }

    /**
     * Mirrors showProgress, so the same owner that showed the indicator hides it.
     */
    private fun hideProgress() {
        if (baseActivity != null) {
            if (baseActivity != null) {
                baseActivity!!.hideProgress()
            }
        } else if (baseFragment != null) {
            if (baseFragment != null) {
                baseFragment!!.hideProgress()
            }
        }
    }

    /**
     * cancel dismisses the dialog, which in turn runs the dismiss listener set in showDialog.
     */
    fun hideDialog() {
        dialog?.hide()
        dialog?.cancel()
    }

    override fun onItemClick(position: Int) {
        // Positions match because the adapter list came from the same responseModel badges. Taps
        // can only happen after a successful reply has filled it.
        BadgeDetailDialog(context!!).showDialog(responseModel?.badges!!.get(position))
    }

    /**
     * Empty, so closing a timeout dialog opened from here neither retries nor closes the profile.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {}
}
