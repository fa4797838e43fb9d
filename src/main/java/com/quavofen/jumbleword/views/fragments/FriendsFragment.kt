/*
 * Shows the signed-in user's friend list in a vertical RecyclerView and sends friend actions (add,
 * accept, reject, delete) through PlayGameViewModel. onViewCreated registers two observers before
 * asking for data: the response stream carries friend-list replies into handleResponse, and
 * responseAvatar carries friend-action replies into handleActionResponse. Each action handler
 * writes changetype, and most also write message, before calling callToUpdateFriend, and
 * handleActionResponse reads those fields when the reply arrives. The fragment passes itself as
 * the listener to its result dialogs, and onPositiveClick fetches the list again, so the rows
 * refresh after the user closes a result.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.FragmentFriendsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.ShowFragmentActivity
import com.quavofen.jumbleword.views.adapters.AdapterFriends
import com.quavofen.jumbleword.views.dialogs.AddNewFriendDialog
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.FriendEventListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

import unnamed.SwipeToDeleteCallback

class FriendsFragment : BaseFragment(), FriendEventListener, PositiveClickListener,
    TimeoutCallbackListener {
    /**
     * Set in onCreateView. Every use goes through a safe call, so code that runs while it is null
     * does nothing instead of throwing.
     */
    private var _binding: FragmentFriendsBinding? = null
    /**
     * Holds the list from the last successful list reply. The position-based handlers index it
     * with !!, so they need a loaded list and an in-range position, or they throw.
     */
    var friendList: MutableList<Friend>? = null
    var adapterFriends: AdapterFriends? = null
    /**
     * Success text for the action dialog. The action handlers set it just before sending their
     * request.
     */
    private var message: String? = null
    /**
     * Kind of the action whose reply is awaited. handleActionResponse compares it with 1, 2 and 3
     * to pick its dialog; the starting 0 matches none of them.
     */
    private var changetype: Int? = 0
    /**
     * Scoped to this fragment through ViewModelProvider(this), and created on first access, which
     * is the observe call in onViewCreated.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFriendsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observers to viewLifecycleOwner stops delivery once the view is destroyed, and
        // a recreated view gets fresh observers instead of duplicates.
        playGameViewModel.response.observe(viewLifecycleOwner) {
            handleResponse(it)
        }
        playGameViewModel.responseAvatar.observe(
            viewLifecycleOwner
        ) { handleActionResponse(it) }
        initializeRecyclerview()
        // First fetch of the list. The refresh button and onPositiveClick repeat the same call.
        callToGetHomeDataRequest()
        JumbleScapesApplication.callTrackingApi("FriendListScreen", "")
    }

    private fun initializeRecyclerview() {
        _binding?.rcvFriends?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        // The adapter gets this fragment as its FriendEventListener, so row buttons call back into
        // onAcceptRequest, onRejectRequest, onDeleteFriend and onViewProfile.
        adapterFriends = AdapterFriends(requireContext(), this)
        _binding?.rcvFriends?.adapter = adapterFriends
        // Swiping either way marks the friend for removal unless it is already pending
        val swipeHandler: SwipeToDeleteCallback =
            object : SwipeToDeleteCallback(requireContext(), 0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                    // The adapter position indexes friendList directly, so rows must stay in the
                    // same order as that list. When friendList is null, get is never called and
                    // the swipe does nothing.
                    val item: Friend? =
                        friendList?.get(viewHolder.bindingAdapterPosition)
                    item?.let { adapterFriends?.pendingRemoval(it, viewHolder.bindingAdapterPosition) }
                }

                override fun getSwipeDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Returning 0 blocks swiping for a row already pending removal. Any other row
                    // gets whatever directions the base callback returns.
                    var pos: Int = viewHolder.bindingAdapterPosition
                    if (adapterFriends != null) {
                        if (adapterFriends!!.isPendingRemoval(pos)) {
                            return 0
                        }
                    }
                    return super.getSwipeDirs(recyclerView, viewHolder)
                }
            }
        // Attaching the helper is what connects the swipe callback to rcvFriends.
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(_binding?.rcvFriends)
        _binding?.ibAddFriend?.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            AddNewFriendDialog(requireContext()).showDialog(this@FriendsFragment)
        }
        _binding?.ibShare?.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            shareData()
        }
        _binding?.ivSearchFriend?.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            val intent = Intent(context, ShowFragmentActivity::class.java)
            intent.putExtra("FRAGMENT_TYPE", 1)
            startActivity(intent)
            // Applies the enter and exit animations to the switch that the preceding startActivity
            // call began.
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
        _binding?.ibRefresh?.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            callToGetHomeDataRequest()
        }
    }

    private fun shareData() {
        val context: Context = requireContext()
        val webLink = CommonUtility.getFriendInviteShareLink(context)
        val userId: String? = SharedPreferenceManager.getUserId(this.context)
        val responseModel: ResponseModel? = SharedPreferenceManager.getHomeData(this.context)
        val videoLink = responseModel?.youtubeLink
        val pname = JumbleScapesApplication.applicationContext().packageName

        // The stored user id is placed in the text twice. String concatenation writes "null" if no
        // id is stored.
        val shareContent = "\uD83D\uDD14Your friend " + SharedPreferenceManager.getUserId(requireContext())+", is inviting you to join the exciting world of Play, Learn and Explore \uD83E\uDD29 in Scholar Planet . Please download the app using the link below: https://games-host.example/download-app.html.\nAccept the request by clicking the link below https://games-host.example:453/convert/inviteFriend?userid="+SharedPreferenceManager.getUserId(requireContext())
        val sharingIntent: Intent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
        sharingIntent.type = "text/plain"
        // A chooser with a null title lists every app that accepts plain-text ACTION_SEND.
        startActivity(Intent.createChooser(sharingIntent, null))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun callToGetHomeDataRequest() {
        // When isConnected() is false, nothing is sent and no progress is shown, so the current
        // rows stay as they are.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // The "" + prefix turns a missing id into the text "null" instead of a null field.
            requestModel.userid = "" + SharedPreferenceManager.getUserId(context)
            playGameViewModel.callToGetFriendsRequest(requestModel)
        }
    }

    private fun handleResponse(responseState: Resource<ResponseModel>) {
        when (responseState.status) {
            // LOADING and IDLE do nothing because the callers already called showProgress before
            // sending.
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                // An empty friends list clears friendList and the adapter, so no previous rows
                // remain on screen. A reply without the list, such as a profile's, leaves them.
                responseState.data?.friends?.let {
                    friendList = it
                    adapterFriends?.updateItems(friendList, 0)
                }
            }
            Status.ERROR -> {
                hideProgress()
                // Shows the server's message as a toast. The list keeps its previous contents.
                CommonUtility.showLongToast(responseState.message)
            }
            Status.IDLE -> {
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

    private fun handleActionResponse(responseState: Resource<ResponseModel>) {
        when (responseState.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                // A reply can succeed at transport level yet carry status false. That case shows
                // the server's error text, or the fixed text when error is null.
                if (responseState.data?.status == true) {
                    // Values 1, 2 and 3 all show the same dialog with the stored message. Any
                    // other changetype only hides progress: no dialog appears, so onPositiveClick
                    // never runs and the list is not fetched again.
                    if (changetype === 1) {
                        CommonMessageDialog(requireContext()).showDialog(
                            "",
                            message,
                            "Done",
                            this
                        )
                    } else if (changetype === 2) {
                        CommonMessageDialog(requireContext()).showDialog(
                            "",
                            message,
                            "Done",
                            this
                        )
                    } else if (changetype === 3) {
                        CommonMessageDialog(requireContext()).showDialog(
                            "",
                            message,
                            "Done",
                            this
                        )
                    }

                } else {
                    CommonErrorMessageDialog(requireContext()).showDialog(
                        responseState.data?.error ?: "Userid does not exist",
                        this
                    )
                }
            }
            Status.ERROR -> {
                hideProgress()
                // A transport error always shows the fixed text, whatever caused it.
                CommonErrorMessageDialog(requireContext()).showDialog(
                    "Userid does not exist",
                    this
                )
            }
            Status.IDLE -> {
            }
            Status.TIMEOUT -> {
                hideProgress()
                // Both handlers answer a timeout the same way, with this fragment as the dialog's
                // listener.
                CommonTimeOutDialog(requireContext()).showDialog(
                    getString(R.string.time_out_message),
                    this
                )
            }
        }
    }

    override fun onSendRequest(userId: String) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // Sending a request makes the current user the inviter and the typed id the invitee.
            requestModel.useridinviter = "" + SharedPreferenceManager.getUserId(context)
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
            // Roles are the reverse of onSendRequest: the current user is the invitee and the
            // row's user is the inviter.
            requestModel.useridinvitee = "" + SharedPreferenceManager.getUserId(context)

            requestModel.useridinviter = friendList!![position].userid
            requestModel.changetype = JConstants.ACCEPT_FRIEND
            changetype = JConstants.ACCEPT_FRIEND
            // The row's userid is read while friendList still holds the rows on screen, before any
            // refetch replaces it.
            message = "You are now friend with " + friendList!![position].userid
            playGameViewModel.callToUpdateFriend(requestModel)
        }
    }

    override fun onRejectRequest(position: Int) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.useridinvitee = "" + SharedPreferenceManager.getUserId(context)
            // Same inviter and invitee roles as acceptance; only changetype and the message
            // differ.
            requestModel.useridinviter = friendList!![position].userid
            requestModel.changetype = JConstants.REJECT_FRIEND
            changetype = JConstants.REJECT_FRIEND
            message = "Request rejected"
            playGameViewModel.callToUpdateFriend(requestModel)
        }

    }

    /**
     * Unlike the other actions, this one calls no showProgress before sending, although the reply
     * handler still calls hideProgress.
     */
    override fun onDeleteFriend(friend: Friend) {
        if (isConnected()) {
            val requestModel = RequestModel()
            // The current user is always sent as inviter and the removed friend as invitee,
            // whoever sent the original request.
            requestModel.useridinviter = "" + SharedPreferenceManager.getUserId(context)

            requestModel.useridinvitee = friend.userid
            requestModel.changetype = JConstants.DELETE_FRIEND
            changetype = JConstants.DELETE_FRIEND
            playGameViewModel.callToUpdateFriend(requestModel)
        }
    }

    override fun onViewProfile(position: Int) {

        // Opens the profile of the Friend at this row, with null as the first argument and this
        // fragment as the listener.
        UserProfileDialog(requireContext()).showDialog(null, this, true, friendList!![position])
    }

    override fun onPositiveClick() {
        // Every result dialog that reports back here triggers a fresh list request, so accepted,
        // rejected or deleted friends show their new state.
        callToGetHomeDataRequest()
    }

    /**
     * Timeout callbacks are accepted but change nothing.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

}
