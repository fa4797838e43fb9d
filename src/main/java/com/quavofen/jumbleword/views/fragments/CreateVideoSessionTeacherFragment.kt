/*
 * Lets a teacher assign an instructional video to a group of students by stepping through a chain
 * of choices: subject, sub subject, content type, topic, video and students, then submitting. Each
 * choice is made in a list dialog that calls back into onItemClick with a type code, and each new
 * choice clears the choices below it. Server data arrives through LiveData on two view models,
 * observed in onViewCreated; each handler hides the progress indicator and fills the lists later
 * dialogs use. The chosen values live in the selected* fields, which validation and the assign
 * request read, and -1 in selectedContentTypePos means no content type yet.
 */
package com.quavofen.jumbleword.views.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.ContentFetchRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse.ContentInfo
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.SelectTeacherGradeBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentTeacherVideoBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GroupModel
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.ActivityMyGroupsForAction
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.adapters.AdapterTeacherSubjects
import com.quavofen.jumbleword.views.adapters.AdapterVideos
import com.quavofen.jumbleword.views.dialogs.AssignemntScheduleDialog
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomListViewDialog
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.OnNewTaskClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus

/**
 * Implements several listener interfaces so its dialogs, bottom sheet and time picker can report
 * back to it. The two-argument onItemClick is the single entry point for every list selection.
 */
class CreateVideoSessionTeacherFragment : BaseFragment(), OnItemClickListener,
    TimeoutCallbackListener, OnItemClickListenerWithType,OnFileUploadListener, PositiveClickListener ,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Because binding is nullable, every view
     * access uses ?., and updates that arrive after the view is gone do nothing.
     */
    private var _binding: FragmentTeacherVideoBinding? = null
    /**
     * Assigned in onAttach, which throws if the host does not implement OnNewTaskClickListener.
     */
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    private val binding get() = _binding

    var isSecondTime = false
    var isReset = false
    private var adapterSubjects: AdapterTeacherSubjects? = null
    private var adapterVideos: AdapterVideos? = null
    var gameTypes: List<GameType>? = null
    private var levels: ArrayList<Level>? = null
    /**
     * Built in the same order as gameTypes, so a position from the subject dialog (type 1) picks
     * both the label and the GameType at that index.
     */
    private var subjectsStr: ArrayList<String>? = null
    private var subSubjectList: ArrayList<String>? = null
    private var gradeStr: ArrayList<String>? = null
    private var contentTypeStr: ArrayList<String>? = null
    private var numberOfQuestionStr: ArrayList<String>? = null
    /**
     * Built in the same order as topicList, which holds only the non-video entries, so a topic
     * dialog position indexes both lists.
     */
    private var topicStr: ArrayList<String>? = null
    private var topicList: List<ContentInfo>? = null
    private var selectedSubject: GameType? = null
    private var selectedSubSubject: String? = null
    private var selectedContentType: String? = null
    private var selectedTopic: ContentInfo? = null
    private var selectedGroup: GroupModel? = null
    private var selectedNumberOfQuestions: String? = null
    private var selectedVideo: String? = null
    /**
     * Sent as contentId in the assign request. Only a video pick (type 6) changes it, so it stays
     * "" until a video is chosen.
     */
    private var selectedVideoContId: String? = ""
    /**
     * The position in contentTypeArr: 0 is "Scholar Planet", 1 is "Own Content", and -1 means none
     * chosen. The topic row and both validators check for -1.
     */
    private var selectedContentTypePos = -1
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    /**
     * Written only by onTimeSet and set back to 0 in resetData.
     */
    private var gameScheduledTime : Long? = 0L
    /**
     * Holds only videos whose contentId is non-null. The same list object is cleared and refilled,
     * and positions from the video dialog (type 6) index it directly.
     */
    private var videosList: MutableList<VideoModel> = ArrayList()

    /**
     * The order matters because callToGetContentDataRequest treats position 1 as the teacher's own
     * content.
     */
    private val contentTypeArr = arrayOf(
        "Scholar Planet",
        "Own Content"
    )

    /**
     * Copied into numberOfQuestionStr by makeDataSubject and read by the type 5 selection.
     */
    private val numberOfQuestionArr = arrayOf(
        "10",
        "20",
        "30",
        "40",
        "50",
        "60",
        "70",
        "80",
        "90",
        "100"
    )

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it is created on first
     * access in onViewCreated and is shared by every observer and request here.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            PlayGameViewModel::class.java
        )
    }

    /**
     * Provides the content fetch and the assign call. Its LiveData is observed in onViewCreated.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            TeacherViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the root view itself.
        _binding = FragmentTeacherVideoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before any request is made so the first responses are caught.
        // Tying them to viewLifecycleOwner stops delivery once the view is destroyed.
        playGameViewModel.response.observe(viewLifecycleOwner) {
            handleSubjectResponse(it)
        }
        playGameViewModel.responseGrades.observe(viewLifecycleOwner) {
            handleGradesResponse(it)
        }
        playGameViewModel.responseVideoList.observe(viewLifecycleOwner) {
            handleVideosResponse(it)
        }
        playGameViewModel.subSubjectData.observe(viewLifecycleOwner) {
            handleNewSubSubjectListResponse(it)
        }
        // Null emissions are skipped, so only real Resource values reach handleResponse.
        teacherViewModel.contentFetchData.observe(viewLifecycleOwner) {
            if (it != null) {
                handleResponse(it)
            }
        }
        teacherViewModel.responseSimple.observe(viewLifecycleOwner){
            handleAssignResponse(it!!)
        }
        // Click listeners and the fixed content type list must exist before the subject request.
        // Its response calls setDefaultValue, which writes to views.
        initializeRecyclerview()
        callToGetHomeDataRequest()
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        binding?.videoAvatar?.let { setProfileAvatarClick(requireContext(), it) }

        // B2B users get no grade row and no grade request. The grade is then whatever
        // CommonUtility.getSelectedGradeData and the stored student grade already hold.
        if(SharedPreferenceManager.isB2BUser(this@CreateVideoSessionTeacherFragment.requireContext())){
            binding?.selectedVideoGrade?.visibility = View.GONE
            binding?.videoDropDownArrow?.visibility = View.GONE
        }
        else {
            // The grades response fills levels, which the grade bottom sheet needs. Without it the
            // sheet is given null.
            callToGetGrade()
        }
    }

    /**
     * The bottom sheet receives levels as loaded by handleGradesResponse. After a pick, the grade
     * is read back from CommonUtility rather than from the callback argument.
     */
    private fun openGradeSelectionSheet() {
        SelectTeacherGradeBottomSheet(
            requireActivity(),
            object : StudentGradeCallBack {
                override fun selectedGrade(grade: String) {
                    val selectedGradesModel = CommonUtility.getSelectedGradeData()
                    binding?.selectedVideoGrade?.text = selectedGradesModel?.levelText
                    // Other subscribers receive the new grade model. The selections are then
                    // cleared and subjects fetched again, because the subject list depends on the
                    // grade.
                    EventBus.getDefault().post(selectedGradesModel)
                    resetData()
                    setDefaultValue()
                    callToGetHomeDataRequest()
                }

            },
            levels
        ).show(requireActivity().supportFragmentManager, "selectgradebottomsheet")
    }

    /**
     * Does nothing when offline. Otherwise it shows progress, which
     * handleNewSubSubjectListResponse hides, and sends the subject and the grade from the stored
     * student grade JSON. A missing grade or subject is sent as "".
     */
    private fun callSubSubjectApi() {
        if (isConnected()) {
            showProgress()
            val requestItem = RequestModel()
            requestItem.subjectId = selectedSubject?.gameType
            // The stored grade is parsed as a GameType only to read its levelID. If nothing is
            // stored, the parse gives null and gradeId stays unset.
            val grade = Gson().fromJson(
                SharedPreferenceManager.getStudentGrade(requireContext()),
                GameType::class.java
            )
            if (grade != null) {
                requestItem.gradeId = grade.levelID
            }

            playGameViewModel.callNewSubSubjectList(
                requestItem.gradeId ?: "",
                requestItem.subjectId ?: ""
            )
        }
    }

    /**
     * An errorcode that is non-empty and not "0" counts as a failure and only shows the message.
     * Otherwise a non-empty detailNames list opens the sub subject dialog (type 2), and an empty
     * one selects "All" directly.
     */
    private fun handleSubSubjectListResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { resultData ->
                    if (!resultData.errorcode.isNullOrEmpty() && resultData.errorcode != "0") {
                        CommonUtility.showLongToast(resultData.message ?: "")
                    } else if (!resultData.detailNames.isNullOrEmpty() && resultData.detailNames?.size!! > 0) {
                        subSubjectList = resultData.detailNames
                        CustomListViewDialog(requireContext()).showCustomDialog(
                            subSubjectList!!,
                            2,
                            "Select Sub Subject",
                            this
                        )
                    } else {
                        binding?.tvSubSubject?.text = "All"
                        selectedSubSubject = "All"
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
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
     * Handles the sub subject list that callSubSubjectApi requests. If the call fails or returns
     * an empty list, "All" is selected without a dialog, which still satisfies the sub subject
     * checks on later rows. Errors only hide progress and show no message.
     */
    private fun handleNewSubSubjectListResponse(response: Resource<SubSubjectListResponse>) {
        when (response.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { resultData ->
                    if (resultData.success) {
                        if (!resultData.data.isNullOrEmpty()) {
                            // A copy is taken so type 2 positions index a list this fragment owns.
                            subSubjectList = ArrayList(resultData.data)
                            CustomListViewDialog(requireContext()).showCustomDialog(
                                subSubjectList!!,
                                2,
                                "Select Sub Subject",
                                this
                            )
                        } else {
                            binding?.tvSubSubject?.text = "All"
                            selectedSubSubject = "All"
                        }
                    } else {
                        binding?.tvSubSubject?.text = "All"
                        selectedSubSubject = "All"
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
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
     * Wires the click listener of every selection row and fills the content type and question
     * count lists. It does no data loading.
     */
    private fun initializeRecyclerview() {
        binding?.parentVideoGrade?.setOnClickListener {
            openGradeSelectionSheet()
        }

        makeDataSubject()

        binding?.ivBack?.setOnClickListener {
            (requireActivity() as HomeTeacherActivity).onBackPressed()
        }

        // subjectsStr stays null until handleSubjectResponse runs, so an earlier tap does nothing.
        binding?.llSubject?.setOnClickListener {
            subjectsStr?.let { list ->
                CustomListViewDialog(requireContext()).showCustomDialog(
                    list,
                    1,
                    "Select Subject",
                    this
                )
            }
        }
        // This row drives the sub subject choice. It needs a subject because callSubSubjectApi
        // sends the subject id.
        binding?.llGrade?.setOnClickListener {
            if (selectedSubject != null) {
                callSubSubjectApi()

            } else {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }
        // Choices must be made in order: subject, then sub subject, then content type. If the
        // content fetch found no topics, topicStr can still be null and the tap shows nothing.
        binding?.llTopic?.setOnClickListener {
            if (selectedSubject != null) {
                if (selectedSubSubject != null) {
                    if (selectedContentTypePos != -1) {
                        topicStr?.let { list ->
                            CustomListViewDialog(requireContext()).showCustomDialog(
                                list,
                                3,
                                "Select Topic",
                                this
                            )
                        }
                    } else {
                        CommonUtility.showLongToast("Please select content type first.")
                    }
                } else {
                    CommonUtility.showLongToast("Please select sub subject first.")
                }
            } else {
                CommonUtility.showLongToast("Please select subject first.")
            }


        }

        // contentTypeStr is filled in makeDataSubject before any click can happen, so it is
        // non-null here.
        binding?.llContentType?.setOnClickListener {
            if (selectedSubject != null) {
                if (selectedSubSubject != null) {
                    CustomListViewDialog(requireContext()).showCustomDialog(
                        contentTypeStr!!,
                        4,
                        "Select Content Type",
                        this
                    )
                } else {
                    CommonUtility.showLongToast("Please select sub subject first.")
                }
            } else {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }

        binding?.llAddStudents?.setOnClickListener {
            val intent =
                Intent(JumbleScapesApplication.applicationContext(), ActivityMyGroupsForAction::class.java)
            // onActivityResult updates the student label only when the returned intent carries
            // callType "TeacherContent", so the picker activity has to send this value back.
            intent.putExtra("callType", "TeacherContent")
            // The selected group comes back in onActivityResult
            startActivityForResult(intent, 87)
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        }

        // The titles are rebuilt from videosList on every tap. Validation runs before the empty
        // check, so a missing earlier choice is reported instead of "Video not found."
        binding?.llVideo?.setOnClickListener {
            val list = ArrayList<String>()
            for (key in videosList.indices) {
                list.add("${videosList[key].title}")
            }

            if (isAllFieldValid()) {
                if (list.isNotEmpty()) {
                    CustomListViewDialog(requireContext()).showCustomDialog(
                        list,
                        6,
                        "Select Video",
                        this
                    )
                } else {
                    CommonUtility.showLongToast("Video not found.")
                }
            }

        }

        binding?.tvSubmit?.setOnClickListener {
            callToAssignContent()
        }
    }

    /**
     * Checks in chain order and reports only the first missing choice. The video and students are
     * not checked here.
     */
    private fun isAllFieldValid() : Boolean {
        if (selectedSubject == null) {
            CommonUtility.showLongToast("Please select subject first.")
            return false
        } else if (selectedSubSubject == null) {
            CommonUtility.showLongToast("Please select sub subject first.")
            return false
        } else if (selectedContentTypePos == -1) {
            CommonUtility.showLongToast("Please select content type first.")
            return false
        } else if (selectedTopic == null) {
            CommonUtility.showLongToast("Please select topic first.")
            return false
        } else {
            return true
        }
    }

    /**
     * Sends nothing unless every choice is made and the device is online. The result comes back
     * through responseSimple to handleAssignResponse.
     */
    private fun callToAssignContent() {
        if(checkForField() && isConnected()) {
            showProgress()

            val requestItem = RequestModel()
            requestItem.teacherId = "${SharedPreferenceManager.getUserId(context)}"
            val mobileList = ArrayList<String>()
            // checkForField has already made sure groupMembers is non-empty. Each member's userid
            // becomes one entry of studentIds.
            for(key in selectedGroup?.groupMembers!!){
                mobileList.add(key.userid!!)
            }
            requestItem.studentIds = mobileList
            // Always "Video" here, because the content type selection (type 4) sets it to that for
            // either position.
            requestItem.contentType = selectedContentType
            requestItem.contentId = selectedVideoContId
            // The submission time is one hundred calendar years after the current moment. For
            // example, a call made at millisecond T sends T plus one hundred years in
            // milliseconds.
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 100)
            requestItem.submissionTime = cal.timeInMillis

            teacherViewModel?.callToAssignContent(requestItem)
        }
    }

    /**
     * Same order as isAllFieldValid, plus a video title and at least one group member. Its
     * messages are worded differently from isAllFieldValid's.
     */
    private fun checkForField() : Boolean {
        if(selectedSubject == null) {
            CommonUtility.showLongToast("Please select subject.")
            return false
        } else if (selectedSubSubject == null) {
            CommonUtility.showLongToast("Please select sub subject.")
            return false
        } else if (selectedContentTypePos == -1) {
            CommonUtility.showLongToast("Please select content type.")
            return false
        } else if (selectedTopic == null) {
            CommonUtility.showLongToast("Please select topic.")
            return false
        } else if (selectedVideo.isNullOrEmpty()) {
            CommonUtility.showLongToast("Please select video.")
            return false
        } else if(selectedGroup?.groupMembers.isNullOrEmpty()){
            CommonUtility.showLongToast("Please select student to assign.")
            return false
        }
        else{
            return true
        }
    }

    /**
     * Copies the fixed arrays into mutable lists because the list dialog takes a list of strings.
     */
    fun makeDataSubject() {

        contentTypeStr = ArrayList()
        for (i in contentTypeArr.indices) {
            contentTypeStr?.add(contentTypeArr[i])
        }

        numberOfQuestionStr = ArrayList()
        for (i in numberOfQuestionArr.indices) {
            numberOfQuestionStr?.add(numberOfQuestionArr[i])
        }
    }

    /**
     * requestCode is not checked. Any RESULT_OK result that carries a GroupModel under
     * "selectedStudents" replaces selectedGroup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == Activity.RESULT_OK){
            val selectedStudent: GroupModel? = if (data != null) {
                // From API 33 the typed getParcelableExtra is used. Older versions use the
                // deprecated untyped call with a safe cast, so a value of another type becomes
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("selectedStudents", GroupModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("selectedStudents") as? GroupModel
                }
            } else null

            if (selectedStudent != null){
                // Reads the same extra again to store it. data is non-null here because
                // selectedStudent could only be non-null when data was.
                selectedGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data!!.getParcelableExtra("selectedStudents", GroupModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                   data!!.getParcelableExtra<Parcelable>("selectedStudents") as? GroupModel
                }

                if(data.getStringExtra("callType") != null && data.getStringExtra(
                        "callType").equals("TeacherContent")){
                    binding?.llAddStudents?.backgroundTintList = ColorStateList.valueOf(requireContext().resources.getColor(
                        R.color.circle_color))

                    // Picks the plural by member count: 3 members give "3 Students added", 1 gives
                    // "1 Student added", and an empty group gives "0 Student added".
                    if((selectedGroup?.groupMembers?.size ?: 0) > 1){
                        binding?.tvSelectStudents?.text = "${selectedGroup?.groupMembers?.size ?: 0} Students added"
                    }
                    else{
                        binding?.tvSelectStudents?.text = "${selectedGroup?.groupMembers?.size ?: 0} Student added"
                    }
                }
            }
        }
    }

    /**
     * Refreshes the avatar each time the fragment returns to the foreground, for example after the
     * profile was changed on another screen.
     */
    override fun onResume() {
        super.onResume()
        binding?.videoAvatar?.let { updateProfileAvatar(requireContext(), it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Fails fast at attach time if the host is not an OnNewTaskClickListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onNewTaskClickListener = if (context is OnNewTaskClickListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
    }

    /**
     * Loads the topics for the current subject, sub subject and grade after a content type is
     * chosen. The result arrives in handleResponse through contentFetchData.
     */
    private fun callToGetContentDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestItem = RequestModel()
            requestItem.userId =
                if (selectedContentTypePos == 1) "" + SharedPreferenceManager.getUserId(
                    context
                ) else "scholarplanet"

            val createdStatusList = ArrayList<String>()
            createdStatusList.add("A")
            requestItem.createdStatus = createdStatusList

            requestItem.subjectId = selectedSubject?.gameType
            requestItem.gradeId = CommonUtility.getSelectedGradeData()?.levelID

            // A sub subject of "All" is sent as "", while any other name, for example "Algebra",
            // is sent as is. The grade comes from CommonUtility, not from SharedPreferences.
            val request = ContentFetchRequest(
                requestItem.subjectId ?: "",
                if (selectedSubSubject != "All") (selectedSubSubject ?: "") else "",
                "Assignment",
                listOf("A"),
                requestItem.gradeId ?: "",
                false
            )
            teacherViewModel.callToGetContentFetchRequest(request)
        }
    }

    /**
     * Requests the subject list. handleSubjectResponse fills gameTypes and subjectsStr from the
     * result.
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestItem = RequestModel()
            requestItem.userid = "" + SharedPreferenceManager.getUserId(context)
            // If no grade is stored, ?.levelID gives null and toString() turns it into the string
            // "null", which is then sent as gradeid.
            requestItem.gradeid = Gson().fromJson(
                SharedPreferenceManager.getStudentGrade(context),
                GameType::class.java
            )?.levelID.toString()
            playGameViewModel?.callToGetGameType(requestItem)
        }
    }

    /**
     * Called from onViewCreated before any subject is chosen, so gameTypeId is null on that call.
     * It shows no progress.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            val requestItem = RequestModel()
            requestItem.userid = SharedPreferenceManager.getUserId(context)
            requestItem.gameTypeId = selectedSubject?.gameType
            playGameViewModel?.callToGetGradesNew(requestItem)
        }
    }

    /**
     * An errorcode other than "0" shows the server message. Otherwise a status of true shows the
     * scheduled dialog with this fragment as its listener, and any other status shows nothing.
     */
    private fun handleAssignResponse(response: Resource<ResponseModel?>) {
        when (response.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { resultData ->
                    if (!resultData.errorcode.isNullOrEmpty() && resultData.errorcode != "0") {
                        CommonUtility.showLongToast(response.data?.message ?: "")
                    } else{
                        if(resultData.status == true) {
                            AssignemntScheduleDialog(requireContext()).showDialog(
                                this,"Assignment Scheduled",
                                "Do you want to schedule another instructional video?"
                            )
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
     * On success with entries, topics are filtered and labelled without opening a dialog; the
     * topic row opens it. With no entries, the content type and topic are cleared so the user has
     * to pick the content type again. A null payload shows a generic error.
     */
    private fun handleResponse(response: Resource<ContentFetchResponse?>) {
        when (response.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { resultData ->
                    if (!resultData.contentInfos.isNullOrEmpty()) {
                        // If every entry is a video, topicList and topicStr end up empty and no
                        // "No topic found" dialog is shown.
                        topicList = getFilteredTopic(resultData.contentInfos!!)
                        topicStr = ArrayList()
                        for (i in topicList!!.indices) {
                            topicStr?.add(topicList!![i].topic!!)
                        }
                    }
                    else{
                        binding?.tvContentType?.text = "Select"
                        binding?.tvTopic?.text = "Select"
                        selectedContentType = null
                        selectedContentTypePos = -1
                        selectedTopic = null
                        CommonErrorMessageDialog(requireContext()).showDialog(
                            "No topic found", this
                        )
                    }
                } ?: kotlin.run {
                    CommonUtility.showLongToast(getString(R.string.something_went_wrong))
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
     * Keeps entries whose conttype is set and is not "video" in any letter case. For example,
     * "VIDEO" and null are dropped, and any other value is kept in its original order.
     */
    private fun getFilteredTopic(list: List<ContentInfo>): MutableList<ContentInfo> {
        val newList = mutableListOf<ContentInfo>()

        for (i in list.indices) {
            if (list[i].conttype != null) {
                if (!(list[i].conttype?.equals("video", true) == true)) {
                    newList.add(list[i])
                }
            }
        }
        return newList
    }

    /**
     * On success, rebuilds subjectsStr in gameTypes order and clears the chain so no old position
     * points into the replaced list. An empty list leaves the earlier data in place.
     */
    private fun handleSubjectResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { resultData ->
                    if (!resultData.errorcode.isNullOrEmpty() && resultData.errorcode != "0") {
                        CommonUtility.showLongToast(response.data?.message ?: "")
                    } else if (!resultData.gameTypes.isNullOrEmpty() && resultData.gameTypes?.size!! > 0) {
                        gameTypes = response.data?.gameTypes
                        subjectsStr = ArrayList()
                        for (i in gameTypes!!.indices) {
                            subjectsStr?.add(gameTypes!![i].gameText!!)
                        }

                        setDefaultValue()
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
     * Clears only the subject chain and its labels. The video, group, date and time are left as
     * they are.
     */
    private fun setDefaultValue() {
        binding?.tvSubject?.text = "Select"
        binding?.tvSubSubject?.text = "Select"
        binding?.tvContentType?.text = "Select"
        binding?.tvTopic?.text = "Select"
        selectedSubject = null
        selectedSubSubject = null
        selectedContentType = null
        selectedContentTypePos = -1
        selectedTopic = null
    }

    /**
     * Shows an empty label when no grade is selected.
     */
    private fun setGradeData() {
        val selectedGradesModel = CommonUtility.getSelectedGradeData()
        binding?.selectedVideoGrade?.text = selectedGradesModel?.levelText.orEmpty()
    }

    /**
     * Stores levels for the grade bottom sheet and clears the sub subject chain. resetData then
     * also clears the subject, group and video. A response without levels changes nothing.
     */
    private fun handleGradesResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { resultData ->
                    if (!resultData.errorcode.isNullOrEmpty() && resultData.errorcode != "0") {
                        CommonUtility.showLongToast(response.data?.message ?: "")
                    } else if (!resultData.levels.isNullOrEmpty() && resultData.levels!!.size > 0) {
                        levels = response.data?.levels
                        gradeStr = ArrayList()
                        for (i in levels!!.indices) {
                            // gradeStr holds the level texts in the same order as levels.
                            gradeStr!!.add(levels!![i].levelText!!)
                        }

                        binding?.tvSubSubject?.text = "Select"
                        binding?.tvContentType?.text = "Select"
                        binding?.tvTopic?.text = "Select"
                        selectedSubSubject = null
                        selectedContentType = null
                        selectedContentTypePos = -1
                        selectedTopic = null
                        setGradeData()
                        resetData()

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
     * The one-argument callback only plays the button sound.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()

    }

    // type tells which list dialog the selection came from
    override fun onItemClick(position: Int, type: Int?) {
        // Type codes: 1 is subject, 2 is sub subject, 4 is content type, 3 is topic, 5 is question
        // count and 6 is video. Each branch clears the choices below it before any new request is
        // made.
        when (type) {
            1 -> {
                // A new subject clears every step below it.
                setDefaultValue()
                binding?.tvSubject?.text = subjectsStr!![position]
                selectedSubject = gameTypes!![position]
                selectedVideo = ""
                binding?.selectVideo?.text = "Select video"
            }
            // A new sub subject makes the topic list out of date, so the content type must be
            // chosen again to fetch topics.
            2 -> {
                binding?.tvSubSubject?.text = subSubjectList!![position]
                selectedSubSubject = subSubjectList!![position]
                binding?.tvContentType?.text = "Select"
                binding?.tvTopic?.text = "Select"
                selectedContentType = null
                selectedContentTypePos = -1
                selectedTopic = null
            }
            // The position is stored for the request's content owner, and selectedContentType is
            // always "Video". This selection starts the topic fetch.
            4 -> {
                selectedContentTypePos = position
                selectedContentType = "Video"
                binding?.tvContentType?.text = contentTypeStr!![position]
                binding?.tvTopic?.text = "Select"
                selectedTopic = null
                callToGetContentDataRequest()
            }
            // Clears any earlier video before the fetch because the video list depends on the
            // topic.
            3 -> {
                binding?.tvTopic?.text = topicStr!![position]
                selectedTopic = topicList!![position]
                selectedVideo = ""
                binding?.selectVideo?.text = "Select video"
                callToGetVideos()
            }
            5 -> {
                binding?.selectVideo?.text = numberOfQuestionStr!![position]
                selectedNumberOfQuestions = numberOfQuestionStr!![position]
            }
            // The title is what checkForField tests, and the contentId is what the assign request
            // sends.
            6 -> {
                binding?.selectVideo?.text = videosList[position].title
                selectedVideo = videosList[position].title
                selectedVideoContId = videosList[position].contentId
            }
        }
    }

    /**
     * Uses the grade from CommonUtility together with the chosen subject and topic.
     * handleVideosResponse receives the list.
     */
    private fun callToGetVideos() {
        if (isConnected()) {
            showProgress()
            val requestItem = RequestModel()
            requestItem.gradeId = CommonUtility.getSelectedGradeData()?.levelID
            requestItem.gameTypeId = selectedSubject?.gameType
            requestItem.topic = selectedTopic?.topic
            playGameViewModel.callToVideosList(requestItem)
        }
    }

    /**
     * Only videos with a non-null contentId are kept. For example, three objects with one null id
     * leave two entries. If videoObjects is null, the previous videosList stays.
     */
    private fun handleVideosResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                if (response.data?.videoObjects != null) {
                    val list = ArrayList<VideoModel>()
                    for (i in 0 until response.data.videoObjects!!.size) {
                        if (response.data.videoObjects!![i].contentId != null) {
                            list.add(response.data.videoObjects!![i])
                        }
                    }
                    // Clearing and refilling keeps the same list object, so anything holding
                    // videosList sees the new items.
                    videosList?.clear()
                    videosList?.addAll(list)

                    adapterVideos?.updateItems(videosList)
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireActivity()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }

    /**
     * Leaves this screen through the host activity, then posts a RefreshData event for other
     * subscribers.
     */
    override fun onFileUploadSuccessfully() {
        (requireActivity() as HomeTeacherActivity).onBackPressed()
        EventBus.getDefault().post(RefreshData())
    }

    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {
        resetData()
    }

    /**
     * Clears every selection, including scheduling and students, then resets the labels through
     * setDefaultValue. The student label text is left unchanged.
     */
    private fun resetData() {
        selectedSubject = null
        selectedSubSubject = null
        selectedContentType = null
        selectedTopic = null
        selectedDate = null
        selectedTime = null
        gameScheduledTime = 0L
        selectedGroup = null
        selectedVideo = ""
        setDefaultValue()
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onPositiveClick() {
    }

    /**
     * The time label has no zero padding: hour 9 and minute 5 give "9 : 5". The seconds argument
     * is not used.
     */
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        val c = Calendar.getInstance()

        val strTime = String.format("%d : %d", hourOfDay, minute)
        selectedTime = strTime

        // selectedDate is read as day/month/year and parsed to midnight of that day. The chosen
        // hour and minute are then set on top, so seconds stay zero.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        c.time = dateFormat.parse(selectedDate)
        c[Calendar.HOUR_OF_DAY] = hourOfDay
        c[Calendar.MINUTE] = minute
        Log.e("time in millis", "" + c.timeInMillis)

        gameScheduledTime = c.timeInMillis
    }

}
