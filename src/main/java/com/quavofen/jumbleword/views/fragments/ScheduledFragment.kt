/*
 * Lists the user's scheduled games and opens the matching game screen when one is tapped. Each
 * onResume asks PlayGameViewModel for the list and starts a one-second CountDownTimer that redraws
 * the adapter; onPause cancels the timer. Results arrive on the response LiveData observed in
 * onViewCreated, and handleResponse either fills AdapterScheduledGame or shows the no-data view.
 * Taps come back through onItemClick, which reads scheduledGameList and builds either a GameType
 * bundle for PlayGameActivityNew or plain extras for JumbleEscapePlayActivity. The responseAvatar
 * stream is handled separately and can also start PlayGameActivityNew from the fragment's stored
 * gradeId and playType.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.FragmentScheduledBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.ScheduledGame
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.PlayGameActivityNew
import com.quavofen.jumbleword.views.activities.jumbleword.JumbleEscapePlayActivity
import com.quavofen.jumbleword.views.adapters.AdapterScheduledGame
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class ScheduledFragment : BaseFragment(), OnItemClickListener, PositiveClickListener, TimeoutCallbackListener {
    /**
     * Backing field set in onCreateView and cleared in onDestroyView, so the fragment holds no
     * view after it is destroyed; every access goes through the nullable binding getter with ?.
     */
    private var _binding: FragmentScheduledBinding? = null
    private val binding get() = _binding
    private var gradeText: String? = null
    /**
     * Stays 0 until a tap on a non-escape game sets it to 2; handleInitializeGameResponse copies
     * whatever value it holds at that moment.
     */
    private var playType: Int? = 0
    var adapterScheduledGame: AdapterScheduledGame? = null
    /**
     * Assigned only when a successful response has at least one item; an empty response leaves the
     * previous value in place.
     */
    private var scheduledGameList: List<ScheduledGame>? = null
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }
    private var timer: CountDownTimer? = null
    /**
     * Overwritten with the tapped item's level in onItemClick and later read by
     * handleInitializeGameResponse.
     */
    var gradeId: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentScheduledBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop delivering once the view is
        // destroyed; each emitted resource is asserted non-null with !!.
        playGameViewModel.response.observe(viewLifecycleOwner) { resource ->
            handleResponse(resource!!)
        }
        playGameViewModel.responseAvatar.observe(viewLifecycleOwner) { resource ->
            handleInitializeGameResponse(resource!!)
        }
        // Runs before onResume makes the first fetch, so the adapter already exists when
        // handleResponse passes it items.
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi("ScheduledGameListScreen", "")
        binding?.icBack?.setOnClickListener {
            (requireActivity() as BaseActivity).onBackPressed()
        }
        binding?.avatar?.let {
            setProfileAvatarClick(requireContext(), it)
        }

    }

    override fun onResume() {
        super.onResume()
        binding?.avatar?.let {
            updateProfileAvatar(requireContext(), it)
        }
        // Fetches on every resume, so the list is reloaded after returning from a game.
        callToGetScheduledGames()
        startTimer()
    }

    // Redraws the list every second so the scheduled times stay current
    private fun startTimer() {
        // Runs for 86,400,000 ms (24 hours) with a 1000 ms tick, about 86,400 redraws; onFinish
        // does nothing, so the redraws stop after a day unless the fragment resumes again.
        timer = object : CountDownTimer(86400000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                adapterScheduledGame?.notifyDataSetChanged()
            }

            override fun onFinish() {

            }
        }.start()
    }

    /**
     * Only cancels; the old reference stays and is replaced by the next startTimer call.
     */
    private fun stopTime() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        stopTime()
    }

    private fun initializeRecyclerview() {
        binding?.rcvScheduledGames?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterScheduledGame = AdapterScheduledGame(requireContext(), this)
        binding?.rcvScheduledGames?.adapter = adapterScheduledGame

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun callToGetScheduledGames() {
        // When offline, nothing is requested, no progress is shown and the current list stays as
        // it is.
        if (isConnected()) {
            showProgress()
            var requestModel = RequestModel()
            // A null user id would be written by the string template as the text "null".
            requestModel.userid = "${SharedPreferenceManager.getUserId(context)}"
            playGameViewModel.callToGetScheduledGames(requestModel)
        }
    }

    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            // Progress was already shown in callToGetScheduledGames, so these states need no work.
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                // A null data object or a null list counts as 0 and shows the no-data view.
                val count = resource.data?.scheduledGame?.size ?: 0
                if (count > 0) {
                    binding?.rcvScheduledGames?.visibility = View.VISIBLE
                    binding?.noDataFound?.visibility = View.GONE
                    scheduledGameList = resource.data?.scheduledGame
                    adapterScheduledGame?.updateItems(scheduledGameList)
                } else {
                    binding?.rcvScheduledGames?.visibility = View.GONE
                    binding?.noDataFound?.visibility = View.VISIBLE
                }
            }
            Status.ERROR ->{
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // The dialog gets this fragment as its PositiveClickListener, so confirming it
                // reruns the list fetch through onPositiveClick.
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    private fun handleInitializeGameResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let { responseModel ->
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                    } else {
                        // A null or "0" gameid ends the handling after the progress is hidden, and
                        // no screen opens.
                        if (responseModel.gameid != null && responseModel.gameid != "0") {
                            val bundle = Bundle()
                            GameType().apply {
                                this.gradeId = this@ScheduledFragment.gradeId
                                this.gameType = responseModel.gameid
                                this.playType = this@ScheduledFragment.playType
                                this.gameduration = responseModel.gameDuration
                                // The whole GameType travels in the bundle as a Serializable under
                                // the key "gameType".
                                bundle.putSerializable("gameType", this)
                                startActivity(Intent(context, PlayGameActivityNew::class.java).apply {
                                    this.putExtras(bundle)
                                })
                                activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
                            }
                        }
                    }
                }
            }
            Status.ERROR ->{
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(requireContext()).showDialog(getString(R.string.time_out_message), this)
            }
        }
    }


    override fun onItemClick(position: Int) {
        // Types "1" and "12" open JumbleEscapePlayActivity; every other type opens
        // PlayGameActivityNew as a multiplayer game with playType 2.
        if (scheduledGameList!![position].gameType != "1" && scheduledGameList!![position].gameType != "12") {
            gradeId = scheduledGameList!![position].level
            gradeText = scheduledGameList!![position].levelText
            playType = 2
            val bundle = Bundle()
            GameType().apply {
                isMultiplayer = 1
                // Inside apply, bare gradeId and playType resolve to GameType's own properties, so
                // this@ScheduledFragment is needed to read the fragment's values.
                gradeId = this@ScheduledFragment.gradeId
                gameid = scheduledGameList!![position].gameID
                playType = this@ScheduledFragment.playType
                gameText = scheduledGameList!![position].gameText
                gameduration = scheduledGameList!![position].gameDuration
                gameBoardType = scheduledGameList!![position].gameBoardType
                groupName = scheduledGameList!![position].groupName
                gameType = scheduledGameList!![position].gameType
                // The nested Level carries the same level text and id that were just copied from
                // the tapped item.
                grade = Level().apply {
                    this.levelText = gradeText
                    this.levelID = gradeId
                }
                // gameDuration is multiplied by 1000 before it is added, so scheduledTime is taken
                // in milliseconds and the duration in seconds; scheduledTime 1,000,000 with
                // duration 60 gives 1,060,000.
                gameEndTime = scheduledGameList!![position].scheduledTime!!.toLong()+scheduledGameList!![position].gameDuration!!.toLong()*1000
                bundle.putSerializable("gameType", this)
                startActivity(Intent(context, PlayGameActivityNew::class.java).apply {
                    this.putExtras(bundle)
                })
            }
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        } else {
            val intent = Intent(requireContext(), JumbleEscapePlayActivity::class.java)
            intent.putExtra("gameId", scheduledGameList!![position].gameID)
            intent.putExtra("levelId", scheduledGameList!![position].level)
            intent.putExtra("groupName", scheduledGameList!![position].groupName)
            intent.putExtra("isScheduled", true)
            // Only type "12" gets the gameTypeId extra; for type "1" it is left out.
            if (scheduledGameList!![position].gameType == "12")
                intent.putExtra("gameTypeId", 12)
            // The "scheduledTime" extra is filled from the item's gameDuration.
            intent.putExtra("scheduledTime", scheduledGameList!![position].gameDuration)
            startActivity(intent)
            // Written only on the escape-game branch, after the activity is started.
            SharedPreferenceManager.setSubjectUpdateTime(requireContext(), "1")
        }
    }

    /**
     * Both handlers show the timeout dialog with this listener, so a retry always refetches the
     * scheduled list, never the game-initialize request.
     */
    override fun onPositiveClick() {
        callToGetScheduledGames()
    }

    /**
     * Left empty, so nothing happens here; timeouts are handled through the dialog's positive
     * click.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
