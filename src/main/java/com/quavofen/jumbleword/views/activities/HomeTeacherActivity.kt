/*
 * Hosts the teacher's home screen. On creation it attaches LiveData observers to two view models
 * and sends the startup requests: FCM token sync, home event tracking, home data, streak, and an
 * optional launch event. It also asks Play for an immediate update, then shows either a fresh home
 * fragment or the position given by a "selectedPos" extra. Fragments drive navigation through
 * listener callbacks and EventBus subscriptions. Most of these push a screen onto the back stack
 * in one container through addFragment; others go through switchFragment with a tag. The shared
 * gameType field carries the chosen subject and grade from one callback to the next.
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.BuildConfig
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.HomeEventTrackingResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.ActivityTeacherHomeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GiveAssignmentDataModel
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
import com.quavofen.jumbleword.util.showAlert
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.animalscape.AnimalAreaUnlockedActivity
import com.quavofen.jumbleword.views.activities.jumbleword.JumbleWordsLevelActivity
import com.quavofen.jumbleword.views.adapters.NavigationAdapter
import com.quavofen.jumbleword.views.dialogs.CustomDialogLikeIOS
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.dialogs.ManageSubscriptionFragment
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.fragments.CreateAssignmentTeacherFragment
import com.quavofen.jumbleword.views.fragments.CreateQuizTeacherFragment
import com.quavofen.jumbleword.views.fragments.CreateVideoSessionTeacherFragment
import com.quavofen.jumbleword.views.fragments.GradeWithSubjectsFragment
import com.quavofen.jumbleword.views.fragments.HomeTeacherFragment
import com.quavofen.jumbleword.views.fragments.LeaderBoardFragment
import com.quavofen.jumbleword.views.fragments.MasterSearchFragment
import com.quavofen.jumbleword.views.fragments.SettingsFragment
import com.quavofen.jumbleword.views.fragments.TeacherAssignmentsListFragment
import com.quavofen.jumbleword.views.fragments.TeacherLeaderBoardFragment
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment
import com.quavofen.jumbleword.views.fragments.TeacherQuizzesListFragment
import com.quavofen.jumbleword.views.fragments.TeacherTopicFragment
import com.quavofen.jumbleword.views.fragments.TeacherVideoListTabFragment
import com.quavofen.jumbleword.views.fragments.TestTypeFragment
import com.quavofen.jumbleword.views.fragments.TopicsFragment
import com.quavofen.jumbleword.views.fragments.UploadContentTypeTeacherFragment
import com.quavofen.jumbleword.views.fragments.UploadNowContentListFragment
import com.quavofen.jumbleword.views.fragments.UploadSubjectListTeacherFragment
import com.quavofen.jumbleword.views.interfaces.DialogActionListener
import com.quavofen.jumbleword.views.interfaces.MakeFriendsListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnNewTaskClickListener
import com.quavofen.jumbleword.views.interfaces.OnTeacherTopicListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.quavofen.jumbleword.views.interfaces.UploadFor
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTeacherActivity : BaseActivity(), OnItemClickListener, DialogActionListener, TimeoutCallbackListener,
    MakeFriendsListener, OnCourseClickListener, OnFileUploadListener, OnNewTaskClickListener, OnTeacherTopicListener {
    /**
     * Inflated in onCreate before anything touches views; setupBadge and the bottom navigation
     * calls all depend on onCreate having run first.
     */
    private lateinit var binding: ActivityTeacherHomeBinding
    /**
     * Parallel arrays: initializeRecyclerview pairs titleArr[d] with titleImgArr[d], so both must
     * keep the same length; two entries here yield two navigation items.
     */
    private val titleArr = arrayOf("GROUP", "SUBJECT")
    private val titleImgArr = arrayOf(R.drawable.book, R.drawable.user)
    /**
     * Null until initializeRecyclerview runs; onItemClick dereferences it with !!, so it must be
     * called after initialization, which is the order onCreate follows.
     */
    private var itemList: MutableList<NavigationItem>? = null
    private var adapterNavigation: NavigationAdapter? = null

    /**
     * Lazy, so the provider lookup happens on first use in onCreate after the activity is
     * attached; both view models come from the same factory instance and are scoped to this
     * activity.
     */
    private val customerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(CustomerViewModel::class.java)
    }
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    /**
     * Kept so tab 0 reuses one home fragment instead of creating a new one per click, and so
     * handleResponse can ask it to refresh school data; stays null when the activity opens at
     * another position.
     */
    private var fragmentTeacherHome: HomeTeacherFragment? = null
    /**
     * Shared across callbacks: set by switchToTopicFragment, onBackClick and the master-search
     * path, and read by onGradeClick, onContentClick and the content-info handler; while null,
     * those readers put null into their bundles.
     */
    private var gameType: GameType? = null
    /**
     * Non-null only between startHandler and stopHandler.
     */
    private var mHandler: Handler? = null
    /**
     * Records which tab the latest navigation callback belongs to (0 to 4); this class assigns it
     * but never reads it back.
     */
    private var selectedTabPos: Int? = 0

    /**
     * Guards navigationSetupDone so the manage-subscription screen opens at most once per activity
     * instance, even if the event arrives repeatedly.
     */
    private var isPerformedManageSubscription: Boolean = false
    /**
     * Assigned in checkForAppUpdate, which onCreate calls; accessing it before that throws.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    private val APP_UPDATE_REQUEST_CODE = 1001

    // result for in app update
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                CommonUtility.showLongToast("Update flow failed!")
                Log.e("APPUPDATE", "Update flow failed! Result code: ${result.resultCode}")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asked before the layout is set, so the permission prompt is requested as early as
        // possible on each creation.
        enableNotificationPermission()
        binding = ActivityTeacherHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The success listener runs asynchronously. The server is updated only when the token
        // differs from the cached one and a connection exists, and the cache is written only in
        // that case, so a launch while offline leaves the old token cached and the update is tried
        // again next time.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String? ->
            val previousFCMToken = SharedPreferenceManager.getFCMToken(this)
            if (previousFCMToken != token && isConnected()) {
                callUpdateFirebaseTokenApi(token!!)
                SharedPreferenceManager.setFCMToken(this, token)
            }
        }

        // Observers are attached before their matching requests are issued; each response is
        // routed to the handler in this class.
        customerViewModel.homeEventTracking.observe(this) {
            handleHomeEventTrackingResponse(it)
        }

        // Tracking runs only when a user id is stored; with none there is no request, so neither
        // the expiry check nor the school id update happens.
        SharedPreferenceManager.getUserId(this)?.let {
            customerViewModel.callHomeEventTracking(it)
        }

        customerViewModel.response.observe(this) {
            handleResponse(it)
        }
        // A "selectedPos" extra opens that navigation position directly (for example, 1 opens
        // settings); otherwise a new home fragment receives all of the intent's extras. Both
        // branches call initializeRecyclerview first because onItemClick reads itemList.
        if (intent != null && intent.extras != null && intent.extras?.containsKey("selectedPos")!!) {
            val selectedPos: Int = intent.extras?.getInt("selectedPos") ?: 0
            selectedTabPos = selectedPos
            initializeRecyclerview()
            onItemClick(selectedPos)
        } else {
            initializeRecyclerview()
            val fragmentName = HomeTeacherFragment()
            fragmentName.arguments = intent.extras
            fragmentTeacherHome = fragmentName
            switchFragment(fragmentName, false, "HOME_FRAGMENT")
        }

        playGameViewModel.getMyStreak.observe(this) {
            handleMyStreakResponse(it)
        }
        // Its result arrives through customerViewModel.response and is handled in handleResponse,
        // where the forced-update check and home data caching happen.
        callToGetHomeData()

        // Must be registered before any event aimed at this activity is posted; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
        // The launch event is reported only when the starting intent explicitly sets APPLY_EVENT
        // to true; a missing extra counts as false.
        if (intent?.getBooleanExtra(JConstants.APPLY_EVENT, false) == true) {
            callApplyLaunchEventApi()
        }

        checkForAppUpdate()
        callMyStreakApi()
        // Added at the end of setup; from then on, every back stack change runs the listener
        // below.
        supportFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    /**
     * When the back stack empties, for example after popping the last screen added by addFragment,
     * the home fragment that stayed underneath is told it is showing again. Add transactions leave
     * it in place, so nothing else signals its return.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        if (supportFragmentManager.backStackEntryCount == 0) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fContainer)
            if (currentFragment is HomeTeacherFragment) {
                currentFragment.onFragmentResumedFromBackStack()
            }
        }
    }

    /**
     * Sends the new token together with the stored user id and does nothing when offline. The
     * caller has already checked connectivity, so the check here only repeats it.
     */
    private fun callUpdateFirebaseTokenApi(token: String) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.notification_id = token
            requestModel.userid = SharedPreferenceManager.getUserId(this)
            playGameViewModel.callUpdateFirebaseToken(requestModel)
        }
    }

    /**
     * On success the whole payload is cached first. An expired expiryDate then opens the
     * non-cancelable logout dialog, and a non-empty schoolId replaces the stored one; an empty id
     * leaves the previous value. ERROR, LOADING, TIMEOUT and other statuses are ignored.
     */
    private fun handleHomeEventTrackingResponse(result: Resource<HomeEventTrackingResponse>) {
        when (result.status) {
            Status.SUCCESS -> {
                SharedPreferenceManager.saveHomeEventData(this, result.data)
                result.data?.data?.expiryDate?.let {
                    if (isDateExpired(it)) {
                        showAccountExpiredDialog()
                    }
                }

                result.data?.data?.schoolId?.let {
                    if (it.isNotEmpty()) {
                        SharedPreferenceManager.setSchoolId(this, it)
                    }
                }
            }

            Status.ERROR -> {}
            Status.LOADING -> {}
            Status.TIMEOUT -> {}
            else -> {}
        }
    }

    /**
     * With cancelable false and a logout button as the only action, logging out is the only way to
     * leave this dialog.
     */
    private fun showAccountExpiredDialog() {
        val title = getString(R.string.account_expired)
        val message = getString(R.string.account_expired_message)
        showAlert(
            title = title,
            message = message,
            positiveButtonText = getString(R.string.nav_logout),
            positiveAction = ::callLogout,
            cancelable = false
        )
    }

    /**
     * Unlike the other requests in this class, it fills user_id rather than userid; the result
     * goes to handleMyStreakResponse through the getMyStreak observer.
     */
    private fun callMyStreakApi() {
        val requestModel = RequestModel()
        requestModel.user_id = SharedPreferenceManager.getUserId(this)
        playGameViewModel.getMyStreak(requestModel)
    }

    /**
     * Only hides the progress indicator on success, error or timeout; the streak payload itself is
     * not used here. LOADING leaves any indicator as it is.
     */
    private fun handleMyStreakResponse(result: Resource<MyStreakResponse>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgress()
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.LOADING -> {

            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Creates the manager and fetches update info asynchronously. It starts the full-screen
     * IMMEDIATE flow only when an update is available and that type is allowed, so no flexible
     * update is ever offered. A SendIntentException is printed and otherwise ignored.
     */
    private fun checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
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
    }

    /**
     * Reports a "TeacherHomePage" event from "android" with the user and device ids, and sends
     * nothing when offline.
     */
    private fun callApplyLaunchEventApi() {
        if (CommonUtility.isConnected()) {
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(this@HomeTeacherActivity)
            requestModel.event_type = "TeacherHomePage"
            requestModel.source = "android"
            requestModel.device_id = DeviceIdentifierUtils.getDeviceId(this)
            customerViewModel.callApplyEventApi(requestModel)
        }
    }

    /**
     * Called once from onCreate and again every 5000 ms while startHandler's loop runs. If the
     * package lookup fails, versionName keeps its initial value. The cached FCM token is sent in
     * the appleid field.
     */
    private fun callToGetHomeData() {
        var versionName: String? = ""
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val requestModel = RequestModel()
        requestModel.userid = SharedPreferenceManager.getUserId(this)
        requestModel.appleid = SharedPreferenceManager.getFCMToken(this)
        requestModel.versionNumber = versionName
        customerViewModel.callToGetHomeData(requestModel)
    }

    /**
     * Builds one item per title with only index 0 marked selected, then refreshes the badges from
     * cached home data. Rebuilding resets the selection to the first item; when onCreate calls
     * onItemClick right after, that selection is overridden.
     */
    private fun initializeRecyclerview() {
        itemList = ArrayList<NavigationItem>()
        for (d in titleArr.indices) {
            val item = NavigationItem()
            item.title = titleArr[d]
            item.image = titleImgArr[d]
            item.selected = (d == 0)
            itemList?.add(item)
        }
        setupBadge()
    }

    private fun openFeatureLocked() {
        val featureLocked = FeatureLockedDialog(this)
        featureLocked.showDialog()
    }

    private fun switchToVideoTab(): Boolean {
        selectedTabPos = 4
        val fragmentGrade = TeacherVideoListTabFragment()
        switchFragment(fragmentGrade, false, "HOME_FRAGMENT")
        return true
    }

    /**
     * Public so fragments can call it. It pushes the subject list on top of the current screen and
     * checks bottom navigation item 4, so the menu must have at least five items or getItem
     * throws.
     */
    fun switchToUploadTab(): Boolean {
        val fragmentGrade = UploadSubjectListTeacherFragment()
        addFragment(fragmentGrade)
        binding.bottomNavigationView.menu.getItem(4)?.isChecked = true
        return true
    }

    /**
     * Fixes the container to fContainer for all of this class's switchFragment calls.
     */
    private fun switchFragment(targetFragment: BaseFragment, addToBackStack: Boolean, fragmentTag: String) {
        switchFragment(targetFragment, addToBackStack, fragmentTag, R.id.fContainer)
    }

    /**
     * Marks only the clicked position as selected and redraws the adapter. Position 0 reuses or
     * creates the home fragment with the launch extras, and 1 shows settings. Any other position
     * only changes the selection flags.
     */
    override fun onItemClick(position: Int) {

        selectedTabPos = position
        for (d in itemList!!.indices) {
            val item = itemList!![d]
            item.selected = (d == position)
        }
        adapterNavigation?.notifyDataSetChanged()

        when (position) {
            0 -> {
                // move main fragment
                if (fragmentTeacherHome == null) fragmentTeacherHome = HomeTeacherFragment()
                fragmentTeacherHome?.arguments = intent.extras
                switchFragment(fragmentTeacherHome!!, false, "HOME_FRAGMENT")
            }

            1 -> {
                // move to setting fragment
                switchFragment(SettingsFragment(), false, "ACCOUNT_FRAGMENT")
            }
        }
    }

    /**
     * Success first applies a forced-update gate. For example, a VERSION_NAME of "1.4" parses to
     * 1.4, and a minimum of "1.5" gives 1.4 < 1.5. With forceNextVersion true, the dialog opens
     * and return@let skips the caching below, so the home data and default school stay unchanged.
     * If either condition fails, processing continues.
     */
    private fun handleResponse(responseModelResource: Resource<ResponseModel>) {
        when (responseModelResource.status) {
            Status.SUCCESS -> {
                hideProgress()
                (responseModelResource.data)?.let {
                    val currentVersion = BuildConfig.VERSION_NAME.toDouble()
                    val minimumAndroidVersion =
                        it.minimumAndroidVersion?.toDouble()
                    if (minimumAndroidVersion != null && (currentVersion < minimumAndroidVersion) && it.forceNextVersion == true) {
                        // This activity is passed in as the DialogActionListener, so the dialog's
                        // buttons come back through onPositiveActionClick and
                        // onNegativeActionClick.
                        val ok = CustomDialogLikeIOS(this)
                        ok.showCustomDialogLikeIOS(
                            "Update",
                            it.forceNextMessage
                                ?: "You have to update to use this app.",
                            "UPDATE",
                            "NO",
                            true,
                            null,
                            false,
                            false,
                            this
                        )
                        return@let
                    }

                    // Cached before the default school is read, because getHomeData below reads
                    // back this same response.
                    SharedPreferenceManager.setHomeData(
                        context = this, response = (it)
                    )

                    // The default school is set only once: while none is stored, it takes the
                    // school from the home data just cached, and only then is the home fragment
                    // asked to refresh. The fragment reference may be null if the activity opened
                    // at another position.
                    val teacherDefaultSchool = SharedPreferenceManager.getTeacherDefaultSchool(this)
                    if (teacherDefaultSchool.isNullOrEmpty()) {
                        val homeData = SharedPreferenceManager.getHomeData(this)
                        SharedPreferenceManager.setTeacherDefaultSchool(this, homeData?.school)

                        fragmentTeacherHome?.updateSchoolData()
                    }


                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.LOADING -> {
                // to do
            }

            Status.IDLE -> {}

            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    /**
     * Required by TimeoutCallbackListener; a timeout has no effect on this screen.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun later() {
        // nothing to do

    }

    /**
     * Opens the store page through the market scheme and falls back to the web URL when no app
     * handles that scheme. finishAffinity then closes every activity in this task, so the app does
     * not stay open behind the store.
     */
    override fun onPositiveActionClick() {
        val applicationPackageName = JumbleScapesApplication.applicationContext().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${applicationPackageName}")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$applicationPackageName")
                )
            )
        }
        finishAffinity()
    }

    override fun onNegativeActionClick() {
        //nothing to do

    }

    /**
     * Each badge shows when the newest invite value in cached home data is greater than the one
     * stored in preferences. For example, a latest of 1700 against a stored 1500 shows the badge.
     * Missing home data hides both badges, and a null latest value counts as 0.
     */
    private fun setupBadge() {
        val friendsNotification =
            binding.bottomNavigationView.getOrCreateBadge(R.id.action_friends)
        val upcomingGamesNotification =
            binding.bottomNavigationView.getOrCreateBadge(R.id.action_upcoming_games)

        val homeData = SharedPreferenceManager.getHomeData(this@HomeTeacherActivity)
        friendsNotification.isVisible = homeData != null && (homeData.friendinvitelatest ?: 0L) > SharedPreferenceManager.getFrindBadge(this)!!
        upcomingGamesNotification.isVisible = homeData != null && (homeData.gameinvitelatest ?: 0L) > SharedPreferenceManager.getScheduleBridge(this)!!
    }

    override fun onSaveAndExitActionClick() {
        //nothing to do

    }

    /**
     * Holds the polling runnable so stopHandler can remove exactly the instance that was posted.
     */
    private var mRunnable: Runnable? = null
    /**
     * Polls home data every 5000 ms: the runnable fetches and then reposts itself, so the loop
     * continues until stopHandler removes it. Handler() binds to the calling thread's looper, so
     * this must be called from a looper thread such as the main thread.
     */
    fun startHandler() {
        mHandler = Handler()
        mRunnable = Runnable {
            callToGetHomeData()
            mHandler?.postDelayed(mRunnable!!, (5000).toLong())
        }
        mHandler?.postDelayed(mRunnable!!, (5000).toLong())
    }

    /**
     * Removes any pending poll and drops the handler; a poll already running finishes, but it
     * reposts through mHandler, which is now null, so nothing is scheduled.
     */
    fun stopHandler() {
        mHandler?.removeCallbacks(mRunnable!!)
        mHandler = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stops polling so that no home-data requests are made while the activity is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        stopHandler()
    }

    /**
     * Unregisters before the superclass teardown, so no EventBus event is delivered to an activity
     * that is being destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        stopHandler()
    }

    /**
     * Setting selectedItemId makes the bottom navigation behave as if the friends item had been
     * tapped.
     */
    override fun now() {
        binding.bottomNavigationView.selectedItemId = R.id.action_friends
    }

    // on subject(game) click from home screen
    override fun onSubjectClick(gameType: GameType) {
        // start the level activity of the game
        if ((gameType.gameType == "1" && gameType.gameBoardType == "1") || gameType.gameType == "12") {
            val intent = if (gameType.gameType == "1") {
                Intent(this, JumbleWordsLevelActivity::class.java)
            } else {
                Intent(this, AnimalAreaUnlockedActivity::class.java)
            }

            intent.putExtra("gameType", gameType)
            startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        } else {
            val selectedItem = CommonUtility.getSelectedGradeData()
            selectedTabPos = 3
            selectedItem.let {
                gameType.grade = it
            }
            val fragmentGrade = UploadNowContentListFragment()
            val bundle = Bundle()
            bundle.putSerializable("gameType", gameType)
            fragmentGrade.arguments = bundle
            addFragment(fragmentGrade, bundle)
        }
    }

    /**
     * Uses the shared gameType rather than a parameter; if it is null, the grade is not recorded
     * and the content list receives null.
     */
    override fun onGradeClick(level: Level) {
        selectedTabPos = 3
        gameType?.grade = level
        val fragmentGrade = UploadNowContentListFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        fragmentGrade.arguments = bundle
        addFragment(fragmentGrade, bundle)
    }

    /**
     * Position 0 prepares an Excel assignment upload and 1 a video upload. Both change the passed
     * GameType in place before serializing it. Any other position does nothing. Unlike the
     * add-based screens, these go through switchFragment with addToBackStack false.
     */
    override fun onCourseClick(position: Int, gameType: GameType?) {
        selectedTabPos = 3
        when (position) {
            0 -> {
                gameType?.courseType = "Assignment"
                gameType?.documentType = "xls"
                val fragment = UploadContentTypeTeacherFragment()
                val bundle = Bundle()
                bundle.putSerializable("gameType", gameType)
                fragment.arguments = bundle
                switchFragment(fragment, false, "HOME_FRAGMENT")
            }

            1 -> {
                gameType?.courseType = "Video"
                gameType?.documentType = "video"
                val fragment = UploadContentTypeTeacherFragment()
                val bundle = Bundle()
                bundle.putSerializable("gameType", gameType)
                fragment.arguments = bundle
                switchFragment(fragment, false, "HOME_FRAGMENT")
            }
        }
    }

    /**
     * Ignores position and always opens the content-type screen for the shared gameType.
     */
    override fun onContentClick(position: Int) {
        selectedTabPos = 3
        val fragment = UploadContentTypeTeacherFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        fragment.arguments = bundle
        switchFragment(fragment, false, "HOME_FRAGMENT")
    }

    /**
     * Maps the type code to a screen: 1 subject list, 2 upload tab with the nav item checked, 3
     * content list, 4 content type. For 3 and 4, a non-null argument replaces the stored gameType,
     * while null keeps the previous one, so returning still shows the last subject.
     */
    override fun onBackClick(type: Int, gameType: GameType?) {
        when (type) {
            1 -> {
                val fragmentGrade = UploadSubjectListTeacherFragment()
                addFragment(fragmentGrade)
            }

            2 -> {
                switchToUploadTab()
            }

            3 -> {
                if (gameType != null) this.gameType = gameType
                val fragment = UploadNowContentListFragment()
                val bundle = Bundle()
                bundle.putSerializable("gameType", this.gameType)
                fragment.arguments = bundle
                addFragment(fragment, bundle)
            }

            4 -> {
                if (gameType != null) this.gameType = gameType
                val fragment = UploadContentTypeTeacherFragment()
                val bundle = Bundle()
                bundle.putSerializable("gameType", this.gameType)
                fragment.arguments = bundle
                addFragment(fragment, bundle)
            }
        }
    }

    /**
     * After a successful upload, the subject list is pushed on top of the current screen rather
     * than popping back to an earlier one.
     */
    override fun onFileUploadSuccessfully() {
        selectedTabPos = 3
        val fragmentGrade = UploadSubjectListTeacherFragment()
        addFragment(fragmentGrade)
    }

    /**
     * The checks are separate ifs, but type can equal only one literal, so at most one branch
     * runs, and unknown strings do nothing. "content" flags an Excel upload with 1, while
     * topic-based uploads in onTeacherTopicClick use 2. The "…Back" types push a fresh list screen
     * with an empty bundle.
     */
    override fun onTaskClick(type: String, gameType: GameType?) {
        if (type == "assignment") {
            addFragment(CreateAssignmentTeacherFragment(), Bundle())
        }
        if (type == "quiz") {
            selectedTabPos = 2
            addFragment(CreateQuizTeacherFragment(), Bundle())
        }
        if (type == "content") {
            selectedTabPos = 3
            val fragment = UploadContentTypeTeacherFragment()
            val bundle = Bundle()
            bundle.putInt("uploadExcelOrVideo", 1)
            gameType?.courseType = "Assignment"
            gameType?.documentType = "xls"
            bundle.putSerializable("gameType", gameType)
            fragment.arguments = bundle
            addFragment(fragment, bundle)
        }
        if (type == "assignmentBack") {
            selectedTabPos = 1
            addFragment(TeacherAssignmentsListFragment())
        }
        if (type == "quizBack") {
            selectedTabPos = 2
            addFragment(TeacherQuizzesListFragment())
        }
        if (type == "contentBack") {
            selectedTabPos = 3
            addFragment(UploadNowContentListFragment())
        }
        if (type == "videoTab") {
            selectedTabPos = 4
            addFragment(CreateVideoSessionTeacherFragment(), Bundle())
        }
        if (type == "videoBack") {
            selectedTabPos = 4
            addFragment(TeacherVideoListTabFragment())
        }

        if (type == "backToHome") {
            fragmentTeacherHome?.arguments = intent.extras
            fragmentTeacherHome = HomeTeacherFragment()
        }
    }

    /**
     * The topic picker gets the subject and upload kind; the teacher's choice comes back through
     * onTeacherTopicClick.
     */
    override fun openTopicSelection(gameType: GameType?, uploadFor: UploadFor) {
        val fragment = TeacherTopicFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameType", gameType)
        bundle.putSerializable("uploadFor", uploadFor)
        fragment.arguments = bundle
        addFragment(fragment, bundle)
    }

    /**
     * Video, notes and key notes each set their own course and document type plus flag 2 before
     * serializing. Any other or null uploadFor still pushes the fragment, but with an empty
     * bundle, so no gameType is passed.
     */
    override fun onTeacherTopicClick(gameData: GameType?, uploadFor: UploadFor?) {
        val fragment = UploadContentTypeTeacherFragment()
        val bundle = Bundle()
        when (uploadFor) {
            UploadFor.VIDEO -> {
                bundle.putInt("uploadExcelOrVideo", 2)
                gameData?.courseType = "Video"
                gameData?.documentType = "video"
                bundle.putSerializable("gameType", gameData)
            }

            UploadFor.NOTES -> {
                bundle.putInt("uploadExcelOrVideo", 2)
                gameData?.courseType = "Notes"
                gameData?.documentType = "notes"
                bundle.putSerializable("gameType", gameData)
            }

            UploadFor.KEYNOTES -> {
                bundle.putInt("uploadExcelOrVideo", 2)
                gameData?.courseType = "Cheat Notes"
                gameData?.documentType = "keyNotes"
                bundle.putSerializable("gameType", gameData)
            }

            else -> {

            }
        }
        fragment.arguments = bundle
        addFragment(fragment, bundle)
    }

    /**
     * Back never goes straight to the default behaviour; it always goes through showAlertDialog.
     */
    override fun onBackPressed() {
        showAlertDialog()
    }

    /**
     * On the home fragment, back asks for confirmation before finishing. Elsewhere it pops one
     * back stack entry, which for add-based screens reveals the fragment beneath.
     */
    private fun showAlertDialog() {
        val isAtHomeScreen = isUserAtHomeScreen()
        if (isAtHomeScreen) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure you want to exit?")
            builder.setCancelable(true)

            builder.setPositiveButton("Yes") { dialog, _ ->
                finish()
                dialog.cancel()
            }
            builder.setNegativeButton("No") { dialog, _ -> dialog.cancel() }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private fun isUserAtHomeScreen(): Boolean {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fContainer)
        return currentFragment != null && currentFragment is HomeTeacherFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every String posted on the bus reaches both this method and goToMasterScreen, and each
     * ignores values it does not recognise, so event names must stay distinct. Only manage
     * subscription goes through switchFragment with a back stack entry; the rest are added on top.
     */
    @Subscribe
    fun switchFragment(fragmentName: String) {
        when (fragmentName) {
            "MANAGE_SUBSCRIPTION" -> {
                switchFragment(ManageSubscriptionFragment(), true, "MANAGE_SUBSCRIPTION")
            }

            "RewardsFragment" -> {
                addFragment(TeacherLeaderBoardFragment(), Bundle())
            }

            "SettingsFragment" -> {
                addFragment(SettingsFragment(), Bundle())
            }

            "TEACHER_VIDEO_FRAGMENT" -> {
                addFragment(TeacherVideoListTabFragment(), Bundle())
            }

            "SUBJECT_FRAGMENT" -> {
                addFragment(UploadSubjectListTeacherFragment(), Bundle())
            }

            "TEACHER_ASSIGNMENT_FRAGMENT" -> {
                addFragment(TeacherAssignmentsListFragment(), Bundle())
            }

            "TEACHER_QUIZ_FRAGMENT" -> {
                addFragment(TeacherQuizzesListFragment(), Bundle())
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the container can use the freed space while the tabs are
     * hidden.
     */
    @Subscribe
    fun showHideBottomTabs(showHideBottomTab: ShowHideBottomTab) {
        if (showHideBottomTab.isShown) {
            binding.bottomNavigationView.visibility = View.VISIBLE
        } else {
            binding.bottomNavigationView.visibility = View.GONE
        }
    }

    /**
     * EventBus matches subscribers by runtime class and generics are erased, so every ArrayList
     * posted reaches this method; only lists of Level should be posted as events.
     */
    @Subscribe
    fun gotoSmartClass(gameLevel: ArrayList<Level>) {
        val fragment = GradeWithSubjectsFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameLevel", gameLevel)
        addFragment(fragment, bundle)
    }



    /**
     * Adds the fragment on top of whatever is in fContainer and records a back stack entry, so
     * back removes it again. Every added fragment shares the tag "SUBJECT_LIST". The given bundle
     * replaces any arguments set earlier, so callers pass the same bundle they built, and the
     * default empty bundle leaves no arguments.
     */
    fun addFragment(fragment: BaseFragment, bundle: Bundle = Bundle()) {
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.add(R.id.fContainer, fragment, "SUBJECT_LIST")
        transaction.commit()
    }

    /**
     * Receives every GameType posted on the bus, including null, and opens the teacher leaderboard
     * for it.
     */
    @Subscribe
    fun goToSubjectLeaderBoard(data: GameType?) {
        val fragment = TeacherLeaderBoardFragment()
        val bundle = Bundle()
        bundle.putSerializable("gameType", data)
        fragment.arguments = bundle
        addFragment(fragment, bundle)
    }


    /**
     * The contest data may be null when the event or its field is null; it is passed to the
     * leaderboard under "contestId" either way.
     */
    @Subscribe
    fun goToContestLeaderBoard(contestLeaderBoard: ContestLeaderBoard?) {
        val fragment = TeacherLeaderBoardFragment()
        val bundle = Bundle()
        bundle.putSerializable("contestId", contestLeaderBoard?.contestData)
        addFragment(fragment, bundle)
    }


    /**
     * The first element's tag chooses the screen: "TopicFragment" opens topics, anything else a
     * leaderboard. That GameType also becomes the shared gameType for later callbacks.
     */
    @Subscribe
    fun switchToTopicFragment(data: Pair<GameType, String>) {
        val fragmentName =
            if (data.first.tag == "TopicFragment") TopicsFragment() else LeaderBoardFragment()
        gameType = data.first
        val bundle = Bundle()
        bundle.putSerializable("gameType", data.first)
        addFragment(fragmentName, bundle)
    }

    /**
     * Copies the fetch response into a ContentInfo first. Content from master search is routed by
     * type: Assignment opens the test screen with a newly built GameType, Video starts the player,
     * and every other type opens the PDF viewer. Otherwise the copy is attached to the shared
     * gameType.
     */
    @Subscribe
    fun goToTestScreenForContentFetchContentInfo(contentInfo: ContentFetchResponse.ContentInfo?) {
        val contentInfoObject = ContentInfo().apply {
            userId = contentInfo?.userid
            gradeId = contentInfo?.gradeid.toString()
            contentType = contentInfo?.conttype
            subjectId = contentInfo?.subjectid.toString()
            createdStatus = contentInfo?.createdstatus
            topic = contentInfo?.topic
            contentId = contentInfo?.contentid.toString()
            gameid = contentInfo?.gameid
            gameBoardType = contentInfo?.gameBoardType
            language = contentInfo?.language
            sheetinputtype = contentInfo?.sheetinputtype
            ntacontent = contentInfo?.ntacontent
            fileurllocation = contentInfo?.fileurllocation
            isAssessment = contentInfo?.isassessment ?: false
        }

        if (contentInfo?.isFromMasterSearch == true) {

            when (contentInfo.conttype) {
                "Assignment" -> {
                    val bundle = Bundle()
                    val testTypeFragment = TestTypeFragment()
                    gameType = GameType().apply {
                        grade = Level().apply {
                            levelID = contentInfo.gradeid.toString()
                            levelText = contentInfo.grade
                        }
                        gradeId = contentInfo.gradeid.toString()
                        gameType = contentInfo.subjectid.toString()
                        levelID = contentInfo.gradeid.toString()
                        selectedGrade = contentInfo.grade
                        gameText = contentInfo.subject
                        this.contentInfo = contentInfoObject
                    }
                    bundle.putSerializable("gameType", gameType)
                    // Reset after being put in the bundle, so later callbacks that read the shared
                    // gameType do not pick up this search-built value.
                    gameType = null
                    addFragment(testTypeFragment, bundle)
                }

                "Video" -> {
                    val bundle = Bundle()
                    val data = VideoModel().apply {
                        title = contentInfo.topic
                        thumbNailUrl = ""
                        description = contentInfo.topic
                        url = contentInfo.fileurllocation
                        contentId = contentInfo.contentid.toString()
                    }
                    val gameTypeObject = GameType()
                    bundle.putSerializable("gameType", gameTypeObject)
                    bundle.putSerializable("videoObject", data)
                    // The player gets the file URL, or an empty string when there is none, along
                    // with the content id.
                    VideoPlayerActivity.start(this, contentInfo.fileurllocation ?: "", contentInfo.contentid)
                }

                else -> {
                    PDFViewActivity.open(this, contentInfo.fileurllocation ?: "")
                }
            }

        } else {
            val bundle = Bundle()
            val testTypeFragment = TestTypeFragment()
            gameType?.contentInfo = contentInfoObject
            bundle.putSerializable("gameType", gameType)
            addFragment(testTypeFragment, bundle)
        }
    }

    /**
     * Sent as a Parcelable, so the assignment screen must read it with the matching Parcelable
     * getter.
     */
    @Subscribe
    fun giveAssignment(data: GiveAssignmentDataModel) {
        val bundle = Bundle()
        val createAssignmentTeacherFragment = CreateAssignmentTeacherFragment()
        bundle.putParcelable("giveAssignmentDataModel", data)
        addFragment(createAssignmentTeacherFragment, bundle)
    }

    /**
     * Only the exact string "search" opens master search; all other strings are left to the other
     * String subscriber.
     */
    @Subscribe
    fun goToMasterScreen(search: String) {
        if (search == "search") {
            val bundle = Bundle()
            val fragment = MasterSearchFragment()
            addFragment(fragment, bundle)
        }
    }

    /**
     * The manage-subscription screen opens only for the "manageSubscription" value, and only the
     * first time it arrives.
     */
    @Subscribe
    fun navigationSetupDone(navigationSetupDone: TeacherNavigationFragment.NavigationSetupDone) {
        if (navigationSetupDone.value == "manageSubscription" && isPerformedManageSubscription.not()) {
            isPerformedManageSubscription = true
            switchFragment("MANAGE_SUBSCRIPTION")
        }
    }

    /**
     * Clears all preferences before leaving, so the splash screen starts with no user. It sets
     * APPLY_EVENT to false so the launch event is not reported again, and finishAffinity closes
     * this task's activities before the new one starts.
     */
    private fun callLogout() {
        SharedPreferenceManager.clearPref(this)
        val intent = Intent(JumbleScapesApplication.applicationContext(), SplashActivity::class.java)
        intent.putExtra(JConstants.APPLY_EVENT, false)
        finishAffinity()
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /**
     * Required by OnFileUploadListener; titles are not handled on this screen.
     */
    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {

    }
}
