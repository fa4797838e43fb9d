/*
 * Runs a timed mock exam screen. It requests a question set through PlayGameViewModel and shows
 * one question at a time, either as lettered options or as a free-text box. Each answer and its
 * status flags are recorded on the Question objects in questionList; at the end everything is
 * submitted and NeetScoreResultActivity opens. Loading runs from callToGetQuestions to the
 * response LiveData, then handleResponse and updateQuestions, and, for the first batch only,
 * initVarWithApiResponse, which starts the per-question second ticker and draws the first
 * question. Navigation buttons and subject tabs follow one order: credit the seconds of the
 * question being left, move currentQuestionIndex, redraw with updateQuestionData, and zero
 * questionTimeSpend. Submission runs from callToSubmitAnswers through getRequest to the
 * neetResponse LiveData and handleSaveResponse; a three-hour countdown starts on creation, and
 * text-to-speech can read the current question aloud.
 */
package com.quavofen.jumbleword.views.activities

import android.annotation.SuppressLint
import android.content.DialogInterface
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityPlayNeetGameBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Answer
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.JeeData
import com.quavofen.jumbleword.models.JeeRequest
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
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
 * The activity is its own listener for the dialogs it opens, for timeout dialogs and for the
 * text-to-speech engine's init callback, so those callbacks arrive in the overrides at the end of
 * the class.
 */
class PlayNeetGameActivity : BaseActivity(), DialogActionListener, CallBackListener,
    TimeoutCallbackListener, TextToSpeech.OnInitListener {

    /**
     * Assigned in onCreate before any other view work; touching it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: ActivityPlayNeetGameBinding
    /**
     * Stays 0 until the first question batch arrives, when updateQuestions stores the epoch
     * milliseconds; getRequest sends it as a string.
     */
    private var gameStartDate: Long? = 0

    /**
     * Created in onCreate; onDestroy checks isInitialized so a destroy before creation does not
     * throw.
     */
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Read from the "gameType" intent extra; when absent it stays null and every gameType?. read
     * (game id, grade, play type, language) yields null.
     */
    private var gameType: GameType? = null
    private var sheetInputType: String? = null
    /**
     * Sent unchanged as the numWords field of every question request.
     */
    private var numWords = "100"
    /**
     * Letter (ansIndex) of the option currently chosen on screen, "" when none; goToNextQuestion
     * copies it onto the current question for option-style answers.
     */
    private var userSelectedIndex: String = ""
    /**
     * Null until the first batch is applied; updateQuestions uses null, together with an empty
     * questionList, to tell the first batch from later ones.
     */
    private var maxQuestions: Int? = null
    /**
     * Epoch milliseconds at which the current question was shown; updateNewQuestionData uses it
     * only when the question has no recorded seconds yet.
     */
    private var questionStartTime: Long = 0
    /**
     * Created empty in onCreate and only ever appended to, so the many !! reads after onCreate
     * rely on it never being set back to null.
     */
    var questionList: ArrayList<Question>? = null
    /**
     * Last question response kept so it can be passed to the result screen in setSaveResponse.
     */
    var responseModel: ResponseModel? = null
    /**
     * The whole-exam countdown started in setTimer; cancelled on submit and in onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * Self-reposting one-second ticker that increments questionTimeSpend; removed from handler in
     * onDestroy.
     */
    private var runnable: Runnable? = null
    /**
     * Zero-based position of the shown question; subject tabs can set it past the end of a short
     * list, which is why checkCurrentQuestionIndex and updateQuestionData both range-check it.
     */
    private var currentQuestionIndex = 0
    /**
     * Zeroed by resetTimer and added into totalGameTimeSecondUserPlay each time goToNextQuestion
     * runs.
     */
    private var counter = 0
    private var totalGameTimeSecondUserPlay = 0

    /**
     * Seconds counted by the ticker since the last navigation; updatePerQuestionTimeSpend adds it
     * to the current question and each navigation handler then sets it back to 0.
     */
    internal var questionTimeSpend: Int = 0
    /**
     * Position 0 to 3 of the chosen option, or -1 after resetAnswers.
     */
    private var currentAnsIndex: Int? = -1
    /**
     * While true, callToGetQuestionsWithoutProgress sends no request.
     */
    private var isSubmitApiCalled = false
    /**
     * Bound to the looper of the thread that constructs the activity; the per-second ticker is
     * posted here.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Copied as a string into total_time_spend of the result data in setSaveResponse.
     */
    internal var totalTimeSpendInSeconds = 0
    /**
     * Kept in a field so the dialog opened by the submit button stays reachable after showDialog.
     */
    var remainingTimeDialog: JeeResumeOrSubmitDialog? = null
    /**
     * 0 until the first read-aloud tap; each tap increments it and uses it as the utterance id, so
     * onDone can match the latest utterance.
     */
    private var uniqueUtteranceId: Int = 0
    /**
     * Text size in pixels read from tvAnswer1 before any option is resized; updateQuestionData
     * restores it for short option texts.
     */
    private var defaultAnswerTextSize = 0f

    /**
     * Created on first access, which is setUpViewModels in onCreate; the factory instance supplies
     * its dependencies and the ViewModel is scoped to this activity.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }
    /**
     * Switches the request's level source and game mode in callToGetQuestionsWithoutProgress, and
     * which play counter endGame increments.
     */
    private var isItForContestQuiz: Boolean? = false

    /**
     * Registered as a field initializer because the result launcher must exist before the activity
     * starts; it receives the question position chosen on PlayNeetInstructionActivity.
     */
    private val activityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing "position" extra yields 0, so the screen jumps to the first question.
                result.data?.getIntExtra(
                    "position", 0
                )
                    ?.let { position ->
                        currentQuestionIndex = position
                        // Redraws the chosen question, scrolls back to the top and re-highlights
                        // the subject tile that covers the new index.
                        updateQuestionData()
                        binding.scrollView.fullScroll(View.FOCUS_UP)
                        setSubjectTab()
                    }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayNeetGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before any question is drawn, because updateQuestionData may shrink option text and
        // needs the original size to restore it.
        defaultAnswerTextSize = binding.tvAnswer1.textSize
        // Observers go on before the first request so the questions response flows into
        // handleResponse.
        setUpViewModels()
        setOnClickListener()
        // Must be an empty list before the first response: updateQuestions treats size 0 as the
        // signal to initialize rather than append.
        questionList = ArrayList()
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("gameType")) {
                // getSerializable returns the stored object cast to GameType; without the key
                // gameType remains null.
                gameType = intent.extras!!.getSerializable("gameType") as GameType?
            }
        }
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("isItForContestQuiz")) {
                // Only read when the key exists; otherwise the field keeps its false default.
                isItForContestQuiz = intent.extras?.getBoolean("isItForContestQuiz")
            }
        }
        if (intent != null && intent.extras != null) {
            intent.extras!!.containsKey("contestData")
        }
        // Sends the question request only when connected; otherwise the screen stays without
        // questions.
        callToGetQuestions()

        binding.inputAnswer.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Whitespace-only text counts as empty, so typing spaces keeps the save buttons in
                // their gray and brown idle colors.
                if (!p0?.trim().isNullOrEmpty()) {
                    updateButtonSaveNextAndAnsweredMarkedForReview(true)
                    return
                }
                updateButtonSaveNextAndAnsweredMarkedForReview(false)
            }

            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Engine setup is asynchronous; onInit runs later and picks the speech language.
        textToSpeech = TextToSpeech(this, this)
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            // onDone is delivered off the main thread, so restoring the static icon (replacing the
            // animated one from playTextGif) is posted with runOnUiThread.
            override fun onDone(utteranceId: String) {
                if (utteranceId == uniqueUtteranceId.toString()) {
                    println("Speech completed")
                }
                runOnUiThread {
                    binding.icTextToSpeech.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@PlayNeetGameActivity,
                            R.drawable.ic_text_to_voice
                        )
                    )
                }
            }

            override fun onError(utteranceId: String?) {}

            override fun onStart(utteranceId: String) {}

            override fun onStop(utteranceId: String, interrupted: Boolean) {}
        })

        binding.tvSubjects.text = getString(R.string.mock_neet)
        // The three-hour countdown starts here, before questions have arrived, so load time counts
        // against the exam.
        setTimer()
        // Physics is highlighted first because the first question shown is index 0.
        updateSubjectTile(binding.subjectPhysics)
        // Submission results come on neetResponse, separate from the questions LiveData handled by
        // handleResponse.
        playGameViewModel.neetResponse.observe(this) {
            handleSaveResponse(it)
        }
    }

    /**
     * Handles the submission result. LOADING and IDLE do nothing; every other status hides the
     * progress indicator first.
     */
    private fun handleSaveResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                it.data?.let {
                    // A non-blank errorcode other than "0" wins over success: its message is shown
                    // and no result screen opens. For example errorcode "0" with success "true"
                    // goes on to setSaveResponse.
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else if (it.success == "true") {
                        setSaveResponse(it.data)
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                // The dialog receives this activity as its TimeoutCallbackListener, whose
                // onTimeout here takes no action.
                CommonTimeOutDialog(this).showDialog(
                    getString(R.string.time_out_message), this@PlayNeetGameActivity
                )
            }
            Status.IDLE -> {}
        }
    }

    /**
     * Stamps the total time onto the server data, forwards it with responseModel to the result
     * screen, and finishes so back navigation cannot return to the exam.
     */
    private fun setSaveResponse(data: JeeData?) {

        // A null data skips the stamp but the result screen is still opened with a null "data"
        // extra.
        data?.total_time_spend = totalTimeSpendInSeconds.toString()

        val intent = Intent(this@PlayNeetGameActivity, NeetScoreResultActivity::class.java)
        intent.putExtra("data", data as Serializable?)
        intent.putExtra("responseModel", responseModel as Serializable?)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        finish()
    }

    override fun onDestroy() {
        // Cancels the countdown and unposts the ticker so neither keeps running against a
        // destroyed activity.
        if (timer != null) {
            timer!!.cancel()
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }
        // Releases the speech engine; the isInitialized check covers a destroy that happens before
        // the engine field is assigned.
        if (::textToSpeech.isInitialized) textToSpeech.shutdown()

        super.onDestroy()
    }

    private fun setTimer() {
        // 10,800,000 ms is 10,800 seconds, that is three hours; the timer gets this activity as
        // its callback target.
        timer = GameCountDownTimer(10800000L, this@PlayNeetGameActivity)
        timer!!.start()
    }

    /**
     * Posts the first tick one second from now; each tick then reposts whatever runnable the field
     * holds, so the chain continues until onDestroy removes it.
     */
    private fun countSecondSpendTimer() {
        // Counts the seconds spent on the current question, re-posting itself every second
        runnable = Runnable {
            ++questionTimeSpend

            runnable?.let {
                handler.postDelayed(it, 1000L)
            }
        }
        runnable?.let {
            handler.postDelayed(it, 1000L)
        }
    }


    /**
     * Wires every button once from onCreate; all handlers read questionList and the current index
     * at click time.
     */
    private fun setOnClickListener() {
        binding.ivInfo.setOnClickListener {
            ReadMoreDialog(this).apply {
                // The info icon is only visible for questions with a hint, so this opens the
                // read-more dialog for the current question.
                showDialog(questionList!![checkCurrentQuestionIndex()], "info")
                hideTimer()
            }
        }

        binding.submit.setOnClickListener {
            // The dialog gets the full question list and a RemainingTimeSubmitListener bound to
            // this activity.
            remainingTimeDialog = JeeResumeOrSubmitDialog(
                this@PlayNeetGameActivity, questionList, RemainingTimeSubmitListener(this)
            )
            remainingTimeDialog?.showDialog()
        }

        // Subject tabs jump to fixed starting indices 0, 45, 90 and 135, matching the 45-question
        // blocks used by setSubjectTab.
        binding.subjectPhysics.setOnClickListener {
            // Time is credited before the index changes; swapping these two steps would charge the
            // seconds to the question being jumped to.
            updatePerQuestionTimeSpend()
            currentQuestionIndex = 0
            updateQuestionData()
            updateSubjectTile(binding.subjectPhysics)
            questionTimeSpend = 0
        }

        binding.reviewButton.setOnClickListener {
            // Passes the whole list so the instruction screen can show every question's state; the
            // chosen position comes back through activityForResult.
            val intent = Intent(this@PlayNeetGameActivity, PlayNeetInstructionActivity::class.java)
            intent.putExtra("gameData", questionList as Serializable?)
            activityForResult.launch(intent)
        }

        binding.subjectChemistry.setOnClickListener {
            updatePerQuestionTimeSpend()
            currentQuestionIndex = 45
            updateQuestionData()
            updateSubjectTile(binding.subjectChemistry)
            questionTimeSpend = 0
        }

        binding.subjectZoology.setOnClickListener {
            updatePerQuestionTimeSpend()
            // With fewer than 91 questions this index is past the end, so updateQuestionData
            // leaves the current view in place and checkCurrentQuestionIndex maps later reads to
            // question 0.
            currentQuestionIndex = 90
            updateQuestionData()
            updateSubjectTile(binding.subjectZoology)
            questionTimeSpend = 0
        }

        binding.subjectBotany.setOnClickListener {
            updatePerQuestionTimeSpend()
            currentQuestionIndex = 135
            updateQuestionData()
            updateSubjectTile(binding.subjectBotany)
            questionTimeSpend = 0
        }


        binding.bttnPreviousQuestion.setOnClickListener {
            // At the first question the tap does nothing, so the index never goes negative.
            if (currentQuestionIndex > 0) {
                updatePerQuestionTimeSpend()
                --currentQuestionIndex
                updateQuestionData()
                questionTimeSpend = 0
            }
        }


        // Marks the current question for later review and unanswered, clears both the stored and
        // on-screen selection, then advances.
        binding.bttnReviewLater.setOnClickListener {
            questionList?.let {
                if (it.isNotEmpty()) {
                    updatePerQuestionTimeSpend()
                    questionList!![checkCurrentQuestionIndex()].userSelectedIndex = ""
                    userSelectedIndex = ""
                    questionList!![checkCurrentQuestionIndex()].isReviewLater =
                        true
                    questionList!![checkCurrentQuestionIndex()].isNotAnswered =
                        true
                }
            }
            // Runs even when the list is empty; goToNextQuestion then reads questionList!! through
            // updateNewQuestionData.
            goToNextQuestion()
            questionTimeSpend = 0
        }

        // Only clears the screen and userSelectedIndex; the letter already stored on the question
        // stays until goToNextQuestion or an option tap overwrites it.
        binding.bttnClearAnswers.setOnClickListener {
            resetAnswers()
        }

        binding.bttnSaveNext.setOnClickListener {
            // Nothing happens unless an option is checked, text is typed, or the question already
            // has a stored letter.
            if (checkIfAnswerAdded()) {
                updatePerQuestionTimeSpend()
                questionList?.let {
                    if (it.isNotEmpty()) {
                        // For an option question the input is hidden and empty, so answerText
                        // becomes ""; the chosen letter is stored by goToNextQuestion instead.
                        it[checkCurrentQuestionIndex()].answerText =
                            "${binding.inputAnswer.text}".trim()
                        it[checkCurrentQuestionIndex()].isAnswered = true
                    }
                }
                goToNextQuestion()
                questionTimeSpend = 0
            }
        }

        // Same as save-and-next except the question is flagged isAnsweredAndMarkedForReview
        // instead of isAnswered.
        binding.bttnAnsweredMarkedForReview.setOnClickListener {
            if (checkIfAnswerAdded()) {
                updatePerQuestionTimeSpend()
                questionList?.let {
                    if (it.isNotEmpty()) {
                        it[checkCurrentQuestionIndex()].answerText =
                            "${binding.inputAnswer.text}".trim()
                        it[checkCurrentQuestionIndex()].isAnsweredAndMarkedForReview = true
                    }
                }
                goToNextQuestion()
                questionTimeSpend = 0
            }
        }

        // Plays the click sound, marks the question skipped and unanswered with no stored letter,
        // then advances.
        binding.btnSkip.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            questionList?.let {
                if (it.isNotEmpty()) {
                    updatePerQuestionTimeSpend()
                    questionList!![checkCurrentQuestionIndex()].userSelectedIndex = ""
                    userSelectedIndex = ""
                    questionList!![checkCurrentQuestionIndex()].isSkipped = true
                    questionList!![checkCurrentQuestionIndex()].isNotAnswered = true
                }
            }
            goToNextQuestion()
            questionTimeSpend = 0
        }
        binding.llAns1.setOnClickListener {
            // Clearing the stored letter first stops updateQuestionData from re-applying the old
            // highlight when it redraws below.
            questionList!![checkCurrentQuestionIndex()].userSelectedIndex = ""
            // Buttons turn active now; if the tap deselects, resetAnswers below turns them back to
            // idle.
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()

                when {
                    // Tapping an already checked option acts as a toggle and clears every
                    // selection.
                    binding.cvAnswer1.isChecked -> {
                        resetAnswers()
                    }

                    else -> {
                        binding.cvAnswer1.isChecked = true
                        binding.cvAnswer2.isChecked = false
                        binding.cvAnswer3.isChecked = false
                        binding.cvAnswer4.isChecked = false
                        // Stores the option's own letter, falling back to "" when the option has
                        // none.
                        userSelectedIndex =
                            questionList!![checkCurrentQuestionIndex()].ansList!![0].ansIndex ?: ""
                        currentAnsIndex = 0
                    }
                }

                // Redraw applies the filled highlight to whichever option is now checked.
                updateQuestionData()

            }

        }

        binding.llAns2.setOnClickListener {
            questionList!![checkCurrentQuestionIndex()].userSelectedIndex = ""
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()

                when {
                    binding.cvAnswer2.isChecked -> {
                        resetAnswers()
                    }

                    else -> {
                        binding.cvAnswer1.isChecked = false
                        binding.cvAnswer2.isChecked = true
                        binding.cvAnswer3.isChecked = false
                        binding.cvAnswer4.isChecked = false
                        userSelectedIndex =
                            questionList!![checkCurrentQuestionIndex()].ansList!![1].ansIndex ?: ""
                        currentAnsIndex = 1
                    }
                }

                updateQuestionData()
            }
        }

        binding.llAns3.setOnClickListener {
            questionList!![checkCurrentQuestionIndex()].userSelectedIndex = ""
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            if (checkForData()) {
                JumbleScapesApplication.playButtonSound()

                when {
                    binding.cvAnswer3.isChecked -> {
                        resetAnswers()
                    }

                    else -> {
                        binding.cvAnswer1.isChecked = false
                        binding.cvAnswer2.isChecked = false
                        binding.cvAnswer3.isChecked = true
                        binding.cvAnswer4.isChecked = false
                        userSelectedIndex =
                            questionList!![checkCurrentQuestionIndex()].ansList!![2].ansIndex ?: ""
                        currentAnsIndex = 2
                    }
                }

                updateQuestionData()
            }
        }

        binding.llAns4.setOnClickListener {
            questionList!![checkCurrentQuestionIndex()].userSelectedIndex = ""
            updateButtonSaveNextAndAnsweredMarkedForReview(true)

            if (questionList?.isNotEmpty() == true) {
                // The fourth row only responds when the question actually has four or more
                // options; otherwise the tap only clears the stored letter and activates the
                // buttons.
                if (questionList!![checkCurrentQuestionIndex()].ansList!!.size > 3) {
                    if (checkForData()) {
                        JumbleScapesApplication.playButtonSound()

                        when {
                            binding.cvAnswer4.isChecked -> {
                                resetAnswers()
                            }

                            else -> {
                                binding.cvAnswer1.isChecked = false
                                binding.cvAnswer2.isChecked = false
                                binding.cvAnswer3.isChecked = false
                                binding.cvAnswer4.isChecked = true
                                userSelectedIndex =
                                    questionList!![checkCurrentQuestionIndex()].ansList!![3].ansIndex ?: ""
                                currentAnsIndex = 3
                            }
                        }

                        updateQuestionData()
                    }
                }
            } else {
                CommonUtility.showShortToast("No question found.")
            }
        }

        binding.icTextToSpeech.setOnClickListener {
            // The hint about enabling a voice shows only on the first tap, and only when the game
            // language is not English, compared case-insensitively.
            if (uniqueUtteranceId == 0) {
                if (gameType?.contentInfo?.language?.uppercase(Locale.ROOT) != "English".uppercase(
                        Locale.ROOT
                    )
                ) {
                    CommonUtility.snackBar(
                        this,
                        binding.icTextToSpeech.rootView,
                        "If your text to speech is not working, enable voice in your preferred language, Go to Settings -> Language -> Text to Speech, and choose Google TTS"
                    )
                }
            }
            // Incrementing before speaking gives each tap a new id, so onDone can tell the latest
            // utterance from earlier ones.
            val utteranceId = (++uniqueUtteranceId).toString()
            val params = Bundle()
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
            // QUEUE_FLUSH drops anything still being spoken; the text read includes the "Q.n: "
            // prefix shown in tvQuestion.
            textToSpeech.speak(
                (binding.tvQuestion.text.toString().trim()),
                TextToSpeech.QUEUE_FLUSH,
                params,
                utteranceId
            )
            // The animated icon stays until the engine reports onDone.
            playTextGif()
        }

    }


    /**
     * Adds the running per-question seconds to the current question.
     */
    internal fun updatePerQuestionTimeSpend() {
        // Empty or null list means there is no question to credit.
        if (questionList.isNullOrEmpty()) return
        // A question with no seconds yet counts as 0; for example 12 recorded plus 30 running
        // gives 42.
        questionList!![checkCurrentQuestionIndex()].timeSpendSecond =
            (questionList!![checkCurrentQuestionIndex()].timeSpendSecond ?: 0) + questionTimeSpend
    }

    /**
     * True paints save-and-next green and the review variant olive; false restores gray and brown.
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
     * True when any option box is checked or the input has non-blank text; otherwise it falls back
     * to the letter stored on the current question, and a null list gives false.
     */
    private fun checkIfAnswerAdded(): Boolean {
        return if (!binding.cvAnswer1.isChecked && !binding.cvAnswer2.isChecked && !binding.cvAnswer3.isChecked && !binding.cvAnswer4.isChecked && binding.inputAnswer.text.toString()
                .trim().isEmpty()
        ) {
            questionList?.let {
                // This fallback matters on revisits: the redraw highlights a stored A, B or C by
                // colour without checking its box, so only the stored letter shows an answer
                // exists.
                if (questionList!![checkCurrentQuestionIndex()].userSelectedIndex.isNullOrEmpty())
                    false
                else true
            } ?: false
        } else true
    }

    private fun checkForData(): Boolean {
        // True only for a non-null list with at least one question.
        return questionList != null && questionList!!.size > 0
    }

    /**
     * Scrolls up, saves what was entered on the current question, then hands off to
     * updateNewQuestionData, which moves to the next question after a short delay.
     */
    private fun goToNextQuestion() {
        binding.scrollView.fullScroll(View.FOCUS_UP)

        if (binding.inputAnswer.text.toString().trim().isNotEmpty()) {
            val text = binding.inputAnswer.text.toString().trim()
            questionList?.let {
                val correctLetter: String? =
                    questionList?.get(checkCurrentQuestionIndex())?.correctIndex
                questionList?.get(checkCurrentQuestionIndex())?.ansList?.forEach {
                    if (it.ansIndex == correctLetter &&
                        !it.anstext.isNullOrEmpty()
                    ) {
                        val correctAnswer = it.anstext!!
                    }
                }

            }

            // Clears typed text so the next question starts with an empty input box.
            binding.inputAnswer.setText("")
        } else {
            questionList?.let {
                if (it.isNotEmpty()) {
                    // Option answers are saved here, so userSelectedIndex must still hold the
                    // choice; resetAnswers only clears it later, inside the delayed step.
                    questionList!![checkCurrentQuestionIndex()].userSelectedIndex =
                        userSelectedIndex
                }
            }
        }

        totalGameTimeSecondUserPlay += counter
        updateNewQuestionData()
    }

    /**
     * Highlights the given tile in the light shade and the other three in the dark shade; a view
     * that is none of the four changes nothing.
     */
    private fun updateSubjectTile(view: View) {
        when (view) {
            binding.subjectPhysics -> {
                binding.subjectPhysics.setBackgroundColor(getColor(R.color.col_b281f2))
                binding.subjectChemistry.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectZoology.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectBotany.setBackgroundColor(getColor(R.color.col_7222D1))
            }

            binding.subjectChemistry -> {
                binding.subjectPhysics.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectChemistry.setBackgroundColor(getColor(R.color.col_b281f2))
                binding.subjectZoology.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectBotany.setBackgroundColor(getColor(R.color.col_7222D1))
            }

            binding.subjectZoology -> {
                binding.subjectChemistry.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectPhysics.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectZoology.setBackgroundColor(getColor(R.color.col_b281f2))
                binding.subjectBotany.setBackgroundColor(getColor(R.color.col_7222D1))
            }

            binding.subjectBotany -> {
                binding.subjectChemistry.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectPhysics.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectZoology.setBackgroundColor(getColor(R.color.col_7222D1))
                binding.subjectBotany.setBackgroundColor(getColor(R.color.col_b281f2))
            }
        }

    }


    /**
     * Only the questions LiveData is observed here; the submission LiveData is observed at the end
     * of onCreate.
     */
    private fun setUpViewModels() {
        playGameViewModel.response.observe(this) {
            handleResponse(it)
        }

    }

    /**
     * Questions load when status is true or when number_of_questions is above 0. An error status
     * hides the progress indicator and shows the data error alert.
     */
    private fun handleResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                it.data?.let {
                    // Same error rule as submission: a non-blank errorcode other than "0" shows
                    // the message and loads nothing.
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else if (it.status == true) {
                        updateQuestions(it)
                    } else if (it.number_of_questions != null && it.number_of_questions!! > 0) {
                        updateQuestions(it)
                    }
                }
            }
            Status.ERROR -> {
                // A load failure shows a blocking alert whose only button closes the screen.
                hideProgress()
                showAlertBox()
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this).showDialog(
                    getString(R.string.time_out_message), this@PlayNeetGameActivity
                )
            }
            Status.IDLE -> {}
        }
    }

    /**
     * Applied once, for the first batch: stores the batch size limit, copies the total game time
     * into gameType, appends the questions, starts the question clock and the second ticker, and
     * draws the first question.
     */
    private fun initVarWithApiResponse(
        tempList: List<Question>?, maxQuestions: Int?, totalGametimeSecond: Long?
    ) {
        this.maxQuestions = maxQuestions
        gameType?.totalGametimeSecond = totalGametimeSecond
        // Appends rather than replaces, so any questions already in the list are kept.
        questionList?.let { tempList?.let { it1 -> it.addAll(it1) } }
        questionStartTime = Calendar.getInstance().timeInMillis
        // Called only from this first-batch path; a second call would start another ticker chain.
        countSecondSpendTimer()
        updateQuestionData()
        resetTimer()

    }

    /**
     * Builds the submission: user, game id, start and end times as epoch-millisecond strings, and
     * a trimmed copy of every question, serialized with Gson into completeData.
     */
    private fun getRequest(): JeeRequest {
        val jeeRequest = JeeRequest()
        val requestModel = RequestModel()

        requestModel.apply {
            username = SharedPreferenceManager.getUserId(this@PlayNeetGameActivity)
            gameId = this@PlayNeetGameActivity.gameType?.gameid
            gameStartDate = "${this@PlayNeetGameActivity.gameStartDate}"
            // End date and timestamp are read separately, so they can differ by a few
            // milliseconds.
            gameEndDate = "" + Calendar.getInstance().timeInMillis
            timestamp = "" + Calendar.getInstance().timeInMillis
            levelID = "0"
        }

        val tempQuestionList: MutableList<Question> = ArrayList()
        // Only status flags, answer text, subject, ids and seconds are copied; question text,
        // images and options are not sent.
        for (i in 0 until questionList!!.size) {
            val tempQuestion = Question()
            // Null flags are sent as false so the server always receives booleans.
            tempQuestion.isAnswered = questionList!![i].isAnswered ?: false
            tempQuestion.isSkipped = questionList!![i].isSkipped ?: false
            tempQuestion.isNotAnswered = questionList!![i].isNotAnswered ?: false
            tempQuestion.isAnsweredAndMarkedForReview =
                questionList!![i].isAnsweredAndMarkedForReview ?: false
            tempQuestion.answerText = questionList!![i].answerText
            tempQuestion.subject = questionList!![i].subject
            tempQuestion.isReviewLater = questionList!![i].isReviewLater ?: false
            tempQuestion.ismcq = questionList!![i].ismcq ?: false
            tempQuestion.isVisited = questionList!![i].isVisited ?: false

            // With sheetInputType "0", the text of the correct option is compared
            // case-insensitively with the stored selection.
            if (sheetInputType == "0") {
                val correctLetter: String? = questionList?.get(i)?.correctIndex
                var correctAnswer = ""
                questionList?.get(i)?.ansList?.forEach {
                    if (it.ansIndex == correctLetter &&
                        !it.anstext.isNullOrEmpty()
                    ) {
                        correctAnswer = it.anstext!!
                    }
                }
                tempQuestion.correctStatus = correctAnswer.uppercase(Locale.ROOT) ==
                        questionList!![i].userSelectedIndex?.uppercase(
                    Locale.ROOT
                )
            } else {
                // Otherwise letters are compared exactly: correctIndex "B" and a stored "B" give
                // true, while "b" would give false.
                tempQuestion.correctStatus = questionList!![i].correctIndex ==
                        questionList!![i].userSelectedIndex
            }
            // The question's id goes out under the wordID field name.
            tempQuestion.wordID = questionList!![i].questionID
            tempQuestion.timeSpendSecond = questionList!![i].timeSpendSecond ?: 0
            tempQuestionList.add(tempQuestion)
        }

        requestModel.wordList = tempQuestionList
        requestModel.numberAttempts = 0
        requestModel.answerText = ""
        requestModel.wordList = tempQuestionList
        // The whole request model travels as one JSON string inside JeeRequest.
        jeeRequest.completeData = Gson().toJson(requestModel)
        return jeeRequest
    }

    /**
     * Returns the first option whose letter matches correctIndex exactly, case-sensitive; an empty
     * or null list, or no match, gives null.
     */
    private fun getCorrectAnswer(ansList: List<Answer>?, correctIndex: String?): Answer? {
        if (ansList != null && ansList.isNotEmpty()) {
            for (i in ansList.indices) {
                if (ansList[i].ansIndex != null && ansList[i].ansIndex.equals(
                        correctIndex, ignoreCase = false
                    )
                ) {
                    return ansList[i]
                }
            }
        }
        return null
    }

    internal fun callToSubmitAnswers() {
        // Stops the countdown before building the request so no further ticks occur during
        // submission.
        if (timer != null) timer!!.cancel()
        val jeeRequest = getRequest()
        // The request is built even offline but sent only when connected; the result arrives
        // through neetResponse.
        if (isConnected()) {
            showProgress()
            playGameViewModel.callToSaveNEETQuestions(jeeRequest)
        }
    }

    /**
     * Any index at or past the list size maps to 0; for example index 135 with 100 questions reads
     * question 0.
     */
    internal fun checkCurrentQuestionIndex(): Int {
        return if (currentQuestionIndex < (questionList?.size ?: 0)) {
            currentQuestionIndex
        } else {
            0
        }
    }

    /**
     * Updates local play counters, only for users not yet marked as rated and only for play type
     * 2, then always submits.
     */
    internal fun endGame() {
        timer?.cancel()
        if (SharedPreferenceManager.istRated(applicationContext) == false) {
            if (gameType != null && gameType!!.playType != null && gameType!!.playType == 2) {
                // A multiplayer game outside a contest increments the multiplayer count; every
                // other play-type-2 game increments the normal test count.
                if (gameType!!.isMultiplayer != null && gameType!!.isMultiplayer == 1 && isItForContestQuiz == false) {
                    val multiPlayerCount =
                        SharedPreferenceManager.getMultiplayerCount(applicationContext)
                    SharedPreferenceManager.setMultiplayerCount(
                        applicationContext, multiPlayerCount?.plus(1) ?: 0
                    )
                    Log.e(
                        "multiPlayerCount",
                        "" + SharedPreferenceManager.getMultiplayerCount(applicationContext)
                    )
                } else {
                    val singlePlayerCount =
                        SharedPreferenceManager.getNormalTestCount(applicationContext)
                    SharedPreferenceManager.setNormalTestCount(
                        applicationContext, singlePlayerCount?.plus(1) ?: 0
                    )
                    Log.e(
                        "singlePlayerCount",
                        "" + SharedPreferenceManager.getNormalTestCount(applicationContext)
                    )
                }
            }
        }
        // Submission happens whether or not a counter was updated.
        callToSubmitAnswers()
    }


    private fun resetTimer() {
        counter = 0
    }

    /**
     * Unchecks all four options, clears the selection, restores every option's idle styling and
     * idles the save buttons; the letter stored on the question is not touched.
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
     * Keeps any seconds added by updatePerQuestionTimeSpend. Only when none are recorded, uses
     * wall-clock time since questionStartTime, truncated to whole seconds (95,400 ms gives 95).
     * Then restarts the clock for the next question.
     */
    private fun updateNewQuestionData() {
        questionList!![checkCurrentQuestionIndex()].timeSpendSecond =
            questionList!![checkCurrentQuestionIndex()].timeSpendSecond
                ?: ((Calendar.getInstance().timeInMillis - questionStartTime) / 1000).toInt()
        questionStartTime = Calendar.getInstance().timeInMillis
        // The new handler uses the main looper, and the 500 ms delay leaves the chosen highlight
        // visible before the next question appears.
        val handler = Handler()
        handler.postDelayed({
            resetAnswers()
            // On the last question the index stays put, so the same question is redrawn.
            if (currentQuestionIndex < questionList!!.size - 1) ++currentQuestionIndex
            updateQuestionData()
            resetTimer()
            setSubjectTab()
        }, 500)
    }

    /**
     * Maps the index to its 45-question block: 0 to 44 Physics, 45 to 89 Chemistry, 90 to 134
     * Zoology, 135 to 179 Botany; 180 or more leaves the tiles unchanged. For example index 100
     * highlights Zoology.
     */
    private fun setSubjectTab() {
        when {
            currentQuestionIndex < 45 -> {
                updateSubjectTile(binding.subjectPhysics)
            }

            currentQuestionIndex < 90 -> {
                updateSubjectTile(binding.subjectChemistry)
            }

            currentQuestionIndex < 135 -> {
                updateSubjectTile(binding.subjectZoology)
            }

            currentQuestionIndex < 180 -> {
                updateSubjectTile(binding.subjectBotany)
            }
        }
    }

    private fun updateQuestionData() {
        // Returns without touching the views when the index is outside the list. This covers
        // calls made before the first batch has loaded.
        if (questionList == null || currentQuestionIndex < 0 || currentQuestionIndex >= questionList!!.size) {
            return
        }

        // Visited is set on every draw, including redraws after an option tap; getRequest sends
        // it.
        questionList!![checkCurrentQuestionIndex()].isVisited = true

        // The displayed number is one-based, so index 0 shows "Q.1: ".
        var prefix = "Q." + (checkCurrentQuestionIndex() + 1) + ": "

        // Html.fromHtml turns the stored markup into displayable text before it is joined to the
        // prefix.
        binding.tvQuestion.text =
            prefix + Html.fromHtml(questionList!![checkCurrentQuestionIndex()].questionText)

        binding.tvQuestion.isSingleLine = false
        binding.tvQuestion.maxLines = Int.MAX_VALUE
        val imageUrl: String? = questionList!![checkCurrentQuestionIndex()].question_image
        // A non-empty question_image is shown through CommonUtility; otherwise the image is hidden
        // for now.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            binding.questionImg.visibility = View.VISIBLE
            CommonUtility.loadImage(imageUrl.toString(), binding.questionImg)
        } else {
            binding.questionImg.visibility = View.GONE
        }

        // This check runs after the question_image check. The image is hidden only when there is
        // neither a link nor a question_image.
        val questionText = questionList!![checkCurrentQuestionIndex()].questionText
        if (!questionText.isNullOrEmpty() && questionText.contains("link:")) {
            // Splits only at the first "link:"; for "What is shown? link:X" the question becomes
            // "What is shown?" and X is loaded as the image.
            val parts = questionText.split("link:", limit = 2)
            if (parts.size == 2) {
                val question = parts[0].trim()
                val url = parts[1].trim()
                binding.questionImg.visibility = View.VISIBLE
                // Glide replaces any image set above, requests it at 1000 by 1000 and shows the
                // launcher icon while loading.
                Glide.with(this@PlayNeetGameActivity).load(url).override(1000, 1000)
                    .placeholder(R.mipmap.ic_launcher).into(binding.questionImg)
                prefix = "Q." + (checkCurrentQuestionIndex() + 1) + ": "
                binding.tvQuestion.text = prefix + Html.fromHtml(question)
                binding.tvQuestion.isSingleLine = false
                binding.tvQuestion.maxLines = Int.MAX_VALUE
            }
        } else if (imageUrl.isNullOrEmpty()) {
            binding.questionImg.visibility = View.GONE
        }


        var isAnswerShown = false

        // Options are shown only when there are at least two and neither of the first two texts is
        // empty or, ignoring case, "NILL", "NIL" or "NULL"; otherwise the free-text box is used.
        questionList!![checkCurrentQuestionIndex()].ansList?.let { ansList ->
            if ((ansList.size ?: 0) > 1 && !questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    0
                )?.anstext.isNullOrEmpty() && questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    0
                )?.anstext?.uppercase() != "NILL" && questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    0
                )?.anstext?.uppercase() != "NIL" && questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    0
                )?.anstext?.uppercase() != "NULL" && !questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    1
                )?.anstext.isNullOrEmpty() && questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    1
                )?.anstext?.uppercase() != "NILL" && questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    1
                )?.anstext?.uppercase() != "NIL" && questionList!![checkCurrentQuestionIndex()].ansList?.get(
                    1
                )?.anstext?.uppercase() != "NULL"
            ) {
                if (questionList!![checkCurrentQuestionIndex()].ansList != null &&
                    questionList!![checkCurrentQuestionIndex()].ansList!!.size >= 3
                ) {
                    // Only lists of three or more options are drawn, one row per index; rows past
                    // the fourth are ignored by the index switch below.
                    for (i in questionList!![checkCurrentQuestionIndex()].ansList!!.indices) {
                        if (questionList!![checkCurrentQuestionIndex()].ansList!!.size < 4) {
                            binding.llAns4.visibility = View.GONE
                        } else {
                            binding.llAns4.visibility = View.VISIBLE
                        }
                        // Restores the highlight for a letter stored earlier and copies it into
                        // userSelectedIndex, so saving again keeps the answer; only D also sets
                        // its box checked.
                        when (questionList!![checkCurrentQuestionIndex()].userSelectedIndex) {
                            "A" -> {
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

                        binding.inputAnswer.visibility = View.GONE
                        // Marks the question as option-style; getRequest sends this as ismcq.
                        questionList!![checkCurrentQuestionIndex()].ismcq = true
                        when (i) {
                            0 -> {
                                binding.llAns1.visibility = View.VISIBLE

                                // A checked box gets the filled style, otherwise the outline
                                // style, so a redraw reflects the current selection.
                                if (binding.cvAnswer1.isChecked) {
                                    binding.llAns1.background =
                                        AppCompatResources.getDrawable(
                                            this,
                                            R.color.col_7222D1
                                        )
                                    binding.cvAnswer1.setTextColor(getColor(R.color.white))
                                    binding.tvAnswer1.setTextColor(getColor(R.color.white))
                                } else {
                                    resetOption1()
                                }
                                binding.cvAnswer1.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                binding.tvAnswer1.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                // On phones, option text longer than 10 characters after trimming
                                // drops to the small size; for example "Mitochondria" (12)
                                // shrinks. Short text goes back to defaultAnswerTextSize.
                                if (binding.tvAnswer1.text.toString().trim().length > 10) {
                                    if (!CommonUtility.isTablet(this)) {
                                        binding.tvAnswer1.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                        )
                                    }
                                } else {
                                    binding.tvAnswer1.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                }
                            }

                            1 -> {
                                binding.llAns2.visibility = View.VISIBLE
                                if (binding.cvAnswer2.isChecked) {
                                    binding.llAns2.background =
                                        AppCompatResources.getDrawable(
                                            this,
                                            R.color.col_7222D1
                                        )
                                    binding.cvAnswer2.setTextColor(getColor(R.color.white))
                                    binding.tvAnswer2.setTextColor(getColor(R.color.white))
                                } else {
                                    resetOption2()

                                }
                                binding.cvAnswer2.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                binding.tvAnswer2.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                if (binding.tvAnswer2.text.toString().trim().length > 10) {
                                    if (!CommonUtility.isTablet(this)) {
                                        binding.tvAnswer2.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                        )
                                    }
                                } else {
                                    binding.tvAnswer2.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                }
                            }

                            2 -> {
                                binding.llAns3.visibility =
                                    View.VISIBLE
                                if (binding.cvAnswer3.isChecked) {
                                    binding.llAns3.background =
                                        AppCompatResources.getDrawable(
                                            this,
                                            R.color.col_7222D1
                                        )
                                    binding.cvAnswer3.setTextColor(getColor(R.color.white))
                                    binding.tvAnswer3.setTextColor(getColor(R.color.white))
                                } else {
                                    resetOption3()
                                }
                                binding.cvAnswer3.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                binding.tvAnswer3.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                if (binding.tvAnswer3.text.toString().trim().length > 10) {
                                    if (!CommonUtility.isTablet(this)) {
                                        binding.tvAnswer3.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                        )
                                    }
                                } else {
                                    binding.tvAnswer3.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                }
                            }

                            3 -> {
                                binding.llAns4.visibility = View.VISIBLE
                                if (binding.cvAnswer4.isChecked) {
                                    binding.llAns4.background =
                                        AppCompatResources.getDrawable(
                                            this,
                                            R.color.col_7222D1
                                        )
                                    binding.cvAnswer4.setTextColor(getColor(R.color.white))
                                    binding.tvAnswer4.setTextColor(getColor(R.color.white))
                                } else {
                                    resetOption4()

                                }
                                binding.cvAnswer4.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].ansIndex
                                binding.tvAnswer4.text = questionList!![checkCurrentQuestionIndex()].ansList!![i].anstext
                                if (binding.tvAnswer4.text.toString().trim().length > 10) {
                                    if (!CommonUtility.isTablet(this)) {
                                        binding.tvAnswer4.setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX,
                                            resources.getDimension(com.intuit.ssp.R.dimen._4ssp)
                                        )
                                    }
                                } else {
                                    binding.tvAnswer4.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAnswerTextSize)
                                }
                            }
                        }
                    }
                }
                isAnswerShown = true
            } else {
                isAnswerShown = false
            }
        }


        // No usable options: fall back to free text input
        if (!isAnswerShown) {
            binding.llAns1.visibility = View.GONE
            binding.llAns2.visibility = View.GONE
            binding.llAns3.visibility = View.GONE
            binding.llAns4.visibility = View.GONE
            binding.inputAnswer.visibility = View.VISIBLE
            binding.inputAnswer.setText(questionList!![checkCurrentQuestionIndex()].answerText)
            questionList!![checkCurrentQuestionIndex()].ismcq = false

        }

        // The info icon appears only when the current question has a non-empty hint.
        if (questionList == null || questionList!!.isEmpty() || questionList!![checkCurrentQuestionIndex()].hint == null || questionList!![checkCurrentQuestionIndex()].hint!!.length <= 0) {
            binding.ivInfo.visibility = View.GONE
        } else {
            binding.ivInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Selected style for option D: filled dark purple background with white letter and text. The
     * three functions below do the same for C, B and A; none of them checks the box.
     */
    private fun setIndexDSelected() {
        binding.llAns4.background = AppCompatResources.getDrawable(
            this,
            R.color.col_7222D1
        )
        binding.cvAnswer4.setTextColor(getColor(R.color.white))
        binding.tvAnswer4.setTextColor(getColor(R.color.white))
    }

    private fun setIndexCSelected() {
        binding.llAns3.background = AppCompatResources.getDrawable(
            this,
            R.color.col_7222D1
        )
        binding.cvAnswer3.setTextColor(getColor(R.color.white))
        binding.tvAnswer3.setTextColor(getColor(R.color.white))
    }

    private fun setIndexBSelected() {
        binding.llAns2.background = AppCompatResources.getDrawable(
            this,
            R.color.col_7222D1
        )
        binding.cvAnswer2.setTextColor(getColor(R.color.white))
        binding.tvAnswer2.setTextColor(getColor(R.color.white))
    }

    private fun setIndexASelected() {
        binding.llAns1.background = AppCompatResources.getDrawable(
            this,
            R.color.col_7222D1
        )
        binding.cvAnswer1.setTextColor(getColor(R.color.white))
        binding.tvAnswer1.setTextColor(getColor(R.color.white))
    }

    /**
     * Idle style for option D: purple outline drawable with purple letter and text. The three
     * functions below do the same for options 3, 2 and 1.
     */
    private fun resetOption4() {
        binding.llAns4.background = AppCompatResources.getDrawable(
            this,
            R.drawable.bg_purple_rect
        )
        binding.cvAnswer4.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer4.setTextColor(getColor(R.color.col_7222D1))
    }

    private fun resetOption3() {
        binding.llAns3.background = AppCompatResources.getDrawable(
            this,
            R.drawable.bg_purple_rect
        )
        binding.cvAnswer3.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer3.setTextColor(getColor(R.color.col_7222D1))
    }

    private fun resetOption2() {
        binding.llAns2.background = AppCompatResources.getDrawable(
            this,
            R.drawable.bg_purple_rect
        )
        binding.cvAnswer2.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer2.setTextColor(getColor(R.color.col_7222D1))
    }

    private fun resetOption1() {
        binding.llAns1.background = AppCompatResources.getDrawable(this, R.drawable.bg_purple_rect)
        binding.cvAnswer1.setTextColor(getColor(R.color.col_7222D1))
        binding.tvAnswer1.setTextColor(getColor(R.color.col_7222D1))
    }

    /**
     * Shown on a failed question load; it cannot be dismissed by tapping outside, and Ok closes
     * the screen.
     */
    private fun showAlertBox() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.data_error_message)
        builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            finish()
        }
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Wraps the option texts as Answer objects lettered A to D by position, and sets the
     * question's correctIndex to the letter whose text equals correct_answer exactly. For
     * ["Na","K","Ca","Mg"] with correct "Ca", correctIndex becomes "C".
     */
    private fun getAnswerList(
        ansArray: ArrayList<String>, tempQuestionList: MutableList<Question>, i: Int,
        correct_answer: String?
    ): List<Answer> {
        val ansList: MutableList<Answer> = ArrayList()
        for (j in ansArray.indices) {
            val answer = Answer()
            answer.anstext = ansArray[j]
            when (j) {
                0 -> {
                    // If no text matches, correctIndex is left as it was; if several match, the
                    // last one wins.
                    if (answer.anstext == correct_answer) {
                        tempQuestionList[i].correctIndex = "A"
                    }
                    answer.ansIndex = "A"
                }

                1 -> {
                    if (answer.anstext == correct_answer) {
                        tempQuestionList[i].correctIndex = "B"
                    }
                    answer.ansIndex = "B"
                }

                2 -> {
                    if (answer.anstext == correct_answer) {
                        tempQuestionList[i].correctIndex = "C"
                    }
                    answer.ansIndex = "C"
                }

                3 -> {
                    if (answer.anstext == correct_answer) {
                        tempQuestionList[i].correctIndex = "D"
                    }
                    answer.ansIndex = "D"
                }
            }
            // A fifth or later option is still added, but without a letter.
            ansList.add(answer)
        }
        return ansList
    }

    /**
     * Accepts two response shapes. With status true the questionList is used as is; otherwise the
     * questions array is converted into Question objects. Either way the first batch initializes
     * the screen and later batches are appended.
     */
    private fun updateQuestions(it: ResponseModel) {
        if (it.status == true) {
            if (it.questionList != null && it.questionList!!.size > 0) {
                it.let {
                    // save model
                    responseModel = it
                    // First-batch test: no maxQuestions yet and an empty list. The return keeps
                    // the batch from also being appended below, which would duplicate it.
                    if (maxQuestions == null) {
                        questionList?.let { list ->
                            if (list.size == 0) {
                                gameStartDate =
                                    Calendar.getInstance().timeInMillis
                                initVarWithApiResponse(it.questionList, it.maxQuestions, it.totalGametimeSecond)
                                return
                            }
                        }
                    }
                    questionList?.let { list -> it.questionList?.let { it1 -> list.addAll(it1) } }
                }
            }
        } else if (it.number_of_questions != null && it.number_of_questions!! > 0) {
            val questions = it.questions
            val tempQuestionList: MutableList<Question> = ArrayList()
            var j = 0
            while (j < questions.size) {
                tempQuestionList.add(Question())
                tempQuestionList[j].questionText = questions[j].question
                // Ids are stored as strings by concatenation with "".
                tempQuestionList[j].questionID = "" + questions[j].question_id
                tempQuestionList[j].question_image = questions[j].question_image
                tempQuestionList[j].hint_image = questions[j].hint_image
                tempQuestionList[j].hint = "" + questions[j].hint
                tempQuestionList[j].timeSeconds = questions[j].question_time
                // Each question's answer field is a JSON array of option texts, parsed before
                // lettering.
                val ansArray = getCorrectAnsArray(
                    questions[j].answer
                )
                tempQuestionList[j].ansList = getAnswerList(
                    ansArray, tempQuestionList, j, questions[j].correct_answer
                )
                j++
            }
            responseModel = it
            // The converted batch is written back into the response so responseModel matches the
            // first shape, with game id and play type copied from gameType.
            responseModel!!.maxQuestions = tempQuestionList.size
            responseModel!!.questionList = tempQuestionList
            responseModel!!.totalGametimeSecond = it.duration
            responseModel?.gameid = gameType?.gameid
            responseModel?.playType = gameType?.playType
            // questionList!! relies on the list created in onCreate.
            if (maxQuestions == null && questionList!!.size == 0) {
                gameStartDate = Calendar.getInstance().timeInMillis
                initVarWithApiResponse(tempQuestionList, questions.size, it.duration)
                return
            }
            questionList?.addAll(tempQuestionList)
        }
    }

    /**
     * Parses a JSON array string into strings, one per element; for example ["a","b",3] yields
     * "a", "b" and "3". Invalid JSON throws JSONException, which is not caught here.
     */
    private fun getCorrectAnsArray(correctAnswer: String?): ArrayList<String> {
        val correctAnsArray = ArrayList<String>()
        val jsonArray =
            JSONArray(correctAnswer)
        for (j in 0 until jsonArray.length()) {
            correctAnsArray.add(jsonArray[j].toString())
        }
        return correctAnsArray
    }

    /**
     * Shows progress and sends the request only when isConnected() is true.
     */
    private fun callToGetQuestions() {
        if (isConnected()) {
            showProgress()
            callToGetQuestionsWithoutProgress()
        }
    }

    private fun callToGetQuestionsWithoutProgress() {
        if (!isSubmitApiCalled) {
            val requestModel = RequestModel().apply {
                userid = SharedPreferenceManager.getUserId(this@PlayNeetGameActivity)
                gameid = this@PlayNeetGameActivity.gameType?.gameid
                val selectedGrade = CommonUtility.getSelectedGradeData()
                // Contest games take their level from the selected grade; other games use
                // gameType's gradeId.
                val levelID: String? = if ((isItForContestQuiz == true)) {
                    selectedGrade?.levelID
                } else {
                    this@PlayNeetGameActivity.gameType?.gradeId
                }
                this.difficultyLevel = levelID
                numWords = this@PlayNeetGameActivity.numWords
                // Contest games always request mode 2; others use gameType's play type.
                gameMode = if (isItForContestQuiz == true) {
                    2
                } else {
                    this@PlayNeetGameActivity.gameType?.playType
                }
                // A missing duration is sent as "0".
                gameduration = this@PlayNeetGameActivity.gameType?.gameduration ?: "0"

            }
            playGameViewModel.callToGetQuestions(requestModel)
        }
    }

    /**
     * Loads the animated speaking icon into the button; onDone in the progress listener swaps the
     * static icon back.
     */
    private fun playTextGif() {
        val requestOptions = Glide.with(this).asGif().load(R.drawable.gif_text_to_speech)
        requestOptions.into(binding.icTextToSpeech as ImageView)
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The language comparison ignores case and uses the Hindi and Telugu names from string
            // resources; any other language, or none, uses US English.
            val locale: Locale = if (gameType?.contentInfo?.language?.uppercase(Locale.ROOT) ==
                getString(R.string.hindi).uppercase(Locale.ROOT)
            ) {
                Locale("hi", "IN")
            } else if (gameType?.contentInfo?.language?.uppercase(Locale.ROOT) == getString(R.string.telugu).uppercase(
                    Locale.ROOT
                )
            ) {
                Locale("te_IN")
            } else {
                Locale.US
            }
            textToSpeech.setLanguage(locale)
        } else {
            // On failure only a log line is written and no language is set.
            Log.e("TTS", "Initialization failed")
        }
    }

    /**
     * The dialog's positive action submits at once; the countdown is stopped first.
     */
    override fun onPositiveActionClick() {
        if (timer != null) timer!!.cancel()
        callToSubmitAnswers()
    }

    /**
     * Builds a toast from the custom_toast layout. Types 1 and 2 pick the correct or incorrect
     * image, show the toast and start a ToastCountDownTimer with it.
     */
    @SuppressLint("ShowToast")
    fun showCustomToast(type: Int) {
        val layout = layoutInflater.inflate(
            R.layout.custom_toast, findViewById<View>(R.id.relativeLayout1) as ViewGroup?
        )
        val image = layout.findViewById<View>(R.id.imageView1) as ImageView
        val toast = Toast(this@PlayNeetGameActivity)
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        val timer = ToastCountDownTimer(toast)
        when (type) {
            2 -> {
                image.setImageResource(R.drawable.incorrect)
                toast.show()
                timer.start()
            }

            1 -> {
                image.setImageResource(R.drawable.correct_ans)
                toast.show()
                timer.start()
            }

            0 -> {
                image.setImageResource(R.drawable.skip_button)
            }
        }
    }

    /**
     * Back does not close the screen; it opens a confirmation dialog whose actions come back to
     * this activity's DialogActionListener callbacks.
     */
    override fun onBackPressed() {
        CustomDialogLikeIOSFor3Action(this).showCustomDialogLikeIOS(
            "Exit",
            "Do you want to save & exit?",
            "",
            "Submit & Exit",
            "NO",
            true,
            null,
            false,
            true,
            this,
        )
    }

    /**
     * These callbacks take no action; of the dialog callbacks implemented here, only the positive
     * action submits.
     */
    override fun onCallBack() {}

    override fun onNegativeActionClick() {}

    override fun onSaveAndExitActionClick() {}
    override fun onTimeout(isFinish: Boolean, type: Int) {}

}
