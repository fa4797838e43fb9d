/*
 * Shows the results screen for a finished game: it reads the results, game details, optional demo
 * videos and a question count from the launch intent, tallies right, wrong and skipped answers,
 * and fills in the score, accuracy, time and star views. Contest quizzes make extra calls through
 * the shared view model: a contest fetch on open that leads to a certificate dialog, and a
 * rank-list fetch from the home button that ends in a leaderboard dialog before the screen closes.
 * Assessments also post a competency request, and its reply fills a competency banner. Each view
 * model result comes back through an observer that is registered before the matching call is made,
 * and each handler hides the progress indicator on success, error and timeout.
 */
package com.quavofen.jumbleword.views.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.StudentCompetencyRequest
import com.quavofen.jumbleword.apimodels.response.StudentCompetencyResponse
import com.quavofen.jumbleword.common.CommonUtility.Companion.showLongToast
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.ActivityCongratulationsBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.getNormalTestCount
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.getUserId
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.getUserType
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.isShowCaseViewVisitCongratulation
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.istRated
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.setMultiplayerCount
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.setNormalTestCount
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.setQuizPlayStatus
import com.quavofen.jumbleword.repositories.SharedPreferenceManager.Companion.showCaseViewVisitCongratulation
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.services.QuestionFlagUpdateService
import com.quavofen.jumbleword.util.DialogContestLeaderBoard
import com.quavofen.jumbleword.util.PlayNowInterface
import com.quavofen.jumbleword.util.getDouble
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.QuizCertificateDialog
import com.quavofen.jumbleword.views.dialogs.RateUsDialog
import com.quavofen.jumbleword.views.dialogs.WatchDemoVideoDialog
import com.quavofen.jumbleword.views.fragments.HomeFragment
import com.quavofen.jumbleword.views.fragments.HomeTeacherFragment
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class CongratulationsActivity : BaseActivity(), CallBackListener {
    /**
     * Built lazily so that the provider is first touched inside onCreate, after the activity is
     * attached, and so that every observer and call in this class shares one instance.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }
    private lateinit var binding: ActivityCongratulationsBinding
    var timer: CountDownTimer? = null
    /**
     * Holds the finished game's answers, score, star rating and play time from the intent. It
     * stays null when the intent has no such extra, and every view that reads it then falls back
     * to its null or zero branch.
     */
    private var responseModel: ResponseModel? = null
    /**
     * Supplies the content settings (sheet input type, assessment flag, ids, language) that drive
     * how answers are scored and which extra calls run.
     */
    private var gameType: GameType? = null
    private var videoList: ArrayList<VideoModel>? = null
    var gameId = ""

    /**
     * Read on first use from the intent's Serializable extra. On API 33 and up it uses the typed
     * overload, and on older versions it uses a safe cast. The value is 0 when the extra is
     * missing or is not an Int.
     */
    private val totalQuestions: Int by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable(
                "totalQuestions", Int::class.javaObjectType
            ) ?: 0
        } else intent.extras?.getSerializable(
            "totalQuestions"
        ) as? Int ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCongratulationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The highlight runs only until the preference flag is set. showHighlights sets that flag,
        // so the tour appears once. The one-second delay runs in lifecycleScope, so it is
        // cancelled if the activity is destroyed first.
        if (!isShowCaseViewVisitCongratulation(this)) {
            lifecycleScope.launch {
                delay(1000L)
                showHighlights()
            }
        }
        // Registered before callFetchContestData below, so the contest result is always delivered
        // to handleContestDataResponse.
        playGameViewModel.responseContestData.observe(this) {
            handleContestDataResponse(it)
        }
        // Both extras are read only when "responseModel" is present, so gameType stays null for a
        // launch that has no results.
        if (intent != null && intent?.extras != null) {
            if (intent?.extras?.containsKey("responseModel") == true) {
                responseModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.extras?.getSerializable(
                    "responseModel",
                    ResponseModel::class.java
                ) else intent.extras?.getSerializable("responseModel") as? ResponseModel
                gameType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.extras?.getSerializable(
                    "gameType",
                    GameType::class.java
                ) else intent.extras?.getSerializable("gameType") as? GameType
            }
        }
        // The video list must be read before initializeViews runs and before the demo video check
        // below.
        if (intent != null && intent?.extras != null) {
            if (intent?.extras?.containsKey("videoGallery") == true) {
                videoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.extras?.getSerializable(
                    "videoGallery",
                    ArrayList::class.java
                ) as ArrayList<VideoModel>? else intent?.extras?.getSerializable(
                    "videoGallery"
                ) as? ArrayList<VideoModel>
            }
        }

        initializeViews()
        // A demo video dialog appears only for a non-empty list. It receives gameType, which may
        // still be null.
        if (videoList != null && videoList?.isNotEmpty() == true) {
            WatchDemoVideoDialog(this, videoList!!, gameType).showDialog()
        }
        val contestData = HomeFragment.contestData
        // Only a contest quiz marks the contest as played. When contestData is null, toString()
        // yields the text "null", and that is what gets stored.
        if (intent?.extras?.getBoolean("isItForContestQuiz") == true) {
            setQuizPlayStatus(this, contestData?.contentid.toString())
        }
        setProfileAvatarClick(this, binding.avatar)
        // The companion flag is assigned only when the key is present. Without the key, it keeps
        // whatever value an earlier instance of this screen left in it.
        if (intent?.extras?.containsKey("isItForContestQuiz") == true) {
            isItForContestQuiz = intent?.extras?.getBoolean("isItForContestQuiz")
            if (isItForContestQuiz == true && isConnected()) {
                showProgress()
                val requestModel = RequestModel()
                requestModel.type = "Student"
                playGameViewModel.callFetchContestData(requestModel)
            }
        }
        // Like and dislike each send one flag and then hide both buttons, so only one vote can be
        // sent from this screen.
        binding.ivLike.setOnClickListener {
            callToSubmitQuestionFlag(true)
            hideLikeDislikeButton()
        }
        binding.ivDislike.setOnClickListener {
            callToSubmitQuestionFlag(false)
            hideLikeDislikeButton()
        }
        // Registered here so that the rank-list result from the home button is always observed
        // before that button can be pressed.
        playGameViewModel.responseContestDetails.observe(this) {
            handleContestRankList(it)
        }

    }


    /**
     * Builds a single-step highlight around the answers button. Its custom layout hides the skip
     * button and turns the next button into a finish button.
     */
    private fun showHighlights() {
        // The flag is saved before the highlight is shown, so leaving the screen mid-tour still
        // counts as a visit.
        showCaseViewVisitCongratulation(this,true)
        val view: FancyShowCaseView = FancyShowCaseView.Builder(this)
            .enableAutoTextPosition().fitSystemWindows(true)
            .focusOn(binding.ivAnswers)
            .focusShape(FocusShape.CIRCLE)
            .customView(R.layout.custom_highlight_view, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    view.findViewById<TextView>(com.quavofen.jumbleword.R.id.titleText).text =
                        this@CongratulationsActivity.getString(R.string.student_hightlight_congratulations)
                    view.findViewById<View>(com.quavofen.jumbleword.R.id.btnSkip).visibility = View.GONE
                    view.findViewById<AppCompatButton>(com.quavofen.jumbleword.R.id.btnNext).text =
                        this@CongratulationsActivity.getString(R.string.finish)
                    view.findViewById<View>(com.quavofen.jumbleword.R.id.btnNext)
                        .setOnClickListener(skipClickListener)
                }
            })
            .build()
        // The queue must be assigned before any click can reach skipClickListener. The only button
        // wired to that listener lives inside this queued view.
        queue = FancyShowCaseQueue().add(view)
        queue.show()
    }

    private lateinit var queue: FancyShowCaseQueue

    /**
     * Cancels the whole queue, which closes the highlight.
     */
    private val skipClickListener: View.OnClickListener = View.OnClickListener {
        queue.cancel(true)
    }

    /**
     * Handles the contest fetch started in onCreate. On success with at least one contest, it
     * records the quiz as played and shows a quiz certificate for the first contest. An empty or
     * null list does nothing beyond hiding progress.
     */
    private fun handleContestDataResponse(it: Resource<ContestModel>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val contestModelList = it.data
                contestModelList?.let { contestModels ->
                    if (contestModels.isNotEmpty()) {
                        val contestData = contestModels[0]
                        val role = getUserType(this)
                        // The play status is keyed by the contest held on the fragment that
                        // matches the saved role. Any role other than "teacher" uses the student
                        // fragment's contest.
                        if (role == "teacher") {
                            setQuizPlayStatus(
                                this,
                                HomeTeacherFragment.contestData?.contentid.toString()
                            )
                        } else {
                            setQuizPlayStatus(this, HomeFragment.contestData?.contentid.toString())
                        }
                        QuizCertificateDialog(
                            this,
                            JConstants.CertificateType.Quiz,
                            contestData
                        ).showDialog()
                    }
                }
            }

            Status.ERROR, Status.TIMEOUT -> {
                hideProgress()
            }
        }
    }

    /** Each icon hides with its caption: the group that holds the two. */
    private fun hideLikeDislikeButton() {
        (binding.ivLike.parent as View).visibility = View.GONE
        (binding.ivDislike.parent as View).visibility = View.GONE
    }

    /**
     * Builds a flag request for the current content and hands it to QuestionFlagUpdateService as a
     * Serializable extra under "RequestModel". The request is processed off this screen, so
     * closing the activity does not drop it.
     */
    private fun callToSubmitQuestionFlag(isLike: Boolean) {
        showLongToast(getString(R.string.we_value_your_feedback))
        val requestModel = RequestModel()
        requestModel.userid = "" + getUserId(this)
        requestModel.gameTypeId = gameType?.gameBoardType
        requestModel.solutionId = "0"
        requestModel.contentid = gameType?.contentInfo?.contentId
        requestModel.like = isLike
        // Like and dislike are always opposites. For example, isLike false sends like=false and
        // dislike=true.
        requestModel.dislike = !isLike

        val intent = Intent(applicationContext, QuestionFlagUpdateService::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RequestModel", requestModel)
        intent.putExtras(bundle)
        startService(intent)
    }

    override fun onResume() {
        super.onResume()
        updateProfileAvatar(this, binding.avatar)
    }

    /**
     * Because this field sits in the companion object, the contest-quiz flag is shared by every
     * instance of this activity within the process.
     */
    companion object {
        private var isItForContestQuiz: Boolean? = null
    }

    /**
     * Scores the answers, posts the competency request for assessments, fills every result view,
     * and wires the home, answers and suggestion clicks. It must run after the intent extras are
     * read in onCreate.
     */
    private fun initializeViews() {
        var rightAns = 0
        var wrongAns = 0
        var unAttempt = 0

        responseModel?.questionList?.let {
            for (i in 0 until it.size) {
                // For each question, this looks up the text of the answer whose ansIndex equals
                // correctIndex. If several answers match, the last one with non-empty text wins.
                var correctAnsNumber = it[i].correctIndex
                var correctAnsText = ""
                it[i].ansList?.forEach { ansModel ->
                    if (ansModel.ansIndex == correctAnsNumber) {
                        ansModel.anstext?.let { text ->
                            if (!text.isNullOrEmpty()) {
                                correctAnsText = text
                            }
                        }
                    }
                }
                // A skipped question counts only as unattempted, whatever its selection holds.
                if (it[i].isSkipped == true) {
                    unAttempt++
                } else {
                    // For sheet input type "0", the selection is compared with the correct
                    // answer's text. If that does not match, the selection is still compared with
                    // correctIndex. For example, a selection of "2" with correctIndex "2" counts
                    // as right in either mode.
                    if ((gameType?.contentInfo?.sheetinputtype == "0") &&
                        (it[i].userSelectedIndex == correctAnsText)
                    ) {
                        rightAns++
                    } else if (it[i].userSelectedIndex == it[i].correctIndex) {
                        rightAns++
                    } else {
                        wrongAns++
                    }
                }
            }
        }
        // The observer is registered just before the request is sent, so the competency reply
        // reaches handleStudentCompetencyResult.
        if (gameType?.contentInfo?.isAssessment == true) {
            playGameViewModel.getStudentCompetencyResult().observe(this) {
                handleStudentCompetencyResult(it)
            }
            // Attempted questions equal the total minus the skipped ones. For example, 10
            // questions with 3 skipped sends questionsAttempted = 7.
            val studentCompetencyRequest: StudentCompetencyRequest = StudentCompetencyRequest(
                userId = getUserId(this) ?: "", gameId = gameType?.gameid ?: "",
                marks = responseModel?.totalScore.getInt(),
                subjectId = gameType?.contentInfo?.subjectId.getInt(),
                questionsAttempted = totalQuestions - unAttempt,
                gradeId = gameType?.contentInfo?.gradeId.getInt()
            )
            playGameViewModel.callToStudentCompetency(studentCompetencyRequest)
        }

        binding.tvRight.text = getString(R.string.no_of_right_answers, rightAns)
        binding.tvWrong.text = getString(R.string.no_of_wrong_answers, wrongAns)
        binding.tvSkip.text = getString(R.string.no_of_skipped_answers, unAttempt)
        binding.tvTotalQuestions.text = getString(R.string.no_of_total_questions, totalQuestions)
        binding.tvTotalScore.text = responseModel?.totalScore
        (binding.icAiSuggestion.parent as View).visibility = if (wrongAns > 0) View.VISIBLE else View.GONE
        binding.attemptedQuestion.text = getString(
            R.string.no_of_questions_attempted,
            totalQuestions - unAttempt, totalQuestions
        )

        // The time line is left unchanged when the play time is null.
        responseModel?.gamePlayedTimeInSecond?.let {
            binding.timeTaken.text =
                getString(
                    R.string.time_taken,
                    formatSeconds(it)
                )
        }

        // The maximum score is taken as four points per question. For example, 10 questions give
        // "score out of 40".
        binding.score.text =
            getString(R.string.total_score_result, responseModel?.totalScore, totalQuestions * 4)
        // Uses integer division. For example, a score of 30 across 10 questions gives (30*100)/40
        // = 75.
        val accuracy = if (responseModel?.totalScore != null) {
            ((responseModel?.totalScore.getInt() * 100) / (totalQuestions * 4))
        } else 0
        binding.accuracy.text = getString(R.string.accuracy_result, accuracy) + "%"

        // After ten seconds, the user is asked whether to open wrong-answer suggestions. "Yes"
        // opens the web view and "No" only closes the dialog. The wait is cancelled if the
        // activity is destroyed.
        if (wrongAns > 0) {
            lifecycleScope.launch {
                delay(10000L)
                showWrongAnswerSuggestionDialog(
                    wrongAns,
                    onYes = {
                        openAiSuggestionWebView()
                    },
                    onNo = {

                    }
                )
            }
        }

        binding.icAiSuggestion.setOnClickListener {
            // on icon click also open suggestions
            openAiSuggestionWebView()
        }

        // A null rating is treated as 0 here. Ratings outside 0 to 3 leave the title unchanged.
        when (responseModel?.starRating ?: 0) {
            0 -> {
                binding.tvTitle.text = getString(R.string.well_tried)
            }
            1 -> {
                binding.tvTitle.text = getString(R.string.nice_work)
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.good_job)
            }
            3 -> {
                binding.tvTitle.text = getString(R.string.brilliant)
            }
        }

        // Ratings of 0 or 1 use the singular string, and any other value, null included, uses the
        // plural.
        binding.tvMessage.text = getString(
            if (responseModel?.starRating == 0 || responseModel?.starRating == 1) {
                R.string.you_got_star
            } else {
                R.string.you_got_stars
            },
            responseModel?.starRating
        )

        // The three star images follow the rating: for example, 2 fills the first two stars. A
        // null or out-of-range rating leaves the images unchanged.
        when (responseModel?.starRating) {
            0 -> {
                binding.ivStar1.setImageResource(R.drawable.no_star)
                binding.ivStar2.setImageResource(R.drawable.no_star)
                binding.ivStar3.setImageResource(R.drawable.no_star)
            }

            1 -> {
                binding.ivStar1.setImageResource(R.drawable.star)
                binding.ivStar2.setImageResource(R.drawable.no_star)
                binding.ivStar3.setImageResource(R.drawable.no_star)
            }

            2 -> {
                binding.ivStar1.setImageResource(R.drawable.star)
                binding.ivStar2.setImageResource(R.drawable.star)
                binding.ivStar3.setImageResource(R.drawable.no_star)
            }

            3 -> {
                binding.ivStar1.setImageResource(R.drawable.star)
                binding.ivStar2.setImageResource(R.drawable.star)
                binding.ivStar3.setImageResource(R.drawable.star)
            }
        }

        // For a contest quiz, the screen does not finish here. It requests the rank list, and
        // handleContestRankList finishes the activity once the result or the leaderboard dialog is
        // done.
        binding.ivHome.setOnClickListener {
            if (gameType != null) {
                if (isItForContestQuiz == true) {
                    callContestRankList(HomeFragment.contestData?.id)
                    val role = getUserType(this)
                    if (role == "teacher") {
                        setQuizPlayStatus(
                            this,
                            HomeTeacherFragment.contestData?.contentid.toString()
                        )
                    } else {
                        setQuizPlayStatus(this, HomeFragment.contestData?.contentid.toString())
                    }
                } else this.finish()
            } else {
                // With no game details, the button behaves like the system back action.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Free or unsubscribed users get the subscription dialog instead of the answer review.
        binding.ivAnswers.setOnClickListener {
            if (isCurrentSubscriptionFreeOrNone()) {
                showRequireSubscriptionDialog()
                return@setOnClickListener
            }
            JumbleScapesApplication.playButtonSound()
            val bundle = Bundle()
            // The sheet input type is copied onto the results before they are passed on, so the
            // review screen can apply the same answer mode.
            responseModel?.sheetInputType = gameType?.contentInfo?.sheetinputtype
            bundle.putSerializable("responseModel", responseModel)
            val intent = Intent(this, AnswerVerifyActivity::class.java)
            intent.putExtras(bundle)
            // Request code 243 is matched in onActivityResult to close this screen when the review
            // asks for it.
            startActivityForResult(intent, 243)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
        // The rating prompt appears only when the app has not been rated, the play type is 2, and
        // the saved normal test count is exactly 5. Both counters are then reset to 0.
        if (istRated(applicationContext) == false && responseModel?.playType == 2) {
            val count = getNormalTestCount(applicationContext)

            if (count == 5) {
                val ratingDialog = RateUsDialog(this)
                ratingDialog.showDialog(this, 2)
                setNormalTestCount(applicationContext, 0)
                setMultiplayerCount(applicationContext, 0)
            }
        }

        // Records a visit to the result screen each time the views are initialised.
        JumbleScapesApplication.callTrackingApi("ResultScreen", "")
    }

    /**
     * Splits a number of seconds into minutes and leftover seconds, and omits zero parts. For
     * example, 125 gives "2 min 5 sec", 120 gives "2 min", 45 gives "45 sec", and 0 gives "0 sec".
     */
    fun formatSeconds(seconds: Int): String {
        val minutes = seconds / 60
        val secs = seconds % 60

        return when {
            minutes > 0 && secs > 0 -> "$minutes min $secs sec"
            minutes > 0 -> "$minutes min"
            else -> "$secs sec"
        }
    }

    /**
     * Opens the wrong-answer suggestion page for this game and user. A missing game id or user id
     * is sent as empty, and a null language appears as the text "null".
     */
    private fun openAiSuggestionWebView() {

        val gameid = gameType?.gameid ?: ""
        val userid = getUserId(this) ?: ""
        val language = gameType?.contentInfo?.language

        val url =
            "https://web.quiz-site.example/WrongAnswerSuggestion?gameid=$gameid&userid=$userid&language=$language"

        val title = getString(R.string.wrong_answer_suggestions)

        NewWebViewActivity.start(this, url, title)
    }

    /**
     * Shows a yes/no dialog that states how many answers were wrong. Each button closes the dialog
     * before running its callback.
     */
    fun showWrongAnswerSuggestionDialog(
        attemptCount: Int,
        onYes: () -> Unit,
        onNo: () -> Unit
    ) {
        val builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.wrong_attempted_question_title))
        builder.setMessage(
            getString(
                R.string.wrong_attempted_question_message,
                attemptCount
            )
        )

        builder.setPositiveButton(
            getString(R.string.yes)
        ) { dialog, _ ->
            dialog.dismiss()
            onYes()
        }

        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialog, _ ->
            dialog.dismiss()
            onNo()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Handles the competency reply. On success it grades the returned percent and shows the banner
     * with that grade and the raw percent. For example, 60 reads as proficient and 80 as expert.
     * Loading shows progress, while error and timeout only hide it.
     */
    private fun handleStudentCompetencyResult(it: Resource<StudentCompetencyResponse>) {
        when(it.status) {
            Status.LOADING -> {
                showProgress()
            }
            Status.SUCCESS -> {
                hideProgress()
                val percentage = it.data?.data?.percent
                // The expert range is closed. Values from 51 up to, but not including, 71 read as
                // proficient. Anything above 150 reads as skilled.
                val student_competency = if (percentage.getDouble() in 71.0..150.0) {
                    getString(R.string.expert)
                } else if (percentage.getDouble() >= 51.0 && percentage.getDouble() < 71.0) {
                    getString(R.string.proficient)
                } else {
                    getString(R.string.skilled)
                }
                binding.viewStudentCompetency.visibility = View.VISIBLE
                binding.congratulationText.text = getString(R.string.student_competency_sucess_title, student_competency, it.data?.data?.percent)
            }
            Status.ERROR -> {
                hideProgress()
            }
            Status.TIMEOUT -> {
                hideProgress()
            }
            else -> {

            }
        }
    }

    /**
     * Asks for the queue leaderboard of the given contest. A null id is sent as the text "null".
     * Nothing is requested while offline.
     */
    private fun callContestRankList(contestId: Long?) {
        if (isConnected()) {
            showProgress()

            val requestModel = RequestModel()
            requestModel.contest_id = contestId.toString()
            requestModel.leaderboard_type = "queue-leaderboard"
            requestModel.userid = getUserId(this)
            playGameViewModel.callContestRankList(requestModel, "Student")
        }
    }

    /**
     * Ends the screen in every finished case. It either shows a leaderboard whose play-now and
     * dismiss callbacks both finish, or it finishes directly on an empty list, an error or a
     * timeout.
     */
    private fun handleContestRankList(it: Resource<ContestModel>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {

            }

            Status.SUCCESS -> {
                hideProgress()
                val contestModelList = it.data
                if (contestModelList != null && contestModelList.isNotEmpty()) {
                    DialogContestLeaderBoard(
                        this@CongratulationsActivity,
                        contestModelList,
                        object : PlayNowInterface {
                            override fun callBackPlayNow() {
                                finish()
                            }

                            override fun dismiss() {
                                finish()
                            }
                        }, "Student", null, true
                    )
                        .showDialog(this@CongratulationsActivity, null, HomeFragment.contestData)
                } else finish()
            }

            Status.ERROR, Status.TIMEOUT -> {
                hideProgress()
                finish()
            }
        }
    }

    /**
     * Required by CallBackListener. This screen does nothing when it is called.
     */
    override fun onCallBack() {
    }

    /**
     * When the answer review returns RESULT_OK with "isFinish" set, this screen also goes back, so
     * both screens close together.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 243) {
            if (resultCode == RESULT_OK) {
                if (data!!.getBooleanExtra("isFinish", false)) {
                    onBackPressed()
                }
            }
        }
    }
}
