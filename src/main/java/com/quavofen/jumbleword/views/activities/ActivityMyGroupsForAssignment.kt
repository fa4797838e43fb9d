/*
 * Shows the application-wide group list from JumbleScapesApplication.groupModels in a vertical
 * RecyclerView. The user can toggle whole groups, single members and each group's expanded state.
 * These toggles change the shared models in place, and the adapter is refreshed after each change.
 * Submitting closes the screen only when some group, or a member of a group flagged edit, is
 * selected; otherwise a prompt is shown. Two CustomerViewModel LiveData streams are observed: one
 * builds an avatar list and one reports an avatar change. Each stream handles success, error and
 * timeout.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityMyGroupsForActionBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.views.adapters.AdapterGroupsForAssignment
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageSimpleDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class ActivityMyGroupsForAssignment : BaseActivity(), OnItemClickListener, PositiveClickListener,
    TimeoutCallbackListener, GroupItemClickListener {

    private lateinit var binding: ActivityMyGroupsForActionBinding
    /**
     * Created lazily, so the ViewModelProvider is only asked for it on first use after the
     * activity exists. The shared factory supplies the instance.
     */
    private val customerViewModel: CustomerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            CustomerViewModel::class.java
        )
    }
    /**
     * Built by handleAvatarResponse from the response's image ids. onItemClick indexes into it by
     * adapter position.
     */
    private var avatarList: ArrayList<Avatar>? = null
    private var adapterGroups: AdapterGroupsForAssignment? = null
    private var selectedAvatar: Avatar? = null
    /**
     * Set by checkForGroupEdit to the first group's name when a selection exists, and to an empty
     * string otherwise.
     */
    private var selectedGroupId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyGroupsForActionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both observers are tied to this activity's lifecycle, so they only deliver while it is
        // active.
        customerViewModel.response.observe(this) {
            handleResponse(it)
        }

        customerViewModel.responseAvatar.observe(this) {
            handleAvatarResponse(it)
        }

        initializeRecyclerview()
    }

    private fun initializeRecyclerview() {
        binding.rcvAvatar.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The activity is passed for both arguments; it implements the listener interfaces whose
        // callbacks are overridden below.
        adapterGroups = AdapterGroupsForAssignment(this, this)
        binding.rcvAvatar.adapter = adapterGroups
        // Loads the application-wide group list. The toggles below change entries of that list and
        // then call notifyDataSetChanged to redraw.
        adapterGroups?.updateItems(JumbleScapesApplication.groupModels, false)


        binding.ibClose.setOnClickListener { this.onBackPressed() }

        binding.tvSubmit.setOnClickListener {
            // Closes only when a selection exists; otherwise a simple dialog asks for one and the
            // screen stays open.
            if (checkForGroupEdit()) {
                this.onBackPressed()
            } else {
                CommonMessageSimpleDialog(this).showDialog(
                    "Please select a group",
                    "Okay"
                )
            }
        }
    }

    // A selection exists if any group is selected or a member of an edited group is selected
    private fun checkForGroupEdit(): Boolean {
        // An empty list skips to the end and returns false with an empty id.
        val groupModels = JumbleScapesApplication.groupModels!!
        if (groupModels.isNotEmpty()) {
            // Example: three groups, none selected, but group 1 is flagged edit and has one
            // selected member. This still passes and returns true.
            if (!groupModels.any { it.select } && !checkForGroupMemberSelected()) {
                selectedGroupId = ""
                return false
            }
            // The recorded id is always the first group's name, whichever group was selected.
            selectedGroupId = JumbleScapesApplication.groupModels!![0].groupName
            return true
        }
        selectedGroupId = ""
        return false
    }

    /**
     * Scans only groups flagged edit, so selected members of other groups are ignored. Returns
     * true at the first selected member found.
     */
    private fun checkForGroupMemberSelected(): Boolean {
        val size = JumbleScapesApplication.groupModels!!.size
        for (i in 0 until size) {
            if (JumbleScapesApplication.groupModels!![i].edit) {
                val groupMemberSize =
                    JumbleScapesApplication.groupModels!![i].groupMembers!!.size
                for (j in 0 until groupMemberSize) {
                    if (JumbleScapesApplication.groupModels!![i].groupMembers!![j].select)
                        return true
                }
            }
        }
        return false
    }

    private fun handleAvatarResponse(response: Resource<ResponseModel>) {

        when (response.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val responseModel = response.data

                if (responseModel != null) {
                    // An absent or empty imageIds list goes to the else branch, which toasts the
                    // server message instead of building avatars.
                    if (responseModel.imageIds != null && responseModel.imageIds!!.size > 0) {
                        // Each successful response with image ids replaces any earlier list.
                        avatarList = ArrayList()
                        for (avatarIds in 0 until responseModel.imageIds!!.size) {
                            val avatar = Avatar()
                            avatar.image = responseModel.imageIds!![avatarIds]
                            // An avatar is marked selected when its id equals the avatar stored in
                            // shared preferences. With no stored avatar, none is marked.
                            avatar.select =
                                if (SharedPreferenceManager.getUserAvatar(this) != null)
                                    responseModel.imageIds!![avatarIds] == SharedPreferenceManager.getUserAvatar(
                                        this
                                    )
                                else false

                            avatarList?.add(avatar)
                            // Reassigned on every iteration, so after the loop selectedAvatar
                            // points at the first avatar, whichever one is marked.
                            selectedAvatar = avatarList!![0]
                        }
                    } else {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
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

    private fun handleResponse(response: Resource<ResponseModel>) {

        when (response.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = response.data

                if (responseModel != null) {
                    // Any non-empty errorcode other than "0" counts as failure: its message is
                    // toasted and the success dialog is skipped. Example: an errorcode of "0" or
                    // "" goes on to the status check.
                    if (responseModel.errorcode != null && (responseModel.errorcode != "") && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }

                    // The dialog appears only when status is exactly true; false or null shows
                    // nothing. This activity is passed as the PositiveClickListener, so Done leads
                    // to onPositiveClick.
                    if (responseModel.status == true) {
                        CommonMessageDialog(this).showDialog(
                            "",
                            "Avatar changed successfully.",
                            "Done",
                            this
                        )
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // This activity is passed as the TimeoutCallbackListener, and its onTimeout does
                // nothing.
                CommonTimeOutDialog(this).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
            Status.IDLE -> {}
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. It clears every group's edit flag and every
        // member selection, but leaves group select and expend flags unchanged, then redraws.
        for (i in 0 until JumbleScapesApplication.groupModels!!.size) {
            JumbleScapesApplication.groupModels!![i].edit = false
            for (j in 0 until JumbleScapesApplication.groupModels!![i].groupMembers!!.size) {
                JumbleScapesApplication.groupModels!![i].groupMembers!![j].select = false
            }
        }
        adapterGroups?.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int) {
        // Leaves only the tapped avatar selected. Example: tapping position 2 in a list of four
        // sets select true at index 2 and false at 0, 1 and 3.
        selectedAvatar = avatarList!![position]
        for (i in 0 until avatarList!!.size) {
            avatarList!![i].select = i == position
        }
    }

    override fun onGroupItemSelect(position: Int) {
        // Flips the tapped group's select flag and copies the new value to all its members.
        // Selecting a group therefore selects everyone in it, and deselecting clears them all.
        for (i in 0 until JumbleScapesApplication.groupModels!!.size) {
            if (i == position) {
                JumbleScapesApplication.groupModels!![position].select =
                    !JumbleScapesApplication.groupModels!![position].select

                for (j in 0 until JumbleScapesApplication.groupModels!![i].groupMembers!!.size) {
                    JumbleScapesApplication.groupModels!![i].groupMembers!![j].select =
                        JumbleScapesApplication.groupModels!![position].select
                }
            }
        }
        adapterGroups?.notifyDataSetChanged()
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        // Flips only the member at position within group parentPos. The group's own select flag is
        // not changed, even if every member ends up selected or cleared.
        for (i in 0 until JumbleScapesApplication.groupModels!![parentPos].groupMembers!!.size) {
            if (i == position)
                JumbleScapesApplication.groupModels!![parentPos].groupMembers!![i].select =
                    !JumbleScapesApplication.groupModels!![parentPos].groupMembers!![i].select
        }
        adapterGroups?.notifyDataSetChanged()
    }

    override fun onPositiveClick() {
        this.onBackPressed()
    }

    /**
     * On this screen, timeout callbacks and the remaining group actions do nothing.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {}
    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {}
    override fun onGroupItemEdit(position: Int) {}
    override fun onGroupCreate(groupName: String) {}
    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        // Flips the expend flag of the tapped group only; isFromItemSelect is not read.
        for (i in 0 until JumbleScapesApplication.groupModels!!.size) {
            if (i == position)
                JumbleScapesApplication.groupModels!![position].expend =
                    !JumbleScapesApplication.groupModels!![position].expend

        }
        adapterGroups?.notifyDataSetChanged()
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {}

}
