/*
 * Shows the signed-in user's friends from the server, filters them locally by user id as text is
 * typed, and sends add, accept and reject friend changes. Data flows from playGameViewModel's two
 * observed streams into handleResponse (loads the list) and handleActionResponse (reports a
 * change), while row actions come back from AdapterFriends through the FriendEventListener
 * methods. friendList keeps the full server list and the adapter's itemList holds what is shown,
 * so the two differ while a filter is active. Each friend change sets message before its call,
 * because the success dialog reads it later.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.FragmentSearchFriendsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterFriends
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.FriendEventListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Locale

class SearchFriendsFragment : BaseFragment(), FriendEventListener, PositiveClickListener,
    TimeoutCallbackListener {

    /**
     * Set in onCreateView; every use goes through a safe call, so work done while it is null is
     * skipped silently.
     */
    private var _binding: FragmentSearchFriendsBinding? = null
    private val binding get() = _binding

    var adapterFriends: AdapterFriends? = null

    /**
     * Scoped to this fragment, so the observers and the request calls below share one view model
     * instance.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    /**
     * Full, unfiltered list from the last non-empty success; stays null until then.
     */
    var friendList : MutableList<Friend>? = null
    /**
     * Text for the success dialog, written by onSendRequest and answerRequest just before their
     * calls and read in handleActionResponse.
     */
    private var message = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentSearchFriendsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so updates arrive only while this fragment's view
        // exists.
        playGameViewModel.response.observe(viewLifecycleOwner) {
            handleResponse(it!!)
        }

        // Its success dialog shows message, which only the friend-change calls set.
        playGameViewModel.responseAvatar.observe(viewLifecycleOwner) {
            handleActionResponse(it)
        }

        initializeRecyclerview()

        callToGetAllFriendsRequest()
        JumbleScapesApplication.callTrackingApi("FindFriendScreen", "")

        // The click handler is set once here, while the picture is refreshed on every resume.
        binding?.avatar?.let { setProfileAvatarClick(requireContext(), it) }
    }

    override fun onResume() {
        super.onResume()

        binding?.avatar?.let { updateProfileAvatar(requireContext(), it) }
    }

    private fun initializeRecyclerview() {

        binding?.rcvFriends?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterFriends = AdapterFriends(requireContext(), this)
        binding?.rcvFriends?.adapter = adapterFriends

        binding?.ibClose?.visibility = View.VISIBLE
        binding?.ibClose?.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            super.getActivity()?.onBackPressed()
        }

        binding?.etSearchFriend?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // Clearing the box restores the full friendList. Any other text filters that full list
            // again, so going from "bo" to "b" widens the result.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.isNullOrEmpty()) {
                    adapterFriends?.updateItems(friendList, 1)
                } else {
                    filter(s.toString())
                }
            }
        })
    }

    // Keeps friends whose user id contains the text, ignoring case
    fun filter(text: String?) {
        val filteredList = ArrayList<Friend>()
        // Returns without touching the adapter while no list has loaded yet.
        for (item in friendList ?: return) {
            // Both sides are lowercased, so "BO" matches user id "bob12". A null text becomes "",
            // which every id contains.
            if (item.userid!!.lowercase(Locale.ROOT)
                    .contains(text?.lowercase(Locale.ROOT) ?: "")
            ) {
                filteredList.add(item)
            }
        }

        adapterFriends?.updateItems(filteredList, 1)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun callToGetAllFriendsRequest() {
        // When offline, no request is made and no progress is shown.
        if (isConnected()) {
            showProgress()
            playGameViewModel.callToGetAllFriendsRequest(RequestModel().apply {
                userid = "${SharedPreferenceManager.getUserId(this@SearchFriendsFragment.context)}"
            })
        }
    }

    private fun handleResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                // An empty or missing list leaves the previous friendList and adapter contents
                // unchanged.
                if (it.data?.friends != null && (it.data.friends?.size ?: 0) > 0) {
                    friendList = it.data.friends
                    adapterFriends?.updateItems(friendList, 1)
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this)
            }

            Status.IDLE -> {}
        }
    }

    private fun handleActionResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                // A status of true shows message; onPositiveClick then reloads the list.
                if(it.data?.status == true) {
                    CommonMessageDialog(requireContext()).showDialog("", message, "Done", this)
                } else {
                    // Falls back to a fixed text when the server sends no error.
                    CommonErrorMessageDialog(requireContext()).showDialog(it.data?.error ?: "Userid does not exist", this)
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonErrorMessageDialog(requireContext()).showDialog(it.message ?: "", this)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this)
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Delete events from the adapter have no effect on this screen.
     */
    override fun onDeleteFriend(friend: Friend) {

    }

    /**
     * Here the signed-in user is the inviter and the row's user is the invitee.
     */
    override fun onSendRequest(userId: String) {
        if (isConnected()) {
            showProgress()
            message = "Friend request has been sent successfully."
            playGameViewModel.callToUpdateFriend(RequestModel().apply {
                useridinviter = "${SharedPreferenceManager.getUserId(this@SearchFriendsFragment.context)}"
                useridinvitee = userId
                changetype = JConstants.ADD_FRIEND
            })
        }
    }

    // As in the friends list: the row's user asked me; 2 accepts, 3 rejects. The position is the
    // shown (filtered) row's, and Done reloads the list so the row shows the change.
    override fun onAcceptRequest(position: Int) {
        val friend = adapterFriends!!.itemList!![position]
        answerRequest(friend, JConstants.ACCEPT_FRIEND, "You are now friend with " + friend.userid)
    }

    override fun onRejectRequest(position: Int) {
        answerRequest(adapterFriends!!.itemList!![position], 3, "Request rejected")
    }

    /**
     * The roles are the reverse of onSendRequest: the signed-in user is the invitee, and the row's
     * user is the inviter. When offline, nothing is sent and message is unchanged.
     */
    private fun answerRequest(friend: Friend, change: Int, text: String) {
        if (isConnected()) {
            showProgress()
            message = text
            playGameViewModel.callToUpdateFriend(RequestModel().apply {
                useridinvitee = "${SharedPreferenceManager.getUserId(this@SearchFriendsFragment.context)}"
                useridinviter = friend.userid
                changetype = change
            })
        }
    }

    override fun onViewProfile(position: Int) {
        // The row's Friend is read from the adapter's itemList, so it matches the filtered row the
        // user tapped.
        UserProfileDialog(requireContext()).showDialog(null, this, true, adapterFriends!!.itemList!![position])
    }

    /**
     * Every positive dialog click reloads the full list from the server.
     */
    override fun onPositiveClick() {
        callToGetAllFriendsRequest()
    }

    /**
     * Timeout callbacks need no action here.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
