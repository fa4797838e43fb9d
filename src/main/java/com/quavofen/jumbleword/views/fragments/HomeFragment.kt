/*
 * Drives the student home screen: it inflates the layout, sets up a navigation drawer and a grid
 * of levels, runs a one-time guided tour and shows the network quality. On view creation it
 * observes PlayGameViewModel's LiveData streams, each routed to a handle method, and then fires
 * the start-up requests for subscriptions, grades, contest data and streak. Responses chain into
 * further requests: contest data leads to the contest result or riddle fetch and to a five-second
 * timer that fetches the promotional flyer, and subscription data leads to welcome, expiry or
 * days-left dialogs. Drawer choices and some screen actions arrive as EventBus events, so the
 * fragment registers in onStart and unregisters in onStop. The current contest sits in a companion
 * field that the leaderboard dialog and the contest quiz launch both receive.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.ImageSliderItemResponse
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.LanguageSelectionBottomSheet
import com.quavofen.jumbleword.bottomsheet.SubSubjectBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.ActivityHomeNewBinding
import com.quavofen.jumbleword.databinding.BottomSheetDialogBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AddSubscriptionRequest
import com.quavofen.jumbleword.models.AddSubscriptionResponse
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.models.DrawerModel
import com.quavofen.jumbleword.models.FlyersItem
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GameTypeList
import com.quavofen.jumbleword.models.GetFlyerResponse
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.MyStreakData
import com.quavofen.jumbleword.models.MyStreakResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.RiddleAnsweredEvent
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.saveSubscription
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.checkNetworkQuality
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.util.its
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.util.openLinkInBrowser
import com.quavofen.jumbleword.util.DialogContest
import com.quavofen.jumbleword.util.DialogContestLeaderBoard
import com.quavofen.jumbleword.util.DialogContestLose
import com.quavofen.jumbleword.util.DialogContestWin
import com.quavofen.jumbleword.util.NetworkStrength
import com.quavofen.jumbleword.util.PlayNowInterface
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.HomeActivity
import com.quavofen.jumbleword.views.activities.MySchoolActivity
import com.quavofen.jumbleword.views.activities.NoticeBoardActivity
import com.quavofen.jumbleword.views.activities.PlayGameActivityNew
import com.quavofen.jumbleword.views.activities.SelectFriendsActivity
import com.quavofen.jumbleword.views.activities.SplashActivity
import com.quavofen.jumbleword.views.activities.WebViewActivity
import com.quavofen.jumbleword.views.activities.animalscape.AnimalAreaUnlockedActivity
import com.quavofen.jumbleword.views.activities.jumbleword.JumblePlayerTypeActivity
import com.quavofen.jumbleword.views.adapters.AdapterSubjects
import com.quavofen.jumbleword.views.adapters.ImageSliderAdapter
import com.quavofen.jumbleword.views.adapters.StudentHomeAdapter
import com.quavofen.jumbleword.views.dialogs.AppPromotionDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.DayLeftDialog
import com.quavofen.jumbleword.views.dialogs.EnterReferralCodeDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.dialogs.FreeTrialEndDialog
import com.quavofen.jumbleword.views.dialogs.JoinContestDialog
import com.quavofen.jumbleword.views.dialogs.MyReferralsDialog
import com.quavofen.jumbleword.views.dialogs.MyStreakDialog
import com.quavofen.jumbleword.views.dialogs.StudentUserProfileDialog
import com.quavofen.jumbleword.views.dialogs.SubscriptionAddedCallBack
import com.quavofen.jumbleword.views.dialogs.WelcomeTrial
import com.quavofen.jumbleword.views.dialogs.WelcomeUserTrialDialog
import com.quavofen.jumbleword.views.interfaces.GradeStudentItemClick
import com.quavofen.jumbleword.views.interfaces.OnContentTypeClickListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.SubDetailsCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    OnContentTypeClickListener, GradeStudentItemClick {
    /**
     * Shared by the Skip button of every highlight view in the tour. Cancelling the queue stops
     * the whole tour, not just the current step. It reads the lateinit queue, which showHighlights
     * assigns only after the grid has been laid out.
     */
    internal val skipClickListener = View.OnClickListener {
        queue.cancel(true)
    }

    /**
     * Shared by every Next button in the tour. Hiding the current showcase lets FancyShowCaseQueue
     * move on to the next one it holds. When the last step is hidden, the tour ends.
     */
    internal val nextClickListener = View.OnClickListener {
        val showCaseView = queue.current
        showCaseView?.hide()
    }

    /**
     * Holds the sub-subject names last handed to SubSubjectBottomSheet. It is replaced on each
     * successful sub-subject response.
     */
    private var subSubjectDetailsList: ArrayList<String>? = null
    /**
     * Set to true only by the drawer's join-contest entry. When no contest has been loaded,
     * openContest uses it to show JoinContestDialog instead of DialogContest. openContest resets
     * it to false after every call.
     */
    private var isJoinContestButtonClicked: Boolean = false
    /**
     * The five-second countdown whose finish requests the app flyer. onDestroy cancels it so that
     * onFinish does not run after the fragment is gone.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned in onCreateView. The binding getter below dereferences it with !!, so reading
     * binding before that point throws.
     */
    private var _binding: ActivityHomeNewBinding? = null
    /**
     * Stays null until the image slider has data, and is then created on the current looper. Until
     * then the safe calls in onStart and onStop do nothing, so auto-advance starts only once
     * slides exist.
     */
    private var handler: Handler? = null
    private val binding get() = _binding!!
    /**
     * Title passed to onItemClick(position, title) for the last tapped level.
     * openGamesTypeActivity forwards it in the GameTypeList event.
     */
    private var selectedGameTitle = ""
    /**
     * Filled by handleResponse from the game-type request. onItemClick(position) indexes into it
     * with !!, so it must be loaded before the game-type list is clickable.
     */
    var gameTypes: List<GameType>? = null
    private var adapterSubjects: AdapterSubjects? = null
    /**
     * The game type picked in onItemClick. After the sub-subject request, the chosen sub-subject
     * is written into its subtopic field before it is passed to onCourseClickListener.
     */
    private var selectedSubject: GameType? = null
    /**
     * Set in onAttach only when the host context implements OnCourseClickListener. Otherwise it
     * stays null and subject clicks reach no one.
     */
    private var onCourseClickListener: OnCourseClickListener? = null
    private var studentNavigationFragment: StudentNavigationFragment? = null
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * The raw levels from the grade request. getDataWithoutGrade and getDataWithGrade split them
     * by whether levelText starts with "Grade".
     */
    private var gradeLevels: ArrayList<Level>? = ArrayList()
    private var imageSliderAdapter: ImageSliderAdapter? = null
    /**
     * Assigned only inside the global-layout callback of showHighlights, after the grid has been
     * measured. The skip and next listeners read it.
     */
    private lateinit var queue: FancyShowCaseQueue



    /**
     * Created lazily with this fragment as the ViewModelStoreOwner, so the ViewModel lives as long
     * as the fragment, not the activity.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }
    /**
     * The last streak payload. MyStreakDialog receives it on a streak tap and gets null if the
     * streak response has not arrived yet.
     */
    private var myStreakData: MyStreakData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityHomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Level id of the last tapped non-grade entry. callToGetHomeDataRequest sends it as gradeid,
     * and openGamesTypeActivity puts it into the GameTypeList event.
     */
    private var levelIdWithoutSub: String? = null
    private var adapter: StudentHomeAdapter? = null
    /**
     * Builds a two-column grid whose adapter reports taps back through this fragment's
     * GradeStudentItemClick callbacks. For B2B users every position spans both columns, so the
     * grid acts as a single column.
     */
    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this.requireContext(), 2)
        adapter = StudentHomeAdapter(requireContext(), this)
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = this@HomeFragment.adapter
        }
        if (SharedPreferenceManager.isB2BUser(requireContext())) {
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 2
            }
        }
    }

    override fun onStart() {
        super.onStart()
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        EventBus.getDefault().register(this)
        handler?.postDelayed(runnable, 2000)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        handler?.removeCallbacks(runnable)
    }

    /**
     * The order matters. The tour check runs first. Views, drawer and click listeners are wired
     * next. Then every LiveData observer is attached to viewLifecycleOwner, so they detach with
     * the view, before the start-up requests at the end are fired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showHighlights saves the visited flag before building anything, so the tour is offered
        // at most once.
        if (!SharedPreferenceManager.isShowCaseViewVisit(requireContext())){
            showHighlights()
        }
        // INVISIBLE hides the profile frame for B2B users but keeps its space in the layout, so
        // the views around it do not move.
        if (SharedPreferenceManager.isB2BUser(requireContext())){
            binding.frameLayout.visibility =View.INVISIBLE
        }
        initRecyclerView()
        setUpDrawerNavigation()
        setOnClickListener()// checkNetworkQuality -> updates the label whenever the network status changes.
        // The callback can fire after the fragment has left the started state or from a background
        // thread. It checks isAdded and a STARTED view lifecycle first, then posts the label
        // change to the UI thread before touching binding.
        checkNetworkQuality(requireContext()) {
            if(isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                requireActivity().runOnUiThread {

                    // Each NetworkStrength value gets its own string resource and text colour for
                    // the signal label.
                    when (it) {
                        NetworkStrength.GOOD -> {
                            binding.networkSignal.text = getString(R.string.network_is_good)
                            binding.networkSignal.setTextColor("#008000".toColorInt())

                        }

                        NetworkStrength.LOW -> {
                            binding.networkSignal.text = getString(R.string.network_is_slow_or_low)
                            binding.networkSignal.setTextColor("#800080".toColorInt())
                        }

                        NetworkStrength.LOST -> {
                            binding.networkSignal.text = getString(R.string.network_lost)
                            binding.networkSignal.setTextColor("#FF0000".toColorInt())
                        }
                    }
                }
            }
        }

        // Each stream below feeds exactly one handle method. Because the owner is
        // viewLifecycleOwner, a recreated view re-subscribes and gets the latest value again.
        playGameViewModel.response.observe(viewLifecycleOwner) { resource ->
            handleResponse(resource)
        }
        playGameViewModel.getMyStreak.observe(viewLifecycleOwner) { resource ->
            handleMyStreakResponse(resource)
        }
        playGameViewModel.getScoreRank.observe(viewLifecycleOwner) { resource ->
            handleScoreRankResponse(resource)
        }
        playGameViewModel.responseGrades.observe(viewLifecycleOwner) { resource ->
            handleGradeListResponse(resource)
        }
        playGameViewModel.responseContestData.observe(viewLifecycleOwner) { resource ->
            handleContestDataResponse(resource)
        }
        playGameViewModel.responseContestResult.observe(viewLifecycleOwner) { resource ->
            handleContestResult(resource)
        }

        playGameViewModel.responseGetLevelId.observe(viewLifecycleOwner) { resource ->
            handleGetGameIdResponse(resource)
        }
        playGameViewModel.responseSubscriptionPackage.observe(viewLifecycleOwner) { resource ->
            handleSubscriptionPackageResponse(resource)
        }
        playGameViewModel.subSubjectData.observe(viewLifecycleOwner) { resource ->
            handleNewSubSubjectListResponse(resource)
        }
        playGameViewModel.getFlyerResponse.observe(viewLifecycleOwner) { resource ->
            handleAppFlyerResponse(resource)
        }
        playGameViewModel.getRiddleResponse.observe(viewLifecycleOwner) { resource ->
            handleRiddleResponse(resource)
        }
        playGameViewModel.applyReferralByEmailResponse.observe(viewLifecycleOwner) { resource ->
            handleReferralResponse(resource)
        }
        playGameViewModel.responseContestDetails.observe(viewLifecycleOwner) { resource ->
            handleContestRankList(resource)
        }
        //    observe the subscription added response for free trial.
        playGameViewModel.responseAddSubscription.observe(viewLifecycleOwner) { resource ->
            handleSubscriptionAddedResponse(resource)
        }

        playGameViewModel.getImageSlidersResult_2()
        playGameViewModel.getImageSlidersResult().observe(viewLifecycleOwner) { resource ->
            handleImageSlidersResult(resource)
        }

        // Glide plays the streak drawable as an animated GIF in the streak icon.
        Glide.with(requireActivity()).asGif().load(R.drawable.streak_new).into(binding.icStreak)

        // Start-up requests. Contest data is skipped for B2B users, so for them the contest icon,
        // riddle and flyer chain never starts from here.
        hitGetMySubscriptionsApi()
        callToGetGrade()
        if (!SharedPreferenceManager.isB2BUser(requireContext())) {
            callToFetchContestData()
        }
        setUpNameAndId()
        callMyStreakApi()

        listeners()
    }



    /**
     * Builds the guided tour. Five showcases are built at once for views that always exist. The
     * two grid-item showcases need laid-out grid cells, so the queue is built and shown only
     * inside a global-layout listener. If either of the first two cells cannot be found, the tour
     * is dropped, and because the flag was saved first, it is not offered again.
     */
    private fun showHighlights() {
        SharedPreferenceManager.showCaseViewVisit(requireContext(), true)

            // Each showcase focuses one view and inflates its own highlight layout. onViewInflated
            // sets the title text and attaches the shared Skip and Next listeners.
            val showCaseProfile = FancyShowCaseView.Builder(requireActivity())
                .enableAutoTextPosition().fitSystemWindows(true).fitSystemWindows(true)
                .focusOn(binding.frameLayout).focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.profile_highlight_view, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_profile)
                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                    }
                }).build()
            val showCaseSearch = FancyShowCaseView.Builder(requireActivity())
                .enableAutoTextPosition().fitSystemWindows(true)
                .focusOn(binding.searchView).focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.search_view_highlight_view, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_search)
                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                    }
                }).build()
            val showCaseStreak = FancyShowCaseView.Builder(requireActivity())
                .enableAutoTextPosition().fitSystemWindows(true)
                .focusOn(binding.icStreak).focusShape(FocusShape.CIRCLE)
                .customView(R.layout.streak_highlight_view, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_streak)
                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                    }
                }).build()

            val showCaseMenu = FancyShowCaseView.Builder(requireActivity())
                .enableAutoTextPosition().fitSystemWindows(true)
                .focusOn(binding.icToggle).focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.menu_highlight_view, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_menu)
                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                    }
                }).build()

            val showCaseReport = FancyShowCaseView.Builder(requireActivity())
                .enableAutoTextPosition().fitSystemWindows(true)
                .focusOn(binding.iconReport).focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.report_highlight_view, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_report)
                        view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                        view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                    }
                }).build()

            // The listener removes itself on the first layout pass where the grid has a non-zero
            // size, so the queue is built once. Earlier passes with zero size are ignored.
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val width = binding.recyclerView.width
                    val height = binding.recyclerView.height

                    if (width > 0 && height > 0) {
                        binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // findViewByPosition returns null for positions that are not laid out, so
                        // positions 0 and 1 are the first two cells of the grid. Each cell's
                        // viewMain container is the focus target.
                        val view1 = binding.recyclerView.layoutManager?.findViewByPosition(0)
                        val viewMain1 = view1?.findViewById<ConstraintLayout>(R.id.viewMain)

                        val view2 = binding.recyclerView.layoutManager?.findViewByPosition(1)
                        val viewMain2 = view2?.findViewById<ConstraintLayout>(R.id.viewMain)

                        val views: Array<View?> = arrayOf(viewMain1, viewMain2)
                        // If either container is missing, the method logs and returns, so no tour
                        // is shown and queue stays unassigned.
                        if (views.any { it == null }) {
                            Log.w("CheckViews", "One or more views are null.")
                            return
                        }

                        // Both grid showcases use the same highlight layout and set no title text,
                        // unlike the five above.
                        val showHighlightMyGroupCaseView = FancyShowCaseView.Builder(requireActivity())
                            .enableAutoTextPosition().fitSystemWindows(true)
                            .focusOn(requireNotNull(viewMain1)).focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .customView(R.layout.my_and_create_group_highlight_view, object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                                    view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                                }
                            }).build()

                        val showHighlightCreateGourpCaseView = FancyShowCaseView.Builder(requireActivity())
                            .enableAutoTextPosition().fitSystemWindows(true)
                            .focusOn(requireNotNull(viewMain2)).focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .customView(R.layout.my_and_create_group_highlight_view, object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    view.findViewById<View>(R.id.btnSkip).setOnClickListener(skipClickListener)
                                    view.findViewById<View>(R.id.btnNext).setOnClickListener(nextClickListener)
                                }
                            }).build()

                        // Steps appear in this order: profile, search, streak, menu, report, then
                        // the first and second grid cells. Each Next tap hides the current step,
                        // and the queue then shows the next.
                        queue = FancyShowCaseQueue()
                            .add(showCaseProfile)
                            .add(showCaseSearch)
                            .add(showCaseStreak)
                            .add(showCaseMenu)
                            .add(showCaseReport)
                            .add(showHighlightMyGroupCaseView)
                            .add(showHighlightCreateGourpCaseView)
                        queue.show()
                    }
                }
            })
        }

    /**
     * A search tap posts the plain string "search" on the default EventBus. Whichever subscriber
     * listens for String events handles the navigation.
     */
    private fun listeners() {
        binding.searchView.setOnClickListener {
            EventBus.getDefault().post("search")
        }
    }


    /**
     * Requests the streak for the stored user id. The result comes back through
     * handleMyStreakResponse.
     */
    private fun callMyStreakApi() {
        val request = RequestModel()
        request.user_id = SharedPreferenceManager.getUserId(context)
        playGameViewModel.getMyStreak(request)
    }

    /**
     * On success it keeps the whole payload for the streak dialog and sets the label from
     * streak_count. For example, 7 becomes "7 Days". If the count is null, the label keeps its old
     * text. Loading and idle states do nothing.
     */
    private fun handleMyStreakResponse(resource: Resource<MyStreakResponse>) {
        when (resource.status) {
            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.SUCCESS -> {
                hideProgress()
                myStreakData = resource.data?.data
                resource.data?.data?.streak_count?.let { binding.streakDaysValue.text = "$it Days" }
            }

            Status.LOADING -> {

            }

            Status.IDLE -> {

            }
        }

    }

    /**
     * Shows the leaderboard dialog only for a non-empty result. Both PlayNowInterface callbacks
     * are empty, and the dialog also gets the companion contestData. An empty list only hides
     * progress.
     */
    private fun handleContestRankList(resource: Resource<ContestModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                if (resource.data != null && resource.data.isNotEmpty()) {
                    DialogContestLeaderBoard(
                        requireActivity(),
                        resource.data,
                        object : PlayNowInterface {
                            override fun callBackPlayNow() {
                            }

                            override fun dismiss() {
                            }
                        },
                        "Student",
                        null,
                        true
                    ).showDialog(null, this, contestData)
                }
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

    /**
     * Greets the user by the realName in the stored user data and shows the stored user id.
     */
    private fun setUpNameAndId() {
        binding.userName.text =
            "Hi ${SharedPreferenceManager.getUserData(requireContext())?.user?.realName}"
        binding.userId.text = SharedPreferenceManager.getUserId(requireContext())
    }

    private fun setOnClickListener() {
        binding.icStreak.setOnClickListener {
            MyStreakDialog(requireContext(), myStreakData).showDialog()
        }

        // Toggles the drawer. The navigation fragment's own tour runs before the first opening,
        // until its visited flag is saved.
        binding.icToggle.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                closeDrawer()
            } else {
                if (!SharedPreferenceManager.isShowCaseViewVisitNav(requireContext())){
                    studentNavigationFragment?.showHighlights()
                }
                openDrawer()
            }
        }

        // After the profile dialog finishes, its callback reloads the name and id, so edits show
        // up without reloading the screen.
        binding.frameLayout.setOnClickListener {
            StudentUserProfileDialog(requireContext()).showDialog(
                null,
                this@HomeFragment,
                false,
                null
            ) {
                setUpNameAndId()
            }
        }
        binding.iconContest.setOnClickListener {
            openContest()
        }
        binding.tvContestTitle.setOnClickListener {
            openContest()
        }
        // The report card needs a paid subscription. Free or no subscription shows the
        // subscription-required dialog and stops. Otherwise a web view opens with the user id
        // appended to the report path.
        binding.iconReport.setOnClickListener {
            if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                requireContext().showRequireSubscriptionDialog()
                return@setOnClickListener
            }

            val url = "https://web.learnhub.example/student/reportcard/" + SharedPreferenceManager.getUserId(requireContext())
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("weburl", url)
            startActivity(intent)
        }
    }


    /**
     * Chooses the contest entry point. With no contest loaded and the join-contest drawer entry as
     * the trigger, it shows JoinContestDialog. In every other case it shows DialogContest with the
     * current contestData, which may be null. Its callbacks decide between quiz, leaderboard and
     * the flyer timer.
     */
    private fun openContest() {
        if (contestData == null && isJoinContestButtonClicked) {
            JoinContestDialog(requireContext()).showDialog()
        } else {
            DialogContest(
                requireContext(), contestData, object : PlayNowInterface {
                    override fun callBackPlayNow() {

                        // Play-now logic, traced: if today is inside start_date..end_date and
                        // contentid is above 0, a player who already played that content while the
                        // contest is valid gets the leaderboard, and everyone else gets a game id
                        // for the quiz. A contentid of 0 or null goes straight to the leaderboard.
                        // If today is outside the dates, only the flyer countdown starts.
                        if (isDateValid(contestData?.start_date, contestData?.end_date)) {
                            if ((contestData?.contentid ?: 0L) > 0) {
                                if (SharedPreferenceManager.getQuizPlayAlready(requireContext()) == contestData?.contentid.toString() && isContestValid) {
                                    callContestRankList(contestData?.id)
                                } else {
                                    callToGetGameId()
                                }
                            } else {
                                callContestRankList(contestData?.id)
                            }
                        } else {
                            startCountDownTimer()
                        }
                    }

                    // Closing the contest dialog also starts the flyer countdown, so the flyer is
                    // fetched five seconds later.
                    override fun dismiss() {
                        startCountDownTimer()
                    }
                }, "Student"
            ).showDialog()
        }

        // Reset after every call, so the join-contest behaviour applies only to the next
        // openContest call.
        isJoinContestButtonClicked = false
    }

    /**
     * Requests the queue-leaderboard ranking for the contest id and user id, with "Student" as the
     * type. The reply arrives in handleContestRankList. Nothing happens when offline.
     */
    private fun callContestRankList(id: Long?) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.contest_id = id.toString()
            requestModel.leaderboard_type = "queue-leaderboard"
            requestModel.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel.callContestRankList(requestModel, "Student")
        }
    }

    private fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    /**
     * The drawer content is a StudentNavigationFragment with this fragment's arguments, placed
     * into fragUpper through the activity's fragment manager. On tablets the navigation view is
     * widened to the full screen width. The host must be HomeActivity, because its action bar is
     * reached through a cast.
     */
    private fun setUpDrawerNavigation() {
        studentNavigationFragment = StudentNavigationFragment()
        studentNavigationFragment?.apply {
            arguments = this@HomeFragment.arguments
        }
        studentNavigationFragment?.let {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragUpper, it).commit()
        }

        if (CommonUtility.isTablet(requireContext())) {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            val params = binding.navigationView.layoutParams
            params.width = metrics.widthPixels
            binding.navigationView.layoutParams = params
        }

        drawerToggle = ActionBarDrawerToggle(
            requireActivity(),
            binding.drawerLayout,
            R.string.drawer_open,
            R.string.drawer_close
        )

        // The toggle must be added as a drawer listener before syncState, so its indicator follows
        // the drawer's open or closed state.
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        (requireActivity() as HomeActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerToggle.isDrawerIndicatorEnabled = true
        drawerToggle.setHomeAsUpIndicator(R.drawable.buttons_bg)

        // Any item selection just closes the drawer. Returning true marks the item as handled.
        // Real navigation comes through the NavigationData event.
        binding.navigationView.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawers()
            true
        }
    }

    /**
     * Progress is hidden for every status, loading included. On success with data, the
     * referral-code dialog opens unless a code has already been applied, in which case a toast
     * says so. On error, the dialog still opens if no code has been applied. Timeout shows the
     * common timeout dialog.
     */
    private fun handleReferralResponse(resource: Resource<ResponseModel>) {
        hideProgress()
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data != null) {
                    if (!SharedPreferenceManager.isReferralCodeApplied(requireContext())) {
                        openEnterReferralDialog()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "You have already applied the referral code",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            Status.ERROR -> {
                if (!SharedPreferenceManager.isReferralCodeApplied(requireContext())) {
                    openEnterReferralDialog()
                }
            }

            Status.LOADING -> {
            }

            Status.TIMEOUT -> {
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.IDLE -> {
            }
        }


    }

    /**
     * Only the first riddle in the list is used, and only when its status is 1. showRiddleButton
     * then decides whether it is visible.
     */
    private fun handleRiddleResponse(resource: Resource<GetFlyerResponse>?) {

        when (resource?.status) {
            Status.SUCCESS -> {
                hideProgress()
                val flyerItems = resource.data
                if (flyerItems != null) {
                    if (flyerItems.riddles?.size!! > 0) {
                        if (flyerItems.riddles?.get(0)?.status == 1) {
                            showRiddleButton(flyerItems.riddles!![0]!!)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.LOADING -> {
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.IDLE -> {
            }

            null -> {

            }
        }
    }

    /**
     * Shows the riddle button when today is within the riddle's dates and it has not been answered
     * yet, otherwise hides it. Today's date string is captured here, so a click compares against
     * the day the button was set up, not the day it is tapped.
     */
    private fun showRiddleButton(flyersItem: FlyersItem) {
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val c = df.format(Date())
        val startDate = flyersItem.start_date
        val endDate = flyersItem.end_date
        val isRiddleAnswered = SharedPreferenceManager.getIsRiddleAnswered(requireContext())

        if (isDateValid(startDate, endDate) && !isRiddleAnswered) {
            Glide.with(this).load(flyersItem.logo).override(1000, 1000).into(binding.iconRiddle)
            binding.riddleDateText.text = endDate;
            binding.viewIconRiddle.visibility = View.VISIBLE
        } else {
            binding.viewIconRiddle.visibility = View.GONE
        }

        // The listener is attached even when the view is hidden. A tap opens the promotion dialog
        // only if the stored riddle version differs from this flyer's version and the captured day
        // equals the start or end date or falls strictly between them.
        binding.viewIconRiddle.setOnClickListener {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            val dateStart = startDate?.let { formatter.parse(it) }
            val dateEnd = endDate?.let { formatter.parse(it) }
            val currentDate = formatter.parse(c)

            if (SharedPreferenceManager.getAppRiddleVersion(requireContext()) != flyersItem.flyerVersion) {
                if (currentDate?.equals(dateStart) == true || currentDate?.equals(dateEnd) == true || (currentDate?.before(
                        dateEnd
                    ) == true && currentDate.after(dateStart))
                ) {
                    AppPromotionDialog(requireContext(), null, this).showDialog(flyersItem)
                }
            }
        }
    }

    /**
     * Sends the user id, source "android" and the stored email. handleReferralResponse then
     * decides whether to ask for a code.
     */
    private fun hitApplyReferralByEmailApi() {
        if (CommonUtility.isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid =
                SharedPreferenceManager.getUserId(requireContext())
            requestModel.source = "android"
            requestModel.email =
                SharedPreferenceManager.getUserEmail(requireContext())
            playGameViewModel?.callApplyReferralbyEmail(requestModel)
        }
    }

    private fun openEnterReferralDialog() {
        EnterReferralCodeDialog(requireContext(), this).showDialog()
    }

    /**
     * Looks only at the first flyer, and only when its status is 1. The promotion dialog opens if
     * the stored redirect URL or the stored flyer version differs from this flyer's, so a change
     * in either one shows it again.
     */
    private fun handleAppFlyerResponse(resource: Resource<GetFlyerResponse>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                hideProgress()
                val flyerItems = resource.data
                if (flyerItems != null) {
                    if (flyerItems.flyers?.size!! > 0) {
                        if (flyerItems.flyers?.get(0)?.status == 1) {
                            if (SharedPreferenceManager.getAppRedirectionUlr(context) != flyerItems.flyers?.get(0)?.redirectUrl || SharedPreferenceManager.getAppFlyerVersion(context) != flyerItems.flyers?.get(0)?.flyerVersion) {
                                AppPromotionDialog(requireContext(), null, this).showDialog(
                                    flyerItems.flyers!![0]!!
                                )
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
            }

            Status.LOADING -> {
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.IDLE -> {
            }

            null -> {

            }
        }
    }

    /**
     * Asks for the riddle for the stored user type. It is called from the contest-data handler
     * whenever no contest is currently valid or none exists.
     */
    private fun callRiddleApi() {
        if (CommonUtility.isConnected()){
            playGameViewModel.callGetRiddle(SharedPreferenceManager.getUserType(requireContext()))
        }
    }


    /**
     * Counts down five seconds, logging whole seconds left on each one-second tick (4999 ms left
     * logs 4). It then requests the app flyer. Each call creates a new timer and assigns it to the
     * field.
     */
    private fun startCountDownTimer() {
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("HomeTimer", "Tik Tik ${millisUntilFinished / 1000}")
            }

            override fun onFinish() {
                callToGetAppFlyerData()
                timer?.cancel()
            }
        }
        timer?.start()
    }

    /**
     * Stops a pending countdown so onFinish cannot call the flyer request after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * The isAdded check covers a timer that finishes after the fragment has been detached, because
     * requireContext would throw then.
     */
    private fun callToGetAppFlyerData() {
        if (CommonUtility.isConnected() && isAdded) {
            playGameViewModel.callGetAppFlyer(SharedPreferenceManager.getUserType(requireContext()))
        }
    }

    /**
     * An errorcode that is present, non-empty and not "0" counts as a failure: its message is
     * toasted and nothing else happens. A non-empty detailNames list opens the sub-subject sheet,
     * whose choice becomes the subject's subtopic. An empty list, or an error status, passes the
     * subject on unchanged.
     */
    private fun handleSubSubjectListResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    if (it.detailNames != null && (it.detailNames?.size ?: 0) > 0) {
                        subSubjectDetailsList = it.detailNames
                        SubSubjectBottomSheet(
                            requireContext(), subSubjectDetailsList,
                            object : SubDetailsCallBack {
                                override fun subDetailsListener(subSubject: String) {
                                    selectedSubject?.let { item ->
                                        item.subtopic = subSubject
                                        selectedSubject = item
                                        selectedSubject?.let { gameType ->
                                            onCourseClickListener?.onSubjectClick(gameType)
                                        }
                                    }
                                }
                            }).showDialog()
                    } else {
                        selectedSubject?.let {
                            selectedSubject = it
                            onCourseClickListener?.onSubjectClick(it)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                selectedSubject?.let {
                    selectedSubject = it
                    onCourseClickListener?.onSubjectClick(it)
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.IDLE -> {

            }
        }
    }
    /**
     * The response counts only when success is true and data is non-empty. The names are then
     * copied into a new list for the bottom sheet. Otherwise the selected subject goes to
     * onCourseClickListener without a subtopic. Error and timeout do not forward the subject.
     */
    private fun handleNewSubSubjectListResponse(resource: Resource<SubSubjectListResponse>) {
        when (resource.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.success == true && it.data!!.isNotEmpty()) {
                        subSubjectDetailsList = ArrayList(it.data!!)
                        SubSubjectBottomSheet(
                            requireContext(), subSubjectDetailsList,
                            object : SubDetailsCallBack {
                                override fun subDetailsListener(subSubject: String) {
                                    selectedSubject?.let { item ->
                                        item.subtopic = subSubject
                                        selectedSubject = item
                                        selectedSubject?.let { gameType ->
                                            onCourseClickListener?.onSubjectClick(gameType)
                                        }
                                    }
                                }
                            }).showDialog()
                    } else {
                        selectedSubject?.let { gameType ->
                            selectedSubject = gameType
                            onCourseClickListener?.onSubjectClick(gameType)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }
            else -> {
            }
        }
    }

    /**
     * Shows rank, score and a level from integer division: totalScore / 5000 + 1. A score of 12000
     * gives 12000 / 5000 = 2, then 2 + 1 = 3, so "Level: 3". Any score from 0 to 4999 gives level
     * 1.
     */
    private fun handleScoreRankResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    binding.tvRank.text = "Rank: " + it.rank
                    binding.tvLevel.text = "Level: " + ((it.totalScore?.toInt()?.div(5000))?.plus(1))
                    binding.tvScore.text = "Score: " + it.totalScore
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.IDLE -> {

            }
        }
    }

    /**
     * Requests the subscription packages for the stored user type and id. It is called at start-up
     * and again after a subscription is added, so the dialogs always follow the latest server
     * state.
     */
    private fun hitGetMySubscriptionsApi() {
        if (CommonUtility.isConnected()) {
            playGameViewModel.callToGetSubsPackages(
                SharedPreferenceManager.getUserType(
                    context
                ), SharedPreferenceManager.getUserId(context)
            )
        }
    }

    /**
     * Always saves the current package id first. A new user with no package gets the welcome-trial
     * dialog. An existing user with a package has the id stored; if it matches the first welcome
     * package, the trial expiry is checked, and otherwise the days left. Any other combination
     * opens the days-left dialog with 0 days.
     */
    private fun handleSubscriptionPackageResponse(resource: Resource<SubscriptionPackagesRes>) {
        when (resource.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                // Free Trial and Subscription
                hideProgress()
                val subResponse = resource.data
                if (subResponse != null) {
                    requireContext().saveSubscription(
                        subResponse.mypackages?.packageid.getInt()
                    )
                    //  Student has no subscription.
                    if (subResponse.is_new_user == true && subResponse.mypackages == null) {
                        showWelcomeUserDialog(subResponse)
                    } else if (subResponse.is_new_user == false && subResponse.mypackages != null) {
                        SharedPreferenceManager.setPackageId(
                            requireContext(), subResponse.mypackages?.packageid.toString()
                        )
                        // subscribed Welcome Package
                        if (subResponse.mypackages?.packageid == subResponse.welcome_packages?.get(0)?.id) {
                            checkForWelcomePackageExpired(subResponse)
                        } else {
                            // subscribed Premium Package
                            checkForDaysLeft(subResponse)
                        }
                    }
                    else {
                        openDaysLeftDialog(0, subResponse)
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                checkForGradeOrContest()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.IDLE -> {

            }
        }
    }

    private fun checkForGradeOrContest() {
        SharedPreferenceManager.getStudentGrade(requireContext())
    }

    /**
     * When the welcome dialog is accepted, and welcome packages exist and the device is online,
     * this subscribes the user to the first welcome package as a free, active, completed package.
     * handleSubscriptionAddedResponse then reloads the subscriptions.
     */
    private fun showWelcomeUserDialog(subResponse: SubscriptionPackagesRes) {

        // show welcome popup
        WelcomeUserTrialDialog(
            requireContext(), subResponse.welcome_packages
        ).showDialog(subResponse) {
            if (!subResponse.welcome_packages.isNullOrEmpty() && CommonUtility.isConnected()) {
                showProgress()
                val addSubscriptionRequest = AddSubscriptionRequest()
                addSubscriptionRequest.subscription_id =
                    subResponse.welcome_packages?.get(0)?.id?.toString()
                addSubscriptionRequest.is_welcome = "Yes"
                addSubscriptionRequest.is_count_incr = "Yes"
                addSubscriptionRequest.package_type = "Free"
                addSubscriptionRequest.free_count = 1
                addSubscriptionRequest.valid_upto_type =
                    subResponse.welcome_packages?.get(0)?.validity_type
                addSubscriptionRequest.subscription_status = "active"
                addSubscriptionRequest.userid = SharedPreferenceManager.getUserId(context)
                addSubscriptionRequest.packageid =
                    subResponse.welcome_packages?.get(0)?.id?.toString()
                addSubscriptionRequest.type = SharedPreferenceManager.getUserType(context)
                addSubscriptionRequest.email = SharedPreferenceManager.getUserEmail(context)
                addSubscriptionRequest.status = "Completed"
                playGameViewModel?.callAddSubscriptionApi(addSubscriptionRequest)
            }
        }
    }

    /**
     * Today is formatted and parsed back with a date-only pattern, so both sides are midnight
     * values. The trial counts as ended only when today is strictly after valid_upto. On
     * valid_upto itself it is still running. A missing valid_upto never shows the dialog.
     */
    private fun checkForWelcomePackageExpired(
        subResponse: SubscriptionPackagesRes?
    ) {
        if (subResponse != null) {
            val calendar: Calendar = Calendar.getInstance()
            val currentTime = calendar.time
            println("Current time => $currentTime")
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedDate: String = df.format(currentTime)
            val curDate = df.parse(formattedDate)

            val endDate = subResponse.mypackages?.valid_upto?.let { df.parse(it) }

            if (curDate?.after(endDate) == true) {
                showTrialEndedDialog(subResponse)
            }
        }
    }


    // show trial ended dialog
    private fun showTrialEndedDialog(subResponse: SubscriptionPackagesRes) {
        FreeTrialEndDialog(requireContext()).showDialog(subResponse)
    }

    // check for subscription status
    private fun checkForDaysLeft(subResponse: SubscriptionPackagesRes?) {
        val calendar: Calendar = Calendar.getInstance()
        val currentTime = calendar.time
        println("Current time => $currentTime")
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate: String = df.format(currentTime)
        val curDate = df.parse(formattedDate)
        val endDate = if (subResponse != null && subResponse.mypackages?.valid_upto != null) {
            subResponse.mypackages?.valid_upto?.let { it1 -> df.parse(it1) }
        } else {
            null
        }
        val date = if (curDate != null && endDate != null) {
            endDate.time - curDate.time
        } else {
            null
        }
        val days = (date?.div((1000 * 60 * 60 * 24)))
        if (days != null) {
            if (days <= 0) {
                openDaysLeftDialog(0, subResponse)
            } else if (days in 1L..3L && SharedPreferenceManager.getPackageId(requireContext()) == "1") {
                openDaysLeftDialog(days, subResponse)
            } else {
                checkForGradeOrContest()
            }
        }
    }

    /**
     * Shows the days-left dialog. Its subscriptionAdded callback continues with
     * checkForGradeOrContest.
     */
    private fun openDaysLeftDialog(days: Long, subResponse: SubscriptionPackagesRes?) {

        DayLeftDialog(
            requireContext(), subResponse, days, object : SubscriptionAddedCallBack {
                override fun subscriptionAdded() {
                    checkForGradeOrContest()
                }

            }
        ).showDialog()
    }

    /**
     * Asks for contest data as type "Student". handleContestDataResponse decides visibility, the
     * result fetch and the timers.
     */
    private fun callToFetchContestData() {
        if (isConnected()) {
            val requestModel = RequestModel()
            requestModel.type = "Student"
            playGameViewModel?.callFetchContestData(requestModel)
        }
    }

    /**
     * Loads the grade levels for the stored user. handleGradeListResponse turns them into the home
     * grid.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            val requestModel = RequestModel()
            requestModel.userid = (SharedPreferenceManager.getUserId(requireContext()))
            playGameViewModel.callToGetGradesNew(requestModel)
        }
    }

    /**
     * Only runs when onResume finds the score flag set. The reply fills the rank, level and score
     * labels.
     */
    private fun callGetRankScore() {
        if (isConnected()) {
            val requestModel = RequestModel()
            requestModel.userId = (SharedPreferenceManager.getUserId(requireContext()))
            playGameViewModel.callGetScoreRank(requestModel)
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. YES clears all stored preferences,
     * finishes every activity in the task with finishAffinity, then starts the splash screen with
     * APPLY_EVENT false. NO just dismisses.
     */
    private fun openLogoutDialog() {
        val alertDialog: AlertDialog = AlertDialog.Builder(requireContext()).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Logout")
        alertDialog.setMessage("Are you sure?")
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, "YES"
        ) { _, _ ->
            SharedPreferenceManager.clearPref(requireContext())
            val intent = Intent(
                JumbleScapesApplication.applicationContext(), SplashActivity::class.java
            )
            intent.putExtra(JConstants.APPLY_EVENT, false)
            requireActivity().finishAffinity()
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
        }

        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "NO"
        ) { _, _ -> alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Refreshes state that other screens may change. The riddle button hides once it has been
     * answered. Contest visibility is recomputed. The score request runs once per flag set,
     * because the flag is cleared before the call.
     */
    override fun onResume() {
        super.onResume()
        JumbleScapesApplication.stopAppSound()
        updateProfileAvatar(requireContext(), binding.avatar)
        adapterSubjects?.notifyDataSetChanged()
        if (SharedPreferenceManager.getIsRiddleAnswered(requireContext())) {
            binding.viewIconRiddle.visibility = View.GONE
        }
        updateContestQuizVisibility()
        if (SharedPreferenceManager.needToCallScoreAPI(requireContext())) {
            SharedPreferenceManager.updateScoreApiFlagForCall(requireContext(), false)
            callGetRankScore()
        }
    }

    /**
     * Only a host that implements OnCourseClickListener receives subject clicks. Any other host
     * leaves the listener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCourseClickListener) {
            onCourseClickListener = context
        }
    }

    /**
     * contestData is a public companion field, so it outlives the fragment instance and holds the
     * first contest of the last response. isContestValid records whether today is inside that
     * contest's show dates.
     */
    companion object {
        var contestData: ContestModelItem? = null
        private var isContestValid = false
    }

    /**
     * Any DrawerModel event just closes the drawer. Its payload is not read.
     */
    @Subscribe
    fun onCallbackEvent(data: DrawerModel) {
        closeDrawer()
    }


    /**
     * Hides the riddle button as soon as an answered event arrives, without waiting for onResume.
     */
    @Subscribe
    fun riddleAnsweredEvent(data: RiddleAnsweredEvent) {
        if (data.isAnswered) {
            binding.viewIconRiddle.visibility = View.GONE
        }
    }

    /**
     * Clears the stored contest id first, so the result is fetched only once. A rank of 5 or
     * better shows the win dialog. A worse rank with an image shows the lose dialog. In both cases
     * Play Now opens AnimalAreaUnlockedActivity. Otherwise only the flyer countdown starts.
     */
    private fun handleContestResult(resource: Resource<ContestModelItem>) {
        when (resource.status) {

            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                SharedPreferenceManager.setContestId(requireContext(), "")
                resource.data.let {
                    if (it?.rank!!.toInt() <= 5) {
                        context?.let { it1 ->
                            DialogContestWin(it1, it, object : PlayNowInterface {
                                override fun callBackPlayNow() {
                                    context?.startActivity(
                                        Intent(context, AnimalAreaUnlockedActivity::class.java)
                                    )
                                }

                                override fun dismiss() {
                                }
                            }, "Student").showDialog()
                        }
                    } else if (it.img != null) {
                        context?.let { it1 ->
                            DialogContestLose(it1, it, object : PlayNowInterface {
                                override fun callBackPlayNow() {
                                    context?.startActivity(
                                        Intent(context, AnimalAreaUnlockedActivity::class.java)
                                    )
                                }

                                override fun dismiss() {
                                }
                            }, "Student").showDialog()
                        }
                    } else {
                        startCountDownTimer()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.IDLE -> {

            }

            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    /**
     * Applies the same errorcode rule as the other handlers. A non-empty gameid launches the
     * contest quiz. Error statuses toast the resource message.
     */
    private fun handleGetGameIdResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    if ((it.gameid?.length ?: 0) > 0) {
                        openContestQuiz(it.gameid!!)
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }

            Status.IDLE -> {

            }
        }
    }

    /**
     * The game type sent to the quiz carries only the game id. The contest flag and contestData
     * travel alongside it in the same bundle.
     */
    private fun openContestQuiz(gameid: String) {
        // Kept so the contest's result is fetched once the contest is over.
        SharedPreferenceManager.setContestId(requireContext(), contestData?.id?.toString())
        val bundle = Bundle()
        val gameType = GameType()
        gameType.gameid = gameid
        bundle.putSerializable("gameType", gameType)
        bundle.putBoolean("isItForContestQuiz", true)
        bundle.putSerializable("contestData", contestData)
        val intent = Intent(context, PlayGameActivityNew::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /**
     * Uses only the first contest. Inside its show dates the contest is marked valid, and its name
     * and logo are shown unless this content was already played. Outside them the stored play
     * status is cleared and the riddle is fetched. The flyer countdown starts in both cases. An
     * empty list fetches the result for a stored contest id if one exists, and always fetches the
     * riddle.
     */
    private fun handleContestDataResponse(resource: Resource<ContestModel>) {
        when (resource.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val contestList = resource.data
                if (contestList != null && contestList.isNotEmpty()) {
                    contestData = contestList[0]
                    // Validity uses show_start_date and show_end_date, while
                    // updateContestQuizVisibility uses start_date and end_date. An icon can
                    // therefore be visible while the contest is not marked valid, and the other
                    // way round.
                    if (isDateValid(contestData?.show_start_date, contestData?.show_end_date)) {
                        isContestValid = true
                        updateContestQuizVisibility()
                        if (SharedPreferenceManager.getQuizPlayAlready(requireContext()) != contestData?.contentid.toString() && isContestValid) {
                            binding.tvContestTitle.text = contestData?.name
                        }
                        Glide.with(this).load(contestData?.logo)
                            .override(1000, 1000)
                            .into(binding.iconContest)
                    } else {
                        isContestValid = false
                        updateContestQuizVisibility()
                        SharedPreferenceManager.setQuizPlayStatus(requireContext(), null)
                        callRiddleApi()
                    }
                    startCountDownTimer()
                } else {
                    if ((SharedPreferenceManager.getContestId(requireContext())?.length
                            ?: 0) > 0
                    ) {
                        callContestResultApi()
                        callRiddleApi()
                    } else {
                        SharedPreferenceManager.setQuizPlayStatus(requireContext(), null)
                        startCountDownTimer()
                        callRiddleApi()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.IDLE -> {

            }

            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    /**
     * Shows the contest icon and title only while today is within start_date..end_date. The title
     * reads "show leaderboard" once this content has been played during a valid contest. When
     * its("openLiveContest") is true, the contest dialog also opens right away.
     */
    private fun updateContestQuizVisibility() {
        if (isDateValid(contestData?.start_date, contestData?.end_date)) {
            binding.iconContest.visibility = View.VISIBLE
            binding.tvContestTitle.visibility = View.VISIBLE
            if (SharedPreferenceManager.getQuizPlayAlready(requireContext()) == contestData?.contentid.toString() && isContestValid) {
                binding.tvContestTitle.text = getString(R.string.show_leaderboard)
            }

            if (its("openLiveContest")) {
                openContest()
            }

        } else {
            binding.iconContest.visibility = View.GONE
            binding.tvContestTitle.visibility = View.GONE
        }
    }

    /**
     * Asks for a contest game id with level "100" and gameType "0", stamped with the current time
     * in milliseconds. With Hindi selected and a Hindi content id present, that id is sent.
     * Otherwise contentid is sent.
     */
    private fun callToGetGameId() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.level = "100"
            requestModel.userid = "" + SharedPreferenceManager.getUserId(requireContext())
            requestModel.timeSender = System.currentTimeMillis().toString()
            requestModel.gameType = "0"
            requestModel.contentId =
                if (loadLanguage(requireActivity()) == "hi" && contestData?.hindi_contentid != null) contestData?.hindi_contentid.toString() else contestData?.contentid.toString()
            playGameViewModel.callToGetGameId(requestModel)
        }
    }

    /**
     * Returns true when today, truncated to a date, equals start_date or end_date or lies strictly
     * between them, so both ends count. With start_date equal to today it is true even if end_date
     * has passed. Null or empty input, or any parse failure, gives false.
     */
    private fun isDateValid(start_date: String?, end_date: String?): Boolean {
        if (start_date.isNullOrEmpty() || end_date.isNullOrEmpty()) {
            return false
        }

        return try {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val c: Date = Calendar.getInstance().time
            val formattedDate: String = df.format(c)
            val curDate = df.parse(formattedDate)
            val startDate = df.parse(start_date)
            val endDate = df.parse(end_date)
            curDate?.let {
                if (it == endDate || it == startDate) {
                    return true
                }

                it.after(startDate) && it.before(endDate)
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun callContestResultApi() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.contest_id = context?.let { SharedPreferenceManager.getContestId(it) }
            requestModel.userid = SharedPreferenceManager.getUserId(requireContext())
            playGameViewModel?.callContestResult(requestModel, "Student")
        }
    }

    override fun onContentTypeClick(type: String) {

    }

    /**
     * Applies the errorcode rule. A non-empty levels list replaces gradeLevels and refreshes the
     * grid. When its("openGames") is true, the first entry is opened as if the user had tapped it
     * with the title "Games".
     */
    private fun handleGradeListResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    if (it.levels != null && it.levels!!.size > 0) {
                        gradeLevels = it.levels
                        adapter?.updateData(getDataWithoutGrade())
                        if (its("openGames")) {
                            onItemClick(0, "Games")
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.IDLE -> {

            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }
        }
    }

    /**
     * B2B users get a list with only a synthetic "Games" entry. Everyone else gets every level not
     * starting with "Grade", with icons assigned by position, plus a synthetic "Select Grade &
     * Subjects" entry inserted at index 0. For example, Grade 1, Games, Olympiads gives Select…,
     * Games, Olympiads. The list is rebuilt on every call.
     */
    private fun getDataWithoutGrade(): java.util.ArrayList<Level> {
        val list: java.util.ArrayList<Level> = ArrayList()
        val gradleLevel = Level()
        if (SharedPreferenceManager.isB2BUser(requireContext())) {
            gradleLevel.levelText = "Games"
            gradleLevel.icon = R.drawable.ic_new_game

        } else {

            gradeLevels?.let {
                // icons are assigned by position among the non-grade entries only
                var iconIndex = 0
                for (item in it) {
                    if (item.levelText?.startsWith("Grade") != true) {
                        item.icon = getGeneralGradesIcon(iconIndex)
                        iconIndex++
                        list.add(item)
                    }
                }
            }
            gradleLevel.levelText = "Select Grade & Subjects"
            gradleLevel.icon = R.drawable.ic_new_grades
        }
        list.add(0, gradleLevel)

        return list
    }

    /**
     * Maps a position among non-grade entries to a drawable. Positions 0 to 3 and 6 have their own
     * icons. Positions 4, 5 and 7 or higher fall back to the generic grades icon.
     */
    private fun getGeneralGradesIcon(index: Int): Int {
        if (index == 0) return R.drawable.ic_new_game
        else if (index == 1) return R.drawable.ic_new_olympiads
        else if (index == 2) return R.drawable.ic_new_compretetive
        else if (index == 3) return R.drawable.ic_jee_grade
        else if (index == 6) return R.drawable.ic_funda_ai

        return R.drawable.ic_new_grades
    }

    /**
     * Applies the errorcode rule. A non-empty gameTypes list is stored for onItemClick(position)
     * and announced through openGamesTypeActivity.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    if (it.gameTypes != null && it.gameTypes!!.size > 0) {
                        val gson = Gson()
                        val json = gson.toJson(it.gameTypes)
                        gameTypes = it.gameTypes
                        openGamesTypeActivity()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.IDLE -> {

            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message), this
                )
            }
        }
    }

    /**
     * Both success and error reload the subscription packages, so the screen follows what the
     * server actually stored. Timeout shows the common timeout dialog.
     */
    private fun handleSubscriptionAddedResponse(resource: Resource<AddSubscriptionResponse>) {
        when (resource.status) {
            Status.LOADING -> {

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
                context?.getString(R.string.time_out_message)
                    ?.let { CommonTimeOutDialog(requireContext()).showDialog(it, this) }
            }

            Status.IDLE -> {

            }
        }
    }

    /**
     * A non-empty slide list shows the pager, creates the handler and binds an adapter whose items
     * open their redirectUrl in a web view. Three offscreen pages with clipping turned off let
     * neighbouring slides show at the edges. Empty data, errors and timeouts hide the pager.
     */
    private fun handleImageSlidersResult(resource: Resource<ImageSliderItemResponse>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                val homeWorkList = resource.data
                if (!homeWorkList?.data.isNullOrEmpty()) {
                    binding.viewPager2.visibility = View.VISIBLE
                    handler = Handler(Looper.myLooper()!!)
                    val viewPager2 = binding.viewPager2
                    imageSliderAdapter = ImageSliderAdapter(homeWorkList?.data.orEmpty().toMutableList()) {
                        it.redirectUrl?.let { url ->
                            val intent = Intent(requireContext(), WebViewActivity::class.java)
                            intent.putExtra("weburl", url)
                            intent.putExtra("title", getString(R.string.app_name))
                            startActivity(intent)
                        }
                    }
                    viewPager2.adapter = imageSliderAdapter
                    viewPager2.offscreenPageLimit = 3
                    viewPager2.clipToPadding = false
                    viewPager2.clipChildren = false
                    // The pager's first child is its internal RecyclerView. Turning off its
                    // overscroll removes the edge glow when swiping past the first or last slide.
                    viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                    binding.dotsIndicator.setViewPager2(viewPager2)

                    // auto-advance the slider two seconds after each page change
                    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // Every page change, including a manual swipe, clears the pending advance
                        // and schedules a new one two seconds later, so slides keep cycling.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            handler?.removeCallbacks(runnable)
                            handler?.postDelayed(runnable, 2000)
                        }
                    })
                } else {
                    binding.viewPager2.visibility = View.GONE
                }
            }
            Status.ERROR, Status.TIMEOUT -> {
                binding.viewPager2.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Moves to the next slide and wraps from the last back to the first. With 4 slides, index 3
     * goes to 0, and indexes 0 to 2 each move up by one.
     */
    private val runnable = Runnable {
        if (binding.viewPager2.currentItem == (imageSliderAdapter?.itemCount ?: 0) - 1) {
            binding.viewPager2.currentItem = 0
        } else {
            binding.viewPager2.currentItem += 1
        }
    }

    /**
     * Jumble games, meaning gameType "1" with gameBoardType "1", and gameType "12" open
     * JumblePlayerTypeActivity directly. Every other type becomes selectedSubject and first goes
     * through the sub-subject request.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()

        if (!(gameTypes!![position].gameType == "1" && gameTypes!![position].gameBoardType == "1") && gameTypes!![position].gameType != "12") {
            selectedSubject = gameTypes!![position]

            callSubSubjectApi()
            return
        }

        val intent = Intent(context, JumblePlayerTypeActivity::class.java)
        intent.putExtra("gameType", gameTypes!![position])
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /**
     * The grade id is taken from the stored student-grade JSON, parsed as a GameType, and read
     * from its levelID. Missing grade or subject ids are sent as empty strings.
     */
    private fun callSubSubjectApi() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                this.subjectId = selectedSubject?.gameType
                this.gradeId = Gson().fromJson(SharedPreferenceManager.getStudentGrade(requireContext()),GameType::class.java).levelID
            }
            playGameViewModel.callNewSubSubjectList(requestModel.gradeId?:"",requestModel.subjectId?:"")
        }
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    /**
     * A WelcomeTrial event leads to the same follow-up step as a finished subscription dialog.
     */
    @Subscribe
    fun updateDataOnWelcomeSubs(res: WelcomeTrial) {
        checkForGradeOrContest()
    }

    /**
     * Asks for the game types of the chosen level, with version "2". The level id and user id are
     * turned into strings by concatenation with "".
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            requestModel.gradeid = "" + levelIdWithoutSub
            requestModel.version = "2"
            playGameViewModel.callToGetGameType(requestModel)
        }
    }

    /**
     * The position is mapped through a freshly built getDataWithoutGrade list, so it must match
     * the adapter's order. The synthetic entry posts the grade-only list on EventBus. Level ids
     * "0", "102", "104", "100" and "101" need a paid subscription. Any other level is stored and
     * its game types are requested.
     */
    override fun onItemClick(position: Int, title: String) {
        selectedGameTitle = title
        if (getDataWithoutGrade()[position].levelText == "Select Grade & Subjects") {
            EventBus.getDefault().post(getDataWithGrade())
            return
        }

        val levelId = getDataWithoutGrade()[position].levelID

        val actualGradeIds = setOf("0", "102", "104", "100", "101")

        if (levelId in actualGradeIds && requireContext().isCurrentSubscriptionFreeOrNone()) {
            requireContext().showRequireSubscriptionDialog()
            return
        }

        levelIdWithoutSub = levelId
        callToGetHomeDataRequest()
    }

    /**
     * Does not start an activity itself. It posts a GameTypeList event carrying the loaded game
     * types, the tapped title and the level id.
     */
    private fun openGamesTypeActivity() {
        EventBus.getDefault().post(
            GameTypeList().apply {
                this.gameType = gameTypes
                this.selectedGameTitle = this@HomeFragment.selectedGameTitle
                this.levelId = levelIdWithoutSub
            })
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {}
    /**
     * The complement of getDataWithoutGrade: only levels whose text starts with "Grade", in their
     * original order. It is posted when "Select Grade & Subjects" is tapped.
     */
    private fun getDataWithGrade(): ArrayList<Level> {
        val list: java.util.ArrayList<Level> = ArrayList()
        gradeLevels?.let {
            for (item in it) {
                if (item.levelText?.startsWith("Grade") == true) {
                    list.add(item)
                }
            }
        }
        return list
    }

    /**
     * Opens the study-buddy page in the in-app web view, passing "hindi" when the saved language
     * is "hi" and "english" otherwise. It is titled with the Ask Scholar Buddy string.
     */
    @Subscribe
    fun navigationSetupDone(navigationSetupDone: StudentNavigationFragment.NavigationSetupDone) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra(
            "weburl", "https://web.learnhub.example/studybuddy?language=${
                if (loadLanguage(requireContext()) == "hi") "hindi" else "english"
            }"
        )
        intent.putExtra(
            "title", getString(StudentNavigationFragment.TITLE_ASK_SCHOLAR_BUDDY.value)
        )
        startActivity(intent)
    }

    /**
     * Matches entries by their localized title strings, after closing the drawer. Notice board,
     * school or institution, leaderboard and dashboard need a paid subscription. Package ids "1"
     * and "2" are locked out of school, and "1" out of the leaderboard. Rewards, scheduled
     * sessions and settings are reached by posting plain strings on EventBus. Titles that match no
     * entry are ignored.
     */
    @Subscribe
    fun navigationRedirection(data: StudentNavigationFragment.NavigationData) {
        closeDrawer()
        if (data.title == getString(StudentNavigationFragment.TITLE_ASK_SCHOLAR_BUDDY.value)) {
            requireContext().openLinkInBrowser(
                "https://web.learnhub.example/studybuddy?language=" + if (loadLanguage(requireContext()) == "hi") "hindi" else "english"
            )
        } else if (data.title == getString(StudentNavigationFragment.TITLE_NOTICE_BOARD.value)) {
            if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                requireContext().showRequireSubscriptionDialog()
                return
            }
            startActivity(Intent(requireContext(), NoticeBoardActivity::class.java))
        } else if (data.title == getString(StudentNavigationFragment.TITLE_VIEW_PROFILE.value)) {
            StudentUserProfileDialog(requireActivity()).showDialog(
                null,
                this@HomeFragment,
                false,
                null
            ) {
                setUpNameAndId()
            }
        } else if (data.title == getString(StudentNavigationFragment.TITLE_MY_SCHOOL.value) || data.title == getString(
                StudentNavigationFragment.TITLE_MY_INSTITUTION.value
            )
        ) {
            if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                requireContext().showRequireSubscriptionDialog()
                return
            }

            if (SharedPreferenceManager.getPackageId(
                    requireContext()
                ) == "1" || SharedPreferenceManager.getPackageId(
                    requireContext()
                ) == "2"
            ) {
                openFeatureLocked()
            } else {
                startActivity(Intent(requireContext(), MySchoolActivity::class.java))
            }
        } else if (data.title == getString(StudentNavigationFragment.TITLE_LEADERBOARD.value)) {
            if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                requireContext().showRequireSubscriptionDialog()
                return
            }
            if (SharedPreferenceManager.getPackageId(requireContext()) == "1") {
                openFeatureLocked()
            } else {
                EventBus.getDefault().post("RewardsFragment")
            }
        } else if (data.title == getString(StudentNavigationFragment.TITLE_FRIENDS.value)) {
            val intent = Intent(requireContext(), SelectFriendsActivity::class.java)
            intent.putExtras(Bundle())
            startActivity(intent)
        } else if (data.title == getString(StudentNavigationFragment.TITLE_SCHEDULED_SESSIONS.value)) {
            EventBus.getDefault().post("ScheduledFragment")
        } else if (data.title == getString(StudentNavigationFragment.TITLE_DASHBOARD.value)) {
            if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                requireContext().showRequireSubscriptionDialog()
                return
            }
            openDashBoard()
        } else if (data.title == getString(StudentNavigationFragment.TITLE_JOIN_CONTEST.value)) {
            isJoinContestButtonClicked = true
            openContest()
        } else if (data.title == getString(StudentNavigationFragment.TITLE_SETTINGS.value)) {
            EventBus.getDefault().post("SettingsFragment")
        } else if (data.title == getString(StudentNavigationFragment.TITLE_CHANGE_LANGUAGE.value)) {
            LanguageSelectionBottomSheet(requireActivity()).show(true)
        } else if (data.title == getString(StudentNavigationFragment.TITLE_APPLY_REFERRAL_CODE.value)) {
            hitApplyReferralByEmailApi()
        } else if (data.title == getString(StudentNavigationFragment.TITLE_REFER_AND_EARN.value)) {
            MyReferralsDialog(requireContext()).showDialog(null, this)
        } else if (data.title == getString(StudentNavigationFragment.TITLE_LEARN_HTU.value)) {
            showBottomSheetDialog(requireContext())
        } else if (data.title == getString(StudentNavigationFragment.TITLE_LOGOUT.value)) {
            openLogoutDialog()
        }
    }

    /**
     * Package ids "4" and "5" get the feature-locked dialog. Every other package opens the
     * dashboard website in the browser.
     */
    private fun openDashBoard() {
        if (SharedPreferenceManager.getPackageId(
                requireContext()
            ) == "4" || SharedPreferenceManager.getPackageId(
                requireContext()
            ) == "5"
        ) {
            openFeatureLocked()
        } else {
            CommonUtility.openWebsiteOnBrowser(requireContext())
        }
    }

    /**
     * A help bottom sheet. The demo video link depends on whether the saved language is "hi". Each
     * option opens its link in the browser and then dismisses the sheet.
     */
    private fun showBottomSheetDialog(context: Context) {
        val dialog = BottomSheetDialog(context)
        // on below line we are inflating a layout file which we have created.
        val view = BottomSheetDialogBinding.inflate(layoutInflater)
        // After inflating we are setting content view to our view.
        dialog.setContentView(view.root)

        view.tvUserDemoVideo.setOnClickListener {
            if (loadLanguage(requireActivity()) == "hi") {
                context?.openLinkInBrowser("https://web.learnhub.example/media/front/videos/12")
            } else {
                context?.openLinkInBrowser("https://web.learnhub.example/media/front/videos/11")
            }
            dialog.dismiss()
        }
        view.tvUserManual.setOnClickListener {
            context?.openLinkInBrowser("https://web.learnhub.example/user-manuals#")
            dialog.dismiss()
        }

        view.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun initializeRecyclerview() {
    }

}
