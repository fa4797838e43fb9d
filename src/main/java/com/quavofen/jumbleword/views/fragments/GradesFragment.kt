/*
 * Shows the grades for one game type and passes a tapped grade to the host activity. When the view
 * is created, the fragment reads the game type from its arguments and subscribes to two view-model
 * results. It then sets up the list and header and requests the grades. The grade response fills
 * both the adapter and the levels list that item clicks index into. The second, avatar response
 * starts the game screen when it carries a nonzero game id, and onAttach requires the host to
 * implement OnLevelClickListener.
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
import com.quavofen.jumbleword.databinding.FragmentGradesBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.PlayGameActivityNew
import com.quavofen.jumbleword.views.adapters.AdapterGrades
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.UserProfileDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnLevelClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class GradesFragment : BaseFragment(), OnItemClickListener, TimeoutCallbackListener {
    private var _binding: FragmentGradesBinding? = null
    /**
     * Returns null after onDestroyView, which is why every view access below goes through a safe
     * call.
     */
    private val binding get() = _binding
    private var adapterGrades: AdapterGrades? = null
    private var itemList: List<NavigationItem>? = null
    var gameType: GameType? = null
    var onLevelClickListener: OnLevelClickListener? = null
    private var gradeId: String? = null

    /**
     * Built on first use, in onViewCreated, and scoped to this fragment through the shared
     * factory.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    /**
     * Set only by a successful, non-empty grade response; onItemClick reads it by adapter
     * position, so it must be the same list given to the adapter.
     */
    private var levels: List<Level>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGradesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is absent, gameType stays null: the request then sends a null game type id
        // and the subject label is left empty.
        if (arguments != null) {
            if (requireArguments().containsKey("gameType")) {
                gameType = requireArguments().getSerializable("gameType") as GameType?
            }
        }

        // Both observers are bound to the view lifecycle and are registered before the grade
        // request is sent, so its result reaches handleResponse.
        playGameViewModel.response.observe(viewLifecycleOwner) { resource: Resource<ResponseModel?> ->
            handleResponse(resource)
        }

        playGameViewModel.responseAvatar.observe(viewLifecycleOwner) { resource: Resource<ResponseModel?> ->
            handleInitializeGameResponse(resource)
        }

        initializeRecyclerview()
        callToGetGrade()

        JumbleScapesApplication.callTrackingApi("GradeListViewScreen", "")
    }

    private fun initializeRecyclerview() {
        // Uses the fragment's nullable context property; the local val declared below shadows it
        // only for the lines that follow.
        binding?.rcvGrades?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        val context = requireContext()
        adapterGrades = AdapterGrades(
            context,
            this
        )
        binding?.rcvGrades?.adapter = adapterGrades

        // The avatar is loaded only when a stored value exists and is not empty; otherwise
        // ivAvatar keeps the image from the layout.
        if (SharedPreferenceManager.getUserAvatar(context) != null && SharedPreferenceManager.getUserAvatar(context) != "") {
            CommonUtility.loadImage(SharedPreferenceManager.getUserAvatar(context), binding?.ivAvatar)
        }
        if (SharedPreferenceManager.getUserId(context) != null && SharedPreferenceManager.getUserId(context) != "") {
            CommonUtility.customTextView(binding?.tvUserId)
        }

        binding?.tvSubjects?.text = gameType?.gameText

        binding?.ivEdit?.setImageResource(R.drawable.user_badge_star)

        // Tapping the avatar opens the profile dialog with this fragment passed as its listener.
        binding?.ivAvatar?.setOnClickListener {
            UserProfileDialog(requireContext()).showDialog(
                null, this, false, null
            )
        }
    }

    private fun callToGetGrade() {
        // When offline, nothing is requested and no progress is shown, so the list stays empty.
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.userid = SharedPreferenceManager.getUserId(context)
            model.gameTypeId = gameType?.gameType
            playGameViewModel.callToGetGrades(model)
        }
    }

    private fun handleResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
                if (data != null) {
                    // A null, empty or "0" error code counts as success; any other code shows the
                    // server message and leaves the list unchanged.
                    if (data.errorcode != null && (data.errorcode != "") && (data.errorcode != "0")) {
                        CommonUtility.showLongToast(data.message ?: "")
                    } else {
                        // A null or empty level list leaves the previous levels and adapter
                        // contents as they were.
                        if (data.levels != null && data.levels!!.isNotEmpty()) {

                            levels = data.levels

                            adapterGrades?.updateItems(
                                data.levels!!, gameType?.gameType

                            )
                            // The subject's update time is stored only when no grade has a newer
                            // stored time; the non-null assertions throw if gameType or its id is
                            // null.
                            if(!checkForNewInAllGrades()) {
                                SharedPreferenceManager.setSubjectUpdateTime(context, gameType!!.gameType!!,)
                            }
                        }
                    }
                }
            }

            // Progress was already shown by callToGetGrade, so nothing more is needed while
            // loading.
            Status.LOADING -> {}

            // The timeout dialog reports back to onTimeout, which does nothing.
            Status.TIMEOUT -> {
                hideProgress()
                val timeoutDialog = CommonTimeOutDialog(requireContext())
                timeoutDialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.IDLE -> {}
        }
    }

    // True when any grade's stored update time is later than its lastUpdated value
    private fun checkForNewInAllGrades() : Boolean {
        // Returns at the first match, for example a stored "1700" against a lastUpdated of "1600".
        // Grades with a null lastUpdated or an empty stored time are skipped, and non-numeric
        // values throw from toLong.
        levels!!.forEach { level ->
            val updateTime = SharedPreferenceManager.getGradeUpdateTime(context, gameType!!.gameType!!, level.levelID!!)
            if (level.lastUpdated!= null && updateTime!="") {
                if (updateTime!!.toLong() > level.lastUpdated!!.toLong()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handles the avatar result with the same error-code rule as handleResponse. On success it
     * opens the game screen.
     */
    private fun handleInitializeGameResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
                if (data != null) {
                    if (data.errorcode != null && (data.errorcode != "") && (data.errorcode != "0")) {
                        CommonUtility.showLongToast(data.message ?: "")
                    } else {
                        // A null or "0" game id means no game was created, so nothing is launched.
                        if (data.gameid != null && data.gameid != "0") {
                            val mBundle = Bundle()
                            // gradeId is copied onto the game type before it is serialized, so the
                            // game activity receives it inside the bundle.
                            gameType?.gradeId = gradeId
                            mBundle.putSerializable("gameType", gameType)
                            val mIntent = Intent(context, PlayGameActivityNew::class.java)
                            mIntent.putExtras(mBundle)
                            startActivity(mIntent)
                            // This is called right after startActivity so the custom enter and
                            // exit animations apply to this transition.
                            activity?.overridePendingTransition(
                                R.anim.enter, R.anim.exit
                            )
                        }
                    }
                }
            }

            Status.LOADING -> {}

            Status.TIMEOUT -> {
                hideProgress()
                val timeoutDialog = CommonTimeOutDialog(requireContext())
                timeoutDialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.IDLE -> {}
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without OnLevelClickListener fails at attach time, so the click handler only has
        // to check for a detached listener.
        if (context is OnLevelClickListener) {
            onLevelClickListener = context
        } else {
            throw RuntimeException("$context must implement OnItemClickListener")
        }
    }

    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        if (onLevelClickListener != null) {
            // levels!! throws if a click arrives before any grades have loaded.
            onLevelClickListener!!.onLevelClick(levels!![position])
        }
    }

    /**
     * Does nothing, so closing the timeout dialog neither retries the request nor leaves the
     * screen.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {}
}
