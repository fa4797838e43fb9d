/*
 * Runs a timed word-unscramble round. Words arrive from PlayGameViewModel in pages, and the
 * current word's scrambled letters and fixed characters appear in two four-column grids. Play
 * moves through the list on a correct guess, a skip or a per-word timeout. Two CountDownTimers
 * drive the round: a total timer started once on the first non-empty page, and a per-word timer
 * restarted for each word. Each finished word is stored as a Word in requestArrayList from the
 * req* fields, which are then cleared. When the total timer ends the list is submitted, and
 * success opens the score dialog, or the multiplayer score screen for a scheduled game.
 */
package com.quavofen.jumbleword.views.activities.jumbleword

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityJumbleEscapePlayBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.SinglePlayerGameReq
import com.quavofen.jumbleword.models.Word
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.GameScoreBoardDialog
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.ScoreMultiPlayerActivity
import com.quavofen.jumbleword.views.adapters.ActualWordsAdapter
import com.quavofen.jumbleword.views.adapters.ScrambleWordsAdapter
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.OnlineFriendsDialog
import com.quavofen.jumbleword.views.interfaces.ActualWordCallBack
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.JumbleResultBoardCallBack
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.concurrent.TimeUnit

/**
 * ActualWordCallBack.actualWords is where a guess enters, and playAgain and goToHome answer the
 * score board opened in handleSinglePlayerGameResponse.
 */
class JumbleEscapePlayActivity : BaseActivity(), View.OnTouchListener, View.OnDragListener,
    TimeoutCallbackListener, ActualWordCallBack, JumbleResultBoardCallBack, CallBackListener {
    /**
     * Index of the current word in wordList; only increaseWordIndex changes it, keeping it at most
     * wordList.size - 1, and since wordList only grows it is never reset.
     */
    var wordListIndex: Int = 0
    private lateinit var binding: ActivityJumbleEscapePlayBinding

    /**
     * Counted in setWordReqVarOnCorrectAns and shown in tvAnsweredCount; it is not part of the
     * submit request.
     */
    var totalCorrectAnswer: Int = 0
    var seekBarCountDownTimer: CountDownTimer? = null
    /**
     * Set back to null when the total timer finishes, and the per-word timer's onFinish checks for
     * null to tell whether the round is still running.
     */
    var totalCountDownTimer: CountDownTimer? = null

    private var scrambledAdapter: ScrambleWordsAdapter? = null
    private var actualWordsAdapter: ActualWordsAdapter? = null

    var gameId: String? = null
    private var gameType: GameType? = null
    private var levelId: String? = null
    private var jumbleGroupName: String? = null

    /**
     * Grows by each fetched page and is never cleared, so indices stay valid across pages.
     */
    private var wordList = ArrayList<ResponseModel.Word>()
    /**
     * Gets one entry per finished word (correct, skipped or timed out); a wrong guess adds
     * nothing. Sent whole on submit.
     */
    var requestArrayList: ArrayList<Word>? = ArrayList()

    /**
     * Stays 0 until the first non-empty page arrives, so it also marks whether the timers have
     * been started.
     */
    var gameStartDate: Long = 0
    var gameEndDate: Long = 0

    private val playGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    /**
     * Tick interval for both timers: one second.
     */
    var countInterval: Long = 1000L
    /**
     * The req* fields gather the current word's result, are copied into a Word by
     * addQuestionDataToReq, then cleared by resetWordRequestVar; reqWordID is not cleared and
     * keeps the last recorded ID.
     */
    var reqWordID: String = "0"
    var reqIsSkipped: Boolean = false
    var reqCorrectStatus: Boolean = false
    var reqNumberAttempts: Int = 0
    var reqTimeSpendSecond: Long = 0

    /**
     * From the intent; it picks the result flow and whether the online-friends button shows.
     */
    private var isScheduled: Boolean = false
    /**
     * Seconds as a string; when non-empty it replaces the server's total game time.
     */
    private var friendGameScheduledTime: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJumbleEscapePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inIt()
    }

    /**
     * Observers are registered before the first fetch so its response reaches the handlers. Intent
     * data must be read first because the request uses gameId, and the grids must exist before
     * resetSeekBar fills them.
     */
    private fun inIt() {
        playGameViewModel.responseGetGameWords.observe(this) {
            handleGetGameWordsResponse(it)
        }
        playGameViewModel.responseSubmitSinglePlayer.observe(this) {
            handleSinglePlayerGameResponse(it)
        }
        getIntentData()
        setOnClickListener()
        setRecyclerView()
        callGetWordsApi(true)
    }

    private fun setRecyclerView() {
        setScrambledRecyclerView()
        setActualWordsRecyclerView()
    }

    /**
     * The RecyclerView gets the adapter's own drag listener, so drops on the grid go to the
     * adapter.
     */
    private fun setActualWordsRecyclerView() {
        actualWordsAdapter = ActualWordsAdapter(this, this)
        binding.recyclerViewActualWords.layoutManager =
            GridLayoutManager(this, 4)
        binding.recyclerViewActualWords.adapter = actualWordsAdapter
        binding.recyclerViewActualWords.setOnDragListener(actualWordsAdapter?.getDragInstance())
        binding.recyclerViewActualWords.setHasFixedSize(true)
    }

    private fun setScrambledRecyclerView() {
        scrambledAdapter = ScrambleWordsAdapter(this)
        binding.recyclerViewScrambledWords.layoutManager =
            GridLayoutManager(this, 4)
        binding.recyclerViewScrambledWords.adapter = scrambledAdapter
        binding.recyclerViewScrambledWords.setOnDragListener(scrambledAdapter?.getDragInstance())
        binding.recyclerViewScrambledWords.setHasFixedSize(true)
    }

    /**
     * Offline, nothing is requested and no message shows. The first call shows a progress spinner;
     * later pages pass false so play is not interrupted.
     */
    private fun callGetWordsApi(isProgressShow: Boolean) {
        if (isConnected()) {
            if (isProgressShow) {
                showProgress()
            }
            val request = RequestModel()
            // Words are requested 100 at a time; checkIfNeedToAddMoreData asks for the next page.
            request.numWords = "100"
            request.userid = "${SharedPreferenceManager.getUserId(this)}"
            request.gameId = gameId
            playGameViewModel.callGetGameWords(request)
        }
    }

    /**
     * An errorcode of null, "" or "0" counts as success; for example "0" goes on to the word list,
     * while any other code shows the message as a toast.
     */
    private fun handleGetGameWordsResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                if (response.data != null) {
                    val responseModel: ResponseModel = response.data
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                    } else {
                        // An empty or null list adds nothing, and if this is the first page the
                        // timers never start.
                        if (responseModel.wordList != null && responseModel.wordList!!.isNotEmpty()) {
                            wordList.addAll(responseModel.wordList!!)
                            // Only the first non-empty page starts the round; later pages only
                            // append.
                            if (gameStartDate == 0L) {
                                gameStartDate = System.currentTimeMillis()
                                // resetSeekBar reads wordList[wordListIndex], which exists only
                                // after the addAll above.
                                runTotalGameTimer(responseModel.totalGametimeSecond)
                                resetSeekBar()
                            }
                        }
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
                    getString(R.string.time_out_message), this
                )
            }
        }
    }

    /**
     * Handles the submit result, which needs both a success errorcode and status true. A scheduled
     * game goes to the multiplayer score screen; otherwise a score dialog opens with this activity
     * for playAgain and goToHome.
     */
    private fun handleSinglePlayerGameResponse(response: Resource<ResponseModel>) {
        when (response.status) {
            Status.LOADING, Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        if (it.status == true) {
                            if (isScheduled) {
                                sendToMultipleScoreCard()
                            } else {
                                try {
                                    GameScoreBoardDialog(
                                        this,
                                        it.starRating,
                                        it.totalScore,
                                        this@JumbleEscapePlayActivity,
                                        it.collectible,
                                        gameType?.gameType
                                    ).showDialog()
                                } catch (e: Exception) {
                                    // A failure while building or showing the dialog is only
                                    // printed, and the activity stays open.
                                    e.printStackTrace()
                                }
                            }

                        } else {
                            CommonUtility.showServerErrorToast()
                        }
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
                    getString(R.string.time_out_message), this
                )
            }
        }
    }

    /**
     * Only gameId, levelId and gameType are passed on, so the restarted game is not scheduled and
     * uses the default background.
     */
    override fun playAgain() {
        val intent = Intent(this@JumbleEscapePlayActivity, JumbleEscapePlayActivity::class.java)
        intent.putExtra("gameId", gameId)
        intent.putExtra("levelId", levelId)
        intent.putExtra("gameType", gameType)
        startActivity(intent)
        finish()
    }

    override fun goToHome() {
        finish()
    }

    /**
     * Splits fixedChars into one-character strings, one per cell; for example "c*t" gives ["c",
     * "*", "t"]. fixedChars must be non-null, because the !! throws otherwise.
     */
    private fun setActualWordsData() {
        val words = ArrayList<String>()
        wordList[wordListIndex].fixedChars?.indices!!.forEach {
            words.add(wordList[wordListIndex].fixedChars!![it].toString())
        }
        actualWordsAdapter?.updateData(words)
        actualWordsAdapter?.notifyDataSetChanged()
    }

    private fun setScrambledWordsData() {
        val words = ArrayList<String>()
        // Same split for scrambledWord; it must also be non-null.
        wordList[wordListIndex].scrambledWord?.indices!!.forEach {
            words.add(wordList[wordListIndex].scrambledWord!![it].toString())
        }
        // The first fixed character that is not a '*' placeholder is taken out of the scrambled letters
        val fixedChars = wordList[wordListIndex].fixedChars
        // Example: fixedChars "**a*" skips two '*' and stops at 'a', so one "a" is removed from
        // the letters. If every character is '*', fixedStar ends as "*".
        var fixedStar = ""
        if (!fixedChars.isNullOrEmpty()) {
            for (char in fixedChars) {
                fixedStar = char.toString()
                if (fixedStar.trim() != "*") {
                    break
                }
            }
        }
        // ArrayList.remove removes only the first matching letter, so a repeated letter keeps its
        // other copies.
        words.remove(fixedStar)
        scrambledAdapter?.updateData(words)
    }

    /**
     * Reads the launch extras. scheduledTime, groupName and isScheduled are used only by the
     * friends flow and the total timer.
     */
    private fun getIntentData() {
        intent?.let {
            gameType = it.getSerializableExtra("gameType") as GameType?
            gameId = it.getStringExtra("gameId")
            levelId = it.getStringExtra("levelId")
            jumbleGroupName = it.getStringExtra("groupName")
            friendGameScheduledTime = it.getStringExtra("scheduledTime")
            isScheduled = it.getBooleanExtra("isScheduled", false)

            val gameTypeId = it.getIntExtra("gameTypeId", 0)
            // A gameTypeId of 12 swaps the background; any other value keeps the layout's default.
            if (gameTypeId == 12) {
                binding.parentBg.background = AppCompatResources.getDrawable(
                    this,
                    R.drawable.animal_level
                )
            }
            if (isScheduled) {
                binding.flOnlineFriends.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the button's space in the layout.
                binding.flOnlineFriends.visibility = View.INVISIBLE
            }
        }
    }

    private fun setOnClickListener() {
        binding.iconCross.setOnClickListener {
            showAlertDialog()
        }

        // Order matters: the skip is recorded under the current wordID, and the skipped word is
        // shown before the index moves. The request fields are cleared last so the next word
        // starts at zero.
        binding.btnSkip.setOnClickListener {
            disableButtonForASec()
            setWordReqVarOnSkipAns()
            addQuestionDataToReq()
            showSkippedAnswer()
            // The next word and its timer come only if a next word exists. On the last word the
            // current timer keeps running.
            if (checkIfWordIndexIsValid()) {
                increaseWordIndex()
                resetSeekBar()
            }
            checkIfNeedToAddMoreData()
            resetWordRequestVar()
        }

        // gameId!! requires a gameId in the intent; it throws when it is missing.
        binding.flOnlineFriends.setOnClickListener {
            val gameTypeModel = GameType()
            gameTypeModel.groupName = jumbleGroupName
            OnlineFriendsDialog(
                this,
                this
            ).showDialog(
                gameTypeModel,
                gameId!!,
                this
            )
        }
    }

    /**
     * getOrNull returns early on an empty list. The message hides after 1000 ms on the main
     * looper.
     */
    private fun showSkippedAnswer() {
        val skippedWord = wordList.getOrNull(wordListIndex) ?: return
        binding.skipped.visibility = View.VISIBLE
        binding.skipped.text =
            "Skipped! Correct is '${skippedWord.actualWord}\'"
        Handler(Looper.myLooper()!!).postDelayed(
            {
                binding.skipped.visibility = View.INVISIBLE
            }, 1000
        )
    }

    /**
     * Back and the cross both come here. Yes finishes, and onDestroy stops the timers; No only
     * closes the dialog.
     */
    private fun showAlertDialog() {
        AlertDialog.Builder(this)
            .setTitle("Exit Level")
            .setMessage("Do you want to exit and go to home page?")
            .setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton(android.R.string.no, null)
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    private fun setWordReqVarOnSkipAns() {
        reqCorrectStatus = false
        reqIsSkipped = true
    }

    /**
     * Blocks repeat taps for 700 ms so one skip cannot record two words.
     */
    private fun disableButtonForASec() {
        binding.btnSkip.isEnabled = false
        binding.btnSkip.postDelayed(
            {
                binding.btnSkip.isEnabled = true
            },
            700
        )
    }

    /**
     * Copies the req* fields into a new Word; with an empty wordList, reqWordID keeps its previous
     * value.
     */
    private fun addQuestionDataToReq() {
        if (wordList.isNotEmpty()) {
            reqWordID = "${wordList[wordListIndex].wordID}"
        }
        val word = Word()
        word.isSkipped = reqIsSkipped
        word.correctStatus = reqCorrectStatus
        word.numberAttempts = reqNumberAttempts
        word.timeSpendSecond = reqTimeSpendSecond
        word.wordID = reqWordID
        requestArrayList?.add(word)
    }

    override fun onBackPressed() {
        showAlertDialog()
    }

    /**
     * Repeats its callers' check, so the index can never pass the last word.
     */
    private fun increaseWordIndex() {
        if (checkIfWordIndexIsValid()) {
            ++wordListIndex
        }
    }

    /**
     * Fires only when exactly four words remain, counting the current one. For example, with 100
     * words it fires at index 96, and the next page is appended without a spinner.
     */
    private fun checkIfNeedToAddMoreData() {
        if (wordList.size == wordListIndex + 4) {
            callGetWordsApi(false)
        }
    }

    /**
     * True while a word follows the current one; for example, size 100 gives true at index 98 and
     * false at 99.
     */
    private fun checkIfWordIndexIsValid() = (wordList.size - 1) > wordListIndex

    /**
     * A null timeSeconds gives a 0 ms timer and a max of 0. The old per-word timer is cancelled
     * first so only one runs, and the grids are redrawn for the new index.
     */
    private fun resetSeekBar() {
        val timePerQuestionInSec = wordList[wordListIndex].timeSeconds
        val timePerQuestionInMilli =
            (timePerQuestionInSec?.times(1000)?.toLong() ?: 0)
        binding.progressBarPerQuestionTime.max = timePerQuestionInSec ?: 0

        seekBarCountDownTimer?.cancel()

        setNextWordData()

        seekBarCountDownTimer =
            object : CountDownTimer(timePerQuestionInMilli, countInterval) {
                override fun onTick(timeInMillis: Long) {
                    // Elapsed seconds, rounded up. For a 10 s word the first tick comes at about
                    // 10000 ms left, giving 1, and at 7400 ms left it gives 2600/1000 + 1 = 3.
                    reqTimeSpendSecond =
                        (((timePerQuestionInMilli - timeInMillis) / 1000) + 1)
                    val seconds = reqTimeSpendSecond % 60
                    // Progress is elapsed seconds measured against a max of timeSeconds; the % 60
                    // wraps once more than 59 seconds have passed.
                    binding.progressBarPerQuestionTime.secondaryProgress = seconds.toInt()
                }

                override fun onFinish() {
                    seekBarCountDownTimer?.cancel()
                    binding.progressBarPerQuestionTime.secondaryProgress = 0
                    // After the round ends, totalCountDownTimer is null, so a late per-word
                    // timeout records nothing.
                    if (totalCountDownTimer != null) {
                        setWordReqTimesUp()
                        showTimesUpImg()
                    }
                }
            }
        seekBarCountDownTimer?.start()
    }

    private fun setWordReqTimesUp() {
        reqIsSkipped = false
        reqCorrectStatus = false
    }

    /**
     * Example: scheduledTime "300" gives 300000 ms, and a non-numeric value makes toLong throw.
     * Without it, the server's seconds are used, and null gives 0 ms, so CountDownTimer finishes
     * at once and the round is submitted straight away.
     */
    private fun runTotalGameTimer(totalGameTime: Long?) {
        val totalTimeInMilli = if (friendGameScheduledTime.isNullOrEmpty()) {
            (1000 * (totalGameTime ?: 0))
        } else {
            (friendGameScheduledTime!!.toLong() * 1000)
        }
        totalCountDownTimer = object : CountDownTimer(totalTimeInMilli, countInterval) {
            override fun onTick(timeInMillis: Long) {
                setTotalTimerOnView(timeInMillis)
                Log.d("timerInSecond", (timeInMillis / 1000).toString())
            }

            // Setting the total timer to null marks the round as over for the per-word onFinish.
            // gameEndDate must be set before the submit request reads it.
            override fun onFinish() {
                totalCountDownTimer?.cancel()
                seekBarCountDownTimer?.cancel()
                totalCountDownTimer = null
                gameEndDate = System.currentTimeMillis()
                callSubmitSinglePlayerApi()
            }
        }
        totalCountDownTimer?.start()
    }

    /**
     * Passes only the level ID (inside a new GameType) and the game ID (inside a new
     * ResponseModel), plus the jumble-result flag. finish removes this screen from the back stack.
     */
    private fun sendToMultipleScoreCard() {
        val bundle = Bundle()
        val gameTypeModel = GameType()
        val lvl = Level()
        gameTypeModel.grade = lvl
        lvl.levelID = levelId
        val model = ResponseModel()
        model.gameid = gameId

        bundle.putSerializable("gameType", gameTypeModel)
        bundle.putSerializable("responseModel", model)
        bundle.putBoolean("isForJumbleResult", true)
        val intent = Intent(this, ScoreMultiPlayerActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        finish()
    }

    /**
     * Shows the times-up image. After 500 ms it records the word with the flags from
     * setWordReqTimesUp, keeping the attempts and time gathered so far, then moves on as a skip
     * does.
     */
    private fun showTimesUpImg() {
        binding.imgWarning.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_timesup
            )
        )
        binding.imgWarning.visibility = View.VISIBLE
        Handler(Looper.myLooper()!!).postDelayed(
            {
                // The posted block can run after the activity is gone, and this check stops it
                // from touching views or the request list.
                if (isDestroyed) return@postDelayed
                binding.imgWarning.visibility = View.INVISIBLE
                addQuestionDataToReq()
                if (checkIfWordIndexIsValid()) {
                    increaseWordIndex()
                    resetSeekBar()
                }
                checkIfNeedToAddMoreData()
                resetWordRequestVar()
            }, 500
        )
    }

    private fun setNextWordData() {
        setScrambledWordsData()
        setActualWordsData()
    }

    /**
     * Cancelling both timers stops their callbacks from reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        seekBarCountDownTimer?.cancel()
        totalCountDownTimer?.cancel()
    }

    /**
     * Offline, nothing is submitted, so no result screen appears. The request carries end and
     * start times as millisecond strings, the IDs, the current time and the whole per-word list.
     */
    private fun callSubmitSinglePlayerApi() {
        if (isConnected()) {
            showProgress()
            val req = SinglePlayerGameReq(
                "$gameEndDate",
                gameId,
                0,
                "$gameStartDate",
                levelId,
                "${System.currentTimeMillis()}",
                SharedPreferenceManager.getUserId(this),
                requestArrayList
            )
            // The flag is set just before the call, whatever the outcome.
            SharedPreferenceManager.updateScoreApiFlagForCall(this@JumbleEscapePlayActivity, true)
            playGameViewModel.callSubmitSinglePlayerGame(req)
        }
    }

    /**
     * Example: 125000 ms gives minutes "02" and seconds 125 % 60 = 5, shown as "05", so the four
     * boxes read 0, 2, 0, 5; only the first two characters of each string are shown.
     */
    private fun setTotalTimerOnView(timeInMilli: Long) {
        val minute = String.format(
            "%02d",
            TimeUnit.MILLISECONDS.toMinutes(timeInMilli)
        )
        val second = String.format(
            "%02d",
            ((timeInMilli / 1000) % 60)
        )
        binding.timerBox1.text = minute[0].toString()
        binding.timerBox2.text = minute[1].toString()
        binding.timerBox3.text = second[0].toString()
        binding.timerBox4.text = second[1].toString()
    }

    /**
     * On touch-down, starts a drag with the touched view as its local state. Returning true
     * consumes every touch event.
     */
    override fun onTouch(p0: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null) {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val shadowBuilder = View.DragShadowBuilder(p0)
                p0?.startDrag(null, shadowBuilder, p0, 10)
            }
        }
        return true
    }

    /**
     * Returns true for drag-started, entered and drop, so a view that accepted the start keeps
     * getting events; any other action returns false.
     */
    override fun onDrag(p0: View?, dragEvents: DragEvent?): Boolean {
        var toReturnValue = true
        when (dragEvents?.action) {
            DragEvent.ACTION_DRAG_ENTERED -> {

            }
            DragEvent.ACTION_DROP -> {

            }
            DragEvent.ACTION_DRAG_STARTED -> {

            }
            else -> {
                toReturnValue = false
            }
        }
        return toReturnValue
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Each guess counts as an attempt. The case-sensitive compare with actualWord decides the
     * outcome; a wrong guess neither records the word nor advances.
     */
    override fun actualWords(word: String) {
        reqNumberAttempts++
        if (word == wordList[wordListIndex].actualWord) {
            setCorrectAnsRefresh()
        } else {
            setWordReqVarOnWrongAns()
            setIncorrectImgRefresh()
        }
    }

    private fun setWordReqVarOnWrongAns() {
        reqCorrectStatus = false
        reqIsSkipped = false
    }

    /**
     * Shows the incorrect image for 500 ms and rebuilds both grids from the same word, undoing the
     * player's arrangement.
     */
    private fun setIncorrectImgRefresh() {
        binding.imgWarning.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.incorrect
            )
        )
        setVisibleImgForOneSecond(binding.imgWarning)
        setNextWordData()
    }

    /**
     * The counter is raised inside setWordReqVarOnCorrectAns before the text is updated, so the
     * new total shows at once. The word is recorded 500 ms later.
     */
    private fun setCorrectAnsRefresh() {
        setWordReqVarOnCorrectAns()
        binding.tvAnsweredCount.text = "${totalCorrectAnswer}"
        binding.imgWarning.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.correct_ans
            )
        )
        binding.imgWarning.visibility = View.VISIBLE
        Handler(Looper.myLooper()!!).postDelayed(
            {
                // Same guard as in showTimesUpImg.
                if (isDestroyed) return@postDelayed
                binding.imgWarning.visibility = View.INVISIBLE
                addQuestionDataToReq()
                // As with a skip, the next word comes only if one exists. The last word stays
                // answered on screen, and its timer stops.
                if (checkIfWordIndexIsValid()) {
                    increaseWordIndex()
                    resetSeekBar()
                } else seekBarCountDownTimer?.cancel()
                checkIfNeedToAddMoreData()
                resetWordRequestVar()
            }, 500
        )
    }

    private fun setWordReqVarOnCorrectAns() {
        reqCorrectStatus = true
        reqIsSkipped = false
        totalCorrectAnswer++
    }

    /**
     * Runs after every recorded word so attempts and time start at zero for the next one;
     * reqWordID is left alone.
     */
    private fun resetWordRequestVar() {
        reqIsSkipped = false
        reqCorrectStatus = false
        reqNumberAttempts = 0
        reqTimeSpendSecond = 0
    }

    /**
     * Despite the name, the view is hidden after 500 ms.
     */
    private fun setVisibleImgForOneSecond(view: AppCompatImageView) {
        view.visibility = View.VISIBLE
        Handler(Looper.myLooper()!!).postDelayed(
            {
                view.visibility = View.INVISIBLE
            }, 500
        )
    }

    override fun onCallBack() {

    }
}
