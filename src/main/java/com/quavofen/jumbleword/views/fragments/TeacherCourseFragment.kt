/*
 * Shows a teacher screen with a vertical list of two fixed upload options and passes taps on to
 * the hosting activity. onAttach requires the host to implement OnCourseClickListener.
 * onViewCreated then reads the optional "gameType" and "uploadExcelOrVideo" arguments, subscribes
 * to the PlayGameViewModel response, builds the list and sends a tracking event. Course taps and
 * the back button hand the stored gameType to the host. API results go through handleResponse,
 * which stores game types on success and shows a toast or a timeout dialog otherwise, while
 * onResume refreshes the avatar and user id header each time the screen returns.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication.Companion.callTrackingApi
import com.quavofen.jumbleword.JumbleScapesApplication.Companion.playButtonSound
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility.Companion.customTextView
import com.quavofen.jumbleword.common.CommonUtility.Companion.loadImage
import com.quavofen.jumbleword.common.CommonUtility.Companion.showLongToast
import com.quavofen.jumbleword.databinding.FragmentHomeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.getStudentGrade
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.getUserAvatar
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.getUserId
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AdapterTeacherHome
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson

class TeacherCourseFragment : BaseFragment(),
    OnItemClickListener, TimeoutCallbackListener, GroupItemClickListener {
    /**
     * Each title becomes one NavigationItem in the same order, so adapter position 0 is UPLOAD
     * CONTENT and position 1 is UPLOAD VIDEO.
     */
    private val titleArr =
        arrayOf(
                "UPLOAD CONTENT",
                "UPLOAD VIDEO"
        )

    private var adapterSubjects: AdapterTeacherHome? = null
    companion object {
        /**
         * Kept in the companion, so the value is shared by every instance and outlives the
         * fragment. It is only overwritten when the argument is present; otherwise the previous
         * value, starting at 0, goes to the adapter.
         */
        var uploadExcelOrVideo: Int? = 0
    }
    private var onCourseClickListener: OnCourseClickListener? = null
    /**
     * Created on first access with this fragment as the ViewModelStoreOwner, so the same instance
     * is returned for the fragment's lifetime.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    private var itemList: ArrayList<NavigationItem>? = null
    var gameTypes: List<GameType>? = null

    private var _binding: FragmentHomeBinding? = null
    /**
     * Null between onDestroyView and the next onCreateView, which is why every view access below
     * uses safe calls.
     */
    private val binding get() = _binding
    private var gameType: GameType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding reference lets the old view hierarchy be collected while the
        // fragment instance itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments is checked first because requireArguments throws when no bundle was set.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = requireArguments().getSerializable("gameType") as GameType?
        }
        if (arguments != null && requireArguments().containsKey("uploadExcelOrVideo")) {
            uploadExcelOrVideo = requireArguments().getInt("uploadExcelOrVideo")

        }
        // observe response
        playGameViewModel.response.observe(viewLifecycleOwner) { resource -> handleResponse(resource!!) }
        //initialize recyclerview
        initializeRecyclerview()
        //track - SubjectListViewScreen Screen...
        callTrackingApi("SubjectListViewScreen", "")

    }

    /**
     * Builds a fresh item list on each view creation with only the first item selected, so UPLOAD
     * CONTENT starts selected and UPLOAD VIDEO does not.
     */
    private fun initializeRecyclerview() {
        itemList = ArrayList<NavigationItem>()
        for (i in titleArr.indices) {
            val item: NavigationItem = NavigationItem()
            item.title = titleArr[i]
            item.selected = i == 0
            itemList!!.add(item)
        }
        binding?.ivEdit?.setImageResource(R.drawable.user_badge_star)
        binding?.ivBack?.visibility = View.VISIBLE
        binding?.ivBack?.setOnClickListener {
            // The code 3 and the current gameType go to the host unchanged, and the host decides
            // how to go back.
            onCourseClickListener?.onBackClick(3, gameType)
        }
        binding?.rcvSubjects?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // requireContext cannot throw here because onViewCreated runs after onAttach has attached
        // the fragment.
        adapterSubjects = AdapterTeacherHome(requireContext(), this)
        binding?.rcvSubjects?.adapter = adapterSubjects
        // The upload mode from the companion is passed to the adapter together with the items.
        adapterSubjects?.updateItems(itemList!!,uploadExcelOrVideo)
        binding?.ivAvatar?.setOnClickListener {
            UserProfileDialog(requireContext()).showDialog(null, this, false, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The null and empty checks keep loadImage from being called when no avatar path is
        // stored.
        if (getUserAvatar(context) != null && getUserAvatar(context) != "") {
            loadImage(getUserAvatar(context), binding?.ivAvatar)
        }
        if (getUserId(context) != null && getUserId(context) != "") {
            customTextView(binding?.tvUserId)
        }
    }

    /**
     * Throwing here makes the fragment fail as soon as it is attached to a host that cannot
     * receive course and back callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnCourseClickListener) {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
        onCourseClickListener = context
    }

    /*****
     * Call get home Data APi...
     */
    private fun callToGetHomeDataRequest() {
        // When offline, nothing happens: no progress is shown and no request is sent.
        if (isConnected()) {
            //Call API
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = "" + getUserId(context)
            // The stored grade is a JSON string parsed as a GameType. Its levelID becomes gradeid,
            // and because of the "" + concatenation a null levelID becomes the text "null".
            val gameType = Gson().fromJson(getStudentGrade(context), GameType::class.java)
            requestModel.gradeid = "" + gameType?.levelID
            playGameViewModel.callToGetGameType(requestModel)
        }
    }

    /*****
     * Handle response of Apis...
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                //stop progress
                hideProgress()
                //get game types...
                val gameTypeResponse = resource.data
                if (gameTypeResponse != null) {
                    // A response counts as an error only when errorcode is non-null, non-empty and
                    // not "0". For example, a null code or "0" falls through to the game type
                    // branch.
                    if (gameTypeResponse.errorcode != null && gameTypeResponse.errorcode != "" && gameTypeResponse.errorcode != "0") {
                        showLongToast(if(gameTypeResponse.message != null)
                            gameTypeResponse.message!! else "")
                    } else {
                        //get game types
                        if (gameTypeResponse.gameTypes != null && gameTypeResponse.gameTypes!!.size > 0) {
                            // gameTypes keeps the same list reference, so removing the first
                            // (banner) element below also removes it from gameTypes.
                            gameTypes = gameTypeResponse.gameTypes
                            //remove banner item...
                            gameTypeResponse.gameTypes!!.removeAt(0)

                        }
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                showLongToast(resource.message)
            }
            // The timeout dialog receives this fragment as its callback, and the dialog result
            // then arrives in onTimeout.
            Status.TIMEOUT ->
                {
                    hideProgress()
                    val timeOutDialog = CommonTimeOutDialog(requireContext())
                    timeOutDialog.showDialog(getString(R.string.time_out_message), this)
                }

            Status.IDLE ->
                {}
        }
    }

    /**
     * The click sound plays first, then the tapped position and the gameType from the arguments
     * are forwarded to the host.
     */
    override fun onItemClick(position: Int) {
        playButtonSound()
        onCourseClickListener?.onCourseClick(position, gameType)
    }

    /**
     * The group callbacks from GroupItemClickListener have no action on this screen.
     */
    override fun onGroupCreate(groupName: String) {
    }

    override fun onGroupItemClick(
        position: Int,
        isFromItemSelect: Boolean
    ) {
    }

    override fun onGroupItemEdit(position: Int) {
    }
    override fun onGroupItemSelect(position: Int) {
    }
    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
    }

    /**
     * The timeout dialog result is ignored, so closing the dialog leaves the screen unchanged.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }
}
