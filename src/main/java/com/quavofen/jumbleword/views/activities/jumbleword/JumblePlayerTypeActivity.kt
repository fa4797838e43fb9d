/*
 * Lets the player choose single or multiplayer mode for a game passed in through the "gameType"
 * intent extra, and can offer a training video before play. On creation it reads the intent,
 * subscribes to three view model streams, requests the game's videos and fills a two-row list.
 * Each stream's result goes to its own handler, which branches on Status. A non-empty video list
 * opens a confirm dialog that calls back into onPlayVideoClick or onSkipVideoClick, which start
 * the video player, ask the server to set up a game, or open a timed test. The GameType read from
 * the intent is changed in place and forwarded as the extra to whichever screen comes next.
 */
package com.quavofen.jumbleword.views.activities.jumbleword

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.databinding.ActivityPlayerTypeBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.PlayGameActivityNew
import com.quavofen.jumbleword.views.activities.SelectFriendsActivity
import com.quavofen.jumbleword.views.activities.TestTimeActivity
import com.quavofen.jumbleword.views.activities.animalscape.AnimalAreaUnlockedActivity
import com.quavofen.jumbleword.views.adapters.GamePlayerTypeAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.TrainingVideoConfirmDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnLevelClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.quavofen.jumbleword.views.interfaces.VideoActionListener
import java.util.Calendar

class JumblePlayerTypeActivity : BaseActivity(), OnItemClickListener, TimeoutCallbackListener,
    VideoActionListener {
    private lateinit var binding: ActivityPlayerTypeBinding
    /**
     * Set only from the intent extra; stays null when the extra is absent, so every later read
     * goes through safe calls.
     */
    var gameType: GameType? = null
    private var itemList: List<NavigationItem>? = null
    private var adapterPlayType: GamePlayerTypeAdapter? = null
    /**
     * Parallel to titleImgArr: initializeRecyclerview reads both arrays with the same index, so
     * they must keep the same length and order.
     */
    private val titleArr = arrayOf("SINGLEPLAYER", "MULTIPLAYER")
    private val titleImgArr = arrayOf(
        R.drawable.ic_single_player,
        R.drawable.ic_multiplayer
    )
    /**
     * Copied into gameType.playType before handing off to the game, video or test screen;
     * onSkipVideoClick acts only on 1 or 2.
     */
    private var playType: Int? = 0
    var onLevelClickListener: OnLevelClickListener? = null

    private var grade: Level? = null
    private var gradeId: String? = null
    private var gameTypeActual: String? = null
    /**
     * Keeps the last non-null list from the server; a success without videoObjects leaves an
     * earlier list in place.
     */
    private var videoObjects: ArrayList<VideoModel>? = null

    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    /**
     * Request code passed to startActivityForResult when opening friend selection.
     */
    private var ACTIVITY_RESULT_CODE = 241
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerTypeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Must run before callToGetVideos, because the video request reads its grade, game type
        // and topic from gameType.
        getIntentData()
        // The three observers are attached before any request is sent, so each Resource the view
        // model posts reaches its handler.
        playGameViewModel.response.observe(this, Observer<Resource<ResponseModel?>?> {
            handleResponse(it!!)
        })
        playGameViewModel.responseAvatar.observe(this, Observer<Resource<ResponseModel?>?> {
            handleInitializeGameResponse(it!!)
        })
        playGameViewModel.responseVideoList
            .observe(this, Observer<Resource<ResponseModel?>?> { handleVideosResponse(it!!) })
        callToGetVideos();
        initializeRecyclerview()
        JumbleScapesApplication.callTrackingApi(
            "GameModeViewScreen",
            ""
        )
        binding.icBack.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        setProfileAvatarClick(this, binding.avatar)
        JumbleScapesApplication.stopAppSound()
    }

    /**
     * Sends nothing and shows no progress when offline; the screen then stays without a demo-video
     * prompt.
     */
    private fun callToGetVideos() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            // Falls back to grade "1" when the game type, its contentInfo or its gradeId is null.
            model.gradeId = gameType?.contentInfo?.gradeId ?: "1"
            model.gameTypeId = gameType?.gameType
            model.topic = gameType?.contentInfo?.topic
            playGameViewModel.callToGetVideos(model)
        }
    }

    private fun handleVideosResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            // Loading and idle updates need no action, because the progress indicator was already
            // shown before the request.
            Status.LOADING, Status.IDLE -> {}
            Status.ERROR -> {
                hideProgress()
            }

            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
                if (data?.videoObjects != null) {
                    videoObjects = data?.videoObjects
                }
                // The demo video is offered once the game's videos are known.
                if (!videoObjects.isNullOrEmpty()) TrainingVideoConfirmDialog(this).showDialog(null, null, gameType, this)
            }

            Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    private fun getIntentData() {
        if (intent != null) {
            // A missing or differently typed extra yields null here, and the three fields below
            // then stay null.
            gameType = intent!!.getSerializableExtra("gameType") as GameType?
            if (gameType != null) {
                grade = gameType!!.grade
                gradeId = gameType!!.gradeId
                gameTypeActual = gameType!!.gameType
            }
        }
    }

    private fun initializeRecyclerview() {
        // Builds one NavigationItem per title; with two titles, index 0 is single player and index
        // 1 is multiplayer, matching the positions onItemClick handles.
        itemList = ArrayList()
        for (i in titleArr.indices) {
            val item = NavigationItem()
            item.title = titleArr[i]
            item.image = titleImgArr[i]
            // Only the first row starts selected.
            item.selected = i == 0
            (itemList as ArrayList<NavigationItem>).add(item)
        }
        binding.rcvSubjects.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // The activity is the adapter's click listener, so row taps arrive at onItemClick with the
        // row position.
        adapterPlayType = GamePlayerTypeAdapter(this, this)
        binding.rcvSubjects.setAdapter(adapterPlayType)
        adapterPlayType?.updateItems(itemList)

        //set avatar
        val userAvatar = SharedPreferenceManager.getUserAvatar(this)
        // A null or empty stored avatar leaves the layout's default image in place.
        if (userAvatar != null && userAvatar != "") {
            CommonUtility.loadImage(userAvatar, binding.avatar)
        }
        // Only game type "1" shows the jumbled words title; every other value, including null,
        // shows the animal scape title.
        if (gameType?.gameType == "1") {
            binding.tvTopic.text = this@JumblePlayerTypeActivity.getString(R.string.jumbled_words)
        } else {
            binding.tvTopic.text = this@JumblePlayerTypeActivity.getString(R.string.animal_scape)
        }
    }

    private fun handleResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
                if (data != null) {
                    // The server signals failure through errorcode: null, empty and "0" mean
                    // success; any other value shows the server message and stops.
                    if (data.errorcode != null && data.errorcode != "" && data.errorcode != "0") {
                        CommonUtility.showLongToast(data.message ?: "")
                        return
                    }
                    if (data.gameTypes != null && data.gameTypes?.size!! > 0) {
                    }
                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                val mTimeoutDialog = CommonTimeOutDialog(this)
                var timeoutMsg: String = this@JumblePlayerTypeActivity.getString(R.string.time_out_message)
                // The dialog reports back through onTimeout, passing this activity as the
                // listener.
                mTimeoutDialog.showDialog(timeoutMsg, this)
            }
        }
    }

    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        when (position) {
            0 -> {
                val levelActivityClass: Class<*>
                // Game type "12" opens the animal area screen; any other value, including null,
                // opens the jumbled words level list.
                if (gameType?.gameType == "12") {
                    levelActivityClass = AnimalAreaUnlockedActivity::class.java;
                } else {
                    levelActivityClass = JumbleWordsLevelActivity::class.java;
                }
                val intent = Intent(this, levelActivityClass)
                intent.putExtra("gameType", gameType)
                startActivity(intent)
                this.overridePendingTransition(R.anim.enter, R.anim.exit);
            }

            1 -> {
                // Multiplayer requires a paid subscription: with a free plan or none, the prompt
                // is shown and no screen opens.
                if (isCurrentSubscriptionFreeOrNone()) {
                    showRequireSubscriptionDialog()
                    return
                }
                val bundle = Bundle()
                bundle.putSerializable("gameType", gameType)
                val intent = Intent(this, SelectFriendsActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, ACTIVITY_RESULT_CODE)
                this.overridePendingTransition(R.anim.enter, R.anim.exit);
                // This screen closes as soon as friend selection opens.
                finish()
            }
        }
    }

    /**
     * Called only from onSkipVideoClick when playType is 1; the view model posts the result to
     * responseAvatar, which handleInitializeGameResponse consumes.
     */
    private fun callToInitializeGame() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.userid = SharedPreferenceManager.getUserId(this)
            model.level = gradeId
            model.gameType = gameTypeActual
            model.contentId = gameType?.contentInfo?.contentId
            model.gameduration = "0"
            // The send time is the current epoch time in milliseconds, sent as a decimal string,
            // e.g. "1700000000000".
            model.timeSender = "" + Calendar.getInstance().timeInMillis // miliseconds
            playGameViewModel.callToInitializeGame(model)
        }
    }

    private fun handleInitializeGameResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {}
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
                if (data != null) {
                    // Same errorcode rule as handleResponse: anything other than null, empty or
                    // "0" is treated as a server error.
                    if (data.errorcode != null && data.errorcode != "" && data.errorcode != "0") {
                        CommonUtility.showLongToast(data.message ?: "")
                        return
                    }
                    // A game only starts when the server returns an id other than "0"; otherwise
                    // the screen stays open with nothing shown.
                    if (data.gameid != null && data.gameid != "0") {
                        val bundle = Bundle()
                        // Writes the grade, the new game id and the chosen playType into the
                        // shared GameType so the game screen receives them inside one serialized
                        // extra.
                        gameType?.gradeId = gradeId
                        gameType?.gameid = data.gameid
                        gameType?.playType = playType
                        bundle.putSerializable("gameType", gameType)
                        val intent: Intent
                        val gameBoardType = gameType?.grade?.gameBoardType
                        // Board type "3" and every other value both open PlayGameActivityNew.
                        intent = if (gameBoardType == "3") {
                            Intent(this, PlayGameActivityNew::class.java)
                        } else {
                            Intent(this, PlayGameActivityNew::class.java)
                        }
                        intent.putExtras(bundle)
                        startActivity(intent)
                        this.overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish()

                    }


                }
            }

            Status.TIMEOUT -> {
                hideProgress()
                val mTimeoutDialog = CommonTimeOutDialog(this)
                val timeoutMsg: String =
                    this@JumblePlayerTypeActivity.getString(R.string.time_out_message)
                mTimeoutDialog.showDialog(timeoutMsg, this)
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    /**
     * Runs when the training-video dialog's play action is chosen; opens the video player and
     * closes this screen.
     */
    override fun onPlayVideoClick(gameType: GameType?) {
             val bundle = Bundle()
        // Stamps the playType and the game type code from the intent onto the GameType the dialog
        // passed back.
        gameType?.playType = playType
        gameType?.gameType = gameTypeActual
        bundle.putSerializable("gameType", gameType)
        // An absent file location is sent as an empty string; the content id goes through getInt
        // before reaching the player.
        VideoPlayerActivity.start(
            this,
            gameType?.contentInfo?.fileurllocation ?: "",
            gameType?.contentInfo?.contentId.getInt()
        )
        overridePendingTransition(R.anim.enter, R.anim.exit)
        JumbleScapesApplication.callTrackingApi(
            "GameModeViewScreen",
            "TestButton"
        )
        finish()
    }

    /**
     * Runs when the training video is skipped; the next step depends on playType.
     */
    override fun onSkipVideoClick(gameType: GameType?) {
        // Practice mode asks the server to set up a game and waits for
        // handleInitializeGameResponse before leaving this screen.
        if (playType == 1) {
            callToInitializeGame();
            JumbleScapesApplication.callTrackingApi(
                "GameModeViewScreen",
                "PracticeButton"
            )
        } else if (playType == 2) {
            val bundle = Bundle()
            gameType?.playType = playType
            gameType?.gameType = gameTypeActual
            bundle.putSerializable("gameType", gameType)
            val intent = Intent(this, TestTimeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit)
            JumbleScapesApplication.callTrackingApi(
                "GameModeViewScreen",
                "TestButton"
            )
            finish()
        }
    }
}
