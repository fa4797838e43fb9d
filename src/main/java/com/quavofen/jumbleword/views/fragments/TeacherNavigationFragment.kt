/*
 * Builds the teacher's navigation drawer. It requests assignment data and then quiz data through
 * TeacherViewModel, and sums the sizes of the returned game lists into a badge count. Once the
 * quiz response succeeds with data, it fills in the header, menu list and click handlers. Menu
 * taps and header clicks go out as EventBus events, and the fragment receives RefreshDrawerUI
 * events itself between onStart and onStop. showHighlights runs a four-step guided tour over fixed
 * menu rows using a FancyShowCaseQueue stored in `queue`, which the shared Next and Skip listeners
 * then drive.
 */
package com.quavofen.jumbleword.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.HomeEventTrackingResponse
import com.quavofen.jumbleword.common.NavTitle
import com.quavofen.jumbleword.databinding.FragmentNavigationBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.DrawerListData
import com.quavofen.jumbleword.models.DrawerModel
import com.quavofen.jumbleword.models.RefreshDrawerUI
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.its
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.NavigationRecyclerAdapter
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TeacherNavigationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; inIt, the observers' follow-up work and showHighlights all rely on
     * it being set first.
     */
    private lateinit var binding: FragmentNavigationBinding
    private var adapter: NavigationRecyclerAdapter? = null
    /**
     * Badge total for School Activities, for example 3 assignments plus 2 quizzes gives 5;
     * getTitleList reads it only when inIt runs after both responses.
     */
    private var totalCountFromAssignmentAndQuiz: Int = 0
    /**
     * Created only inside showHighlights; nextClickListener and skipClickListener read it, and
     * they are attached only to views of that same tour.
     */
    private lateinit var queue: FancyShowCaseQueue

    /**
     * Resolved on first use and scoped to this fragment through the shared factory, so both
     * observers share one TeacherViewModel.
     */
    private val teacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(TeacherViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent; the returned root is attached by the fragment manager.
        binding = FragmentNavigationBinding.inflate(LayoutInflater.from(requireContext()))
        // Starts the request chain here; the drawer's content is not built until the quiz response
        // arrives.
        fetchAssignmentAndQuizCount()
        return binding.root
    }

    /**
     * Reached only from the quiz observer, so the badge count is final by the time the list titles
     * are built.
     */
    private fun inIt() {
        binding.userId.text = SharedPreferenceManager.getUserId(requireContext())
        setUpRecyclerView()
        setOnClickListener()
        setUpHomeEventData()
        // Add School shows only when the stored user's isCodeVerified equals 1; missing user data,
        // user or field all fall to GONE.
        if (SharedPreferenceManager.getUserData(requireContext())?.user?.isCodeVerified?.equals(1) == true) {
            binding.addSchool.visibility = View.VISIBLE
        } else {
            binding.addSchool.visibility = View.GONE
        }
    }

    private fun setUpHomeEventData() {
        // With no stored home event data the method returns early, leaving the header images and
        // school name as the layout defines them.
        val homeEventTrackingResponse: HomeEventTrackingResponse =
            SharedPreferenceManager.getHomeEventData(requireContext()) ?: return
        // Glide is bound to this fragment's lifecycle, and the same school icon serves as both
        // placeholder and error image.
        Glide.with(this).load(homeEventTrackingResponse.data.profilePic)
            .placeholder(R.drawable.ic_school).error(R.drawable.ic_school).into(
                binding.profileImg
            )
        Glide.with(this).load(homeEventTrackingResponse.data.bannerImage)
            .placeholder(R.color.colorGray).error(R.color.colorGray).into(
                binding.imgBanner
            )
        // Falls back to the stored user's realName when schoolName is null; if both are null the
        // text is set to null.
        binding.txtSchoolName.text =
            homeEventTrackingResponse.data.schoolName
                ?: SharedPreferenceManager.getUserData(requireContext())?.user?.realName
    }

    private fun fetchAssignmentAndQuizCount() {
        // The logged-in user id is sent as studentId with content type "Assignment".
        teacherViewModel.callToGetStudentAssignmentData(RequestModel().apply {
            studentId = SharedPreferenceManager.getUserId(requireContext())
            contentType = "Assignment"
        })
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view registers fresh observers.
        teacherViewModel.assignmentResponse.observe(viewLifecycleOwner) { response ->
            when (response!!.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    response.data?.let {
                        if (it.status == true) {
                            // Assigns rather than adds, so this response resets the count; a null
                            // list counts as 0, and a status other than true leaves the previous
                            // value.
                            totalCountFromAssignmentAndQuiz = it.gameInfos?.size ?: 0
                        }
                    }
                    // The quiz request is chained here, so it is sent only after an assignment
                    // SUCCESS; on ERROR or TIMEOUT no quiz request follows and inIt is not
                    // reached.
                    teacherViewModel.callToGetStudentQuizData(RequestModel().apply {
                        studentId = SharedPreferenceManager.getUserId(requireContext())
                        contentType = "Quiz"
                    })
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR, Status.TIMEOUT -> {
                    hideProgress()
                }
                else -> {

                }
            }
        }
        teacherViewModel.quizResponse.observe(viewLifecycleOwner) { response ->
            when (response!!.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    response.data?.let {
                        if (it.status == true) {
                            // Adds the quiz list size to the assignment count, so 3 assignments
                            // and 2 quizzes give 5.
                            totalCountFromAssignmentAndQuiz = totalCountFromAssignmentAndQuiz.plus(
                                it.gameInfos?.size ?: 0
                            )
                        }
                        // Runs whenever quiz data is non-null, even when its status is not true,
                        // so the drawer is still built with whatever count was reached.
                        inIt()
                    }
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR, Status.TIMEOUT -> {
                    hideProgress()
                }
                else -> {

                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.cross.setOnClickListener {
            // The cross view posts an empty DrawerModel event for whichever subscriber handles it.
            EventBus.getDefault().post(DrawerModel())
        }
        binding.addSchool.setOnClickListener {
            // The Add School button posts an empty DrawerListData event instead of acting locally.
            EventBus.getDefault().post(DrawerListData())
        }
    }

    private fun getTitleList(): ArrayList<String> {
        // B2B users lose Join Contest and Leaderboard, giving 17 rows instead of 19; getIconList
        // applies the same rule.
        val isB2BUser = SharedPreferenceManager.isB2BUser(requireContext())
        // The order must match getIconList index for index, because the adapter pairs titles and
        // icons by position, and showHighlights targets fixed positions in this list.
        return ArrayList<String>().apply {
            add(getString(TITLE_HOME.value))
            add(getString(TITLE_ASK_SCHOLAR_BUDDY.value))
            add(getString(TITLE_NOTICE_BOARD.value))
            add(getString(TITLE_VIEW_PROFILE.value))
            add(getString(TITLE_UPLOAD_CONTENT.value))
            add(getString(TITLE_ASSIGNMENT.value))
            add(getString(TITLE_QUIZ.value))
            add(getString(TITLE_INSTRUCTIONAL_VIDEO.value))
            // Appends the badge to the localized title, for example "School Activities (5)", or
            // nothing when the count is 0.
            add("${getString(TITLE_SCHOOL_ACTIVITIES.value)}${getSchoolActivitiesBadges()}")
            if (!isB2BUser) {
                add(getString(TITLE_JOIN_CONTEST.value))
            }
            add(getString(TITLE_GAME.value))
            if (!isB2BUser) {
                add(getString(TITLE_LEADERBOARD.value))
            }
            add(getString(TITLE_DASHBOARD.value))
            add(getString(TITLE_APPLY_REFERRAL_CODE.value))
            add(getString(TITLE_REFER_EARN.value))
            add(getString(TITLE_SETTINGS.value))
            add(getString(TITLE_CHANGE_LANGUAGE.value))
            add(getString(TITLE_LEARN_HTU.value))
            add(getString(TITLE_LOGOUT.value))
        }
    }

    /**
     * Any count of 0 or below yields an empty suffix, so the title shows no brackets.
     */
    private fun getSchoolActivitiesBadges() = if (totalCountFromAssignmentAndQuiz > 0) {
        " (${totalCountFromAssignmentAndQuiz})"
    } else {
        ""
    }

    /**
     * Parallel to getTitleList; each added or removed entry must be mirrored there at the same
     * index.
     */
    private fun getIconList(): ArrayList<Int> {
        val isB2BUser = SharedPreferenceManager.isB2BUser(requireContext())
        return ArrayList<Int>().apply {
            add(R.drawable.ic_new_home)
            add(R.drawable.ic_ask_scholar_buddy)
            add(R.drawable.notice_board)
            add(R.drawable.ic_user_profile)
            add(R.drawable.upload_content)
            add(R.drawable.assignement)
            add(R.drawable.quiz)
            add(R.drawable.instructional_video)
            add(R.drawable.ic_new_school)
            if (!isB2BUser) {
                add(R.drawable.ic_join_contest)
            }
            add(R.drawable.game)
            if (!isB2BUser) {
                add(R.drawable.ic_new_leaderboard)
            }
            add(R.drawable.ic_new_dashboard)
            add(R.drawable.gift)
            add(R.drawable.ic_new_refer)
            add(R.drawable.ic_new_settings)
            add(R.drawable.ic_change_langauge)
            add(R.drawable.ic_how_to_use)
            add(R.drawable.ic_new_logout)
        }
    }

    private fun setUpRecyclerView() {
        // The adapter callback's value is wrapped in NavigationData and posted, so the drawer's
        // host decides what each tap does.
        adapter = NavigationRecyclerAdapter(requireContext(), getTitleList(), getIconList()) {
            EventBus.getDefault().post(NavigationData(it))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Checked after the adapter is attached, so receivers of NavigationSetupDone find the list
        // in place; the openAskBuddy key is checked first, and manageSubscription is posted only
        // when that check fails.
        if (its("openAskBuddy")) {
            EventBus.getDefault().post(NavigationSetupDone("openAskBuddy"))
        } else if (its("manageSubscription")) {
            EventBus.getDefault().post(NavigationSetupDone("manageSubscription"))
        }
    }

    /**
     * Delivered only while registered between onStart and onStop; any RefreshDrawerUI event hides
     * Add School, whatever it carries.
     */
    @Subscribe
    fun refreshUI(data: RefreshDrawerUI) {
        binding.addSchool.visibility = View.GONE
    }

    /**
     * Event posted for each menu tap and carrying the value the adapter passes back.
     */
    data class NavigationData(val title: String)
    /**
     * Event posted after the list is set up, carrying the key that its matched.
     */
    data class NavigationSetupDone(val value: String)

    /**
     * Called from outside the fragment; it shows progress and waits 300 ms so the list can lay out
     * before its rows are looked up.
     */
    fun showHighlights() {
        try {
            showProgress()
            binding.recyclerView.postDelayed({
                // The tour is recorded as visited before the rows are checked, so an aborted tour
                // is still marked as seen.
                SharedPreferenceManager.showCaseViewVisitNav(requireContext(), true)
                hideProgress()
                // Check if the view has been laid out
                if (binding.recyclerView.width > 0 && binding.recyclerView.height > 0) {
                    // Tour targets are fixed adapter positions from getTitleList: 1 Ask Scholar
                    // Buddy, 4 Upload Content, 5 Assignment, and Game, which is 10 while Join
                    // Contest is listed and 9 otherwise.
                    val layout1 = binding.recyclerView.layoutManager?.findViewByPosition(1)?.let { view ->
                        view.findViewById<ConstraintLayout>(R.id.navView)
                    }
                    // Position 4 is Upload Content in both list variants, because the B2B-only
                    // removals come after it.
                    val layout2 = binding.recyclerView.layoutManager?.findViewByPosition(4)?.let { view ->
                        view.findViewById<ConstraintLayout>(R.id.navView)
                    }
                    val layout3 = binding.recyclerView.layoutManager?.findViewByPosition(5)?.let { view ->
                        view.findViewById<ConstraintLayout>(R.id.navView)
                    }
                    val gamePosition = if (SharedPreferenceManager.isB2BUser(requireContext())) 9 else 10
                    val layout4 = binding.recyclerView.layoutManager?.findViewByPosition(gamePosition)?.let { view ->
                        view.findViewById<ConstraintLayout>(R.id.navView)
                    }

                    // Order here is the tour order: Ask Scholar Buddy, Upload Content, Assignment,
                    // then Game.
                    val viewList = listOf(layout1, layout2, layout3, layout4)

                    // findViewByPosition returns null for rows that are not laid out, for example
                    // rows scrolled off screen, so one missing row cancels the whole tour.
                    if (viewList.all {
                            it != null
                        }.not()) {
                        Log.w("CheckViews", "One or more views are null.")
                        return@postDelayed
                    }

                    // Each step focuses the row's navView with a rounded rectangle and fills its
                    // custom layout on inflation.
                    val vv = FancyShowCaseView.Builder(requireActivity()).enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .focusOn(requireNotNull(layout1))
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .customView(R.layout.custom_highlight_view,
                            object : OnViewInflateListener {
                                // Next hides the current step, which lets the queue show the
                                // following one; Skip cancels the remaining queue.
                                override fun onViewInflated(view: View) {
                                    view.findViewById<TextView>(R.id.titleText).text = getString(R.string.teacher_hightlight_nav_ask_buddy)
                                    view.findViewById<View>(R.id.btnSkip)
                                        .setOnClickListener(skipClickListener)
                                    view.findViewById<View>(R.id.btnNext)
                                        .setOnClickListener(nextClickListener)
                                }
                            })
                        .build()


                    // Uses the upload-content layout, which the Assignment step reuses with
                    // different text.
                    val btWB = FancyShowCaseView.Builder(requireActivity()).enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .focusOn(requireNotNull(layout2))
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .customView(R.layout.upload_content_highlight_view,
                            object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    view.findViewById<TextView>(R.id.titleText).text = getString(R.string.teacher_hightlight_nav_upload_content)
                                    view.findViewById<View>(R.id.btnSkip)
                                        .setOnClickListener(skipClickListener)
                                    view.findViewById<View>(R.id.btnNext)
                                        .setOnClickListener(nextClickListener)
                                }
                            })
                        .build()

                    val assignment = FancyShowCaseView.Builder(requireActivity()).enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .focusOn(requireNotNull(layout3))
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .customView(R.layout.upload_content_highlight_view,
                            object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    view.findViewById<TextView>(R.id.titleText).text = getString(R.string.teacher_hightlight_nav_assignment)
                                    view.findViewById<View>(R.id.btnSkip)
                                        .setOnClickListener(skipClickListener)
                                    view.findViewById<View>(R.id.btnNext)
                                        .setOnClickListener(nextClickListener)
                                }
                            })
                        .build()
                    // The final step focuses the Game row; it hides Skip, relabels Next as finish
                    // and wires it to the cancelling listener, since no step follows.
                    val schoolActivity =
                        FancyShowCaseView.Builder(requireActivity())
                            .enableAutoTextPosition().fitSystemWindows(true)
                            .focusOn(requireNotNull(layout4))
                            .focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .customView(R.layout.custom_highlight_view,
                                object : OnViewInflateListener {
                                    override fun onViewInflated(view: View) {
                                        view.findViewById<TextView>(R.id.titleText).text = getString(R.string.teacher_hightlight_nav_game)
                                        view.findViewById<View>(R.id.btnSkip).visibility  = View.GONE
                                        view.findViewById<AppCompatButton>(R.id.btnNext).text =
                                            getString(R.string.finish)
                                        view.findViewById<View>(R.id.btnNext)
                                            .setOnClickListener(skipClickListener)
                                    }
                                })
                            .build()

                    // Steps are shown in the order they are added, and the queue is stored so the
                    // shared listeners can reach it.
                    queue = FancyShowCaseQueue().add(vv).add(btWB).add(assignment).add(schoolActivity)
                    queue.show()
                }
            }, 300)

        }catch (ex:Exception){
            // Only exceptions raised while scheduling are caught here; anything thrown later
            // inside the delayed block runs outside this try.
            hideProgress()
        }
    }

    /**
     * Initialized when the fragment is constructed, so it is ready before any tour view attaches
     * it despite being declared below showHighlights.
     */
    private val nextClickListener = View.OnClickListener {
        queue.current?.hide()
    }

    private val skipClickListener = View.OnClickListener {
        // Cancels every remaining step of the tour, not just the current one.
        queue.cancel(true)
    }

    /**
     * getTitleList uses only each entry's value, as a string resource id, so the shown text
     * follows the current locale.
     */
    companion object {
        val TITLE_HOME = NavTitle("Home", R.string.nav_home)
        val TITLE_ASK_SCHOLAR_BUDDY =
            NavTitle("Ask Scholar Buddy", R.string.nav_ask_scholar_buddy)
        val TITLE_NOTICE_BOARD =
            NavTitle("Notice Board", R.string.nav_notice_board)
        val TITLE_VIEW_PROFILE = NavTitle("View Profile", R.string.nav_view_profile)
        val TITLE_UPLOAD_CONTENT = NavTitle("Upload Content", R.string.nav_upload_content)
        val TITLE_ASSIGNMENT = NavTitle("Assignment", R.string.nav_assignment)
        val TITLE_QUIZ = NavTitle("Quiz", R.string.nav_quiz)
        val TITLE_INSTRUCTIONAL_VIDEO =
            NavTitle("Instructional Video", R.string.nav_instructional_video)
        val TITLE_SCHOOL_ACTIVITIES =
            NavTitle("School Activities", R.string.nav_school_activities)
        val TITLE_JOIN_CONTEST = NavTitle("Join Contest", R.string.nav_join_contest)
        val TITLE_GAME = NavTitle("Game", R.string.nav_game)
        val TITLE_LEADERBOARD = NavTitle("Leaderboard", R.string.nav_leaderboard)
        val TITLE_DASHBOARD = NavTitle("Dashboard", R.string.nav_dashboard)
        val TITLE_SETTINGS = NavTitle("Settings", R.string.nav_settings)
        val TITLE_CHANGE_LANGUAGE =
            NavTitle("Change Language", R.string.nav_change_language)
        val TITLE_APPLY_REFERRAL_CODE =
            NavTitle("Apply Referral Code", R.string.nav_apply_referral_code)
        val TITLE_REFER_EARN = NavTitle("Refer & Earn", R.string.nav_refer_earn)
        val TITLE_LEARN_HTU =
            NavTitle("Learn how to use", R.string.nav_learn_how_to_use)
        val TITLE_LOGOUT = NavTitle("Logout", R.string.nav_logout)
    }

    override fun onStart() {
        super.onStart()
        // Registration is needed for refreshUI to receive RefreshDrawerUI events, and it is paired
        // with the unregister call in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering on stop means events posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().unregister(this)
    }
}
