/*
 * Fragment that shows a teacher's vertical list of two fixed upload entries and passes taps on
 * them to its hosting activity, which onAttach requires to implement OnCourseClickListener. The
 * view binding exists only between onCreateView and onDestroyView, so all view access goes through
 * the nullable binding. Network results arrive through the view model's response LiveData and are
 * handled by handleResponse: it shows progress, an error toast, or a timeout dialog, and stores
 * game types on success. onResume refreshes the avatar and user id views from shared preferences
 * each time the fragment comes back to the foreground.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentHomeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.MyGroupsActivity
import com.quavofen.jumbleword.views.adapters.AdapterTeacherHome
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnCourseClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson

class TeacherContentTypeFragment : BaseFragment(), OnItemClickListener,
    TimeoutCallbackListener, GroupItemClickListener {

    /**
     * Created lazily on first access, which happens in onViewCreated, and scoped to this fragment
     * through the shared factory instance.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }
    /**
     * Set to null in onDestroyView so the destroyed view hierarchy is not retained; every
     * binding?. call after that does nothing.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding
    private var gameType: GameType? = null
    /**
     * Holds the list from the last successful response that had errorcode null, empty or "0".
     */
    var gameTypes: MutableList<GameType>? = null
    private var adapterSubjects: AdapterTeacherHome? = null
    private var itemList: ArrayList<NavigationItem>? = null
    private var onCourseClickListener: OnCourseClickListener? = null
    /**
     * Produces one list row per entry, in this order.
     */
    private val titleArr = arrayOf("UPLOAD CONTENT", "UPLOAD VIDEO")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key check keeps a missing argument from replacing gameType, and the nullable cast
        // accepts a stored null.
        if (arguments != null && requireArguments().containsKey("gameType")) {
            gameType = requireArguments().getSerializable("gameType") as GameType?
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        playGameViewModel.response.observe(viewLifecycleOwner) { resource ->
            handleResponse(resource)
        }
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("SubjectListViewScreen", "")
    }

    private fun initializeRecyclerview() {
        itemList = ArrayList<NavigationItem>()
        for (i in titleArr.indices) {
            val item = NavigationItem()
            item.title = titleArr[i]
            // Only the first row starts selected: "UPLOAD CONTENT" gets true and "UPLOAD VIDEO"
            // gets false.
            item.selected = i == 0
            itemList!!.add(item)
        }
        binding?.ivEdit?.setImageResource(R.drawable.user_badge_star)
        binding?.rcvSubjects?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The fragment is the adapter's click listener, so row taps reach onItemClick.
        adapterSubjects = AdapterTeacherHome(requireContext(), this)
        binding?.rcvSubjects?.adapter = adapterSubjects
        adapterSubjects?.updateItems(itemList)
        binding?.ivAvatar?.setOnClickListener {
            // Passes this fragment as the dialog's listener.
            UserProfileDialog(requireContext()).showDialog(null, this, false, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The avatar is loaded only when a non-null, non-empty value is stored; otherwise the
        // current image stays in place.
        if (SharedPreferenceManager.getUserAvatar(context) != null && SharedPreferenceManager.getUserAvatar(
                context
            ) !=""
        ) {
            CommonUtility.loadImage(SharedPreferenceManager.getUserAvatar(context), binding?.ivAvatar);
        }
        // tvUserId is styled only when a non-empty user id is stored.
        if (SharedPreferenceManager.getUserId(context) != null && SharedPreferenceManager.getUserId(
                context
            )!=""
        ) {
            CommonUtility.customTextView(binding?.tvUserId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach time ensures that onItemClick always has a host listener to forward
        // to.
        if (context !is OnCourseClickListener) {
            throw RuntimeException("$context must implement OnCourseClickListener")
        }
        onCourseClickListener = context
    }

    private fun callToGetHomeDataRequest() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            // String concatenation always produces text; a null id becomes the literal "null".
            model.userid = "" + SharedPreferenceManager.getUserId(context)
            // Parses the stored grade JSON into a GameType, and its levelID is sent as gradeid. If
            // the parse returns null, the safe call gives "null" as the gradeid.
            val gameType = Gson().fromJson<GameType?>(
                SharedPreferenceManager.getStudentGrade(context),
                GameType::class.java
            )
            model.gradeid = "" + gameType?.levelID
            // The result comes back asynchronously through playGameViewModel.response to
            // handleResponse.
            playGameViewModel.callToGetGameType(model)
        }
    }

    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            // Progress was already shown by the caller, so these states need no action.
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                if (responseModel != null) {
                    // Any errorcode that is non-empty and not "0" counts as a failure. For
                    // example, "1" shows the message, while null, "" or "0" fall through to the
                    // success branch.
                    if (responseModel.errorcode != null && responseModel.errorcode !=""
                        && responseModel.errorcode != "0"
                    ) {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    } else if (responseModel.gameTypes != null && responseModel.gameTypes!!.size > 0) {
                        // gameTypes and responseModel.gameTypes refer to the same list, so the
                        // removeAt below also shortens gameTypes. For example, 3 received entries
                        // leave 2.
                        gameTypes = responseModel.gameTypes
                        if (responseModel.gameTypes != null) {
                            responseModel.gameTypes!!.removeAt(0)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                // Hides the progress shown for the request before reporting the error message.
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // This fragment is the timeout dialog's callback listener.
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message),
                    this)
            }
        }
    }

    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        // The row index is passed to the host activity unchanged.
        onCourseClickListener?.onContentClick(position)
    }

    override fun onGroupCreate(groupName: String) {
        // Uses the application context for the Intent and starts MyGroupsActivity, whatever
        // groupName is.
        val intent = Intent(
            JumbleScapesApplication.applicationContext(),
            MyGroupsActivity::class.java
        )
        startActivity(intent)
        // Replaces the default transition with the app's enter and exit animations.
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {}

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {

    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onGroupItemEdit(position: Int) {

    }

    override fun onGroupItemSelect(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        TODO("Not yet implemented")
    }

}
