/*
 * Drives a teacher's form for scheduling an assignment. The teacher picks a subject, sub subject,
 * content type, topic, submission date and time, question count and a student group through list
 * dialogs, pickers and a group-selection activity, and the form then sends them as one assign
 * request. Network results arrive through LiveData observers registered in onViewCreated, and each
 * handler fills the parallel display and model lists that onItemClick later indexes by dialog type
 * codes 1 to 5. Fragment arguments choose between a blank form, a form prefilled from a
 * GiveAssignmentDataModel, and a partly locked form prefilled from a ContinueAssignTestModel. The
 * selected* fields are the shared state: picking an earlier field clears the later ones, and
 * checkForField must pass before callToAssignContent builds the request.
 */
package com.quavofen.jumbleword.views.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.ContentFetchRequest
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.SelectTeacherGradeBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentTeacherAssignmentBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AssignedAssignmentForCompetencyCheck
import com.quavofen.jumbleword.models.ContinueAssignTestModel
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GiveAssignmentDataModel
import com.quavofen.jumbleword.models.GroupModel
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.ActivityMyGroupsForAction
import com.quavofen.jumbleword.views.activities.CreateAssignmentTeacherActivity
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.dialogs.AssignemntScheduleDialog
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomListViewDialog
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is itself the listener for the list dialogs, the time picker, the timeout dialog,
 * the upload callbacks and the schedule dialog, so every callback reads and writes the same
 * selection fields below.
 */
class CreateAssignmentTeacherFragment : BaseFragment(), OnItemClickListener,
    TimeoutCallbackListener, OnItemClickListenerWithType, OnFileUploadListener,
    PositiveClickListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Filled from the last successful subject response, and index i matches subjectsStr[i];
     * onItemClick type 1 depends on that alignment to map a tapped label back to its GameType.
     */
    var gameTypes: List<GameType>? = null
    /**
     * One label per entry in levels, rebuilt on each successful grade response.
     */
    private var gradeStr: ArrayList<String>? = null
    /**
     * Sub subject names shown by dialog type 2; onItemClick type 2 indexes this same list, so it
     * must not change between showing the dialog and handling the tap.
     */
    private var subSubjectList: ArrayList<String>? = null
    private var selectedSubject: GameType? = null
    /**
     * The value "All" means no filter and is sent as an empty string in
     * callToGetContentDataRequest.
     */
    private var selectedSubSubject: String? = null
    private var selectedContentType: String? = null
    private var selectedTopic: ContentFetchResponse.ContentInfo? = null
    private var topicList: List<ContentFetchResponse.ContentInfo>? = null
    /**
     * Date in dd/MM/yyyy form from the date picker; null until a date is picked and again after
     * resetData. onTimeSet parses it back, so the format must stay in step with that parser.
     */
    private var selectedDate: String? = null
    /**
     * Display string of the picked time, such as "16 : 05"; picking a new date sets it back to
     * null so a time has to be chosen again.
     */
    private var selectedTime: String? = null
    /**
     * Epoch milliseconds of the chosen date and time in the device time zone. Zero means no time
     * has been picked, and checkForField rejects that.
     */
    private var gameScheduledTime: Long? = 0L
    /**
     * One of the question-count strings (or "90" for the JEE grade), turned into an Int only when
     * the request is built.
     */
    private var selectedNumberOfQuestions: String? = null
    /**
     * Group whose members become the studentIds of the request; it comes from the group activity
     * result or from the continue model.
     */
    private var selectedGroup: GroupModel? = null
    private var contentTypeStr: ArrayList<String>? = null
    /**
     * Evaluated on first use in makeDataSubject from the fragment arguments. A continue model with
     * a topicId gives the two regular options, a continue model without a topicId gives only
     * "Competency Test", and no continue model gives the two regular options.
     */
    private val contentTypeArr: Array<String> by lazy {
        if (arguments != null && arguments?.containsKey("continueAssignTestModel") == true) {
            if (arguments?.getParcelable<ContinueAssignTestModel>(
                    "continueAssignTestModel"
                )?.topicId != null
            ) {
                arrayOf("Scholar Planet", "Own Content")
            } else {
                arrayOf("Competency Test")
            }
        } else {
            arrayOf("Scholar Planet", "Own Content")
        }
    }
    /**
     * Ten fixed question counts from 10 to 100 in steps of 10, copied into numberOfQuestionStr for
     * the dialog.
     */
    private val numberOfQuestionArr = arrayOf("10", "20", "30", "40", "50", "60", "70", "80", "90", "100")
    private var numberOfQuestionStr: ArrayList<String>? = null
    private var topicStr: ArrayList<String>? = null
    /**
     * Index into contentTypeStr of the chosen content type, with -1 meaning none chosen; the topic
     * dialog and checkForField both test it against -1.
     */
    private var selectedContentTypePos: Int = -1
    /**
     * Grade levels from the grade response, passed to the grade bottom sheet.
     */
    private var levels: ArrayList<Level>? = null
    /**
     * Scoped to this fragment through the shared factory and created on first access, which is the
     * observer setup in onViewCreated.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java]
    }
    private var subjectsStr: ArrayList<String>? = null
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through safe calls, so a
     * network callback that arrives without a view leaves the UI untouched while still updating
     * the selection fields.
     */
    private var _binding: FragmentTeacherAssignmentBinding? = null
    private val binding: FragmentTeacherAssignmentBinding?
        get() = _binding
    /**
     * Turns true once the teacher picks a grade in the bottom sheet. From then on, sub subject and
     * content requests take the grade from the stored grade data instead of the continue model.
     */
    private var initiallyPresetGradeReset = false
    /**
     * Set from the arguments in onViewCreated; a non-null value switches the prefill, request and
     * reset branches throughout the fragment.
     */
    private var continueAssignTestModel: ContinueAssignTestModel? = null
    /**
     * True when the picked date equals today, which makes setScheduledTime start the time picker
     * at least two hours ahead.
     */
    private var hasSelectedCurrentDate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        _binding = FragmentTeacherAssignmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone so later callbacks cannot touch stale
        // views.
        _binding = null
    }

    /**
     * Observers are registered first so that responses to the requests fired below are delivered.
     * initializeRecyclerview builds contentTypeStr through makeDataSubject, and it must run before
     * either setPrefillValues, because both read contentTypeStr[0].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playGameViewModel.response.observe(viewLifecycleOwner) { response ->
            handleSubjectResponse(response)
        }
        playGameViewModel.subSubjectData.observe(viewLifecycleOwner) { response ->
            handleNewSubSubjectListResponse(response)
        }
        playGameViewModel.responseGrades.observe(viewLifecycleOwner) { response ->
            handleGradesResponse(response)
        }
        teacherViewModel.responseSimple.observe(viewLifecycleOwner) { response ->
            handleAssignResponse(response!!)
        }
        teacherViewModel.contentFetchData.observe(viewLifecycleOwner) { response ->
            response?.let {
                handleResponse(it)
            }
        }
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        binding?.avatar?.let {
            setProfileAvatarClick(requireContext(), it)
        }
        // B2B users get no grade row and no grade fetch; for others, the grade response drives
        // setGradeData and, on a blank form, resetData.
        if (SharedPreferenceManager.isB2BUser(requireContext())) {
            binding?.selectedGrade?.visibility = View.GONE
            binding?.dropDownArrow?.visibility = View.GONE
        } else {
            callToGetGrade()
        }
        if (arguments != null) {
            // This prefill sets only the selection fields and labels. Subjects are still loaded by
            // callToGetHomeDataRequest below unless a continue model is also present.
            if (arguments?.containsKey("giveAssignmentDataModel") == true) {
                val pos: GiveAssignmentDataModel? =
                    arguments?.getParcelable("giveAssignmentDataModel")
                pos?.gameType?.let {
                    setPrefillValues(it)
                }
            }
            // Continue mode retitles the screen, prefills and locks fields, and loads subjects for
            // the model's grade through callToGetSubjectData rather than the stored student grade.
            if (arguments?.containsKey("continueAssignTestModel") == true) {
                binding?.title?.text = getString(R.string.competency_test)
                val pos: ContinueAssignTestModel? =
                    arguments?.getParcelable("continueAssignTestModel")
                pos?.let {
                    continueAssignTestModel = it
                    setPrefillValues(it)
                    callToGetSubjectData()
                }
            } else {
                callToGetHomeDataRequest()
            }
        } else {
            callToGetHomeDataRequest()
        }
    }

    /**
     * Same request as callToGetHomeDataRequest except that the grade id comes from the continue
     * model. The result goes to handleSubjectResponse, which keeps the prefilled values because
     * the continue argument is present.
     */
    private fun callToGetSubjectData() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            requestModel.gradeid = continueAssignTestModel?.gradeId
            playGameViewModel.callToGetGameType(requestModel)
        }
    }

    /**
     * Shows the continue model's grade name in continue mode, otherwise the level text of the
     * current selected grade data, or an empty label when that is null.
     */
    private fun setGradeData() {
        if (arguments != null && arguments?.containsKey("continueAssignTestModel") == true) {
            binding?.selectedGrade?.text = continueAssignTestModel?.gradeName
        } else {
            val level = CommonUtility.getSelectedGradeData()?.levelText ?: ""
            binding?.selectedGrade?.text = level
        }
    }

    /**
     * The callback marks the grade as reset by the teacher, shows the new grade, posts the grade
     * data on the default EventBus, clears the whole form and reloads subjects for that grade.
     */
    private fun openGradeSelectionSheet() {
        val studentGradeCallBack: StudentGradeCallBack = object : StudentGradeCallBack {
            override fun selectedGrade(grade: String) {
                initiallyPresetGradeReset = true
                val selectedGradeData = CommonUtility.getSelectedGradeData()
                binding?.selectedGrade?.text = selectedGradeData?.levelText
                EventBus.getDefault().post(selectedGradeData)
                resetData()
                setDefaultValue()
                callToGetHomeDataRequest()
            }
        }
        SelectTeacherGradeBottomSheet(
            requireActivity(), studentGradeCallBack, levels
        ).show(requireActivity().supportFragmentManager, "selectgradebottomsheet")
    }

    /**
     * Fetches the sub subjects of selectedSubject. Before any grade reset in continue mode, the
     * grade comes from the model; otherwise it is levelID from the stored student grade JSON. The
     * result reaches handleNewSubSubjectListResponse.
     */
    private fun callSubSubjectApi() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            if (!initiallyPresetGradeReset && continueAssignTestModel != null) {
                requestModel.subjectId = selectedSubject?.gameType
                requestModel.gradeId = continueAssignTestModel?.gradeId
            } else {
                requestModel.subjectId = selectedSubject?.gameType
                val gameType = Gson().fromJson(
                    SharedPreferenceManager.getStudentGrade(requireContext()),
                    GameType::class.java
                )
                // When the stored grade does not parse to a GameType, gradeId stays null and an
                // empty string is sent.
                gameType?.let { requestModel.gradeId = it.levelID }
            }
            playGameViewModel.callNewSubSubjectList(requestModel.gradeId ?: "", requestModel.subjectId ?: "")
        }
    }

    /**
     * Handles a ResponseModel-shaped sub subject result. An errorcode that is null, empty or "0"
     * counts as success; a non-empty detailNames list opens dialog type 2, and an empty one sets
     * the sub subject to "All".
     */
    private fun handleSubSubjectListResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { data ->
                    if (data.errorcode == null || data.errorcode == "" || data.errorcode == "0") {
                        if (data.detailNames != null && data.detailNames?.size!! > 0) {
                            subSubjectList = data.detailNames
                            subSubjectList?.let { list ->
                                CustomListViewDialog(requireContext()).showCustomDialog(
                                    list,
                                    2,
                                    "Select Sub Subject",
                                    this
                                )
                            }
                        } else {
                            binding?.subSubject?.text = "All"
                            selectedSubSubject = "All"
                        }
                    } else {
                        CommonUtility.showLongToast(data.message ?: "")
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

            else -> {}
        }
    }

    /**
     * A successful result with names opens dialog type 2. An empty list or success set to false
     * both fall back to "All", so the teacher can continue to the content type without choosing a
     * sub subject.
     */
    private fun handleNewSubSubjectListResponse(resource: Resource<SubSubjectListResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { data ->
                    if (data.success) {
                        if (data.data.isNotEmpty()) {
                            // A fresh list each time keeps the shown names and the list that
                            // onItemClick type 2 indexes identical.
                            subSubjectList = ArrayList()
                            subSubjectList?.addAll(data.data)
                            subSubjectList?.let { list ->
                                CustomListViewDialog(requireContext()).showCustomDialog(
                                    list,
                                    2,
                                    "Select Sub Subject",
                                    this
                                )
                            }
                        } else {
                            binding?.subSubject?.text = "All"
                            selectedSubSubject = "All"
                        }
                    } else {
                        binding?.subSubject?.text = "All"
                        selectedSubSubject = "All"
                    }
                }
            }

            // An error only hides the progress; no message is shown and the sub subject stays
            // unchanged.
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

            else -> {}
        }
    }

    /**
     * Builds the option lists first through makeDataSubject, then wires every row's click
     * listener.
     */
    private fun initializeRecyclerview() {
        makeDataSubject()
        binding?.ivBack?.setOnClickListener {
            // Back is delegated to whichever of the two known host activities holds the fragment;
            // under any other host the button does nothing.
            if (requireContext() is HomeTeacherActivity) {
                (requireActivity() as HomeTeacherActivity).onBackPressed()
            } else if (requireContext() is CreateAssignmentTeacherActivity) {
                (requireContext() as CreateAssignmentTeacherActivity).onBackPressed()
            }
        }
        binding?.parentGrade?.setOnClickListener {
            openGradeSelectionSheet()
        }
        binding?.llSubject?.setOnClickListener {
            subjectsStr?.let { list ->
                CustomListViewDialog(requireContext()).showCustomDialog(
                    list, 1, "Select Subject", this
                )
            }
        }
        // The llGrade row opens the sub subject list, fetched fresh from the API on each tap.
        binding?.llGrade?.setOnClickListener {
            if (selectedSubject != null) {
                callSubSubjectApi()
            } else {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }
        // The topic dialog requires subject, sub subject and content type, checked in that order
        // with one message each. topicStr stays null until a content fetch succeeds, and a tap
        // then shows nothing.
        binding?.llTopic?.setOnClickListener {
            if (selectedSubject != null) {
                if (selectedSubSubject != null) {
                    if (selectedContentTypePos != -1) {
                        topicStr?.let { list ->
                            CustomListViewDialog(requireContext()).showCustomDialog(
                                list, 3, "Select Topic", this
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
        // contentTypeStr is non-null here because makeDataSubject runs before any listener is set.
        binding?.llContentType?.setOnClickListener {
            if (selectedSubject != null) {
                if (selectedSubSubject != null) {
                    CustomListViewDialog(requireContext()).showCustomDialog(
                        contentTypeStr!!, 4, "Select Content Type", this
                    )
                } else {
                    CommonUtility.showLongToast("Please select sub subject first.")
                }
            } else {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }
        // For the JEE grade only "90" is offered; onItemClick type 5 rebuilds the same list, so
        // the tapped position maps to the shown value.
        binding?.llNQuestion?.setOnClickListener {
            var list = numberOfQuestionStr ?: emptyList()
            if (CommonUtility.getSelectedGradeData()?.levelText == "JEE") {
                list = listOf("90")
            }
            CustomListViewDialog(requireContext()).showCustomDialog(
                list.toMutableList(), 5, "Select Number of Questions", this
            )
        }
        // Request code 87; the chosen group comes back through onActivityResult, which also
        // expects "TeacherContent" as the returned callType.
        binding?.llAddStudents?.setOnClickListener {
            val intent = Intent(
                JumbleScapesApplication.applicationContext(),
                ActivityMyGroupsForAction::class.java
            )
            intent.putExtra("callType", "TeacherContent")
            startActivityForResult(intent, 87)
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
        // The date picker opens on today's date, and setMinDate below blocks earlier days.
        binding?.ivDate?.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dpd = DatePickerDialog(
                requireContext(),
                { _, i, i2, i3 ->
                    Log.e("selected date", i3.toString() + "-" + i2 + "-" + i)
                    // The picker's month is zero-based, hence the +1. For example, day 5 with
                    // month index 2 becomes "05/03/" followed by the year, the same dd/MM/yyyy
                    // shape used for the today check and for parsing in onTimeSet.
                    val selectedDateData =
                        String.format("%02d", i3) + "/" + String.format("%02d", i2 + 1) + "/" + i
                    selectedDate = selectedDateData
                    binding?.tvSelectedDate?.text =
                        "Selected Date - $selectedDate"
                    val date: Date = Calendar.getInstance().getTime()
                    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val todaysDate: String = dateFormat.format(date)
                    // A new date invalidates any earlier time. gameScheduledTime keeps its old
                    // value, but checkForField also requires selectedTime, so the teacher must
                    // pick a time again.
                    selectedTime = null
                    binding?.tvSelectedTime?.text =
                        "Selected Time -"

                    // Both strings use the dd/MM/yyyy pattern, so plain equality detects today.
                    // Only then is the two-hour notice shown and hasSelectedCurrentDate set.
                    if (todaysDate == selectedDate) {
                        hasSelectedCurrentDate = true
                        AlertDialog.Builder(context)
                            .setTitle("Submission Time")
                            .setMessage("Please select a submission time greater than at least 2:00 hours from now for today.")
                            .setPositiveButton(
                                "Ok"
                            ) { _, _ ->
                            }.setNegativeButton("Cancel", null)
                            .setIcon(android.R.drawable.ic_dialog_alert).show()
                    }else{
                        hasSelectedCurrentDate = false
                    }
                },
                year,
                month,
                day
            )
            // Uses the current instant, so only today and later days can be chosen.
            dpd.getDatePicker().setMinDate(Date().time)
            dpd.show()
        }
        // A date is required first because onTimeSet parses selectedDate to build the scheduled
        // time.
        binding?.ivTime?.setOnClickListener {
            if (selectedDate != null) {
                setScheduledTime()
            } else {
                CommonUtility.showLongToast("Please select date first.")
            }
        }
        binding?.tvSubmit?.setOnClickListener {
            callToAssignContent()
        }
    }

    /**
     * The picker starts at the current time, or two hours later when the date is today. At 14:10
     * it starts at 16:10 and earlier times are blocked. At 22:30, adding two hours gives 00:30 on
     * the next day, so the day-of-year check fails and a toast replaces the picker.
     */
    private fun setScheduledTime() {
        val calendar: Calendar = Calendar.getInstance()
        if(hasSelectedCurrentDate) {
            calendar.add(Calendar.HOUR, 2) // Add two hours to the current time
            if (calendar[Calendar.DAY_OF_YEAR] != Calendar.getInstance()[Calendar.DAY_OF_YEAR]) {
                CommonUtility.showLongToast("Please select a later date.")
                return
            }
        }
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        // The last argument is the library's 24-hour flag, so the picker shows AM/PM hours; picks
        // arrive in onTimeSet on this fragment.
        val timepickerdialog = TimePickerDialog.newInstance(
            this, hour, minute, false
        )
        timepickerdialog.setThemeDark(true)
        timepickerdialog.vibrate(true)
        timepickerdialog.dismissOnPause(false)
        timepickerdialog.enableSeconds(false)
        timepickerdialog.setTitle("Select Time")
        // Formats today with the same dd/MM/yyyy pattern as selectedDate so the two strings can be
        // compared.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sdf.format(Date())
        // This test matches the same days as hasSelectedCurrentDate, so when it holds the starting
        // hour and minute are already two hours ahead, and the minimum forbids anything earlier.
        if (selectedDate != null && selectedDate == currentDate) {
            // Selected date is today, so no earlier time than the initial one can be picked
            timepickerdialog.setMinTime(
                hour, minute, calendar.get(
                    Calendar.SECOND
                ))
        }
        timepickerdialog.setOnCancelListener {
            Log.d("TimePicker", "Dialog was cancelled")
        }
        activity?.supportFragmentManager?.let { timepickerdialog.show(it, "Timepickerdialog") }
    }

    /**
     * A request is built only after checkForField passes and the device is online; the result
     * reaches handleAssignResponse through responseSimple.
     */
    private fun callToAssignContent() {
        if (checkForField()) {
            if (isConnected()) {
                showProgress()
                val requestModel = RequestModel()
                requestModel.teacherId = "" + SharedPreferenceManager.getUserId(context)
                val studentIds: MutableList<String> = ArrayList()
                // checkForField has already rejected a null group or empty members, so the
                // non-null assertion holds here.
                for (member in selectedGroup?.groupMembers!!) {
                    studentIds.add(member.userid)
                }
                requestModel.studentIds = studentIds
                requestModel.contentType = selectedContentType
                val gradeData = CommonUtility.getSelectedGradeData()
                // contentId precedence: the continue model's topicId first, then the chosen
                // topic's contentid. The last branch runs only when a topic is selected but has no
                // contentid; for example, subject gameType "3" and grade levelID "5" give -(3 * 20
                // + 5) = "-65".
                if (continueAssignTestModel?.topicId != null) {
                    requestModel.contentId = continueAssignTestModel?.topicId
                } else if (selectedTopic?.contentid != null) {
                    requestModel.contentId = selectedTopic?.contentid.getInt().toString()
                } else {
                    requestModel.contentId = "" + (-1 *
                            (((selectedSubject?.gameType?.toInt() ?: 0) * 20) + gradeData?.levelID?.toInt()!!))
                }
                // The group id is sent only in continue mode; otherwise only the individual
                // student ids identify the recipients.
                if (continueAssignTestModel != null) {
                    requestModel.groupIdNew = continueAssignTestModel?.groupId
                }
                requestModel.maxQuestions = selectedNumberOfQuestions?.toInt()
                // checkForField has already confirmed a non-zero time.
                requestModel.submissionTime = gameScheduledTime!!
                teacherViewModel.callToAssignContent(requestModel)
            }
        }
    }

    /**
     * Checks run in form order, and only the first missing field shows its toast, so the teacher
     * fixes one field at a time.
     */
    private fun checkForField(): Boolean {
        return when {
            selectedSubject == null -> {
                CommonUtility.showLongToast("Please select subject.")
                false
            }

            selectedSubSubject == null -> {
                CommonUtility.showLongToast("Please select sub subject.")
                false
            }

            selectedContentTypePos == -1 -> {
                CommonUtility.showLongToast("Please select content type.")
                false
            }

            selectedTopic == null && continueAssignTestModel?.topicId == null -> {
                CommonUtility.showLongToast("Please select topic.")
                false
            }

            selectedDate == null -> {
                CommonUtility.showLongToast("Please select date.")
                false
            }

            // Both are needed: selectedTime is cleared by a new date while gameScheduledTime only
            // resets in resetData.
            selectedTime == null || gameScheduledTime == 0L -> {
                CommonUtility.showLongToast("Please select time.")
                false
            }

            selectedNumberOfQuestions == null -> {
                CommonUtility.showLongToast("Please select number of questions.")
                false
            }

            // A null group or one with no members is rejected, which callToAssignContent relies on
            // when it walks groupMembers.
            selectedGroup == null || selectedGroup!!.groupMembers
                .isNullOrEmpty() -> {
                CommonUtility.showLongToast("Please select student to assign.")
                false
            }

            else -> true
        }
    }

    /**
     * Copies the fixed arrays into mutable lists for the dialogs. Reading contentTypeArr here
     * evaluates its lazy value from the current arguments.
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

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val selectedStudents: GroupModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("selectedStudents", GroupModel::class.java)
            } else {
                data?.getParcelableExtra("selectedStudents")
            }
            selectedStudents?.let {
                selectedGroup = it
                val type = data?.getStringExtra("callType")
                // The tint and count label change only when the returned callType is
                // "TeacherContent"; one member reads "1 Student added", three read "3 Students
                // added".
                if (type == "TeacherContent") {
                    binding?.llAddStudents?.backgroundTintList = ColorStateList.valueOf(
                        requireContext().resources.getColor(R.color.circle_color)
                    )
                    val nSelectedStudents = selectedGroup?.groupMembers?.size ?: 0
                    val selectedStudentCount = selectedGroup?.groupMembers?.size ?: 0
                    if (nSelectedStudents > 1) {
                        binding?.tvSelectStudents?.text = "$selectedStudentCount Students added"
                    } else {
                        binding?.tvSelectStudents?.text = "$selectedStudentCount Student added"
                    }
                }
            }
        }
    }

    /**
     * Refreshes the avatar on every resume so profile changes made elsewhere show up here.
     */
    override fun onResume() {
        super.onResume()
        binding?.avatar?.let {
            updateProfileAvatar(requireContext(), it)
        }
    }

    /**
     * Sends subject, sub subject ("All" becomes an empty string), content type, created status
     * "A", grade and the assessment flag. The result reaches handleResponse through
     * contentFetchData.
     */
    private fun callToGetContentDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            if (selectedContentTypePos == 1) {
                requestModel.userId = "" + SharedPreferenceManager.getUserId(context)
            } else {
                requestModel.userId = "scholarplanet"
            }
            requestModel.createdStatus = listOf("A")
            // Continue mode marks the fetch as an assessment, and until the teacher resets the
            // grade it uses the model's own grade and subject ids.
            if (arguments != null && arguments?.containsKey("continueAssignTestModel") == true) {
                requestModel.isForAssessmentTest = true
                if (!initiallyPresetGradeReset) {
                    requestModel.gradeId = continueAssignTestModel?.gradeId
                    requestModel.subjectId = continueAssignTestModel?.subjectId
                } else {
                    val gradeData = CommonUtility.getSelectedGradeData()
                    requestModel.gradeId = gradeData?.levelID
                    requestModel.subjectId = selectedSubject?.gameType
                }
            } else {
                val gradeData = CommonUtility.getSelectedGradeData()
                requestModel.gradeId = gradeData?.levelID
                requestModel.subjectId = selectedSubject?.gameType
            }
            teacherViewModel.callToGetContentFetchRequest(
                ContentFetchRequest(
                    subjectId = requestModel.subjectId ?:"",
                    subsubject = if(selectedSubSubject == "All") "" else selectedSubSubject?:"",
                    contentType = selectedContentType ?: "",
                    createdStatus = listOf("A"),
                    gradeId = requestModel.gradeId ?:"",
                    isAssessment = requestModel.isForAssessmentTest?:false
                )
            )
        }
    }

    /**
     * Loads subjects for the grade stored as student grade JSON; the result reaches
     * handleSubjectResponse.
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            val curGrade: GameType? = Gson().fromJson(
                SharedPreferenceManager.getStudentGrade(context),
                GameType::class.java
            )
            requestModel.gradeid = "" + curGrade?.levelID
            playGameViewModel.callToGetGameType(requestModel)
        }
    }

    /**
     * Shows no progress indicator. At the point onViewCreated calls this, no subject is selected
     * yet, so gameTypeId is null.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(context)
            requestModel.gameTypeId = selectedSubject?.gameType
            playGameViewModel.callToGetGradesNew(requestModel)
        }
    }

    /**
     * Success means an errorcode that is null, empty or "0"; with status true, the schedule dialog
     * opens, and any other errorcode shows the server message.
     */
    private fun handleAssignResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { data ->
                    if (data.errorcode == null || data.errorcode == "" || data.errorcode == "0") {
                        if (data.status == true) {
                            // Only in competency-test mode (a continue model without a topicId)
                            // are the group id and scheduled time saved to preferences after a
                            // successful assignment.
                            continueAssignTestModel?.let {
                                if (it.topicId == null){
                                    SharedPreferenceManager.saveAssignAssignmentForCompetencyCheck(
                                        requireContext(), AssignedAssignmentForCompetencyCheck(
                                            it.groupId ?: "", gameScheduledTime ?: 0L
                                        )
                                    )
                                }
                            }
                            // This fragment is the dialog's positive listener, and onPositiveClick
                            // does nothing, so confirming leaves the form as it is.
                            AssignemntScheduleDialog(requireContext()).showDialog(this,
                                getString(R.string.assignment_scheduled),
                                getString(R.string.do_you_want_to_schedule_more_assignments))
                        }
                    } else {
                        CommonUtility.showLongToast(data.message ?: "")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * A non-empty content list fills the topic lists; an empty one clears the content type and
     * topic and shows "No topic found".
     */
    private fun handleResponse(resource: Resource<ContentFetchResponse?>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { data ->
                    if (data.contentInfos.isNotEmpty()) {
                        // topicStr is built from the filtered list, not the raw one, so index j
                        // names topicList[j] for onItemClick type 3.
                        topicList = getFilteredTopic(data.contentInfos)
                        topicStr = ArrayList()
                        for (j in topicList?.indices!!) {
                            topicStr?.add(topicList!![j].topic!!)
                        }
                    } else {
                        // The content type is cleared so the teacher must pick it again before the
                        // topic row opens; in continue mode with a fixed topic, the topic label is
                        // kept.
                        binding?.tvContentType?.text = "Select"
                        if (continueAssignTestModel?.topicId == null) {
                            binding?.tvTopic?.text = "Select"
                        }
                        selectedContentType = null
                        selectedContentTypePos = -1
                        selectedTopic = null
                        CommonErrorMessageDialog(requireContext()).showDialog(
                            "No topic found",
                            this
                        )
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Keeps entries whose conttype is non-null and not "Video" in any letter case, in their
     * original order; for example, types "Quiz", null and "video" leave only the "Quiz" entry.
     */
    private fun getFilteredTopic(contentInfos: List<ContentFetchResponse.ContentInfo>): List<ContentFetchResponse.ContentInfo> {
        val filteredContentInfos = mutableListOf<ContentFetchResponse.ContentInfo>()
        for (contentInfo in contentInfos){
            if(contentInfo.conttype != null && !contentInfo.conttype.equals("Video", ignoreCase = true)){
                filteredContentInfos.add(contentInfo)
            }
        }
        return filteredContentInfos
    }

    /**
     * Stores subjects and their labels as parallel lists; a blank form then clears the subject
     * chain, while either prefill argument keeps the prefilled values.
     */
    private fun handleSubjectResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { data ->
                    if (data.errorcode == null || data.errorcode == "" || data.errorcode == "0") {
                        data.gameTypes?.let {
                            if (it.size > 0) {
                                gameTypes = data.gameTypes
                                subjectsStr = ArrayList()
                                for (i in gameTypes!!.indices) {
                                    subjectsStr?.add(gameTypes!![i].gameText!!)
                                }
                                if (arguments != null && arguments?.containsKey(
                                        "giveAssignmentDataModel"
                                    ) == true
                                ) {
                                    // prefilled values are kept
                                } else if (arguments != null && arguments?.containsKey(
                                        "continueAssignTestModel"
                                    ) == true
                                ) {
                                    // prefilled values are kept
                                } else {
                                    setDefaultValue()
                                }
                            }
                        }
                    } else {
                        CommonUtility.showLongToast(data.message ?: "")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Clears only the subject-to-topic chain; date, time, question count and group are left to
     * resetData.
     */
    private fun setDefaultValue() {
        binding?.tvSubject?.text = "Select"
        binding?.subSubject?.text = "Select"
        binding?.tvContentType?.text = "Select"
        binding?.tvTopic?.text = "Select"
        selectedSubject = null
        selectedSubSubject = null
        selectedContentType = null
        selectedContentTypePos = -1
        selectedTopic = null
    }

    /**
     * Prefills from a GameType. The content type label is the first entry of contentTypeStr with
     * position 0, and selectedContentType is set to "Assignment" whatever that label is.
     */
    private fun setPrefillValues(defaultSubjectData: GameType) {
        binding?.tvSubject?.text = defaultSubjectData.gameText
        binding?.subSubject?.text = defaultSubjectData.subtopic
        binding?.tvContentType?.text = contentTypeStr?.get(0)
        binding?.tvTopic?.text = defaultSubjectData.contentInfo?.topic
        selectedSubject = defaultSubjectData
        selectedSubSubject = defaultSubjectData.subtopic
        selectedContentType = "Assignment"
        selectedContentTypePos = 0
        // Copies the prefilled contentInfo into the ContentInfo shape that callToAssignContent
        // reads contentid from and that checkForField treats as a chosen topic.
        selectedTopic = ContentFetchResponse.ContentInfo(
            defaultSubjectData.contentInfo?.contentId.getInt(),
            defaultSubjectData.contentInfo?.contentType,
            defaultSubjectData.contentInfo?.createdStatus ?: "",
            defaultSubjectData.contentInfo?.fileurllocation,
            defaultSubjectData.contentInfo?.gameBoardType,
            defaultSubjectData.contentInfo?.gameid,
            defaultSubjectData.contentInfo?.gradeId.getInt(),
            defaultSubjectData.contentInfo?.grade ?: "",
            defaultSubjectData.contentInfo?.language,
            defaultSubjectData.contentInfo?.ntacontent == true,
            defaultSubjectData.contentInfo?.sheetinputtype,
            defaultSubjectData.contentInfo?.subjectId.getInt(),
            defaultSubjectData.contentInfo?.subject ?: "",
            defaultSubjectData.contentInfo?.topic,
            defaultSubjectData.contentInfo?.chapterNo,
            defaultSubjectData.contentInfo?.userId ?: ""
        )
    }

    /**
     * Prefills continue mode and disables the student, grade and subject rows so those values
     * cannot change.
     */
    private fun setPrefillValues(continueAssignTestModel: ContinueAssignTestModel) {
        binding?.tvSubject?.text = continueAssignTestModel.subjectName
        // With a topic, the topic row is shown and disabled. Without one, assessment content for
        // the model's grade and subject is fetched so a topic can be picked from the result.
        if (continueAssignTestModel.topic != null) {
            binding?.tvTopic?.text = continueAssignTestModel.topic
            binding?.llTopic?.isEnabled = false
        } else {
            selectedTopic = null
            teacherViewModel.callToGetContentFetchRequest(
                ContentFetchRequest(
                    subjectId = continueAssignTestModel.subjectId,
                    subsubject = "",
                    contentType = "Assignment",
                    createdStatus = listOf("A"),
                    gradeId = continueAssignTestModel.gradeId,
                    isAssessment = true
                )
            )
        }
        // A GameType carrying only the subject id, which is the one field the sub subject and
        // content requests read from selectedSubject.
        selectedSubject = GameType().apply { gameType = continueAssignTestModel.subjectId }
        binding?.subSubject?.text = "All"
        selectedSubSubject = "All"
        selectedContentTypePos = 0
        binding?.tvContentType?.text = contentTypeStr?.get(0)
        // The group is built from the model's group id and members, which also passes the group
        // check in checkForField.
        selectedGroup = GroupModel().apply {
            this.groupId = continueAssignTestModel.groupId ?: ""
            this.groupMembers = continueAssignTestModel.groupMemberList.toMutableList()
        }
        binding?.tvSelectStudents?.text = "${selectedGroup?.groupMembers?.size ?: 0} Students added"
        selectedContentType = "Assignment"
        selectedContentTypePos = 0
        binding?.llAddStudents?.isEnabled = false
        binding?.parentGrade?.isEnabled = false
        binding?.llSubject?.isEnabled = false
    }

    /**
     * Stores levels for the grade sheet and updates the grade label. A blank form is then fully
     * reset, while either prefill argument keeps the prefilled values.
     */
    private fun handleGradesResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { data ->
                    if (data.errorcode == null || data.errorcode == "" || data.errorcode == "0") {
                        data.levels?.let {
                            if (it.size > 0) {
                                levels = data.levels
                                gradeStr = ArrayList()
                                for (i in levels!!.indices) {
                                    gradeStr!!.add(levels!![i].levelText!!)
                                }
                                setGradeData()
                                if (arguments != null && arguments?.containsKey(
                                        "giveAssignmentDataModel"
                                    ) == true
                                ) {
                                    // prefilled values are kept
                                } else if (arguments != null && arguments?.containsKey(
                                        "continueAssignTestModel"
                                    ) == true
                                ) {
                                    // prefilled values are kept
                                } else {
                                    resetData()
                                }
                            }
                        }
                    } else {
                        CommonUtility.showLongToast(data.message ?: "")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * A plain item click only plays the button sound.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(position: Int, type: Int?) {
        when (type) {
            // A new subject clears every later choice. The topic label is kept only when the
            // continue model fixes a topic.
            1 -> {
                binding?.tvSubject?.text = subjectsStr!![position]
                selectedSubject = gameTypes!![position]
                binding?.subSubject?.text = "Select"
                binding?.tvContentType?.text = "Select"
                if (continueAssignTestModel?.topicId == null) {
                    binding?.tvTopic?.text = "Select"
                }
                selectedSubSubject = null
                selectedContentType = null
                selectedContentTypePos = -1
                selectedTopic = null
            }

            // A new sub subject clears content type and topic, so topics are fetched again for it.
            2 -> {
                binding?.subSubject?.text =
                    subSubjectList!![position]
                selectedSubSubject =
                    subSubjectList!![position]
                binding?.tvContentType?.text = "Select"
                if (continueAssignTestModel?.topicId == null) {
                    binding?.tvTopic?.text = "Select"
                }
                selectedContentType = null
                selectedContentTypePos = -1
                selectedTopic = null
            }

            // topicStr and topicList share indices because both come from the same filtered list.
            3 -> {
                binding?.tvTopic?.text = topicStr!![position]
                selectedTopic = topicList!![position]
            }

            // Every content type position stores "Assignment" as the type sent to the server; the
            // position itself is what checkForField tests. Choosing one triggers a fresh topic
            // fetch.
            4 -> {
                selectedContentTypePos = position
                selectedContentType = "Assignment"
                binding?.tvContentType?.text = contentTypeStr!![position]
                if (continueAssignTestModel?.topicId == null) {
                    binding?.tvTopic?.text = "Select"
                }
                selectedTopic = null
                callToGetContentDataRequest()
            }

            5 -> {
                // Same list as the one shown in the number of questions dialog
                val questionOptions: List<String> =
                    if (CommonUtility.getSelectedGradeData()?.levelText == "JEE") listOf("90") else numberOfQuestionStr!!
                binding?.tvNQuestion?.text = questionOptions[position]
                selectedNumberOfQuestions =
                    questionOptions[position]
            }
        }
    }

    /**
     * Closes the screen through the host activity's back handling, then posts a RefreshData event
     * on the default EventBus.
     */
    override fun onFileUploadSuccessfully() {
        if (requireContext() is HomeTeacherActivity) {
            (requireActivity() as HomeTeacherActivity).onBackPressed()
        } else if (requireContext() is CreateAssignmentTeacherActivity) {
            (requireContext() as CreateAssignmentTeacherActivity).onBackPressed()
        }
        EventBus.getDefault().post(RefreshData())
    }

    /**
     * Entering a file title clears the whole form; the title and option are not used here.
     */
    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {
        resetData()
    }

    /**
     * Clears every selection, including date, time and question count. The student group survives
     * only in continue mode, where it came from the model and its row is disabled. Ends with
     * setDefaultValue for the subject chain.
     */
    private fun resetData() {
        selectedSubject = null
        selectedSubSubject = null
        selectedContentType = null
        selectedTopic = null
        selectedDate = null
        selectedTime = null
        gameScheduledTime = 0L
        binding?.tvSelectedDate?.text = "Submission Date"
        binding?.tvSelectedTime?.text = "Submission Time"
        binding?.tvNQuestion?.text = "Select"
        selectedNumberOfQuestions = null
        if (arguments == null || arguments?.containsKey("continueAssignTestModel") == false) {
            selectedGroup = null
            binding?.tvSelectStudents?.text = getString(R.string.select_student_grp)
            binding?.llAddStudents?.backgroundTintList = ColorStateList.valueOf(
                requireContext().resources.getColor(R.color.yellow_game)
            )
        }
        setDefaultValue()
    }

    /**
     * Combines selectedDate with the picked hour and minute. Parsing the date gives midnight, so
     * seconds and milliseconds stay zero; a pick of 16:05 gives that day's 16:05 in local time as
     * epoch milliseconds.
     */
    override fun onTimeSet(
        view: TimePickerDialog,
        hourOfDay: Int,
        minute: Int,
        second: Int
    ) {
        val cal = Calendar.getInstance()
        selectedTime =
            String.format("%02d", hourOfDay) + " : " + String.format("%02d", minute)
        binding?.tvSelectedTime?.text = "Selected Time - $selectedTime"
        cal.time = SimpleDateFormat("dd/MM/yyyy").parse(selectedDate)
        cal[Calendar.HOUR_OF_DAY] = hourOfDay
        cal[Calendar.MINUTE] = minute
        Log.e("time in millis", "" + cal.timeInMillis)
        gameScheduledTime = cal.timeInMillis
    }

    /**
     * Positive click from the schedule dialog performs no action.
     */
    override fun onPositiveClick() {
        //do nothing
    }

    /**
     * Timeout dialog callback performs nothing; the timed-out request is not retried here.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

}
