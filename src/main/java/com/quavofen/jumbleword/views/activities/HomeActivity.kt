/*
 * Runs the student home screen: a tab list and a fragment container, observers on three view
 * models, and the network calls started in onCreate. onCreate attaches the LiveData observers,
 * picks the first fragment from the launch extras, handles invite extras, requests streak and home
 * data, and checks for an immediate Play update. The replies go to the handle* methods, which save
 * data to SharedPreferenceManager, seed badge counts and may show update, feedback or logout
 * dialogs. EventBus events, delivered only between onStart and onStop, become fragment
 * transactions on fContainer. A Play Billing path connects, launches a subscription purchase and
 * acknowledges completed purchases.
 */
package com.quavofen.jumbleword.views.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.quavofen.jumbleword.BuildConfig
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.HomeEventTrackingResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.ActivityHomeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.DemoVideo
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GameTypeList
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.DeviceIdentifierUtils
import com.quavofen.jumbleword.util.isDateExpired
import com.quavofen.jumbleword.util.its
import com.quavofen.jumbleword.util.showAlert
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.jumbleword.JumbleWordsLevelActivity
import com.quavofen.jumbleword.views.adapters.NavigationAdapter
import com.quavofen.jumbleword.views.dialogs.AddFriendDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomDialogLikeIOS
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.dialogs.FeedBackStartDialog
import com.quavofen.jumbleword.views.dialogs.ManageSubscriptionFragment
import com.quavofen.jumbleword.views.dialogs.MultiplayerScheduleDemoVideoDialog
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.fragments.FriendsFragment
import com.quavofen.jumbleword.views.fragments.GradeWithSubjectsFragment
import com.quavofen.jumbleword.views.fragments.HomeFragment
import com.quavofen.jumbleword.views.fragments.LeaderBoardFragment
import com.quavofen.jumbleword.views.fragments.MasterSearchFragment
import com.quavofen.jumbleword.views.fragments.ScheduledFragment
import com.quavofen.jumbleword.views.fragments.SettingsFragment
import com.quavofen.jumbleword.views.fragments.SubjectListFragment
import com.quavofen.jumbleword.views.fragments.TestTypeFragment
import com.quavofen.jumbleword.views.fragments.TopicsFragment
import com.quavofen.jumbleword.views.interfaces.DialogActionListener
import com.quavofen.jumbleword.views.interfaces.MakeFriendsListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Home screen
 */
class HomeActivity: BaseActivity(), OnItemClickListener, DialogActionListener,
    TimeoutCallbackListener,MakeFriendsListener, AcknowledgePurchaseResponseListener,
    OnCourseClickListener, PositiveClickListener {

    /**
     * Assigned in onCreate before anything else touches it; setupBadge reads it, so
     * initializeRecyclerview must not run before the layout is inflated.
     */
    private lateinit var binding: ActivityHomeBinding

    /**
     * Lazy, so the provider runs on first access in onCreate; the instance is scoped to this
     * activity through the shared ViewModelFactory.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    /**
     * Compared with the resultCode, not the requestCode, in onActivityResult, so a returning
     * screen marks a demo video result by setting this code.
     */
    private val showVideoDemo: Int = 206
    /**
     * Handler and runnable for startHandler; the runnable re-posts itself only while mHandler is
     * non-null, so stopHandler clearing mHandler ends the loop.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    /**
     * Read in handleResponse: while false, home data that carries a demoVideo produces a toast.
     */
    private var isVideoShow: Boolean = false

    /**
     * Set by goToTopicList and read later by goToTestScreen and by the non-master-search branch of
     * goToTestScreenForContentFetchContentInfo, which attach a ContentInfo to it.
     */
    private var gameType: GameType? = null
    private var adapterNavigation: NavigationAdapter? = null
    /**
     * Kept so handleResponse creates the feedback dialog at most once for this activity instance;
     * it only builds one while this is null.
     */
    private var feedBackStartDialog: FeedBackStartDialog? = null

    /**
     * Tab index taken from the "selectedPos" extra in onCreate or from onItemClick; starts at 0,
     * the home tab.
     */
    private var selectedTabPos: Int? = 0
    private val appUpdateRequestCode = 1001
    /**
     * Initialised in checkForAppUpdate, so it can only be used after onCreate has reached that
     * call.
     */
    private lateinit var appUpdateManager: AppUpdateManager


    /**
     * One NavigationItem per tab, built by initializeRecyclerview; onItemClick rewrites the
     * selected flags on these items.
     */
    private var itemList: MutableList<NavigationItem>? = null

    /**
     * Parallel to titleImgArr: index i of both arrays makes tab i, and initializeRecyclerview
     * reads titleImgArr[i] for each titleArr index, so the arrays must stay the same length. The
     * indices also match the when branches 0 to 3 in onItemClick.
     */
    private val titleArr = arrayOf<String>("SUBJECTS",
        "PROFILE",  "REWARDS", "REPORTS")
    private val titleImgArr = arrayOf<Int>(R.drawable.book, R.drawable.user,
        R.drawable.dashboard_icon, R.drawable.graph)


    /**
     * Lazy view models from the same factory; each one is created on first access, and that
     * happens in onCreate.
     */
    private val teacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java]
    }
    private val customerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[CustomerViewModel::class.java]
    }

    /**
     * This is the ActivityResultLauncher for the startIntentSenderForResult method.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            // Registered as a field initializer, so it exists before the activity starts, as the
            // Activity Result API requires. Any result other than RESULT_OK, the user declining
            // the immediate update included, only shows a toast and logs the code; nothing
            // retries.
            CommonUtility.showLongToast("Update flow failed!")
            Log.e("APPUPDATE","Update flow failed! Result code: " + result.resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        enableNotificationPermission()

        // The token arrives asynchronously. The server is updated and the stored token replaced
        // only when the token differs from the stored one and the device is online. When offline
        // the old value stays stored, so the next launch tries again.
        val token = FirebaseMessaging.getInstance().token
        token.addOnSuccessListener { fcmToken ->
            val model = SharedPreferenceManager.getFCMToken(this)
            if (model != fcmToken && isConnected()) { // token changed
                callUpdateFirebaseTokenApi(fcmToken)
                SharedPreferenceManager.setFCMToken(this, fcmToken)
            }
        }

        // handling home tracking data observer
        customerViewModel.homeEventTracking.observe(this) {
            handleHomeEventTrackingResponse(it)
        }

        // call home tracking api
        SharedPreferenceManager.getUserId(this)?.let {
            // Tracking is requested only when a user id is stored; with none,
            // handleHomeEventTrackingResponse is not triggered from here.
            customerViewModel.callHomeEventTracking(it)
        }

        //fetching response from apis
        teacherViewModel.responseSimple.observe(this) {
            handleSimpleResponse(it!!)
        }

        customerViewModel.response.observe(this) {
            handleResponse(it)
        }

        playGameViewModel.getMyStreak.observe(this) {
            handleMyStreakResponse(it)
        }

        playGameViewModel.responseAvatar.observe(this) {
            handleAddInvitedFriendResponse(it)
        }


        // If the extras hold "selectedPos", that tab opens through onItemClick; for example
        // selectedPos 3 opens ScheduledFragment. Otherwise, whether or not any extras exist,
        // HomeFragment gets the intent extras as arguments. initializeRecyclerview runs first in
        // every branch because onItemClick updates itemList.
        intent?.extras?.let {
            if (it.containsKey("selectedPos")) {
                selectedTabPos = it.getInt("selectedPos", 0)
                initializeRecyclerview()
                onItemClick(selectedTabPos!!)
            } else {
                initializeRecyclerview()
                val fragment = HomeFragment()
                fragment.arguments = intent.extras
                switchFragment(fragment, false, "HOME_FRAGMENT")
            }
        } ?: run {
            initializeRecyclerview()
            val fragment = HomeFragment()
            fragment.arguments = intent.extras
            switchFragment(fragment, false, "HOME_FRAGMENT")

        }


        // Runs after the first fragment is chosen; a subscription deep link adds
        // ManageSubscriptionFragment on the back stack, so back returns to the screen below.
        manageDeepLinks()

        // A group code from the intent joins that group. An invited user id is accepted as a
        // friend only when it differs from the current user's own id, so a user opening their own
        // invite is ignored.
        val invitedGroupCode = intent.getStringExtra("groupCode")
        val invitedUserId = intent.getStringExtra("invitedUserId")
        if (!invitedGroupCode.isNullOrEmpty()) {
            callToAddInGroup(invitedGroupCode)
        }
        if (!invitedUserId.isNullOrEmpty()) {
            if (invitedUserId != SharedPreferenceManager.getUserId(this))
                callAddInvitedUser(invitedUserId)
        }

        // Both requests go out every time the activity is created, not only on first launch.
        callMyStreakApi()
        callToGetHomeData()

        intent?.let {
            // The launch event is sent only when APPLY_EVENT is true; callLogout sets it to false
            // explicitly when it returns to the splash screen.
            if (it.getBooleanExtra(JConstants.APPLY_EVENT, false)) {
                callApplyLaunchEventApi()
            }
        }

        checkForAppUpdate()


    }

    /**
     * Sends the new FCM token together with the stored user id. Connectivity is checked again
     * here, so this method can be called on its own.
     */
    private fun callUpdateFirebaseTokenApi(fcmToken: String) {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.notification_id = fcmToken
            model.userid = SharedPreferenceManager.getUserId(this)
            playGameViewModel.callUpdateFirebaseToken(model)
        }
    }


    // handle tracking data response
    private fun handleHomeEventTrackingResponse(resource: Resource<HomeEventTrackingResponse?>) {
        when(resource.status) {
            Status.SUCCESS -> {
                // The response is saved even when the account has expired. An expiry date that
                // isDateExpired reports as past opens the logout-only dialog. A non-empty schoolId
                // replaces the stored one, while a null or empty one keeps the old value. All
                // other statuses are ignored.
                SharedPreferenceManager.saveHomeEventData(this, resource.data)
                resource.data?.data?.expiryDate?.let {
                    if (isDateExpired(it)) showAccountExpiredDialog()
                }
                resource.data?.data?.schoolId?.let {
                    if (it.isNotEmpty()) SharedPreferenceManager.setSchoolId(this, it)
                }

            }
            Status.ERROR -> {

            }
            Status.LOADING -> {
            }
            Status.IDLE -> {
            }
            Status.TIMEOUT -> {
            }
        }
    }

    private fun showAccountExpiredDialog() {
        val title: String = getString(R.string.account_expired)
        val message: String = getString(R.string.account_expired_message)
        val positiveText: String = getString(R.string.nav_logout)

        // The only button logs out, and cancelable is false, so this dialog offers no other
        // action.
        showAlert(title, message, positiveText, { callLogout() }, cancelable = false)
    }

    private fun manageDeepLinks() {
        // When its reports "manageSubscription", the subscription screen opens through the
        // string-keyed switchFragment, the same path an EventBus String event takes.
        if (its("manageSubscription")) {
            switchFragment("MANAGE_SUBSCRIPTION")
        }
    }

    private fun callMyStreakApi() {
        val model = RequestModel()
        // The stored user id is passed as it is, null included.
        model.user_id = SharedPreferenceManager.getUserId(this)
        playGameViewModel.getMyStreak(model)
    }

    private fun handleMyStreakResponse(resource: Resource<MyStreakResponse?>) {
        when(resource.status) {
            // The streak data is not read here; success, error and timeout only hide the progress
            // indicator.
            Status.SUCCESS -> {
                hideProgress()
            }
            Status.ERROR -> {
                hideProgress()
            }
            Status.LOADING -> {
            }
            Status.IDLE -> {
            }
            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    private fun callAddInvitedUser(invitedUserId: String) {
        if (isConnected()) {
            val model = RequestModel()
            // The current user is the invitee and the id from the intent is the inviter;
            // ACCEPT_FRIEND marks the invite as accepted instead of sent.
            model.useridinvitee = SharedPreferenceManager.getUserId(this).toString()
            model.useridinviter = invitedUserId
            model.changetype = JConstants.ACCEPT_FRIEND
            playGameViewModel.callToUpdateFriend(model)
        }
    }

    private fun callToAddInGroup(invitedGroupCode: String) {
        if (isConnected()) {
            // Progress is shown before the request; the handlers in this class hide it when a
            // success, error or timeout reaches them.
            showProgress()
            val model = RequestModel()
            model.userId = SharedPreferenceManager.getUserId(this)
            model.groupCode = invitedGroupCode
            teacherViewModel.callToAddInGroup(model)
        }
    }

    private fun handleAddInvitedFriendResponse(resource: Resource<ResponseModel?>) {
        when(resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = resource.data
                // The toast shows on any SUCCESS, whatever the body contains.
                CommonUtility.showShortToast("Friend Added.")
            }
            Status.ERROR ->{
                hideProgress()
            }
            Status.LOADING -> {
            }
            Status.IDLE -> {
            }
            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    private fun handleSimpleResponse(resource: Resource<ResponseModel?>) {
        when(resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // An error code counts only when it is non-null, non-empty and not "0". For
                    // example errorcode "12" shows the server message as a toast. errorcode "0"
                    // with status true shows the joined-group dialog. No error code with status
                    // false shows nothing.
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        if (it.status == true) {
                            val dialog = CommonMessageDialog(this)
                            dialog.showDialog("", "You have been added to the group . You will be notified once the teacher uploads an assignment or quiz.", "Done", this)
                        }
                    }
                }
            }
            Status.ERROR ->{
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.LOADING -> {
            }
            Status.IDLE -> {
            }
            Status.TIMEOUT -> {
                hideProgress()
                // This activity is the timeout listener, so any follow-up comes through onTimeout.
                val timeoutDialog = CommonTimeOutDialog(this)
                timeoutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    private fun checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only a successful info query is handled; a failed task does nothing. The flow starts
        // only when an update is available and the IMMEDIATE type is allowed. Its outcome comes
        // back through activityResultLauncher.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            if (isUpdateAvailable && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun callApplyLaunchEventApi() {
        // Uses the shared CommonUtility connectivity check. Offline, the event is skipped and is
        // not queued for later.
        if (CommonUtility.isConnected()) {
            val model = RequestModel()
            model.userid = SharedPreferenceManager.getUserId(this)
            model.event_type = "StudentHomePage"
            model.source = "android"
            model.device_id = DeviceIdentifierUtils.getDeviceId(this)
            customerViewModel.callApplyEventApi(model)
        }
    }


    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode ==
                BillingClient.BillingResponseCode.USER_CANCELED) {
                CommonUtility.showLongToast("error by user")
            } else {
                CommonUtility.showLongToast("error by play store")
            }
        }

    /**
     * Must stay declared after purchasesUpdatedListener: property initializers run in declaration
     * order, so otherwise the listener would still be unset when passed here. The application
     * context keeps the client from holding this activity.
     */
    private var billingClient = BillingClient.newBuilder(JumbleScapesApplication.applicationContext())
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    fun callBilling() {
        // Each call opens a new connection. Only on a successful setup is the single monthly
        // subscription product queried. The purchase flow opens only when at least one SkuDetails
        // comes back, using the first one. A disconnect is not retried.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    val productList = ArrayList<String>()
                    productList.add("com.quavofen.jumbleword.autorenewablesubscription.monthly")
                    val skuDetailsParams = SkuDetailsParams.newBuilder()
                    skuDetailsParams.setSkusList(productList).setType(BillingClient.SkuType.SUBS)

                    billingClient.querySkuDetailsAsync(skuDetailsParams.build()) {
                            newbillingResult, skuDetailsList ->

                        val flowParams = skuDetailsList?.firstOrNull()?.let {
                            BillingFlowParams.newBuilder()
                                .setSkuDetails(it)
                                .build()
                        }
                        if (flowParams != null) {
                            billingClient.launchBillingFlow(this@HomeActivity, flowParams).responseCode
                        }
                    }

                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun handlePurchase(purchase: Purchase?) {
        val listener = this
        // Only PURCHASED purchases that are not yet acknowledged get acknowledged, so a pending
        // purchase is left alone until a later update reports it as purchased; the reply goes to
        // onAcknowledgePurchaseResponse.
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener)
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {

    }

    // Querying Products Available to Buy
    suspend fun querySkuDetails() {
        val skuList = ArrayList<String>()
        skuList.add("premium_upgrade")
        skuList.add("gas")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        // leverage querySkuDetails Kotlin extension function
        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }
    }

    /** Handles the demo video result and opens the page it asks for
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.extras?.let {
            // Acts only on result code 206 with a "demoVideo" extra. jumpToPage "FRIENDS" opens
            // the add-friend dialog and "MULTIPLAYER" opens the multiplayer schedule demo dialog.
            // Any other value, or a null video, does nothing.
            if (resultCode == showVideoDemo) {
                if (it.containsKey("demoVideo")) {
                    val demoVideo = it.getSerializable("demoVideo") as DemoVideo?

                    if (demoVideo?.jumpToPage == "FRIENDS") {
                        val addFriendDialog = AddFriendDialog(this)
                        addFriendDialog.showDialog(this)
                    } else if (demoVideo?.jumpToPage == "MULTIPLAYER") {
                        val scheduledDemoVideoDialog = MultiplayerScheduleDemoVideoDialog(this)
                        scheduledDemoVideoDialog.showDialog(this, null)
                    }
                }
            }
        }
    }

    fun callToGetHomeData() {
        var versionName: String?

        try {
            // If the package lookup fails, an empty version name is sent instead of stopping the
            // request.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionName = ""
        }

        val model = RequestModel()
        model.userid = SharedPreferenceManager.getUserId(this)
        // The stored FCM token travels in the appleid field of the request.
        model.appleid = SharedPreferenceManager.getFCMToken(this)
        model.versionNumber = versionName
        customerViewModel.callToGetHomeData(model)
    }

    private fun initializeRecyclerview() {
        // Rebuilds itemList from scratch with only index 0 selected, dropping any earlier
        // selection; onItemClick then moves the selection when a different tab is requested.
        itemList = arrayListOf()
        for (i in titleArr.indices) {
            val model = NavigationItem()
            model.title = titleArr[i]
            model.image = titleImgArr[i]
            model.selected = i == 0
            itemList?.add(model)
        }

        setupBadge()

    }

    fun switchFragment(
        targetFragment: BaseFragment,
        addToBackStack: Boolean,
        fragmentTag: String
    ) {
        // Every tab switch targets fContainer, the same container that addFragment and the back
        // handling use.
        switchFragment(
            targetFragment,
            addToBackStack,
            fragmentTag,
            R.id.fContainer
        )
    }


    override fun onItemClick(position: Int) {
        selectedTabPos = position
        // Clears every flag except the clicked index; for position 2 the flags become false,
        // false, true, false. A position outside 0 to 3 leaves every item unselected and no
        // fragment is shown.
        itemList?.forEachIndexed { index, navigationItem ->
            if(index == position)
                navigationItem.selected= true
            else
                navigationItem.selected = false
        }
        adapterNavigation?.notifyDataSetChanged()
        when(position)
        {
            0-> {
                val fragment = HomeFragment()
                fragment.arguments = intent.extras
                switchFragment(fragment, false, "HOME_FRAGMENT")
            }
            1 -> {
                switchFragment(SettingsFragment(), false, "ACCOUNT_FRAGMENT")
            }
            2 -> {
                // Opening tab 2 stores friendinvitelatest from the saved home data as the badge
                // baseline, or 0 when no home data is saved, then shows FriendsFragment under the
                // tag REWARDS_FRAGMENT.
                SharedPreferenceManager.setFrindBadge(
                    this,
                    SharedPreferenceManager.getHomeData(this)?.friendinvitelatest ?: 0)
                setupBadge()
                switchFragment(FriendsFragment(), false, "REWARDS_FRAGMENT")
            }
            3-> {
                // Same pattern for tab 3, using gameinvitelatest before showing ScheduledFragment.
                SharedPreferenceManager.setScheduleBridge(this,
                    SharedPreferenceManager.getHomeData(this)?.gameinvitelatest ?: 0)
                setupBadge()
                switchFragment(ScheduledFragment(), false, "REPORTS_FRAGMENT")
            }
        }
    }

    private fun openFeatureLocked() {
        val featureLockedDialog = FeatureLockedDialog(this)
        featureLockedDialog.showDialog()

    }

    override fun onSubjectClick(gameType: GameType) {
        // An active game type opens PlayTypeActivity with it. An inactive one opens
        // JumbleWordsLevelActivity unless the stored package id is "1", which shows the
        // feature-locked dialog instead. For example package "2" with an inactive type goes to the
        // level screen.
        if (gameType.active == true) {
            val bundle = Bundle()
            bundle.putSerializable("gameType", gameType)
            val intent = Intent(this@HomeActivity, PlayTypeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        } else {
            if (SharedPreferenceManager.getPackageId(this) != "1") {
                val intent = Intent(this, JumbleWordsLevelActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                return
            }
            else {
                openFeatureLocked()
            }
        }
    }

    override fun onBackClick(type: Int, gameType: GameType?) {
        TODO("Not yet implemented")
    }

    override fun onContentClick(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCourseClick(position: Int, gameType: GameType?) {
        TODO("Not yet implemented")
    }

    override fun onGradeClick(level: Level) {
    }


    private fun handleResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = resource.data
                response?.let {
                    // Worked example: with version name "2.5", minimumAndroidVersion "3.0" and
                    // forceNextVersion true, the update dialog shows and the method returns before
                    // the home data is saved. A null minimum becomes 0.0, so no update is forced.
                    // Choosing UPDATE leads to onPositiveActionClick.
                    val appVersion = BuildConfig.VERSION_NAME.toDouble()
                    if (appVersion < (it.minimumAndroidVersion?.toDouble() ?: 0.0) &&
                            it.forceNextVersion == true) {
                        CustomDialogLikeIOS(this).showCustomDialogLikeIOS(
                            "Update",
                            it.forceNextMessage ?: "You have to update to use this app.",
                            "UPDATE",
                            "NO",
                            true,
                            null,
                            false,
                            false,
                            this
                        )
                        return
                    }
                    SharedPreferenceManager.setHomeData(this, it)
                    if (SharedPreferenceManager.getUserId(this) != null &&
                        SharedPreferenceManager.getUserId(this) != "") {
                    }
                    // Badge counts are seeded from the response only while the stored value is
                    // zero or less, so a baseline already set by onItemClick is not overwritten.
                    if (SharedPreferenceManager.getFrindBadge(this)!! <=0 ) {
                        SharedPreferenceManager.setFrindBadge(
                            this,
                            it.friendinvitelatest ?: 0)
                    }
                    if (SharedPreferenceManager.getScheduleBridge(this)!! <=0 ) {
                        SharedPreferenceManager.setScheduleBridge(
                            this,
                            it.gameinvitelatest ?: 0)
                    }

                    setupBadge()
                    // The let block always yields Unit, so the run branch executes only when
                    // demoVideo is null; the feedback dialog is considered only for home data
                    // without a demo video.
                    it.demoVideo?.let {
                        if (!isVideoShow) {
                            CommonUtility.showLongToast("Not Supported")
                        }
                    }?: run {
                        if (it.feedback != null && feedBackStartDialog == null) {
                            feedBackStartDialog = FeedBackStartDialog(this)
                            feedBackStartDialog?.showDialog(this, null, it.feedback)
                        }
                    }
                }

            }
            Status.ERROR->{
                hideProgress()
            }
            Status.LOADING -> {
            }
            Status.IDLE -> {
            }
            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    override fun onPositiveActionClick() {
        // Tries the store app's market URI first. If no activity handles it, the web store page
        // opens instead. finishAffinity then closes this activity and the ones below it in the
        // task.
        val appPackageName = JumbleScapesApplication.applicationContext().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                )
            )
        }
        finishAffinity()
    }

    override fun onPositiveClick() {
    }

    override fun onNegativeActionClick() {
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onSaveAndExitActionClick() {

    }

    private fun setupBadge() {
        // Hides the bottom navigation view each time it runs; the home data it reads is not used
        // here.
        binding.bottomNavigationView.visibility = View.GONE
        val model = SharedPreferenceManager.getHomeData(this)
    }

    fun startHandler() {
        // The runnable re-posts itself every 5000 ms as long as mHandler is set; stopping relies
        // on stopHandler.
        mHandler = Handler()
        mRunnable = Runnable {
            if (mHandler != null) {
                mHandler?.postDelayed(mRunnable!!, 5000)
            }
        }
        (mHandler as Handler).postDelayed(mRunnable as Runnable, 5000)
    }

    fun stopHandler() {
        // Because of the safe call, mRunnable!! is evaluated only when mHandler is set, so calling
        // this before startHandler, or twice, does nothing.
        mHandler?.removeCallbacks(mRunnable!!)
        mHandler = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Stops the repeating runnable whenever the activity leaves the foreground; onDestroy
        // repeats this, which is harmless.
        stopHandler()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopHandler()
    }


    override fun onBackPressed() {
        showAlertDialog()
    }

    private fun showAlertDialog() {
        // Only when a HomeFragment is on top of fContainer does back ask to confirm the exit, and
        // Yes finishes the activity. Anywhere else back pops the fragment back stack; with an
        // empty stack nothing is popped and the screen stays.
        if (isUserAtHomeScreen()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure you want to exit?")
            builder.setCancelable(true)
            builder.setPositiveButton("Yes") { dialog, which ->
                finish()
                dialog.cancel()
            }
            builder.setNegativeButton("No") { dialog, which ->
                dialog.cancel()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            if (supportFragmentManager.findFragmentById(R.id.fContainer) is TopicsFragment) {
            }
            supportFragmentManager.popBackStack()
        }
    }

    private fun isUserAtHomeScreen(): Boolean {
        // findFragmentById returns the fragment most recently added to the container, so a
        // fragment added over HomeFragment makes this false.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fContainer)
        return currentFragment != null && currentFragment is HomeFragment
    }

    override fun onStart() {
        super.onStart()
        // Subscribers receive events only between onStart and onStop; events posted while the
        // activity is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun openGameType(gameType: GameTypeList) {
        // Chosen by event class GameTypeList; the subject list is added over the current fragment
        // with a back-stack entry, so back removes it.
        val fragment = SubjectListFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        fragment.arguments = bundle
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.add(R.id.fContainer, fragment, "SUBJECT_LIST")
        fragmentTransaction.commit()
    }

    @Subscribe
    fun openGradeView(gameLevel: ArrayList<Level>) {
        // EventBus matches on the runtime class, and generics are erased, so any ArrayList posted
        // as an event reaches this method whatever its element type.
        val fragment = GradeWithSubjectsFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameLevel", gameLevel)
        addFragment(fragment, bundle)
    }

    private fun addFragment(fragment: BaseFragment, bundle: Bundle) {
        // Adds instead of replacing, so earlier fragments stay in the container below. Every
        // fragment added here gets the tag SUBJECT_LIST and a back-stack entry.
        fragment.arguments = bundle
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.add(R.id.fContainer, fragment, "SUBJECT_LIST")
        fragmentTransaction.commit()
    }

    @Subscribe
    fun goToTopicList(gameType: GameType?) {
        // Only the tag "TopicFragment" opens TopicsFragment; any other tag, or a null one, opens
        // LeaderBoardFragment. The game type is stored for later test screens.
        val fragment: BaseFragment = if (gameType?.tag == "TopicFragment") {
            TopicsFragment()
        } else {
            LeaderBoardFragment()
        }
        this.gameType = gameType
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        addFragment(fragment, bundle)
    }

    @Subscribe
    fun goToTestScreen(contentInfo: ContentInfo?) {
        val bundle = Bundle()
        val fragment = TestTypeFragment()
        // Depends on a GameType stored earlier by goToTopicList. With none, the safe call skips
        // the attachment and the bundle carries null.
        gameType?.contentInfo = contentInfo
        bundle.putSerializable("gameType", gameType)
        addFragment(fragment, bundle)
    }

    @Subscribe
    fun goToMasterScreen(search: String) {
        // Both this method and the String switchFragment receive every String event; this one
        // reacts only to "search".
        if (search == "search") {
            val bundle = Bundle()
            val fragment = MasterSearchFragment()
            addFragment(fragment, bundle)
        }
    }


    @Subscribe
    fun goToTestScreenForContentFetchContentInfo(contentInfo: ContentFetchResponse.ContentInfo?) {
        val info = ContentInfo()
        info.userId = contentInfo?.userid
        info.gradeId = contentInfo?.gradeid.toString()
        info.contentType = contentInfo?.conttype
        info.subjectId = contentInfo?.subjectid.toString()
        info.createdStatus = contentInfo?.createdstatus
        info.topic = contentInfo?.topic
        info.contentId = contentInfo?.contentid.toString()
        info.gameid = contentInfo?.gameid
        info.gameBoardType = contentInfo?.gameBoardType
        info.language = contentInfo?.language
        info.sheetinputtype = contentInfo?.sheetinputtype
        info.ntacontent = contentInfo?.ntacontent
        info.fileurllocation = contentInfo?.fileurllocation
        // A null flag counts as not an assessment.
        info.isAssessment = contentInfo?.isassessment == true

        if (contentInfo?.isFromMasterSearch == true) {
            // From master search, an Assignment builds a new GameType from the content's grade and
            // subject. The field is reset to null after bundling, so later test screens do not
            // reuse it. A Video opens VideoPlayerActivity with the file URL and content id, and
            // any other type opens the PDF viewer.
            if (contentInfo.conttype == "Assignment") {
                val bundle = Bundle()
                val fragment = TestTypeFragment()
                gameType = GameType()
                val level = Level()
                level.levelID = contentInfo.gradeid.toString() + ""
                level.levelText = contentInfo.grade
                gameType?.grade = level
                gameType?.gradeId = contentInfo.gradeid.toString() + ""
                gameType?.gameType = contentInfo.subjectid.toString() + ""
                gameType?.levelID = contentInfo.gradeid.toString() + ""
                gameType?.selectedGrade = contentInfo.grade
                gameType?.gameText = contentInfo.subject
                gameType?.contentInfo = info
                bundle.putSerializable("gameType", gameType)
                gameType = null
                addFragment(fragment, bundle)
            } else if (contentInfo.conttype == "Video") {
                val bundle = Bundle()
                val videoModel = VideoModel()
                videoModel.title = contentInfo.topic
                videoModel.thumbNailUrl = ""
                videoModel.description = contentInfo.topic
                videoModel.url = contentInfo.fileurllocation
                videoModel.contentId = contentInfo.contentid.toString()
                bundle.putSerializable("gameType", GameType())
                bundle.putSerializable("videoObject", videoModel)
                VideoPlayerActivity.start(this, contentInfo.fileurllocation ?: "", contentInfo.contentid)
            } else {
                PDFViewActivity.open(this, contentInfo.fileurllocation ?: "")
            }
        } else {
            val bundle = Bundle()
            val fragment = TestTypeFragment()
            // Outside master search this behaves like goToTestScreen: the converted info is
            // attached to the stored GameType.
            gameType?.contentInfo = info
            bundle.putSerializable("gameType", gameType)
            addFragment(fragment, bundle)
        }
    }

    @Subscribe
    fun switchFragment(fragmentName: String) {
        // String events and manageDeepLinks come here; unknown names are ignored.
        // "RewardsFragment" opens LeaderBoardFragment.
        when(fragmentName) {
            "SettingsFragment" -> {
                addFragment(SettingsFragment(), Bundle())
            }
            "RewardsFragment" -> {
                addFragment(LeaderBoardFragment(), Bundle())
            }
            "ScheduledFragment" -> {
                addFragment(ScheduledFragment(), Bundle())
            }
            "MANAGE_SUBSCRIPTION" -> {
                addFragment(ManageSubscriptionFragment(), Bundle())
            }
        }
    }


    internal fun callLogout() {
        // All stored preferences are cleared first. The splash screen then starts with APPLY_EVENT
        // false, so it is not treated as a launch event, after finishAffinity has closed this
        // task's activities.
        SharedPreferenceManager.clearPref(this@HomeActivity)
        val intent = Intent(
            JumbleScapesApplication.applicationContext(),
            SplashActivity::class.java
        )
        intent.putExtra(JConstants.APPLY_EVENT, false)
        finishAffinity()
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun now() {}

    override fun later() {}


}
