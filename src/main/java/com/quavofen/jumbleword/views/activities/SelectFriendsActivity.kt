/*
 * Shows the current user's friends in a vertical list where rows can be toggled, then passes the
 * chosen friends on inside a GameType. Every onResume asks PlayGameViewModel for the friend list.
 * Its response, responseAvatar and removeFriend LiveData streams feed handleResponse,
 * handleActionResponse and handleRemoveFriend, which hide the progress indicator and then update
 * the adapter or show a dialog. The adapter calls back through the listener interfaces to toggle,
 * send, accept, reject or delete. On Continue the screen either returns the GameType as its result
 * or opens ScheduleMultiplayerGameActivity, and finishes when that screen reports RESULT_OK.
 */
package com.quavofen.jumbleword.views.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.ActivitySelectFriendsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterFriendsForSchedule
import com.quavofen.jumbleword.views.dialogs.AddNewFriendDialog
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.FriendEventListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson

/**
 * Implements the dialog and adapter callback interfaces so that this activity can be handed to
 * them directly as their listener.
 */
class SelectFriendsActivity : BaseActivity(), PositiveClickListener, OnItemClickListener,
    TimeoutCallbackListener, FriendEventListener {
    private lateinit var binding: ActivitySelectFriendsBinding
    /**
     * Holds either the caller's GameType or a fresh one. Its friendList is read to pre-select rows
     * and is overwritten with the selection on Continue.
     */
    private var gameType: GameType? = null
    /**
     * Set only by a successful friends reply. The position-based callbacks below dereference it
     * with !!, so they assume a reply has already arrived.
     */
    var friendList: MutableList<Friend>? = null
    private var adapterFriends: AdapterFriendsForSchedule? = null
    /**
     * Request code for the scheduling screen. onActivityResult matches on it so this screen can
     * close when scheduling completes.
     */
    var ACTIVITY_RESULT_CODE = 241

    /**
     * Created on first access in onCreate. Because ViewModelProvider scopes it to this activity,
     * the same instance survives configuration changes.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            PlayGameViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the intent has no "gameType" extra, a new GameType is used so that later writes to
        // friendList have an object to go into.
        gameType = if (intent?.extras != null && intent?.extras?.containsKey("gameType") == true) {
            intent?.extras?.getSerializable("gameType") as GameType?
        } else {
            GameType()
        }

        // These observers follow this activity's lifecycle and are registered before onResume
        // sends the first request, so its reply is not missed.
        playGameViewModel.response.observe(this) {
            handleResponse(it)
        }

        playGameViewModel.responseAvatar.observe(this) {
            handleActionResponse(it)
        }

        playGameViewModel.removeFriend.observe(this) {
            handleRemoveFriend(it)
        }

        // The adapter must exist before onResume's first fetch, because handleResponse pushes rows
        // through adapterFriends?. and does nothing if it is null.
        initializeRecyclerview()
        setOnClickListener()
        JumbleScapesApplication.callTrackingApi("SelectFriendScreen", "")
        setProfileAvatarClick(this,binding.avatar)
    }

    /**
     * Each friend-action callback sets these just before its request. handleActionResponse shows
     * message when the update succeeds.
     */
    private var changetype: Int? = 0
    private var message: String? = null

    private fun setOnClickListener() {
        binding.icBack.setOnClickListener {
            finish()
        }
        // Search does not filter this list in place. It opens ShowFragmentActivity with
        // FRAGMENT_TYPE 1, and the list is refetched in onResume on return.
        binding.editSearch.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            val intent = Intent(this, ShowFragmentActivity::class.java)
            intent.putExtra("FRAGMENT_TYPE", 1)
            startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
        binding.findUserById.setOnClickListener {
            AddNewFriendDialog(this).showDialog(this)
        }

        // Builds a plain-text invite that embeds the current user id twice and sends it with
        // ACTION_SEND to whichever app handles text/plain.
        binding.shareFriend.setOnClickListener {
            val shareBody = "\uD83D\uDD14Your friend "+SharedPreferenceManager.getUserId(this)+", is inviting you to join the exciting world of Play, Learn and Explore \uD83E\uDD29 in Scholar Planet . Please download the app using the link below: https://app-host.example/download-scholarplanet-app.html.\n" +
                    "Accept the request by clicking the link below https://app-host.example:453/convert/inviteFriend?userid="+SharedPreferenceManager.getUserId(this)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        }
        binding.tvContinue.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            // Only rows whose select flag is true go forward. With none selected, an error dialog
            // appears and nothing else happens.
            val selectedFriendList = getSelectedFriends()
            if (selectedFriendList.size > 0) {
                // A caller expecting a result gets the updated GameType back through setResult,
                // and this screen closes. Otherwise the schedule screen opens and this one stays
                // until it reports RESULT_OK.
                if (gameType?.isActivityForResult == true) {
                    val intent = Intent()
                    val bundle = Bundle()
                    gameType?.friendList = selectedFriendList
                    bundle.putSerializable("gameType", gameType)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    val bundle = Bundle()
                    gameType?.friendList = selectedFriendList
                    bundle.putSerializable("gameType", gameType)
                    Log.d("TAG", Gson().toJson(gameType))
                    val intent = Intent(this, ScheduleMultiplayerGameActivity::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, ACTIVITY_RESULT_CODE)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }

            } else {
                CommonErrorMessageDialog(this).showDialog(
                    "Please select at least 1 friend to schedule a session",
                    this
                )
            }
        }
    }

    /**
     * Refetches on every return to the screen. The new friendList carries only the select flags
     * from the reply, plus any the pre-select step restores.
     */
    override fun onResume() {
        super.onResume()
        updateProfileAvatar(this,binding.avatar)
        callToGetHomeDataRequest()
    }

    /**
     * The timeout dialog calls back here. No retry is made, so the list is reloaded only on the
     * next onResume.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Initialize friends recyclerview with adapter
     */
    private fun initializeRecyclerview() {
        binding.rcvFriends.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The activity is passed three times, as the adapter's context, item-click listener and
        // friend-event listener.
        adapterFriends = AdapterFriendsForSchedule(this, this, this)
        binding.rcvFriends.adapter = adapterFriends
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK leaves this screen open so the user can change the
        // selection.
        if (requestCode == ACTIVITY_RESULT_CODE) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }


    /**
     * Collects the selected Friend objects into a new list. For example, A(select true), B(null)
     * and C(false) give [A], because a null flag counts as unselected.
     */
    private fun getSelectedFriends(): MutableList<Friend> {
        val friend = mutableListOf<Friend>()
        friendList?.forEach {
            if (it.select == true) {
                friend.add(it)
            }
        }
        return friend
    }

    override fun onPositiveClick() {

    }


    /**
     * When offline this does nothing, so the list keeps its previous rows and no progress is
     * shown. The user id is turned into a String by appending it to an empty string.
     */
    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
            playGameViewModel.callToGetFriendsRequest(requestModel)
        }
    }

    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                // An empty friends list clears friendList and the adapter, so no previous rows
                // remain on screen. A reply without the list leaves them.
                if (resource.data?.friends != null) {
                    this.friendList = resource.data.friends
                    if (gameType?.isActivityForResult == true) {
                        // Pre-select friends that were already chosen for this game
                        if (gameType?.friendList != null && (gameType?.friendList?.size ?: 0) > 0) {
                            // Compares user ids in a nested loop. For example, chosen [u2] against
                            // fetched [u1, u2, u3] sets select only on u2. Matches only add
                            // selections and never clear them.
                            gameType?.friendList?.let { it ->
                                for (i in it.indices) {
                                    for (j in friendList?.indices ?: IntRange.EMPTY) {
                                        if (it[i].userid == friendList?.get(j)?.userid) {
                                            friendList?.get(j)?.select = true
                                        }
                                    }
                                }
                            }
                        }
                    }

                    adapterFriends?.updateItems(friendList, 0)
                }
            }
            // Unlike the other handlers, a fetch error shows a long toast instead of a dialog.
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * Shows the message stored by the last send, accept or reject when the reply's status is true.
     * A false or null status shows the server's error, or a fallback text when that error is null.
     */
    private fun handleActionResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                if (resource.data?.status == true) {
                    CommonMessageDialog(this).showDialog(
                        "",
                        message,
                        "Done",
                        this
                    )
                } else {
                    CommonErrorMessageDialog(this).showDialog(
                        resource.data?.error ?: "Userid does not exist",
                        this
                    )
                }
            }
            Status.ERROR -> {
                hideProgress()
                // An ERROR without a message produces an empty string, so the dialog may show no
                // text.
                CommonErrorMessageDialog(this).showDialog(resource.message ?: "", this)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * Only a data value of true removes a row. False or null shows the not-found error instead.
     */
    private fun handleRemoveFriend(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                if (resource.data == true) {
                    // removeItem takes no argument, so the adapter decides which row is dropped.
                    adapterFriends?.removeItem()
                    CommonMessageDialog(this).showDialog(
                        "",
                        "Friend successfully removed!",
                        "Done",
                        this
                    )
                } else {
                    CommonErrorMessageDialog(this).showDialog(
                        "Userid does not exist", this
                    )
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonErrorMessageDialog(this).showDialog(resource.message ?: "", this)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    override fun onItemClick(position: Int) {
        // Flips the flag: true becomes false, while false or null becomes true. The whole list is
        // then redrawn through notifyDataSetChanged.
        friendList!![position].select =
            friendList!![position].select != true
        adapterFriends?.notifyDataSetChanged()

    }

    /**
     * Here the current user is the inviter. Accept and reject below reverse the roles, making the
     * stored user the invitee and the listed friend the inviter.
     */
    override fun onSendRequest(userId: String) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.useridinviter = "" + SharedPreferenceManager.getUserId(this)
            requestModel.useridinvitee = userId
            requestModel.changetype = JConstants.ADD_FRIEND
            changetype = JConstants.ADD_FRIEND
            message = "Friend request has been sent"
            playGameViewModel.callToUpdateFriend(requestModel)
        }
    }

    override fun onAcceptRequest(position: Int) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.useridinvitee = "" + SharedPreferenceManager.getUserId(this)
            // position indexes friendList, so it must match the adapter's row order for the right
            // friend to be accepted.
            requestModel.useridinviter = friendList!![position].userid
            requestModel.changetype = JConstants.ACCEPT_FRIEND
            changetype = JConstants.ACCEPT_FRIEND
            message = "You are now friend with " + friendList!![position].userid
            playGameViewModel.callToUpdateFriend(requestModel)
        }
    }

    override fun onRejectRequest(position: Int) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.useridinvitee = "" + SharedPreferenceManager.getUserId(this)
            requestModel.useridinviter = friendList!![position].userid
            requestModel.changetype = JConstants.REJECT_FRIEND
            changetype = JConstants.REJECT_FRIEND
            message = "Request rejected"
            playGameViewModel.callToUpdateFriend(requestModel)
        }
    }

    override fun onDeleteFriend(friend: Friend) {
        // Connectivity is checked when the confirmation opens, not when Yes is tapped. This path
        // sets changetype but leaves message as the last action set it.
        if (isConnected()) {

            AlertDialog.Builder(this).run {
                setTitle("Remove Friend")
                setMessage("Are you sure you want to remove " + friend.username + " from your friends list?")
                setPositiveButton("Yes") { dialog, _ ->
                    showProgress()
                    val requestModel = RequestModel()
                    // Inside run the receiver is the AlertDialog.Builder, so the activity must be
                    // named explicitly as the context.
                    requestModel.useridinviter = "" + SharedPreferenceManager.getUserId(this@SelectFriendsActivity)
                    requestModel.useridinvitee = friend.userid
                    requestModel.changetype = JConstants.DELETE_FRIEND
                    changetype = JConstants.DELETE_FRIEND
                    playGameViewModel.callToUpdateFriend(requestModel)
                }
                setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }

        }
    }

    override fun onViewProfile(position: Int) {
        // Passes the Friend object itself, with null as the second argument and true as the third.
        UserProfileDialog(this).showDialog(this, null, true, friendList!![position])
    }
}
