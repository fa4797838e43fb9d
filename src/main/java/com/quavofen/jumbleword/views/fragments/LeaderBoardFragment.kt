/*
 * Shows a leaderboard that is fetched as a single response holding both a global and a friends
 * score list, and lets the user switch between the two through a toggleable dropdown.
 * onViewCreated reads an optional game type argument, subscribes to two view model streams, sets
 * up the list and then requests the data. The response handler stores both lists and hands the
 * adapter the one that type selects. Tapping a row sends an add-friend request for that row's user
 * and shows the result in a dialog. Confirming a dialog calls onPositiveClick, which reloads the
 * leaderboard.
 */
package com.quavofen.jumbleword.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.GetStudentLeaderBoardRequest
import com.quavofen.jumbleword.apimodels.response.GetStudentLeaderBoardResponse
import com.quavofen.jumbleword.apimodels.response.GetStudentLeaderBoardResponse.FriendScore
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.FragmentRewardsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.HomeActivity
import com.quavofen.jumbleword.views.activities.HomeTeacherActivity
import com.quavofen.jumbleword.views.adapters.AdapterLeaderBoardUser
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.FeatureLockedDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.FriendEventListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class LeaderBoardFragment : BaseFragment(), OnItemClickListener, PositiveClickListener,
    TimeoutCallbackListener, FriendEventListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. binding exposes it as nullable, so every
     * view access uses ?. and simply does nothing once the view is gone.
     */
    private var _binding: FragmentRewardsBinding? = null
    private val binding get() = _binding
    /**
     * These hold the last non-empty lists from a successful response and stay null until one
     * arrives.
     */
    private var globalScoreList: MutableList<FriendScore>? = null
    private var friendScoreList: MutableList<FriendScore>? = null
    /**
     * Selects the list to show: 1 means globalScoreList and 2 means friendScoreList.
     * handleResponse, onItemClick and both setUp methods branch on it, and it starts on the global
     * list.
     */
    private var type: Int? = 1
    /**
     * Flipped on every showHideDropDown call. It therefore matches the visibility of
     * leaderBoardGrp only while that method is the sole place that changes it.
     */
    private var isDropDownShown =  false;
    private var adapterLeaderBoardUser: AdapterLeaderBoardUser? = null
    private var gameType: GameType? = null

    /**
     * Created on first access with this fragment as its owner, so the observers and the request
     * calls all share one instance.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRewardsBinding.inflate(inflater, container, false)
        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a gameType argument the field stays null, and the request then sends "-1" as the
        // game type.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            // API 33 and above use the typed getSerializable. Older versions cast with as?, so a
            // value of another type yields null instead of throwing.
            gameType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    "gameType", GameType::class.java
                )
            } else {
                requireArguments().getSerializable("gameType") as? GameType
            }

        }

        // Both observers are attached before callToGetLeaderboardData sends its request, so the
        // result is delivered. Tying them to viewLifecycleOwner removes them when the view is
        // destroyed.
        playGameViewModel.getGetStudentLeaderBoardResponse().observe(viewLifecycleOwner) { resource ->
            handleResponse(
                resource
            )
        }
        playGameViewModel.responseAvatar.observe(viewLifecycleOwner) { resource ->
            handleActionResponse(
                resource
            )
        }

        initializeRecyclerview()
        callToGetLeaderboardData()
        JumbleScapesApplication.callTrackingApi("LeaderboardScreen" ,"")

        binding?.avtaar?.let {setProfileAvatarClick(requireContext(),it) }
        setClickListener()
    }

    private fun setClickListener() {
        binding?.cross?.setOnClickListener {
            if (requireActivity() is HomeActivity) {
                (requireActivity() as HomeActivity).onBackPressed()
            } else {
                (requireActivity() as HomeTeacherActivity).onBackPressed()
            }
        }

        // Tapping either the title or its parent toggles the dropdown.
        binding?.title?.setOnClickListener{
            showHideDropDown()
        }
        binding?.rewardParent?.setOnClickListener{
            showHideDropDown()
        }

        binding?.globalLeaderboard?.setOnClickListener{
            binding?.selectedTitle?.text = getString(R.string.global_leaderboard)
            showHideDropDown()
            setUpGlobalViewData()
        }

        binding?.friendsLeaderboard?.setOnClickListener{
            // For package id "1" or "2", only the locked dialog opens. The dropdown stays open and
            // the selected list does not change.
            if (SharedPreferenceManager
                    .getPackageId(requireContext()) == "1"
                || SharedPreferenceManager.getPackageId(requireContext()) == "2") {
                openFeatureLocked()
            }
            else{
                binding?.selectedTitle?.text = getString(R.string.friends_leaderboard)
                showHideDropDown()
                setUpFriendsViewData()
            }
        }
    }

    private fun showHideDropDown() {
        isDropDownShown = !isDropDownShown
        if(isDropDownShown)
            binding?.leaderBoardGrp?.visibility = View.VISIBLE
        else
            binding?.leaderBoardGrp?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        binding?.avtaar?.let { updateProfileAvatar(requireContext(),it) }
    }
    private fun initializeRecyclerview() {

        binding?.rcvUsers?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterLeaderBoardUser = AdapterLeaderBoardUser(requireContext(), this, this)
        binding?.rcvUsers?.adapter = adapterLeaderBoardUser
    }

    /**
     * Sets type before updating the adapter, so a later response or row tap uses this same list.
     * If no data has arrived yet, the null list is passed on as it is.
     */
    private fun setUpFriendsViewData() {
        type = 2
        adapterLeaderBoardUser?.updateItems(friendScoreList,2)

    }

    private fun openFeatureLocked() {
        FeatureLockedDialog(requireContext()).showDialog()
    }

    /**
     * Mirrors setUpFriendsViewData for the global list, with type 1.
     */
    private fun setUpGlobalViewData() {
        type = 1
        adapterLeaderBoardUser?.updateItems(globalScoreList,1)
    }

    private fun callToGetLeaderboardData() {
        // When offline, no progress indicator is shown and no request is sent.
        if (isConnected()) {
            showProgress()
            // A missing user id is sent as an empty string.
            val userId = SharedPreferenceManager.getUserId(context) ?: ""
            val gType = gameType?.gameType ?: "-1"
            val request = GetStudentLeaderBoardRequest(userId, gType)
            playGameViewModel.callToGetStudentLeaderBoard(request)
        }
    }

    private fun handleResponse(resource: Resource<GetStudentLeaderBoardResponse>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                val response = resource.data
                // An empty or missing list keeps the one already stored. For example, a reload
                // that returns no friends still shows the earlier friends.
                if (!response?.friendScoreList.isNullOrEmpty()) {
                    friendScoreList = response?.friendScoreList?.toMutableList()
                }
                if (!response?.globalScoreList.isNullOrEmpty()) {
                    globalScoreList = response?.globalScoreList?.toMutableList()
                }

                // Each success shows the list the dropdown currently selects.
                if (type == 2) setUpFriendsViewData() else setUpGlobalViewData()

            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * position indexes the list chosen by type. For example, with type 2 and position 3,
     * friendScoreList[3].userid becomes the invitee and the stored user id becomes the inviter.
     */
    override fun onItemClick(position: Int) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.useridinviter = ("" + SharedPreferenceManager.getUserId( context))
            when (type) {
                1 -> {
                    requestModel.useridinvitee = globalScoreList!![position].userid

                }
                2 -> {
                    requestModel.useridinvitee = friendScoreList!![position].userid
                }
            }
            requestModel.changetype = JConstants.ADD_FRIEND
            playGameViewModel.callToUpdateFriend(requestModel)
        }
    }
    private fun handleActionResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                // A status of true means the request was sent. Otherwise the server's error text
                // is shown, or a fixed message if that text is null.
                if (resource.data?.status == true) {
                    CommonMessageDialog(requireContext()).showDialog("",
                        "Friend request has been sent successfully.","Done",this)
                }
                else {
                    CommonErrorMessageDialog(requireContext()).showDialog(
                        resource.data?.error ?: "Userid does not exist", this
                    )
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonErrorMessageDialog(requireContext()).showDialog(
                    "User is already a friend",
                    this
                )
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }
    /**
     * Each dialog in this fragment receives it as the listener, so confirming success, error or
     * timeout all lead to a fresh leaderboard request.
     */
    override fun onPositiveClick() {
        callToGetLeaderboardData()
    }

    override fun onViewProfile(position: Int) {
        // Reads the row from the adapter's own item list rather than going through type, so the
        // profile opened belongs to the user displayed at that position.
        val row = adapterLeaderBoardUser!!.itemList!![position]
        UserProfileDialog(requireContext()).showDialog(null, this, true, Friend().apply { userid = row.userid })
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun onAcceptRequest(position: Int) {

    }

    override fun onRejectRequest(position: Int) {

    }

    override fun onDeleteFriend(friend: Friend) {

    }

    override fun onSendRequest(userId: String) {

    }
}
