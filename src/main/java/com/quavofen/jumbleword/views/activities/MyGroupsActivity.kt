/*
 * Lists the teacher's groups in an expandable list and lets the user open a group's members,
 * select groups or members, and add, delete, move or share through TeacherViewModel calls. Each
 * call goes out from a callTo method, and its result comes back through an observer set up in
 * onCreate to a handle method, which toasts, shows the timeout dialog or reloads the list. Group
 * objects in allGroupList carry edit, select and expend flags that are changed in place before
 * notifyDataSetChanged. actionType and selectedGroupIdToAdd must be set before
 * callToUpdateStudentsInGroup runs, and the move, add-student and share flows come back through
 * onActivityResult.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.DeleteGroupResponse
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityMyGroupsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.boldSubstring
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.AdapterGetAllGroups
import com.quavofen.jumbleword.views.adapters.AdapterGroups
import com.quavofen.jumbleword.views.dialogs.AddNewStudentDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.DialogActionListener
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.StudentEventListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class MyGroupsActivity : BaseActivity(), OnItemClickListener, PositiveClickListener,
    TimeoutCallbackListener, GroupItemClickListener, StudentEventListener,
    AdapterGroups.DeleteGroupSelectionCallBack, DialogActionListener {

    private lateinit var binding: ActivityMyGroupsBinding
    var isEdit: Boolean = false
    private var selectedGroupId: String? = null
    private var selectedGroupIdToAdd: String? = null
    /**
     * Member ids captured when Move is tapped, kept until the target group comes back in
     * onActivityResult and then sent as newUserIds.
     */
    private var studentsIdsForMove: List<String>? = null
    private val teacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(TeacherViewModel::class.java)
    }
    /**
     * Copied from the select flag of the group in edit mode by getGroupMemberIdsSelected, and sent
     * as deletedFlag when a delete runs.
     */
    private var isGroupSelected: Boolean? = false
    private var adapterAllGroups: AdapterGetAllGroups? = null
    /**
     * Same list the adapter shows, so flag changes made here appear after notifyDataSetChanged
     * without copying.
     */
    private var allGroupList: List<GetAllGroupsResponse.Group>? = null
    /**
     * Index into allGroupList used by handleSubGroups to attach fetched members; set by
     * onGroupItemEdit and onGroupItemClick.
     */
    private var selectedGroupPos: Int? = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyGroupsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every observer unwraps with !!, so each LiveData must never carry a null Resource. They
        // are registered before initializeRecyclerview starts the first group fetch.
        teacherViewModel.response.observe(this) {
            handleResponse(it!!)
        }
        teacherViewModel.getSubGroups.observe(this) {
            handleSubGroups(it!!)
        }

        teacherViewModel.responseSimple.observe(this) {
            handleSimpleResponse(it!!)
        }

        teacherViewModel.responseLookupCode.observe(this) {
            handleLookupCodeResponse(it!!)
        }

        teacherViewModel.getAllGroups.observe(this) {
            handleGetAllGroupsResponse(it!!)
        }

        teacherViewModel.deleteGroup.observe(this) {
            handleDeleteGroupResponse(it!!)
        }

        initializeRecyclerview()
        showActions()
        setProfileAvatarClick(this, binding.groupAvatar)
        JumbleScapesApplication.callTrackingApi("ChangeAvatarScreen", "")
    }

    private fun initializeRecyclerview() {
        binding.rcvAvatar.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The lambda passes a group to showDeleteGroupDialog, which deletes the whole group
        // through a separate ViewModel call.
        adapterAllGroups = AdapterGetAllGroups(this) { group -> showDeleteGroupDialog(group) }
        binding.rcvAvatar.adapter = adapterAllGroups

        binding.tvMove.setOnClickListener {
            // This call also sets selectedGroupId and selectedGroupIdToAdd from the group in edit
            // mode, so the intent below gets the current group's id.
            this.studentsIdsForMove = getGroupMemberIdsSelected()
            if (studentsIdsForMove!!.size > 0) {
                val intent = Intent(
                    JumbleScapesApplication.applicationContext(),
                    ActivityMyGroupsForAction::class.java
                )
                intent.putExtra("callType", "Move")
                intent.putExtra("selectedGroupId", selectedGroupId)
                // Request code 87 is shared with onGroupItemClick; onActivityResult tells the
                // flows apart by the returned callType extra, not by this code.
                startActivityForResult(intent, 87)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            } else {
                CommonUtility.showLongToast("Please select group member to move.")
            }
        }

        binding.tvDelete.setOnClickListener {
            val studentsIdsForDelete = getGroupMemberIdsSelected()
            // Allowed when members are ticked or the whole group is ticked. An empty id list with
            // isGroupSelected true still goes ahead, with deletedFlag carrying the group choice.
            if (studentsIdsForDelete.size > 0 || isGroupSelected == true) {
                // confirm before deleting the selected group or members
                val dialog = AlertDialog.Builder(this).create()
                val displayMetrics = resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                // Half the screen width, for example 1080 px gives 540 px.
                val dialogWidth = (screenWidth * 0.50).toInt()
                dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(false)

                dialog.setMessage("Are you sure you'd like to delete?")
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE, "YES"
                ) { dialog, _ ->
                    actionType = 2
                    callToUpdateStudentsInGroup(ArrayList(), studentsIdsForDelete)
                    dialog.dismiss()
                }
                dialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE, "NO"
                ) { dialog, _ ->
                    dialog.dismiss()
                }

                dialog.show()
            } else {
                CommonUtility.showLongToast("Please select group or group member to delete.")
            }
        }
        binding.ibClose.setOnClickListener {
            onBackPressed()
        }
        // Starts the first load of groups once the adapter is attached.
        callToGetAllGroups()
    }

    private fun showDeleteGroupDialog(group: GetAllGroupsResponse.Group) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.delete_group))
        // The group name is bolded inside the formatted message so it stands out in the prompt.
        builder.setMessage(
            SpannableString(
                getString(R.string.are_you_sure_you_want_to_delete,group.groupName)
            ).boldSubstring(group.groupName)
        )

        builder.setPositiveButton("Yes") { _, _ ->
            teacherViewModel.deleteGroup(group.groupId.toString())
        }

        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }


    /**
     * Pending operation code: 1 add student, 2 delete, 3 move, -1 before any. Read both when
     * building the request and when choosing the toast text.
     */
    var actionType = -1

    private fun getGroupIdToDelete(): Any {
        return 0
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry a selectedGroupId are handled; that id replaces
        // selectedGroupIdToAdd, so later requests target the group chosen on the other screen.
        if (resultCode == Activity.RESULT_OK && data?.getStringExtra("selectedGroupId") != null) {
            selectedGroupIdToAdd = data.getStringExtra("selectedGroupId")
            val callType = data.getStringExtra("callType")
            if (callType == "AddStudent") {
                val dialog = AddNewStudentDialog(this)
                dialog.showDialog(this)
            } else if (callType == "Share") {
                callToLookupCode()
            } else if (callType == "Move") {
                actionType = 3
                // Move sends the ids stored when Move was tapped as new members of the newly
                // chosen group.
                callToUpdateStudentsInGroup(studentsIdsForMove, ArrayList())
            }
        }
    }

    private fun shareData(code: String?) {
        val context: Context = this
        CommonUtility.getFriendInviteShareLink(context)
        SharedPreferenceManager.getUserId(context)
        val homeData = SharedPreferenceManager.getHomeData(context)
        homeData?.youtubeLink
        JumbleScapesApplication.applicationContext().getPackageName()
        // The user id and the lookup code are joined into the invite text, with the code placed
        // last as the groupCode query value.
        val shareText =
            "Hi, your teacher " + SharedPreferenceManager.getUserId(context) + " , is inviting you to join the exciting world of Play, Learn and Explore \uD83E\uDD29 in Scholar Planet \uD83C\uDF0E. Please download the app using the link below:\n" +
                    "https://downloads.example/download-app.html\n" +
                    "Accept the request by clicking the link below. \n" +
                    "https://downloads.example:453/convert/inviteStudent?groupCode=" + code
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.type = "text/plain"
        // Sent as plain text through a system chooser with no title.
        startActivity(Intent.createChooser(intent, null as CharSequence?))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the avatar each time the screen returns to the front, so changes made
        // elsewhere show up.
        updateProfileAvatar(this, binding.groupAvatar)
    }

    private fun callToLookupCode() {
        // With no connection nothing happens: no progress, no request, no message.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userId = SharedPreferenceManager.getUserId(this)
            // selectedGroupIdToAdd must already hold a numeric id from onActivityResult, because
            // !! and toInt throw otherwise.
            requestModel.groupId = selectedGroupIdToAdd!!.toInt()
            teacherViewModel.callToLookupCode(requestModel)
        }
    }

    private fun callToGetAllGroups() {
        if (isConnected()) {
            showProgress()
            val userId = SharedPreferenceManager.getUserId(this)
            // A missing user id is sent as an empty string.
            teacherViewModel.callToGetAllGroups(userId.orEmpty())
        }
    }

    private fun callToGetGroupMembers(groupId: String) {
        // No progress is shown here; handleSubGroups shows it on LOADING and hides it on SUCCESS.
        if (isConnected()) {
            val requestModel = RequestModel()
            requestModel.userId = SharedPreferenceManager.getUserId(this)
            requestModel.groupId = groupId.toInt()
            teacherViewModel.callToGetSubGroups(groupId)
        }
    }

    private fun handleGetAllGroupsResponse(it: Resource<GetAllGroupsResponse?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    // A non-empty errorCode other than "0" counts as a server error and only
                    // toasts the message. For example, "0" or "" falls through to the status
                    // check.
                    if (response.errorCode != "" && response.errorCode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                    } else {
                        if (response.status) {
                            // An empty list also shows the no-data view.
                            if (response.groups.isNotEmpty()) {
                                allGroupList = response.groups
                                adapterAllGroups?.updateItems(response.groups)
                            } else {
                                allGroupList = response.groups
                                adapterAllGroups?.updateItems(response.groups)
                                binding.myGroupsNoDataFound.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Runs after each non-null reply, so the delete/move bar matches whichever
                    // group is still in edit mode.
                    showActions()
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.msg)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            Status.LOADING -> {

            }

            Status.IDLE -> {
            }
        }
    }

    private fun handleDeleteGroupResponse(it: Resource<DeleteGroupResponse?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                // removeItem gets no position from this handler, so the adapter itself decides
                // which row to drop.
                adapterAllGroups?.removeItem()
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            // Unlike the other list handlers, this one shows progress on LOADING, because the
            // delete dialog never calls showProgress.
            Status.LOADING -> {
                showProgress()
            }

            Status.IDLE -> {
            }
        }
    }

    private fun handleResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    // Same error rule as the list handler, but a null errorcode is also treated as
                    // no error.
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                    } else {
                        if (response.groupList == null || response.groupList!!.isEmpty()) {
                            if (response.status == true) {
                                binding.myGroupsNoDataFound.visibility = View.VISIBLE
                            }
                        }
                    }
                    showActions()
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

            Status.LOADING -> {
            }

            Status.IDLE -> {
            }
        }
    }

    private fun handleSubGroups(it: Resource<GetSubGroupsResponse?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    if (response.status) {
                        if (response.members.isNotEmpty()) {
                            // Relies on selectedGroupPos having been set by onGroupItemEdit before
                            // the fetch. The fetched members replace the group's members as a
                            // mutable list.
                            allGroupList!![selectedGroupPos!!].groupMembers =
                                response.members.toMutableList()


                            for ((index, item) in allGroupList.orEmpty().withIndex()) {
                                // Only the row at selectedGroupPos is changed. For example, with
                                // selectedGroupPos 2 and group 2 selected, every fetched member of
                                // group 2 comes back ticked.
                                if (selectedGroupPos != null && index == selectedGroupPos) {
                                    // Each member load sets expend. Members then copy the
                                    // group's select flag, so a selected group shows all members
                                    // selected.
                                    allGroupList?.get(selectedGroupPos!!)?.expend = true
                                    // update selected status of group members
                                    for (i in allGroupList?.get(index)?.groupMembers!!.indices) {
                                        allGroupList?.get(index)?.groupMembers!![i].select =
                                            allGroupList?.get(
                                                selectedGroupPos!!
                                            )!!.select
                                    }
                                }
                            }


                            // An empty member list leaves the rows unchanged and skips the
                            // refresh.
                            adapterAllGroups?.notifyDataSetChanged()
                        }
                    } else {
                        CommonUtility.showLongToast(getString(R.string.something_went_wrong))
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

            Status.LOADING -> {
                showProgress()
            }

            Status.IDLE -> {
            }
        }
    }

    private fun handleSimpleResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {

                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        // On a server error the reply is only toasted and the method returns, so
                        // the list is not reloaded. With actionType -1 nothing is shown.
                        when (actionType) {
                            1 -> {
                                CommonUtility.showLongToast(
                                    response.message ?: "Student is not added."
                                )
                                return
                            }

                            2 -> {
                                CommonUtility.showLongToast(
                                    response.message ?: "Student is not deleted."
                                )
                                return
                            }

                            3 -> {
                                CommonUtility.showLongToast(
                                    response.message ?: "Students is not moved."
                                )
                                return
                            }
                        }
                        return
                    }
                    // On success the toast falls back to a default per action. For example,
                    // actionType 2 with a null message shows "Students deleted successfully." The
                    // groups are then fetched again to show the change.
                    if (response.status == true) {
                        when (actionType) {
                            1 -> {
                                CommonUtility.showLongToast(
                                    response.message ?: "Student added successfully."
                                )
                            }

                            2 -> {
                                CommonUtility.showLongToast(
                                    response.message ?: "Students deleted successfully."
                                )
                            }

                            3 -> {
                                CommonUtility.showLongToast(
                                    response.message ?: "Students moved successfully."
                                )
                            }
                        }
                        callToGetAllGroups()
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

            Status.LOADING -> {

            }

            Status.IDLE -> {
            }
        }
    }

    private fun handleLookupCodeResponse(it: Resource<ResponseModel?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = it.data
                if (response != null) {
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                    } else {
                        if (response.status == true) {
                            // An empty or null code counts as failure, so sharing starts only with
                            // a real code.
                            if (response.code == null || response.code == "") {
                                CommonUtility.showLongToast("Unable to lookup code.")
                            } else {
                                shareData(response.code)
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

            Status.LOADING -> {

            }

            Status.IDLE -> {
            }
        }
    }

    override fun onPositiveClick() {
        // Reported positive clicks leave the screen through back navigation.
        onBackPressed()
    }

    /**
     * isFromItemSelect is not used. The whole Group is cast to Parcelable, so Group must implement
     * it or this cast throws.
     */
    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        selectedGroupPos = position
        val intent = Intent(
            JumbleScapesApplication.applicationContext(),
            ActivityStudentGroupList::class.java
        )
        intent.putExtra("callType", "AddStudent")
        intent.putExtra("groupName", allGroupList?.get(position)?.groupName)
        intent.putExtra("selectedGroupId", allGroupList?.get(position)?.groupId.toString())
        intent.putExtra("group", allGroupList?.get(position) as Parcelable?)
        startActivityForResult(intent, 87)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onGroupItemSelect(position: Int) {
        if (allGroupList != null) {
            for ((index, item) in allGroupList.orEmpty().withIndex()) {
                if (index == position) {
                    // Toggles the group's tick and copies it to every member already loaded.
                    // Members not yet fetched get the flag later in handleSubGroups.
                    allGroupList!![position].select = !allGroupList!![position].select
                    if (item.groupMembers != null) {
                        for (i in item.groupMembers!!.indices) {
                            // update group member
                            item.groupMembers!![i].select = allGroupList!![position].select
                        }
                    }
                }
            }
            adapterAllGroups?.notifyDataSetChanged()
        }
    }

    override fun onGroupItemEdit(position: Int) {
        selectedGroupPos = position
        // Only one group stays in edit mode. For example, editing group 1 while group 0 is open
        // closes group 0 and unticks its members, then opens group 1 and fetches its members.
        for ((index, item) in allGroupList!!.withIndex()) {
            if (index == position) {
                allGroupList!![index].edit = !allGroupList!![index].edit
                // Members are fetched only when a group opens, not when it closes.
                if (allGroupList!![index].edit) {
                    callToGetGroupMembers(allGroupList!![index].groupId.toString())
                }
            } else {
                // close all other group details
                allGroupList!![index].edit = false
                if (item.groupMembers != null) {
                    for (i in item.groupMembers!!.indices) {
                        // update group member
                        item.groupMembers!![i].select = false
                    }
                }
            }
        }
        adapterAllGroups?.notifyDataSetChanged()
        // Runs after the flags change so the delete/move bar follows the new edit state.
        showActions()
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {

    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        // Toggles just the one member and leaves the group's own select flag as it was. parentPos
        // must point at a group whose members are loaded.
        for (i in allGroupList!![parentPos].groupMembers!!.indices) {
            if (i == position) {
                // update group member
                allGroupList!![parentPos].groupMembers!![i].select =
                    !allGroupList!![parentPos].groupMembers!![i].select

            }
        }
        adapterAllGroups?.notifyDataSetChanged()
    }

    private fun showActions() {
        // The bar is visible whenever any group is in edit mode, whether or not anything is
        // ticked.
        if (checkForGroupEdit())
            binding.llDeleteMove.visibility = View.VISIBLE
        else
            binding.llDeleteMove.visibility = View.GONE
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
        // The tapped member is passed as a Parcelable under "GroupMember" to the scoreboard
        // screen.
        val groupMember = allGroupList!![parentPos].groupMembers!![position]
        val intent = Intent(this, ActivityScoreboard::class.java)
        val bundle = Bundle()
        bundle.putParcelable("GroupMember", groupMember)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Returns true at the first group in edit mode and stores that group's groupName in
     * selectedGroupId when the group or one of its members is ticked, else "". With no group in
     * edit mode selectedGroupId becomes "", and with a null list it is left alone.
     */
    private fun checkForGroupEdit(): Boolean {
        if (allGroupList != null) {
            for (i in allGroupList!!.indices) {
                if (allGroupList!![i].edit) {
                    selectedGroupId =
                        if (allGroupList!![i].select || checkForGroupMemberSelected()) {
                            allGroupList!![i].groupName
                        } else {
                            ""
                        }
                    return true
                }
            }
            selectedGroupId = ""
            return false
        }
        return false
    }

    private fun checkForGroupMemberSelected(): Boolean {
        // Looks only at groups in edit mode and stops at the first ticked member.
        for (i in allGroupList!!.indices) {
            if (allGroupList!![i].edit) {
                if (allGroupList!![i].groupMembers != null) {
                    for (pos in allGroupList!![i].groupMembers!!.indices) {
                        if (allGroupList!![i].groupMembers!![pos].select)
                            return true
                    }
                }
            }
        }
        return false
    }

    /**
     * These listener callbacks, like onGroupMemberItemClick above, do nothing on this screen.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onNegativeActionClick() {

    }

    override fun onPositiveActionClick() {

    }

    override fun onSaveAndExitActionClick() {

    }

    override fun deleteGpListener(isSelected: Boolean) {
    }

    override fun onGroupCreate(groupName: String) {

    }

    override fun onItemClick(position: Int) {
    }

    override fun addStudent(userId: String?) {
        // run api to add student
        val list = ArrayList<String>()
        // A null userId throws here. The id is sent as the single new member of
        // selectedGroupIdToAdd, which onActivityResult set.
        list.add(userId!!)
        actionType = 1
        callToUpdateStudentsInGroup(list, ArrayList<String>())
    }

    private fun callToUpdateStudentsInGroup(
        addStudentIds: List<String>?,
        deleteStudentIds: List<String>?
    ) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userId = SharedPreferenceManager.getUserId(this)
            // Needs selectedGroupIdToAdd to hold a numeric id, set by onActivityResult or
            // getGroupMemberIdsSelected; a null or non-numeric value throws.
            requestModel.groupId = selectedGroupIdToAdd!!.toInt()
            // 1 = add student, 2 = delete students, 3 = move students
            when (actionType) {
                1 -> {
                    requestModel.newUserIds = addStudentIds
                }
                2 -> {
                    requestModel.deletedUserIds = deleteStudentIds
                    requestModel.deletedFlag = isGroupSelected
                }
                3 -> {
                    requestModel.newUserIds = addStudentIds
                }
            }
            // All three actions go through the same ViewModel call, and the reply comes back in
            // handleSimpleResponse.
            teacherViewModel.callToAddStudentToGroups(requestModel)
        }
    }

    private fun getGroupMemberIdsSelected(): ArrayList<String> {
        val studentIds = ArrayList<String>()
        if (allGroupList != null) {
            for (pos in allGroupList!!.indices) {
                // Every group in edit mode overwrites the shared fields; onGroupItemEdit keeps at
                // most one open, so they describe that group. With none open the fields keep their
                // old values and the list is empty.
                if (allGroupList!![pos].edit) {
                    isGroupSelected = allGroupList!![pos].select
                    selectedGroupIdToAdd = allGroupList!![pos].groupId.toString()
                    selectedGroupId = allGroupList!![pos].groupId.toString()
                    if (allGroupList!![pos].groupMembers != null) {
                        for (i in allGroupList!![pos].groupMembers!!.indices) {
                            if (allGroupList!![pos].groupMembers!![i].select)
                                // Each ticked member must have a non-null userid, because !!
                                // throws otherwise.
                                studentIds.add(allGroupList!![pos].groupMembers!![i].userid!!)
                        }
                    }
                }
            }
        }
        return studentIds
    }
}
