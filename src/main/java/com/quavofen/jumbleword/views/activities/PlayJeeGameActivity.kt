/*
 * Runs a timed mock exam screen with three subjects. It asks the view model for questions and
 * turns either response shape into Question objects. The user then moves through them, picking a
 * lettered option or typing an answer, skipping, or marking a question for review. Most navigation
 * paths first credit the seconds counted for the current question, then update that question's
 * flags, change the index and redraw through updateQuestionData. Per-question state lives in
 * questionList, while userSelectedIndex holds the pending choice until it is copied into the
 * question. Submitting cancels the countdown and serializes a copy of every question with a
 * computed correctStatus; a successful save opens the score screen and finishes this one.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityPlayJeeGameBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Answer
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.JeeData
import com.quavofen.jumbleword.models.JeeRequest
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomDialogLikeIOSFor3Action
import com.quavofen.jumbleword.views.dialogs.JeeResumeOrSubmitDialog
import com.quavofen.jumbleword.views.dialogs.ReadMoreDialog
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.DialogActionListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.gson.Gson

import java.io.Serializable
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

/**
 * Implements the dialog, callback, timeout and speech-init interfaces so dialogs and the speech
 * engine can report back to this screen; of the dialog callbacks shown, only onPositiveActionClick
 * acts, by cancelling the countdown and submitting.
 */
class PlayJeeGameActivity : BaseActivity(), DialogActionListener, CallBackListener,
    TimeoutCallbackListener, TextToSpeech.OnInitListener {
    /**
     * Added to totalGameTimeSecondUserPlay on every forward move, and set back to 0 by resetTimer
     * after the first load and after each forward move.
     */
    private var counter: Int = 0
    /**
     * Countdown created by setTimer; it is cancelled before every submit and again in onDestroy.
     */
    var timer: CountDownTimer? = null
    lateinit var binding: ActivityPlayJeeGameBinding
    /**
     * All questions in play, in display order; each entry carries the user's answer, flags and
     * seconds spent, and this is what getRequest reads at submit time. It starts empty in onCreate
     * and only grows by appending batches.
     */
    var questionList: ArrayList<Question>? = null
    /**
     * Read from the intent; when true, the question request uses the selected grade's level and
     * game mode 2, and endGame does not count the run as multiplayer.
     */
    private var isItForContestQuiz: Boolean? = false
    /**
     * Last question response, handed to the score screen together with the save data.
     */
    var responseModel: ResponseModel? = null
    private var gameType: GameType? = null
    private var sheetInputType: String? = null
    var totalTimeSpendInSeconds = 0
    private var isSubmitApiCalled = false
    private var currentQuestionIndex = 0
    /**
     * Stays null until the first batch is loaded; together with an empty questionList it
     * identifies the first load, after which later batches are only appended.
     */
    private var maxQuestions: Int? = null
    /**
     * Sent as the requested word count in every question call.
     */
    private var numWords: String = "100"
    private var totalGameTimeSecondUserPlay = 0
    /**
     * Wall-clock start in milliseconds, set when the first batch arrives and sent as gameStartDate
     * on submit.
     */
    private var gameStartDate: Long? = 0

    /**
     * Created lazily on first access, so the observers registered in onCreate and the later
     * request calls all use the same view model from this activity's store.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }
    /**
     * Letter of the option picked on the current screen, or empty; it lives here until
     * goToNextQuestion copies it into the question, and resetAnswers clears it.
     */
    private var userSelectedIndex = ""
    /**
     * Position 0 to 3 of the checked option row, or -1 after resetAnswers.
     */
    private var currentAnsIndex:Int? = -1
    private var textToSpeech: TextToSpeech? = null
    /**
     * Incremented before each speak call so every utterance gets a new id; 0 means nothing has
     * been spoken yet, which gates the one-time language hint.
     */
    private var uniqueUtteranceId = 0
    /**
     * Captured from the first answer view before any resizing so updateQuestionData can restore
     * the original size; getTextSize returns pixels, which matches the COMPLEX_UNIT_PX used when
     * it is reapplied.
     */
    private var defaultAnswerTextSize = 0f

    /**
     * Order matters here: the original text size is read before anything can shrink it, and the
     * response observers and click handlers are wired before the question request goes out. The
     * countdown starts here whether or not questions have arrived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayJeeGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        defaultAnswerTextSize = binding.tvAnswer1.textSize

        setUpViewModels()
        setOnClickListener()

        questionList = ArrayList()
        // Each extra is read only when its key is present, so a missing key leaves the field's
        // default: a null game type and a false contest flag.
        if (intent != null && intent.extras != null && intent.extras?.containsKey("gameType") == true) {
            gameType = intent.extras?.getSerializable("gameType") as GameType?
        }
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("isItForContestQuiz")) {
            isItForContestQuiz = intent.extras?.getBoolean("isItForContestQuiz")
        }
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("contestData")) {
        }
        callToGetQuestions()
        // Typing any non-whitespace text lights the save buttons; deleting back to blanks greys
        // them again.
        binding.inputAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.trim()?.isNotEmpty() == true) {
                    updateButtonSaveNextAndAnsweredMarkedForReview(true)
                } else {
                    updateButtonSaveNextAndAnsweredMarkedForReview(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The activity itself receives onInit, where the speech language is chosen once the engine
        // is ready.
        textToSpeech = TextToSpeech(this, this)
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
            }

            // Utterance callbacks are not guaranteed to arrive on the main thread, so swapping the
            // icon back from the animated GIF set by playTextGif is posted with runOnUiThread. The
            // swap runs for every finished utterance, not only the one matching the latest id.
            override fun onDone(utteranceId: String) {
                if (utteranceId == "" + uniqueUtteranceId) {
                    println("Speech completed")
                }
                runOnUiThread {
                    binding.icTextToSpeech.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@PlayJeeGameActivity,
                            R.drawable.ic_text_to_voice
                        )
                    )
                }
            }

            override fun onStop(utteranceId: String, interrupted: Boolean) {
            }

            override fun onError(utteranceId: String?) {
            }

        })
        binding.tvSubjects.text = getString(R.string.mock_jee)
        setTimer()
        // The screen opens on the first subject tab, which matches question index 0.
        updateSubjectTile(binding.subjectMath)
        // Handles the save call. A non-empty errorcode other than "0" shows the server message;
        // otherwise a success field equal to the string "true" moves on to the score screen.
        // Loading and idle states change nothing.
        playGameViewModel.jeeResponse.observe(this) {
            when (it.status) {
                Status.LOADING, Status.IDLE -> {
                }

                Status.SUCCESS -> {
                    hideProgress()
                    val testModel = it.data
                    if (testModel != null) {
                        if (testModel.errorcode != null && testModel.errorcode != "" && testModel.errorcode != "0") {
                            CommonUtility.showLongToast(testModel.message ?: "")
                        } else {
                            if (testModel.success == "true") {
                                setSaveResponse(testModel.data)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    CommonUtility.showLongToast(it.message)
                }

                // A timeout shows the shared timeout dialog, with this activity as its callback
                // target.
                Status.TIMEOUT -> {
                    hideProgress()
                    val dialog = CommonTimeOutDialog(this)
                    dialog.showDialog(getString(R.string.time_out_message), this)
                }
            }
        }
    }

    /**
     * Stamps the running time onto the save data and opens the score screen with both the save
     * data and the question response. It then finishes, so back navigation does not return to the
     * submitted exam. A null data is still passed as the extra.
     */
    private fun setSaveResponse(data: JeeData?) {
        data?.total_time_spend = totalTimeSpendInSeconds.toString()
        val intent = Intent(this, JeeScoreResultActivity::class.java).apply {
            putExtra(
                "data",
                data
            )
            putExtra(
                "responseModel",
                responseModel
            )
        }
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        finish()
    }

    /**
     * Stops the countdown, the per-second runnable and the speech engine before the activity goes
     * away; without removing the callback, the handler would keep reposting the runnable every
     * second.
     */
    override fun onDestroy() {
        timer?.cancel()
        runnable?.let { handler.removeCallbacks(it) }
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    /**
     * Passes 10,800,000 together with this activity; read as milliseconds, that is 3 hours
     * (10,800,000 / 1000 / 3600).
     */
    private fun setTimer() {
        timer = PlayJeeGameActivityTimer((10800000).toLong(), this)
        timer?.start()
    }


    private var runnable: Runnable? = null
    /**
     * Bound to the looper of the thread that constructs the activity, and that is where the
     * per-second runnable runs.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Seconds counted on the current question since the last move; the handlers that move between
     * questions add it to the question via updatePerQuestionTimeSpend and then set it back to 0.
     */
    internal var questionTimeSpend: Int = 0
    /**
     * Each run increments the count and reposts itself one second later, giving roughly one tick
     * per second until onDestroy removes it.
     */
    private fun countSecondSpendTimer() {
        // Create a Runnable object to increment the counter by 1
        runnable = Runnable {
            questionTimeSpend++
            runnable?.let { handler.postDelayed(it, 1000) }
        }

        // Start the counter by posting the Runnable to the handler
        handler.postDelayed(runnable!!, 1000)
    }

    /**
     * Wires every button. Most navigation handlers follow one pattern: credit the time to the
     * question being left, change flags or the index, redraw, then zero questionTimeSpend.
     */
    private fun setOnClickListener() {
        binding.ivInfo.setOnClickListener {
            val readMoreDialog = ReadMoreDialog(this)
            // Opens the detail dialog for the current question with its timer hidden.
            readMoreDialog.showDialog(questionList!![checkCurrentQuestionIndex()], "info")
            readMoreDialog.hideTimer()
        }
        binding.submit.setOnClickListener {
            // Kept in a field; the dialog receives the live question list and a listener object
            // built around this activity.
            remainingTimeDialog = JeeResumeOrSubmitDialog(
                this, questionList, PlayJeeGameActivityRemainingTimeListener(this)
            )
            remainingTimeDialog!!.showDialog()
        }
        binding.subjectMath.setOnClickListener {
            updatePerQuestionTimeSpend()
            // Tabs jump to fixed starting indices: 0 for the first subject, 30 for the second and
            // 60 for the third, the same boundaries setSubjectTab uses.
            currentQuestionIndex = 0
            updateQuestionData()
            updateSubjectTile(binding.subjectMath)
            questionTimeSpend = 0
        }
        binding.reviewButton.setOnClickListener {
            // The review screen receives the whole list and may send back a position, which
            // activityForResult handles.
            val intent = Intent(this, PlayJeeInstructionActivity::class.java)
            intent.putExtra("gameData", questionList as Serializable?)
            activityForResult.launch(intent)

        }
        binding.subjectPhysics.setOnClickListener {
            updatePerQuestionTimeSpend()
            currentQuestionIndex = 30
            updateQuestionData()
            updateSubjectTile(binding.subjectPhysics)
            questionTimeSpend = 0
        }
        binding.subjectChemistry.setOnClickListener {
            updatePerQuestionTimeSpend()
            currentQuestionIndex = 60
            updateQuestionData()
            updateSubjectTile(binding.subjectChemistry)
            questionTimeSpend = 0
        }
        binding.bttnPreviousQuestion.setOnClickListener {
            // Going back moves one step at once, without the 500 ms delay used for forward moves,
            // and does nothing on the first question.
            if (currentQuestionIndex > 0) {
                updatePerQuestionTimeSpend()
                currentQuestionIndex--
                updateQuestionData()
                questionTimeSpend = 0
            }
        }
        binding.bttnReviewLater.setOnClickListener {
            // Review later wipes any stored choice and marks the question both for review and as
            // not answered. Typed text is not stored, because goToNextQuestion then clears the
            // input without saving it.
            if (!questionList.isNullOrEmpty()) {
                updatePerQuestionTimeSpend()
                questionList!![checkCurrentQuestionIndex()].userSelectedIndex = ""
                userSelectedIndex = ""
                questionList!![checkCurrentQuestionIndex()].isReviewLater = true
                questionList!![checkCurrentQuestionIndex()].isNotAnswered = true
            }
            goToNextQuestion()
            questionTimeSpend = 0
        }
        binding.bttnClearAnswers.setOnClickListener {
            resetAnswers()
        }
        binding.bttnSaveNext.setOnClickListener {
            // Acts only when checkIfAnswerAdded finds a checked option, typed text or an earlier
            // stored choice. Typed text is saved trimmed as answerText, while a picked option is
            // stored afterwards by goToNextQuestion, which copies userSelectedIndex when the input
            // is empty.
            if (checkIfAnswerAdded()) {
                updatePerQuestionTimeSpend()

                if (questionList?.isNotEmpty() == true) {
                    questionList!![checkCurrentQuestionIndex()].apply {
                        answerText = binding.inputAnswer.text.toString().trim()
                    }
                    questionList!![checkCurrentQuestionIndex()].isAnswered = true
                }
                goToNextQuestion()
                questionTimeSpend = 0
            }
        }
        binding.bttnAnsweredMarkedForReview.setOnClickListener {
            // Same flow as save-and-next, but the question is flagged as answered and marked for
            // review instead of answered.
            if (checkIfAnswerAdded()) {
                updatePerQuestionTimeSpend()

                if (questionList?.isNotEmpty() == true) {
                    questionList!![checkCurrentQuestionIndex()].apply {
                        answerText = binding.inputAnswer.text.toString().trim()
                    }
                    questionList!![checkCurrentQuestionIndex()].isAnsweredAndMarkedForReview = true
                }
                goToNextQuestion()
                questionTimeSpend = 0
            }
        }
        binding.btnSkip.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            if (questionList?.isNotEmpty() == true) {
                updatePerQuestionTimeSpend()

                // Inside apply, the bare userSelectedIndex is the question's field, so the
                // activity's copy is cleared through the labelled this. Both must be empty, or
                // goToNextQuestion would copy a stale choice back into the question.
                questionList!![checkCurrentQuestionIndex()].apply {
                    userSelectedIndex = ""
                    this@PlayJeeGameActivity.userSelectedIndex = ""
                    isSkipped = true
                    isNotAnswered = true
                }
            }
            goToNextQuestion()
            questionTimeSpend = 0
        }
        binding.llAns1.setOnClickListener {
            // Tapping an option first clears the choice stored on the question, so the redraw that
            // follows is driven by the checked states set here. Tapping the already checked option
            // clears the selection instead. Example: tapping row 2 while row 1 is checked leaves
            // only row 2 checked and sets userSelectedIndex to that answer's ansIndex, such as
            // "B".
            questionList!![checkCurrentQuestionIndex()].apply {
                userSelectedIndex = ""
            }
            // The save buttons light up before the data check; if the tap then toggles an option
            // off, resetAnswers greys them again.
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()

                if (binding.cvAnswer1.isChecked) {
                    resetAnswers()
                } else {
                    binding.cvAnswer1.isChecked = true
                    binding.cvAnswer2.isChecked = false
                    binding.cvAnswer3.isChecked = false
                    binding.cvAnswer4.isChecked = false
                    userSelectedIndex =
                        questionList!![checkCurrentQuestionIndex()].ansList!![0].ansIndex ?: ""
                    currentAnsIndex = 0
                }
                updateQuestionData()
            }
        }
        binding.llAns2.setOnClickListener {
            // Same toggle as the first option, for the answer at index 1.
            questionList!![checkCurrentQuestionIndex()].apply {
                userSelectedIndex = ""
            }
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()

                if (binding.cvAnswer2.isChecked) {
                    resetAnswers()
                } else {
                    binding.cvAnswer1.isChecked = false
                    binding.cvAnswer2.isChecked = true
                    binding.cvAnswer3.isChecked = false
                    binding.cvAnswer4.isChecked = false
                    userSelectedIndex =
                        questionList!![checkCurrentQuestionIndex()].ansList!![1].ansIndex ?: ""
                    currentAnsIndex = 1
                }
                updateQuestionData()
            }
        }
        binding.llAns3.setOnClickListener {
            // Same toggle, for the answer at index 2.
            questionList!![checkCurrentQuestionIndex()].apply {
                userSelectedIndex = ""
            }
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()

                if (binding.cvAnswer3.isChecked) {
                    resetAnswers()
                } else {
                    binding.cvAnswer1.isChecked = false
                    binding.cvAnswer2.isChecked = false
                    binding.cvAnswer3.isChecked = true
                    binding.cvAnswer4.isChecked = false
                    userSelectedIndex =
                        questionList!![checkCurrentQuestionIndex()].ansList!![2].ansIndex ?: ""
                    currentAnsIndex = 2
                }
                updateQuestionData()
            }
        }
        binding.llAns4.setOnClickListener {
            questionList!![checkCurrentQuestionIndex()].apply {
                userSelectedIndex = ""
            }
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            // The fourth row responds only when the question has more than three answers; an empty
            // list shows a toast instead.
            if (questionList?.isNotEmpty() == true) {
                if (questionList!![checkCurrentQuestionIndex()].ansList!!.size > 3 && checkForData()) {
                    JumbleScapesApplication.playButtonSound()

                    if (binding.cvAnswer4.isChecked) {
                        resetAnswers()
                    } else {
                        binding.cvAnswer1.isChecked = false
                        binding.cvAnswer2.isChecked = false
                        binding.cvAnswer3.isChecked = false
                        binding.cvAnswer4.isChecked = true
                        userSelectedIndex =
                            questionList!![checkCurrentQuestionIndex()].ansList!![3].ansIndex ?: ""
                        currentAnsIndex = 3
                    }
                    updateQuestionData()
                }
            } else CommonUtility.showShortToast("No question found.")
        }

        binding.icTextToSpeech.setOnClickListener {
            // The language hint appears only before the first utterance, and only when the game
            // language is not English, compared case-insensitively. Each tap then speaks the
            // question text under a fresh id; QUEUE_FLUSH drops whatever was still being spoken,
            // and the icon switches to the animated GIF until onDone restores it.
            if (uniqueUtteranceId == 0 && gameType?.contentInfo?.language?.uppercase() != "English".uppercase()) {
                CommonUtility.snackBar(
                    this, binding.icTextToSpeech.rootView,
                    "If your text to speech is not working, enable voice in your preferred language, Go to Settings -> Language -> Text to Speech, and choose Google TTS"
                )
            }
            val utteranceId = (++uniqueUtteranceId).toString()
            val bundle = Bundle()
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
            textToSpeech?.speak(
                binding.tvQuestion.text.toString().trim(), TextToSpeech.QUEUE_FLUSH, bundle,
                utteranceId
            )
            playTextGif()
        }
    }

    /**
     * Adds the seconds counted since the last move to the current question's total, treating a
     * missing total as 0; for example, 40 stored plus 15 counted gives 55. Callers run this before
     * changing currentQuestionIndex so the time lands on the question being left, and zero
     * questionTimeSpend afterwards so it is not counted twice.
     */
    internal fun updatePerQuestionTimeSpend() {
        if (questionList.isNullOrEmpty()) return
        questionList!![checkCurrentQuestionIndex()].timeSpendSecond =
            (questionList!![checkCurrentQuestionIndex()].timeSpendSecond ?: 0) + questionTimeSpend
    }

    /**
     * Only changes colours: green and one shade when an answer is ready, grey and another shade
     * when not. It does not enable or disable the buttons; the click handlers check for an answer
     * themselves.
     */
    private fun updateButtonSaveNextAndAnsweredMarkedForReview(isReadyForAnswer: Boolean) {
        if (isReadyForAnswer) {
            binding.bttnSaveNext.setBackgroundColor(getColor(R.color.green))
            binding.bttnAnsweredMarkedForReview.setBackgroundColor(getColor(R.color.col_827504))

        } else {
            binding.bttnSaveNext.setBackgroundColor(getColor(R.color.colorGray))
            binding.bttnAnsweredMarkedForReview.setBackgroundColor(getColor(R.color.color_964B00))

        }
    }

    /**
     * Returns false only when no option is checked, the input is blank and the current question
     * has no stored choice; any one of the three is enough to return true. With a null list, the
     * stored length counts as 0.
     */
    private fun checkIfAnswerAdded(): Boolean {
        if (!binding.cvAnswer1.isChecked && !binding.cvAnswer2.isChecked && !binding.cvAnswer3.isChecked && !binding.cvAnswer4.isChecked && binding.inputAnswer.text.toString().trim().isEmpty()) {
            if ((questionList?.get(checkCurrentQuestionIndex())
                    ?.userSelectedIndex?.length ?: 0) <= 0
            ) {
                return false
            }
        }
        return true
    }

    private fun checkForData(): Boolean {
        if (questionList != null && questionList!!.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Scrolls to the top and then stores the answer. If the box holds typed text, the box is
     * cleared, since the caller has already saved the text; otherwise the pending option letter is
     * copied into the question. It then adds counter to totalGameTimeSecondUserPlay and hands off
     * to updateNewQuestionData, which advances after a delay.
     */
    private fun goToNextQuestion() {
        binding.scrollView.fullScroll(View.FOCUS_UP)
        if (binding.inputAnswer.text.toString().trim().isNotEmpty()) {
            val answerText = binding.inputAnswer.text.toString().trim()
            val correctIndex = questionList?.get(checkCurrentQuestionIndex())?.correctIndex
            questionList?.get(checkCurrentQuestionIndex())?.ansList?.find { it.ansIndex == correctIndex && !it.anstext.isNullOrEmpty() }

            binding.inputAnswer.setText("")
        } else {
            if (questionList?.isNotEmpty() == true) {
                questionList!![checkCurrentQuestionIndex()].apply {
                    userSelectedIndex = this@PlayJeeGameActivity.userSelectedIndex
                }
            }
        }
        totalGameTimeSecondUserPlay += counter
        updateNewQuestionData()
    }

    /**
     * Highlights the given tile and dims the other two; a view that is none of the three tiles
     * leaves the colours unchanged.
     */
    private fun updateSubjectTile(view: View) {
        if (view == binding.subjectMath) {
            binding.subjectMath.setBackgroundColor(getColor(R.color.col_b281f2))
            binding.subjectChemistry.setBackgroundColor(getColor(R.color.col_7222D1))
            binding.subjectPhysics.setBackgroundColor(getColor(R.color.col_7222D1))
        } else if (view == binding.subjectPhysics) {
            binding.subjectMath.setBackgroundColor(getColor(R.color.col_7222D1))
            binding.subjectPhysics.setBackgroundColor(getColor(R.color.col_b281f2))
            binding.subjectChemistry.setBackgroundColor(getColor(R.color.col_7222D1))
        } else if (view == binding.subjectChemistry) {
            binding.subjectMath.setBackgroundColor(getColor(R.color.col_7222D1))
            binding.subjectPhysics.setBackgroundColor(getColor(R.color.col_7222D1))
            binding.subjectChemistry.setBackgroundColor(getColor(R.color.col_b281f2))

        }
    }

    /**
     * Handles the question load. With no error code, a response whose status is true, or whose
     * number_of_questions is above 0, goes to updateQuestions, which picks the matching shape. A
     * failed load shows a dialog that closes the screen.
     */
    private fun setUpViewModels() {
        playGameViewModel.response.observe(
            this
        ) { response ->
            when (response.status) {
                Status.LOADING, Status.IDLE -> {
                }

                Status.SUCCESS -> {
                    hideProgress()
                    val testModel = response.data
                    if (testModel != null) {
                        if (testModel.errorcode != null && testModel.errorcode != "" && testModel.errorcode != "0") {
                            CommonUtility.showLongToast(testModel.message ?: "")
                        } else {
                            if (testModel.status == true) {
                                updateQuestions(testModel)
                            } else if (testModel.number_of_questions ?: 0 > 0) {
                                updateQuestions(testModel)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    showAlertBox()
                }

                Status.TIMEOUT -> {
                    hideProgress()
                    val dialog = CommonTimeOutDialog(this)
                    dialog.showDialog(getString(R.string.time_out_message), this)
                }
            }
        }
    }

    /**
     * First-load setup: records the limit and the total time, appends the batch, starts timing the
     * first question and the per-second counter, then draws the current question. Later batches
     * never pass through here, so the counter is started once per first load.
     */
    private fun initVarWithApiResponse(
        tempList: List<Question>?, maxQuestions: Int?, totalGametimeSecond: Long?
    ) {
        this.maxQuestions = maxQuestions
        // Copies the total into gameType; when gameType is null, this assignment does nothing.
        gameType?.totalGametimeSecond = totalGametimeSecond

        tempList?.let { questionList?.addAll(it) }
        questionStartTime = Calendar.getInstance().timeInMillis
        countSecondSpendTimer()
        updateQuestionData()
        resetTimer()
    }

    /**
     * Wall-clock time when the current question was shown, which updateNewQuestionData uses as a
     * fallback for time spent.
     */
    private var questionStartTime: Long = 0

    /**
     * Builds the submit payload: one fresh Question per entry in questionList, copying the flags
     * with null treated as false, plus the answer text, subject, id and seconds spent. The whole
     * RequestModel is then serialized with Gson into completeData. Requires questionList to be
     * non-null.
     */
    private fun getRequest(): JeeRequest {
        val jeeRequest = JeeRequest()
        val requestModel = RequestModel().apply {
            username = SharedPreferenceManager.getUserId(this@PlayJeeGameActivity)
            gameId = this@PlayJeeGameActivity.gameType?.gameid
            gameStartDate = "" + this@PlayJeeGameActivity.gameStartDate
            gameEndDate = Calendar.getInstance().timeInMillis.toString()
            timestamp = Calendar.getInstance().timeInMillis.toString()

            levelID = "0"
            var words: ArrayList<Question> = ArrayList()
            var tempList = questionList!!
            for (i in tempList.indices){
                val question = Question()
                question.apply {
                    isAnswered=tempList[i].isAnswered?:false
                    isSkipped=tempList[i].isSkipped?:false
                    isNotAnswered=tempList[i].isNotAnswered?:false
                    isAnsweredAndMarkedForReview=tempList[i].isAnsweredAndMarkedForReview?:false
                    answerText=tempList[i].answerText
                    subject=tempList[i].subject
                    isReviewLater=tempList[i].isReviewLater?:false
                    ismcq=tempList[i].ismcq?:false
                    isVisited=tempList[i].isVisited?:false
                    // When sheetInputType is "0", correctness compares the text of the last answer
                    // whose label equals correctIndex with the stored choice, ignoring case.
                    // Otherwise it compares the labels exactly: with correctIndex "C", a choice of
                    // "C" gives true, while "c" gives false.
                    if (sheetInputType == "0") {
                        val correctAnswer = tempList[i].ansList?.lastOrNull {
                            it.ansIndex == tempList[i].correctIndex && !it.anstext.isNullOrEmpty()
                        }?.anstext ?: ""
                        this.correctStatus =
                            correctAnswer.uppercase() == tempList[i].userSelectedIndex?.uppercase()
                    } else {
                        val isCorrect = tempList[i].correctIndex == tempList[i].userSelectedIndex
                        this.correctStatus = isCorrect
                    }

                    wordID = tempList[i].questionID
                    // A missing time becomes 0 in the payload.
                    timeSpendSecond = tempList[i].timeSpendSecond ?: 0
                }

                words.add(question)
            }
            wordList = words
            numberAttempts = 0

            answerText = ""
            wordList = words
        }
        jeeRequest.completeData = Gson().toJson(requestModel)
        return jeeRequest
    }

    /**
     * Returns the first answer whose label equals correctIndex, matching case exactly; a null or
     * empty list, or no match, gives null.
     */
    private fun getCorrectAnswer(ansList: List<Answer>?, correctIndex: String?): Answer? {
        ansList?.let { answerList ->
            if (answerList.isNotEmpty()) {
                for (i in answerList.indices) {
                    if (answerList[i].ansIndex != null && answerList[i].ansIndex.equals(
                            correctIndex, ignoreCase = false
                        )
                    ) {
                        return answerList[i]
                    }
                }
            }
        }
        return null
    }


    /**
     * The countdown is cancelled before the connectivity check, so with no connection nothing is
     * sent and the timer stays stopped.
     */
    internal fun callToSubmitAnswers() {
        timer?.cancel()
        val request = getRequest()
        if (isConnected()) {
            showProgress()
            playGameViewModel.callToSaveJEEQuestions(request)
        }
    }

    /**
     * Falls back to 0 whenever the index is not below the list size, including when the list is
     * null or empty; for example, index 95 on a 90-question list reads question 0. Nearly every
     * read of the current question goes through this.
     */
    internal fun checkCurrentQuestionIndex() =
        if (currentQuestionIndex < (questionList?.size
                ?: 0)
        ) currentQuestionIndex else 0

    /**
     * Updates a local play counter only when the user has not rated and playType is 2, then always
     * submits. Multiplayer games outside contests bump the multiplayer count; everything else
     * bumps the normal-test count. A stored 3 becomes 4, but a null stored value is written as 0,
     * because the elvis applies after plus(1).
     */
    internal fun endGame() {
        timer?.cancel()
        if (SharedPreferenceManager.istRated(applicationContext) == false && gameType?.playType == 2) {
            //Increase multiplayer count by 1
            if (gameType?.isMultiplayer == 1 && isItForContestQuiz == false) {
                val multiPlayerCount =
                    SharedPreferenceManager.getMultiplayerCount(applicationContext)?.plus(1) ?: 0
                SharedPreferenceManager.setMultiplayerCount(
                    applicationContext, multiPlayerCount
                )
                Log.e(
                    "multiPlayerCount",
                    "" + SharedPreferenceManager.getMultiplayerCount(applicationContext)
                )
            } else {
                //Increase normalGame count by 1
                val singlePlayerCount =
                    SharedPreferenceManager.getNormalTestCount(applicationContext)?.plus(1) ?: 0
                SharedPreferenceManager.setNormalTestCount(applicationContext, singlePlayerCount)
                Log.e(
                    "singlePlayerCount",
                    "" + SharedPreferenceManager.getNormalTestCount(applicationContext)
                )
            }
        }
        callToSubmitAnswers()
    }

    /**
     * Only zeroes counter; the per-second questionTimeSpend is reset separately by the callers.
     */
    private fun resetTimer() {
        counter = 0
    }

    /**
     * Clears the option UI and the activity's pending choice, then greys the save buttons. The
     * choice already stored on the question is left as it is.
     */
    private fun resetAnswers() {
        binding.cvAnswer1.isChecked = false
        binding.cvAnswer2.isChecked = false
        binding.cvAnswer3.isChecked = false
        binding.cvAnswer4.isChecked = false
        userSelectedIndex = ""
        currentAnsIndex = -1
        resetOption1()
        resetOption2()
        resetOption3()
        resetOption4()
        updateButtonSaveNextAndAnsweredMarkedForReview(false)
    }

    /**
     * Fills the question's time only if it is still null, using whole seconds since the question
     * was shown; for example, 125,400 ms elapsed stores 125. After 500 ms it clears the options
     * and moves forward unless already on the last question, which is then redrawn in place. It
     * also resets counter and syncs the subject tab.
     */
    private fun updateNewQuestionData() {
        questionList!![checkCurrentQuestionIndex()].timeSpendSecond =
            questionList!![checkCurrentQuestionIndex()].timeSpendSecond
                ?: ((Calendar.getInstance().timeInMillis - questionStartTime) / 1000).toInt()
        questionStartTime = Calendar.getInstance().timeInMillis
        Handler().postDelayed(
            {
                resetAnswers()
                if (currentQuestionIndex < questionList!!.size - 1) currentQuestionIndex++
                updateQuestionData()
                resetTimer()
                setSubjectTab()
            }, 500
        )
    }

    /**
     * An index below 30 selects the first tab, below 60 the second and below 90 the third; 90 and
     * above leave the tabs as they are. Example: index 45 lights the second tab.
     */
    private fun setSubjectTab() {
        when {
            currentQuestionIndex < 30 -> updateSubjectTile(binding.subjectMath)
            currentQuestionIndex < 60 -> updateSubjectTile(binding.subjectPhysics)
            currentQuestionIndex < 90 -> updateSubjectTile(binding.subjectChemistry)
        }
    }

    /**
     * Redraws only when currentQuestionIndex lies within the list, and marks that question
     * visited. It sets the numbered question text and shows the attached image, an image named by
     * a "link:" marker in the text, or no image. It then lays out either the option rows or the
     * text input, and shows the hint icon only for a non-empty hint.
     */
    private fun updateQuestionData() {
        questionList?.let { tempQuestionList ->
            if (currentQuestionIndex >= 0 && currentQuestionIndex < tempQuestionList.size) {
                questionList!![checkCurrentQuestionIndex()].isVisited = true
                binding.tvQuestion.text =
                    "Q." + (checkCurrentQuestionIndex() + 1) + ": " + Html.fromHtml(
                        tempQuestionList[checkCurrentQuestionIndex()].questionText
                    )
                binding.tvQuestion.isSingleLine = false
                binding.tvQuestion.maxLines = Int.MAX_VALUE
                if (questionList!![checkCurrentQuestionIndex()].question_image?.isNotEmpty() == true) {
                    binding.questionImg.visibility = View.VISIBLE
                    val image = questionList!![checkCurrentQuestionIndex()].question_image.toString()
                    CommonUtility.loadImage(image, binding.questionImg)
                } else {
                    binding.questionImg.visibility = View.GONE
                }

                if (questionList!![checkCurrentQuestionIndex()].questionText?.isNotEmpty() == true && questionList!![checkCurrentQuestionIndex()].questionText?.contains(
                        "link:"
                    ) == true
                ) {
                    val text = questionList!![checkCurrentQuestionIndex()].questionText
                    if (text?.isNotEmpty() == true) {
                        // Splits at the first "link:" only; for index 4, "Find x link:pic.png"
                        // shows "Q.5: Find x" and loads "pic.png", with the launcher icon as a
                        // placeholder while it loads.
                        val parts: List<String> = text.split("link:", limit = 2)
                        if (parts.size == 2) {
                            val beforeLink = parts[0].trim()
                            var link = parts[1].trim()
                            binding.questionImg.visibility = View.VISIBLE
                            Glide.with(this)
                                .load(link).override(1000, 1000)
                                .placeholder(R.mipmap.ic_launcher)
                                .into(binding.questionImg)

                            binding.tvQuestion.text =
                                "Q." + (checkCurrentQuestionIndex() + 1) + ": " + Html.fromHtml(
                                    beforeLink
                                )
                            binding.tvQuestion.isSingleLine = false
                            binding.tvQuestion.maxLines = Int.MAX_VALUE
                        }
                    }
                } else if (questionList!![checkCurrentQuestionIndex()].question_image.isNullOrEmpty()) {
                    binding.questionImg.visibility = View.GONE
                }

                // Treated as multiple choice when there are at least two answers and neither of
                // the first two texts is empty or, ignoring case, "NIL", "NILL" or "NULL".
                // Example: answers ["NIL", "NIL"] fall through to the typed-answer box.
                val isMc =
                    questionList!![checkCurrentQuestionIndex()].ansList?.size ?: 0 > 1 && !questionList!![checkCurrentQuestionIndex()].ansList!![0].anstext.isNullOrEmpty() && questionList!![checkCurrentQuestionIndex()].ansList!![0].anstext?.uppercase() != "NILL" && questionList!![checkCurrentQuestionIndex()].ansList!![0].anstext?.uppercase() != "NIL" && questionList!![checkCurrentQuestionIndex()].ansList!![0].anstext?.uppercase() != "NULL" && !questionList!![checkCurrentQuestionIndex()].ansList!![1].anstext.isNullOrEmpty() && questionList!![checkCurrentQuestionIndex()].ansList!![1].anstext?.uppercase() != "NILL" && questionList!![checkCurrentQuestionIndex()].ansList!![1].anstext?.uppercase() != "NIL" && questionList!![checkCurrentQuestionIndex()].ansList!![1].anstext?.uppercase() != "NULL"

                if (isMc) {
                    // Option rows are drawn only for three or more answers; the fourth row is
                    // hidden when there are fewer than four.
                    if (questionList!![checkCurrentQuestionIndex()].ansList!!.size >= 3) {
                        for (i in 0 until questionList!![checkCurrentQuestionIndex()].ansList!!.size) {
                            if (questionList!![checkCurrentQuestionIndex()].ansList!!.size < 4) binding.llAns4.visibility =
                                View.GONE
                            else binding.llAns4.visibility = View.VISIBLE
                            //set user selected answer

                            when (questionList!![checkCurrentQuestionIndex()].userSelectedIndex) {
                                "A" -> {
                                    // A choice stored on the question, "A" to "D", restores that
                                    // row's highlight, lights the save buttons and reloads the
                                    // pending choice, so a revisited question shows and keeps its
                                    // earlier answer.
                                    setIndexASelected()
                                    updateButtonSaveNextAndAnsweredMarkedForReview(true)
                                    userSelectedIndex =
                                        questionList!![checkCurrentQuestionIndex()].userSelectedIndex.toString()
                                }

                                "B" -> {
                                    setIndexBSelected()
                                    updateButtonSaveNextAndAnsweredMarkedForReview(true)
                                    userSelectedIndex =
                                        questionList!![checkCurrentQuestionIndex()].userSelectedIndex.toString()
                                }

                                "C" -> {
                                    setIndexCSelected()
                                    updateButtonSaveNextAndAnsweredMarkedForReview(true)
                                    userSelectedIndex =
                                        questionList!![checkCurrentQuestionIndex()].userSelectedIndex.toString()
                                }

                                "D" -> {
                                    binding.cvAnswer4.isChecked = true
                                    setIndexDSelected()
                                    updateButtonSaveNextAndAnsweredMarkedForReview(true)
                                    userSelectedIndex =
                                        questionList!![checkCurrentQuestionIndex()].userSelectedIndex.toString()
                                }
                            }

                            // Showing option rows hides the typed-answer box and records the
                            // question as multiple choice, which getRequest later sends as ismcq.
                            binding.inputAnswer.visibility = View.GONE
                            questionList!![checkCurrentQuestionIndex()].ismcq = true
                            // Each position fills one row: a checked row gets the solid highlight
                            // and the others the plain style, then the letter and text are set. On
                            // phones, text longer than 10 characters after trimming uses a smaller
                            // dimension; otherwise the size captured in onCreate is restored, so a
                            // row shrunk for one question does not stay small on the next.
                            when (i) {
                                0 -> {
                                    binding.llAns1.visibility = View.VISIBLE
                                    if (binding.cvAnswer1.isChecked) {
                                        binding.llAns1.background =
                                            AppCompatResources.getDrawable(this, R.color.col_7222D1)
                                        binding.cvAnswer1.setTextColor(getColor(R.color.white))
                                        binding.tvAnswer1.setTextColor(getColor(R.color.white))
                                    } else {
                                        resetOption1()
                                    }
                                    binding.cvAnswer1.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                    binding.tvAnswer1.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                    if (binding.tvAnswer1.text.toString().trim().length > 10 && !CommonUtility.isTablet(
                                            this
                                        )
                                    ) {
                                        binding.tvAnswer1.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                        )
                                    } else {
                                        binding.tvAnswer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                    }
                                }

                                1 -> {
                                    binding.llAns2.visibility = View.VISIBLE

                                    if (binding.cvAnswer2.isChecked) {
                                        binding.llAns2.background =
                                            AppCompatResources.getDrawable(this, R.color.col_7222D1)
                                        binding.cvAnswer2.setTextColor(getColor(R.color.white))
                                        binding.tvAnswer2.setTextColor(getColor(R.color.white))
                                    } else {
                                        resetOption2()
                                    }

                                    binding.cvAnswer2.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                    binding.tvAnswer2.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                    if (binding.tvAnswer2.text.toString().trim().length > 10 && !CommonUtility.isTablet(
                                            this
                                        )
                                    ) binding.tvAnswer2.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                    )
                                    else binding.tvAnswer2.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                }

                                2 -> {
                                    binding.llAns3.visibility = View.VISIBLE

                                    if (binding.cvAnswer3.isChecked) {
                                        binding.llAns3.background =
                                            AppCompatResources.getDrawable(this, R.color.col_7222D1)
                                        binding.cvAnswer3.setTextColor(getColor(R.color.white))
                                        binding.tvAnswer3.setTextColor(getColor(R.color.white))
                                    } else {
                                        resetOption3()
                                    }

                                    binding.cvAnswer3.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                    binding.tvAnswer3.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                    if (binding.tvAnswer3.text.toString().trim().length > 10 && !CommonUtility.isTablet(
                                            this
                                        )
                                    ) binding.tvAnswer3.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                    )
                                    else binding.tvAnswer3.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                }

                                3 -> {
                                    binding.llAns4.visibility = View.VISIBLE

                                    if (binding.cvAnswer4.isChecked) {
                                        binding.llAns4.background =
                                            AppCompatResources.getDrawable(this, R.color.col_7222D1)
                                        binding.cvAnswer4.setTextColor(getColor(R.color.white))
                                        binding.tvAnswer4.setTextColor(getColor(R.color.white))
                                    } else {
                                        resetOption4()
                                    }
                                    binding.cvAnswer4.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                    binding.tvAnswer4.text =
                                        questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                    if (binding.tvAnswer4.text.toString().trim().length > 10 && !CommonUtility.isTablet(
                                            this
                                        )
                                    ) {
                                        binding.tvAnswer4.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                        )
                                    } else {
                                        binding.tvAnswer4.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Typed-answer questions hide all four rows, show the input refilled with any
                    // saved answerText, and are recorded as not multiple choice.
                    binding.llAns1.visibility = View.GONE
                    binding.llAns2.visibility = View.GONE
                    binding.llAns3.visibility = View.GONE
                    binding.llAns4.visibility = View.GONE
                    binding.inputAnswer.visibility = View.VISIBLE
                    binding.inputAnswer.setText(questionList!![checkCurrentQuestionIndex()].answerText)
                    questionList!![checkCurrentQuestionIndex()].ismcq = false
                }
                if (questionList?.isNotEmpty() == true) {
                    if (questionList!![checkCurrentQuestionIndex()].hint != null && questionList!![checkCurrentQuestionIndex()].hint?.isNotEmpty() == true && questionList!![checkCurrentQuestionIndex()].hint?.length ?: 0 > 0) {
                        binding.ivInfo.visibility = View.VISIBLE
                    } else binding.ivInfo.visibility = View.GONE
                }

            }
        }
    }

    /**
     * The four setIndex helpers give a row the solid highlight with white text, and the
     * resetOption helpers below restore the outlined background with coloured text.
     */
    private fun setIndexDSelected() {
        binding.llAns4.background = AppCompatResources.getDrawable(
            this, R.color.col_7222D1
        )
        binding.cvAnswer4.setTextColor(getColor(R.color.white))
        binding.tvAnswer4.setTextColor(getColor(R.color.white))
    }

    private fun setIndexCSelected() {
        binding.llAns3.background = AppCompatResources.getDrawable(
            this, R.color.col_7222D1
        )
        binding.cvAnswer3.setTextColor(getColor(R.color.white))
        binding.tvAnswer3.setTextColor(getColor(R.color.white))
    }

    private fun setIndexBSelected() {
        binding.llAns2.background = AppCompatResources.getDrawable(
            this, R.color.col_7222D1
        )
        binding.cvAnswer2.setTextColor(getColor(R.color.white))
        binding.tvAnswer2.setTextColor(getColor(R.color.white))
    }

    private fun setIndexASelected() {
        binding.llAns1.background = AppCompatResources.getDrawable(
            this, R.color.col_7222D1
        )
        binding.cvAnswer1.setTextColor(getColor(R.color.white))
        binding.tvAnswer1.setTextColor(getColor(R.color.white))
    }

    private fun resetOption4() {
        binding.llAns4.background = AppCompatResources.getDrawable(
            this, R.drawable.bg_purple_rect
        )
        binding.cvAnswer4.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer4.setTextColor(getColor(R.color.col_7222D1))
    }

    private fun resetOption3() {
        binding.llAns3.background = AppCompatResources.getDrawable(
            this, R.drawable.bg_purple_rect
        )
        binding.cvAnswer3.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer3.setTextColor(getColor(R.color.col_7222D1))
    }

    private fun resetOption2() {
        binding.llAns2.background = AppCompatResources.getDrawable(
            this, R.drawable.bg_purple_rect
        )
        binding.cvAnswer2.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer2.setTextColor(getColor(R.color.col_7222D1))
    }

    private fun resetOption1() {
        binding.llAns1.background = AppCompatResources.getDrawable(
            this, R.drawable.bg_purple_rect
        )
        binding.cvAnswer1.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer1.setTextColor(getColor(R.color.col_7222D1))
    }

    /**
     * Shown when the question load fails; the dialog cannot be cancelled, and its only button
     * dismisses it and finishes the activity.
     */
    private fun showAlertBox() {
        val builder = AlertDialog.Builder(this)
        with(builder) {
            setTitle(R.string.app_name)
            setMessage(R.string.data_error_message)
            setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        }
        builder.create().apply {
            setCancelable(false)

        }.show()
    }

    /**
     * Labels answers A to D by position. When an answer's text equals correctAnswer exactly, that
     * letter is written into the question's correctIndex; a later equal text overwrites an earlier
     * one, and no match leaves correctIndex unchanged. Entries past the fourth get no label.
     * Example: ["2", "4", "6", "8"] with correct answer "6" gives correctIndex "C".
     */
    private fun getAnswerList(
        ansArray: java.util.ArrayList<String>,
        tempQuestionList: List<Question>,
        index: Int,
        correctAnswer: String?
    ): List<Answer> {
        val ansList = arrayListOf<Answer>()
        for (k in ansArray.indices) {
            val ans = Answer()
            ans.anstext = ansArray[k]
            when (k) {
                0 -> {
                    if (ans.anstext == correctAnswer) {
                        tempQuestionList[index].correctIndex = "A"
                    }
                    ans.ansIndex = "A"
                }

                1 -> {
                    if (ans.anstext == correctAnswer) {
                        tempQuestionList[index].correctIndex = "B"
                    }
                    ans.ansIndex = "B"
                }

                2 -> {
                    if (ans.anstext == correctAnswer) {
                        tempQuestionList[index].correctIndex = "C"
                    }
                    ans.ansIndex = "C"
                }

                3 -> {
                    if (ans.anstext == correctAnswer) {
                        tempQuestionList[index].correctIndex = "D"
                    }
                    ans.ansIndex = "D"
                }
            }
            ansList.add(ans)
        }
        return ansList
    }

    /**
     * Accepts two response shapes. With status true, questionList is used as sent. Otherwise each
     * entry of questions is converted: the id and hint become strings, and answer is parsed as a
     * JSON array into labelled answers. The response is then given the built list, duration, game
     * id and play type. In both shapes the first batch starts the game and later batches are
     * appended.
     */
    private fun updateQuestions(testModel: ResponseModel) {
        if (testModel.status == true) {
            if (testModel.questionList != null && testModel.questionList!!.isNotEmpty()) {
                responseModel = testModel
                if (maxQuestions == null && questionList?.size == 0) {
                    gameStartDate = Calendar.getInstance().timeInMillis
                    initVarWithApiResponse(
                        testModel.questionList, testModel.maxQuestions, testModel.totalGametimeSecond
                    )
                } else questionList?.addAll(testModel.questionList!!)
            }
        } else {
            if (testModel.number_of_questions ?: 0 > 0) {
                val qList = testModel.questions
                val tempQuestionList = arrayListOf<Question>()
                for (i in qList.indices) {
                    tempQuestionList.add(Question())
                    tempQuestionList[i].questionText = qList[i].question
                    tempQuestionList[i].questionID = qList[i].question_id.toString()
                    tempQuestionList[i].question_image = qList[i].question_image
                    tempQuestionList[i].hint_image = qList[i].hint_image
                    tempQuestionList[i].hint = qList[i].hint.toString()
                    tempQuestionList[i].timeSeconds = qList[i].question_time
                    val ansArray = getCorrectAnsArray(qList[i].answer)
                    tempQuestionList[i].ansList = getAnswerList(
                        ansArray, tempQuestionList, i, qList[i].correct_answer
                    )
                }

                responseModel = testModel
                testModel.maxQuestions = tempQuestionList.size
                responseModel!!.questionList = tempQuestionList
                responseModel!!.totalGametimeSecond = testModel.duration
                responseModel!!.gameid = gameType?.gameid
                responseModel!!.playType = gameType?.playType
                if (maxQuestions == null && questionList!!.size == 0) {
                    gameStartDate = Calendar.getInstance().timeInMillis
                    initVarWithApiResponse(
                        tempQuestionList, qList.size, testModel.duration
                    )
                } else questionList?.addAll(tempQuestionList)
            }
        }
    }

    /**
     * Parses the text as a JSON array and returns each element's string form; for example, ["1",
     * 2] gives "1" and "2". Text that is not a JSON array makes JSONArray throw JSONException.
     */
    private fun getCorrectAnsArray(correctAnswer: String?): java.util.ArrayList<String> {
        val ansArray = java.util.ArrayList<String>()
        val jsonArray = JSONArray(correctAnswer)
        for (k in 0 until jsonArray.length()) {
            ansArray.add(jsonArray.get(k).toString())
        }
        return ansArray
    }

    /**
     * Requests questions only while connected; otherwise nothing is requested and no progress is
     * shown.
     */
    private fun callToGetQuestions() {
        if (isConnected()) {
            showProgress()
            callToGetQuestionsWithoutProgress()
        }
    }

    private fun callToGetQuestionsWithoutProgress() {
        // Nothing is requested once isSubmitApiCalled is true. Contest quizzes take the level from
        // the selected grade and use game mode 2, while other games use the game type's grade and
        // play type. A missing duration is sent as "0".
        if (!isSubmitApiCalled) {
            val requestModel = RequestModel()
            requestModel.apply {
                userid = SharedPreferenceManager.getUserId(this@PlayJeeGameActivity)
                gameid = this@PlayJeeGameActivity.gameType?.gameid
                val level =
                    if (isItForContestQuiz == true) CommonUtility.getSelectedGradeData()?.levelID else this@PlayJeeGameActivity.gameType?.gradeId
                difficultyLevel = level
                numWords = this@PlayJeeGameActivity.numWords
                gameMode = if (isItForContestQuiz == true) 2 else this@PlayJeeGameActivity.gameType?.playType
                gameduration = this@PlayJeeGameActivity.gameType?.gameduration ?: "0"
            }
            playGameViewModel.callToGetQuestions(requestModel)
        }
    }

    /**
     * Swaps the speaker icon for the animated GIF; onDone in the utterance listener puts the
     * static drawable back.
     */
    private fun playTextGif() {
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_text_to_speech)
            .into((binding.icTextToSpeech as ImageView))
    }

    /**
     * Chooses the speech locale from the game's language, compared case-insensitively against the
     * Hindi and Telugu string resources; anything else, including a missing language, gets US
     * English. If the engine fails to start, only a log line is written.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            var languageCode: Locale = if (gameType?.contentInfo?.language?.uppercase() == getString(
                    R.string.hindi
                ).uppercase()
            ) {
                Locale("hi", "IN")
            } else if (gameType?.contentInfo?.language?.uppercase() == getString(R.string.telugu).uppercase()) {
                Locale("te", "IN")
            } else {
                Locale.US
            }

            textToSpeech?.language = languageCode

        } else {
            Log.e("TTS", "Initialization failed")
        }
    }

    /**
     * Replaced each time the submit button is tapped.
     */
    var remainingTimeDialog: JeeResumeOrSubmitDialog? = null
    override fun onPositiveActionClick() {
        timer?.cancel()
        callToSubmitAnswers()
    }

    override fun onNegativeActionClick() {
    }

    override fun onSaveAndExitActionClick() {
    }

    override fun onCallBack() {
    }

    /**
     * Inflates the custom toast layout and picks an image by type. Types 1 (correct) and 2
     * (incorrect) show the toast and start ToastCountDownTimer; type 0 only sets the skip image
     * without showing anything, and any other value does nothing.
     */
    fun showCustomToast(type: Int) {
        val layout =
            layoutInflater.inflate(R.layout.custom_toast, findViewById(R.id.relativeLayout1))
        val imageView: ImageView = layout.findViewById(R.id.imageView1)
        val toast: Toast = Toast(this)
        toast.apply {
            view = layout
            duration = Toast.LENGTH_SHORT
        }

        val toastCountDown = ToastCountDownTimer(toast)

        when (type) {
            0 -> {//skip game
                imageView.setImageResource(R.drawable.skip_button)
            }

            1 -> {//correct ans
                imageView.setImageResource(R.drawable.correct_ans)
                toast.show()
                toastCountDown.start()
            }

            2 -> {//incorrect ans
                imageView.setImageResource(R.drawable.incorrect)
                toast.show()
                toastCountDown.start()
            }
        }
    }


    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. On RESULT_OK it jumps to the returned position, or 0 if the extra is missing, then
     * redraws, scrolls to the top and syncs the subject tab.
     */
    private val activityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val value = result.data?.getIntExtra("position", 0)
            if (value != null) {
                currentQuestionIndex = value
                updateQuestionData()
                binding.scrollView.fullScroll(View.FOCUS_UP)
                setSubjectTab()
            }
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    /**
     * Replaces the default back action with a three-choice exit dialog that is given this activity
     * as its last argument.
     */
    override fun onBackPressed() {
        val builder = CustomDialogLikeIOSFor3Action(this)
        val title = "Exit"
        val msg = "Do you want to save & exit?"
        val positiveButtonText = "Submit & Exit"
        val negativeButtonText = "NO"
        builder.showCustomDialogLikeIOS(
            title, msg,
            "",
            positiveButtonText,
            negativeButtonText,
            true,
            null,
            false,
            true,
            this
        )
    }
}
