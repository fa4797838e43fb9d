/*
 * Shows a two-cell grid (assignments and quizzes) for the signed-in user and loads the assignment,
 * quiz and video lists from the server. Each list is cached as JSON through the view models under
 * keys 2, 3 and 4. For every assignment and quiz game returned, it requests that game's questions
 * one at a time. The counters countAssignmentApiCall and countQuizApiCall pick the next game, each
 * accepted response is appended to saveAssignmentQ or saveQuiz, and once a counter equals its game
 * count the accumulated lists are inserted or updated as one QuestionsListModel. Flags set by the
 * getData and getQuestionData observers decide insert versus update, so they only count if those
 * observers fire before the matching network response.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.ActivityStudentTasksBinding
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.dbmodel.QuestionsListModel
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameInfos
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.MySchoolAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MySchoolActivity : BaseActivity(), OnItemClickListener, TimeoutCallbackListener,
    GroupItemClickListener, OnFileUploadListener {

    private lateinit var binding: ActivityStudentTasksBinding
    /**
     * The grid gets one cell per title, so there are two cells, at positions 0 and 1, and
     * onItemClick only receives those positions.
     */
    private val titleArr: Array<String> =
        arrayOf("My Assignments", "My Quizzes")
    /**
     * Read by the same index as titleArr while the grid items are built.
     */
    private val imageArr = intArrayOf(
        R.drawable.ic_my_assignment,
        R.drawable.ic_new_quiz,
        R.drawable.ic_img_video
    )
    private var adapterMySchool: MySchoolAdapter? = null
    private var itemList: ArrayList<NavigationItem>? = null
    /**
     * Set to true when the cache for key 3, 2 or 4 already holds a non-null list; the response
     * handlers then call updateDBData instead of insertDBData for that key.
     */
    private var hasQuizListData = false
    private var hasAssignmentListData = false
    private var hasVideoListData = false
    /**
     * Previously saved question requests loaded from getSavedQuestionData; the sync button sends
     * each one again.
     */
    private var assignmentReq: ArrayList<RequestModel>? = null
    private var quizReq: ArrayList<RequestModel>? = null
    /**
     * Becomes true once the questions store reports non-empty assignment or quiz questions;
     * updateSaveQDatabase and updateSaveQuizDatabase use it to choose between update and insert.
     */
    private var hasSavedAssignment = false
    private var hasSavedQuiz = false

    /**
     * Filled first from the key-3 cache and replaced by handleQuizResponse; its size is the number
     * of question requests the quiz chain makes before it writes to the store.
     */
    var quizGameTypes: List<GameInfos>? = null
    private var assignmentGameTypes: List<GameInfos>? = null
    private val playGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    private val teacherViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[TeacherViewModel::class.java]
    }
    /**
     * Responses collected across the chain. Both lists go into every QuestionsListModel written,
     * whichever chain finishes.
     */
    private var saveAssignmentQ: ArrayList<ResponseModel>? = ArrayList()
    private var saveQuiz: ArrayList<ResponseModel>? = ArrayList()
    /**
     * Serves both as the index of the next game to request and as the count of accepted responses.
     * With three games, the third accepted response brings it to 3 and triggers the store write.
     * It is never reset while the activity lives.
     */
    var countAssignmentApiCall: Int = 0
    var countQuizApiCall: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentTasksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mContext = this
        // The My Groups entry is hidden for teacher accounts.
        if (SharedPreferenceManager.getUserType(mContext) == "teacher") {
            binding.myGroups.visibility = View.GONE
        }

        // Results of the sync button's saves are expected here; on success handleSaveResponse
        // shows a completion toast.
        playGameViewModel.responseAvatar.observe(this) {
            handleSaveResponse(it)
        }
        initializeRecyclerview()
        val method = "SubjectListViewScreen"
        val params = ""
        // Records the screen view through the app's tracking call with an empty parameter string.
        JumbleScapesApplication.callTrackingApi(method, params)

        teacherViewModel.assignmentResponse.observe(this) {
            handleResponse(it!!)
        }

        teacherViewModel.quizResponse.observe(this) {
            handleQuizResponse(it!!)
        }

        teacherViewModel.videoListResponse.observe(this) {
            handleVideoListResponse(it!!)
        }

        playGameViewModel.saveAssignmentQuestionsResponse.observe(this) {
            handleSaveAssignmentQResponse(it)
        }

        playGameViewModel.saveQuizQuestionsResponse.observe(this) {
            handleSaveQuizQuestionsResponse(it)
        }

        // The key-3 cache holds the quiz list as JSON. A literal "null" string is treated like a
        // missing value, and otherwise it is parsed so quizGameTypes is set before the server
        // replies.
        playGameViewModel.getData(mContext, 3)?.observe(this) {
            hideProgress()
            if (it?.gson != null && it.gson.toString() != "null") {
                hasQuizListData = true
                val gson = Gson()
                val typeToken =
                    object : TypeToken<List<GameInfos>>() {}.type
                quizGameTypes = gson.fromJson(it.gson, typeToken)
            }
        }

        // Same as the quiz cache, for the assignment list stored under key 2.
        playGameViewModel.getData(mContext, 2)?.observe(this) {
            hideProgress()
            if (it?.gson != null && it.gson.toString() != "null") {
                hasAssignmentListData = true
                val gson = Gson()
                val typeToken =
                    object : TypeToken<List<GameInfos>>() {}.type
                assignmentGameTypes = gson.fromJson(it.gson, typeToken)
            }
        }

        // Only the existence of a cached video list matters here, for the insert-or-update choice
        // in handleVideoListResponse.
        playGameViewModel.getData(mContext, 4)?.observe(this) {
            hideProgress()
            if (it?.gson != null && it.gson.toString() != "null") {
                hasVideoListData = true
            }
        }

        // Inside the guard the assigned expression is always true. The flag therefore turns on
        // only for a non-empty stored list and is never turned off.
        playGameViewModel.getQuestionData(mContext, 1)?.observe(this) {
            if (it?.assignmentQuestions != null && it.assignmentQuestions!!.isNotEmpty()) {
                hasSavedAssignment = it.assignmentQuestions != null
            }
        }

        playGameViewModel.getQuestionData(mContext, 2)?.observe(this) {
            if (it?.quizQuestions != null && it.quizQuestions!!.isNotEmpty()) {
                hasSavedQuiz = it.quizQuestions != null
            }
        }

        // Loads the saved request lists (type 1 for assignments, 2 for quizzes) that the sync
        // button replays.
        playGameViewModel.getSavedQuestionData(mContext, 1)?.observe(this) {
            hideProgress()
            if (it != null) {
                assignmentReq = it.savedAssignmentQuest!!
            }
        }

        playGameViewModel.getSavedQuestionData(mContext, 2)?.observe(this) {
            hideProgress()
            if (it != null) {
                quizReq = it.savedQuizQuest!!
            }
        }

        setProfileAvatarClick(mContext, binding.avatarMySchool)
        // The three requests start in this order. Only the assignment request shows the progress
        // indicator; the quiz and video calls hide it before sending.
        callToGetContentDataRequest()
        callToGetQuizDataApi()
        callApiToGetVideoList()
    }

    /**
     * Builds the navigation items from titleArr and imageArr and lays them out in a two-column
     * grid, then wires the back, My Groups and sync buttons.
     */
    private fun initializeRecyclerview() {
        itemList = ArrayList()
        for (i in titleArr.indices) {
            val navigationItem = NavigationItem()
            navigationItem.title = titleArr[i]
            navigationItem.image = imageArr[i]
            itemList!!.add(navigationItem)
        }

        val mContext = this
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        binding.rcvSubjects.layoutManager = gridLayoutManager
        adapterMySchool = MySchoolAdapter(mContext, this)
        binding.rcvSubjects.adapter = adapterMySchool
        adapterMySchool?.updateItems(itemList)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.myGroups.setOnClickListener {
            val intent = Intent(this, StudentGroupActivity::class.java)
            startActivity(intent)
        }

        // Does nothing offline. Before each saved request is sent, the score API flag is set to
        // true, and every request goes out as a separate save call. Only the quiz branch shows
        // progress.
        binding.ivSync.setOnClickListener {
            if (isConnected()) {
                assignmentReq?.let { it ->
                    for (i in it.indices) {
                        SharedPreferenceManager.updateScoreApiFlagForCall(
                            this@MySchoolActivity,
                            true
                        )
                        playGameViewModel.callToSaveQuestions(it[i])
                    }
                }
                quizReq?.let { it ->
                    showProgress()
                    for (i in it.indices) {
                        SharedPreferenceManager.updateScoreApiFlagForCall(
                            this@MySchoolActivity,
                            true
                        )
                        playGameViewModel.callToSaveQuestions(it[i])
                    }
                }
            }
        }
    }

    /**
     * Drives the assignment question chain. An accepted response is one with status true, or with
     * status not true but number_of_questions above zero. Only an accepted response advances to
     * the next game. A server error code, an unaccepted response, ERROR or TIMEOUT ends the chain
     * at the current index, with no retry.
     */
    private fun handleSaveAssignmentQResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    // A null, empty or "0" error code counts as no error; anything else is shown
                    // to the user and stops processing.
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    if (response.status == true) {
                        updateSaveQDatabase(response)
                    } else if (response.number_of_questions != null && response.number_of_questions!! > 0) {
                        updateSaveQDatabase(response)
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * Same rules as handleSaveAssignmentQResponse, applied to the quiz chain and its counter.
     */
    private fun handleSaveQuizQuestionsResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    if (response.status == true) {
                        updateSaveQuizDatabase(response)
                    } else if (response.number_of_questions != null && response.number_of_questions!! > 0) {
                        updateSaveQuizDatabase(response)
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * Example with two quiz games: the first accepted response makes the count 1, which is not 2,
     * so the request for index 1 goes out. The second makes it 2, so the record is written. When
     * quizGameTypes is null the target is 0.
     */
    private fun updateSaveQuizDatabase(response: ResponseModel) {
        saveQuiz?.add(response)
        countQuizApiCall++
        if (countQuizApiCall == quizGameTypes?.size ?: 0) {
            hideProgress()
            // The record is stored under type 2 and includes the assignment responses collected so
            // far alongside the quizzes.
            if (hasSavedQuiz) {
                playGameViewModel.updateQuestionsData(
                    this,
                    QuestionsListModel(2, saveAssignmentQ, saveQuiz)
                )
            } else {
                playGameViewModel.insertQuestionsData(
                    this,
                    QuestionsListModel(2, saveAssignmentQ, saveQuiz)
                )
            }
        } else {
            callApiToSaveQuizQuestions()
        }
    }

    /**
     * Assignment version of updateSaveQuizDatabase: the record is written under type 1 when the
     * count reaches the size of assignmentGameTypes, and otherwise the next game is requested.
     */
    private fun updateSaveQDatabase(response: ResponseModel) {
        saveAssignmentQ?.add(response)
        countAssignmentApiCall++
        if (countAssignmentApiCall == assignmentGameTypes?.size ?: 0) {
            hideProgress()
            if (hasSavedAssignment) {
                playGameViewModel.updateQuestionsData(
                    this,
                    QuestionsListModel(
                        1,
                        saveAssignmentQ,
                        saveQuiz
                    )
                )
            } else {
                playGameViewModel.insertQuestionsData(
                    this,
                    QuestionsListModel(
                        1,
                        saveAssignmentQ,
                        saveQuiz
                    )
                )
            }
        } else {
            callApiToSaveAssignmentQuestions()
        }
    }

    /**
     * Caches the video list under key 4, but only when the server returns a non-empty gameInfos
     * list. An empty list leaves any existing cache as it is.
     */
    private fun handleVideoListResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    if (response.status == true) {
                        if (response.gameInfos != null && response.gameInfos!!.isNotEmpty()) {
                            val data = Gson().toJson(response.gameInfos!!)
                            if (hasVideoListData) {
                                teacherViewModel?.updateDBData(
                                    this,
                                    DatabaseModel(4, data)
                                )
                            } else {
                                teacherViewModel?.insertDBData(
                                    this,
                                    DatabaseModel(4, data)
                                )
                            }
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
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * Replaces quizGameTypes with the server list and starts the question chain at the current
     * counter (0 on the first response). It then caches the list under key 3, by update or insert.
     */
    private fun handleQuizResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    if (response.status == true) {
                        if (response.gameInfos != null && response.gameInfos!!.isNotEmpty()) {
                            quizGameTypes = response.gameInfos
                            if (quizGameTypes != null && quizGameTypes!!.isNotEmpty()) {
                                callApiToSaveQuizQuestions()
                            }
                            val data = Gson().toJson(response.gameInfos!!)
                            if (hasQuizListData) {
                                teacherViewModel?.updateDBData(this, DatabaseModel(3, data))
                            } else {
                                teacherViewModel?.insertDBData(this, DatabaseModel(3, data))
                            }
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
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * Handles the assignment list: it is stored as assignmentGameTypes, the question chain starts,
     * and the JSON is cached under key 2.
     */
    private fun handleResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    if (response.status == true) {
                        if (response.gameInfos != null && response.gameInfos!!.isNotEmpty()) {
                            val data = Gson().toJson(response.gameInfos!!)
                            assignmentGameTypes = response.gameInfos
                            if (assignmentGameTypes != null && assignmentGameTypes!!.isNotEmpty()) {
                                callApiToSaveAssignmentQuestions()
                            }
                            if (hasAssignmentListData) {
                                teacherViewModel?.updateDBData(
                                    this,
                                    DatabaseModel(2, data)
                                )
                            } else {
                                teacherViewModel?.insertDBData(
                                    this,
                                    DatabaseModel(2, data)
                                )
                            }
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
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * Builds the save request for the game at the current counter. numWords is fixed at "100" and
     * gameMode at 2. A missing duration becomes "0". An index outside the list throws inside the
     * try and is only printed, so the chain stops. When offline nothing is sent and the chain
     * stops at that index.
     */
    private fun callApiToSaveAssignmentQuestions() {
        val position = countAssignmentApiCall
        try {
            if (isConnected()) {
                showProgress()
                val request = RequestModel()
                request.userid = SharedPreferenceManager.getUserId(this@MySchoolActivity)
                request.gameid = assignmentGameTypes?.get(position)?.contentInfo?.gameid
                request.difficultyLevel = assignmentGameTypes?.get(position)?.contentInfo?.gradeId
                request.numWords = "100"
                request.gameMode = 2
                request.gameduration =
                    (assignmentGameTypes?.get(position)?.durationGameSeconds ?: 0L).toString()
                playGameViewModel.callSaveAssignmentByGameId(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Quiz version of callApiToSaveAssignmentQuestions, indexed by countQuizApiCall and sent
     * through callSaveQuizByGameId.
     */
    private fun callApiToSaveQuizQuestions() {
        val position = countQuizApiCall
        try {
            if (isConnected()) {
                showProgress()
                val request = RequestModel()
                request.userid = SharedPreferenceManager.getUserId(this@MySchoolActivity)
                request.gameid = quizGameTypes?.get(position)?.contentInfo?.gameid
                request.difficultyLevel = quizGameTypes?.get(position)?.contentInfo?.gradeId
                request.numWords = "100"
                request.gameMode = 2
                request.gameduration =
                    (quizGameTypes?.get(position)?.durationGameSeconds ?: 0L).toString()
                playGameViewModel.callSaveQuizByGameId(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the student's content of type "Video", keyed by the stored user id as studentId.
     */
    private fun callApiToGetVideoList() {
        if (isConnected()) {
            hideProgress()
            val request = RequestModel()
            request.studentId = SharedPreferenceManager.getUserId(this@MySchoolActivity)
            request.contentType = "Video"
            teacherViewModel?.callToGetStudentVideoData(request)
        }
    }


    private fun callToGetQuizDataApi() {
        if (isConnected()) {
            hideProgress()
            val request = RequestModel()
            request.studentId = SharedPreferenceManager.getUserId(this@MySchoolActivity)
            request.contentType = "Quiz"
            teacherViewModel?.callToGetStudentQuizData(request)
        }
    }

    /**
     * Requests the student's "Assignment" content and shows progress, which handleResponse hides
     * when a result arrives.
     */
    private fun callToGetContentDataRequest() {
        if (isConnected()) {
            showProgress()
            val request = RequestModel()
            request.studentId = SharedPreferenceManager.getUserId(this@MySchoolActivity)
            request.contentType = "Assignment"
            teacherViewModel?.callToGetStudentAssignmentData(request)
        }
    }

    /**
     * Result of the sync saves. Server error codes are shown as toasts; a true status shows the
     * completion toast.
     */
    private fun handleSaveResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    if (response.status == true) {
                        CommonUtility.showShortToast("Sync is complete now.")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * Runs on every resume, so a new avatar or school chosen elsewhere shows up when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        val mContext = this
        val sharedPreferenceManager = SharedPreferenceManager
        if (sharedPreferenceManager.getUserAvatar(mContext) != null && sharedPreferenceManager.getUserAvatar(
                mContext
            ) != ""
        ) {
            CommonUtility.loadImage(
                sharedPreferenceManager.getUserAvatar(mContext), binding.avatarMySchool
            )
        }
        updateSchoolData()
    }

    /**
     * B2B users always see their B2B school name. Other users see the teacher default school only
     * when it is not null or blank; otherwise the label is hidden.
     */
    private fun updateSchoolData() {
        val mContext = this
        if (SharedPreferenceManager.isB2BUser(mContext)) {
            binding.tvSchoolName.visibility = View.VISIBLE
            binding.tvSchoolName.text = SharedPreferenceManager.getB2BSchool(mContext)
        } else {
            if (SharedPreferenceManager.getTeacherDefaultSchool(mContext)
                    .isNullOrBlank()
            ) binding.tvSchoolName.visibility = View.GONE
            else {
                binding.tvSchoolName.visibility = View.VISIBLE
                binding.tvSchoolName.text =
                    SharedPreferenceManager.getTeacherDefaultSchool(mContext)
            }
        }
    }

    /**
     * Position 0 maps to "Assignment", 2 to "Video", and every other position to "Quiz", so the
     * second cell (position 1) opens quizzes. Every case opens StudentAssignmentsActivity, passing
     * the choice as the contentType extra.
     */
    override fun onItemClick(position: Int) {
        val menuSliderTitle: String
        JumbleScapesApplication.playButtonSound()
        //Check the clicking position to go on respective activities
        when (position) {
            0 -> {
                menuSliderTitle = "Assignment"
            }

            2 -> {
                menuSliderTitle = "Video"
            }

            else -> {
                menuSliderTitle = "Quiz"
            }
        }
        val intent = Intent(this, StudentAssignmentsActivity::class.java)
        intent.putExtra("contentType", menuSliderTitle)
        startActivity(intent)

    }

    /**
     * Passed as the callback to every timeout dialog here; closing the dialog leaves the screen
     * unchanged.
     */
    override fun onTimeout(isFinish: Boolean, position: Int) {

    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onGroupItemSelect(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
    }

    override fun onGroupItemEdit(position: Int) {
    }

    /**
     * Opens MyGroupsActivity with the app's enter and exit animations.
     */
    override fun onFileUploadSuccessfully() {
        val intent = Intent(JumbleScapesApplication.applicationContext(), MyGroupsActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {
    }

    override fun onGroupCreate(groupName: String) {
    }
}
