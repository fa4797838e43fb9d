/*
 * Drives the student app from a stored session through HomeActivity, the topic page,
 * PlayGameActivityNew, CongratulationsActivity and the contest dialogs. AppDriver's backend
 * answers and records every request. signedIn writes the session prefs before each launch, so the
 * app opens on the home screen instead of login. The helpers find list rows and dialogs by their
 * visible text, wait with until, and parse the body of the last request sent to an api/v3 path.
 * Assertions can therefore cover both what the screen shows and what was sent. Contest timing is
 * set per test by rewriting the backend contest's day offsets. Some tests build TestTypeFragment
 * or CongratulationsActivity directly from hand-made GameType and ResponseModel extras.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.backend.quiz
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.services.QuestionFlagUpdateService
import com.quavofen.jumbleword.views.fragments.HomeFragment
import com.quavofen.jumbleword.views.fragments.TestTypeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The catalogue, practice and quiz, the timed test, the result and the live contest. */
@RunWith(RobolectricTestRunner::class)
class QuizJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own driver, which tearDown closes after the test.
     */
    private val driver = AppDriver()

    @Before
    fun forgetTheContest() {
        // The home keeps the contest in a static that outlives a test.
        HomeFragment.contestData = null
    }

    @After
    fun tearDown() = driver.shutdown()

    /** Stores the account's session the way SocialLoginActivityNew does after sign-in. */
    private fun signedIn(userId: String) {
        // The id must exist among the backend's accounts, because !! throws otherwise.
        val account = driver.backend.accounts.byId(userId)!!
        val data = ResponseModel()
        data.user = User().apply {
            this.userId = account.userId; realName = account.realName; email = account.email
            avatar = account.avatar; emailVerify = account.emailVerify
        }
        data.email = account.email
        // The user data is stored first, then the id, avatar and type. The verified flag is set to
        // true whatever the account's emailVerify holds.
        SharedPreferenceManager.setUserData(app, data)
        SharedPreferenceManager.setUserId(app, account.userId)
        SharedPreferenceManager.setUserAvatar(app, account.avatar)
        SharedPreferenceManager.setUserType(app, account.userType)
        SharedPreferenceManager.setIsEmailVerify(app, true)
    }

    /** Runs the app (the stand-in answers meanwhile) until [done], for at most 10 s. */
    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)


    /** Clicks the row of a shown list under [root] that shows [text], scrolling the list to it. */
    private fun clickRow(root: View, text: String) {
        // Scans every shown list under root in tree order and scrolls each position into view,
        // because a RecyclerView binds only the rows it shows. The first row with a text equal to
        // text, ignoring case, is clicked.
        for (list in AppDriver.lists(root).filter { it.isShown }) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            // A row with no bound holder after the scroll is skipped instead of failing.
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (AppDriver.texts(row).any { it.equals(text, ignoreCase = true) }) {
                row.performClick()
                driver.advance(0)
                return
            }
        }
        // The error lists every text under root, to show what was on screen when no row matched.
        throw AssertionError("no row $text in ${AppDriver.texts(root)}")
    }

    /**
     * Takes the newest dialog that is showing and has any text containing text as a substring.
     */
    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && AppDriver.texts(dialog.window!!.decorView).any { text in it }
    }

    private fun dialogView(text: String): View {
        until("dialog with $text") { dialogWith(text) != null }
        // The dialog is looked up again after the wait, so the one returned is the newest match at
        // that moment.
        return dialogWith(text)!!.window!!.decorView
    }

    /**
     * The last visible fragment counts as the top one. This throws if none is visible or the
     * current activity is not a FragmentActivity.
     */
    private fun topFragment(): Fragment =
        (driver.current as FragmentActivity).supportFragmentManager.fragments.last { it.isVisible }

    private fun screenTexts() = AppDriver.texts(driver.current.window.decorView)

    private fun click(id: Int) {
        driver.current.findViewById<View>(id).performClick()
        driver.advance(0)
    }

    /**
     * Parses the body of the last request to "api/v3/" plus path. It throws NoSuchElementException
     * if that path was never requested.
     */
    private fun request(path: String): JsonObject =
        JsonParser.parseString(driver.backend.requests.last { it.first == "api/v3/$path" }.second).asJsonObject

    private fun home(userId: String = "1001"): Activity {
        signedIn(userId)
        // With no intent the driver launches the app's start, which goes to the home screen
        // because the session is already stored.
        driver.launch()
        until("home grades") { driver.current is HomeActivity && "OLYMPIADS" in screenTexts() }
        return driver.current
    }

    /** Home → Olympiads → Science → Physics → the topic [topic]: its page. */
    private fun topicPage(topic: String): View {
        val home = home()
        clickRow(home.window.decorView, "Olympiads")
        // The subjects fragment loads asynchronously, so this waits for one of its rows before
        // clicking Science.
        until("subjects") { "Science Olympiad" in AppDriver.texts(topFragment().requireView()) }
        clickRow(topFragment().requireView(), "Science")
        // Science opens a dialog of sub-subjects, found by its Chemistry row, and Physics is
        // picked from it.
        clickRow(dialogView("Chemistry"), "Physics")
        // The topic list fills after a request, so this waits until its adapter has items.
        until("topics") { (topFragment().view?.findViewById<RecyclerView>(R.id.rcvTopics)?.adapter?.itemCount ?: 0) > 0 }
        clickRow(topFragment().requireView(), topic)
        until("topic page") { topFragment() is TestTypeFragment && "Self practice" in AppDriver.texts(topFragment().requireView()) }
        // An extra second lets the page finish loading its video and notes sections before callers
        // read it.
        driver.advance(1000)
        return topFragment().requireView()
    }

    /** Runs the services the app started, as Android would. */
    private fun runStartedServices() {
        // Robolectric only records started services. This loop pops each queued intent and runs it
        // through QuestionFlagUpdateService, and stops when the queue is empty.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            Robolectric.buildIntentService(QuestionFlagUpdateService::class.java, intent).create().startCommand(0, 1)
        }
    }

    /** Self practice of "Light and shadows": one right, one wrong, one skipped; on to the result. */
    private fun practiseToTheResult() {
        topicPage("Light and shadows").findViewById<View>(R.id.viewSelfPractice).performClick()
        until("quiz") { driver.current is PlayGameActivityNew && screenTexts().any { it.startsWith("Q.1") } }
        // The trailing comments name the option picked and whether it is the right answer in the
        // backend's quiz.
        click(R.id.llAns2)                  // The Sun: right
        click(R.id.btnSubmitAns)
        click(R.id.llAns2)                  // Reflected: wrong
        click(R.id.btnSubmitAns)
        click(R.id.btnSkip)
        until("result") { driver.current is CongratulationsActivity }
    }

    /** Home → the contest icon → its dialog → the picture: the contest quiz. */
    private fun openTheContestQuiz() {
        until("contest icon") { driver.current.findViewById<View>(R.id.icon_contest).isShown }
        click(R.id.icon_contest)
        dialogView("Tap the picture to play now").findViewById<View>(R.id.full_image).performClick()
        driver.advance(0)
    }

    /** Sets the stand-in's contest's days, from today: play window [start]..[end], shown [showStart]..[showEnd]. */
    private fun contestDays(start: Int, end: Int, showStart: Int = start - 1, showEnd: Int = end + 1) {
        // The backend must hold at least one contest. For example, contestDays(0, 2) allows play
        // from today to two days on, and shows the contest from yesterday to three days on.
        val contest = driver.backend.quiz.contests[0]
        for ((field, day) in listOf("start_days" to start, "end_days" to end, "show_from_days" to showStart, "show_until_days" to showEnd))
            contest.addProperty(field, day)
    }

    @Test
    @Config(shadows = [ContentJobsTest.PdfRendererHost::class, ContentJobsTest.PdfPageHost::class])
    fun browseGradeSubjectSubSubjectAndTopicToTheTopicPage() {
        val page = topicPage("Light and shadows")

        // Olympiads requests game types for grade 21, and Physics under Science is sub-subject 3.
        assertEquals("21", request("getGameTypes").get("gradeid").asString)
        assertTrue(driver.backend.requests.any { it.first == "api/v3/get-subsubject/21/3" })
        assertTrue(driver.backend.requests.any { it.first == "api/v3/content/all-data" })
        val texts = AppDriver.texts(page)
        assertEquals("Science(Physics) : Olympiads", texts.first())
        for (shown in listOf("Light and shadows", "Self practice", "Practice with friends", "Test",
                "Videos", "How shadows form", "Teacher lectures", "Light travels in straight lines",
                "Notes", "Light and shadows notes", "Key points", "Light key points"))
            assertTrue("$shown in $texts", shown in texts)
        // Students neither play straight away nor give assignments.
        assertFalse("Play" in texts || "Give assignment" in texts)

        // A video plays, and the notes open, from the files the stand-in serves.
        fun fetched(file: String) = driver.backend.requests.count { it.first == "content/files/$file" }
        clickRow(page, "How shadows form")
        until("video fetched") { driver.current is VideoPlayerActivity && fetched("lesson-fractions.wav") > 0 }
        clickRow(page, "Light and shadows notes")
        // The notes file must be fetched exactly once when the PDF view opens.
        until("notes fetched") { driver.current is PDFViewActivity && fetched("notes-fractions.pdf") == 1 }
    }

    @Test
    fun selectGradeAndSubjectsOpensTheChosenGradesSubjects() {
        val home = home()
        clickRow(home.window.decorView, "Select Grade & Subjects")
        // No grade is stored yet: the sheet asks for one, listing the grades alone.
        clickRow(dialogView("Select Grade"), "Grade 6")
        until("grade 6 subjects") { "English" in AppDriver.texts(topFragment().requireView()) }
        assertEquals("6", request("getGameTypes").get("gradeid").asString)
        assertEquals("Grade 6", AppDriver.texts(topFragment().requireView())[0])

        clickRow(topFragment().requireView(), "English")
        clickRow(dialogView("Vocabulary"), "Grammar")
        // Grade 6's grammar assignment alone: not its video or notes.
        until("topics") { "Nouns and pronouns" in AppDriver.texts(topFragment().requireView()) }
        // Only the assignment appears under Grammar: the grade's video and notes topics are not
        // listed.
        assertFalse(AppDriver.texts(topFragment().requireView()).any { it == "Tenses explained" || it == "Grammar notes" })
    }

    @Test
    fun aPaidOnlyGradeShowsTheLockOnAFreePlan() {
        val home = home()
        // Foundation is locked on the free plan, so its lock dialog shows and no game-type request
        // is sent.
        clickRow(home.window.decorView, "Foundation")
        assertTrue(dialogWith("This feature is locked") != null)
        assertFalse(driver.backend.requests.any { it.first == "api/v3/getGameTypes" })
    }

    @Test
    fun selfPracticeChecksEachAnswerSkipsAndSubmitsTheGame() {
        topicPage("Light and shadows").findViewById<View>(R.id.viewSelfPractice).performClick()
        until("quiz") { driver.current is PlayGameActivityNew && screenTexts().any { it.startsWith("Q.1") } }
        val start = request("getGameId")
        // Self practice starts game 701 with a gameduration of 0, meaning no game clock.
        assertEquals("701", start.get("contentId").asString)
        assertEquals("0", start.get("gameduration").asString)

        // Five seconds pass before the first answer, which is why the played time asserted below
        // is at least 5.
        driver.advance(5_000)
        click(R.id.llAns2)                  // The Sun: right
        click(R.id.btnSubmitAns)
        // After the first submitted answer, the count shown reads 1.
        assertEquals("1", driver.current.findViewById<android.widget.TextView>(R.id.tvNoOfQuestions).text.toString())
        click(R.id.llAns2)                  // Reflected: wrong
        click(R.id.btnSubmitAns)
        click(R.id.btnSkip)
        until("result") { driver.current is CongratulationsActivity }

        // wordList holds one entry per question in order: right, then wrong, then skipped.
        val sent = request("submitSinglePlayer").getAsJsonArray("wordList").map { it.asJsonObject }
        assertEquals(listOf(true, false, false), sent.map { it.get("correctStatus").asBoolean })
        assertEquals(listOf(false, false, true), sent.map { it.get("isSkipped").asBoolean })
        // Without a game clock, the time played is the questions' own.
        val seconds = request("submitSinglePlayer").get("gamePlayedTimeInSecond").asInt
        assertTrue("$seconds", seconds >= 5)
        val texts = screenTexts()
        // With 1 right, 1 wrong and 1 skipped of 3, accuracy is 1 of 3, shown as 33%.
        for (shown in listOf("Right: 1", "Wrong: 1", "Skipped: 1", "Attempted 2 of 3", "Score: 4 / 12", "Accuracy: 33%", "Time taken: $seconds sec"))
            assertTrue("$shown in $texts", shown in texts)
        // A practice is not a test: the rate-us count stays; the contest is not marked as played.
        assertEquals(0, SharedPreferenceManager.getNormalTestCount(app))
        assertNotEquals("601", SharedPreferenceManager.getQuizPlayAlready(app))
    }

    @Test
    fun theTimedTestCountsDownTheChosenTimeAndSubmitsWhenItEnds() {
        // The count starts at 4, so this test is the fifth and should bring up the rating prompt.
        SharedPreferenceManager.setNormalTestCount(app, 4)
        topicPage("Units of measurement").findViewById<View>(R.id.viewTest).performClick()
        until("time choice") { driver.current is TestTimeActivity }
        // Continue without a chosen time sends no getGameId, so the screen waits for a choice.
        click(R.id.tvContinue)
        assertFalse(driver.backend.requests.any { it.first == "api/v3/getGameId" })
        // ll5 picks five minutes, which the game request carries as a gameduration of 300 seconds.
        click(R.id.ll5)
        click(R.id.tvContinue)
        until("timed quiz") { driver.current is PlayGameActivityNew && screenTexts().any { it.startsWith("Q.1") } }
        assertEquals("300", request("getGameId").get("gameduration").asString)

        fun secondsLeft() = driver.current.findViewById<android.widget.TextView>(R.id.tvGameRemainingTime).text
            .split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() }
        // A range is used because the clock may already have ticked a few seconds when this is
        // read.
        assertTrue(secondsLeft() in 290..300)
        // "metre" for "Metre" is wrong, in the game as on the result.
        driver.current.findViewById<EditText>(R.id.input_answer_text).setText("metre")
        click(R.id.btnSubmitAns)
        assertEquals("1", driver.current.findViewById<android.widget.TextView>(R.id.tvNoOfQuestionsWrong).text.toString())
        val before = secondsLeft()
        driver.advance(60_000)
        // A minute on, the clock has run down (at least) that minute and the test is still open.
        assertTrue("$before then ${secondsLeft()}", before - secondsLeft() >= 59 && driver.current is PlayGameActivityNew)
        // Running five more minutes passes the end of the clock, so the game submits by itself and
        // opens the result.
        driver.advance(300_000)
        until("result") { driver.current is CongratulationsActivity }

        val texts = screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Right: 0", "Wrong: 1", "Skipped: 1", "Score: 0 / 8")))
        // The fifth test asks for a rating, then the count starts again.
        assertTrue(dialogWith("Rate us") != null)
        // The fifth test shows "Rate us" and resets the count to 0.
        assertEquals(0, SharedPreferenceManager.getNormalTestCount(app))
    }

    @Test
    fun theResultShowsTheCompetencyRatesTheQuizAndOpensTheSuggestions() {
        // User 1001 gets plan 3 until a month from now. This paid plan is what later lets the
        // answers screen open.
        driver.backend.plans.subscribe("1001", 3, LocalDate.now().plusMonths(1))
        practiseToTheResult()
        val result = driver.current
        until("competency") { screenTexts().any { it.startsWith("Congratulations! You are") } }
        // 4 marks of 8, as the skipped question is not attempted: a half, the "Skilled" band.
        assertTrue(screenTexts().toString(), "Congratulations! You are Skilled with a score of 50.0%." in screenTexts())
        assertEquals(4, request("student-competency").get("marks").asInt)

        click(R.id.ivLike)
        // The like is sent by a started service, so it must be run before the backend sees the
        // flag.
        runStartedServices()
        until("rating") { driver.backend.quiz.flags.isNotEmpty() }
        val rating = driver.backend.quiz.flags[0]
        assertTrue(rating.get("like").asBoolean && !rating.get("dislike").asBoolean)
        assertEquals("701", rating.get("contentid").asString)
        // The icons hide with their captions.
        assertFalse(driver.current.findViewById<View>(R.id.ivLike).isShown || "Like" in screenTexts() || "Dislike" in screenTexts())

        click(R.id.icAiSuggestion)
        assertTrue(driver.current is NewWebViewActivity)
        val page = driver.current.intent.getStringExtra("url")!!
        assertTrue(page, page.startsWith("https://web.quiz-site.example/WrongAnswerSuggestion?gameid=g") && "&userid=1001&" in page)

        // Back on the result, on a paid plan, the answers open: each question with the student's answer and the right one.
        result.findViewById<View>(R.id.ivAnswers).performClick()
        driver.advance(0)
        until("answers") { driver.current is AnswerVerifyActivity && screenTexts().any { it.startsWith("Q)") } }
        val answers = screenTexts()
        assertTrue(answers.toString(), answers.containsAll(listOf("B) The Sun", "B) Reflected", "A) Blocked")))
    }

    @Test
    fun onTheFreePlanPracticeLocksOnceItsSessionsAreUsedUp() {
        driver.backend.plans.subscribe("1001", 1, LocalDate.now().plusMonths(1), packageType = "Free")
        // Asha has had the plan's sessions already.
        repeat(2) { driver.backend.quiz.games["earlier$it"] = JsonParser.parseString("{\"userid\":\"1001\",\"gameduration\":\"0\"}").asJsonObject }
        val page = topicPage("Light and shadows")
        page.findViewById<View>(R.id.viewSelfPractice).performClick()
        driver.advance(0)
        assertTrue(dialogWith("This feature is locked") != null)
        // The free plan has no timed test either.
        dialogWith("This feature is locked")!!.dismiss()
        page.findViewById<View>(R.id.viewTest).performClick()
        driver.advance(0)
        assertTrue(dialogWith("This feature is locked") != null)
        assertFalse(driver.backend.requests.any { it.first == "api/v3/getGameId" })
    }

    @Test
    fun theLiveContestIsPlayedFromTheHomeIconAndEndsWithTheCertificateAndTheRanks() {
        // The play window runs from today to two days on, so home shows the contest and its icon.
        contestDays(0, 2)
        home()
        assertTrue("Winter Science Contest" in screenTexts())
        openTheContestQuiz()
        until("contest quiz") { driver.current is PlayGameActivityNew && screenTexts().any { it.startsWith("Q.1") } }
        val start = request("getGameId")
        // The contest game is requested at level 100 with gameType 0 for content 601.
        assertEquals(listOf("100", "0", "601"), listOf("level", "gameType", "contentId").map { start.get(it).asString })
        click(R.id.llAns1)                  // Mercury
        click(R.id.btnSubmitAns)
        click(R.id.llAns4)                  // 100 °C
        click(R.id.btnSubmitAns)
        until("result") { driver.current is CongratulationsActivity }
        // No answer was wrong: no AI suggestion, icon or caption.
        assertFalse("AI suggestion" in screenTexts())

        val certificate = dialogView("Certificate of Achievement")
        assertTrue(AppDriver.texts(certificate).containsAll(listOf("Asha Verma", "Winter Science Contest")))
        // Finishing the contest stores 601 as played and 8 as the contest id, which later home
        // launches read.
        assertEquals("601", SharedPreferenceManager.getQuizPlayAlready(app))
        assertEquals("8", SharedPreferenceManager.getContestId(app))
        certificate.findViewById<View>(R.id.btn_share).performClick()
        // Share starts a chooser whose EXTRA_INTENT carries the image URI of the certificate.
        val share = shadowOf(driver.current).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://com.quavofen.jumbleword.provider/images/image.png",
            share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        certificate.findViewById<View>(R.id.btn_dismiss).performClick()

        // Home: the contest's rank list, Asha's 8 points level with Ravi's.
        click(R.id.ivHome)
        val ranks = dialogView("Contest leaderboard")
        assertTrue(AppDriver.texts(ranks).toString(), AppDriver.texts(ranks).containsAll(listOf("Ravi Verma", "Asha Verma", "Certificate")))
    }

    @Test
    fun aPlayedContestShowsItsRanksAndAnEndedOneTheWinOrLoseDialog() {
        contestDays(0, 2)
        // With 601 stored as played, the contest icon opens the leaderboard and sends no game
        // request.
        SharedPreferenceManager.setQuizPlayStatus(app, "601")
        home()
        until("leaderboard title") { "Show leaderboard" in screenTexts() }
        openTheContestQuiz()
        assertTrue(AppDriver.texts(dialogView("Contest leaderboard")).contains("Ravi Verma"))
        assertFalse(driver.backend.requests.any { it.first == "api/v3/getGameId" })

        // Over: the result of the contest Ravi played and won, once.
        contestDays(-4, -2)
        SharedPreferenceManager.setContestId(app, "8")
        home("1002")
        assertTrue(AppDriver.texts(dialogView("Congratulations!")).contains("You Ranked #1 in the Contest"))
        // After that dialog the stored contest id is cleared to an empty string, so it does not
        // show again.
        assertEquals("", SharedPreferenceManager.getContestId(app))

        // Asha never played it: below the top five.
        SharedPreferenceManager.setContestId(app, "8")
        home("1001")
        assertTrue(AppDriver.texts(dialogView("The contest is over")).contains("Keep playing"))
        assertEquals("8", request("contest/student/leaderboard/result").get("contest_id").asString)
    }

    @Test
    fun theContestShowsOnlyInItsPlayWindowAndWithoutOneTheDrawerSaysSo() {
        // Shown from yesterday, played from tomorrow: no icon yet.
        contestDays(1, 3, showStart = -1)
        home()
        driver.advance(2000)
        assertFalse(driver.current.findViewById<View>(R.id.icon_contest).isShown)
        // The play window takes in its last day; the link opens the contest by itself.
        contestDays(-1, 0)
        signedIn("1001")
        // The openLiveContest extra makes home open the contest dialog without a tap on the icon.
        driver.launch(Intent(app, HomeActivity::class.java).putExtra("openLiveContest", true))
        dialogView("Tap the picture to play now")

        // No contest, and a new process: nothing kept from the last one.
        driver.backend.quiz.contests.clear()
        HomeFragment.contestData = null
        home()
        driver.advance(2000)
        assertFalse(driver.current.findViewById<View>(R.id.icon_contest).isShown)
        click(R.id.ic_toggle)
        val drawer = driver.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        until("drawer") { drawer.isDrawerOpen(android.view.Gravity.START) }
        clickRow(driver.current.window.decorView, "Join Contest")
        dialogView("No contest is running now")
    }

    /** A topic of grade [grade] in Physics, with a question sheet unless [sheet] is null. */
    private fun topic(grade: String, sheet: String? = "https://cdn.example/sheets/701.xlsx") = GameType().apply {
        // Builds topic 701 in Physics, subject 3, for the given grade. Grade drives which play
        // screen and which options the page offers.
        gameType = "3"; gameText = "Physics"; levelID = grade
        contentInfo = ContentInfo().apply { contentId = "701"; topic = "Light and shadows"; subjectId = "3"; gradeId = grade; fileurllocation = sheet }
    }

    /** The topic page for [gameType], added over the home the way HomeActivity adds it. */
    private fun topicPageFor(home: Activity, gameType: GameType, showPlayButton: Boolean = false): View {
        // The fragment gets the same arguments HomeActivity passes. commitNow adds it to
        // fContainer at once, so its view exists when returned.
        val page = TestTypeFragment().apply {
            arguments = Bundle().apply { putSerializable("gameType", gameType); putBoolean("showPlayButton", showPlayButton) }
        }
        (home as FragmentActivity).supportFragmentManager.beginTransaction().add(R.id.fContainer, page).commitNow()
        driver.advance(500)
        return page.requireView()
    }

    @Test
    fun selfPracticeOpensThePlayScreenOfTheGrade() {
        val home = home()
        // Grade 102 opens the JEE screen, 104 the NEET screen, and 21 the general one.
        for ((grade, screen) in listOf("102" to PlayJeeGameActivity::class.java, "104" to PlayNeetGameActivity::class.java,
                "21" to PlayGameActivityNew::class.java)) {
            topicPageFor(home, topic(grade)).findViewById<View>(R.id.viewSelfPractice).performClick()
            // What the page starts once the game id is back.
            val end = System.currentTimeMillis() + 30_000
            // The game id returns asynchronously, so this polls up to 30 s of real time for a
            // started activity.
            while (shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(10)
            }
            // nextStartedActivity pops the intent, so the next grade's loop waits for a new one.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals(grade, (started.getSerializableExtra("gameType") as GameType).gradeId)
            assertEquals(grade, request("getGameId").get("level").asString)
        }
    }

    @Test
    fun theTopicPageOffersWhatItsContentAndGradeAllow() {
        val home = home()
        // Returns which of the four option views show, in this fixed order, so the lists compare
        // directly.
        fun shown(page: View) = listOf(R.id.viewSelfPractice, R.id.viewPracticeWithFriends, R.id.viewTest, R.id.viewPlay)
            .filter { page.findViewById<View>(it).isShown }
        val practice = R.id.viewSelfPractice
        assertEquals(listOf(practice, R.id.viewPracticeWithFriends, R.id.viewTest), shown(topicPageFor(home, topic("21"))))
        // No question sheet: nothing to practise, except in grade 103.
        assertEquals(emptyList<Int>(), shown(topicPageFor(home, topic("21", sheet = null))))
        assertEquals(listOf(practice, R.id.viewPracticeWithFriends, R.id.viewTest), shown(topicPageFor(home, topic("103", sheet = null))))
        // JEE and NEET practise alone, without a timed test.
        assertEquals(listOf(practice), shown(topicPageFor(home, topic("104"))))
        // Opened to play, the page offers only that.
        assertEquals(listOf(R.id.viewPlay), shown(topicPageFor(home, topic("21"), showPlayButton = true)))
    }

    @Test
    fun theCompetencyBandFollowsTheShareOfMarks() {
        signedIn("1001")
        // Each launch gives 3 questions and a total score. Scores of 12, 8 and 4 must give the
        // Expert, Proficient and Skilled bands.
        for ((marks, band) in listOf("12" to "Expert", "8" to "Proficient", "4" to "Skilled")) {
            // Each launch replaces driver.current, so screenTexts reads the newest result screen.
            driver.launch(Intent(app, CongratulationsActivity::class.java)
                .putExtra("responseModel", ResponseModel().apply { totalScore = marks; questionList = emptyList() })
                .putExtra("gameType", GameType().apply {
                    gameid = "g1"; contentInfo = ContentInfo().apply { isAssessment = true; subjectId = "3"; gradeId = "21" }
                })
                .putExtra("totalQuestions", 3))
            until("$band band") { screenTexts().any { it.startsWith("Congratulations! You are") } }
            assertTrue(screenTexts().toString(), screenTexts().any { it.startsWith("Congratulations! You are $band with") })
        }
    }
}
