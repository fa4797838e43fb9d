/*
 * Shows a user's assignments split into upcoming and past lists, lets upcoming ones be deleted by
 * swiping, and opens a result screen when a row is tapped. onViewCreated wires two LiveData
 * observers, builds both RecyclerViews with their adapters and swipe helper, then sends one
 * request whose kind depends on the host activity: student past content inside
 * StudentAssignedTopicListActivity, otherwise the teacher's assignment list. handleResponse hands
 * a successful, non-empty list to filterData, which divides it by submissionTime into pastList and
 * upcomingList and may start a one-time highlight tour. Deletion carries the swiped position
 * through deleteItemPos from the confirm dialog to the request and on to
 * handleDeleteTopicResponse, which edits the local lists instead of fetching them again.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentTeacherAssignmentsListBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.DeleteAssignmentQuizReq
import com.quavofen.jumbleword.models.GameInfos
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.SwipeHelper
import com.quavofen.jumbleword.util.SwipeHelper.UnderlayButton
import com.quavofen.jumbleword.util.SwipeHelper.UnderlayButtonClickListener
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.ActivityTaskResult
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.activities.StudentAssignedTopicListActivity
import com.quavofen.jumbleword.views.activities.TeacherPlayedCount
import com.quavofen.jumbleword.views.adapters.AdapterTeacherAssignments
import com.quavofen.jumbleword.views.adapters.AdapterTeacherPastAssignments
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.OnNewTaskClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Also serves as the timeout dialog's callback; the other listener methods it implements have
 * empty bodies here.
 */
class TeacherAssignmentsListFragment : BaseFragment(), TimeoutCallbackListener,
    OnItemClickListenerWithType,OnFileUploadListener {


    /**
     * Items whose submissionTime is later than the moment filterData ran; swipe positions on
     * rcvTasks index into this list, and a successful delete removes from it in place.
     */
    private var upcomingList: MutableList<GameInfos>? = null
    /**
     * Items due at or before the filter time, shown in rcvTasksPast; showHighlights reads it to
     * choose between a one-step and a two-step tour.
     */
    private var pastList: MutableList<GameInfos>? = null
    /**
     * The whole list from the last successful response, before splitting; a delete removes the
     * same item from it so it stays in step with upcomingList.
     */
    private var taskList: MutableList<GameInfos>?=null
    private var _binding: FragmentTeacherAssignmentsListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws,
     * so any callback that touches views must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use and scoped to this fragment, so both observers and every request share
     * one instance.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java]
    }
    private var adapterTeacherAssignments: AdapterTeacherAssignments? = null
    private var adapterTeacherPastAssignments: AdapterTeacherPastAssignments? = null
    var gameTypes: List<GameType>? = null
    /**
     * Set from the host in onAttach; tvSubmit uses it to ask the host to start a new "assignment"
     * task.
     */
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    /**
     * Assigned only inside showHighlights, before the queue is shown, so the skip and next
     * listeners can rely on it whenever a tour button is clickable.
     */
    private lateinit var queue: FancyShowCaseQueue

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentTeacherAssignmentsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and cannot write into a cleared binding.
        teacherViewModel.response.observe(viewLifecycleOwner) {
            handleResponse(
                it
            )
        }

        teacherViewModel.responseDeleteTopic.observe(viewLifecycleOwner) {
            // The delete result is force-unwrapped; handleDeleteTopicResponse expects a non-null
            // Resource.
            handleDeleteTopicResponse(it!!)
        }

        // Must run before any request is sent, because both response handlers write to the
        // adapters created here.
        initializeRecyclerview()

        // In the student host the create button is hidden and the student's past content is
        // requested; any other host loads the teacher's assignments.
        if(requireActivity() is StudentAssignedTopicListActivity) {
            binding.tvSubmit.visibility = View.GONE
            binding.tvNoData.text =  "No data found"
            callStudentPastContentDataApi()
        }else {
            callToGetAssignmentDataRequest()
        }

        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        // Posted from onViewCreated, which runs before onStart registers this fragment, so this
        // fragment is not yet subscribed when the event goes out.
        EventBus.getDefault().post(TeacherPlayedCount())

        setProfileAvatarClick(requireContext(), binding.ivAvatar)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so refreshData only receives events while the fragment
        // is started; EventBus needs at least one @Subscribe method on a registered object, which
        // refreshData supplies.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initializeRecyclerview() {
        makeDataSubject()
        binding.ibClose.setOnClickListener {
            // Close defers to the host's back handling; a host that is not HomeTeacherActivity is
            // cast to StudentAssignedTopicListActivity, so the fragment expects only these two
            // hosts.
            if (requireActivity() is HomeTeacherActivity) {
                (requireActivity() as HomeTeacherActivity).onBackPressed()
            } else {
                (requireActivity() as StudentAssignedTopicListActivity).onBackPressed()
            }
        }
            binding.tvSubmit.setOnClickListener {
                // A free or missing subscription gets the subscription prompt instead of a new
                // task.
                if(requireContext().isCurrentSubscriptionFreeOrNone()){
                    requireContext().showRequireSubscriptionDialog()
                }else {
                    onNewTaskClickListener?.onTaskClick("assignment")

                }
            }

    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    fun makeDataSubject() {
        binding.rcvTasks.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Both adapters send taps to the private onItemClick(GameInfos), not to the interface
        // override that takes a position.
        adapterTeacherAssignments = AdapterTeacherAssignments({
            onItemClick(it)
        }, 0)
        binding.rcvTasks.adapter = adapterTeacherAssignments

        binding.rcvTasksPast.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterTeacherPastAssignments = AdapterTeacherPastAssignments({
            onItemClick(it)
        }, 0)
        binding.rcvTasksPast.adapter = adapterTeacherPastAssignments

    // swipe an upcoming assignment to reveal a delete button
        val swipeHelper: SwipeHelper = object : SwipeHelper(binding.rcvTasks) {
            // Called for the swiped row; its position is captured in that row's single delete
            // button.
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                val deleteButton: UnderlayButton = deleteButton(position)
                return listOf(deleteButton)
            }
        }
        // Only rcvTasks gets swipe handling, so past assignments cannot be deleted from this
        // screen.
        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.rcvTasks)
    }
    /**
     * Holds the row chosen for deletion from the Yes tap until the delete response is handled;
     * callDeleteTopicApi and handleDeleteTopicResponse both index upcomingList with it, so the
     * list must not change in between.
     */
    private var deleteItemPos = 0
    /**
     * Tapping this button only opens the confirmation dialog; nothing is deleted until Yes.
     */
    internal fun deleteButton(position: Int): UnderlayButton {
        return UnderlayButton(
            requireContext(),
            "Delete",
            14.0f,
            android.R.color.holo_red_light,
            object : UnderlayButtonClickListener {
                override fun onClick() {
                    dialogDeleteItem(position)
                }
            }
        )
    }

    private fun dialogDeleteItem(position: Int) {
        val alert = AlertDialog.Builder(context!!)
        alert.setTitle("")
        alert.setMessage("Are you sure you'd like to delete?")
        // deleteItemPos is written only on Yes, so No leaves the earlier value in place and sends
        // nothing.
        alert.setPositiveButton("Yes") { dialog, whichButton ->
            deleteItemPos = position
            callDeleteTopicApi()
        }
        alert.setNegativeButton("No") { dialog, whichButton ->
        }
        val alertDialog = alert.create()
        alertDialog.show()
    }

    private fun callDeleteTopicApi(){
        // When offline nothing is sent and no progress is shown, so the swiped row simply stays.
        if (isConnected()) {
            showProgress()
            val req = DeleteAssignmentQuizReq()
            req.teacherid = SharedPreferenceManager.getUserId(requireContext())
            // The swipe list shows upcoming assignments, so the position indexes upcomingList
            req.gameid = upcomingList?.get(deleteItemPos)?.contentInfo?.gameid
            teacherViewModel.deleteAssignmentQuiz(req)
        }
    }

    override fun onResume() {
        super.onResume()
        updateProfileAvatar(requireContext(), binding.ivAvatar)
    }

    private fun handleDeleteTopicResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            // Nothing to do for these states because showProgress was already called when the
            // request was sent.
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // A non-empty errorcode other than "0" means failure and wins over status;
                    // null, empty or "0" falls through to the status check.
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else if (it.status == true) {
                    // Example: upcomingList [A, B, C] with deleteItemPos 1 becomes [A, C], B is
                    // removed from taskList by equality, and the header reads Upcoming (2);
                    // pastList is untouched.
                    val deletedItem = upcomingList?.removeAt(deleteItemPos)
                    deletedItem?.let { item -> taskList?.remove(item) }
                    adapterTeacherAssignments?.updateItems(upcomingList)
                    binding.upcomingText.text = "Upcoming (${upcomingList?.size ?: 0})"
                    // Only the list is hidden when it empties; the header stays and shows (0).
                    if (upcomingList.isNullOrEmpty()) {
                        binding.rcvTasks.visibility = View.GONE
                    }
                    CommonUtility.showShortToast("Assignment deleted")
                    } else {
                        CommonUtility.showLongToast(it.message ?: "")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // this is passed as the TimeoutCallbackListener, and onTimeout here is empty, so
                // no retry follows.
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host lacks OnNewTaskClickListener, so the listener is set before any
        // view exists.
        if (context !is OnNewTaskClickListener) {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
        onNewTaskClickListener = context
    }
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    /**
     * Empty interface callback; row taps reach the private onItemClick overload instead.
     */
    override fun onItemClick(position: Int, type: Int?) {

    }
    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {

    }

    override fun onFileUploadSuccessfully() {

    }
    private fun callToGetAssignmentDataRequest() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            // String concatenation turns the stored user id into the String the request field
            // takes.
            model.userId = "" + SharedPreferenceManager.getUserId(context)
            model.contentType = "Assignment"
            teacherViewModel.callToGetAssignmentDataRequest(model)
        }
    }


    private fun callStudentPastContentDataApi() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.userId = "" + SharedPreferenceManager.getUserId(context)
            // userId and studentId both carry the signed-in user's id.
            model.studentId = "" + SharedPreferenceManager.getUserId(context)
            model.contentType = "Assignment"
            teacherViewModel.callStudentPastContentData(model)
        }
    }

    private fun handleResponse(it: Resource<ResponseModel?>?) {
        // The resource is force-unwrapped; a null emission would throw here.
        when (it!!.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val testData = it.data

                if (testData != null) {
                    if (testData.errorcode != null && testData.errorcode != "" && testData.errorcode != "0") {
                        CommonUtility.showLongToast(testData.message ?: "")
                    } else if (testData.status != null && testData.status!!) {


                        // A non-empty list shows both headers and lists and hides tvNoData, after
                        // which filterData may hide an empty half; an empty or missing list shows
                        // only tvNoData and skips filterData, so no tour starts.
                        if (testData.gameInfos != null && testData.gameInfos!!.size > 0) {
                            taskList = testData.gameInfos
                            binding.pastText.visibility = View.VISIBLE
                            binding.upcomingText.visibility = View.VISIBLE
                            binding.rcvTasks.visibility = View.VISIBLE
                            binding.rcvTasksPast.visibility = View.VISIBLE
                            binding.tvNoData.visibility = View.GONE
                            filterData(testData.gameInfos)
                        } else {

                            binding.pastText.visibility = View.GONE
                            binding.upcomingText.visibility = View.GONE
                            binding.rcvTasks.visibility = View.GONE
                            binding.rcvTasksPast.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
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

    private fun filterData(gameInfos: List<GameInfos>?) {
        // The clock is read once so every item is compared with the same instant; with now 1000,
        // submissionTime 1000 goes to past and 1001 to upcoming, which assumes the same
        // epoch-millisecond scale as System.currentTimeMillis.
        val currentTime = System.currentTimeMillis()
        if(gameInfos != null){

            pastList = null
            upcomingList = null

            // Every item must carry a submissionTime; a null one throws from the !! operator.
            pastList = gameInfos.filter {
                it.submissionTime!! <= currentTime
            }.toMutableList()

            upcomingList = gameInfos.filter {
                it.submissionTime!! > currentTime
            }.toMutableList()

            // Both branches set the same header and adapter data; the empty branch also hides the
            // list so an empty section shows only its count.
            if(pastList!!.isEmpty()){
                binding.pastText.text = "Past (${pastList!!.size})"
                adapterTeacherPastAssignments?.updateItems(pastList)
                binding.rcvTasksPast.visibility = View.GONE
            }else {
                binding.pastText.text = "Past (${pastList!!.size})"
                adapterTeacherPastAssignments?.updateItems(pastList)
            }

            if(upcomingList!!.isEmpty()){
                binding.upcomingText.text = "Upcoming (${upcomingList!!.size})"
                adapterTeacherAssignments?.updateItems(upcomingList)
                binding.rcvTasks.visibility = View.GONE
            }else {
                binding.upcomingText.text = "Upcoming (${upcomingList!!.size})"
                adapterTeacherAssignments?.updateItems(upcomingList)
            }
        }


        // The tour runs only while the visit flag is unset, and showHighlights sets it straight
        // away.
        if (!SharedPreferenceManager.isShowCaseViewVisitAssignments(requireContext()))
            showHighlights()
    }

    private fun showHighlights() {
        // The flag is saved before anything is shown, so the tour is offered once even if it is
        // dismissed or never appears.
        SharedPreferenceManager.showCaseViewVisitAssignments(requireContext(), true)
        // With no past rows there is nothing to point at, so the tour is one step on tvSubmit
        // whose Next button reads Finish and cancels the queue.
        if (pastList == null || pastList!!.isEmpty()) {
            val first = FancyShowCaseView.Builder(requireActivity())
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .focusOn(binding.tvSubmit)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(
                    R.layout.custom_highlight_view_with_bottom_space,
                    object : OnViewInflateListener {
                        override fun onViewInflated(view: View) {
                            view.findViewById<TextView>(R.id.titleText).text =
                                getString(R.string.teacher_hightlight_create_new)

                            view.findViewById<View>(R.id.btnSkip).visibility = View.GONE
                            view.findViewById<AppCompatButton>(R.id.btnNext).text =
                                getString(R.string.finish)
                            view.findViewById<View>(R.id.btnNext).setOnClickListener(skipClickListener)
                        }
                    }
                )
                .build()

            queue = FancyShowCaseQueue()
                .add(first)
            queue.show()



        } else {


            // First step of the two-step tour; Skip cancels the whole queue, while Next hides only
            // this step so the queue moves on.
            val first = FancyShowCaseView.Builder(requireActivity())
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .focusOn(binding.tvSubmit)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(
                    R.layout.custom_highlight_view_with_bottom_space,
                    object : OnViewInflateListener {
                        override fun onViewInflated(view: View) {
                            view.findViewById<TextView>(R.id.titleText).text =
                                getString(R.string.teacher_hightlight_create_new)
                            view.findViewById<View>(R.id.btnSkip)
                                .setOnClickListener(skipClickListener)
                            view.findViewById<View>(R.id.btnNext)
                                .setOnClickListener(nextClickListener)
                        }
                    }
                )
                .build()



            // The second step needs a laid-out past row to focus on, so building and showing the
            // queue waits for a layout pass in which rcvTasksPast has a size.
            binding.rcvTasksPast.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Wait until the past list has a size, then stop listening so this runs once
                    val width = binding.rcvTasksPast.width
                    val height = binding.rcvTasksPast.height
                    if (width > 0 && height > 0) {
                        binding.rcvTasksPast.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val layoutManager = binding.rcvTasksPast.layoutManager
                        // findViewByPosition returns null when position 0 has no laid-out view.
                        val firstItemView: View? = layoutManager?.findViewByPosition(0)
                        val pastCatRow = firstItemView?.findViewById<LinearLayoutCompat>(R.id.llCatRow)

                        val viewsToCheck = listOf(pastCatRow)
                        // If the row or its llCatRow is missing the listener returns, so neither
                        // step is shown and the saved flag keeps the tour from being offered
                        // again.
                        for (view in viewsToCheck) {
                            if (view == null) {
                                Log.w("CheckViews", "One or more views are null.")
                                return
                            }
                        }

                        // Last step: Skip is hidden, and Next, relabelled Finish, cancels the
                        // queue.
                        val second = FancyShowCaseView.Builder(requireActivity())
                            .enableAutoTextPosition()
                            .fitSystemWindows(true)
                            .focusOn(requireNotNull(pastCatRow))
                            .focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .customView(
                                R.layout.past_assignment_view_highlight_view,
                                object : OnViewInflateListener {
                                    override fun onViewInflated(view: View) {
                                        view.findViewById<TextView>(R.id.titleText).text =
                                            getString(R.string.teacher_hightlight_past_item)
                                        view.findViewById<View>(R.id.btnSkip).visibility = View.GONE
                                        view.findViewById<AppCompatButton>(R.id.btnNext).text =
                                            getString(R.string.finish)
                                        view.findViewById<View>(R.id.btnNext)
                                            .setOnClickListener(skipClickListener)
                                    }
                                }
                            )
                            .build()

                        queue = FancyShowCaseQueue()
                            .add(first)
                            .add(second)
                        queue.show()
                    }
                }
            })
        }
    }

    /**
     * cancel(true) ends the whole tour, not just the current step.
     */
    val skipClickListener = View.OnClickListener {
        queue.cancel(true)
    }

    /**
     * Hides only the current step; the queue then shows its next one.
     */
    private val nextClickListener = View.OnClickListener {
        queue.current?.hide()
    }



    /**
     * Copies the row's fields into a TaskModel sent as the serializable "task" extra; contentInfo
     * fields become null when contentInfo is null, and durationGameSeconds and gameBoardType go
     * through toInt().
     */
    private fun onItemClick(gInfo: GameInfos) {

        JumbleScapesApplication.playButtonSound()

        val bundle = Bundle()

        val taskModel = TaskModel()
        taskModel.contentId = gInfo.contentInfo?.contentId
        taskModel.contentType = gInfo.contentInfo?.contentType
        taskModel.durationGameSeconds = gInfo.durationGameSeconds?.toInt()
        taskModel.gameBoardType = gInfo.contentInfo?.gameBoardType?.toInt()
        taskModel.gameid = gInfo.contentInfo?.gameid
        taskModel.grade = gInfo.grade
        taskModel.subject = gInfo.subject
        taskModel.subjectId = gInfo.contentInfo?.subjectId
        taskModel.gradeId = gInfo.contentInfo?.gradeId
        taskModel.topic = gInfo.contentInfo?.topic
        taskModel.submissionTime = gInfo.submissionTime
        taskModel.maxQuestions = gInfo.maxQuestions

        val openQuiz = Intent(requireContext(), ActivityTaskResult::class.java)
        bundle.putSerializable("task", taskModel)
        openQuiz.putExtras(bundle)
        startActivity(openQuiz)
    }

    /**
     * Runs for each posted RefreshData while the fragment is started and always reloads the
     * teacher assignment list, whichever host the fragment is in.
     */
    @Subscribe
    public fun refreshData(data: RefreshData) {
        callToGetAssignmentDataRequest()
    }

}
