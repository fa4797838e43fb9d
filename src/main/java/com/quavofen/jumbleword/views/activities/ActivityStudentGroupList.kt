/*
 * Shows one student group to a teacher: its members, suggested topics, competency sub-groups and
 * actions to add, import, remove, share or copy students. The screen reads the group id, name and
 * a parcelled group from the launching intent, then asks TeacherViewModel for data and reacts to
 * four LiveData streams that the handle* methods turn into view state. Member edits funnel through
 * callToUpdateStudentsInGroup, with actionType recording which action is pending so that
 * handleSimpleResponse can pick the matching toast before it reloads the members. Every onResume
 * clears member selection and fetches the sub-groups again, and a one-time showcase tour can run a
 * short delay after the members load.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.apimodels.response.SuggestTopicResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityStudentGroupListBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.AlreadyAddedStudentList
import com.quavofen.jumbleword.models.ContinueAssignTestModel
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.boldSubstring
import com.quavofen.jumbleword.util.formatDateFromTimestamp
import com.quavofen.jumbleword.util.getTimestamp
import com.quavofen.jumbleword.util.isFutureTime
import com.quavofen.jumbleword.util.showAlert
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.AdapterStudents
import com.quavofen.jumbleword.views.dialogs.AddNewStudentDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CreateGroupDialog
import com.quavofen.jumbleword.views.dialogs.ShowSubGroupDetailDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.StudentEventListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Acts as the callback target for the adapter and for the add-student, create-group and sub-group
 * dialogs; only the overrides with bodies do any work, and the rest are empty so that the
 * interfaces are satisfied.
 */
class ActivityStudentGroupList : BaseActivity(), OnItemClickListener,
    PositiveClickListener, TimeoutCallbackListener,
    GroupItemClickListener, StudentEventListener {
    private lateinit var binding: ActivityStudentGroupListBinding

    /**
     * Created in initializeRecyclerview, so calls through it use ?. and do nothing before that
     * runs.
     */
    private var adapterGroups: AdapterStudents? = null
    /**
     * Read from the intent and replaced in onActivityResult; several calls dereference it with !!
     * and convert it with toInt, so it must be present and numeric whenever they run.
     */
    private var selectedGroupId: String? = null
    private var selectedGroupName: String? = null
    private var studentsIdsForMove: List<String>? = null
    /**
     * Holds the last successful sub-group response; the sub-group buttons fall back to empty lists
     * while it is still null.
     */
    private var subGroups: GetSubGroupsResponse? = null
    private var callType: String? = null
    /**
     * Mirrors the members of the last successful load, and the adapter, the selection toggles and
     * every outgoing payload read from this same list.
     */
    private var groupMemberList: List<GetSubGroupsResponse.Member> = emptyList()
    /**
     * Marks the pending member change: 1 for add, 2 for remove, 3 for move. It is set just before
     * the request, and the initial -1 matches no toast branch.
     */
    private var actionType: Int = -1
    /**
     * Assigned inside showHighlights before show() is called, so the skip and next listeners,
     * which fire only from inflated showcase views, always find it initialised.
     */
    private lateinit var queue: FancyShowCaseQueue
    /**
     * Resolves lazily to null when there are no extras or when the "group" extra is missing or is
     * not a Group, so every later read uses ?. with a fallback.
     */
    private val group: GetAllGroupsResponse.Group? by lazy {
        intent.extras?.let { extras ->
            // the typed getParcelable is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable("group", GetAllGroupsResponse.Group::class.java)
            } else {
                // Below API 33 the untyped call is used, and the safe cast turns a wrong type into
                // null instead of throwing.
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("group") as? GetAllGroupsResponse.Group
            }
        }
    }

    /**
     * Scoped to this activity through the shared factory, so the LiveData observed below outlives
     * configuration changes together with the ViewModel.
     */
    val teacherViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(TeacherViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentGroupListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each key is copied only if present; an absent key leaves the field null, while a present
        // key whose value is null becomes an empty string.
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("selectedGroupId"))
                selectedGroupId = bundle.getString("selectedGroupId", "")

            if (bundle.containsKey("callType"))
                callType = bundle.getString("callType", "")

            if (bundle.containsKey("groupName"))
                selectedGroupName = bundle.getString("groupName", "")
        }
        binding.headingText.text = selectedGroupName

        // Null grade or subject values are passed straight into the format string.
        binding.tvGradeAndSubject.text = binding.root.context.getString(
            R.string.grade_and_subject,
            group?.gradeName,
            group?.subjectName
        )

        // The observers are registered before any request is made, so no result posted by the
        // calls below is missed; they assume that the ViewModel never posts a null Resource.
        teacherViewModel.getSubGroups.observe(this) { res ->
            handleSubGroups(res!!)
        }

        teacherViewModel.responseSimple.observe(this) { res ->
            handleSimpleResponse(res!!)
        }
        teacherViewModel.responseLookupCode.observe(this) { handleLookupCodeResponse(it!!) }

        teacherViewModel.suggestTopic.observe(this) { handleSuggestTopicResponse(it!!) }


        // Suggested topics are fetched once per creation, but the members are loaded in onResume,
        // which runs after onCreate and again on each return to this screen.
        teacherViewModel.callToSuggestTopic(selectedGroupId ?: "")

        initializeRecyclerview()
        // Runs while groupMemberList is still empty, so the share and add row starts out visible.
        showActions()
        listeners()
    }

    /**
     * Records the tour as seen before building it, so it is not queued again even if the user
     * leaves in the middle. When the competency panel is visible, the tour has two steps,
     * copy-and-create and then continue-assign, and the first step offers Skip and Next; otherwise
     * a single step with a Finish button is built.
     */
    private fun showHighlights() {
        SharedPreferenceManager.showCaseViewVisitGroupItemDetail(this, true)
        if (binding.llCompetencyCheckView.isVisible) {
            queue = FancyShowCaseQueue()
                .add(
                    FancyShowCaseView.Builder(this@ActivityStudentGroupList)
                        .enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .focusOn(binding.copyAndCreateGroup)
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .customView(
                            R.layout.search_view_highlight_view,
                            object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    val title = view.findViewById<TextView>(R.id.titleText)
                                    title.text =
                                        getString(R.string.teacher_hightlight_copy_create_group)

                                    val skipBtn = view.findViewById<View>(R.id.btnSkip)
                                    skipBtn.setOnClickListener(skipClickListener)

                                    val nextBtn = view.findViewById<View>(R.id.btnNext)
                                    nextBtn.setOnClickListener(nextClickListener)
                                }
                            })
                        .build()
                )
                .add(
                    FancyShowCaseView.Builder(this@ActivityStudentGroupList)
                        .enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .focusOn(binding.btnContinueAssignTest)
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .customView(
                            R.layout.search_view_highlight_view,
                            object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    val title = view.findViewById<TextView>(R.id.titleText)
                                    title.text =
                                        getString(R.string.teacher_hightlight_continue_assing_test)

                                    val skipBtn = view.findViewById<View>(R.id.btnSkip)
                                    // The last step hides Skip and relabels Next as Finish, which
                                    // cancels the queue just as Skip does.
                                    skipBtn.visibility = View.GONE

                                    val nextBtn =
                                        view.findViewById<AppCompatButton>(R.id.btnNext)
                                    nextBtn.text = getString(R.string.finish)
                                    nextBtn.setOnClickListener(skipClickListener)
                                }
                            })
                        .build()
                )
        } else {
            queue = FancyShowCaseQueue()
                .add(
                    FancyShowCaseView.Builder(this@ActivityStudentGroupList)
                        .enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .focusOn(binding.copyAndCreateGroup)
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .customView(
                            R.layout.custom_highlight_view,
                            object : OnViewInflateListener {
                                override fun onViewInflated(view: View) {
                                    val title = view.findViewById<TextView>(R.id.titleText)
                                    title.text =
                                        getString(R.string.teacher_hightlight_copy_create_group)

                                    val skipBtn = view.findViewById<View>(R.id.btnSkip)
                                    skipBtn.visibility = View.GONE

                                    val nextBtn = view.findViewById<AppCompatButton>(R.id.btnNext)
                                    nextBtn.text = getString(R.string.finish)
                                    nextBtn.setOnClickListener(skipClickListener)
                                }
                            })
                        .build()

                )
        }
        queue.show()
    }

    /**
     * Cancels the whole remaining tour.
     */
    private val skipClickListener = View.OnClickListener {
        queue.cancel(true)
    }
    /**
     * Hides only the step that is showing, unlike Skip, which cancels the queue.
     */
    private val nextClickListener = View.OnClickListener {
        queue.current?.hide()
    }

    private fun listeners() {
        // The subscription check comes first, so free or unsubscribed users get the upgrade dialog
        // even when the group has no subject.
        binding.btnContinueAssignTest.setOnClickListener {
            // assigning a test requires a paid subscription
            if (isCurrentSubscriptionFreeOrNone()) {
                showRequireSubscriptionDialog()
                return@setOnClickListener
            }

            val subjectName = group?.subjectName
            // A group with a missing or blank subject cannot start an assignment, so a note is
            // shown in its place; an alert with an empty positive action simply closes.
            if (subjectName.isNullOrBlank()) {
                showAlert(
                    title = getString(R.string.important_note),
                    message = getString(R.string.important_note_asg_description),
                    positiveButtonText = getString(R.string.okay),
                    positiveAction = {}
                )
            } else {
                // Missing group fields become empty strings, and the current member list travels
                // with the payload.
                val payload = ContinueAssignTestModel(
                    gradeId = group?.grade ?: "",
                    gradeName = group?.gradeName ?: "",
                    subjectId = group?.subject ?: "",
                    subjectName = group?.subjectName ?: "",
                    groupId = selectedGroupId ?: "",
                    groupMemberList = groupMemberList
                )
                CreateAssignmentTeacherActivity.start(this, payload)
            }
        }

        binding.btnExpert.setOnClickListener {
            // Each level button opens the same dialog with that level's members, the group and the
            // full member list; the label string picks which level the dialog shows.
            ShowSubGroupDetailDialog(this, this).showDialog(
                "Expert",
                subGroups?.expert ?: emptyList(), selectedGroupId ?: "",
                group, groupMemberList
            )
        }

        binding.btnProficient.setOnClickListener {
            ShowSubGroupDetailDialog(this, this).showDialog(
                "Proficient",
                subGroups?.proficient ?: emptyList(), selectedGroupId ?: "",
                group, groupMemberList
            )
        }

        binding.btnSkilled.setOnClickListener {
            ShowSubGroupDetailDialog(this, this).showDialog(
                "Skilled",
                subGroups?.skilled ?: emptyList(), selectedGroupId ?: "",
                group, groupMemberList
            )
        }
    }

    private fun callToGetGroupMembers(groupID: String) {
        // When offline nothing is requested, and the list keeps its last loaded state.
        if (isConnected()) {
            teacherViewModel.callToGetSubGroups(groupID)
        }
    }

    private fun initializeRecyclerview() {
        binding.rcvAvatar.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        // The adapter reports removal with a member string, which goes straight into the confirm
        // dialog.
        adapterGroups = AdapterStudents(this) { showDeleteGroupMemberDialog(it) }
        binding.rcvAvatar.adapter = adapterGroups
        binding.addFirend.setOnClickListener {
            AddNewStudentDialog(this).showDialog(this)
        }
        binding.importFromSchool.setOnClickListener {
            val intent = Intent(
                this,
                TeacherImportStudentActivity::class.java
            )
            // Passes the current members so that the import screen knows who is already in the
            // group.
            intent.putExtra("studentList", AlreadyAddedStudentList(groupMemberList))
            intent.putExtra("groupId", selectedGroupId)
            startActivity(intent)
        }
        //copy and create group
        binding.copyAndCreateGroup.setOnClickListener {
            // The pair holds the grade name first and the grade id second, and every current
            // member's userid is preselected for the new group.
            showAlert(
                title = getString(R.string.want_to_create_group),
                message = getString(R.string.want_to_create_group_message),
                getString(R.string.yes),
                {
                    CreateGroupDialog(
                        context = this,
                        fragActivity = this,
                        levels = null,
                        gradeIdAndName = Pair(
                            group?.gradeName ?: "",
                            group?.grade ?: ""
                        ),
                        subjectName = group?.subjectName,
                        preSelectedStudents = groupMemberList.map { it.userid }
                    ).showDialog(this)
                },
                getString(R.string.no),
                negativeAction = {}
            )
        }

        setProfileAvatarClick(this, binding.groupAvatar)
        // The share view is looked up by id instead of through the binding; tapping it requests an
        // invite code, which handleLookupCodeResponse turns into a share sheet.
        findViewById<View>(R.id.share).setOnClickListener { callToLookupCode() }
        binding.ibClose.setOnClickListener { onBackPressed() }
    }

    /**
     * The same string is shown in bold in the prompt and sent as the single deleted user id, with
     * actionType 2 so that a success removes the row from the adapter.
     */
    private fun showDeleteGroupMemberDialog(
        groupMemberName: String
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.remove_group_member))
        builder.setMessage(
            SpannableString(
                getString(
                    R.string.are_you_sure_you_want_to_remove,
                    groupMemberName
                )
            ).boldSubstring(groupMemberName)
        )
        builder.setPositiveButton("Yes") { _, _ ->
            actionType = 2
            callToUpdateStudentsInGroup(arrayListOf(), mutableListOf(groupMemberName))
        }
        builder.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Shows progress before the request, and handleLookupCodeResponse hides it. When offline
     * neither happens.
     */
    private fun callToLookupCode() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                userId = SharedPreferenceManager.getUserId(this@ActivityStudentGroupList)
                // Throws if the group id is null or not an integer, for example an empty string
                // read from the intent.
                groupId = selectedGroupId!!.toInt()
            }
            teacherViewModel.callToLookupCode(requestModel)
        }
    }

    /**
     * On success, a response with status true replaces the sub-groups, the member list and the
     * adapter items, while status false only shows a toast. The delayed showcase check runs after
     * any success, even when the data is null.
     */
    private fun handleSubGroups(res: Resource<GetSubGroupsResponse?>) {
        when (res.status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> {
                hideProgress()
                val response = res.data
                if (response != null) {
                    if (response.status) {
                        subGroups = response
                        groupMemberList = response.members
                        adapterGroups?.updateItems(groupMemberList.toMutableList())
                        // An empty member list leaves the panel visibility as it was.
                        if (response.members.isNotEmpty()) {
                            binding.llCompetencyCheckView.isVisible =
                                if (response.assessment.submissionTime != null) {
                                    // Any submission time hides the continue button, whether the
                                    // test is still running or already done.
                                    binding.btnContinueAssignTest.isVisible = false
                                    if (isFutureTime(response.assessment.submissionTime)) {
                                        binding.testCompleteDate.text = getString(
                                            R.string.test_will_complete_by, formatDateFromTimestamp(
                                                response.assessment.submissionTime.getTimestamp()
                                            )
                                        )
                                        binding.testCompleteDate.isVisible = true
                                        binding.btnCreateSubGroup.isVisible = false
                                        true
                                    } else {
                                        binding.testCompleteDate.isVisible = false
                                        binding.llSubGroupBtnView.isVisible = true
                                        setUpSubGroupsButtonValue(response)
                                        false
                                    }
                                } else if (response.expert.isEmpty() && response.proficient.isEmpty()
                                    && response.skilled.isEmpty()
                                ) {
                                    // Always true here, because this branch is reached only when
                                    // members is non-empty.
                                    groupMemberList.isNotEmpty()
                                } else {
                                    binding.llSubGroupBtnView.isVisible = true
                                    setUpSubGroupsButtonValue(response)
                                    false
                                }
                        }
                    } else CommonUtility.showLongToast(getString(R.string.something_went_wrong))
                }

                // Tied to the activity lifecycle, so the delayed tour is dropped if the screen is
                // destroyed first; the wait lets the visibility just set above decide which tour
                // is built.
                lifecycleScope.launch {
                    // SHOW SHOWCASE
                    delay(1500)
                    if (!SharedPreferenceManager.isShowCaseViewVisitGroupItemDetail(
                            this@ActivityStudentGroupList
                        )
                    ) {
                        showHighlights()
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(res.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Each label shows its level's size; for example three expert students give the bracketed
     * students string formatted with 3.
     */
    private fun setUpSubGroupsButtonValue(response: GetSubGroupsResponse) {
        binding.expertStudents.text =
            getString(R.string.students_with_bracket, response.expert.size)
        binding.proficientStudents.text =
            getString(R.string.students_with_bracket, response.proficient.size)
        binding.skilledStudents.text =
            getString(R.string.students_with_bracket, response.skilled.size)
    }

    /**
     * Handles add, remove and move results together and relies on actionType to tell them apart.
     * LOADING does nothing, because the caller has already shown progress.
     */
    private fun handleSimpleResponse(res: Resource<ResponseModel?>) {
        when (res.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()

                val response = res.data ?: return
                // A failure is any errorcode other than null, empty or "0"; for example errorcode
                // "0" with status true counts as a success. A server message takes precedence over
                // the default text.
                if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                    when (actionType) {
                        1 -> CommonUtility.showLongToast(response.message ?: "Student is not added.")
                        2 -> CommonUtility.showLongToast(
                            response.message ?: "Student is not deleted."
                        )

                        3 -> CommonUtility.showLongToast(
                            response.message ?: "Students is not moved."
                        )
                    }
                } else if (response.status == true) {
                    when (actionType) {
                        1 -> CommonUtility.showLongToast(
                            response.message ?: "Student added successfully."
                        )

                        // A removal shows no toast; the row is dropped at once and the reload
                        // below brings the list in line with the server.
                        2 -> adapterGroups?.removeItem()
                        3 -> CommonUtility.showLongToast(
                            response.message ?: "Students moved successfully."
                        )
                    }
                    // Every successful change reloads the members, and that reload shows its own
                    // progress and refreshes the sub-groups.
                    callToGetGroupMembers(selectedGroupId!!)
                }
            }

            // Only the spinner is hidden; unlike the other handlers, no message is shown.
            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    private fun handleLookupCodeResponse(res: Resource<ResponseModel?>) {
        when (res.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val response = res.data ?: return
                // Uses the same failure rule as handleSimpleResponse, so a server error shows the
                // server's message, or an empty toast when there is none.
                if (response.errorcode != null &&
                    response.errorcode != "" && response.errorcode != "0"
                ) {
                    CommonUtility.showLongToast(response.message ?: "")
                } else if (response.status == true) {
                    // A success still needs a non-empty code before the share sheet opens.
                    val code = response.code
                    if (code != null && code != "") {
                        shareData(code)
                    } else {
                        CommonUtility.showLongToast("Unable to lookup code.")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(res.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }

            Status.IDLE -> {}
        }
    }

    /**
     * No branch shows or hides progress, because the topic request never shows it. One topic fills
     * btn1 and hides btn2, two topics fill both, and more than two reveal the panel without
     * changing either label.
     */
    private fun handleSuggestTopicResponse(res: Resource<SuggestTopicResponse?>) {
        when (res.status) {
            Status.SUCCESS -> {
                val response = res.data
                if (response != null) {
                    if (response.isNotEmpty()) {
                        binding.llSuggestedTopicView.isVisible = true
                        when (response.size) {
                            1 -> {
                                binding.btn1.text = response[0].topic
                                binding.btn2.visibility = View.INVISIBLE
                            }

                            2 -> {
                                binding.btn1.text = response[0].topic
                                binding.btn2.text = response[1].topic
                            }

                            else -> {}
                        }
                    }
                    // Listeners are attached whenever the response is non-null, and each reads its
                    // topic by index at tap time. The subscription check runs before the payload
                    // is built.
                    binding.btn1.setOnClickListener {
                        if (isCurrentSubscriptionFreeOrNone()) {
                            showRequireSubscriptionDialog()
                            return@setOnClickListener
                        }
                        val payload = ContinueAssignTestModel(
                            gradeId = group?.grade ?: "",
                            gradeName = group?.gradeName ?: "",
                            subjectId = group?.subject ?: "",
                            subjectName = group?.subjectName ?: "",
                            groupId = selectedGroupId ?: "",
                            topic = response[0].topic,
                            topicId = response[0].contid.toString(),
                            groupMemberList = groupMemberList
                        )
                        CreateAssignmentTeacherActivity.start(this, payload)
                    }
                    binding.btn2.setOnClickListener {
                        if (isCurrentSubscriptionFreeOrNone()) {
                            showRequireSubscriptionDialog()
                            return@setOnClickListener
                        }
                        val payload = ContinueAssignTestModel(
                            gradeId = group?.grade ?: "",
                            gradeName = group?.gradeName ?: "",
                            subjectId = group?.subject ?: "",
                            subjectName = group?.subjectName ?: "",
                            groupId = selectedGroupId ?: "",
                            topic = response[1].topic,
                            topicId = response[1].contid.toString(),
                            groupMemberList = groupMemberList
                        )
                        CreateAssignmentTeacherActivity.start(this, payload)
                    }
                }
            }

            // A timeout here only shows a toast instead of the dialog used by the other handlers.
            Status.TIMEOUT -> {
                CommonUtility.showLongToast(getString(R.string.time_out_message))
            }

            else -> {}
        }
    }

    /**
     * Builds invite text that names the teacher by stored user id and ends with the lookup code as
     * the groupCode query value, then offers it through the system chooser with no title.
     */
    private fun shareData(code: String) {
        val shareText = "Hi, your teacher ${SharedPreferenceManager.getUserId(this)} ," +
                " is inviting you to join the exciting world of Play, Learn and Explore \uD83E\uDD29 " +
                "in Scholar Planet \uD83C\uDF0E. Please download the app using the link below:\n" +
                "https://app-portal.example/download-app.html\n" +
                "Accept the request by clicking the link below. \n" +
                "https://app-portal.example:453/convert/inviteStudent?groupCode=$code"
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onResume() {
        super.onResume()
        // Clears every selection on return, so the share and add row reappears before the members
        // are fetched again.
        for (i in groupMemberList.indices) groupMemberList[i].select = false
        adapterGroups?.notifyDataSetChanged()
        showActions()
        // Throws if the intent carried no selectedGroupId.
        callToGetGroupMembers(selectedGroupId!!)
        updateProfileAvatar(this, binding.groupAvatar)
    }

    // only select and deselect the item for edit
    override fun onGroupItemEdit(position: Int) {
        groupMemberList[position].select = !groupMemberList[position].select
        adapterGroups?.notifyDataSetChanged()
        showActions()
    }

    /**
     * Sends a one-id add list and an empty delete list; a null userId throws here.
     */
    override fun addStudent(userId: String?) {
        val students = ArrayList<String>()
        students.add(userId!!)
        actionType = 1
        callToUpdateStudentsInGroup(students, arrayListOf())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result that names a group; that group replaces the current one before
        // callType chooses whether to reopen the add dialog, request a share code or send
        // studentsIdsForMove as a move.
        if (resultCode == Activity.RESULT_OK &&
            data?.getStringExtra("selectedGroupId") != null
        ) {
            selectedGroupId = data.getStringExtra("selectedGroupId")
            val type = data.getStringExtra("callType")
            if (type != null && type == "AddStudent") {
                AddNewStudentDialog(this).showDialog(this)
            } else if (type != null && type == "Share") callToLookupCode()
            else if (type != null && type == "Move") {
                actionType = 3
                callToUpdateStudentsInGroup(studentsIdsForMove, arrayListOf())
            }
        }
    }

    /**
     * Adds and removals share one request with deletedFlag false. When offline, neither the
     * spinner nor the request happens, and actionType stays set for the next response.
     */
    private fun callToUpdateStudentsInGroup(
        addedStudentIds: List<String>?, deletedStudentIds: MutableList<String>
    ) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                userId = SharedPreferenceManager.getUserId(this@ActivityStudentGroupList)
                groupId = selectedGroupId!!.toInt()
                newUserIds = addedStudentIds
                deletedUserIds = deletedStudentIds
                deletedFlag = false
            }
            teacherViewModel.callToAddStudentToGroups(requestModel)
        }
    }

    /**
     * Hides the share and add row while any member is selected, and shows it otherwise, including
     * when the list is empty.
     */
    private fun showActions() {
        val isFind = checkForGroupMemberSelected()
        if (isFind) {
            binding.llShareAndAdd.isVisible = false
        } else binding.llShareAndAdd.isVisible = true
    }

    /**
     * Stops at the first selected member; an empty list returns false.
     */
    private fun checkForGroupMemberSelected(): Boolean {
        var isFind = false
        for (i in groupMemberList.indices) {
            if (groupMemberList[i].select!!) {
                isFind = true
                break
            }
        }
        return isFind
    }

    override fun onItemClick(position: Int) {}
    override fun onPositiveClick() {}
    override fun onTimeout(isFinish: Boolean, type: Int) {}
    /**
     * Ignores parentPos and indexes the member list by position, then passes that member to the
     * scoreboard under the "GroupMember" key.
     */
    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
        val member = groupMemberList[position]
        val intent = Intent(this, ActivityScoreboard::class.java)
        val bundle = Bundle()
        bundle.putParcelable("GroupMember", member)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {}
    override fun onGroupCreate(groupName: String) {}
    override fun onGroupItemSelect(position: Int) {}
    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {}
    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {}
}
