/*
 * Lists the per-student entries of one task, which arrives as the "task" intent extra, and opens a
 * chosen student's result. onCreate reads the TaskModel, subscribes to teacherViewModel.response
 * and fills the list. A tap passes subscription checks and then goes to
 * callToGetStudentTaskDetails, which sends a RequestModel and saves that entry's played time in
 * gamePlayedTimeInSecond. handleResponse later turns the successful reply into a question list and
 * starts AnswerVerifyActivity with it and the saved time. That time must be saved before the reply
 * arrives, so the request method saves it before calling the view model.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityTaskDetailsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TaskDetails
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.AdapterTaskDetails
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class ActivityTaskDetail : BaseActivity(), TimeoutCallbackListener, OnItemClickListenerWithType {
    private lateinit var binding: ActivityTaskDetailsBinding
    /**
     * Built lazily through the factory instance, so the view model is first created when onCreate
     * registers the observer.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(TeacherViewModel::class.java)
    }

    var task: TaskModel? = null
    private var taskDetailsList: List<TaskDetails>? = null
    private var adapterTaskDetails: AdapterTaskDetails? = null
    /**
     * Shared between the request and its reply. It holds the time of the most recently tapped
     * entry, and 0 when that entry had none.
     */
    var gamePlayedTimeInSecond = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The task is read only when the extras contain "task". Otherwise task and taskDetailsList
        // stay null and the adapter receives null items.
        intent?.extras?.let {
            if (it.containsKey("task")) {
                task = intent?.extras?.getSerializable("task") as TaskModel?
                taskDetailsList =
                    task?.taskDetailsList
            }
        }

        // The observer is registered before any request can be sent, so every status from
        // callToGetTaskResult reaches handleResponse.
        teacherViewModel.response.observe(this) {
            handleResponse(it!!)
        }
        initializeRecyclerview()

        JumbleScapesApplication.callTrackingApi(screenName = "ChangeAvatarScreen", buttonName = "")
    }

    private fun initializeRecyclerview() {
        binding.rcvTasks.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The attempted count is computed once here from taskDetailsList, so it is set only while
        // the list is being built.
        adapterTaskDetails = AdapterTaskDetails(this, this, getAttemptedStudents())
        binding.rcvTasks.adapter = adapterTaskDetails
        adapterTaskDetails?.updateItems(taskDetailsList)

        // The title is set only for "Assignment" or "Quiz", in any letter case. Other or null
        // content types keep the layout's own text.
        when {
            task?.contentType.equals("Assignment", ignoreCase = true) -> {
                binding.tvTitle.text =  "Assignment"
            }
            task?.contentType.equals("Quiz", ignoreCase = true) -> {
                binding.tvTitle.text =  "Quiz"
            }
        }

        // For a null topic, Kotlin's nullable plus gives the text "null".
        binding.tvTopic.text =  task?.topic + ""

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * When there is no connection nothing happens: no progress indicator and no message.
     */
    private fun callToGetStudentTaskDetails(taskDetail: TaskDetails) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                gameid = taskDetail.gameid
                studentId = taskDetail.userId
            }
            gamePlayedTimeInSecond = taskDetail.gamePlayedTimeInSecond ?: 0
            teacherViewModel.callToGetTaskResult(requestModel)
        }
    }

    private fun handleResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let {
                    // A non-empty errorcode other than "0" ends handling with the server's
                    // message. A null, empty or "0" code goes on.
                    if (!it.errorcode.isNullOrEmpty() && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                        return
                    }
                    // When status is false or null, the progress indicator is hidden and nothing
                    // else happens.
                    if (it.status == true) {
                            val bundle = Bundle()
                            val completedData = it.taskDetail?.completedData

                            val questionModel: MutableList<Question> = mutableListOf()
                            val gson = Gson()
                            // completedData is read as a JSON array, and each object is mapped by
                            // Gson to a Question. For example, an array of three objects gives a
                            // questionList of three.
                            val jsonarray = JSONArray(completedData)
                            for (i in 0 until jsonarray.length()) {
                                val jsonobject: JSONObject = jsonarray.getJSONObject(i)
                                questionModel.add(
                                    gson.fromJson(
                                        jsonobject.toString(),
                                        Question::class.java
                                    )
                                )
                            }

                            it.questionList = questionModel
                            bundle.putSerializable("responseModel", it)

                            // The Int is boxed as Serializable so it travels in the same bundle as
                            // the response under its own key.
                            bundle.putSerializable(
                                "gamePlayedTimeInSecond",
                                gamePlayedTimeInSecond as Serializable
                            )

                            startActivityForResult(
                                Intent(
                                    this,
                                    AnswerVerifyActivity::class.java
                                ).apply {
                                    putExtras(bundle)
                                }, 243
                            )
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            // LOADING and IDLE need no action, because the progress indicator was already shown
            // when the request was sent.
            Status.LOADING -> {

            }
            // The dialog reports back to this activity, but onTimeout has an empty body, so its
            // button does nothing further here.
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
            Status.IDLE -> {

            }
        }
    }

    private fun openFeatureLocked(){
        FeatureLockedDialog(this).showDialog()
    }


    /**
     * Called when the timeout dialog button is clicked.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onItemClick(position: Int, type: Int?) {
        // The gates run in order: a free or missing subscription shows the subscription dialog,
        // package id "4" or "5" shows the locked-feature dialog, and any other case sends the
        // request.
        if (isCurrentSubscriptionFreeOrNone()){
            showRequireSubscriptionDialog()
            return
        }
       if(SharedPreferenceManager.getPackageId(this) == "4" || SharedPreferenceManager.getPackageId(
                this) == "5") {
            openFeatureLocked()
        } else {
           // position indexes taskDetailsList, the same list that was handed to the adapter.
           callToGetStudentTaskDetails(taskDetailsList!!.get(position))
        }
    }

    private fun getStudents(taskDetailsList: List<TaskDetails>): Int {
        return 0
    }

    /**
     * Counts entries whose score is above zero, treating a null score as 0. For example, scores 5,
     * null, 0 and 3 give 2. A null or empty list gives 0.
     */
    private fun getAttemptedStudents(): Long =
            taskDetailsList?.takeIf { it.isNotEmpty() }?.let {
                it.filter {
                    (it.score ?: 0) > 0
                }.count().toLong()
            } ?: 0L
}
