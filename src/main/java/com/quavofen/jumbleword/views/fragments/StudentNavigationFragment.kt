package com.quavofen.jumbleword.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.NavTitle
import com.quavofen.jumbleword.databinding.FragmentNavigationBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.DrawerModel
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

/**
 * A [Fragment] that displays the main navigation drawer for a student user.
 * It provides a list of navigation options and adapts the items based on whether the user is a B2B user.
 * This fragment is built from the `FragmentNavigationBinding` layout and posts
 * user selections via an [EventBus].
 */
class StudentNavigationFragment : BaseFragment() {

    /**
     * Events posted on the [EventBus] by this fragment.
     */
    data class NavigationData(val title: String)
    /**
     * This event marks that the navigation list has been built. It carries no data.
     */
    object NavigationSetupDone

    private lateinit var binding: FragmentNavigationBinding
    /**
     * This holds the assignment count plus the quiz count and feeds the My School badge.
     */
    private var totalCountFromAssignmentAndQuiz: Int = 0
    private lateinit var queue: FancyShowCaseQueue

    /**
     * Companion object to hold all navigation title constants.
     */
    companion object {
        val TITLE_HOME = NavTitle("Home", R.string.nav_home)
        val TITLE_ASK_SCHOLAR_BUDDY = NavTitle("Ask Scholar Buddy", R.string.nav_ask_scholar_buddy)
        val TITLE_NOTICE_BOARD = NavTitle("Notice Board", R.string.nav_notice_board)
        val TITLE_VIEW_PROFILE = NavTitle("View Profile", R.string.nav_view_profile)
        val TITLE_MY_SCHOOL = NavTitle("My School", R.string.nav_my_school)
        val TITLE_MY_INSTITUTION = NavTitle("My Institution", R.string.nav_my_institution)
        val TITLE_LEADERBOARD = NavTitle("Leaderboard", R.string.leaderboard)
        val TITLE_FRIENDS = NavTitle("Friends", R.string.nav_friends)
        val TITLE_SCHEDULED_SESSIONS = NavTitle("Scheduled Sessions", R.string.nav_scheduled_sessions)
        val TITLE_DASHBOARD = NavTitle("Dashboard", R.string.nav_dashboard)
        val TITLE_JOIN_CONTEST = NavTitle("Join Contest", R.string.nav_join_contest)
        val TITLE_SETTINGS = NavTitle("Settings", R.string.nav_settings)
        val TITLE_CHANGE_LANGUAGE = NavTitle("Change Language", R.string.nav_change_language)
        val TITLE_APPLY_REFERRAL_CODE = NavTitle("Apply Referral Code", R.string.nav_apply_referral_code)
        val TITLE_REFER_AND_EARN = NavTitle("Refer & Earn", R.string.nav_refer_earn)
        val TITLE_LEARN_HTU = NavTitle("Learn how to use", R.string.nav_learn_how_to_use)
        val TITLE_LOGOUT = NavTitle("Logout", R.string.nav_logout)
    }

    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[TeacherViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNavigationBinding.inflate(LayoutInflater.from(requireContext()))
        // Data loading starts here. The list itself is built later, in inIt, once the quiz
        // response arrives.
        fetchAssignmentAndQuizCount()
        return binding.root
    }

    /**
     * Initializes the fragment's UI components and listeners.
     */
    private fun inIt() {
        binding.userId.text = SharedPreferenceManager.getUserId(requireContext())
        setUpRecyclerView()
        setOnClickListener()
        setUpHomeEventData()
    }

    private fun setUpHomeEventData(){
        val data = SharedPreferenceManager.getHomeEventData(requireContext())
        // Without stored home event data, the profile image, banner and school name keep their
        // layout defaults.
        if (data != null) {
            Glide.with(this).load(data.data.profilePic).placeholder(R.drawable.ic_school).error(R.drawable.ic_school).into(binding.profileImg)
            Glide.with(this).load(data.data.bannerImage).placeholder(R.color.colorGray).error(R.color.colorGray).into(binding.imgBanner)
            // If the home event data has no school name, the user's realName is shown instead.
            // When there is no user data either, the text is set to null.
            binding.txtSchoolName.text = data.data.schoolName ?: SharedPreferenceManager.getUserData(requireContext())?.user?.realName
        }
    }

    /**
     * Fetches the student's assignments and quizzes, counts them, and initializes the UI
     * once the quiz response has arrived.
     */
    private fun fetchAssignmentAndQuizCount() {
        val requestModel = RequestModel().apply {
            studentId = SharedPreferenceManager.getUserId(requireContext())
            contentType = "Assignment"
        }
        // The two requests are chained: the quiz request is sent only from the assignment SUCCESS
        // branch. If the assignment call ends in ERROR or TIMEOUT, no quiz request is made and
        // inIt runs with a zero count.
        teacherViewModel.callToGetStudentAssignmentData(requestModel)
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed. A new view registers them again.
        teacherViewModel.assignmentResponse.observe(viewLifecycleOwner) {
            when (it!!.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    if (it.data?.status == true) {
                        // The assignment count is assigned, not added, so a repeated response
                        // resets the total before the quiz count is added. For example, 3
                        // assignments and 2 quizzes give 5.
                        totalCountFromAssignmentAndQuiz = it.data.gameInfos?.size ?: 0
                    }
                    teacherViewModel.callToGetStudentQuizData(RequestModel().apply {
                        studentId = SharedPreferenceManager.getUserId(requireContext())
                        contentType = "Quiz"
                    })
                }
                Status.ERROR, Status.TIMEOUT -> {
                    hideProgress()
                    inIt()
                }
                else -> {}
            }
        }
        teacherViewModel.quizResponse.observe(viewLifecycleOwner) {
            when (it!!.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    if (it.data != null) {
                        if (it.data.status == true) {
                            totalCountFromAssignmentAndQuiz += (it.data.gameInfos?.size ?: 0)
                        }
                        // inIt also runs when the quiz status is false or data is null. In that
                        // case the badge counts assignments only.
                    }
                    inIt()
                }
                Status.ERROR, Status.TIMEOUT -> {
                    hideProgress()
                    inIt()
                }
                else -> {}
            }
        }
    }

    /**
     * Sets up the click listener for the close button, which posts a [DrawerModel] event.
     */
    private fun setOnClickListener() {
        binding.cross.setOnClickListener { EventBus.getDefault().post(DrawerModel()) }
    }

    private val skipClickListener = View.OnClickListener {
        // Cancel the queue immediately
        queue.cancel(true)
    }

    private val nextClickListener = View.OnClickListener {
        // Move to the next FancyShowCase in the queue immediately
        queue.current?.hide()
    }

    /**
     * Gets the list of navigation item titles based on the user type.
     * @return An ArrayList of strings for the navigation menu titles.
     */
    private fun getTitleList(): ArrayList<String> {
        val isB2BUser = SharedPreferenceManager.isB2BUser(requireContext())
        val titleList = arrayListOf(
            getString(TITLE_HOME.value),
            getString(TITLE_ASK_SCHOLAR_BUDDY.value),
            getString(TITLE_NOTICE_BOARD.value),
            getString(TITLE_VIEW_PROFILE.value),
            if (!isB2BUser) getString(TITLE_MY_SCHOOL.value) + getSchoolActivitiesBadges() else getString(TITLE_MY_INSTITUTION.value),
            getString(TITLE_LEADERBOARD.value),
            getString(TITLE_FRIENDS.value)
        )
        // Every conditional add here has a matching add in getIconList. The adapter receives the
        // two lists side by side, so they must keep the same length and order: 16 items for
        // non-B2B users and 14 for B2B.
        if (!isB2BUser) titleList.add(getString(TITLE_SCHEDULED_SESSIONS.value))
        titleList.add(getString(TITLE_DASHBOARD.value))
        if (!isB2BUser) titleList.add(getString(TITLE_JOIN_CONTEST.value))
        titleList.addAll(listOf(
            getString(TITLE_APPLY_REFERRAL_CODE.value),
            getString(TITLE_REFER_AND_EARN.value),
            getString(TITLE_SETTINGS.value),
            getString(TITLE_CHANGE_LANGUAGE.value),
            getString(TITLE_LEARN_HTU.value),
            getString(TITLE_LOGOUT.value)
        ))
        return titleList
    }

    /**
     * Returns a badge suffix for the "My School" item with the count of assignments and quizzes.
     * @return " (count)" if the count is positive, otherwise an empty string.
     */
    private fun getSchoolActivitiesBadges(): String =
        totalCountFromAssignmentAndQuiz.takeIf { it > 0 }?.let { " ($it)" } ?: ""

    /**
     * Gets the list of icon resources for the navigation items, adapting to the user type.
     * @return An ArrayList of integer drawable resource IDs.
     */
    private fun getIconList(): ArrayList<Int> {
        val isB2BUser = SharedPreferenceManager.isB2BUser(requireContext())
        val iconList = arrayListOf(
            R.drawable.ic_new_home,
            R.drawable.ic_ask_scholar_buddy,
            R.drawable.notice_board,
            R.drawable.ic_user_profile,
            if (!isB2BUser) R.drawable.ic_new_school else R.drawable.ic_institute_b2b,
            R.drawable.ic_new_leaderboard,
            R.drawable.ic_new_friends
        )
        // This mirrors the title insertions in getTitleList. Adding or removing an item in only
        // one list misaligns the icons.
        if (!isB2BUser) iconList.add(R.drawable.ic_new_schedule)
        iconList.add(R.drawable.ic_new_dashboard)
        if (!isB2BUser) iconList.add(R.drawable.ic_join_contest)
        iconList.addAll(listOf(
            R.drawable.gift,
            R.drawable.ic_new_refer,
            R.drawable.ic_new_settings,
            R.drawable.ic_change_langauge,
            R.drawable.ic_how_to_use,
            R.drawable.ic_new_logout
        ))
        return iconList
    }

    /**
     * Sets up the recycler view with the navigation items and their click listener.
     */
    private fun setUpRecyclerView() {
        val titleList = getTitleList()
        val iconList = getIconList()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = NavigationRecyclerAdapter(requireContext(), titleList, iconList) {
            EventBus.getDefault().post(NavigationData(it))
        }
        // This is posted only after the adapter is attached, so receivers of NavigationSetupDone
        // find the list already populated.
        if (its("openAskBuddy")) {
            EventBus.getDefault().post(NavigationSetupDone)
        }
    }

    /**
     * Shows a guided showcase over selected navigation items after a short delay.
     */
    fun showHighlights() {
        showProgress()
        // The 300 ms delay gives the list time to measure and lay out its rows before their views
        // are looked up.
        binding.recyclerView.postDelayed({
            // The visit is recorded before the size and view checks, so it is stored even when the
            // showcase returns early and nothing is shown.
            SharedPreferenceManager.showCaseViewVisitNav(requireContext(), true)
            hideProgress()

            val recyclerViewWidth = binding.recyclerView.width
            val recyclerViewHeight = binding.recyclerView.height

            // A zero width or height means the list has not been laid out yet, so no row views can
            // be found.
            if (recyclerViewWidth > 0 && recyclerViewHeight > 0) {
                val layoutManager = binding.recyclerView.layoutManager
                val isB2BUser = SharedPreferenceManager.isB2BUser(requireContext())
                // Positions 1, 4, 6, 7 and 8 follow the non-B2B order built by getTitleList: Ask
                // Scholar Buddy, My School, Friends, Scheduled Sessions and Dashboard. A B2B user
                // has no Scheduled Sessions row, so that step is left out and Dashboard is at 7.
                // Any change to the title order shifts these targets.
                val item1 = layoutManager?.findViewByPosition(1)
                val askBuddyImg = item1?.findViewById<ConstraintLayout>(R.id.navView)
                val item4 = layoutManager?.findViewByPosition(4)
                val mySchoolImg = item4?.findViewById<ConstraintLayout>(R.id.navView)
                val item6 = layoutManager?.findViewByPosition(6)
                val friendsImg = item6?.findViewById<ConstraintLayout>(R.id.navView)
                val item7 = if (isB2BUser) null else layoutManager?.findViewByPosition(7)
                val scheduledSessionImg = item7?.findViewById<ConstraintLayout>(R.id.navView)
                val item8 = layoutManager?.findViewByPosition(if (isB2BUser) 7 else 8)
                val dashboardImg = item8?.findViewById<ConstraintLayout>(R.id.navView)

                // Ensure all views are valid before proceeding
                if (listOf(askBuddyImg, mySchoolImg, friendsImg, dashboardImg).any { it == null } || (!isB2BUser && scheduledSessionImg == null)) {
                    Log.w("CheckViews", "One or more views are null.")
                    return@postDelayed
                }

                val fancyShowCaseView1 = FancyShowCaseView.Builder(requireActivity())
                    .enableAutoTextPosition()
                    .fitSystemWindows(true)
                    .focusOn(askBuddyImg!!)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .customView(R.layout.custom_highlight_view, OnViewInflateListener { view ->
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_nav_ask_buddy)
                        val btnSkip = view.findViewById<View>(R.id.btnSkip)
                        val btnNext = view.findViewById<View>(R.id.btnNext)
                        btnSkip.setOnClickListener(skipClickListener)
                        btnNext.setOnClickListener(nextClickListener)
                    })
                    .build()

                val fancyShowCaseView2 = FancyShowCaseView.Builder(requireActivity())
                    .enableAutoTextPosition()
                    .fitSystemWindows(true)
                    .focusOn(mySchoolImg!!)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .customView(R.layout.upload_content_highlight_view, OnViewInflateListener { view ->
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_nav_my_school)
                        val btnSkip = view.findViewById<View>(R.id.btnSkip)
                        val btnNext = view.findViewById<View>(R.id.btnNext)
                        btnSkip.setOnClickListener(skipClickListener)
                        btnNext.setOnClickListener(nextClickListener)
                    })
                    .build()

                val fancyShowCaseView3 = FancyShowCaseView.Builder(requireActivity())
                    .enableAutoTextPosition()
                    .fitSystemWindows(true)
                    .focusOn(friendsImg!!)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .customView(R.layout.upload_content_highlight_view, OnViewInflateListener { view ->
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_nav_friends)
                        val btnSkip = view.findViewById<View>(R.id.btnSkip)
                        val btnNext = view.findViewById<View>(R.id.btnNext)
                        btnSkip.setOnClickListener(skipClickListener)
                        btnNext.setOnClickListener(nextClickListener)
                    })
                    .build()

                val fancyShowCaseView4 = if (scheduledSessionImg == null) null else FancyShowCaseView.Builder(requireActivity())
                    .enableAutoTextPosition()
                    .fitSystemWindows(true)
                    .focusOn(scheduledSessionImg!!)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .customView(R.layout.custom_highlight_view, OnViewInflateListener { view ->
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_nav_scheduled_sessions)
                        val btnSkip = view.findViewById<View>(R.id.btnSkip)
                        val btnNext = view.findViewById<View>(R.id.btnNext)
                        btnSkip.setOnClickListener(skipClickListener)
                        btnNext.setOnClickListener(nextClickListener)
                    })
                    .build()

                val fancyShowCaseView5 = FancyShowCaseView.Builder(requireActivity())
                    .enableAutoTextPosition()
                    .fitSystemWindows(true)
                    .focusOn(dashboardImg!!)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .customView(R.layout.custom_highlight_view, OnViewInflateListener { view ->
                        val titleText = view.findViewById<TextView>(R.id.titleText)
                        titleText.text = getString(R.string.student_hightlight_nav_dashboard)
                        val btnSkip = view.findViewById<View>(R.id.btnSkip)
                        // The final step hides Skip and relabels Next as Finish, since no step
                        // follows.
                        btnSkip.visibility = View.GONE
                        val btnNext = view.findViewById<AppCompatButton>(R.id.btnNext)
                        btnNext.text = getString(R.string.finish)
                        // The last step's Finish button reuses skipClickListener, so it cancels
                        // the queue rather than advancing past the end.
                        btnNext.setOnClickListener(skipClickListener)
                    })
                    .build()

                // skipClickListener and nextClickListener read the lateinit queue. It is assigned
                // here, before show(), so the buttons never reach it uninitialised.
                queue = FancyShowCaseQueue()
                    .add(fancyShowCaseView1)
                    .add(fancyShowCaseView2)
                    .add(fancyShowCaseView3)
                fancyShowCaseView4?.let { queue.add(it) }
                queue.add(fancyShowCaseView5)

                queue.show()
            }
        }, 300)
    }

}
