/*
 * Lets a teacher build and schedule a quiz assignment: subject, sub-subject, content type, topic,
 * duration, number of questions, submission date and time, and a student group, all sent in one
 * assign request. onViewCreated observes the two view models, then fetches subjects and, for
 * non-B2B users, grades, and each response handler fills the option lists. Each list dialog
 * reports its pick through onItemClick(position, type), where the type code says which field was
 * picked. Picks follow a chain (subject, then sub-subject, then content type, then topic; date
 * before time), and choosing an earlier link clears the later ones. checkForField gates
 * callToAssignContent, and resetData or setDefaultValue clear the nullable selection fields that
 * all these methods share.
 */
package com.quavofen.jumbleword.views.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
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
import com.quavofen.jumbleword.apimodels.response.SubSubjectListResponse
import com.quavofen.jumbleword.bottomsheet.SelectTeacherGradeBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.FragmentTeacherQuizBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.GroupModel
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.activities.ActivityMyGroupsForAction
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.adapters.AdapterTeacherSubjects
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
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * The listener interfaces let the list dialogs, the timeout and schedule dialogs, and the time
 * picker call back into this fragment, so every user pick arrives through onItemClick or onTimeSet
 * instead of a return value.
 */
class CreateQuizTeacherFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener,
    OnItemClickListenerWithType, OnFileUploadListener, PositiveClickListener,
    TimePickerDialog.OnTimeSetListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; binding is nullable, so each view access
     * uses ?. and does nothing once the view is gone.
     */
    private var _binding: FragmentTeacherQuizBinding? = null
    private val binding get() = _binding
    /**
     * The next six lists back the list dialogs. subjectsStr comes from the subject response,
     * topicStr from the content fetch, and the content type, question count and duration lists are
     * copied from the arrays below by makeDataSubject.
     */
    private var subjectsStr: ArrayList<String>? = null
    private var gradeStr: ArrayList<String>? = null
    private var topicStr: ArrayList<String>? = null
    private var contentTypeStr: ArrayList<String>? = null
    private var numberOfQuestionStr: ArrayList<String>? = null
    private var durationStr: ArrayList<String>? = null
    /**
     * Each entry ends in " mins". A type 6 pick strips that suffix, so "25 mins" is stored as "25"
     * and later sent as 25 * 60 = 1500 seconds.
     */
    private var durationArr: Array<String> = arrayOf(
        "10 mins",
        "15 mins",
        "20 mins",
        "25 mins",
        "30 mins",
        "35 mins",
        "40 mins",
        "45 mins",
        "50 mins",
        "55 mins"
    )
    /**
     * This is the question-count list for every grade except the one whose levelText is "JEE",
     * which gets the single option "90" instead.
     */
    private var numberOfQuestionArr: Array<String> =
        arrayOf("10", "20", "30", "40", "50", "60", "70", "80", "90", "100")
    private var gradeArr: Array<String> = arrayOf("Grade1", "Grade2", "Grade3")
    private var subjectArr: Array<String> = arrayOf("Math", "English", "Science")
    private var topicArr: Array<String> = arrayOf("All")
    /**
     * Filled from the sub-subject response. Type 2 dialog positions index into this list.
     */
    private var subSubjectList: ArrayList<String>? = null
    private lateinit var adapterSubjects: AdapterTeacherSubjects

    /**
     * Taken from gameTypes at the same index the user tapped in subjectsStr. Its gameType is sent
     * as the subject id in every later request.
     */
    private var selectedSubject: GameType? = null
    /**
     * Taken from topicList at the tapped index, which lines up with topicStr because both lists
     * are built in the same loop.
     */
    private var selectedTopic: ContentFetchResponse.ContentInfo? = null
    /**
     * Set in onAttach to the host, which must implement OnNewTaskClickListener.
     */
    private var onNewTaskClickListener: OnNewTaskClickListener? = null
    /**
     * Both view models are created lazily, scoped to this fragment, through the shared factory;
     * the first access happens in onViewCreated when the observers are registered.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            TeacherViewModel::class.java
        )
    }
    /**
     * Holds the fetched topics with Video items removed; topicStr holds the matching labels in the
     * same order.
     */
    private var topicList: List<ContentFetchResponse.ContentInfo>? = null
    private var selectedContentType: String? = null
    /**
     * -1 means no content type is chosen. Otherwise it is the index into contentTypeArr, so 0 is
     * "Scholar Planet" and 1 is "Own Content"; position 1 makes the content fetch use the
     * teacher's own user id.
     */
    private var selectedContentTypePos: Int = -1
    private var contentTypeArr: Array<String> = arrayOf("Scholar Planet", "Own Content")
    /**
     * Epoch milliseconds built in onTimeSet from the chosen date and time. 0L counts as "no time
     * chosen" in checkForField and is restored by resetData.
     */
    private var gameScheduledTime: Long? = 0L
    /**
     * Kept as "dd/MM/yyyy" text because it is compared with today's date in that same format and
     * parsed back with that pattern in onTimeSet.
     */
    private var selectedDate: String? = null
    /**
     * Used only for display and as a "time picked" flag. It is cleared whenever a new date is
     * chosen.
     */
    private var selectedTime: String? = null
    /**
     * Comes back from ActivityMyGroupsForAction. The userid of each member becomes an entry of
     * studentIds in the assign request.
     */
    private var selectedGroup: GroupModel? = null
    /**
     * Holds minutes as digits only, for example "30" for "30 mins".
     */
    private var selectedDuration: String? = null
    private var selectedNumberOfQuestions: String? = null
    /**
     * Becomes "All" when the server returns no sub-subjects. "All" is sent as an empty string in
     * the content fetch.
     */
    private var selectedSubSubject: String? = null
    /**
     * Grade levels from the grades response, handed to the grade bottom sheet.
     */
    private var levels: ArrayList<Level>? = null
    /**
     * Stays index-aligned with subjectsStr, so a dialog position maps to the same GameType.
     */
    var gameTypes: List<GameType>? = null
    var isSecondTime = false
    var isReset = false
    /**
     * True when the date just picked equals today; setScheduledTime then starts the time picker
     * two hours ahead.
     */
    private var hasSelectedCurrentDate = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here (false); the fragment manager attaches the returned root.
        _binding = FragmentTeacherQuizBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers use viewLifecycleOwner, so they stop with the view. The content fetch
        // value is null-checked, while the other four handlers dereference with !!, so a posted
        // null throws.
        teacherViewModel.contentFetchData.observe(viewLifecycleOwner) {
            it?.let {
                handleResponse(it)
            }
        }
        playGameViewModel.response.observe(viewLifecycleOwner) {
            handleSubjectResponse(it!!)
        }
        playGameViewModel.responseGrades.observe(viewLifecycleOwner) {
            handleGradesResponse(it!!)
        }
        playGameViewModel.subSubjectData.observe(viewLifecycleOwner) {
            handleNewSubSubjectListResponse(it!!)
        }
        teacherViewModel.responseSimple.observe(viewLifecycleOwner) {
            handleAssignResponse(it!!)
        }
        // Builds the static option lists before wiring the click handlers, so duration and content
        // type dialogs never see null lists.
        initializeRecyclerview()
        // Starts the subject fetch. The result arrives in handleSubjectResponse, which fills
        // subjectsStr.
        callToGetHomeDataRequest()

        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
        binding?.quizAvatar?.let {
            setProfileAvatarClick(
                requireContext(),
                it
            )
        }

        // B2B users get no grade row and no grade fetch, so levels stays null for them.
        if (SharedPreferenceManager.isB2BUser(requireContext())) {
            binding?.selectedQuizGrade?.visibility = View.GONE
            binding?.quizDropDownArrow?.visibility = View.GONE
        } else {
            callToGetGrade()
        }
    }

    /**
     * Shows the saved grade's label, or an empty string when none is saved.
     */
    private fun setGradeData() {
        val savedValue = CommonUtility.getSelectedGradeData()
        binding?.selectedQuizGrade?.text = "${savedValue?.levelText ?: ""}"
    }

    /**
     * The callback reads the grade back through CommonUtility and ignores the grade argument. It
     * clears the whole form, posts the grade on EventBus and refetches subjects for the new grade.
     */
    private fun openGradeSelectionSheet() {
        SelectTeacherGradeBottomSheet(requireActivity(), object : StudentGradeCallBack {
            override fun selectedGrade(grade: String) {
                val savedValue = CommonUtility.getSelectedGradeData()
                binding?.selectedQuizGrade?.text = savedValue?.levelText
                resetData()
                EventBus.getDefault().post(savedValue)
                callToGetHomeDataRequest()
            }
        }, levels).show(
            requireActivity().supportFragmentManager,
            "selectgradebottomsheet"
        )
    }

    /**
     * The grade comes from the student grade JSON in SharedPreferences, parsed as a GameType; a
     * missing grade or subject is sent as "". Progress is shown here and hidden in
     * handleNewSubSubjectListResponse.
     */
    private fun callSubSubjectApi() {
        if (isConnected()) {
            showProgress()
            val reqModel = RequestModel().apply {
                subjectId = selectedSubject?.gameType
            }
            val gradeData = Gson().fromJson<GameType?>(
                SharedPreferenceManager.getStudentGrade(requireContext()),
                GameType::class.java
            )
            gradeData?.let {
                reqModel.gradeId = it.levelID ?: ""
            }
            playGameViewModel.callNewSubSubjectList(reqModel.gradeId ?: "",
                reqModel.subjectId ?: "")
        }
    }

    /**
     * Follows the same errorcode convention as the other ResponseModel handlers: a non-empty
     * detailNames opens the sub-subject dialog with type 2, and an empty list selects "All"
     * directly.
     */
    private fun handleSubSubjectListResponse(it: Resource<ResponseModel>) {
        val responseData = it.data
        when (it.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                responseData?.apply {
                    // An errorcode of null, "" or "0" means success; any other value shows the
                    // server message instead of the data.
                    if (this.errorcode != null && this.errorcode != "" && this.errorcode != "0") {
                        CommonUtility.showLongToast(this.message ?: "")
                    } else {
                        if (this.detailNames != null && this.detailNames!!.isNotEmpty()) {
                            subSubjectList = this.detailNames
                            val customListViewDialog = CustomListViewDialog(requireContext())
                            customListViewDialog.showCustomDialog(
                                subSubjectList!!,
                                2,
                                "Select Sub Subject",
                                this@CreateQuizTeacherFragment
                            )
                        } else {
                            binding?.tvSubSubject?.text =
                                "All"
                            selectedSubSubject = "All"
                        }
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
     * Handles the sub-subject result requested by callSubSubjectApi. A successful, non-empty list
     * opens the type 2 dialog. An empty list or an unsuccessful response silently selects "All",
     * so the user can still continue down the chain.
     */
    private fun handleNewSubSubjectListResponse(it: Resource<SubSubjectListResponse>) {
        val responseData = it.data
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                responseData?.apply {
                    if (this.success) {
                        // data is treated as a collection of strings and copied into a new
                        // ArrayList, so the dialog positions index into subSubjectList.
                        if ((data as Collection<*>).isNotEmpty()) {
                            subSubjectList = ArrayList(data as Collection<String>)
                            val customListViewDialog = CustomListViewDialog(requireContext())
                            customListViewDialog.showCustomDialog(
                                subSubjectList!!,
                                2,
                                "Select Sub Subject",
                                this@CreateQuizTeacherFragment
                            )
                        } else {
                            binding?.tvSubSubject?.text =
                                "All"
                            selectedSubSubject = "All"
                        }
                    } else {
                        binding?.tvSubSubject?.text =
                            "All"
                        selectedSubSubject = "All"
                    }
                }
            }
            // Errors only hide the progress indicator; no message is shown for this request.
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
            else -> {
            }
        }
    }

    /**
     * Builds the option lists, then binds each row to a list dialog whose type code (1 subject, 2
     * sub-subject, 3 topic, 4 content type, 5 count, 6 duration) tells onItemClick which field to
     * set.
     */
    private fun initializeRecyclerview() {
        makeDataSubject()
        binding?.ivBack?.setOnClickListener {
            (requireActivity() as HomeTeacherActivity).onBackPressed()
        }
        binding?.parentQuizGrade?.setOnClickListener {
            openGradeSelectionSheet()
        }
        // Nothing opens until the subject response has filled subjectsStr.
        binding?.llSubject?.setOnClickListener {
            subjectsStr?.let { list ->
                val customListViewDialog = CustomListViewDialog(context = requireContext())
                customListViewDialog.showCustomDialog(
                    list,
                    1,
                    "Select Subject",
                    this@CreateQuizTeacherFragment
                )
            }
        }
        // This row fetches sub-subjects; the dialog itself is opened later from the response
        // handler, not here.
        binding?.llGrade?.setOnClickListener {
            selectedSubject?.let {
                callSubSubjectApi()
            } ?: run {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }
        binding?.llTopic?.setOnClickListener {
            selectedSubject?.let {
                selectedSubSubject?.let {
                    // A topic can be picked only after subject, sub-subject and content type.
                    // topicStr is null until a topic fetch succeeds, and no list opens then.
                    if (selectedContentTypePos != -1) {
                        topicStr?.let { list ->
                            val customListViewDialog = CustomListViewDialog(context = requireContext())
                            customListViewDialog.showCustomDialog(
                                list,
                                3,
                                "Select Topic",
                                this@CreateQuizTeacherFragment
                            )
                        }
                    } else {
                        CommonUtility.showLongToast("Please select content type first.")
                    }
                } ?: run {
                    CommonUtility.showLongToast("Please select Sub Subject first.")
                }
            } ?: run {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }
        // Content type needs subject and sub-subject first, because picking it immediately fetches
        // topics for that pair.
        binding?.llContentType?.setOnClickListener {
            selectedSubject?.let {
                selectedSubSubject?.let {
                    val customListViewDialog = CustomListViewDialog(context = requireContext())
                    customListViewDialog.showCustomDialog(
                        contentTypeStr!!,
                        4,
                        "Select Content Type",
                        this@CreateQuizTeacherFragment
                    )
                } ?: run {
                    CommonUtility.showLongToast("Please select sub subject first.")
                }
            } ?: run {
                CommonUtility.showLongToast("Please select subject first.")
            }
        }
        // Duration and question count have no prerequisites and can be picked in any order.
        binding?.llDuration?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(context = requireContext())
            customListViewDialog.showCustomDialog(
                durationStr!!,
                6,
                "Select Duration",
                this@CreateQuizTeacherFragment
            )
        }
        binding?.llNQuestion?.setOnClickListener {
            val customListViewDialog = CustomListViewDialog(context = requireContext())

            // JEE grade only allows a fixed number of questions
            val savedData = CommonUtility.getSelectedGradeData()
            // For a grade labelled "JEE" the dialog lists only "90"; every other grade gets the
            // full 10 to 100 list.
            val strList: MutableList<String> = if (savedData?.levelText == "JEE") {
                mutableListOf("90")
            } else {
                (numberOfQuestionStr ?: emptyList<String>()).toMutableList()
            }

            customListViewDialog.showCustomDialog(
                strList,
                5,
                "Select Number of Question",
                this@CreateQuizTeacherFragment
            )
        }
        // Opens the group picker with callType "TeacherContent"; onActivityResult reads that value
        // back to decide whether to update the student row.
        binding?.llAddStudents?.setOnClickListener {
            val intent = Intent(
                JumbleScapesApplication.applicationContext(),
                ActivityMyGroupsForAction::class.java
            )
            intent.putExtra("callType", "TeacherContent")
            startActivityForResult(intent, 87)
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        }

        // Opens a date picker at today and enforces the two-hour rule for today. dayOfMonth 5 with
        // the zero-based monthOfYear 2 is stored as "05/03/" followed by the year.
        binding?.ivDate?.setOnClickListener {
            val currentDate = Calendar.getInstance()
            val year = currentDate[Calendar.YEAR]
            val month = currentDate[Calendar.MONTH]
            val day = currentDate[Calendar.DAY_OF_MONTH]
            val dpd = DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    Log.e("selected date", "$dayOfMonth-$monthOfYear-$year")
                    selectedDate =
                        "${String.format("%02d", dayOfMonth)}/${String.format("%02d", monthOfYear + 1)}/${year}"
                    binding?.tvSelectedDate?.text = "Selected Date - $selectedDate"
                    val currentDate1 = Calendar.getInstance().time
                    val currentData1 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                        currentDate1
                    )
                    // Any new date clears the chosen time, so checkForField asks for a time again
                    // and the time picker applies the rule for the new date.
                    selectedTime = null
                    binding?.tvSelectedTime?.text = "Selected Time -"
                    // Both sides use the "dd/MM/yyyy" pattern, so equal strings mean the user
                    // picked today.
                    if (currentData1 == selectedDate) {
                        hasSelectedCurrentDate = true
                        AlertDialog.Builder(context)
                            .setTitle("Submission Time")
                            .setMessage("Please select a submission time greater than at least 2:00 hours from now for today.")
                            .setPositiveButton(
                                "Ok"
                            ) { dialog, which -> }
                            .setNegativeButton("Cancel", null)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show()
                    } else {
                        hasSelectedCurrentDate = false
                    }
                },
                year,
                month,
                day
            )
            // Days before today cannot be chosen.
            dpd.datePicker.minDate = Date().time
            dpd.show()
        }

        // The time depends on the date (the minimum time and onTimeSet both use selectedDate), so
        // a date is required first.
        binding?.ivTime?.setOnClickListener {
            selectedDate?.let {
                setScheduledTime()
            } ?: kotlin.run {
                CommonUtility.showLongToast("Please select date first.")
            }
        }

        binding?.tvSubmit?.setOnClickListener {
            callToAssignContent()
        }
    }

    /**
     * For today the picker starts two hours from now. If that crosses midnight (22:30 plus two
     * hours is the next day), it refuses and asks for a later date. The last argument, false,
     * opens the picker in 12-hour mode.
     */
    private fun setScheduledTime() {
        val calendar: Calendar = Calendar.getInstance()
        if (hasSelectedCurrentDate) {
            calendar.add(Calendar.HOUR, 2)
            if (calendar[Calendar.DAY_OF_YEAR] != Calendar.getInstance()[Calendar.DAY_OF_YEAR]) {
                CommonUtility.showLongToast("Please select a later date.")
                return
            }
        }
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val tpd = TimePickerDialog.newInstance(
            this,
            hour,
            minute,
            false
        )
        tpd.setThemeDark(true)
        tpd.vibrate(true)
        tpd.dismissOnPause(false)
        tpd.enableSeconds(false)
        tpd.setTitle("Select Time")
        if (selectedDate != null) {
            // Repeats the today check. When it matches, the earliest selectable time is the
            // calendar value, which is two hours ahead because hasSelectedCurrentDate was set for
            // today.
            if (selectedDate == SimpleDateFormat("dd/MM/yyyy").format(Date())) {
                tpd.setMinTime(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND)
                );
            }
        }
        tpd.setOnCancelListener { dialog -> Log.d("TimePicker", "Dialog was cancelled") }
        activity?.let { ac ->
            tpd.show(ac.supportFragmentManager, "Timepickerdialog");
        }

    }

    /**
     * Runs only after checkForField passes and a connection exists. The student ids come from the
     * group members. Without a topic content id, a negative id is built: subject gameType 3 and
     * grade levelID 5 give -(3 * 20 + 5) = -65. A duration of "25" is sent as 1500 seconds.
     */
    private fun callToAssignContent() {
        if (checkForField()) {
            if (isConnected()) {
                showProgress()
                val reqModel = RequestModel()
                reqModel.teacherId = "${SharedPreferenceManager.getUserId(context)}"
                val studentArrayList = arrayListOf<String>()
                selectedGroup?.groupMembers!!.forEach {
                    studentArrayList.add(it?.userid!!)
                }
                reqModel.studentIds = studentArrayList
                reqModel.contentType = selectedContentType
                val savedData = CommonUtility.getSelectedGradeData()

                if (selectedTopic?.contentid != null) {
                    reqModel.contentId = "${selectedTopic?.contentid}"
                } else {
                    reqModel.contentId =
                        "${-1 * (((selectedSubject?.gameType?.toInt() ?: 0) * 20) + savedData?.levelID?.toInt()!!)}"
                }

                reqModel.gameDurationSeconds = ("${selectedDuration?.toInt()!! * 60}").toLong()
                reqModel.maxQuestions = selectedNumberOfQuestions?.toInt()
                reqModel.submissionTime = gameScheduledTime!!
                teacherViewModel.callToAssignContent(reqModel)
            }
        }
    }

    /**
     * Checks the fields in chain order and stops at the first missing one, showing its toast. The
     * time check also rejects a gameScheduledTime of 0L, and the group must have at least one
     * member.
     */
    private fun checkForField(): Boolean {
        if (selectedSubject == null) {
            CommonUtility.showLongToast("Please select subject.")
            return false
        }
        if (selectedSubSubject == null) {
            CommonUtility.showLongToast("Please select Sub subject.")
            return false
        }
        if (selectedContentTypePos == -1) {
            CommonUtility.showLongToast("Please select content type.")
            return false
        }
        if (selectedTopic == null) {
            CommonUtility.showLongToast("Please select topic.")
            return false
        }
        if (selectedDuration == null) {
            CommonUtility.showLongToast("Please select duration.")
            return false
        }
        if (selectedDate == null) {
            CommonUtility.showLongToast("Please select date.")
            return false
        }
        if (selectedTime == null || gameScheduledTime == 0L) {
            CommonUtility.showLongToast("Please select time.")
            return false
        }
        if (selectedNumberOfQuestions == null) {
            CommonUtility.showLongToast("Please select number of questions.")
            return false
        }
        if (selectedGroup == null || selectedGroup?.groupMembers == null || selectedGroup?.groupMembers?.size == 0) {
            CommonUtility.showLongToast("Please select student to assign.")
            return false
        }
        return true
    }

    /**
     * Copies the fixed arrays into the lists the dialogs take. The click handlers depend on these
     * lists existing, so this runs before they are wired.
     */
    fun makeDataSubject() {
        contentTypeStr = arrayListOf()
        for (i in contentTypeArr.indices) {
            contentTypeStr?.add(contentTypeArr[i])
        }

        numberOfQuestionStr = arrayListOf()
        for (i in numberOfQuestionArr.indices) {
            numberOfQuestionStr?.add(numberOfQuestionArr[i])
        }

        durationStr = arrayListOf()
        for (i in durationArr.indices) {
            durationStr?.add(durationArr[i])
        }
    }

    /**
     * Reads the "selectedStudents" parcelable with the typed overload on API 33 and above and the
     * legacy cast below that. The label is plural only above one member: 3 gives "3 Students
     * added", while 1 or 0 gives the singular.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getParcelableExtra(
                    "selectedStudents",
                    GroupModel::class.java
                ) else data.getParcelableExtra<Parcelable>("selectedStudents") as? GroupModel) != null
            ) {
                selectedGroup =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getParcelableExtra(
                        "selectedStudents",
                        GroupModel::class.java
                    ) else data.getParcelableExtra<Parcelable>("selectedStudents") as? GroupModel

                val callType = data.getStringExtra("callType")
                if (callType != null && callType == "TeacherContent") {
                    binding?.llAddStudents?.backgroundTintList =
                        ColorStateList.valueOf(requireContext().resources.getColor(R.color.circle_color))
                    val temp =
                        if (selectedGroup == null || selectedGroup?.groupMembers == null) 0 else selectedGroup?.groupMembers?.size
                    if (temp!! > 1) {
                        binding?.tvSelectStudents?.text =
                            "${selectedGroup?.groupMembers?.size ?: 0} Students added"
                    } else {
                        binding?.tvSelectStudents?.text =
                            "${selectedGroup?.groupMembers?.size ?: 0} Student added"
                    }
                }

            }
        }
    }

    /**
     * Refreshes the avatar each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding?.quizAvatar?.let { updateProfileAvatar(requireContext(), it) };
    }

    /**
     * Fails fast when the host does not implement OnNewTaskClickListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnNewTaskClickListener) {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
        onNewTaskClickListener = context
    }

    /**
     * Fetches topics for the chosen subject, sub-subject and saved grade; the sub-subject "All" is
     * sent as an empty string. The result arrives in handleResponse.
     */
    private fun callToGetContentDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                if (selectedContentTypePos == 1) {
                    userId = "${SharedPreferenceManager.getUserId(this@CreateQuizTeacherFragment.context)}"
                } else {
                    userId = "scholarplanet"
                }
                createdStatus = arrayListOf("A")
                subjectId = selectedSubject?.gameType
                val savedData = CommonUtility.getSelectedGradeData()
                gradeId = savedData?.levelID
            }
            val cfr = ContentFetchRequest(
                requestModel.subjectId ?: "",
                if (selectedSubSubject == "All") "" else selectedSubSubject ?: "",
                "Assignment",
                listOf("A"),
                requestModel.gradeId ?: "",
                false
            )
            teacherViewModel.callToGetContentFetchRequest(cfr)
        }
    }

    /**
     * Requests the subject list for this user and the stored grade; a missing grade leaves gradeid
     * unset.
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val reqModel = RequestModel()
            reqModel.userid = "${SharedPreferenceManager.getUserId(context)}"
            val gradeData = Gson().fromJson<GameType?>(
                SharedPreferenceManager.getStudentGrade(context),
                GameType::class.java
            )
            gradeData?.let {
                reqModel.gradeid = "${gradeData.levelID}"
            }
            playGameViewModel.callToGetGameType(reqModel)
        }
    }

    /**
     * Called from onViewCreated before any subject is picked, so gameTypeId is null there. It
     * shows no progress indicator.
     */
    private fun callToGetGrade() {
        if (isConnected()) {
            val reqModel = RequestModel()
            reqModel.userid = SharedPreferenceManager.getUserId(context)
            reqModel.gameTypeId = selectedSubject?.gameType
            playGameViewModel.callToGetGradesNew(reqModel)
        }
    }

    /**
     * On success with status true, it offers a dialog asking whether to schedule another quiz; a
     * server errorcode shows its message instead.
     */
    private fun handleAssignResponse(it: Resource<ResponseModel?>) {
        val responseData = it.data
        when (it.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                responseData?.apply {
                    if (this.errorcode != null && this.errorcode != "" && this.errorcode != "0") {
                        CommonUtility.showLongToast(this.message ?: "")
                    } else {
                        if (this.status != null && this.status == true) {
                            AssignemntScheduleDialog(requireContext()).showDialog(
                                this@CreateQuizTeacherFragment,
                                "Quiz Scheduled",
                                "Do you want to schedule another Quiz?"
                            )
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

    /**
     * A non-empty result rebuilds topicList and topicStr together. An empty result clears content
     * type and topic and shows "No topic found", so the topic row stays locked until another
     * content type is chosen.
     */
    private fun handleResponse(it: Resource<ContentFetchResponse?>) {
        val responseData = it.data
        when (it.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                responseData?.apply {
                    if (this.contentInfos.isNotEmpty()) {
                        topicList =
                            getFilteredTopic(this.contentInfos)
                        topicStr = arrayListOf()
                        for (i in topicList!!.indices) {
                            // Each kept item's topic labels the dialog row at the same index.
                            topicStr?.add(topicList!![i].topic!!)
                        }
                    } else {
                        binding?.tvContentType?.text = "Select"
                        binding?.tvTopic?.text = "Select"
                        selectedContentType = null
                        selectedContentTypePos = -1
                        selectedTopic = null
                        CommonErrorMessageDialog(requireContext()).showDialog(
                            "No topic found",
                            this@CreateQuizTeacherFragment
                        )
                    }
                } ?: run {
                    CommonUtility.showLongToast(getString(R.string.something_went_wrong))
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

    /**
     * Keeps items whose conttype is present and is not "Video" in any letter case. Items with a
     * null conttype are dropped as well.
     */
    private fun getFilteredTopic(contentInfos: List<ContentFetchResponse.ContentInfo>): List<ContentFetchResponse.ContentInfo> {
        val newTopicList: MutableList<ContentFetchResponse.ContentInfo> = mutableListOf()
        contentInfos.forEachIndexed { index, contentInfo ->
            contentInfo.conttype?.apply {
                if (!this.equals(
                        "Video",
                        true
                    )
                ) {
                    newTopicList.add(contentInfo)
                }
            }
        }
        return newTopicList
    }

    /**
     * Stores the subjects and their labels in matching order, then clears the pick chain so no
     * earlier subject or topic points into a replaced list.
     */
    private fun handleSubjectResponse(it: Resource<ResponseModel>) {
        val responseData = it.data
        when (it.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                responseData?.apply {
                    if (this.errorcode != null && this.errorcode != "" && this.errorcode != "0") {
                        CommonUtility.showLongToast(this.message ?: "")
                    } else {
                        if (this.gameTypes != null && this.gameTypes!!.isNotEmpty()) {
                            this@CreateQuizTeacherFragment.gameTypes = this.gameTypes!!

                            subjectsStr = arrayListOf()
                            for (i in this@CreateQuizTeacherFragment.gameTypes!!.indices) {
                                subjectsStr?.add(
                                    this@CreateQuizTeacherFragment.gameTypes!![i].gameText!!
                                )
                            }
                            setDefaultValue()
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

    /**
     * Clears only the subject-to-topic chain. Duration, count, date, time and group are left as
     * they are; resetData clears those.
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
     * Keeps levels for the grade bottom sheet, shows the saved grade, and clears the whole form so
     * no earlier picks carry over to the new grade data.
     */
    private fun handleGradesResponse(it: Resource<ResponseModel>) {
        val responseData = it.data
        when (it.status) {
            Status.LOADING,
            Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                responseData?.apply {
                    if (this.errorcode != null && this.errorcode != "" && this.errorcode != "0") {
                        CommonUtility.showLongToast(this.message ?: "")
                    } else {
                        if (this.levels != null && this.levels!!.size > 0) {
                            this@CreateQuizTeacherFragment.levels = this.levels
                            gradeStr = arrayListOf()
                            for (i in this@CreateQuizTeacherFragment.levels!!.indices) {
                                gradeStr!!.add(this@CreateQuizTeacherFragment.levels!![i].levelText!!)
                            }
                            setGradeData()
                            resetData()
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

    /**
     * The single-argument click only plays the button sound.
     */
    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()

    }

    /**
     * Dispatches on the dialog type code set in initializeRecyclerview; positions index the list
     * that dialog showed.
     */
    override fun onItemClick(position: Int, type: Int?) {
        if (type == 1) {
            // A new subject clears every step below it.
            setDefaultValue()
            binding?.tvSubject?.text = subjectsStr?.get(position)
            selectedSubject = gameTypes?.get(position)
        } else if (type == 2) {
            // Picking a sub-subject clears content type and topic, because the topic list was
            // fetched for the previous sub-subject.
            binding?.tvSubSubject?.text = subSubjectList?.get(position) ?: "Select"
            selectedSubSubject = subSubjectList?.get(position) ?: "Select"

            binding?.tvContentType?.text = "Select"
            binding?.tvTopic?.text = "Select"
            selectedContentType = null
            selectedContentTypePos = -1
            selectedTopic = null
        } else if (type == 3) {
            binding?.tvTopic?.text = topicStr?.get(position)
            selectedTopic = topicList?.get(position)
        } else if (type == 4) {
            // Position 0 or 1 follows contentTypeArr. The content type sent is always "Quiz", and
            // the topic fetch starts at once.
            selectedContentTypePos = position
            selectedContentType = "Quiz"
            binding?.tvContentType?.text = contentTypeStr?.get(position)
            callToGetContentDataRequest()
        } else if (type == 5) {
            // The count is read from numberOfQuestionStr at the tapped position.
            binding?.tvNQuestion?.text = numberOfQuestionStr?.get(position)
            selectedNumberOfQuestions = numberOfQuestionStr?.get(position)
        } else if (type == 6) {
            binding?.tvDuration?.text = durationStr!![position]
            // "30 mins" becomes "30", which callToAssignContent multiplies by 60.
            selectedDuration = durationStr!![position].replace(" mins", "")
        }
    }

    /**
     * Goes back through the host activity and posts a refresh event on EventBus.
     */
    @Suppress("DEPRECATION")
    override fun onFileUploadSuccessfully() {
        (requireActivity() as HomeTeacherActivity).onBackPressed()
        EventBus.getDefault().post(RefreshData())
    }

    /**
     * Clears the whole form.
     */
    override fun onAddFileTitle(title: String, optionModal: OptionModal?) {
        resetData()
    }

    override fun onPositiveClick() {
    }

    /**
     * Clears every field, including the schedule, count, group and duration, and restores the
     * default labels and the yellow tint on the student row.
     */
    private fun resetData() {
        setDefaultValue()
        selectedSubject = null
        selectedSubSubject = null
        selectedContentType = null
        selectedTopic = null
        selectedDate = null
        selectedTime = null
        gameScheduledTime = 0L
        binding?.tvDuration?.text = "Select"
        binding?.tvSelectedDate?.text = "Submission Date"
        binding?.tvSelectedTime?.text = "Submission Time"
        binding?.tvNQuestion?.text = "Select"
        // This is null, so the number-of-questions check asks for a value again before
        // submitting.
        selectedNumberOfQuestions = null
        selectedGroup = null
        selectedDuration = null
        binding?.tvSelectStudents?.text = getString(R.string.select_student_grp)
        binding?.llAddStudents?.backgroundTintList =
            ColorStateList.valueOf(requireContext().resources.getColor(R.color.yellow_game))
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Parses selectedDate to midnight, then sets the chosen hour and minute; seconds and
     * milliseconds stay zero. For 14:30 it shows "14 : 30" and stores that moment on the chosen
     * day, in local time, as gameScheduledTime.
     */
    override fun onTimeSet(view: TimePickerDialog, hourOfDay: Int, minute: Int, second: Int) {
        val calendar = Calendar.getInstance()
        selectedTime = "${String.format("%02d", hourOfDay)} : ${String.format("%02d", minute)}"
        binding?.tvSelectedTime?.text = "Selected Time - $selectedTime"
        calendar.time = SimpleDateFormat(
            "dd/MM/yyyy").parse(selectedDate)
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        Log.e("time in millis", "" + calendar.timeInMillis);
        gameScheduledTime = calendar.timeInMillis
    }
}
