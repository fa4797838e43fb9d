/*
 * Lists a user's quizzes in two RecyclerViews, upcoming and past, split by each item's
 * submissionTime against the current clock. When the host is StudentAssignedTopicListActivity it
 * hides the new-quiz button and loads the student's past content. Any other host loads the
 * teacher's quiz data. onViewCreated wires TeacherViewModel observers, builds the lists, then
 * starts one fetch; handleResponse passes the returned gameInfos to filterData, which fills
 * upcomingList and pastList. Swiping an upcoming row offers Delete: the confirmed index is kept in
 * deleteItemPos, used for the request and again to remove the row on success. A RefreshData event
 * refetches while the fragment is started.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentTeacherQuizzesListBinding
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
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TeacherQuizzesListFragment : BaseFragment(), TimeoutCallbackListener,
    OnItemClickListenerWithType, OnFileUploadListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter returns it unchanged,
     * so every view access goes through ?. and quietly does nothing once the view is gone.
     */
    private var _binding: FragmentTeacherQuizzesListBinding? = null
    private val binding get() = _binding
    private var adapterTeacherAssignments: AdapterTeacherAssignments? = null
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    /**
     * Index into upcomingList picked in the delete dialog; it is read when the request is built
     * and again when the success response removes the row, so both reads rely on upcomingList
     * keeping the same order in between.
     */
    private var deleteItemPos = 0
    /**
     * Full gameInfos from the last successful fetch; a confirmed delete also removes the deleted
     * item from here.
     */
    private var taskList: MutableList<GameInfos>? = null
    private var adapterTeacherPastAssignments: AdapterTeacherPastAssignments? = null
    private var pastList: MutableList<GameInfos>? = null
    private var upcomingList: MutableList<GameInfos>? = null
    var gameTypes: MutableList<GameType>? = null

    /**
     * Scoped to this fragment through the shared factory and created on first access, which is the
     * observer setup in onViewCreated.
     */
    private val teacherViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(
            TeacherViewModel::class.java
        )
    }

    private val playGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(
            PlayGameViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = FragmentTeacherQuizzesListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelFactory.getInstance()
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on recreation; the !! relies on the LiveData never emitting null.
        teacherViewModel.response.observe(viewLifecycleOwner) { response ->
            handleResponse(response!!)
        }

        teacherViewModel.responseDeleteTopic.observe(viewLifecycleOwner) { response ->
            handleDeleteTopicResponse(response!!)
        }
        // The adapters must exist before a fetch starts, since the response handlers push lists
        // into them.
        initializeRecyclerview()
        if (requireActivity() is StudentAssignedTopicListActivity) {
            binding?.tvSubmit?.visibility = View.GONE
            binding?.tvNoData?.text = "No data found"
            callStudentPastContentDataApi()
        } else {
            callToGetQuizDataRequest()
        }
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        // Posted on the default EventBus every time the view is created.
        EventBus.getDefault().post(TeacherPlayedCount())
        binding?.quizAvatar?.let { setProfileAvatarClick(requireContext(), it) }
    }

    /**
     * Both userId and studentId are set to the signed-in user's id, turned into a String by
     * concatenation; when offline nothing is sent and no progress is shown.
     */
    private fun callStudentPastContentDataApi() {
        if (isConnected()) {
            showProgress()
            val req = RequestModel()
            req.userId = "" + SharedPreferenceManager.getUserId(context)
            req.studentId = "" + SharedPreferenceManager.getUserId(context)
            req.contentType = "Quiz"
            teacherViewModel.callStudentPastContentData(req)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration and unregistration are paired across onStart/onStop, so refreshData only
        // receives events while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A non-empty errorcode other than "0" counts as failure before status is checked; IDLE and
     * LOADING change nothing because the caller already showed progress.
     */
    private fun handleDeleteTopicResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.IDLE,
            Status.LOADING,
            -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { responseModel ->
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                    } else if (responseModel.status == true) {
                        // The swiped row belongs to the upcoming list shown in rcvTasks
                        val deleted = upcomingList?.removeAt(deleteItemPos)
                        // Removal is by object equality, so the same item leaves the full list as
                        // well as the upcoming one.
                        taskList?.remove(deleted)
                        // The adapter is refreshed from upcomingList, and the "Upcoming (n)" label is
                        // recounted.
                        adapterTeacherAssignments?.updateItems(upcomingList)
                        binding?.upcomingText?.text = "Upcoming (${upcomingList?.size ?: 0})"
                        // The label already reads "Upcoming (0)" here; only the empty list is
                        // hidden.
                        if (upcomingList.isNullOrEmpty()) {
                            binding?.rcvTasks?.visibility = View.GONE
                        }
                        CommonUtility.showShortToast("Quiz deleted")
                    } else {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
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

    private fun initializeRecyclerview() {
        makeDataSubject()
        binding?.ibQuizClose?.setOnClickListener {
            // Any host that is not HomeTeacherActivity is cast to StudentAssignedTopicListActivity
            // for the back action.
            if (requireActivity() is HomeTeacherActivity) {
                (requireActivity() as HomeTeacherActivity).onBackPressed()
            } else {
                (requireActivity() as StudentAssignedTopicListActivity).onBackPressed()
            }
        }
        binding?.tvSubmit?.setOnClickListener {
            // Users on a free plan, or with no plan, get the subscription dialog; everyone else is
            // forwarded to the host listener with the "quiz" type.
            if (requireContext().isCurrentSubscriptionFreeOrNone()) {
                requireContext().showRequireSubscriptionDialog()
            } else {
                onNewTaskClickListener?.onTaskClick("quiz")
            }
        }
    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    /**
     * Taps in both lists go to the private onItemClick(GameInfos); swipe-to-delete is attached
     * only to rcvTasks, the upcoming list.
     */
    fun makeDataSubject() {
        binding?.rcvTasks?.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        adapterTeacherAssignments = AdapterTeacherAssignments({ onItemClick(it) }, 0)
        binding?.rcvTasks?.adapter = adapterTeacherAssignments
        binding?.rcvTasksPast?.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        adapterTeacherPastAssignments = AdapterTeacherPastAssignments({ onItemClick(it) }, 0)
        binding?.rcvTasksPast?.adapter = adapterTeacherPastAssignments

        val itemTouchHelper: ItemTouchHelper? = binding?.rcvTasks?.let {
            ItemTouchHelper(object : SwipeHelper(it) {
                // SwipeHelper asks for buttons per row; each row gets one Delete button bound to
                // the position it was built for.
                override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                    return listOf(deleteButton(position))
                }
            })
        }
        itemTouchHelper?.attachToRecyclerView(binding?.rcvTasks)
    }

    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(requireContext(),
            "Delete",
            14.0f,
            android.R.color.holo_red_light,
            object : SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    dialogDeleteItem(position)
                }
            }
        )
    }

    /**
     * The position is stored only when Yes is pressed, so dismissing with No leaves deleteItemPos
     * unchanged; builder!! requires the fragment to still be attached.
     */
    private fun dialogDeleteItem(position: Int) {
        val builder: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it) }
        builder!!.setTitle("")
        builder.setMessage("Are you sure you'd like to delete?")
        builder.setPositiveButton("Yes") { dialog, which ->
            deleteItemPos = position
            callDeleteTopicApi()
        }
        builder.setNegativeButton("No") { dialog, which -> }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * The gameid comes from upcomingList at deleteItemPos; when offline no request is sent and the
     * row stays.
     */
    private fun callDeleteTopicApi() {
        if (isConnected()) {
            showProgress()
            val req = DeleteAssignmentQuizReq()
            req.teacherid = SharedPreferenceManager.getUserId(requireContext())
            req.gameid = upcomingList?.get(deleteItemPos)?.contentInfo?.gameid
            teacherViewModel.deleteAssignmentQuiz(req)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the avatar reflects the current profile when the screen
        // returns to the foreground.
        binding?.quizAvatar?.let { updateProfileAvatar(requireContext(), it) }
    }

    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {
    }

    override fun onFileUploadSuccessfully() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnNewTaskClickListener; attaching to any other context throws,
        // so the fragment cannot run without it.
        if (context is OnNewTaskClickListener) {
            onNewTaskClickListener = context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Also the refetch path used by refreshData.
     */
    private fun callToGetQuizDataRequest() {
        if (isConnected()) {
            showProgress()
            val req = RequestModel()
            req.userId = "" + SharedPreferenceManager.getUserId(context)
            req.contentType = "Quiz"
            teacherViewModel.callToGetAssignmentDataRequest(req)
        }
    }

    /**
     * A true status with a non-empty gameInfos shows both sections and hides tvNoData; an empty or
     * null list shows only tvNoData; a false status with no error code leaves the views as they
     * were.
     */
    private fun handleResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.IDLE,
            Status.LOADING,
            -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { responseModel ->
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                    } else {
                        if (responseModel.status == true) {
                            if (responseModel.gameInfos != null && responseModel.gameInfos!!.size > 0) {
                                // Keeps the unsplit list before filterData divides it.
                                taskList = responseModel.gameInfos
                                filterData(responseModel.gameInfos)
                                binding?.pastText?.visibility = View.VISIBLE
                                binding?.upcomingText?.visibility = View.VISIBLE
                                binding?.rcvTasks?.visibility = View.VISIBLE
                                binding?.rcvTasksPast?.visibility = View.VISIBLE
                                binding?.tvNoData?.visibility = View.GONE
                            } else {
                                binding?.pastText?.visibility = View.GONE
                                binding?.upcomingText?.visibility = View.GONE
                                binding?.rcvTasks?.visibility = View.GONE
                                binding?.rcvTasksPast?.visibility = View.GONE
                                binding?.tvNoData?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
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
     * Splits at the time of the call, reading submissionTime as epoch milliseconds. Example with
     * cDate = 1000 and times 900, 1000, 1500: past holds 900 and 1000 because the test is <=,
     * upcoming holds 1500, giving "Past (2)" and "Upcoming (1)". The !! requires every item to
     * have a submissionTime.
     */
    private fun filterData(assignmentList: List<GameInfos>?) {
        val cDate: Long = System.currentTimeMillis()
        if (assignmentList != null) {
            pastList = null
            upcomingList = null
            pastList = assignmentList.filter { it.submissionTime!! <= cDate }.toMutableList()
            upcomingList =
                assignmentList.filter { it.submissionTime!! > cDate }.toMutableList()
            // An empty side still gets its label and an adapter update, so stale rows are cleared
            // before its list is hidden.
            if (pastList!!.isEmpty()) {
                binding?.pastText?.text = "Past (${pastList!!.size})"
                adapterTeacherPastAssignments?.updateItems(pastList)
                binding?.rcvTasksPast?.visibility = View.GONE
            } else {
                binding?.pastText?.text = "Past (${pastList!!.size})"
                adapterTeacherPastAssignments?.updateItems(pastList)
            }
            if (upcomingList!!.isEmpty()) {
                binding?.upcomingText?.text = "Upcoming (${upcomingList!!.size})"
                adapterTeacherAssignments?.updateItems(upcomingList)
                binding?.rcvTasks?.visibility = View.GONE
            } else {
                binding?.upcomingText?.text = "Upcoming (${upcomingList!!.size})"
                adapterTeacherAssignments?.updateItems(upcomingList)
            }
        }
    }

    /**
     * Copies the item's fields into a TaskModel; duration and board type are converted with toInt,
     * and the model travels as a Serializable under the "task" key to ActivityTaskResult.
     */
    private fun onItemClick(gInfo: GameInfos) {
        JumbleScapesApplication.playButtonSound()
        val task = TaskModel()
        task.contentId = gInfo.contentInfo?.contentId
        task.contentType = gInfo.contentInfo?.contentType
        task.durationGameSeconds = gInfo.durationGameSeconds?.toInt()
        task.gameBoardType = gInfo.contentInfo?.gameBoardType?.toInt()
        task.gameid = gInfo.contentInfo?.gameid
        task.grade = gInfo.grade
        task.subject = gInfo.subject
        task.subjectId = gInfo.contentInfo?.subjectId
        task.gradeId = gInfo.contentInfo?.gradeId
        task.topic = gInfo.contentInfo?.topic
        task.submissionTime = gInfo.submissionTime
        task.maxQuestions = gInfo.maxQuestions
        val intent = Intent(requireContext(), ActivityTaskResult::class.java)
        val args = Bundle()
        args.putSerializable("task", task)
        intent.putExtras(args)
        startActivity(intent)
    }

    /**
     * Delivered by EventBus while the fragment is registered between onStart and onStop; it always
     * reloads teacher quiz data, whichever activity hosts the fragment.
     */
    @Subscribe
    fun refreshData(data: RefreshData) {
        callToGetQuizDataRequest()
    }

    /**
     * Row taps come through the private onItemClick(GameInfos) overload passed to both adapters,
     * not through this callback.
     */
    override fun onItemClick(position: Int, type: Int?) {

    }

}
