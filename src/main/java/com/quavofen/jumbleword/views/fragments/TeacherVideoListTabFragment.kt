/*
 * Shows instructional video assignments in two lists, past and upcoming, split by comparing each
 * item's submission time with the current time. When the view is created, the host activity
 * decides which view-model request runs. The shared LiveData response flows into handleResponse,
 * which sets which sections are visible and hands the list to filterData to fill the two adapters.
 * Tapping an item copies its fields into a TaskModel and opens a result screen. The fragment is
 * registered with EventBus only between onStart and onStop, so a RefreshData event re-runs the
 * teacher request only while the fragment is started.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentTeacherAssignmentsListBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameInfos
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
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

class TeacherVideoListTabFragment : BaseFragment(),
    TimeoutCallbackListener, OnItemClickListenerWithType, OnFileUploadListener {

    /**
     * Set in onCreateView. Every access uses safe calls, so any call made while no view is
     * inflated does nothing.
     */
    private var binding: FragmentTeacherAssignmentsListBinding? = null
    var gameTypes: List<GameType>? = null
    private var adapterTeacherAssignments: AdapterTeacherAssignments? = null
    private var adapterTeacherPastAssignments: AdapterTeacherPastAssignments? = null
    /**
     * Holds the latest non-empty gameInfos. makeDataSubject passes whatever it currently holds to
     * the upcoming adapter whenever the lists are rebuilt.
     */
    private var taskList: MutableList<GameInfos>? = null
    private var pastList: MutableList<GameInfos>? = null
    private var upcomingList: MutableList<GameInfos>? = null
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    /**
     * Created on first access, which is in onViewCreated. It is scoped to this fragment, so the
     * request calls and the observed response share one instance.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[TeacherViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTeacherAssignmentsListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // handleResponse never touches a released binding. The !! assumes a Resource is always
        // emitted.
        teacherViewModel.response.observe(viewLifecycleOwner, Observer {
            handleResponse(it!!)
        })
        binding?.title?.text = "INSTRUCTIONAL VIDEO"
        binding?.tvSubmit?.text = getString(R.string.assign_new)

        // The adapters must exist before a request is sent, because filterData pushes results into
        // them.
        initializeRecyclerview()
        // A student host hides the assign button and asks for the student's past video content.
        // Any other host asks for the teacher's video assignments.
        if (requireActivity() is StudentAssignedTopicListActivity) {
            binding?.tvSubmit?.visibility = View.GONE
            callStudentPastContentDataApi()
            binding?.tvNoData?.text = "No data found"
        } else {
            callToGetAssignmentDataRequest()
        }

        JumbleScapesApplication.callTrackingApi("VideoListViewScreen", "")
        // Notifies EventBus subscribers of TeacherPlayedCount each time the view is created.
        EventBus.getDefault().post(TeacherPlayedCount())

        binding?.ivAvatar?.let { setProfileAvatarClick(requireContext(), it) }
    }


    /**
     * Sends the logged-in user's id as both userId and studentId. When offline nothing is sent and
     * no progress is shown.
     */
    private fun callStudentPastContentDataApi() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userId = "" + SharedPreferenceManager.getUserId(context)
            requestModel.studentId = "" + SharedPreferenceManager.getUserId(context)
            requestModel.contentType = "Video"
            teacherViewModel.callStudentPastContentData(requestModel)
        }
    }

    private fun initializeRecyclerview() {
        makeDataSubject()

        // The cast in the else branch expects the host to be StudentAssignedTopicListActivity
        // whenever it is not HomeTeacherActivity.
        binding?.ibClose?.setOnClickListener {
            if (requireActivity() is HomeTeacherActivity) {
                (requireActivity() as HomeTeacherActivity).onBackPressed()
            } else {
                (requireActivity() as StudentAssignedTopicListActivity).onBackPressed()
            }
        }
        // Passes the "videoTab" tag to the listener captured in onAttach.
        binding?.tvSubmit?.setOnClickListener {
            onNewTaskClickListener?.onTaskClick("videoTab")
        }
    }


    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    /**
     * The timeout dialog's callback takes no action here.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {}

    private fun makeDataSubject() {
        binding?.rcvTasks?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Both adapters receive a reference to the private onItemClick(GameInfos) overload, not
        // the empty interface overload.
        adapterTeacherAssignments =
            AdapterTeacherAssignments(::onItemClick, 0)
        binding?.rcvTasks?.adapter = adapterTeacherAssignments

        binding?.rcvTasksPast?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterTeacherPastAssignments =
            AdapterTeacherPastAssignments(::onItemClick, 0)
        binding?.rcvTasksPast?.adapter = adapterTeacherPastAssignments

        adapterTeacherAssignments?.updateItems(taskList)
    }

    /**
     * Required by OnItemClickListenerWithType. Item taps go through the GameInfos overload
     * instead.
     */
    override fun onItemClick(position: Int, type: Int?) {}

    override fun onResume() {
        super.onResume()
        binding?.ivAvatar?.let { updateProfileAvatar(requireContext(), it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnNewTaskClickListener, or attaching throws a RuntimeException.
        if (context is OnNewTaskClickListener) {
            onNewTaskClickListener = context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
    }

    private fun callToGetAssignmentDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userId = "" + SharedPreferenceManager.getUserId(context)
            requestModel.contentType = "Video"
            teacherViewModel.callToGetAssignmentDataRequest(requestModel)
        }
    }

    /**
     * SUCCESS updates the lists only when there is a body, no error code and status true. ERROR
     * shows a toast with the message. LOADING and IDLE change nothing. Progress is hidden for
     * TIMEOUT, SUCCESS and ERROR.
     */
    private fun handleResponse(documentResource: Resource<ResponseModel?>) {
        when (documentResource.status) {
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.SUCCESS -> {
                hideProgress()
                val body = documentResource.data
                if (body != null) {
                    // A null, empty or "0" error code counts as success. Any other code shows the
                    // server message in a toast.
                    if (body.errorcode == null || body.errorcode == "" || body.errorcode == "0") {
                        // When status is not true, the screen keeps its previous state apart from
                        // the hidden progress.
                        if (body.status == true) {
                            if (body.gameInfos != null && body.gameInfos!!.size > 0) {
                                // Both sections are made visible first. filterData then hides
                                // whichever of them ends up empty.
                                taskList = body.gameInfos!!

                                binding?.pastText?.visibility = View.VISIBLE
                                binding?.upcomingText?.visibility = View.VISIBLE
                                binding?.rcvTasks?.visibility = View.VISIBLE
                                binding?.rcvTasksPast?.visibility = View.VISIBLE
                                filterData(body.gameInfos)

                                binding?.tvNoData?.visibility = View.GONE
                            } else {
                                binding?.pastText?.visibility = View.GONE
                                binding?.upcomingText?.visibility = View.GONE
                                binding?.rcvTasks?.visibility = View.GONE
                                binding?.rcvTasksPast?.visibility = View.GONE
                                binding?.tvNoData?.visibility = View.VISIBLE
                                // The empty-state text depends on the host. Only the teacher host
                                // points to the "Assign New" button.
                                if (requireActivity() is StudentAssignedTopicListActivity) {
                                    binding?.tvNoData?.text = "No data found"
                                } else {
                                    binding?.tvNoData?.text =
                                        "You have not assigned any instructional video, Assign by clicking \"Assign New\" button below."
                                }
                            }
                        }
                    } else {
                        CommonUtility.showLongToast(body.message ?: "")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(documentResource.message)
            }

            Status.LOADING -> {

            }

            Status.IDLE -> {

            }
        }
    }

    /**
     * Items with submissionTime at or before now go to past, and later ones go to upcoming. For
     * example, with now at 1000 and times 900, 1000 and 1500, past gets 900 and 1000 and upcoming
     * gets 1500. A null submissionTime throws at the !!.
     */
    private fun filterData(taskList: MutableList<GameInfos>?) {
        val currentTime: Long = System.currentTimeMillis()
        if (taskList != null) {
            pastList = null
            upcomingList = null
            pastList = taskList
                .filter { it.submissionTime!! <= currentTime }.toMutableList()
            upcomingList = taskList
                .filter { it.submissionTime!! > currentTime }.toMutableList()
            // An empty section still shows its heading with a count of 0 but hides its list. Its
            // adapter is not updated, so it keeps its earlier items out of sight.
            if (pastList!!.isEmpty()) {
                binding?.pastText?.text = "Past (" + pastList!!.size + ")"
                binding?.rcvTasksPast?.visibility = View.GONE
            } else {
                binding?.pastText?.text = "Past (" + pastList!!.size + ")"
                adapterTeacherPastAssignments?.updateItems(pastList)
            }
            if (upcomingList!!.isEmpty()) {
                binding?.upcomingText?.text = "Upcoming (" + upcomingList!!.size + ")"
                binding?.rcvTasks?.visibility = View.GONE
            } else {
                binding?.upcomingText?.text = "Upcoming (" + upcomingList!!.size + ")"
                adapterTeacherAssignments?.updateItems(upcomingList)
            }
        }
    }

    /**
     * Plays the button sound, then copies the assignment's fields into a TaskModel.
     * durationGameSeconds and gameBoardType are converted to Int. The model is serialized under
     * the key "task" for ActivityTaskResult.
     */
    private fun onItemClick(gInfo: GameInfos) {
        JumbleScapesApplication.playButtonSound()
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
        val intent = Intent(requireContext(), ActivityTaskResult::class.java)
        val bundle = Bundle()
        bundle.putSerializable("task", taskModel)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Required by OnFileUploadListener. This screen does nothing with file titles.
     */
    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {

    }

    /**
     * Upload success needs no handling here.
     */
    override fun onFileUploadSuccessfully() {

    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the EventBus registration balanced.
        // Events are delivered only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event payload is ignored. The teacher assignment request is sent regardless of which
     * activity hosts the fragment.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun refreshData(data: RefreshData) {
        callToGetAssignmentDataRequest()
    }

}
