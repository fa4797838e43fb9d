/*
 * Shows a teacher the per-student results of one task, reading the task from the launching intent
 * and fetching its student details by game id through TeacherViewModel. The response is observed
 * in onCreate. The fetch is then started from initializeRecyclerview, after the task has been
 * read, since the request needs the task's gameid. A successful response is sorted by score,
 * counted, and written back onto the task as student totals before the adapter is updated. The
 * submit button forwards the task, with the fetched list attached, to ActivityTaskDetail, and a
 * one-time showcase highlights that button on the first visit.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityTaskResultBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TaskDetails
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.AdapterTaskResult
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import androidx.lifecycle.ViewModelProvider
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class ActivityTaskResult : BaseActivity(), TimeoutCallbackListener, OnItemClickListenerWithType {

    private lateinit var binding: ActivityTaskResultBinding

    private var adapterTaskResult: AdapterTaskResult? = null
    var task: TaskModel? = null
    var taskDetail: TaskDetails? = null

    /**
     * Stays null until a successful response with at least one entry arrives, so a submit click
     * before then attaches null to the task.
     */
    private var taskDetailsList: MutableList<TaskDetails>? = null

    private var numberOfStudentAttempted: Int? = 0

    /**
     * Created on first access, which is the observe call in onCreate, so the view model exists
     * before any request is made.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            TeacherViewModel::class.java
        )
    }

    /**
     * Only assigned in showHighlights; skipClickListener is attached solely to that queue's view,
     * so cancel never runs before assignment.
     */
    private lateinit var queue: FancyShowCaseQueue
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTaskResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The flag is set inside showHighlights before the showcase is shown, so the highlight
        // appears at most once even if it is dismissed early.
        if (!SharedPreferenceManager.isShowCaseViewVisitPastAssignmentResult(this)) {
            showHighlights()
        }

        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("task")) {
                // The task detail is read only when the "task" key is present; otherwise both stay
                // null and the request goes out with a null gameid.
                taskDetail = extras.getSerializable("taskDetail") as TaskDetails?
                task = extras.getSerializable("task") as TaskModel?
            }
        }


        teacherViewModel.response.observe(this) { listResource: Resource<ResponseModel?>? ->
            handleResponse(
                listResource!!
            )
        }
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("ChangeAvatarScreen", "")

    }

    private val skipClickListener = View.OnClickListener {
        queue.cancel(true)
    }

    private fun showHighlights() {
        SharedPreferenceManager.showCaseViewVisitPastAssignmentResult(this, true)
        val view1: FancyShowCaseView = FancyShowCaseView.Builder(this)
            .enableAutoTextPosition()
            .fitSystemWindows(true)
            .focusOn(binding.tvSubmit)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .customView(
                R.layout.custom_highlight_view_with_bottom_space,
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val tvTitle = view.findViewById<TextView>(R.id.titleText)
                        tvTitle.text =
                            getString(R.string.teacher_hightlight_check_student_score)
                        // Only a single "finish" button is offered, and it cancels the whole
                        // queue.
                        view.findViewById<View>(R.id.btnSkip).visibility = View.GONE

                        val ivAvatar1 = view.findViewById<AppCompatButton>(R.id.btnNext)
                        ivAvatar1.text = getString(R.string.finish)
                        view.findViewById<View>(R.id.btnNext).setOnClickListener(skipClickListener)
                    }
                }
            )
            .build()

        queue = FancyShowCaseQueue().add(view1)
        queue.show()
    }

    private fun initializeRecyclerview() {



        binding.rcvTasks.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapterTaskResult = AdapterTaskResult(this, this)


        binding.rcvTasks.setAdapter(adapterTaskResult)

        // The nullable equals extension returns false for a null task or content type; in that
        // case the title keeps its layout value.
        if (task?.contentType.equals("Assignment", ignoreCase = true)) {
            binding.tvTitle.text = "Assignment"
        } else if (task?.contentType.equals("Quiz", ignoreCase = true)) {
            binding.tvTitle.text = "Quiz"
        }

        binding.tvTopic.text = "" + task?.topic

        binding.ivBack.setOnClickListener(View.OnClickListener { view: View? -> onBackPressed() })

        // The fetched list is copied onto the task at click time so that it travels inside the
        // serialized "task" extra.
        binding.tvSubmit.setOnClickListener(View.OnClickListener {
            task?.taskDetailsList = taskDetailsList
            val intent = Intent(this, ActivityTaskDetail::class.java)
            val bundle = Bundle()
            bundle.putSerializable("task", task)
            intent.putExtras(bundle)
            startActivity(intent)
        })

        callToGetStudentTaskDetails()
    }

    override fun onResume() {
        super.onResume()

    }

    private fun callToGetStudentTaskDetails() {
        // When offline, no request is sent and no progress indicator is shown, so the list stays
        // empty.
        if (isConnected()) {
            showProgress()

            val requestMode = RequestModel()
            requestMode.gameid = task?.gameid

            teacherViewModel.callToGetTaskDetails(requestMode)
        }
    }

    private fun handleResponse(listResource: Resource<ResponseModel?>) {
        when (listResource.status) {
            // Intermediate states are ignored; the progress indicator stays up until a terminal
            // status arrives.
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                val responseModel: ResponseModel? = listResource.data

                if (responseModel != null) {
                    // Any error code other than null, empty or "0" ends handling after a toast,
                    // even if data is present.
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }
                    if (responseModel.status == true) {
                        if (responseModel.taskDetails != null && responseModel.taskDetails!!.size > 0) {
                            taskDetailsList = responseModel.taskDetails?.toMutableList()

                            // Counting happens before sorting, because the count does not depend
                            // on order.
                            numberOfStudentAttempted = getAttemptedStudents()

                            if (taskDetailsList != null && taskDetailsList!!.size > 1) {
                                // sortByDescending treats null scores as smallest, so scores [5,
                                // null, 0, 8] become [8, 5, 0, null].
                                taskDetailsList!!.sortByDescending { it: TaskDetails ->
                                    it.score
                                }
                            }

                            // Totals are stored as strings; for the example above,
                            // numberOfStudents is "4" and numberOfStudentsAttempted is "2".
                            task?.numberOfStudents = ""+taskDetailsList!!.size
                            task?.numberOfStudentsAttempted = ""+numberOfStudentAttempted


                            // The adapter receives the task and the intent's task detail rather
                            // than the list itself, so it reads the totals set just above.
                            adapterTaskResult?.updateItems(taskDetail, task)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(listResource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                val msg = getString(R.string.time_out_message)
                timeOutDialog.showDialog(msg, this)
            }
        }
    }

    // Counts the students whose score is above zero.
    private fun getAttemptedStudents(): Int {
        if (taskDetailsList != null && taskDetailsList!!.size > 0) {
            var score = 0
            var scoreNotNullCounter = 0
            for (i in taskDetailsList!!.indices) {
                // A null score is treated as 0, and zero or negative scores are not counted, so
                // [5, null, 0, 8] yields 2.
                score = if (taskDetailsList!![i].score == null) {
                    0
                } else taskDetailsList!![i].score!!

                if (score > 0) scoreNotNullCounter++
            }
            return scoreNotNullCounter
        }
        return 0
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun onItemClick(position: Int, type: Int?) {
    }
}
