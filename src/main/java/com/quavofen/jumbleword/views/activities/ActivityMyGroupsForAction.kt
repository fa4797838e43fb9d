/*
 * Lets the user pick from their groups and hands the choice back to the calling activity through
 * setResult. onCreate reads the "selectedGroupId" and "callType" extras, observes the two
 * TeacherViewModel LiveData streams and requests all groups. Tapping a group lazily fetches its
 * members, and the sub-groups response is written into the group at selectedGroupPos. The
 * isGroupTitleClick flag then decides whether that group is expanded or collapsed, or has its
 * selection toggled. With callType "TeacherContent", several groups and individual members can be
 * selected and a GroupModel is returned; with any other callType, a single group id is returned.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityMyGroupsForActionBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GroupModel
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.TeacherViewModel
import com.quavofen.jumbleword.views.adapters.AdapterAllGroupsForAction
import com.quavofen.jumbleword.views.dialogs.CommonMessageSimpleDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class ActivityMyGroupsForAction : BaseActivity(), OnItemClickListener, PositiveClickListener,
    TimeoutCallbackListener, GroupItemClickListener {

    /**
     * Created lazily on first access, which happens when onCreate registers the observers, so both
     * LiveData streams come from the same instance.
     */
    private val teacherViewModel: TeacherViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[TeacherViewModel::class.java]
    }
    private lateinit var binding: ActivityMyGroupsForActionBinding
    /**
     * Written only by getSelectedGroupMembers; addGroup reads its groupId right after that call.
     */
    private var selectedGroup: GetAllGroupsResponse.Group? = null
    /**
     * Stays null until the first successful all-groups response; every reader goes through
     * orEmpty(), so before then lookups see an empty list.
     */
    private var allGroupList: List<GetAllGroupsResponse.Group>? = null
    private var adapterAllGroups: AdapterAllGroupsForAction? = null
    private var selectedGroupId: String? = null
    private var callType: String? = null
    /**
     * True after a tap on the selection control (onGroupItemSelect); reset by onGroupItemClick
     * when it is not called from there.
     */
    private var isGroupTitleClick: Boolean = false
    /**
     * Shared by the click handlers and handleSubGroups; the members response is stored at whatever
     * position this holds when it arrives.
     */
    private var selectedGroupPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyGroupsForActionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras are optional; a missing key leaves the field null, which the rest of the
        // code treats as the non-"TeacherContent" mode.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("selectedGroupId")) {
                selectedGroupId = intent.extras!!.getString("selectedGroupId", "")
            }

            if (intent.extras!!.containsKey("callType")) {
                callType = intent.extras!!.getString("callType", "")
            }
        }

        // Each emitted Resource is routed by status in the handlers below; both observers are
        // registered before the first request is made.
        teacherViewModel.getSubGroups.observe(this, Observer {
            handleSubGroups(it!!)
        })

        teacherViewModel.getAllGroups.observe(this, Observer {
            handleGetAllGroupsResponse(it!!)
        })
        initializeRecyclerview()
    }

    private fun initializeRecyclerview() {
        binding.rcvAvatar.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter receives the preselected id and the mode once, here; allGroupList is still
        // null at this point, and the real list arrives later through updateItems in
        // handleGetAllGroupsResponse.
        adapterAllGroups = AdapterAllGroupsForAction(this, selectedGroupId, callType)
        binding.rcvAvatar.adapter = adapterAllGroups
        adapterAllGroups?.updateItems(allGroupList)
        binding.ibClose.setOnClickListener {
            onBackPressed()
        }

        binding.tvSubmit.setOnClickListener {
            addGroup()
        }
        callToGetAllGroups()
    }

    private fun addGroup() {
        // "TeacherContent" mode returns members; any other mode returns just the id of the first
        // selected group.
        if (callType != null && callType.equals("TeacherContent")) {
            showProgress()
            // Must run before selectedGroup is read, because this call is what sets selectedGroup.
            val selectedStudents = getSelectedGroupMembers()
            if (selectedStudents.size > 0) {
                val returnIntent = Intent()
                val bundle = Bundle()
                val groupModel = GroupModel()
                // Holds the last group, in list order, that was selected or had a selected member.
                groupModel.groupId = selectedGroup?.groupId.toString()
                groupModel.groupMembers = selectedStudents

                hideProgress()
                returnIntent.putExtra("selectedStudents", groupModel)
                returnIntent.putExtra("callType", callType)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {
                hideProgress()
                CommonMessageSimpleDialog(this).showDialog(
                    "Please select at least one student",
                    "Okay"
                )
            }
        } else {
            // Picks the first group whose select flag is set; null means no group is selected, and
            // the user is asked to pick one.
            val selectedGroupId: String? = getSelectedGroupId();
            if (selectedGroupId != null) {
                val returnIntent = Intent()
                returnIntent.putExtra("selectedGroupId", selectedGroupId)
                returnIntent.putExtra("callType", callType)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {
                if (callType != null && callType.equals("TeacherContent")) {

                    CommonMessageSimpleDialog(this).showDialog(
                        "Please select at least one student",
                        "Okay"
                    )
                } else {

                    CommonMessageSimpleDialog(this).showDialog(
                        "Please select a group",
                        "Okay"
                    )
                }

            }
        }


    }

    private fun callToGetAllGroups() {
        // Without a connection nothing is requested and no progress is shown; the progress shown
        // here is hidden by handleGetAllGroupsResponse on success, error or timeout.
        if (isConnected()) {
            showProgress()
            teacherViewModel.callToGetAllGroups(SharedPreferenceManager.getUserId(this) ?: "")
        }
    }

    /**
     * Returns true at the first group flagged edit; only when none is flagged does it clear
     * selectedGroupId to "" before returning false.
     */
    fun checkForGroupEdit(): Boolean {
        allGroupList.orEmpty().forEach { allGroups ->
            if (allGroups.edit)
                return true
        }
        selectedGroupId = ""
        return false
    }

    /**
     * Only members of groups flagged edit are checked, and those groups' member lists are
     * dereferenced with !!.
     */
    fun checkForGroupMemberSelected(): Boolean {
        allGroupList.orEmpty().forEach { allGroups ->
            if (allGroups.edit) {
                allGroups.groupMembers!!.forEach { groupMember ->
                    if (groupMember.select)
                        return true
                }
            }

        }
        return false
    }

    private fun getSelectedGroupId(): String? {
        allGroupList.orEmpty().forEach { allGroups ->
            if (allGroups.select)
                return allGroups.groupId.toString()
        }
        return null
    }

    fun getSelectedGroupIdForAssignment(): String? {
        allGroupList.orEmpty().forEach { allGroups ->
            if (allGroups.select)
                return allGroups.groupId.toString()
        }
        return null
    }

    /**
     * Collects selected members across all groups. Example: A is selected with member m1 selected,
     * and B is not selected with member m2 selected; the result is [m1, m2] and selectedGroup ends
     * as B. If A is selected but has no selected members, the result is empty and selectedGroup is
     * still A.
     */
    private fun getSelectedGroupMembers(): List<GetSubGroupsResponse.Member> {
        val selectedCount = ArrayList<GetSubGroupsResponse.Member>()
        allGroupList.orEmpty().forEachIndexed { parentPosition, allGroups ->
            if (allGroups.select) {
                selectedGroup = allGroups
                if (allGroups.groupMembers != null) {
                    allGroups.groupMembers!!.forEachIndexed { childPosition, groupMember ->
                        if (groupMember.select) {
                            // The indexed lookup returns the same element as groupMember.
                            selectedCount.add(allGroupList.orEmpty()[parentPosition].groupMembers!![childPosition])
                        }
                    }
                }
            } else {
                if (allGroups.groupMembers != null) {
                    allGroups.groupMembers!!.forEachIndexed { childPosition, groupMember ->
                        if (groupMember.select) {
                            selectedGroup = allGroups
                            selectedCount.add(allGroupList.orEmpty()[parentPosition].groupMembers!![childPosition])
                        }
                    }
                }
            }


        }
        return selectedCount
    }


    override fun onItemClick(position: Int) {

    }

    /**
     * A collapsed group always refetches its members, and expanding or selecting then happens in
     * handleSubGroups. An already expanded group is handled directly here.
     */
    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        this.selectedGroupPos = position
        if (!isFromItemSelect)
            isGroupTitleClick = false
        // The expend flag is the group's expanded state.
        if (!allGroupList.orEmpty()[position].expend) {
            callToGetGroupMembers(allGroupList.orEmpty()[position].groupId.toString())
        } else {
            // A plain tap collapses the group; a selection tap toggles selection and leaves it
            // expanded.
            if (!isGroupTitleClick)
                allGroupList.orEmpty()[position].expend = !allGroupList.orEmpty()[position].expend
            else
                this.setGroupTitleClickAction()
            adapterAllGroups?.notifyDataSetChanged()
        }
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
    }

    override fun onGroupItemEdit(position: Int) {
    }

    override fun onGroupCreate(groupName: String) {
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    /**
     * Leaves the screen when a dialog that was given this activity as its listener reports its
     * positive button.
     */
    override fun onPositiveClick() {
        onBackPressed()
    }

    private fun callToGetGroupMembers(groupId: String) {
        if (isConnected()) {
            val requestModel = RequestModel()

            requestModel.userId = SharedPreferenceManager.getUserId(this)
            // groupId must be numeric text, since toInt() throws otherwise; the request model is
            // built here, but the view model call receives only the id string.
            requestModel.groupId = groupId.toInt()
            // Progress is shown later, when handleSubGroups receives the LOADING status.
            teacherViewModel.callToGetSubGroups(groupId)
        }
    }

    private fun handleGetAllGroupsResponse(response: Resource<GetAllGroupsResponse?>) {
        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let {
                    // The list is accepted only when errorCode is one of these two values and
                    // status is true. Any other code shows the server message.
                    if (it.errorCode == "" || it.errorCode == "0") {
                        if (it.status) {
                            // An empty groups list keeps the previously shown list.
                            if (it.groups.isNotEmpty()) {
                                allGroupList = it.groups
                                adapterAllGroups?.updateItems(allGroupList)
                            }
                        }
                    } else CommonUtility.showLongToast(it.message ?: "")
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
            Status.IDLE -> {}
        }
    }

    private fun handleSubGroups(response: Resource<GetSubGroupsResponse?>) {
        when (response.status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let { getSubGroups ->
                    if (getSubGroups.status) {
                        // An empty member list changes nothing, so the group neither expands nor
                        // toggles.
                        if (getSubGroups.members.isNotEmpty()) {
                            // Written to the group at selectedGroupPos; a tap on another group
                            // before this response arrives would attach the members to that group
                            // instead.
                            allGroupList.orEmpty()[selectedGroupPos].groupMembers =
                                getSubGroups.members.toMutableList()
                            for (i in 0 until allGroupList.orEmpty().size) {
                                // Only the entry at selectedGroupPos is touched; the loop visits
                                // every index but skips the others.
                                if (i == selectedGroupPos) {
                                    // A group that was selected before its members loaded gets all
                                    // of them selected, so the members match the group.
                                    if (allGroupList.orEmpty()[i].select) {
                                        for (j in 0 until allGroupList.orEmpty()[selectedGroupPos].groupMembers!!.size) {
                                            allGroupList.orEmpty()[selectedGroupPos].groupMembers!![j].select =
                                                true
                                        }


                                    }
                                    // Same branch as in onGroupItemClick, now applied after the
                                    // members have loaded.
                                    if (!isGroupTitleClick)
                                        allGroupList.orEmpty()[selectedGroupPos].expend =
                                            !allGroupList.orEmpty()[selectedGroupPos].expend
                                    else
                                        this.setGroupTitleClickAction()
                                }
                            }
                            adapterAllGroups?.notifyDataSetChanged()
                        }
                    } else
                        CommonUtility.showLongToast(getString(R.string.something_went_wrong))
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
            Status.IDLE -> {}
        }
    }


    // For "TeacherContent" several groups may stay selected; otherwise only the clicked one
    private fun setGroupTitleClickAction() {
        // Example in "TeacherContent" mode: tapping group 1 while group 0 is selected selects
        // both. In other modes, group 0 is cleared.
        for (i in 0 until allGroupList.orEmpty().size) {
            if (i == selectedGroupPos) {
                allGroupList.orEmpty()[selectedGroupPos].select =
                    !allGroupList.orEmpty()[selectedGroupPos].select
                // Concatenation turns a null field into the text "null", which never matches, so
                // the local value is never null.
                val callType: String = "" + this.callType
                println(callType)
                if (callType != null && callType.equals("TeacherContent")) {
                    // Members follow the group's new select value, but only if they have already
                    // been loaded.
                    if (allGroupList.orEmpty()[selectedGroupPos].groupMembers != null) {
                        if (allGroupList.orEmpty()[selectedGroupPos].select) {
                            for (j in 0 until allGroupList.orEmpty()[selectedGroupPos].groupMembers!!.size) {
                                allGroupList.orEmpty()[selectedGroupPos].groupMembers!![j].select =
                                    true
                            }
                        } else {
                            for (j in 0 until allGroupList.orEmpty()[selectedGroupPos].groupMembers!!.size) {
                                allGroupList.orEmpty()[selectedGroupPos].groupMembers!![j].select =
                                    false
                            }
                        }
                    }
                }
            } else {
                // This branch reads the field, since the local copy above is scoped to the other
                // branch.
                if (callType != null) if (callType == "TeacherContent") {
                    continue
                }
                allGroupList.orEmpty()[i].select = false
            }
        }
        adapterAllGroups?.notifyDataSetChanged()
    }

    /**
     * Member taps only take effect in "TeacherContent" mode, compared case-sensitively; in other
     * modes they are ignored.
     */
    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        if (callType != null && callType.equals("TeacherContent", false)) {
            // Only the member at position is flipped. Example: members [on, off] with a tap at
            // position 1 become [on, on]. The group's own select flag is left unchanged.
            allGroupList.orEmpty()[parentPos].groupMembers!!.forEachIndexed { childPosition, groupMember ->
                if (childPosition == position) {
                    allGroupList.orEmpty()[parentPos].groupMembers!![childPosition].select =
                        !allGroupList.orEmpty()[parentPos].groupMembers!![childPosition].select
                }

            }
            adapterAllGroups?.notifyDataSetChanged()
        }

    }

    override fun onGroupItemSelect(position: Int) {
        // The flag is set before onGroupItemClick runs, and passing true keeps it from being reset
        // there. The flag then stays true until the next plain group tap.
        this.isGroupTitleClick = true
        this.selectedGroupPos = position
        onGroupItemClick(position, true)
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
    }
}
