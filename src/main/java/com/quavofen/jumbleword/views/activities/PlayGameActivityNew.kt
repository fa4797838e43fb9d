/*
 * Runs one quiz session, from fetching the questions to submitting the answers. onCreate reads the
 * extras and observes two results: response for the question fetch and responseAvatar for the
 * submit. The first non-empty list that handleResponse receives fills questionList and starts both
 * the per-question timer and the whole-game timer. Answering, skipping and a question timeout all
 * go through goToNextQuestion, which calls endGame after the last question; the game timer's
 * finish also calls endGame. endGame marks any unanswered questions as skipped, and
 * callToSubmitAnswers then posts the answers, or stores them in Room when offline. While a submit
 * is in flight, isSubmitApiCalled blocks input; only a failed submit clears it.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityPlayGameNewBinding
import com.quavofen.jumbleword.dbmodel.SavedQuestionsModel
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Answer
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.services.QuestionFlagUpdateService
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomDialogLikeIOS
import com.quavofen.jumbleword.views.dialogs.OnlineFriendsDialog
import com.quavofen.jumbleword.views.dialogs.ParagraphDialog
import com.quavofen.jumbleword.views.dialogs.ReadMoreDialog
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.DialogActionListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import org.json.JSONArray
import java.util.Calendar
import java.util.Locale

/**
 * The quiz game: practice, timed test, scheduled multiplayer game, assigned task or contest
 * quiz, as the "gameType" extra describes. Questions come one at a time, as four options or, for
 * sheet input type "0", a typed answer, each with its own countdown; a test also has a total
 * countdown ("gameduration" extra, or the scheduled end). Each answer is marked right or wrong
 * at once. At the end the answers are submitted and the result opens: CongratulationsActivity,
 * or ScoreMultiPlayerActivity for a multiplayer game.
 */
class PlayGameActivityNew : BaseActivity(), DialogActionListener, TimeoutCallbackListener,
    CallBackListener, TextToSpeech.OnInitListener {

    private lateinit var binding: ActivityPlayGameNewBinding

    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }

    private var gameType: GameType? = null
    private var videoList: ArrayList<VideoModel>? = null
    private var isItForContestQuiz: Boolean = false
    private var gameDuration: String? = null

    /**
     * Filled only once, by the first successful question list; every index below points into it.
     */
    private val questionList = ArrayList<Question>()
    private var currentQuestionIndex = 0
    /**
     * Holds the chosen option's ansIndex, or for a typed answer the trimmed input copied on
     * submit. An empty value means nothing was chosen, and the submit button rejects it.
     */
    private var userSelectedIndex = ""
    private var rightAnswers = 0
    private var wrongAnswers = 0

    private var questionTimer: CountDownTimer? = null
    private var gameTimer: CountDownTimer? = null
    /**
     * Seconds spent on the current question. goToNextQuestion writes it into the question before
     * moving on.
     */
    private var questionTimeSpend = 0
    /**
     * Counts game-timer ticks, so it grows only in a timed game.
     */
    private var totalTimeSpendInSeconds = 0
    private var gameStartDate: Long = 0
    /**
     * Set when submission starts. checkForData then treats the game as over, so answers, skips,
     * dialogs and ratings stop responding.
     */
    private var isSubmitApiCalled = false
    /**
     * The latest saved-answers row from Room; an offline submit appends to its list.
     */
    private var savedAnswers: SavedQuestionsModel? = null

    /**
     * Only the read-more dialog is kept, so that question-timer ticks can update it and a timeout
     * can close it.
     */
    private var readMoreDialog: ReadMoreDialog? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Pre-incremented on each tap, so every utterance gets a new id: "1", "2", and so on.
     */
    private var uniqueUtteranceId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayGameNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the observers and initializeViews, because they read gameType, and
        // taskRow depends on it.
        getIntentData()

        playGameViewModel.response.observe(this) {
            handleResponse(it)
        }
        playGameViewModel.responseAvatar.observe(this) {
            handleSaveResponse(it)
        }
        // Keeps savedAnswers current, so an offline submit can add to the answers Room already
        // holds.
        playGameViewModel.getSavedQuestionData(this, taskRow())?.observe(this) { savedAnswers = it }

        // The engine starts asynchronously; onInit sets the language once it is ready.
        textToSpeech = TextToSpeech(this, this)
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
            }

            override fun onDone(utteranceId: String) {
                // onDone arrives off the main thread, so the swap back from the speaking GIF to
                // the static icon is posted to the UI thread.
                runOnUiThread {
                    binding.icTextToSpeech.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@PlayGameActivityNew,
                            R.drawable.ic_text_to_voice
                        )
                    )
                }
            }

            override fun onError(utteranceId: String?) {
            }
        })

        // The views are wired before the fetch, so its result always finds the listeners in place.
        initializeViews()
        callToGetQuestions()
    }

    /**
     * "gameduration" is the test length in seconds that TestTimeActivity sends besides the one in
     * gameType; it wins when both are present.
     */
    private fun getIntentData() {
        intent.extras?.let { extras ->
            gameType = extras.getSerializable("gameType") as GameType?
            @Suppress("UNCHECKED_CAST")
            videoList = extras.getSerializable("videoGallery") as ArrayList<VideoModel>?
            isItForContestQuiz = extras.getBoolean("isItForContestQuiz", false)
            gameDuration = extras.getString("gameduration")
        }
        // An empty extra counts as missing too: "gameduration" = "" falls back to
        // gameType.gameduration.
        if (gameDuration.isNullOrEmpty()) {
            gameDuration = gameType?.gameduration
        }
    }

    /**
     * A contest quiz never plays as multiplayer, even when isMultiplayer is 1.
     */
    private fun isMultiplayerGame() = gameType?.isMultiplayer == 1 && !isItForContestQuiz

    private fun isInputTypeAnswer() = gameType?.contentInfo?.sheetinputtype == "0"

    /** The Room row of a My School task's cached questions and saved answers: 1 an assignment's, 2 a quiz's. */
    private fun taskRow() = if (gameType?.contentInfo?.contentType == "Assignment") 1 else 2

    private fun initializeViews() {
        // Missing parts are dropped: a gameText of "Math" with no grade shows just "Math".
        binding.tvSubjects.text = listOfNotNull(gameType?.gameText, gameType?.grade?.levelText)
            .joinToString("\n")
        binding.tvNoOfQuestions.text = rightAnswers.toString()
        binding.tvNoOfQuestionsWrong.text = wrongAnswers.toString()

        if (isMultiplayerGame()) {
            binding.ivMultiPlayer.visibility = View.VISIBLE
            binding.flOnlineFriends.visibility = View.VISIBLE
        } else {
            binding.ivMultiPlayer.visibility = View.GONE
            binding.flOnlineFriends.visibility = View.GONE
        }
        if (isInputTypeAnswer()) {
            binding.linMsq.visibility = View.GONE
            binding.linInputType.visibility = View.VISIBLE
        } else {
            binding.linInputType.visibility = View.GONE
            binding.linMsq.visibility = View.VISIBLE
        }

        // Each row passes its position; selectAnswer ignores positions past the current question's
        // options.
        binding.llAns1.setOnClickListener { selectAnswer(0) }
        binding.llAns2.setOnClickListener { selectAnswer(1) }
        binding.llAns3.setOnClickListener { selectAnswer(2) }
        binding.llAns4.setOnClickListener { selectAnswer(3) }

        binding.btnSubmitAns.setOnClickListener {
            if (!checkForData()) return@setOnClickListener
            JumbleScapesApplication.playButtonSound()
            // For typed answers, the text field replaces any option choice.
            if (isInputTypeAnswer()) {
                userSelectedIndex = binding.inputAnswerText.text.toString().trim()
            }
            if (userSelectedIndex.isEmpty()) {
                CommonUtility.showShortToast(getString(R.string.please_select_an_option))
                return@setOnClickListener
            }
            // The answer is scored at once here, and the same isCorrect rule sets correctStatus
            // again when the answers are submitted.
            val question = questionList[currentQuestionIndex]
            question.userSelectedIndex = userSelectedIndex
            question.isSkipped = false
            if (isCorrect(question)) {
                rightAnswers++
                showCustomToast(1)
            } else {
                wrongAnswers++
                showCustomToast(2)
            }
            binding.tvNoOfQuestions.text = rightAnswers.toString()
            binding.tvNoOfQuestionsWrong.text = wrongAnswers.toString()
            goToNextQuestion()
        }

        binding.btnSkip.setOnClickListener {
            if (!checkForData()) return@setOnClickListener
            JumbleScapesApplication.playButtonSound()
            skipCurrentQuestion()
        }

        // The close icon leads to the same exit confirmation as the back button.
        binding.ivCancel.setOnClickListener {
            onBackPressed()
        }

        binding.tvReadMore.setOnClickListener {
            if (checkForData()) {
                readMoreDialog = ReadMoreDialog(this).apply {
                    showDialog(questionList[currentQuestionIndex], "readMore")
                }
            }
        }

        binding.ivInfo.setOnClickListener {
            if (checkForData()) {
                // The info dialog is not stored, so question-timer ticks never reach it; its timer
                // is hidden instead.
                ReadMoreDialog(this).apply {
                    showDialog(questionList[currentQuestionIndex], "info")
                    hideTimer()
                }
            }
        }

        binding.imgPara.setOnClickListener {
            if (checkForData()) {
                questionList[currentQuestionIndex].paragraph?.let { ParagraphDialog(this).showDialog(it) }
            }
        }

        binding.ivLike.setOnClickListener {
            callToSubmitQuestionFlag(true)
        }
        binding.ivDislike.setOnClickListener {
            callToSubmitQuestionFlag(false)
        }

        binding.flOnlineFriends.setOnClickListener {
            // The friends button is visible only in a multiplayer game.
            OnlineFriendsDialog(this, this).showDialog(gameType, gameType?.gameid ?: "", this)
        }

        binding.icTextToSpeech.setOnClickListener {
            val utteranceId = (++uniqueUtteranceId).toString()
            val bundle = Bundle()
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
            // QUEUE_FLUSH cuts off any earlier speech, and the GIF stays until onDone restores the
            // icon.
            textToSpeech?.speak(
                binding.tvQuestion.text.toString().trim(), TextToSpeech.QUEUE_FLUSH, bundle,
                utteranceId
            )
            Glide.with(this)
                .asGif()
                .load(R.drawable.gif_text_to_speech)
                .into(binding.icTextToSpeech)
        }
    }

    /**
     * False before the questions arrive and while the answers are being submitted.
     */
    private fun checkForData(): Boolean =
        questionList.isNotEmpty() && currentQuestionIndex < questionList.size && !isSubmitApiCalled

    /**
     * Tapping the checked option clears the choice; tapping another one selects it instead.
     */
    private fun selectAnswer(position: Int) {
        if (!checkForData()) return
        val ansList = questionList[currentQuestionIndex].ansList ?: return
        if (position >= ansList.size) return
        JumbleScapesApplication.playButtonSound()
        val checkBoxes = listOf(binding.cvAnswer1, binding.cvAnswer2, binding.cvAnswer3, binding.cvAnswer4)
        // For example, tapping the second row checks cvAnswer2, unchecks the others and sets
        // userSelectedIndex to that option's ansIndex, such as "B". Tapping the second row again
        // calls resetAnswers and clears everything.
        if (checkBoxes[position].isChecked) {
            resetAnswers()
        } else {
            checkBoxes.forEachIndexed { index, checkBox -> checkBox.isChecked = index == position }
            // An option with a null ansIndex leaves the selection empty, so the submit button
            // treats it as not chosen.
            userSelectedIndex = ansList[position].ansIndex ?: ""
        }
        updateAnswerBackgrounds()
    }

    private fun resetAnswers() {
        binding.cvAnswer1.isChecked = false
        binding.cvAnswer2.isChecked = false
        binding.cvAnswer3.isChecked = false
        binding.cvAnswer4.isChecked = false
        // Also clears the typed answer, since this runs on every advance to the next question.
        binding.inputAnswerText.setText("")
        userSelectedIndex = ""
        updateAnswerBackgrounds()
    }

    private fun updateAnswerBackgrounds() {
        binding.llAns1.setBackgroundResource(if (binding.cvAnswer1.isChecked) R.drawable.answer_selected_tab_new else R.drawable.answer_tab_new)
        binding.llAns2.setBackgroundResource(if (binding.cvAnswer2.isChecked) R.drawable.answer_selected_tab_new else R.drawable.answer_tab_new)
        binding.llAns3.setBackgroundResource(if (binding.cvAnswer3.isChecked) R.drawable.answer_selected_tab_new else R.drawable.answer_tab_new)
        binding.llAns4.setBackgroundResource(if (binding.cvAnswer4.isChecked) R.drawable.answer_selected_tab_new else R.drawable.answer_tab_new)
    }

    /**
     * As the result screen counts it: a typed answer when it matches the correct option's text
     * exactly, or else any answer when it is the correct index.
     */
    private fun isCorrect(question: Question): Boolean {
        // Picks the last option whose ansIndex equals correctIndex and whose text is not empty.
        // For example, with correctIndex "B" and option B reading "Paris", a typed "Paris" or "B"
        // is correct, but "paris" is not, because the comparison is exact.
        val correctAnswer = question.ansList?.lastOrNull {
            it.ansIndex == question.correctIndex && !it.anstext.isNullOrEmpty()
        }?.anstext ?: ""
        return (isInputTypeAnswer() && correctAnswer == question.userSelectedIndex) ||
            question.correctIndex == question.userSelectedIndex
    }

    private fun skipCurrentQuestion() {
        // A skipped question keeps no answer, so it can never score.
        questionList[currentQuestionIndex].apply {
            userSelectedIndex = ""
            isSkipped = true
        }
        goToNextQuestion()
    }

    /**
     * Records the time spent on the current question and shows the next one; after the last one
     * the game ends.
     */
    private fun goToNextQuestion() {
        // The timer is cancelled first, so a timeout cannot skip the next question after this
        // advance.
        questionTimer?.cancel()
        // The time is saved before the end check, so the last question's time is recorded too.
        questionList[currentQuestionIndex].timeSpendSecond = questionTimeSpend
        // With 10 questions, index 9 is the last, so the game ends instead of advancing.
        if (currentQuestionIndex >= questionList.size - 1) {
            endGame()
            return
        }
        // The index moves first, so the reset, the display and the new timer all read the new
        // question.
        currentQuestionIndex++
        resetAnswers()
        updateQuestionData()
        resetQuestionTimer()
    }

    private fun updateQuestionData() {
        if (!checkForData()) return
        val question = questionList[currentQuestionIndex]
        // Each new question starts scrolled to the top.
        binding.scrollView.fullScroll(View.FOCUS_UP)

        // Text of the form "<question> link: <image url>" shows the image under the question.
        val questionText = question.questionText ?: ""
        // limit = 2 splits only at the first "link:". For example, "What is shown? link: <url>"
        // shows "Q.3: What is shown?" with the image from <url>.
        val parts = questionText.split("link:", limit = 2)
        if (parts.size == 2) {
            binding.tvQuestion.text = "Q." + (currentQuestionIndex + 1) + ": " + Html.fromHtml(parts[0].trim())
            binding.questionImg.visibility = View.VISIBLE
            CommonUtility.loadImage(parts[1].trim(), binding.questionImg)
        } else {
            binding.tvQuestion.text = "Q." + (currentQuestionIndex + 1) + ": " + Html.fromHtml(questionText)
            if (question.question_image.isNullOrEmpty()) {
                binding.questionImg.visibility = View.GONE
            } else {
                binding.questionImg.visibility = View.VISIBLE
                CommonUtility.loadImage(question.question_image, binding.questionImg)
            }
        }

        binding.imgPara.visibility = if (question.paragraph.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivInfo.visibility = if (question.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Both rating buttons come back for each new question after a rating has hidden them.
        binding.ivLike.visibility = View.VISIBLE
        binding.ivDislike.visibility = View.VISIBLE

        if (isInputTypeAnswer()) {
            binding.enterAnswerText.text = getString(R.string.user_input_answer)
        } else {
            val answerRows = listOf(binding.llAns1, binding.llAns2, binding.llAns3, binding.llAns4)
            val checkBoxes = listOf(binding.cvAnswer1, binding.cvAnswer2, binding.cvAnswer3, binding.cvAnswer4)
            val answerTexts = listOf(binding.tvAnswer1, binding.tvAnswer2, binding.tvAnswer3, binding.tvAnswer4)
            val ansList = question.ansList ?: emptyList()
            // Rows beyond the option count are hidden: three options leave the fourth row gone.
            for (position in answerRows.indices) {
                if (position < ansList.size) {
                    answerRows[position].visibility = View.VISIBLE
                    checkBoxes[position].text = ansList[position].ansIndex
                    answerTexts[position].text = ansList[position].anstext
                } else {
                    answerRows[position].visibility = View.GONE
                }
            }
        }
        updateAnswerBackgrounds()
    }

    /**
     * Counts the seconds on the current question against its own limit (timeSeconds); when it
     * runs out the question counts as skipped.
     */
    private fun resetQuestionTimer() {
        questionTimer?.cancel()
        questionTimeSpend = 0
        val timeSeconds = questionList[currentQuestionIndex].timeSeconds ?: 0
        // The bar counts up from 0 to the limit.
        binding.progressBarPerQuestionTime.max = timeSeconds
        binding.progressBarPerQuestionTime.progress = 0
        // With a limit of 0 or null, no timer runs; the question waits for an answer, a skip or
        // the end of the game.
        if (timeSeconds <= 0) return
        questionTimer = object : CountDownTimer(timeSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, with 30 seconds and 27,400 ms left, 27,400 / 1000 = 27 whole
                // seconds remain, so 3 have been spent.
                questionTimeSpend = timeSeconds - (millisUntilFinished / 1000).toInt()
                binding.progressBarPerQuestionTime.progress = questionTimeSpend
                readMoreDialog?.updateProgress(questionTimeSpend)
            }

            override fun onFinish() {
                // The full limit is recorded; skipCurrentQuestion, through goToNextQuestion,
                // stores it on the question.
                questionTimeSpend = timeSeconds
                readMoreDialog?.hideDialog()
                readMoreDialog = null
                skipCurrentQuestion()
            }
        }.start()
    }

    /**
     * The whole game runs against the scheduled end when there is one, else against the game
     * duration in seconds (the request's, or the one the server sends). Without either there
     * is no total limit.
     */
    private fun startGameTimer(totalGametimeSecond: Long?) {
        val scheduledEnd = gameType?.gameEndTime
        val totalTimeInMilli = when {
            // A scheduled end is counted from now, so an end time already past gives a value of
            // zero or less.
            scheduledEnd != null -> scheduledEnd - Calendar.getInstance().timeInMillis
            (gameDuration?.toLongOrNull() ?: 0L) > 0 -> gameDuration!!.toLong() * 1000
            else -> (totalGametimeSecond ?: 0L) * 1000
        }
        // When the scheduled end has already passed, the game ends at once and every question
        // counts as skipped. Without any limit, gameTimer stays null, so the submit sums the
        // seconds spent per question.
        if (totalTimeInMilli <= 0) {
            binding.tvGameRemainingTime.visibility = View.GONE
            if (scheduledEnd != null) endGame()
            return
        }
        gameTimer = object : CountDownTimer(totalTimeInMilli, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                totalTimeSpendInSeconds++
                val seconds = millisUntilFinished / 1000
                // For example, 125,000 ms left shows 02:05.
                binding.tvGameRemainingTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                questionTimer?.cancel()
                endGame()
            }
        }.start()
    }

    /**
     * Counts the play for the rate-us prompt (tests only) and submits the answers. A question
     * left unanswered, or never reached, counts as skipped.
     */
    private fun endGame() {
        gameTimer?.cancel()
        questionTimer?.cancel()
        // The count grows only until the user has rated and only for playType 2. If no count is
        // stored yet, null becomes 0 rather than 1.
        if (SharedPreferenceManager.istRated(applicationContext) == false && gameType?.playType == 2) {
            if (isMultiplayerGame()) {
                val multiPlayerCount =
                    SharedPreferenceManager.getMultiplayerCount(applicationContext)?.plus(1) ?: 0
                SharedPreferenceManager.setMultiplayerCount(applicationContext, multiPlayerCount)
            } else {
                val singlePlayerCount =
                    SharedPreferenceManager.getNormalTestCount(applicationContext)?.plus(1) ?: 0
                SharedPreferenceManager.setNormalTestCount(applicationContext, singlePlayerCount)
            }
        }
        // Questions before the current index were already answered or skipped. For example, if the
        // game timer ends on index 4 of 10 with nothing chosen, indexes 4 to 9 are marked skipped.
        for (i in currentQuestionIndex until questionList.size) {
            if (questionList[i].userSelectedIndex.isNullOrEmpty()) {
                questionList[i].isSkipped = true
                questionList[i].userSelectedIndex = ""
            }
        }
        callToSubmitAnswers()
    }

    private fun callToGetQuestions() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(this)
            requestModel.gameid = gameType?.gameid
            // A contest quiz uses the globally selected grade instead of the game's own.
            requestModel.difficultyLevel =
                if (isItForContestQuiz) CommonUtility.getSelectedGradeData()?.levelID else gameType?.gradeId
            requestModel.numWords = "100"
            requestModel.gameMode = if (isItForContestQuiz) 2 else gameType?.playType
            // Sends "0" when no duration is known.
            requestModel.gameduration = gameDuration ?: "0"
            playGameViewModel.callToGetQuestions(requestModel)
        } else {
            // Offline, a My School task plays from the questions that My School cached.
            playGameViewModel.getQuestionData(this, taskRow())?.observe(this) { cached ->
                (cached?.assignmentQuestions.orEmpty() + cached?.quizQuestions.orEmpty())
                    .firstOrNull { it.gameid == gameType?.gameid }?.let { handleResponse(Resource.success("", it)) }
            }
        }
    }

    /**
     * A school task's questions as quizbygameid sends them: the options a JSON array in answer,
     * lettered A–D, the one that reads correct_answer being right.
     */
    private fun schoolQuestions(data: ResponseModel) = data.questions.map { raw ->
        val options = JSONArray(raw.answer ?: "[]").let { array -> (0 until array.length()).map { array.getString(it) } }
        Question().apply {
            questionID = raw.question_id.toString()
            questionText = raw.question
            timeSeconds = raw.question_time
            ansList = options.mapIndexed { i, text -> Answer().apply { ansIndex = "${'A' + i}"; anstext = text } }
            correctIndex = ansList?.firstOrNull { it.anstext == raw.correct_answer }?.ansIndex
        }
    }

    private fun handleResponse(resource: Resource<ResponseModel>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data ?: return
                // Any errorcode other than null, "" or "0" is shown to the user, and the game does
                // not start.
                if (data.errorcode != null && data.errorcode != "" && data.errorcode != "0") {
                    CommonUtility.showLongToast(data.message ?: "")
                    return
                }
                // Only the first list starts the game; the observer also sees later values.
                val questions = data.questionList?.takeIf { it.isNotEmpty() } ?: schoolQuestions(data)
                if (data.status == true && questions.isNotEmpty() && questionList.isEmpty()) {
                    questionList.addAll(questions)
                    gameStartDate = Calendar.getInstance().timeInMillis
                    currentQuestionIndex = 0
                    updateQuestionData()
                    resetQuestionTimer()
                    // The server's total is used only when there is neither a scheduled end nor a
                    // positive gameDuration.
                    startGameTimer(data.totalGametimeSecond)
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // The dialog reports back to onTimeout, which does nothing, so the user has to
                // leave and start again.
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    private fun callToSubmitAnswers() {
        // This guard stops a second submit when endGame runs twice, for example when the game
        // timer ends just as the last answer goes in.
        if (isSubmitApiCalled) return
        isSubmitApiCalled = true
        val request = RequestModel()
        request.username = SharedPreferenceManager.getUserId(this)
        request.gameId = gameType?.gameid
        request.levelID = gameType?.gradeId
        // The game clock's seconds in a timed game, else the seconds spent on the questions.
        request.gamePlayedTimeSecond = if (gameTimer != null) totalTimeSpendInSeconds else questionList.sumOf { it.timeSpendSecond ?: 0 }
        request.gameStartDate = gameStartDate.toString()
        request.gameEndDate = Calendar.getInstance().timeInMillis.toString()
        request.timestamp = Calendar.getInstance().timeInMillis.toString()
        // Only the result fields are copied; numberAttempts is always 0.
        request.wordList = questionList.map { played ->
            Question().apply {
                isSkipped = played.isSkipped
                // A skipped question is never counted as correct.
                correctStatus = played.isSkipped != true && isCorrect(played)
                wordID = played.questionID
                numberAttempts = 0
                timeSpendSecond = played.timeSpendSecond ?: 0
            }
        }
        if (!isConnected()) {
            // Offline, the answers wait in Room after those saved before, until My School's sync sends them.
            val answers = savedAnswers?.let { if (taskRow() == 1) it.savedAssignmentQuest else it.savedQuizQuest } ?: arrayListOf()
            answers.add(request)
            // Row 1 takes the list as its assignment answers; row 2 takes it as its quiz answers,
            // with null in the assignment position.
            playGameViewModel.insertSavedQuestionsData(this, if (taskRow() == 1) SavedQuestionsModel(1, answers) else SavedQuestionsModel(2, null, answers))
            CommonUtility.showLongToast("Your answers are saved. Sync them in My School once you are online.")
            finish()
            return
        }
        showProgress()
        SharedPreferenceManager.updateScoreApiFlagForCall(this, true)
        playGameViewModel.callToSaveQuestions(request)
    }

    private fun handleSaveResponse(resource: Resource<ResponseModel>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                hideProgress()
                val response = resource.data ?: return
                if (response.errorcode != null && response.errorcode != "" && response.errorcode != "0") {
                    // Clearing the flag lets the user try again: answering or skipping the last
                    // question again calls endGame, which submits again.
                    isSubmitApiCalled = false
                    CommonUtility.showLongToast(response.message ?: "")
                    return
                }
                if (response.status == true) {
                    openResult(response)
                }
            }

            Status.ERROR -> {
                hideProgress()
                isSubmitApiCalled = false
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                isSubmitApiCalled = false
                CommonTimeOutDialog(this).showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    /**
     * The saved result keeps the played questions, the game id and the play type, which the
     * result screens read.
     */
    private fun openResult(response: ResponseModel) {
        // The played questions, with their answers and times, travel in the response to the result
        // screen.
        response.questionList = questionList
        if (response.gameid == null) response.gameid = gameType?.gameid
        if (response.playType == null) response.playType = gameType?.playType
        val bundle = Bundle()
        bundle.putSerializable("responseModel", response)
        bundle.putSerializable("gameType", gameType)
        // A multiplayer result gets only the response and gameType; the other extras go to
        // CongratulationsActivity alone.
        val intent = if (isMultiplayerGame()) {
            Intent(this, ScoreMultiPlayerActivity::class.java)
        } else {
            bundle.putSerializable("videoGallery", videoList)
            bundle.putBoolean("isItForContestQuiz", isItForContestQuiz)
            bundle.putSerializable("totalQuestions", questionList.size)
            Intent(this, CongratulationsActivity::class.java)
        }
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        // Finishing means back from the result screen does not return to a game that has already
        // been submitted.
        finish()
    }

    /**
     * Rates the current question; each question can be rated once.
     */
    private fun callToSubmitQuestionFlag(isLike: Boolean) {
        if (!checkForData()) return
        CommonUtility.showLongToast(getString(R.string.we_value_your_feedback))
        // The buttons stay hidden until updateQuestionData shows the next question.
        binding.ivLike.visibility = View.GONE
        binding.ivDislike.visibility = View.GONE
        val requestModel = RequestModel()
        requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
        requestModel.gameTypeId = gameType?.gameBoardType
        requestModel.solutionId = questionList[currentQuestionIndex].questionID
        requestModel.contentid = gameType?.contentInfo?.contentId
        requestModel.like = isLike
        requestModel.dislike = !isLike

        // The rating is sent by the service, so the game does not wait for it.
        val intent = Intent(applicationContext, QuestionFlagUpdateService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RequestModel", requestModel)
        intent.putExtras(bundle)
        startService(intent)
    }

    /**
     * 1 shows the right-answer image and 2 the wrong-answer image, each for one second.
     */
    private fun showCustomToast(type: Int) {
        val layout =
            layoutInflater.inflate(R.layout.custom_toast, findViewById(R.id.relativeLayout1))
        val imageView: ImageView = layout.findViewById(R.id.imageView1)
        val toast = Toast(this)
        toast.apply {
            view = layout
            duration = Toast.LENGTH_SHORT
        }
        imageView.setImageResource(if (type == 1) R.drawable.correct_ans else R.drawable.incorrect)
        toast.show()
        PlayGameActivityNewToastCountDown(toast).start()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The content language is compared in upper case with the Hindi and Telugu string
            // resources; any other language, or none, uses US English.
            val language = gameType?.contentInfo?.language?.uppercase()
            textToSpeech?.language = when (language) {
                getString(R.string.hindi).uppercase() -> Locale("hi", "IN")
                getString(R.string.telugu).uppercase() -> Locale("te", "IN")
                else -> Locale.US
            }
        } else {
            Log.e("TTS", "Initialization failed")
        }
    }

    override fun onBackPressed() {
        // YES goes to onPositiveActionClick, which leaves without submitting; NO goes to
        // onNegativeActionClick, which does nothing.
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
        // The timers are cancelled so that they cannot skip a question or submit after the
        // activity is destroyed.
        questionTimer?.cancel()
        gameTimer?.cancel()
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    override fun onPositiveActionClick() {
        finish()
    }

    override fun onNegativeActionClick() {
    }

    override fun onSaveAndExitActionClick() {
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    override fun onCallBack() {
    }
}
