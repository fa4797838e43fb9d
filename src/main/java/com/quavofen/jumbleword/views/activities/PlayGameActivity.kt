/*
 * Runs a timed multiple-choice quiz: it reads a GameType from the launch extras, fetches questions
 * through PlayGameViewModel, and shows one question at a time with four answer rows and a
 * countdown per question. onCreate registers the observers and then starts the fetch.
 * handleResponse stores the result in responseModel, draws the first question with
 * updateQuestionData and starts resetTimer. Submit, skip or the timer running out each record
 * userSelectedIndex and isSkipped on the current question and move currentQuestionIndex forward;
 * on the last question they call callToSubmitAnswers instead. handleSaveResponse then opens
 * CongratulationsActivity with the saved result.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityPlayGameBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomDialogLikeIOS
import com.quavofen.jumbleword.views.interfaces.DialogActionListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Calendar

/**
 * Serves as its own DialogActionListener for the exit dialog and as the TimeoutCallbackListener
 * for the save-timeout dialog.
 */
class PlayGameActivity : BaseActivity(), DialogActionListener, TimeoutCallbackListener {
    /**
     * Created lazily from the ViewModelFactory instance, so it is first built when onCreate
     * attaches the observers.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }
    /**
     * Position in responseModel.questionList of the question on screen. It only ever grows, and
     * only while it is below the last index, because on the last question every path submits
     * instead of incrementing.
     */
    var currentQuestionIndex = 0
    /**
     * Stays null until a fetch succeeds with a non-empty list. After a successful save it is
     * replaced by the server response, which carries the locally answered questions.
     */
    var responseModel: ResponseModel? = null
    private lateinit var binding: ActivityPlayGameBinding
    /**
     * Holds the checked row as 0 to 3, or -1 when no row is checked. It is set together with
     * userSelectedIndex.
     */
    private var currentAnsIndex: Int? = -1
    /**
     * Countdown for the current question. resetTimer replaces it, and it is cancelled on the last
     * question and in onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * Taken from gameType.gameType. It is sent as gameid when fetching and as gameId when saving.
     */
    var gameId: String? = ""
    /**
     * Counts ticks since the last resetTimer, which sets it back to 0.
     */
    var counter = 0
    var playType: Int? = 0
    /**
     * ansIndex label of the chosen answer, with "" meaning nothing is chosen. On submit it is
     * compared with the question's correctIndex.
     */
    var userSelectedIndex = ""
    private var levelId: String? = null
    private var gameType: GameType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All three ids are read only when the "gameType" extra exists. Otherwise gameId stays "",
        // and levelId and playType keep their defaults.
        if (intent != null && intent!!.extras != null) {
            if (intent.extras!!.containsKey("gameType")) {
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
                gameId = gameType?.gameType
                levelId = gameType?.gradeId
                playType = gameType?.playType
            }
        }
        // Observed with this activity as lifecycle owner and registered before callToGetQuestions,
        // so the fetch result has a receiver.
        playGameViewModel.response.observe(this) {
            handleResponse(it)
        }
        playGameViewModel.responseAvatar.observe(this) {
            handleSaveResponse(it)
        }
        initializeViews()
        callToGetQuestions()
    }

    private fun initializeViews() {
        binding.tvSubjects.text = gameType?.gameText.toString() + "\n" + gameType?.grade?.levelText

        // All four rows behave the same way. Tapping the checked row clears the selection; tapping
        // another row checks only that row and stores the ansIndex at the matching ansList
        // position. Example: with row 1 checked, tapping row 2 unchecks row 1 and sets
        // userSelectedIndex = ansList[1].ansIndex and currentAnsIndex = 1.
        binding.llAns1.setOnClickListener {
            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()
                if (binding.cvAnswer1.isChecked) {
                    resetAnswers()
                } else {
                    binding.cvAnswer1.isChecked = true
                    binding.cvAnswer2.isChecked = false
                    binding.cvAnswer3.isChecked = false
                    binding.cvAnswer4.isChecked = false
                    // A null ansIndex is stored as "", which the submit handler treats the same as
                    // no choice and marks as skipped.
                    userSelectedIndex = responseModel!!.questionList!![currentQuestionIndex].ansList!![0].ansIndex ?: ""
                    currentAnsIndex = 0
                }
                // Called after the checkbox changes because updateQuestionData picks each row
                // background from the isChecked state.
                updateQuestionData()
            }
        }

        binding.llAns2.setOnClickListener {
            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()
                if (binding.cvAnswer2.isChecked) {
                    resetAnswers()
                } else {
                    binding.cvAnswer1.isChecked = false
                    binding.cvAnswer2.isChecked = true
                    binding.cvAnswer3.isChecked = false
                    binding.cvAnswer4.isChecked = false
                    userSelectedIndex = responseModel!!.questionList!![currentQuestionIndex].ansList!![1].ansIndex ?: ""
                    currentAnsIndex = 1
                }
                updateQuestionData()
            }
        }

        binding.llAns3.setOnClickListener {
            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()
                if (binding.cvAnswer3.isChecked) {
                    resetAnswers()
                } else {
                    binding.cvAnswer1.isChecked = false
                    binding.cvAnswer2.isChecked = false
                    binding.cvAnswer3.isChecked = true
                    binding.cvAnswer4.isChecked = false
                    userSelectedIndex = responseModel!!.questionList!![currentQuestionIndex].ansList!![2].ansIndex ?: ""
                    currentAnsIndex = 2
                }
                updateQuestionData()
            }
        }

        binding.llAns4.setOnClickListener {
            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()
                if (binding.cvAnswer4.isChecked) {
                    resetAnswers()
                } else {
                    binding.cvAnswer1.isChecked = false
                    binding.cvAnswer2.isChecked = false
                    binding.cvAnswer3.isChecked = false
                    binding.cvAnswer4.isChecked = true
                    userSelectedIndex = responseModel!!.questionList!![currentQuestionIndex].ansList!![3].ansIndex ?: ""
                    currentAnsIndex = 3
                }
                updateQuestionData()
            }
        }

        binding.btnSubmitAns.setOnClickListener {
            if (!checkForData()) return@setOnClickListener
            JumbleScapesApplication.playButtonSound()
            // Last question: the choice is recorded, the question is marked skipped when nothing
            // was chosen, and the whole quiz is submitted. The index is not incremented, so it
            // never goes past the list.
            if (currentQuestionIndex == responseModel!!.questionList!!.size - 1) {
                timer?.cancel()
                responseModel!!.questionList!![currentQuestionIndex].userSelectedIndex = userSelectedIndex
                responseModel!!.questionList!![currentQuestionIndex].isSkipped = userSelectedIndex == ""
                callToSubmitAnswers()
            } else {
                // isSkipped is written only when the choice is empty, so an answered question
                // keeps whatever isSkipped value it already had.
                if (userSelectedIndex == "") {
                    responseModel!!.questionList!![currentQuestionIndex].isSkipped = true
                    responseModel!!.questionList!![currentQuestionIndex].userSelectedIndex = ""
                } else {
                    responseModel!!.questionList!![currentQuestionIndex].userSelectedIndex = userSelectedIndex
                }
                // Clears the selection before moving on, so the next question starts with no row
                // checked. resetTimer then gives it its own full time.
                resetAnswers()
                currentQuestionIndex++
                updateQuestionData()
                resetTimer()
            }
        }

        // Works like submitting with no choice: the current question is always stored with "" and
        // marked skipped.
        binding.btnSkip.setOnClickListener {
            if (!checkForData()) return@setOnClickListener
            JumbleScapesApplication.playButtonSound()
            if (currentQuestionIndex == responseModel!!.questionList!!.size - 1) {
                timer?.cancel()
                responseModel!!.questionList!![currentQuestionIndex].userSelectedIndex = ""
                responseModel!!.questionList!![currentQuestionIndex].isSkipped = true
                callToSubmitAnswers()
            } else {
                resetAnswers()
                responseModel!!.questionList!![currentQuestionIndex].userSelectedIndex = ""
                responseModel!!.questionList!![currentQuestionIndex].isSkipped = true
                currentQuestionIndex++
                updateQuestionData()
                resetTimer()
            }
        }
    }

    /**
     * Unchecks all rows and clears both selection fields. It does not repaint the backgrounds;
     * callers follow it with updateQuestionData.
     */
    private fun resetAnswers() {
        binding.cvAnswer1.isChecked = false
        binding.cvAnswer2.isChecked = false
        binding.cvAnswer3.isChecked = false
        binding.cvAnswer4.isChecked = false
        userSelectedIndex = ""
        currentAnsIndex = -1
    }

    /**
     * True only when the question list exists and has at least one entry. Before the first
     * successful fetch, every click handler therefore returns at once.
     */
    private fun checkForData(): Boolean {
        if (responseModel?.questionList != null) {
            if (responseModel!!.questionList!!.size > 0) return true
        }
        return false
    }

    /**
     * Cancels the previous timer first, so two timers can never both move the index forward. It
     * reads the time of the question at currentQuestionIndex, so it must run after the index
     * changes.
     */
    fun resetTimer() {
        timer?.cancel()
        counter = 0
        // One extra second so the countdown starts at the full question time
        val timeInMilli = (responseModel!!.questionList!![currentQuestionIndex].timeSeconds?.plus(1)
            ?.times(1000))?.toLong() ?: 0
        timer = object : CountDownTimer(timeInMilli, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick at 30990 ms shows "30S".
                binding.tvTime.text = ((millisUntilFinished / 1000).toString() + "S")
                counter++
            }

            // Same as pressing skip, but without the checkForData guard. That is enough because
            // timers are started only once a non-empty list is stored.
            override fun onFinish() {
                if (currentQuestionIndex == responseModel!!.questionList!!.size - 1) {
                    timer?.cancel()
                    responseModel!!.questionList!![currentQuestionIndex].userSelectedIndex = ""
                    responseModel!!.questionList!![currentQuestionIndex].isSkipped = true
                    callToSubmitAnswers()
                } else {
                    resetAnswers()
                    responseModel!!.questionList!![currentQuestionIndex].userSelectedIndex = ""
                    responseModel!!.questionList!![currentQuestionIndex].isSkipped = true
                    currentQuestionIndex++
                    updateQuestionData()
                    resetTimer()
                }
            }
        }.start()
    }

    /**
     * Rows are filled only when the current question has at least four answers, and entries past
     * position 3 match no when branch. With fewer answers, only the question text changes and the
     * rows keep their earlier content.
     */
    private fun updateQuestionData() {
        if (responseModel != null && responseModel!!.questionList != null) {
            binding.tvQuestion.text = responseModel!!.questionList!![currentQuestionIndex].questionText
            if (responseModel!!.questionList!![currentQuestionIndex].ansList != null) {
                if (responseModel!!.questionList!![currentQuestionIndex].ansList!!.size >= 4) {
                    responseModel!!.questionList!![currentQuestionIndex].ansList!!.size.let {
                        for (position in 0 until it) {
                            when (position) {
                                0 -> {
                                    if (binding.cvAnswer1.isChecked) {
                                        binding.llAns1.setBackgroundResource(R.drawable.answer_selected_tab_new)
                                    } else {
                                        binding.llAns1.setBackgroundResource(R.drawable.answer_tab_new)
                                    }
                                    binding.cvAnswer1.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].ansIndex
                                    binding.tvAnswer1.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].anstext
                                }
                                1 -> {
                                    if (binding.cvAnswer2.isChecked) {
                                        binding.llAns2.setBackgroundResource(R.drawable.answer_selected_tab_new)
                                    } else {
                                        binding.llAns2.setBackgroundResource(R.drawable.answer_tab_new)
                                    }
                                    binding.cvAnswer2.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].ansIndex
                                    binding.tvAnswer2.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].anstext
                                }
                                2 -> {
                                    if (binding.cvAnswer3.isChecked) {
                                        binding.llAns3.setBackgroundResource(R.drawable.answer_selected_tab_new)
                                    } else {
                                        binding.llAns3.setBackgroundResource(R.drawable.answer_tab_new)
                                    }
                                    binding.cvAnswer3.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].ansIndex
                                    binding.tvAnswer3.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].anstext
                                }
                                3 -> {
                                    if (binding.cvAnswer4.isChecked) {
                                        binding.llAns4.setBackgroundResource(R.drawable.answer_selected_tab_new)
                                    } else {
                                        binding.llAns4.setBackgroundResource(R.drawable.answer_tab_new)
                                    }
                                    binding.cvAnswer4.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].ansIndex
                                    binding.tvAnswer4.text =
                                        responseModel!!.questionList!![currentQuestionIndex].ansList!![position].anstext
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does not call super, so the back key only opens the confirm dialog. Its positive button
     * reaches onPositiveActionClick.
     */
    override fun onBackPressed() {
        CustomDialogLikeIOS(this).showCustomDialogLikeIOS(
            "Exit",
            "Do you want to exit and go to home page?",
            "YES",
            "NO",
            true,
            null,
            false,
            true,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from moving through questions or submitting after the
        // screen is gone.
        timer?.cancel()
    }

    private fun callToSubmitAnswers() {
        // When offline, nothing is sent and no progress is shown. On the last question the timer
        // is already cancelled, so the screen stays where it is.
        if (isConnected()) {
            showProgress()
            val request = RequestModel().apply {
                username = SharedPreferenceManager.getUserId(this@PlayGameActivity)
                gameId = this@PlayGameActivity.gameId
                levelID = levelId
                // The played time is fixed at 0, and the start, end and timestamp fields all hold
                // the current epoch milliseconds as strings.
                gamePlayedTimeSecond = 0
                gameStartDate = Calendar.getInstance().timeInMillis.toString() + ""
                gameEndDate = Calendar.getInstance().timeInMillis.toString() + ""
                timestamp = Calendar.getInstance().timeInMillis.toString() + ""
            }
            val wordList = ArrayList<Question>()
            // Builds one entry per question in list order, keyed by questionID.
            for (i in 0 until responseModel!!.questionList!!.size) {
                val question = Question().apply {
                    isSkipped = responseModel!!.questionList!![i].isSkipped
                    // A skipped question holds "", so it counts as correct only if its
                    // correctIndex is also "".
                    correctStatus = responseModel!!.questionList!![i].correctIndex == responseModel!!.questionList!![i].userSelectedIndex
                    wordID = responseModel!!.questionList!![i].questionID
                    // Both values are constants, the same for every entry.
                    numberAttempts = 0
                    timeSpendSecond = -10
                }

                wordList.add(question)
            }
            request.wordList = wordList
            // The flag is set to true before the save request is dispatched.
            SharedPreferenceManager.updateScoreApiFlagForCall(this, true)
            playGameViewModel.callToSaveQuestions(request)
        }
    }

    private fun handleSaveResponse(it: Resource<ResponseModel>?) {
        when (it?.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response: ResponseModel? = it.data
                if (response != null) {
                    // Any errorcode other than null, "" or "0" shows the message and stops.
                    // Navigation happens only when status is true.
                    if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                        CommonUtility.showLongToast(response.message ?: "")
                        return
                    }
                    if (response.status == true) {
                        // Keep the played questions on the saved result
                        val questionList = responseModel?.questionList
                        responseModel = response
                        responseModel!!.questionList = questionList
                        val bundle = Bundle()
                        bundle.putSerializable("responseModel", responseModel)
                        val intent = Intent(this, CongratulationsActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        // Finishing here means going back from CongratulationsActivity does not
                        // return to the finished quiz.
                        finish()
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            // The dialog is given this activity as its callback, and onTimeout here does nothing.
            Status.TIMEOUT -> {
                hideProgress()
                val timeoutDialog = CommonTimeOutDialog(this)
                timeoutDialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.LOADING -> {}
            Status.IDLE -> {}
            else -> {}
        }
    }

    /**
     * The difficulty is always sent as "1". When offline no request is made, responseModel stays
     * null and every click handler stays inert.
     */
    private fun callToGetQuestions() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel().apply {
                userid = SharedPreferenceManager.getUserId(this@PlayGameActivity)
                gameid = this@PlayGameActivity.gameId
                difficultyLevel = "1"
            }
            playGameViewModel.callToGetQuestions(requestModel)
        }
    }

    /**
     * A result is used only when errorcode is empty or "0", status is true and the list is
     * non-empty. Otherwise responseModel stays null and no timer starts.
     */
    private fun handleResponse(response: Resource<ResponseModel>?) {
        when (response?.status) {
            Status.SUCCESS -> {
                hideProgress()
                val responseModel: ResponseModel? = response.data
                if (responseModel != null) {
                    if (responseModel.errorcode != null && responseModel.errorcode != "" && responseModel.errorcode != "0") {
                        CommonUtility.showLongToast(responseModel.message ?: "")
                        return
                    }
                    if (responseModel.status == true) {
                        if (responseModel.questionList != null && responseModel.questionList!!.size > 0) {
                            // The local val shadows the field, so this. is needed to store the
                            // result.
                            this.responseModel = responseModel
                            updateQuestionData()
                            resetTimer()
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(response.message)
            }


            else -> {}
        }

    }

    /**
     * Confirming exit ends the quiz without saving. The running timer is cancelled in onDestroy.
     */
    override fun onPositiveActionClick() {
        finish()
    }

    /**
     * Declining exit needs no action; the quiz and its timer keep running.
     */
    override fun onNegativeActionClick() {

    }

    override fun onSaveAndExitActionClick() {

    }

    /**
     * Timeout dialog callbacks are not acted on in this screen.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }
}
