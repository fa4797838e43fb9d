/*
 * Shows a non-cancelable dialog that creates a group: it loads the subjects for a grade, lets the
 * user pick grade and subject, and then submits a create-group request. showDialog inflates the
 * binding and shows the dialog. It then registers observers on two LiveData streams of the shared
 * PlayGameViewModel, fills in the starting values (which starts a subject fetch) and wires the
 * click listeners. That order matters because every later step reads binding. handleResponse
 * stores the fetched subjects in gameTypes and subjectsStr, which the subject picker indexes by
 * the same position. The submit click builds a CreateNewGroupRequest, and
 * handleCreateNewGroupResponse hides the progress view and dismisses the dialog.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.CreateNewGroupRequest
import com.quavofen.jumbleword.apimodels.response.CreateNewGroupResponse
import com.quavofen.jumbleword.bottomsheet.SelectTeacherGradeBottomSheet
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.DialogCreateGroupBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.MyGroupsActivity
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnFileUploadListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.StudentGradeCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * When gradeIdAndName is given, its first value is shown as the grade text and its second is sent
 * as the grade id, and the grade row is locked. preSelectedStudents become the group members, and
 * null is sent as an empty list.
 */
class CreateGroupDialog(
    private val context: Context,
    private val fragActivity: FragmentActivity,
    private val levels: ArrayList<Level>?,
    private val gradeIdAndName: Pair<String, String>? = null,
    private val subjectName: String? = null,
    private val preSelectedStudents: List<String>? = emptyList()
) {
    /**
     * Assigned only in showDialog, so any method that reads binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCreateGroupBinding
    private var dialog: AlertDialog? = null
    /**
     * Scoped to fragActivity, so this instance is shared with the activity and with anything else
     * that asks the same provider for PlayGameViewModel.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        val factory: ViewModelFactory = ViewModelFactory.getInstance()
        ViewModelProvider(fragActivity, factory).get(PlayGameViewModel::class.java)
    }
    private var groupItemClickListener: GroupItemClickListener? = null
    /**
     * Null means no subject is chosen yet, and validationCheck blocks submit while it stays null.
     */
    private var selectedSubject: GameType? = null
    /**
     * The subject texts shown in the picker, rebuilt from scratch on each non-empty game-type
     * response.
     */
    private var subjectsStr: ArrayList<String> = java.util.ArrayList()
    private var gameTypes: List<GameType> = emptyList()
    /**
     * Saved at submit time so the success dialog can show the name after the request returns.
     */
    private var groupName: String = ""

    /**
     * Null when the host activity is not a BaseActivity, and then every showProgress and
     * hideProgress call is skipped.
     */
    private val baseActivity: BaseActivity? by lazy {
        fragActivity as? BaseActivity
    }

    /**
     * Each call creates a new binding and dialog and registers the observers again.
     */
    fun showDialog(groupItemClickListener: GroupItemClickListener) {
        this.groupItemClickListener = groupItemClickListener
        binding = DialogCreateGroupBinding.inflate(LayoutInflater.from(context))
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        // Makes the window background transparent so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        observers()
        setupInitialValues()
        listeners()
    }

    /**
     * Both observers follow fragActivity's lifecycle, not the dialog's, so they keep firing after
     * the dialog is dismissed until the activity is destroyed.
     */
    private fun observers() {
        playGameViewModel.response.observe(fragActivity) { resource ->
            handleResponse(resource)
        }
        playGameViewModel.getResponseCreateNewGroup().observe(fragActivity) { resource ->
            handleCreateNewGroupResponse(resource)
        }
    }

    /**
     * In the preset case, for example ("Grade 5", "g5"), the grade row reads "Grade 5" and the
     * fetch uses "g5". The subject text is filled at once, but selectedSubject is resolved only
     * later in handleResponse.
     */
    private fun setupInitialValues() {
        if (gradeIdAndName == null) {
            val selectedGrade = CommonUtility.getSelectedGradeData()
            binding.txtGrade.text = selectedGrade?.levelText
            // Sends an empty grade id when no grade has been saved.
            callToGetHomeDataRequest(selectedGrade?.levelID ?: "")
        } else {
            // A disabled view does not deliver clicks, so the grade sheet cannot be opened in
            // preset mode.
            binding.llGrade.isEnabled = false
            binding.txtGrade.text = gradeIdAndName.first
            callToGetHomeDataRequest(gradeIdAndName.second)
            binding.txtSubject.text = subjectName
        }
    }

    private fun listeners() {
        binding.tvSubmit.setOnClickListener {
            if (validationCheck()) {
                baseActivity?.showProgress()
                groupName = "${binding.etGroupName.text}"
                val selectedGrade = CommonUtility.getSelectedGradeData()
                // Prefers the fixed grade id, then the saved grade's id, then an empty string.
                val gradeId = gradeIdAndName?.second ?: selectedGrade?.levelID ?: ""
                val section = "${binding.etSection.text}"
                val userId = SharedPreferenceManager.getUserId(context) ?: ""
                val gameType = selectedSubject?.gameType ?: ""
                val studentsList: List<String> = this.preSelectedStudents ?: emptyList()
                val request = CreateNewGroupRequest(
                    grade = gradeId,
                    section = section,
                    creatorId = userId,
                    groupMembers = studentsList,
                    groupName = groupName,
                    subject = gameType
                )
                playGameViewModel.callToNewCreateGroup(request)
            }
        }
        binding.btnCancel.setOnClickListener {
            hideDialog()
        }

        binding.llGrade.setOnClickListener {
            openGradeSelectionSheet()
        }

        binding.llSubject.setOnClickListener {
            // Passes type 1 into the picker, and the callback only acts when that same type comes
            // back.
            CustomListViewDialog(context).showCustomDialog(
                subjectsStr,
                1,
                "Select Subject",
                object : OnItemClickListenerWithType {
                    override fun onItemClick(position: Int, type: Int?) {
                        if (type != null && type == 1) {
                            binding.txtSubject.text = subjectsStr[position]
                            // Uses the same position in both lists to pick the display text and
                            // the GameType.
                            selectedSubject = gameTypes[position]
                        }
                    }
                }
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure, so at most one toast is shown per submit.
     */
    private fun validationCheck(): Boolean {
        return when {
            binding.etGroupName.text.isNullOrBlank() -> {
                CommonUtility.showLongToast("Please enter group name.")
                return false
            }

            selectedSubject == null -> {
                CommonUtility.showLongToast("Please select subject.")
                return false
            }

            else -> {
                true
            }
        }
    }

    private fun openGradeSelectionSheet() {
        val selectTeacherGradeBottomSheet = SelectTeacherGradeBottomSheet(
            fragActivity,
            object : StudentGradeCallBack {
                // Reads the chosen grade back from CommonUtility, then clears the subject because
                // the subject list depends on the grade, and fetches the new list.
                override fun selectedGrade(grade: String) {
                    val selectedGrade = CommonUtility.getSelectedGradeData()
                    binding.txtGrade.text = selectedGrade?.levelText
                    selectedSubject = null
                    binding.txtSubject.text = ""
                    callToGetHomeDataRequest(selectedGrade?.levelID ?: "")
                }
            }, levels

        )

        selectTeacherGradeBottomSheet.show(
            fragActivity.supportFragmentManager,
            "selectgradebottomsheet"
        )
    }

    /**
     * When offline, no request is made and the previous subject list stays in place.
     */
    private fun callToGetHomeDataRequest(gradeId: String) {
        if (CommonUtility.isConnected()) {
            val request = RequestModel()
            request.userid = SharedPreferenceManager.getUserId(context)
            request.gradeid = gradeId
            playGameViewModel.callToGetGameType(request)
        }
    }

    fun hideDialog() {
        dialog?.dismiss()
    }

    /**
     * Handles the game-type fetch. Any errorcode other than null, empty or "0" shows the server
     * message. A success with a null or empty gameTypes list leaves the earlier lists unchanged.
     */
    private fun handleResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING -> {

            }

            Status.SUCCESS -> {
                response.data?.let {
                    if ((it.errorcode != null && it.errorcode != "") &&
                        it.errorcode != "0"
                    ) {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        it.gameTypes?.let { gameTypes ->
                            if (gameTypes.size > 0) {
                                this.gameTypes = gameTypes
                                subjectsStr = java.util.ArrayList()
                                for (i in this.gameTypes.indices) {
                                    this.gameTypes[i].gameText?.let {
                                        subjectsStr.add(it)
                                    }
                                }
                                // In preset mode the subject is matched by text. For example,
                                // subjectName "Math" selects the GameType whose gameText is
                                // "Math". If nothing matches, selectedSubject stays null and
                                // submit is blocked.
                                if (gradeIdAndName != null) {
                                    this.selectedSubject = this.gameTypes.find {
                                        it.gameText == subjectName
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Status.ERROR -> {
                CommonUtility.showLongToast(response.message)
            }

            // Shows the timeout message. Its callback is empty, so no retry follows.
            Status.TIMEOUT -> {
                val commonTimeOutDialog = CommonTimeOutDialog(context)
                commonTimeOutDialog
                    .showDialog(context.getString(R.string.time_out_message),
                        object : TimeoutCallbackListener {
                            override fun onTimeout(isFinish: Boolean, type: Int) {

                            }
                        })

            }

            Status.IDLE -> {
            }
        }
    }

    /**
     * Handles the create request. Every outcome hides the progress view started on submit. The
     * dialog is dismissed on error, on timeout and on success with data, but not on success with
     * null data.
     */
    private fun handleCreateNewGroupResponse(response: Resource<CreateNewGroupResponse>) {
        when (response.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                baseActivity?.hideProgress()
                response.data?.let {
                    if (!it.success) {
                        CommonUtility.showLongToast(it.message)
                    } else {
                        CommonUtility.showLongToast(it.message)
                        // The confirmation dialog receives the saved groupName, and its success
                        // callback opens MyGroupsActivity with a custom transition.
                        GroupCreatedMessageDialog(context).showDialog(
                            onFileUploadListener = object : OnFileUploadListener {
                                override fun onAddFileTitle(
                                    title: String,
                                    optionModal: OptionModal?
                                ) {

                                }

                                override fun onFileUploadSuccessfully() {
                                    // The Intent is built from the application context but started
                                    // through this dialog's context.
                                    context.startActivity(
                                        Intent(
                                            JumbleScapesApplication.applicationContext(),
                                            MyGroupsActivity::class.java
                                        )
                                    )
                                    fragActivity.overridePendingTransition(R.anim.enter, R.anim.exit)
                                }
                            }, groupName
                        )
                    }
                    // Runs for both a failed and a successful create result, so the user must
                    // reopen the dialog to try again.
                    dialog?.dismiss()


                }
            }

            Status.ERROR -> {
                baseActivity?.hideProgress()
                CommonUtility.showLongToast(response.message)
                dialog?.dismiss()
            }

            Status.TIMEOUT -> {
                baseActivity?.hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(context)
                commonTimeOutDialog
                    .showDialog(
                        context.getString(R.string.time_out_message),
                        object : TimeoutCallbackListener {
                            override fun onTimeout(isFinish: Boolean, type: Int) {

                            }
                        })
                // Dismissed right after the timeout dialog is shown, so only the timeout dialog
                // stays on screen.
                dialog?.dismiss()
            }

            Status.IDLE -> {
            }
        }
    }

}
