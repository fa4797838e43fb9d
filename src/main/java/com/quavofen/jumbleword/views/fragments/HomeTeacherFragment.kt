/*
 * Runs the teacher home screen: observers from two view models feed handler methods, and view
 * creation sends requests for subscription packages, grades, streak, contest data and schools.
 * Handlers update header text, store choices in SharedPreferenceManager and open dialogs, and some
 * chain: contest data starts a five-second timer whose end requests flyers, and a flyer that is
 * not shown leads to a riddle request. While started, the fragment is registered on EventBus,
 * where drawer selections arrive as NavigationData and are gated on subscription state, package id
 * and played counts. A Handler-posted Runnable pages the image slider every two seconds, and a
 * first-run showcase tour highlights header controls.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.ImageSliderItemResponse
import com.quavofen.jumbleword.bottomsheet.LanguageSelectionBottomSheet
import com.quavofen.jumbleword.bottomsheet.SchoolSelectionBottomSheet
import com.quavofen.jumbleword.bottomsheet.SelectTeacherGradeBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.BottomSheetDialogBinding
import com.quavofen.jumbleword.databinding.FragmentTeacherHomeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AddSubscriptionRequest
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.models.DrawerListData
import com.quavofen.jumbleword.models.DrawerModel
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GetFlyerResponse
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.MyStreakData
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.RefreshDrawerUI
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.saveSubscription
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.NetworkStrength
import com.quavofen.jumbleword.util.PlayNowInterface
import com.quavofen.jumbleword.util.DialogContest
import com.quavofen.jumbleword.util.DialogContestLeaderBoard
import com.quavofen.jumbleword.util.DialogContestLose
import com.quavofen.jumbleword.util.DialogContestWin
import com.quavofen.jumbleword.util.checkNetworkQuality
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.util.isXlargeScreen
import com.quavofen.jumbleword.util.its
import com.quavofen.jumbleword.util.openLinkInBrowser
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.ContestLeaderBoard
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.activities.MyGroupsActivity
import com.quavofen.jumbleword.views.activities.MySchoolActivity
import com.quavofen.jumbleword.views.activities.NoticeBoardActivity
import com.quavofen.jumbleword.views.activities.SplashActivity
import com.quavofen.jumbleword.views.activities.WebViewActivity
import com.quavofen.jumbleword.views.adapters.ImageSliderAdapter
import com.quavofen.jumbleword.views.adapters.TeacherGroupAdapter
import com.quavofen.jumbleword.views.dialogs.AppPromotionDialog
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CreateGroupDialog
import com.quavofen.jumbleword.views.dialogs.DayLeftDialog
import com.quavofen.jumbleword.views.dialogs.EnterReferralCodeDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.dialogs.FreeTrialEndDialog
import com.quavofen.jumbleword.views.dialogs.GroupCreatedMessageDialog
import com.quavofen.jumbleword.views.dialogs.JoinContestDialog
import com.quavofen.jumbleword.views.dialogs.MyReferralsDialog
import com.quavofen.jumbleword.views.dialogs.MyStreakDialog
import com.quavofen.jumbleword.views.dialogs.StudentUserProfileDialog
import com.quavofen.jumbleword.views.dialogs.SubscriptionAddedCallBack
import com.quavofen.jumbleword.views.dialogs.VerifyTeacherCodeDialog
import com.quavofen.jumbleword.views.dialogs.WelcomeUserTrialDialog
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_APPLY_REFERRAL_CODE
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_ASK_SCHOLAR_BUDDY
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_ASSIGNMENT
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_CHANGE_LANGUAGE
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_DASHBOARD
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_GAME
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_INSTRUCTIONAL_VIDEO
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_JOIN_CONTEST
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_LEADERBOARD
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_LEARN_HTU
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_LOGOUT
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_NOTICE_BOARD
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_QUIZ
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_REFER_EARN
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_SCHOOL_ACTIVITIES
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_SETTINGS
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_UPLOAD_CONTENT
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.Companion.TITLE_VIEW_PROFILE
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.NavigationData
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment.NavigationSetupDone
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PasscodeCallBackListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.quavofen.jumbleword.views.interfaces.TeacherSchoolClickCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.EventBus
import com.quavofen.jumbleword.views.activities.TeacherPlayedCount
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements several listener interfaces so that it can pass itself as `this` to the dialogs it
 * opens (timeout, error, group, verify-code and profile dialogs), receiving their callbacks in the
 * override methods at the end of the class.
 */
class HomeTeacherFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    GroupItemClickListener, OnFileUploadListener, OnContentTypeClickListener,
    PasscodeCallBackListener, PositiveClickListener {

    /**
     * Filled from the teachers-school response; the school picker opens only when this list is
     * non-empty, and otherwise tapping the school row asks the server again.
     */
    private var schoolNames: ArrayList<ResponseModel.School>? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding, so view access
     * must stay inside the view lifecycle or in callbacks that check isAdded first.
     */
    internal val binding get() = _binding!!
    private var _binding: FragmentTeacherHomeBinding? = null
    private var itemList: ArrayList<NavigationItem>? = null
    /**
     * Created in initializeRecyclerview; it gets the two grid items built from titleArr and
     * imgArr.
     */
    private var adapterSubjects: TeacherGroupAdapter? = null
    /**
     * Grade list from the last successful grade response; stays null until that arrives, which is
     * why onFragmentResumedFromBackStack checks it and dataWithGrade yields an empty list before
     * then.
     */
    private var gradeLevels: ArrayList<Level>? = null
    var gameTypes: List<GameType>? = null
    /**
     * Remembered in onGroupCreate so handleResponse can name the new group in the success dialog
     * once the create-group response comes back.
     */
    private var createdGroupName = ""
    /**
     * Paired by index with imgArr: entry i of each builds grid item i, so both arrays must keep
     * the same length and order, and position 0 is the one onItemClick treats as My Groups.
     */
    private val titleArr = arrayOf(R.string.title_my_groups, R.string.title_create_group)
    private val imgArr =
        arrayOf(R.drawable.ic_multiplayer, R.drawable.ic_create_group)
    /**
     * Lazily created with the fragment itself as ViewModelStore owner, so the view model outlives
     * a recreated view and observers attached in onViewCreated reconnect to the same LiveData.
     */
    private val customerViewModel: CustomerViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(CustomerViewModel::class.java)
    }
    /**
     * Same scoping as customerViewModel; most requests here (grades, contest, subscriptions,
     * streak, flyers, riddles, group creation, code verification) go through this instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(PlayGameViewModel::class.java)
    }

    /**
     * Assigned in setUpDrawerNavigation, which onViewCreated calls, so it must not be touched
     * before the view is created.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private var imageSliderAdapter: ImageSliderAdapter? = null
    /**
     * Stays null until the image slider response succeeds; until then onStart and onStop do
     * nothing with it, because of the safe calls.
     */
    private var handler: Handler? = null
    /**
     * Hosted in the drawer; kept so the menu button can ask it to run its own highlight tour
     * before the drawer opens.
     */
    private var teacherNavigationFragment: TeacherNavigationFragment? = null
    /**
     * Holds the most recently started five-second timer; onDestroy cancels it so the flyer request
     * is not fired after the fragment is gone.
     */
    private var timer: CountDownTimer? = null
    /**
     * lateinit and assigned only when the showcase tour is actually built; skipClickListener and
     * nextClickListener read it, and they are attached only to views inside that tour.
     */
    private lateinit var queue: FancyShowCaseQueue
    /**
     * Null until the streak response succeeds; the streak icon opens MyStreakDialog with whatever
     * value is here at tap time.
     */
    private var myStreakData: MyStreakData? = null
    /**
     * Set true only by the Join Contest drawer item and cleared at the end of every openContest
     * call, so it affects just the openContest call that follows the drawer tap.
     */
    private var isJoinContestButtonClicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentTeacherHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends the stored user id; the result arrives on the getMyStreak observer and is handled by
     * handleMyStreakResponse.
     */
    private fun callMyStreakApi() {
        val data = RequestModel()
        data.user_id = SharedPreferenceManager.getUserId(context)
        playGameViewModel.getMyStreak(data)
    }

    /**
     * LOADING and IDLE do nothing; SUCCESS stores the data for the streak dialog and writes the
     * count, for example a streak_count of 7 shows "7 Days"; a null count leaves the previous
     * label unchanged.
     */
    private fun handleMyStreakResponse(it: Resource<MyStreakResponse>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                myStreakData = it.data?.data
                myStreakData?.streak_count?.let { binding.streakDaysValue.text = "$it Days" }
            }

            Status.TIMEOUT, Status.ERROR -> {
                hideProgress()
            }
        }
    }

    /**
     * Order matters here: observers are attached before the first requests are sent, so the
     * handlers pick up every response; click listeners are set before callGetTeachersSchool, whose
     * response may later remove the school row listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tour runs only when the showcase flag has not been saved yet; the 500 ms delay on
        // lifecycleScope lets the header views get laid out before they are focused.
        if (!SharedPreferenceManager.isShowCaseViewVisit(requireContext())) {
            lifecycleScope.launch {
                delay(500L)
                showHighlights()
            }
        }

        // The callback may be invoked more than once; each strength value maps to its own string
        // resource and text color on the network label.
        checkNetworkQuality(requireContext()) {
            // Drops a result that arrives after the fragment is detached or while its view is
            // below STARTED, so binding is not touched for a view that is not started.
            if (!isAdded || viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) return@checkNetworkQuality
            // View changes must run on the main thread, and this hop lets the quality callback
            // come from any thread.
            requireActivity().runOnUiThread {
                when (it) {
                    NetworkStrength.GOOD -> {
                        binding.networkSignal.text = getString(R.string.network_is_good)
                        binding.networkSignal.setTextColor(Color.parseColor("#008000"))
                    }

                    NetworkStrength.LOW -> {
                        binding.networkSignal.text = getString(R.string.network_is_slow_or_low)
                        binding.networkSignal.setTextColor(Color.parseColor("#800080"))
                    }

                    NetworkStrength.LOST -> {
                        binding.networkSignal.text = getString(R.string.network_lost)
                        binding.networkSignal.setTextColor(Color.parseColor("#FF0000"))
                    }
                }
            }
        }
        // These observers use viewLifecycleOwner as lifecycle owner, so they are removed when
        // the view is destroyed.
        playGameViewModel.responseCreateGroup.observe(viewLifecycleOwner) { response ->
            handleResponse(response)
        }
        playGameViewModel.responseContestData.observe(viewLifecycleOwner) { response ->
            handleContestDataResponse(response)
        }
        playGameViewModel.responseContestDetails.observe(viewLifecycleOwner) { response ->
            handleContestRankList(response)
        }
        playGameViewModel.getScoreRank.observe(viewLifecycleOwner) { response ->
            handleScoreRankResponse(response)
        }
        playGameViewModel.responseContestResult.observe(viewLifecycleOwner) { response ->
            handleContestResult(response)
        }
        customerViewModel.responsePlayCountResponse.observe(viewLifecycleOwner) { responseModel ->
            handlePlayedCountResponse(responseModel)
        }
        playGameViewModel.responseGrades.observe(viewLifecycleOwner) { responseModel ->
            handleGradeListResponse(responseModel)
        }
        playGameViewModel.responseSubscriptionPackage.observe(viewLifecycleOwner) { responseModel ->
            handleSubscriptionPackageResponse(responseModel)
        }
        playGameViewModel.applyReferralByEmailResponse.observe(viewLifecycleOwner) { responseModel ->
            handleReferralResponse(responseModel)
        }
        playGameViewModel.getFlyerResponse.observe(viewLifecycleOwner) { responseModel ->
            handleAppFlyerResponse(responseModel)
        }
        playGameViewModel.getRiddleResponse.observe(viewLifecycleOwner) { responseModel ->
            handleRiddleResponse(responseModel)
        }
        customerViewModel.responseTeachersSchool.observe(viewLifecycleOwner) {
            handleTeachersSchoolResponse(it)
        }
        playGameViewModel.getMyStreak.observe(viewLifecycleOwner) {
            handleMyStreakResponse(it)
        }
        playGameViewModel.verifyCode.observe(viewLifecycleOwner) {
            handleVerifyCodeResponse(it)
        }
        // This one is tied to the view as well; a subscription result posted while the fragment
        // is stopped is delivered when it starts again.
        playGameViewModel.responseAddSubscription.observe(viewLifecycleOwner) { response ->
            handleSubscriptionAddedResponse(response)
        }
        // Called before the observer below is attached; the observed result is handled by
        // handleImageSlidersResult.
        playGameViewModel.getImageSlidersResult_2()
        // Handle image result
        playGameViewModel.getImageSlidersResult().observe(viewLifecycleOwner) { event ->
            handleImageSlidersResult(event)
        }

        // Subscription state is asked for first; its handler may open welcome, trial-ended or
        // days-left dialogs and may itself call callToFetchContestData again.
        hitGetMySubscriptionsApi()
        initializeRecyclerview()
        callToGetGrade()
        callMyStreakApi()
        callToFetchContestData()
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")

        setOnClickListener()
        // Played counts are requested only when the stored package id is "4"; for other ids the
        // three access flags keep their default of true.
        if (SharedPreferenceManager.getPackageId(requireContext()) == "4")
            callApiToGetPlayedCounts()

        // INVISIBLE rather than GONE keeps the profile frame's space in the layout while hiding it
        // from B2B users.
        if (SharedPreferenceManager.isB2BUser(requireContext())) {
            binding.frameLayout.visibility = View.INVISIBLE
        }

        // Plays the streak drawable as an animated GIF through Glide, bound to the activity.
        Glide.with(requireActivity()).asGif().load(R.drawable.streak_new).into(binding.icStreak)
        // The drawer must exist before the tour's fourth step focuses the menu toggle and before
        // any drawer click reaches closeDrawer or openDrawer.
        setUpDrawerNavigation()
        setUpNameAndId()
        callGetTeachersSchool()

        // The smart class button appears only on extra-large screens and posts the Grade-only
        // level list on EventBus, as the grid's own callback does.
        if (isXlargeScreen()) {
            binding.btnSmartClass.visibility = View.VISIBLE
            binding.btnSmartClass.setOnClickListener {
                EventBus.getDefault().post(dataWithGrade)
            }
        }
    }

    /**
     * Saves the flag first, so the tour is marked as seen even if the user skips it or it never
     * finishes building. The four header steps are created at once; the grid steps wait for the
     * grid to be laid out so that its cells can be found by position.
     */
    private fun showHighlights() {
        // Written before any step is shown, so a process death mid-tour does not replay it.
        SharedPreferenceManager.showCaseViewVisit(requireContext(), true)
        val first = FancyShowCaseView.Builder(requireActivity())
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.frameLayout)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(R.layout.profile_highlight_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<TextView>(R.id.titleText)
                        .setText(getString(R.string.teacher_hightlight_profile))
                    view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                    view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                }
            })
            .build()
        val second = FancyShowCaseView.Builder(requireActivity())
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.icStreak)
            .focusShape(FocusShape.CIRCLE)
            .customView(R.layout.streak_highlight_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<TextView>(R.id.titleText)
                        .setText(getString(R.string.teacher_hightlight_streak))
                    view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                    view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                }
            })
            .build()
        val third = FancyShowCaseView.Builder(requireActivity())
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.teacherIconReport)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(R.layout.report_highlight_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<TextView>(R.id.titleText)
                        .setText(getString(R.string.teacher_hightlight_report))
                    view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                    view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                }
            })
            .build()
        val fourth = FancyShowCaseView.Builder(requireActivity())
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.icTeacherToggle)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(R.layout.menu_highlight_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<TextView>(R.id.titleText)
                        .setText(getString(R.string.teacher_hightlight_menu))
                    view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                    view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                }
            })
            .build()

        // A global layout listener is used because findViewByPosition only returns cells that the
        // layout manager has already placed.
        binding.rcvSubjects.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = binding.rcvSubjects.width
                val height = binding.rcvSubjects.height
                // Ignores layout passes in which the grid still has zero size; once both sides are
                // positive, the listener removes itself so the tour is built only once.
                if (width > 0 && height > 0) {
                    binding.rcvSubjects.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Positions 0 and 1 are looked up by the viewMain id, position 2 by the
                    // viewCard id; a position that is not laid out gives null.
                    val firstViewMain = binding.rcvSubjects.layoutManager?.findViewByPosition(0)
                        ?.findViewById<LinearLayoutCompat>(R.id.viewMain)
                    val secondViewMain = binding.rcvSubjects.layoutManager?.findViewByPosition(1)
                        ?.findViewById<LinearLayoutCompat>(R.id.viewMain)
                    // All three cells must be present for the tour to go on, even on extra-large
                    // screens where the third cell is never focused; if any is null, the method
                    // logs and returns without ever showing the queue.
                    val thirdViewMain = binding.rcvSubjects.layoutManager?.findViewByPosition(2)
                        ?.findViewById<CardView>(R.id.viewCard)

                    // Check for null views before proceeding
                    if (listOf(firstViewMain, secondViewMain, thirdViewMain).any { it == null }) {
                        Log.w("CheckViews", "One or more views are null.")
                        return
                    }

                    val fifth = FancyShowCaseView.Builder(requireActivity())
                        .enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .focusOn(firstViewMain!!)
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .customView(
                            R.layout.my_and_create_group_highlight_view,
                            object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                                    view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                                }
                            }
                        )
                        .build()
                    // Extra-large screens get six steps, ending on the second grid cell; other
                    // screens add a seventh that focuses the third cell.
                    if (isXlargeScreen()) {
                        val sixth = FancyShowCaseView.Builder(requireActivity())
                            .enableAutoTextPosition()
                            .fitSystemWindows(true)
                            .focusOn(secondViewMain!!)
                            .focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .customView(
                                R.layout.my_and_create_group_highlight_view,
                                object : OnViewInflateListener {
                                    override fun onViewInflated(view: View) {
                                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                                    }
                                }
                            )
                            .build()
                        // Steps are shown in the order they are added: profile, streak, report,
                        // menu, then the grid cells.
                        queue = FancyShowCaseQueue()
                            .add(first)
                            .add(second)
                            .add(third)
                            .add(fourth)
                            .add(fifth)
                            .add(sixth)
                        queue.show()
                    } else {
                        val sixth = FancyShowCaseView.Builder(requireActivity())
                            .enableAutoTextPosition()
                            .fitSystemWindows(true)
                            .focusOn(secondViewMain!!)
                            .focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .customView(
                                R.layout.my_and_create_group_highlight_view,
                                object : OnViewInflateListener {
                                    override fun onViewInflated(view: View) {
                                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                                    }
                                }
                            )
                            .build()
                        val seven = FancyShowCaseView.Builder(requireActivity())
                            .enableAutoTextPosition()
                            .fitSystemWindows(true)
                            .focusOn(thirdViewMain!!)
                            .focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .customView(
                                R.layout.my_and_create_group_highlight_view,
                                object : OnViewInflateListener {
                                    override fun onViewInflated(view: View) {
                                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                                    }
                                }
                            )
                            .build()
                        queue = FancyShowCaseQueue()
                            .add(first)
                            .add(second)
                            .add(third)
                            .add(fourth)
                            .add(fifth)
                            .add(sixth)
                            .add(seven)
                        queue.show()
                    }
                }
            }
        })
    }

    /**
     * Cancels the whole queue, so no later step appears.
     */
    internal var skipClickListener = View.OnClickListener {
        queue.cancel(true)
    }
    /**
     * Hides only the step currently shown by the queue; the following steps stay queued.
     */
    internal var nextClickListener = View.OnClickListener {
        queue.current?.hide()
    }


    /**
     * Handles the result of onPasscodeCallBack. A status of false shows the server message; true
     * marks the stored user's code as verified, posts RefreshDrawerUI so the drawer redraws, and
     * closes the drawer; a null response or null status falls through to the error dialog with the
     * generic server message.
     */
    private fun handleVerifyCodeResponse(status: Resource<ResponseModel>) {
        when (status.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val response = status.data

                // `return` here exits the handler, so only one of the three outcomes runs per
                // response.
                if (response?.status == false) {
                    CommonErrorMessageDialog(requireContext())
                        .showDialog(
                            response.message ?: getString(R.string.server_error_msg),
                            this
                        )
                    return
                }
                // The user record is read, changed and written back as a whole; other stored user
                // fields are kept as they were.
                if (response?.status == true) {
                    val userData = SharedPreferenceManager.getUserData(requireContext())
                    userData?.user?.codeVerified = 1
                    SharedPreferenceManager.setUserData(
                        requireContext(),
                        userData
                    )
                    CommonUtility.showLongToast(
                        response.message ?: "You have successfully connected with School"
                    )
                    EventBus.getDefault().post(RefreshDrawerUI())
                    closeDrawer()
                    return
                }
                // Reached when there is no response body or its status is null.
                CommonErrorMessageDialog(requireContext())
                    .showDialog(response?.error ?: getString(R.string.server_error_msg), this)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(status.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }

    /**
     * A list of zero or one school hides the dropdown arrow and removes the row's click listener,
     * so there is nothing to choose from. With at least one school and no default saved yet, the
     * first school becomes the default name and school id.
     */
    private fun handleTeachersSchoolResponse(status: Resource<ResponseModel>?) {
        when (status?.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val data = status.data
                data?.let {
                    schoolNames = it.schools
                    // Counts a null list as 0; for example, one school gives size 1, so the
                    // dropdown is hidden.
                    if ((schoolNames?.size ?: 0) <= 1) {
                        binding.schoolDropDown.visibility = View.GONE
                        binding.parentSchool.setOnClickListener(null)
                    }
                    // For one school the row is still filled in below, since hiding the arrow does
                    // not stop this branch.
                    if (!schoolNames.isNullOrEmpty()) {
                        val selectedSchool =
                            SharedPreferenceManager.getTeacherDefaultSchool(requireContext())

                        // An already saved default wins: return@let leaves the let block, so the
                        // first school does not overwrite it.
                        if (!selectedSchool.isNullOrEmpty())
                            return@let

                        binding.schoolName.text = schoolNames?.get(0)?.name
                        SharedPreferenceManager.setTeacherDefaultSchool(
                            requireContext(),
                            schoolNames?.get(0)?.name
                        )
                        SharedPreferenceManager.setSchoolId(
                            requireContext(),
                            schoolNames?.get(0)?.id
                        )
                        binding.parentSchool.visibility = View.VISIBLE
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext())
                    .showDialog(getString(R.string.time_out_message), this)
            }

            Status.ERROR -> hideProgress()
            else -> {}
        }
    }

    /**
     * Sends nothing when offline; the school row then stays in whatever state updateSchoolData
     * left it in.
     */
    private fun callGetTeachersSchool() {
        if (isConnected())
            customerViewModel.callGetTeachersSchool(
                SharedPreferenceManager.getUserEmail(
                    requireContext()
                )
            )
    }

    /**
     * Also passed as the close callback of the profile dialog, so an edited name shows at once; a
     * null realName is rendered by the string template as "null".
     */
    private fun setUpNameAndId() {
        val userData = SharedPreferenceManager.getUserData(requireContext())
        binding.userName.text = "Hi " + userData?.user?.realName
        binding.userId.text = SharedPreferenceManager.getUserId(requireContext())
    }

    /**
     * Builds the drawer contents and the toggle. The navigation fragment gets this fragment's own
     * arguments and is put into fragUpperTeacher through the activity's fragment manager, not the
     * child fragment manager.
     */
    private fun setUpDrawerNavigation() {
        teacherNavigationFragment = TeacherNavigationFragment()
        teacherNavigationFragment?.arguments = arguments

        teacherNavigationFragment?.let { fragment ->
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragUpperTeacher, fragment)
                .commit()
        }

        // On tablets the drawer panel is widened to the full display width in pixels.
        if (CommonUtility.isTablet(requireContext())) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val layoutParams = binding.navigationView.layoutParams
            layoutParams?.width = displayMetrics.widthPixels

            binding.navigationView.layoutParams = layoutParams
        }

        // The toggle must be added as a drawer listener and synced before the indicator settings
        // below take effect on the action bar.
        drawerToggle = ActionBarDrawerToggle(
            requireActivity(),
            binding.drawerLayout,
            R.string.drawer_open,
            R.string.drawer_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()


        // The cast assumes the host activity is HomeTeacherActivity; inside any other activity it
        // throws ClassCastException.
        val actionBar = (requireActivity() as HomeTeacherActivity).supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        drawerToggle.isDrawerIndicatorEnabled = true
        drawerToggle.setHomeAsUpIndicator(R.drawable.buttons_bg)

        // Any item picked in the NavigationView closes the drawer and returns true to mark the
        // item handled; the real drawer actions come in as NavigationData events.
        binding.navigationView.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawers()
            true
        }
    }

    /** The assignment, quiz and video lists post this as they open: the played counts are asked for again. */
    @Subscribe
    fun refreshPlayedCounts(data: TeacherPlayedCount) {
        if (SharedPreferenceManager.getPackageId(requireContext()) == "4")
            callApiToGetPlayedCounts()
    }

    /**
     * The result sets the three access flags in handlePlayedCountResponse; nothing is sent when
     * offline, so the flags keep their last values.
     */
    private fun callApiToGetPlayedCounts() {
        if (isConnected()) {
            val data = RequestModel()
            data.userid = SharedPreferenceManager.getUserId(requireContext())
            customerViewModel.callApiToGetTeacherPlayedCounts(data)
        }
    }

    /**
     * B2B users never see a grade picker. For others, an empty stored grade forces the grade sheet
     * open, and a stored one is shown through its level text.
     */
    private fun setGradeIfRequired() {
        if (SharedPreferenceManager.isB2BUser(requireContext())) {
            binding.selectedGrade.visibility = View.GONE
            binding.gradeDropDown.visibility = View.GONE
            return
        }

        // Reads the raw stored grade string only to test for emptiness; the label text comes from
        // CommonUtility.getSelectedGradeData.
        val grade = SharedPreferenceManager.getStudentGrade(requireContext())

        if (grade.isNullOrEmpty()) {
            openGradeSelectionSheet()
        } else {
            binding.selectedGrade.text = CommonUtility.getSelectedGradeData()?.levelText
        }
    }

    /**
     * Shows the levels loaded by the grade response; if they have not arrived yet, gradeLevels is
     * passed as null.
     */
    private fun openGradeSelectionSheet() {
        SelectTeacherGradeBottomSheet(
            requireActivity(),
            object : StudentGradeCallBack {
                // Ignores the grade argument and reads the label back from
                // CommonUtility.getSelectedGradeData, so it shows whatever selection is stored at
                // the time of the callback.
                override fun selectedGrade(grade: String) {
                    binding.selectedGrade.text = CommonUtility.getSelectedGradeData()?.levelText
                }
            },
            gradeLevels
        ).show(requireActivity().supportFragmentManager, "selectgradebottomsheet")
    }

    /**
     * Only called from onResume when the stored score flag asks for it; the result is shown by
     * handleScoreRankResponse.
     */
    private fun callGetRankScore() {
        if (isConnected()) {
            val data = RequestModel()
            data.userId = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callGetScoreRank(data)
        }
    }

    /**
     * Wires the header, grade, school and contest controls. Several controls post plain strings or
     * objects on EventBus instead of navigating directly.
     */
    private fun setOnClickListener() {
        // Posts the string "search" for another EventBus subscriber to act on.
        binding.searchView.setOnClickListener {
            EventBus.getDefault().post("search")
        }

        binding.icStreak.setOnClickListener {
            MyStreakDialog(requireContext(), myStreakData).showDialog()
        }

        // Free or missing subscriptions get the subscription prompt; others open the report card
        // page in WebViewActivity, with the user id appended to the path.
        binding.teacherIconReport.setOnClickListener {
            if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                requireContext().showRequireSubscriptionDialog()
                return@setOnClickListener
            }

            val url =
                "https://portal.example/teacher/reportcard/" + SharedPreferenceManager.getUserId(
                    getContext()
                )
            val intent = Intent(getContext(), WebViewActivity::class.java)
            intent.putExtra("weburl", url)
            startActivity(intent)
        }

        // Opening the drawer first asks the navigation fragment for its highlight tour, if its own
        // saved flag is not set yet, and then opens the drawer.
        binding.icTeacherToggle.setOnClickListener {
            when (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                true -> closeDrawer()
                else -> {
                    if (!SharedPreferenceManager.isShowCaseViewVisitNav(requireContext()))
                        teacherNavigationFragment?.showHighlights()
                    openDrawer()
                }
            }
        }

        // Opens the profile dialog with this fragment as listener; the trailing lambda refreshes
        // the greeting and id afterwards.
        binding.frameLayout.setOnClickListener {
            StudentUserProfileDialog(requireContext()).showDialog(
                null,
                this,
                false,
                null
            ) {
                setUpNameAndId()
            }
        }

        binding.selectedGrade.setOnClickListener {
            openGradeSelectionSheet()
        }

        // If the school list has been loaded, the picker opens with it; otherwise the tap retries
        // the school request. This listener is cleared by handleTeachersSchoolResponse when there
        // is at most one school.
        binding.parentSchool.setOnClickListener {
            if (!schoolNames.isNullOrEmpty())
                SchoolSelectionBottomSheet(
                    requireActivity(),
                    SchoolSelectionCallBack(),
                    schoolNames
                ).show(requireActivity().supportFragmentManager, "selectgradebottomsheet")
            else
                callGetTeachersSchool()
        }
        // The contest icon and the contest title both open the same contest flow.
        binding.iconContest.setOnClickListener {
            openContest()
        }
        binding.tvTeacherContestTitle.setOnClickListener {
            openContest()
        }
    }

    /**
     * Receives the picked school from SchoolSelectionBottomSheet and saves its name and id as the
     * teacher's default, which updateSchoolData reads on the next resume.
     */
    inner class SchoolSelectionCallBack : TeacherSchoolClickCallBack {
        override fun onSchoolClick(model: ResponseModel.School) {
            model?.run {
                binding.schoolName.text = model.name
                SharedPreferenceManager.setTeacherDefaultSchool(requireContext(), model.name)
                SharedPreferenceManager.setSchoolId(requireContext(), model.id)
            }
        }

        /**
         * Opens the verify-code dialog with the fragment as PasscodeCallBackListener, so an
         * entered code goes to onPasscodeCallBack and then to handleVerifyCodeResponse.
         */
        fun onAddNewClick() {
            val userData = SharedPreferenceManager.getUserData(requireContext())
            VerifyTeacherCodeDialog(requireContext()).showDialogVerifyCode(
                userData?.user,
                this@HomeTeacherFragment
            )
        }
    }

    /**
     * Uses the shared contestData. With no contest loaded and the Join Contest drawer flag set,
     * the join dialog appears; in every other case DialogContest opens with the current value,
     * which may be null when the icon is tapped.
     */
    private fun openContest() {
        if (contestData == null && isJoinContestButtonClicked) {
            JoinContestDialog(requireContext()).showDialog()
        } else {
            // Play Now posts ContestLeaderBoard only inside the start_date to end_date window and
            // with a contest id; otherwise, and on dismiss, the five-second timer restarts, which
            // leads on to the flyer request.
            DialogContest(requireContext(), contestData, object : PlayNowInterface {
                override fun callBackPlayNow() {
                    if (isDateValid(contestData?.start_date, contestData?.end_date)) {
                        contestData?.id?.toLong()?.let {
                            EventBus.getDefault().post(ContestLeaderBoard(contestData))
                        }
                    } else
                        startCountDownTimer()
                }

                override fun dismiss() {
                    startCountDownTimer()
                }
            }, "Student").showDialog()
        }
        // Cleared after either branch, so a later icon tap is not treated as a drawer tap.
        isJoinContestButtonClicked = false
    }

    private fun openEnterReferralDialog() {
        EnterReferralCodeDialog(requireContext(), this).showDialog()
    }

    /**
     * On SUCCESS each feature stays open while its count is below 5: for example, an
     * assignment_count of 4 gives true, and 5 gives false; failures leave the flags unchanged.
     */
    private fun handlePlayedCountResponse(response: Resource<PlayCountResponse>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()

                response.data?.let {
                    isAssignmentAccessAvailable = 5 > it.counts?.assignment_count!!
                    isQuizAccessAvailable = 5 > it.counts?.quiz_count!!
                    isVideoAccessAvailable = 5 > it.counts?.video_count!!
                }
            }

            Status.TIMEOUT, Status.ERROR -> {
                hideProgress()
            }
        }
    }

    /**
     * Default true, so assignments, videos and quizzes are reachable until a played-count response
     * says otherwise; navigationRedirection reads these flags.
     */
    var isAssignmentAccessAvailable = true
    var isVideoAccessAvailable = true
    var isQuizAccessAvailable = true

    /**
     * Shows progress and sends the user id, source and email; the answer decides in
     * handleReferralResponse whether the referral code dialog appears.
     */
    private fun hitApplyReferralByEmailApi() {
        if (CommonUtility.isConnected()) {
            showProgress()
            val data = RequestModel()
            data.userid = SharedPreferenceManager.getUserId(context)
            data.source = "android"
            data.email = SharedPreferenceManager.getUserEmail(context)
            playGameViewModel.callApplyReferralbyEmail(data)
        }


    }

    /**
     * Five seconds with one-second ticks; each tick only logs the seconds left, for example 4
     * after the first second.
     */
    private fun startCountDownTimer() {
        // Each call builds a new timer and stores it in `timer`, so later cancel calls reach the
        // most recent one.
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("HomeTimer", "Tik Tik " + millisUntilFinished / 1000)
            }

            // Finishing requests the flyer data, which is what links contest handling to the flyer
            // and riddle dialogs.
            override fun onFinish() {
                callToGetAppFlyerData()
                timer?.cancel()
            }
        }
        timer?.start()
    }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
        // Resumes slider paging after a stop; handler is null until images have loaded, so nothing
        // is posted before then.
        handler?.postDelayed(runnable, 2000)
    }

    /**
     * Removing the runnable stops slider paging while the fragment is not visible.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        handler?.removeCallbacks(runnable)
        super.onStop()
    }

    /**
     * The isAdded check matters because a timer finishing after detach would otherwise reach
     * requireContext, which throws when no context is attached.
     */
    private fun callToGetAppFlyerData() {
        if (CommonUtility.isConnected() && isAdded) {
            playGameViewModel.callGetAppFlyer(SharedPreferenceManager.getUserType(requireContext()))
        }

    }

    /**
     * SUCCESS fills rank, level and score; TIMEOUT shows the timeout dialog; ERROR only hides
     * progress.
     */
    private fun handleScoreRankResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                response?.run {
                    // Level is integer division of the score by 50 plus one: a totalScore of 120
                    // gives 120 / 50 = 2, so "Level: 3"; a null score gives a null level, which
                    // the template prints as "null".
                    binding.tvRank.text = "Rank: ${this.rank}"
                    // Calculate the level based on the totalScore
                    val level = (this.totalScore?.toInt()?.div(50))?.plus(1)
                    binding.tvLevel.text = "Level: $level"
                    binding.tvScore.text = "Score: ${this.totalScore}"
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.ERROR -> {
                hideProgress()
            }
        }
    }

    /**
     * Only the first flyer counts. If its status is 1 and its redirect URL and version match the
     * saved ones, it counts as already seen and the riddle request follows; an unseen active flyer
     * opens the promotion dialog and no riddle is requested.
     */
    private fun handleAppFlyerResponse(it: Resource<GetFlyerResponse>?) {
        when (it?.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val flyerResponse = it.data
                // The `return` statements inside this let block leave handleAppFlyerResponse
                // itself, since let is inline, which is what stops callRiddleApi below from also
                // running.
                flyerResponse?.let { it ->
                    if (it.flyers!!.isNotEmpty()) {

                        // A null status or any status other than 1 falls through to the riddle
                        // request.
                        if (it.flyers[0]?.status != null && it.flyers[0]?.status == 1) {

                            if (SharedPreferenceManager.getAppRedirectionUlr(context) == it.flyers[0]?.redirectUrl
                                && SharedPreferenceManager.getAppFlyerVersion(context) == it.flyers[0]?.flyerVersion
                            ) {
                                callRiddleApi()
                                return
                            }
                            // The dialog is given this fragment as its third argument.
                            val promotionDialog = AppPromotionDialog(requireContext(), null, this)
                            promotionDialog.showDialog(
                                it.flyers[0]!!
                            )
                            return
                        }
                    }
                    // Reached for an empty list or an inactive first flyer; the elvis branch below
                    // covers a response with no body.
                    callRiddleApi()
                } ?: kotlin.run {
                    callRiddleApi()
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.ERROR -> {
                hideProgress()
            }
            else -> {}
        }
    }

    /**
     * The first riddle is shown only when its status is 1, its version differs from the saved
     * riddle version, and today falls within its start and end dates, both inclusive.
     */
    private fun handleRiddleResponse(it: Resource<GetFlyerResponse>?) {
        when (it?.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val flyerResponse = it.data
                flyerResponse?.let { it ->
                    if (it.riddles!!.isNotEmpty()) {

                        // Dates are compared at day precision: today is formatted to yyyy-MM-dd
                        // and parsed back, so the time of day is dropped.
                        if (it.riddles[0]?.status != null && it.riddles[0]?.status == 1) {
                            val targetStartDateString: String? = it.riddles[0]?.start_date
                            val targetEndDateString: String? = it.riddles[0]?.end_date
                            val dateFormat =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val todayDateStr = dateFormat.format(Date())
                            val start = targetStartDateString?.let { dateFormat.parse(it) }
                            val end = targetEndDateString?.let { dateFormat.parse(it) }
                            val today = dateFormat.parse(todayDateStr)
                            // A matching saved version means this riddle was already handled, and
                            // no dialog is shown.
                            if (SharedPreferenceManager.getAppRiddleVersion(requireContext()) == it.riddles[0]?.flyerVersion) {
                                return
                            }
                            // && binds tighter than ||, so this is today equals start, or today
                            // equals end, or today is strictly between them; for a riddle running
                            // from the 10th to the 12th, the 10th, 11th and 12th all qualify.
                            if (today != null && (today == start || today == end || today.before(end) && today.after(start))) {

                                val promotionDialog = AppPromotionDialog(requireContext(), null, this)
                                promotionDialog.showDialog(
                                    it.riddles[0]!!
                                )
                            }

                        }
                    }
                }

            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.ERROR -> {
                hideProgress()
            }
            else -> {}
        }
    }

    /**
     * Like the flyer call, it sends the stored user type and nothing when offline.
     */
    private fun callRiddleApi() {
        if (CommonUtility.isConnected()) {
            playGameViewModel.callGetRiddle(SharedPreferenceManager.getUserType(requireContext()))
        }
    }

    /**
     * Cancelling here stops a pending timer from requesting flyers after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Progress is hidden before the switch, for every status including LOADING.
     */
    private fun handleReferralResponse(it: Resource<ResponseModel>) {
        hideProgress()
        when (it.status) {
            Status.LOADING, Status.IDLE -> {
            }

            // A body on success opens the code entry dialog unless a code was already applied, in
            // which case a toast says so.
            Status.SUCCESS -> {
                if (it.data != null) {
                    if (!SharedPreferenceManager.isReferralCodeApplied(requireContext()))
                        openEnterReferralDialog()
                    else
                        Toast.makeText(
                            requireContext(),
                            "You have already applied the referral code",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }

            // A server error still offers the code entry dialog to users who have not applied a
            // code.
            Status.ERROR -> {
                if (!SharedPreferenceManager.isReferralCodeApplied(requireContext()))
                    openEnterReferralDialog()
            }

            Status.TIMEOUT -> {
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }
        }
    }

    /**
     * Sends the user type and id; called on view creation and again after each add-subscription
     * response, so the package state is reloaded.
     */
    private fun hitGetMySubscriptionsApi() {
        if (CommonUtility.isConnected()) {
            playGameViewModel.callToGetSubsPackages(
                SharedPreferenceManager.getUserType(context),
                SharedPreferenceManager.getUserId(context)
            )
        }
    }

    /**
     * Saves the current package id and picks one dialog path. A new user without a package gets
     * the welcome dialog; an existing user with a package gets the trial-expiry check when the
     * package matches the first welcome package, otherwise the days-left check; every other
     * combination gets a days-left dialog with 0.
     */
    private fun handleSubscriptionPackageResponse(status: Resource<SubscriptionPackagesRes>) {
        when (status.status) {

            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()

                status.data?.let {
                    // Runs before the branching, so the saved subscription reflects this response
                    // even when no dialog follows.
                    requireContext().saveSubscription(it.mypackages?.packageid.getInt())

                    // Both flags must match: is_new_user true with mypackages present, or a null
                    // is_new_user, falls to the final else.
                    if (it.is_new_user == true && it.mypackages == null) {
                        showWelcomeUserDialog(it)
                    } else if (it.is_new_user == false && it.mypackages != null) {
                        SharedPreferenceManager.setPackageId(
                            requireContext(),
                            it.mypackages?.packageid.toString()
                        )
                        // Compares the user's package id with the id of the first welcome package.
                        if (it.mypackages?.packageid == it.welcome_packages?.get(0)?.id) {
                            checkForWelcomePackageExpired(it)
                        } else {
                            checkForDaysLeft(it)
                        }
                    } else {
                        // Also covers is_new_user null; 0 days left is passed in that case.
                        openDaysLeftDialog(0, it)
                    }
                }
            }

            // An error still requests contest data, so the contest section loads without
            // subscription info.
            Status.ERROR -> {
                hideProgress()
                callToFetchContestData()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    /**
     * Accepting the welcome offer sends an add-subscription request for the first welcome package
     * with free count 1, active status and the welcome and count-increment markers; its response
     * triggers a reload of the package list.
     */
    private fun showWelcomeUserDialog(it: SubscriptionPackagesRes) {
        WelcomeUserTrialDialog(
            requireContext(),
            it.welcome_packages
        ).showDialog(it) {
            // Nothing is sent if the welcome list is null or empty or the device is offline.
            if (!it.welcome_packages.isNullOrEmpty() && CommonUtility.isConnected()) {
                showProgress()
                val data = AddSubscriptionRequest()
                data.subscription_id = it.welcome_packages?.get(0)?.id?.toString()
                data.set_welcome("Yes")
                data.set_count_incr("Yes")
                data.package_type = "Free"
                data.free_count = 1
                data.valid_upto_type = it.welcome_packages?.get(0)?.validity_type
                data.subscription_status = "active"
                data.userid = SharedPreferenceManager.getUserId(context)
                data.packageid = it.welcome_packages?.get(0)?.id?.toString()
                data.type = SharedPreferenceManager.getUserType(context)
                data.email = SharedPreferenceManager.getUserEmail(context)
                data.status = "Completed"

                playGameViewModel.callAddSubscriptionApi(data)
            }
        }
    }

    /**
     * Shows the trial-ended dialog only when today is strictly after valid_upto; on the expiry day
     * itself nothing is shown.
     */
    private fun checkForWelcomePackageExpired(subResponse: SubscriptionPackagesRes?) {
        if (subResponse != null) {
            val todaysDate = Calendar.getInstance().time
            println("Current time => $todaysDate")

            val today = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(today, Locale.getDefault())
            // Formatting and parsing again drops the time of day, so both dates are midnight in
            // the default time zone.
            val date1 = sdf.parse(sdf.format(todaysDate))
            val date2 =
                subResponse.mypackages?.valid_upto?.let {
                    sdf.parse(it)
                }

            // `== true` turns a null comparison result into false.
            if (date1?.after(date2) == true) {
                showTrialEndedDialog(subResponse)
            }
        }

    }

    private fun showTrialEndedDialog(it: SubscriptionPackagesRes) {
        FreeTrialEndDialog(requireContext()).showDialog(it)
    }

    /**
     * Turns valid_upto into whole days left and picks an action: 0 or fewer opens the days-left
     * dialog with 0; 1 to 3 opens it with the count, but only for package id "4"; anything else
     * fetches contest data. A missing valid_upto gives a null day count, and then none of these
     * runs.
     */
    private fun checkForDaysLeft(subResponse: SubscriptionPackagesRes?) {
        val todaysDate = Calendar.getInstance().time
        println("Current time => $todaysDate")

        val today = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(today, Locale.getDefault())
        val date1 = sdf.parse(sdf.format(todaysDate))
        val date2 =
            subResponse?.mypackages?.valid_upto?.let {
                sdf.parse(it)
            }
        // Midnight-to-midnight difference in milliseconds: valid_upto two days ahead gives
        // 172,800,000 ms, and dividing by 86,400,000 gives 2.
        val difference = date2?.time?.minus(date1?.time ?: 0)
        val numOfDays = difference?.div((1000 * 60 * 60 * 24))

        numOfDays?.let {
            // A negative count, meaning valid_upto is already past, goes to the same 0-days dialog
            // as today.
            if (it <= 0) {
                openDaysLeftDialog(0, subResponse)
            } else if (it in 1..3 && SharedPreferenceManager.getPackageId(requireContext()) == "4") {
                openDaysLeftDialog(it, subResponse)
            } else {
                callToFetchContestData()
            }
        }
    }

    /**
     * When the dialog reports an added subscription, contest data is fetched, so the contest flow
     * continues after a purchase.
     */
    private fun openDaysLeftDialog(daysLeft: Long, subResponse: SubscriptionPackagesRes?) {
        DayLeftDialog(requireContext(), subResponse, daysLeft, object :
            SubscriptionAddedCallBack {
            override fun subscriptionAdded() {
                callToFetchContestData()
            }
        }).showDialog()
    }

    /**
     * The response fills gradeLevels and may open the game screen; see handleGradeListResponse.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            val data = RequestModel()
            data.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callToGetGradesNew(data)
        }
    }

    /**
     * B2B users never request contest data, so the contest icon and timer chain do not start for
     * them.
     */
    private fun callToFetchContestData() {
        if (isConnected() && !SharedPreferenceManager.isB2BUser(requireContext())) {
            val data = RequestModel()
            data.type = "Teacher"
            playGameViewModel.callFetchContestData(data)
        }
    }

    /**
     * A non-empty errorcode other than "0" shows the message and stops; otherwise a non-empty
     * level list is stored, the grade label is checked, and the game screen opens if `its` returns
     * true for "openGames".
     */
    private fun handleGradeListResponse(status: Resource<ResponseModel>) {
        when (status.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                status.data?.run {
                    // `return` inside run leaves the whole handler, so no levels are stored for an
                    // error response.
                    if (errorcode != null && errorcode != "" && errorcode != "0") {
                        CommonUtility.showLongToast(
                            this.message ?: ""
                        )
                        return
                    }

                    // An empty level list leaves gradeLevels at its previous value.
                    if (this.levels != null && this.levels!!.size > 0) {
                        this@HomeTeacherFragment.gradeLevels = this.levels
                        setGradeIfRequired()

                        if (this@HomeTeacherFragment.its("openGames"))
                            openGameScreen()
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext())
                    .showDialog(getString(R.string.time_out_message), this)
            }

            Status.ERROR -> hideProgress()
        }
    }

    /**
     * Uses only the first contest. Within its show window, the contest is valid and its icon and
     * title are set up; outside it, the saved quiz-play status is cleared. Either way the timer
     * starts. An empty list with a saved contest id asks for that contest's result instead.
     */
    private fun handleContestDataResponse(status: Resource<ContestModel>) {
        when (status.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val data = status.data
                if (!data.isNullOrEmpty()) {
                    // Written to the companion field, so every instance of this fragment and any
                    // outside reader see this contest.
                    contestData = data[0]

                    // The show window (show_start_date to show_end_date) decides validity, while
                    // updateContestQuizVisibility uses the play window (start_date to end_date)
                    // for the icon.
                    if (isDateValid(
                            contestData?.show_start_date,
                            contestData?.show_end_date
                        )
                    ) {
                        isContestValid = true
                        updateContestQuizVisibility()

                        // The contest name becomes the title only if the saved played-quiz id
                        // differs from this contest's contentid; otherwise the title set by
                        // updateContestQuizVisibility stays.
                        if (SharedPreferenceManager.getQuizPlayAlready(requireContext()) != contestData?.contentid.toString() && isContestValid)
                            binding.tvTeacherContestTitle.text = contestData?.name

                        Glide.with(this@HomeTeacherFragment).load(contestData?.logo)
                            .override(1000, 1000).into(binding.iconContest)
                    } else {
                        // Clearing the quiz-play status lets a later contest start with no played
                        // marker.
                        isContestValid = false
                        SharedPreferenceManager.setQuizPlayStatus(requireContext(), null)
                    }
                    // Started whether or not the contest is valid, so the flyer request follows
                    // every non-empty contest response.
                    startCountDownTimer()
                } else {
                    // On an empty list, contestData keeps whatever value it held before.
                    if (SharedPreferenceManager.getContestId(requireContext())?.isNotEmpty() == true)
                        callContestResultApi()
                    else
                        startCountDownTimer()
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.ERROR -> hideProgress()
        }
    }

    /**
     * The icon and title show only inside the play window; there, a contest already played shows
     * the leaderboard label, and `its` returning true for "openLiveContest" opens the contest
     * dialog directly.
     */
    private fun updateContestQuizVisibility() {
        if (isDateValid(contestData?.start_date, contestData?.end_date)) {
            binding.iconContest.visibility = View.VISIBLE
            binding.tvTeacherContestTitle.visibility = View.VISIBLE

            // Also requires isContestValid, which handleContestDataResponse sets just before
            // calling this method.
            if (SharedPreferenceManager.getQuizPlayAlready(requireContext()) == contestData?.contentid.toString() && isContestValid) {
                binding.tvTeacherContestTitle.text = getString(R.string.show_leaderboard)
            }

            if (this@HomeTeacherFragment.its("openLiveContest"))
                openContest()
        } else {
            binding.iconContest.visibility = View.GONE
            binding.tvTeacherContestTitle.visibility = View.GONE
        }
    }

    /**
     * Returns true when today lies between the two yyyy-MM-dd dates, with both ends included; a
     * null or empty date returns false, and a parse failure is caught and also returns false.
     */
    private fun isDateValid(startDate: String?, endDate: String?): Boolean {
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty())
            return false

        try {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val todayDateStr = dateFormat.format(Calendar.getInstance().time)
            val start = dateFormat.parse(startDate)
            val end = dateFormat.parse(endDate)
            val today = dateFormat.parse(todayDateStr)

            today?.let {
                // Example: start the 1st, end the 3rd; the 1st and 3rd match by equality and the
                // 2nd by the strict check. If start is after end, only the two equal days can
                // match.
                return it == end || it == start || it.after(start) && it.before(end)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Sends the contest id as text, together with the user id and the "Teacher" role, with
     * progress shown.
     */
    private fun callContestRankList(id: Long?) {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            data.contest_id = id.toString()
            data.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callContestRankList(data, "Teacher")
        }
    }

    /**
     * A non-empty rank list opens the leaderboard dialog, whose dismissal restarts the timer; an
     * empty list does nothing; an error switches the host activity to its upload tab.
     */
    private fun handleContestRankList(status: Resource<ContestModel>) {
        when (status.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                status.data?.run {
                    if (!this.isEmpty()) {
                        // Play Now is left empty for the teacher leaderboard; only dismiss has an
                        // effect.
                        DialogContestLeaderBoard(
                            requireActivity(),
                            this,
                            object : PlayNowInterface {
                                override fun callBackPlayNow() {

                                }

                                override fun dismiss() {
                                    startCountDownTimer()
                                }
                            },
                            "Teacher",
                            null
                        ).showDialog(null, this@HomeTeacherFragment, null)
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            // The cast requires HomeTeacherActivity as the host.
            Status.ERROR -> {
                hideProgress()
                (requireActivity() as HomeTeacherActivity).switchToUploadTab()
            }
        }
    }

    /**
     * Uses the contest id saved in preferences; the result is handled by handleContestResult,
     * which clears that id.
     */
    private fun callContestResultApi() {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            data.contest_id = context?.let { SharedPreferenceManager.getContestId(it) }
            data.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callContestResult(data, "Teacher")
        }
    }

    /**
     * A result at rank 5 or better shows the win dialog, a worse rank shows the lose dialog if an
     * image is present, and otherwise the timer restarts. For example, rank 5 wins, rank 6 goes to
     * the lose branch.
     */
    private fun handleContestResult(status: Resource<ContestModelItem>) {
        when (status.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                // Clearing the saved id before showing anything keeps an empty contest list from
                // asking for the same result again.
                SharedPreferenceManager.setContestId(requireContext(), "")
                status.data!!.run {
                    if (this.rank?.toInt()!! <= 5) {
                        context?.let {
                            DialogContestWin(it, this, object : PlayNowInterface {
                                override fun callBackPlayNow() {
                                    requireActivity().run {
                                        (this as HomeTeacherActivity).switchToUploadTab()
                                    }
                                }

                                override fun dismiss() {

                                }
                            }, "Teacher")
                                .showDialog()
                        }
                    } else {
                        // Without an image, no lose dialog is shown and the flow continues to the
                        // flyer timer instead.
                        if (this.img != null) {
                            context?.let {
                                DialogContestLose(it, this, object : PlayNowInterface {
                                    override fun callBackPlayNow() {
                                        requireActivity().run {
                                            (this as HomeTeacherActivity).switchToUploadTab()
                                        }
                                    }

                                    override fun dismiss() {

                                    }
                                }, "Teacher").showDialog()
                            }
                        } else
                            startCountDownTimer()
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.ERROR -> {
                hideProgress()
            }
        }
    }

    /**
     * Builds one NavigationItem per title, marks only the first as selected, and lays the items
     * out two per row, with each item taking one span.
     */
    private fun initializeRecyclerview() {
        itemList = arrayListOf()
        for (i in titleArr.indices) {
            val item = NavigationItem()
            item.title = getString(titleArr[i])
            item.selected = i == 0
            item.image = imgArr[i]
            itemList?.add(item)
        }
        // spanCount 2 with a span size of 1 for every position puts two cells side by side in each
        // row.
        GridLayoutManager(context, 2).also {
            binding.rcvSubjects.layoutManager = it
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
        }
        // The function object is the adapter's grade action: for the listed level ids it requires
        // a paid subscription before posting the Grade-only level list; any other level posts the
        // list directly.
        adapterSubjects = TeacherGroupAdapter(
            requireContext(),
            this, object : () -> Unit {
                override fun invoke() {
                    // The comparison uses the levelID of the currently selected grade; a null
                    // selection is not in the set, so it goes to the ungated branch.
                    if (CommonUtility.getSelectedGradeData()?.levelID in setOf(
                            "102",
                            "104",
                            "100",
                            "101"
                        )
                    ) {
                        if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                            requireContext().showRequireSubscriptionDialog()
                        } else {
                            EventBus.getDefault().post(dataWithGrade)
                        }
                    } else {
                        EventBus.getDefault().post(dataWithGrade)
                    }
                }
            })
        binding.rcvSubjects.adapter = adapterSubjects
        adapterSubjects?.updateItems(itemList)
    }

    /**
     * Recomputed on every read from gradeLevels, keeping levels whose text starts with "Grade":
     * "Grade 5" is kept, and a level named "KG" would be dropped; a null gradeLevels gives an
     * empty list.
     */
    private val dataWithGrade: ArrayList<Level>
        get() {
            val levels = ArrayList<Level>()
            gradeLevels?.forEach {
                if (it.levelText?.startsWith("Grade") == true)
                    levels.add(it)
            }
            return levels
        }


    /**
     * Re-reads avatar, school and name from storage on each resume, so edits made elsewhere show
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        JumbleScapesApplication.stopAppSound()
        updateProfileAvatar(requireContext(), binding.avatar)
        updateSchoolData()
        setUpNameAndId()

        // The flag is cleared before the call, so one flag setting leads to at most one rank
        // request.
        if (SharedPreferenceManager.needToCallScoreAPI(requireContext())) {
            SharedPreferenceManager.updateScoreApiFlagForCall(requireContext(), false)
            callGetRankScore()
        }
    }

    /**
     * Only re-checks the grade when the grade list has already loaded; before that, the grade
     * response does the check itself.
     */
    fun onFragmentResumedFromBackStack() {
        if (gradeLevels != null)
            setGradeIfRequired()
    }

    /**
     * Parses the stored grade JSON as GameType just to read its levelID; with no stored grade, the
     * "" + concatenation sends the text "null".
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            data.userid = "" + SharedPreferenceManager.getUserId(context)
            data.gradeid =
                "" + Gson().fromJson(
                    SharedPreferenceManager.getStudentGrade(context),
                    GameType::class.java
                )?.levelID
            playGameViewModel.callToGetGameType(data)
        }
    }

    /**
     * Handles the create-group response: an error code shows its message, and success shows a
     * toast and the group-created dialog named after createdGroupName.
     */
    private fun handleResponse(status: Resource<ResponseModel>) {
        when (status.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                status.data?.run {
                    // Same error rule as the grade handler: a null, empty or "0" errorcode counts
                    // as success.
                    if (errorcode != null && errorcode != "" && errorcode != "0") {
                        CommonUtility.showLongToast(
                            this.message ?: ""
                        )
                        return
                    }
                    CommonUtility.showLongToast(this.message ?: "success")
                    GroupCreatedMessageDialog(requireContext()).showDialog(
                        this@HomeTeacherFragment,
                        createdGroupName
                    )
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext())
                    .showDialog(getString(R.string.time_out_message), this)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(status.message)
            }
        }
    }

    /**
     * Success and error both reload subscription packages, so the welcome flow ends with a fresh
     * package state either way.
     */
    private fun handleSubscriptionAddedResponse(status: Resource<AddSubscriptionResponse>) {
        when (status.status) {

            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()

                hitGetMySubscriptionsApi()
            }

            Status.ERROR -> {
                hideProgress()
                hitGetMySubscriptionsApi()
            }

            Status.TIMEOUT -> {
                hideProgress()
                // If the fragment has no context, getString is skipped and no dialog is shown.
                context?.getString(R.string.time_out_message)?.let {
                    CommonTimeOutDialog(requireContext()).showDialog(it, this)
                }
            }
        }
    }

    /**
     * Shows the slider only for a non-empty image list; TIMEOUT, ERROR and an empty list hide it.
     * Each success creates the Handler that the paging runnable and onStart rely on.
     */
    private fun handleImageSlidersResult(it: Resource<ImageSliderItemResponse>?) {
        when (it?.status) {
            Status.SUCCESS -> {
                val gems = it.data?.data
                if (!gems.isNullOrEmpty()) {
                    binding.viewPager2.visibility = View.VISIBLE
                    // Bound to the looper of the thread delivering the result, which for a
                    // LiveData observer is the main thread.
                    handler = Handler(Looper.myLooper()!!)
                    with(binding.viewPager2) {
                        adapter = ImageSliderAdapter(gems.toMutableList()) {
                            it.redirectUrl?.let {
                                val intent = Intent(requireContext(), WebViewActivity::class.java)
                                intent.putExtra("weburl", it)
                                intent.putExtra("title", getString(R.string.app_name))
                                startActivity(intent)
                            }
                        }.also { imageSliderAdapter = it }
                        // Keeping three pages alive on each side and turning off clipping lets
                        // neighbouring pages show beside the current one.
                        offscreenPageLimit = 3
                        clipToPadding = false
                        clipChildren = false
                        // Child 0 of ViewPager2 is its internal RecyclerView, which is where the
                        // overscroll glow is switched off.
                        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                    }
                    with(binding.dotsIndicator) {
                        setViewPager2(binding.viewPager2)
                    }

                    // Every page change, automatic or by swipe, cancels the pending advance and
                    // schedules another in 2 seconds; since the runnable's own page change also
                    // lands here, the slider keeps paging.
                    binding.viewPager2.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            handler?.removeCallbacks(runnable)
                            // restarting runnable
                            handler?.postDelayed(runnable, 2000)
                        }
                    })
                } else {
                    binding.viewPager2.visibility = View.GONE
                }
            }

            Status.TIMEOUT, Status.ERROR -> {
                binding.viewPager2.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Position 0 opens My Groups with the enter and exit animations; any other position opens the
     * create-group dialog with this fragment as listener, whose onGroupCreate sends the request.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        when (position) {
            0 -> {
                startActivity(
                    Intent(
                        JumbleScapesApplication.applicationContext(),
                        MyGroupsActivity::class.java
                    )
                )
                activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
            }

            else -> {
                // An empty list is passed if the grades have not loaded yet.
                CreateGroupDialog(requireContext(), requireActivity(), gradeLevels ?: arrayListOf())
                    .showDialog(this)
            }
        }
    }

    /**
     * Moves one page forward and wraps: with 4 images on page 3, it goes back to 0. Without an
     * adapter it just adds one.
     */
    private val runnable = Runnable {
        imageSliderAdapter?.let {
            if (binding.viewPager2.currentItem == it.itemCount - 1) {
                binding.viewPager2.currentItem = 0
            } else
                binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
        } ?: kotlin.run {
            binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
        }
    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {}

    override fun onGroupItemEdit(position: Int) {}

    override fun onGroupItemSelect(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Saves the name for the success dialog, then sends the user id as creator along with the
     * name; the answer arrives at handleResponse.
     */
    override fun onGroupCreate(groupName: String) {
        createdGroupName = groupName
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            data.creatorId = SharedPreferenceManager.getUserId(context)
            data.groupName = "$groupName"
            playGameViewModel.callToCreateGroup(data)
        }
    }

    /**
     * Called after an upload finishes; it opens My Groups with the same transition as the grid
     * item.
     */
    override fun onFileUploadSuccessfully() {
        startActivity(Intent(JumbleScapesApplication.applicationContext(), MyGroupsActivity::class.java))
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /**
     * B2B users always see their B2B school; for others the row shows the saved default school,
     * and it is hidden when none is saved or the saved name is blank.
     */
    fun updateSchoolData() {
        if (SharedPreferenceManager.isB2BUser(requireContext())) {
            binding.parentSchool.visibility = View.VISIBLE
            binding.schoolName.text = SharedPreferenceManager.getB2BSchool(requireContext())
            return
        }
        val school = SharedPreferenceManager.getTeacherDefaultSchool(requireContext())
        if (!school.isNullOrBlank()) {
            binding.parentSchool.visibility = View.VISIBLE
            binding.schoolName.text =
                SharedPreferenceManager.getTeacherDefaultSchool(requireContext())
        } else
            binding.parentSchool.visibility = View.GONE
    }

    private fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    /**
     * Per-instance guard, so repeated "openAskBuddy" setup events open the page only once for this
     * fragment.
     */
    private var isPerformedOpenAskBuddy = false

    @Subscribe
    fun navigationSetupDone(data: NavigationSetupDone) {
        // Opens the buddy page in WebViewActivity, passing "hindi" when the app language is "hi"
        // and "english" for any other language.
        if (data.value == "openAskBuddy" && !isPerformedOpenAskBuddy) {
            isPerformedOpenAskBuddy = true
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra(
                "weburl",
                "https://portal.example/scholarplanetbuddy?language=${
                    if (loadLanguage(requireContext()) == "hi") "hindi" else "english"
                }"
            )
            intent.putExtra("title", getString(TITLE_ASK_SCHOLAR_BUDDY.value))
            startActivity(intent)
        }
    }

    /**
     * Companion fields are shared by all instances and outlive this fragment's view; contestData
     * is public, so other classes can read or replace the current contest.
     */
    companion object {
        private var isContestValid = false
        var contestData: ContestModelItem? = null
    }

    /**
     * Dispatches drawer picks by comparing the title with the localized resource strings, so the
     * titles sent by TeacherNavigationFragment must be built from the same resources.
     */
    @Subscribe
    fun navigationRedirection(data: NavigationData) {
        closeDrawer()
        // Assignment, quiz, school activities, game, leaderboard and dashboard first require a
        // paid subscription; assignment, quiz and video also check their played-count flags;
        // leaderboard is locked for package id "1".
        when (data.title) {
            getString(TITLE_ASK_SCHOLAR_BUDDY.value) -> {
                requireContext().openLinkInBrowser(
                    "https://portal.example/scholarplanetbuddy?language=${
                        if (loadLanguage(requireContext()) == "hi") "hindi" else "english"
                    }"
                )
            }

            getString(TITLE_NOTICE_BOARD.value) -> startActivity(
                Intent(
                    requireContext(),
                    NoticeBoardActivity::class.java
                )
            )

            getString(TITLE_VIEW_PROFILE.value) -> {
                StudentUserProfileDialog(requireContext()).showDialog(
                    null,
                    this,
                    false,
                    null
                ) {
                    setUpNameAndId()
                }

            }

            getString(TITLE_UPLOAD_CONTENT.value) -> {
                EventBus.getDefault().post("SUBJECT_FRAGMENT")
            }

            // `return` leaves navigationRedirection entirely after the subscription prompt.
            getString(TITLE_ASSIGNMENT.value) -> {
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                    return
                }
                if (isAssignmentAccessAvailable)
                    EventBus.getDefault().post("TEACHER_ASSIGNMENT_FRAGMENT")
                else
                    openFeatureLocked()
            }

            getString(TITLE_QUIZ.value) -> {
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                    return
                }
                if (isQuizAccessAvailable)
                    EventBus.getDefault().post("TEACHER_QUIZ_FRAGMENT")
                else
                    openFeatureLocked()
            }

            // Videos skip the subscription check and depend only on the played-count flag.
            getString(TITLE_INSTRUCTIONAL_VIDEO.value) -> {
                if (isVideoAccessAvailable)
                    EventBus.getDefault().post("TEACHER_VIDEO_FRAGMENT")
                else
                    openFeatureLocked()
            }

            getString(TITLE_SCHOOL_ACTIVITIES.value) -> {
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                    return
                }
                startActivity(Intent(requireContext(), MySchoolActivity::class.java))
            }

            // Setting the flag first lets openContest show the join dialog when no contest is
            // loaded.
            getString(TITLE_JOIN_CONTEST.value) -> {
                isJoinContestButtonClicked = true
                openContest()
            }

            getString(TITLE_GAME.value) -> {
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                    return
                }
                openGameScreen()
            }

            getString(TITLE_LEADERBOARD.value) -> {
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                    return
                }
                // Compares against the stored package id string; "1" locks the leaderboard, and
                // any other id posts "RewardsFragment".
                if (SharedPreferenceManager.getPackageId(requireContext()) == "1") {
                    openFeatureLocked()
                } else
                    EventBus.getDefault().post("RewardsFragment")
            }

            getString(TITLE_DASHBOARD.value) -> {
                if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                    requireContext().showRequireSubscriptionDialog()
                    return
                }
                openDashBoard()
            }

            getString(TITLE_SETTINGS.value) -> {
                EventBus.getDefault().post("SettingsFragment")
            }

            getString(TITLE_CHANGE_LANGUAGE.value) -> {
                LanguageSelectionBottomSheet(requireActivity()).show(true)
            }

            // The referral dialog opens only after the server answers; see handleReferralResponse.
            getString(TITLE_APPLY_REFERRAL_CODE.value) -> {
                hitApplyReferralByEmailApi()
            }

            getString(TITLE_REFER_EARN.value) -> {
                MyReferralsDialog(requireContext()).showDialog(null, this)
            }

            getString(TITLE_LEARN_HTU.value) -> {
                showBottomSheetDialog(requireContext())
            }

            getString(TITLE_LOGOUT.value) -> {
                openLogoutDialog()
            }
        }
    }

    /**
     * A bottom sheet with a demo video link, chosen by app language, a user manual link and a
     * cancel button; each link closes the sheet after opening the browser.
     */
    private fun showBottomSheetDialog(context: Context) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val mBinding = BottomSheetDialogBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(mBinding.root)

        // Set click listeners for the options
        mBinding.tvUserDemoVideo.setOnClickListener {
            // Only "hi" selects the Hindi video; every other language gets the default one.
            if (loadLanguage(requireActivity()) == "hi") {
                context.openLinkInBrowser(
                    "https://portal.example/media/front/videos/10"
                )
            } else {
                context.openLinkInBrowser(
                    "https://portal.example/media/front/videos/9"
                )
            }
            bottomSheetDialog.dismiss()
        }

        mBinding.tvUserManual.setOnClickListener {
            context.openLinkInBrowser(
                "https://portal.example/user-manuals#"
            )
            bottomSheetDialog.dismiss()
        }

        // Set click listener for the cancel button
        mBinding.btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    /**
     * A DrawerListData event opens the school-code verification dialog and closes the drawer.
     */
    @Subscribe
    fun addSchool(data: DrawerListData) {
        askForCodeVerificationDialog()
        closeDrawer()
    }

    private fun askForCodeVerificationDialog() {
        val dialog = VerifyTeacherCodeDialog(requireContext())
        var userData = SharedPreferenceManager.getUserData(requireContext())
        dialog.showDialogVerifyCode(userData?.user, this)
    }

    /**
     * Sends the entered code with the teacher role and email, with progress shown;
     * handleVerifyCodeResponse shows the outcome.
     */
    override fun onPasscodeCallBack(user: User?, code: String?) {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            // The "" + prefix turns a null user or id into the text "null".
            data.userId = "" + user?.userId
            data.userType = "teacher"
            data.email = SharedPreferenceManager.getUserEmail(requireContext())
            data.code = code
            playGameViewModel.callToVerifyCode(data)
        }
    }

    /**
     * Instead of sending a code, this opens teacher registration through CommonUtility.
     */
    override fun onRequestPasscode() {
        CommonUtility.registerTeacherViaWebsite(requireContext())
    }

    /**
     * A non-cancellable Yes/No dialog. Yes clears all stored preferences, finishes the task's
     * activities and starts SplashActivity with APPLY_EVENT set to false; No just dismisses.
     */
    private fun openLogoutDialog() {
        val alertDialog: AlertDialog = AlertDialog.Builder(requireContext()).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Logout")
        alertDialog.setMessage("Are you sure?")
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "YES"
        ) { dialogInterface, i ->
            SharedPreferenceManager.clearPref(requireContext())
            val intent = Intent(
                JumbleScapesApplication.applicationContext(), SplashActivity::class.java
            )
            intent.putExtra(JConstants.APPLY_EVENT, false)
            // finishAffinity removes the activities below, so back cannot return to the logged-out
            // screens.
            requireActivity().finishAffinity()
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
        }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, "NO"
        ) { dialog, which ->
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Package ids "4" and "5" get the locked dialog; any other id opens the website through
     * CommonUtility.
     */
    private fun openDashBoard() {
        if (SharedPreferenceManager.getPackageId(requireContext()) == "4" || SharedPreferenceManager.getPackageId(
                requireContext()
            ) == "5"
        ) {
            openFeatureLocked()
        } else
            CommonUtility.openWebsiteOnBrowser(requireContext())
    }

    /**
     * Adds the subject list in game-play mode through the host activity; the bundle is set on the
     * fragment and also handed to addFragment.
     */
    private fun openGameScreen() {
        val fragment = UploadSubjectListTeacherFragment()
        val bundle = Bundle()
        bundle.putBoolean("isUserForGamePlay", true)
        fragment.arguments = bundle
        (requireActivity() as HomeTeacherActivity).addFragment(fragment, bundle)
    }

    @Subscribe
    fun onCallbackEvent(data: DrawerModel) {
        closeDrawer()
    }

    @Subscribe
    fun updateGrade(garde: Level?) {
        // A null level sets the label to null, which leaves the TextView empty.
        binding.selectedGrade.text = garde?.levelText
    }

    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {

    }

    /**
     * Only when the show-home-on-launch flag is set are contest data and game types requested
     * again.
     */
    override fun onContentTypeClick(type: String) {
        if (SharedPreferenceManager.hasShowHomeOnLaunch(requireContext())) {
            callToFetchContestData()
            callToGetHomeDataRequest()
        }
    }

    override fun onPositiveClick() {

    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
