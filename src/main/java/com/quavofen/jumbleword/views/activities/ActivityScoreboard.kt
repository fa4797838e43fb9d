/*
 * Shows one group member's scoreboard: their avatar and user id, taken from the launching intent,
 * then two collapsible lists of assignments and quizzes fetched through TeacherViewModel. onCreate
 * reads the "GroupMember" parcelable and subscribes to the view model's response LiveData, then
 * initializeRecyclerview wires both adapters and click handlers and finally sends the score
 * request. Each response goes through handleResponse, which fills assignmentList, quizList and the
 * adapters. onItemClick later reads those same lists by position, using type 1 for assignments and
 * 2 for quizzes, to open ActivityTaskResult.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityScoreboardBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.AdapterTask
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class ActivityScoreboard : BaseActivity(), TimeoutCallbackListener, OnItemClickListenerWithType {

    /**
     * Kept so onItemClick can map an adapter position back to its TaskModel; it stays null until a
     * successful response arrives.
     */
    private var assignmentList: List<TaskModel>? = null
    private var adapterTaskAssignments: AdapterTask? = null
    /**
     * Starts false, so the first tap on ivExpend shows the assignment list.
     */
    private var assignmentExpend: Boolean = false

    private var quizList: List<TaskModel>? = null
    private var adapterTaskQuizzes: AdapterTask? = null
    private var quizExpend: Boolean = false

    private lateinit var binding: ActivityScoreboardBinding
    /**
     * Created on first access, which is the observe call in onCreate, using the shared
     * ViewModelFactory instance.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java]
    }

    /**
     * Stays null when the intent has no "GroupMember" extra; the user id label and the request's
     * studentId then get null.
     */
    private var groupMember : GetSubGroupsResponse.Member? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScoreboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent?.extras
        if (bundle != null) {
            if(bundle.containsKey("GroupMember")) {
                // From API 33 the typed getParcelable is used; older versions use the untyped
                // overload with a safe cast, which yields null if the stored object is another
                // type.
                groupMember = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("GroupMember", GetSubGroupsResponse.Member::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("GroupMember") as? GetSubGroupsResponse.Member
                }
            }
        }
        // loadImage is only called when an avatar string is present and non-empty.
        if(!groupMember?.avatar.isNullOrEmpty()){
            CommonUtility.loadImage(groupMember?.avatar,binding.groupAvatar,R.drawable.friend_icon)
        }
        binding.userId.text = groupMember?.userid
        // Registered before initializeRecyclerview sends the request, so the reply reaches
        // handleResponse; the !! throws if the LiveData ever emits null.
        teacherViewModel.response.observe(this){ response->
            handleResponse(response!!)
        }
        setProfileAvatarClick(this,binding.groupAvatar)
        // Must come after groupMember is read, because it ends by sending the request with that
        // member's userid.
        initializeRecyclerview()

        //Client Api tracking
        JumbleScapesApplication.callTrackingApi("ChangeAvatarScreen","")
    }

    private fun initializeRecyclerview(){
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvAvatar.layoutManager = linearLayoutManager
        // Both adapters get this activity as their click listener; handleResponse tells their
        // items apart by the type passed to updateItems.
        adapterTaskAssignments = AdapterTask(this,this)
        binding.rcvAvatar.adapter = adapterTaskAssignments
        val quizLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvQuizzes.layoutManager = quizLayoutManager
        adapterTaskQuizzes = AdapterTask(this,this)
        binding.rcvQuizzes.adapter = adapterTaskQuizzes

        binding.ivExpend.setOnClickListener {
            // For example, the first tap turns false into true, showing the list with the collapse
            // icon, and the second hides it and restores the plus icon.
            assignmentExpend = !assignmentExpend

            if(assignmentExpend){
                binding.rcvAvatar.visibility = View.VISIBLE
                binding.ivExpend.setImageResource(R.drawable.collapse_whit)

            }else{
                binding.rcvAvatar.visibility = View.GONE
                binding.ivExpend.setImageResource(R.drawable.white_plus)
            }
        }

        binding.ivExpendQ.setOnClickListener {
            quizExpend = !quizExpend
            if(quizExpend){
                binding.rcvQuizzes.visibility = View.VISIBLE
                binding.ivExpendQ.setImageResource(R.drawable.collapse_whit)
            }else{
                binding.rcvQuizzes.visibility = View.GONE
                binding.ivExpendQ.setImageResource(R.drawable.white_plus)
            }
        }

        binding.tvYourReport.setOnClickListener {
            val intent = Intent(this, ReportsActivity::class.java)
            intent.putExtra("userIdForStudent", groupMember?.userid)
            startActivity(intent)
        }
        binding.ibClose.setOnClickListener{
            onBackPressed()
        }
        callToGetStudentTasks()
    }

    /**
     * Adds nothing, so returning to this screen does not reload the scores.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * When offline, no request is sent and no progress is shown, so both lists keep their empty
     * state.
     */
    private fun callToGetStudentTasks() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.teacherId = SharedPreferenceManager.getUserId(this)
            requestModel.studentId =  groupMember?.userid
            teacherViewModel.callToGetScore(requestModel)
        }
    }

    private fun handleResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val responseModel = response.data
                if (responseModel != null) {
                    // Any errorcode other than null, empty or "0" counts as failure: "0"
                    // continues, while "5" shows the message and returns without touching the
                    // lists.
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }
                    // When status is not true, the response is dropped and the screen stays
                    // unchanged.
                    if (responseModel.status == true) {

                        assignmentList = responseModel.assignmentList
                        quizList = responseModel.quizList
                        // Counts fall back to 0 for a null list, giving "Assignments(0)".
                        binding.tvName.text = "Assignments(${assignmentList?.size ?: 0})"
                        binding.tvNameQ.text = "Quizzes(${quizList?.size ?: 0})"

                        if (responseModel.assignmentList != null) {
                            binding.ivExpend.visibility = View.VISIBLE
                            // The list starts collapsed after data arrives, and its items are
                            // tagged with type 1 for onItemClick.
                            binding.rcvAvatar.visibility = View.GONE
                            adapterTaskAssignments?.updateItems(responseModel.assignmentList!!,1)
                        }else{
                            // With no list, the toggle is hidden as well, so the empty section
                            // cannot be expanded.
                            binding.rcvAvatar.visibility = View.GONE
                            binding.ivExpend.visibility = View.GONE
                        }

                        if(responseModel.quizList!=null){
                            binding.ivExpendQ.visibility = View.VISIBLE
                            binding.rcvQuizzes.visibility = View.GONE
                            // Quiz items are tagged with type 2, which routes clicks to quizList.
                            adapterTaskQuizzes?.updateItems(responseModel.quizList!!,2)
                        }else{
                            binding.rcvQuizzes.visibility = View.GONE
                            binding.ivExpendQ.visibility = View.GONE
                        }


                    }


                }
            }

            // IDLE and LOADING change nothing; the progress indicator is shown before the request
            // instead.
            Status.IDLE -> {}
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // This activity is passed as the dialog's callback, but onTimeout is empty, so
                // closing the dialog has no further effect.
                val dialog = CommonTimeOutDialog(this)
                dialog.showDialog(getString(R.string.time_out_message), this)
            }

        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * The position indexes the list matching the type, and any type other than 1 or 2 is ignored.
     */
    override fun onItemClick(position: Int, type: Int?) {
        when(type){
            1 ->{
                val data = assignmentList!![position]
                val intent = Intent(this,ActivityTaskResult::class.java)
                val bundle = Bundle()
                // The TaskModel is passed as a Serializable under the "task" key, the same key for
                // assignments and quizzes.
                bundle.putSerializable("task", data )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            2 ->{
                val data = quizList!![position]
                val intent = Intent(this,ActivityTaskResult::class.java)
                val bundle = Bundle()
                bundle.putSerializable("task", data )
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

}
