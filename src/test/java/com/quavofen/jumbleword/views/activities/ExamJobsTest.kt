/*
 * Drives the JEE and NEET mock papers end to end under Robolectric through an AppDriver, which
 * launches screens, advances the clock and records each request its backend stub receives. A paper
 * is reached either through the home screen's lists (openPaper) or by fetching a game id from the
 * stub with OkHttp and launching the game screen directly (sit). Taps go through tap, which clicks
 * and then advances the clock so the screen settles. The question palette is driven by hand: the
 * test copies the extras of the for-result start, then hands the palette's result back to the
 * game. Assertions read on-screen texts, dialogs and the answer sheet posted to the stub.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.backend.BackendStub
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.time.LocalDate

/** The JEE and NEET mock exams, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One driver per test instance; tearDown shuts it down after each test, so screens and stub
     * state do not carry into the next test.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    private fun signedIn(userId: String) {
        driver.signIn(userId)
    }

    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    /**
     * Searches every RecyclerView under root in turn and clicks the first bound row that has a
     * text starting with text. Matching is by prefix, so a short text can hit a longer row first.
     * Throws AssertionError when nothing matches, which lets callers retry it inside runCatching
     * until the lists load.
     */
    private fun clickRow(root: View, text: String) {
        for (list in AppDriver.lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling and then advancing by zero lets the list lay out and bind the row; a
            // position that still has no view holder is skipped.
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // After the click, 300 ms pass so the next list or screen can appear.
            if (AppDriver.texts(row).any { it.startsWith(text) }) return run { row.performClick(); driver.advance(300) }
        }
        throw AssertionError("no row $text")
    }

    /** Opens a paper from the home screen's grade tile, through its subject and topic page, for self practice. */
    private fun openPaper(tile: String, subject: String, paper: String): Activity {
        signedIn("1001")
        // User 1001 gets a plan 3 subscription running a month ahead before the app is launched.
        driver.backend.plans.subscribe("1001", 3, LocalDate.now().plusMonths(1))
        driver.launch()
        until("home") { driver.current is HomeActivity }
        // One second for home's lists to fill before the first click.
        driver.advance(1000)
        val home = driver.current
        clickRow(home.window.decorView, tile)
        // The subject and paper rows load into the same home window after each click, so every
        // click is retried until its row exists.
        until("subject") { runCatching { clickRow(home.window.decorView, subject) }.isSuccess }
        until("paper") { runCatching { clickRow(home.window.decorView, paper) }.isSuccess }
        until("topic page") { home.findViewById<View>(R.id.viewSelfPractice)?.isShown == true }
        home.findViewById<View>(R.id.viewSelfPractice).performClick()
        // Identity check: waits for a new activity to replace home as current, then for its first
        // question to show.
        until("paper") { driver.current !== home }
        until("questions") { texts(driver.current).any { it.startsWith("Q.1:") } }
        return driver.current
    }

    /**
     * Clicks, then advances 600 ms, so saves, moves and dialogs have run before the next step.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        driver.advance(600)
    }

    private fun texts(activity: Activity) = AppDriver.texts(activity.window.decorView)

    /** [value] as Android passes it in an Intent to another screen: serialized and read back. */
    private fun parcelled(value: Serializable?): Serializable {
        // A Java serialization round trip in memory: the value is written and a new object graph
        // is read back, so anything in it that cannot be serialized throws here.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(value) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as Serializable
    }

    /** Opens the question palette of [game] and taps question [number] in it. */
    private fun palette(game: Activity, number: String, first: (Activity) -> Unit = {}) {
        game.findViewById<View>(R.id.review_button).performClick()
        // The for-result intent is only read here; the palette becomes current only after the
        // advance below, so it receives the copied extra that is swapped in.
        val request = shadowOf(game).peekNextStartedActivityForResult()
        // On a device the questions reach the palette as a copy, parcelled by the system.
        request.intent.putExtra("gameData", parcelled(request.intent.getSerializableExtra("gameData")))
        driver.advance(100)
        val screen = driver.current
        assertTrue(screen is PlayJeeInstructionActivity || screen is PlayNeetInstructionActivity)
        // first runs on the open palette before a question is picked, for example to visit its
        // instructions.
        first(screen)
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until grid.adapter!!.itemCount).firstNotNullOf { position ->
            grid.scrollToPosition(position)
            // Binds the row at this position. Only a row whose single text equals number is taken,
            // so "6" does not match "60".
            driver.advance(0)
            grid.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { AppDriver.texts(it) == listOf(number) }
        }.findViewById<View>(R.id.questions).performClick()
        // Picking a question closes the palette.
        assertTrue(screen.isFinishing)
        // The palette's result code and intent are delivered to the game against the original
        // request intent.
        shadowOf(game).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        driver.advance(100)
    }

    /**
     * The latest dialog still showing that has a text containing text anywhere in it, or null.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && AppDriver.texts(d.window!!.decorView).any { text in it } }

    @Test
    fun aStudentSitsTheJeeMockExam() {
        val game = openPaper("JEE", "JEE Main", "JEE Main Mock Test 1") as PlayJeeGameActivity
        assertTrue(texts(game).containsAll(listOf("Mock JEE", "Q.1: The value of sin 30° + cos 60° is", "C", "1")))
        // With the first question on screen, the timer reads one second under three hours.
        assertEquals("02:59:59", game.findViewById<TextView>(R.id.tvGameRemainingTime).text.toString())
        // Read aloud, and read the hint.
        tap(game, R.id.ic_text_to_speech)
        assertEquals("Q.1: The value of sin 30° + cos 60° is", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        tap(game, R.id.ivInfo)
        tap(dialogWith("sin 30° = cos 60° = 1/2.")!!.findViewById(R.id.btnCancel))
        // 1: right; 2: wrong, marked for review; 3: skipped.
        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)
        // Q2 gets option A, which is wrong, and is then marked for review; the skip below leaves
        // Q3.
        tap(game, R.id.llAns1)
        tap(game, R.id.bttn_answered_marked_for_review)
        tap(game, R.id.btn_skip)
        // 6 and 7 ask for a number: one right, one wrong.
        palette(game, "6") { palette ->
            tap(palette, R.id.instructions)
            val info = driver.current as JeeInstructionsInfoActivity
            assertTrue(texts(info).containsAll(listOf("Instructions", "Maths", "Physics", "Chemistry")))
            tap(info, R.id.cross)
            assertTrue(info.isFinishing)
        }
        assertTrue(texts(game).contains("Q.6: How many ways can the letters of the word CAT be arranged?"))
        game.findViewById<EditText>(R.id.input_answer).setText("6")
        tap(game, R.id.bttn_save_next)
        // Saving Q6 moves on to Q7, which gets the wrong value 54.
        game.findViewById<EditText>(R.id.input_answer).setText("54")
        tap(game, R.id.bttn_save_next)
        // Physics starts at 31: right.
        tap(game, R.id.subject_physics)
        assertTrue(texts(game).contains("Q.31: The SI unit of force is"))
        tap(game, R.id.llAns2)
        tap(game, R.id.bttn_save_next)

        // The summary offers to resume first.
        tap(game, R.id.submit)
        tap(dialogWith("Before you submit")!!.findViewById(R.id.btnResume))
        // Resume closes the summary, so no showing dialog has its text.
        assertEquals(null, dialogWith("Before you submit"))
        tap(game, R.id.submit)
        val summary = dialogWith("Before you submit")!!
        // The boxes are answered 4 (Q1, Q6, Q7, Q31), skipped 1 (Q3), marked 0 and
        // answered-and-marked 1 (Q2). They total 6, and 90 − 6 = 84 not visited.
        assertEquals(listOf("4", "1", "84", "0", "1"), listOf(R.id.total_answered, R.id.total_skip, R.id.total_not_visited,
            R.id.total_review_later, R.id.total_answered_marked_for_review_later).map { summary.findViewById<TextView>(it).text.toString() })
        tap(summary.findViewById(R.id.btnSubmitAns))
        until("result") { driver.current is JeeScoreResultActivity }
        val result = driver.current
        // The questions and answers handed to the result screen cross to it as Android passes them.
        parcelled(result.intent.getSerializableExtra("responseModel"))
        // The asserted totals fit four marks per right answer less one per wrong one: right are
        // Q1, Q6 and Q31, wrong are Q2 and Q7, so 3×4 − 2×1 = 10.
        assertEquals("10/300", result.findViewById<TextView>(R.id.total_score).text.toString())
        // Maths: 30 questions; right Q1 and Q6; wrong Q2 and Q7; 30 − 4 = 26 unanswered; accuracy
        // is 2 of 4 attempted, 50%.
        assertEquals(listOf("30", "2", "2", "26", "50%"), listOf(R.id.math_total_question, R.id.math_right_question, R.id.math_wrong_question,
            R.id.math_unanswered_question, R.id.math_accuracy).map { result.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("1", "0", "100%"), listOf(R.id.phy_right_question, R.id.phy_wrong_question, R.id.phy_accuracy)
            .map { result.findViewById<TextView>(it).text.toString() })

        tap(result, R.id.q_n_a)
        val answers = driver.current as AnswerVerifyActivity
        // drop(2) skips the screen's first two texts. Each question then lists its text, the
        // chosen option and the correct one, so Q2 shows choice A beside correct B.
        assertEquals(listOf("Q) The value of sin 30° + cos 60° is", "Your answer", "C) 1", "Correct answer", "C) 1",
            "Q) The derivative of x³ with respect to x is", "Your answer", "A) x²", "Correct answer", "B) 3x²"), texts(answers).drop(2).take(10))
    }

    @Test
    fun savingTheLastQuestionAgainKeepsTheFirstQuestionsAnswer() {
        val game = openPaper("JEE", "JEE Main", "JEE Main Mock Test 1") as PlayJeeGameActivity
        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)
        // Jumps through the palette to the last question, 90.
        palette(game, "90")
        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)
        // A second save on the last question, which has no next one. The score below shows that
        // Q1's saved answer survived it.
        tap(game, R.id.bttn_save_next)
        submit(game, "api/v3/jee/res")
        // Questions 1 and 90 both count as right.
        until("result") { driver.current is JeeScoreResultActivity }
        // 8 = two right answers at four marks each.
        assertEquals("8/300", driver.current.findViewById<TextView>(R.id.total_score).text.toString())
    }

    @Test
    fun aStudentSitsTheNeetMockExamAndSubmitsOnLeaving() {
        val game = openPaper("NEET", "NEET UG", "NEET Mock Test 1") as PlayNeetGameActivity
        assertTrue(texts(game).containsAll(listOf("Mock NEET", "Physics", "Chemistry", "Zoology", "Botany", "Q.1: The SI unit of power is")))
        tap(game, R.id.llAns2)
        tap(game, R.id.bttn_save_next)
        tap(game, R.id.subject_zoology)
        assertTrue(texts(game).contains("Q.91: The powerhouse of the cell is the"))
        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)
        tap(game, R.id.subject_botany)
        tap(game, R.id.llAns1)
        tap(game, R.id.bttn_save_next)
        // The palette's instructions, then question 46, the first in chemistry.
        palette(game, "46") { palette ->
            tap(palette, R.id.instructions)
            val info = driver.current as NeetInstructionsInfoActivity
            assertTrue(texts(info).containsAll(listOf("Instructions", "Physics", "Chemistry", "Zoology", "Botany")))
            // The second text on the instructions screen must begin with the NEET description.
            assertTrue(texts(info)[1].startsWith("NEET mock exam"))
            tap(info, R.id.cross)
            assertTrue(info.isFinishing)
        }
        assertTrue(texts(game).contains("Q.46: The most electronegative element is"))
        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)

        // Back asks whether to save and exit; yes submits the paper and opens the result.
        game.onBackPressed()
        driver.advance(100)
        tap(dialogWith("Do you want to save & exit?")!!.findViewById(R.id.tvYes))
        until("result") { driver.current is NeetScoreResultActivity }
        val result = driver.current
        // Three right answers (Q1, Q46, Q91) and the one wrong botany answer give 3×4 − 1 = 11.
        assertEquals("11/720", result.findViewById<TextView>(R.id.total_score).text.toString())
        assertEquals(listOf("1", "1", "1", "0"), listOf(R.id.phy_right_question, R.id.chemistry_right_question, R.id.zoology_right_question,
            R.id.botany_right_question).map { result.findViewById<TextView>(it).text.toString() })
        // Botany has 45 questions: 1 wrong plus 44 unanswered, and 0 right of 1 attempted is 0%.
        assertEquals(listOf("1", "44", "0%"), listOf(R.id.botany_wrong_question, R.id.botany_unanswered_question, R.id.botany_accuracy)
            .map { result.findViewById<TextView>(it).text.toString() })
        tap(result, R.id.q_n_a)
        assertTrue(texts(driver.current).containsAll(listOf("Q) The SI unit of power is", "B) watt")))
    }

    /** A paper of [grade] opened on its game screen as the topic page opens it, its game id asked of the server. */
    private fun <T : Activity> sit(grade: String, type: Class<T>): T {
        signedIn("1001")
        // Asks the stub directly, as the topic page would, for the grade's game id, at the base
        // URL held in the system property named by BackendStub.BASE_URL_PROPERTY.
        val ask = Request.Builder().url(System.getProperty(BackendStub.BASE_URL_PROPERTY) + "api/v3/getGameId")
            .post("""{"userid":"1001","level":"$grade"}""".toRequestBody("application/json".toMediaType())).build()
        val gameId = OkHttpClient().newCall(ask).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("gameid").asString }
        // Launches the game screen straight away with playType 1, the fetched game id and the
        // grade, skipping home.
        driver.launch(Intent(app, type).putExtra("gameType", GameType().apply { gameid = gameId; gradeId = grade; playType = 1 }))
        until("questions") { texts(driver.current).any { it.startsWith("Q.1:") } }
        return type.cast(driver.current)!!
    }

    /** The answer sheet last sent to [path]. */
    private fun sheet(path: String): List<JsonObject> {
        // The last request to path carries completeData as a JSON string, so it is parsed a second
        // time to reach wordList. Throws if path was never requested.
        val body = JsonParser.parseString(driver.backend.requests.last { it.first == path }.second).asJsonObject
        return JsonParser.parseString(body.get("completeData").asString).asJsonObject.getAsJsonArray("wordList").map { it.asJsonObject }
    }

    private fun submit(game: Activity, path: String) {
        tap(game, R.id.submit)
        tap(dialogWith("Before you submit")!!.findViewById(R.id.btnSubmitAns))
        // Waits until the stub holds the posted sheet before any result screen is checked.
        until("answer sheet") { driver.backend.requests.any { it.first == path } }
    }

    @Test
    fun choicesAreLetteredInTheirOrderAndTheSheetSendsChoicesByStatusAndNumbersAsText() {
        val game = sit("102", PlayJeeGameActivity::class.java)
        val questions = game.questionList!!
        // Options are lettered A to D in their list order.
        assertEquals(listOf("A" to "0", "B" to "1/2", "C" to "1", "D" to "√3"), questions[0].ansList!!.map { it.ansIndex to it.anstext })
        assertEquals(listOf("C", "B", "C", "B", "B", "A"), questions.take(6).map { it.correctIndex })
        // A question with one answer is answered with a number.
        assertEquals(listOf("A" to "6"), questions[5].ansList!!.map { it.ansIndex to it.anstext })

        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)
        tap(game, R.id.llAns4)
        tap(game, R.id.bttn_save_next)
        // Tapping the chosen answer again clears it, so nothing is saved.
        tap(game, R.id.llAns3)
        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)
        assertTrue(texts(game).contains("Q.3: The number of subsets of a set with 4 elements is"))
        // Three skips move Q3 to Q4, Q5 and then Q6, the numeric question, where the options hide
        // and the input box shows.
        repeat(3) { tap(game, R.id.btn_skip) }
        assertFalse(game.findViewById<View>(R.id.llAns1).isShown)
        assertTrue(game.findViewById<View>(R.id.input_answer).isShown)
        game.findViewById<EditText>(R.id.input_answer).setText("6")
        tap(game, R.id.bttn_save_next)
        submit(game, "api/v3/jee/res")

        val sent = sheet("api/v3/jee/res")
        assertEquals(90, sent.size)
        // For grade "102" the word ids run from 102001 upward in question order.
        assertEquals((102001..102006).map { it.toString() }, sent.take(6).map { it.get("wordID").asString })
        assertEquals(listOf(true, false, false), sent.take(3).map { it.get("correctStatus").asBoolean })
        // A missing isAnswered counts as false, so Q3, which was cleared before saving, reads
        // false.
        assertEquals(listOf(true, true, false), sent.take(3).map { it.get("isAnswered")?.asBoolean ?: false })
        assertTrue(sent.take(5).all { it.get("ismcq").asBoolean && it.get("answerText")?.asString.isNullOrEmpty() })
        // Q6 goes out as not an MCQ, carrying its typed text.
        assertEquals(listOf(false, "6", true), sent[5].let { listOf(it.get("ismcq").asBoolean, it.get("answerText").asString, it.get("isAnswered").asBoolean) })
        // The server marks the number by its text: 2 right, 1 wrong.
        until("result") { driver.current is JeeScoreResultActivity }
        // Right are Q1 and Q6 and wrong is Q2: 2×4 − 1 = 7.
        assertEquals("7/300", driver.current.findViewById<TextView>(R.id.total_score).text.toString())
    }

    /**
     * The subject tabs whose background is a ColorDrawable of col_b281f2; a tab with any other
     * background type throws on the cast.
     */
    private fun highlighted(game: Activity) = listOf(R.id.subject_math, R.id.subject_physics, R.id.subject_chemistry)
        .filter { (game.findViewById<View>(it).background as ColorDrawable).color == game.getColor(R.color.col_b281f2) }

    @Test
    fun theQuestionMovesByTheButtonsTheSubjectTabsAndThePalette() {
        val game = sit("102", PlayJeeGameActivity::class.java)
        // The number part of the first text starting with "Q.", for example "Q.31".
        fun shown() = texts(game).first { it.startsWith("Q.") }.substringBefore(":")
        // Previous on Q1 stays on Q1.
        tap(game, R.id.bttn_previous_question)
        assertEquals("Q.1", shown())
        tap(game, R.id.btn_skip)
        // Review later also moves on: skip goes to Q2, review later to Q3.
        tap(game, R.id.bttn_review_later)
        assertEquals("Q.3", shown())
        tap(game, R.id.bttn_previous_question)
        assertEquals("Q.2", shown())
        // Each subject tab opens its first question, and the tab of the question shown is lit.
        tap(game, R.id.subject_chemistry)
        assertEquals("Q.61" to listOf(R.id.subject_chemistry), shown() to highlighted(game))
        tap(game, R.id.subject_physics)
        assertEquals("Q.31" to listOf(R.id.subject_physics), shown() to highlighted(game))
        palette(game, "30")
        assertEquals("Q.30" to listOf(R.id.subject_math), shown() to highlighted(game))
        // Skipping from Q30, the last maths question, enters physics at Q31 and lights its tab.
        tap(game, R.id.btn_skip)
        assertEquals("Q.31" to listOf(R.id.subject_physics), shown() to highlighted(game))
        palette(game, "61")
        assertEquals("Q.61" to listOf(R.id.subject_chemistry), shown() to highlighted(game))
        tap(game, R.id.subject_math)
        assertEquals("Q.1" to listOf(R.id.subject_math), shown() to highlighted(game))
    }

    @Test
    fun theSecondsOnAQuestionAreAddedEachTimeItIsLeft() {
        val game = sit("104", PlayNeetGameActivity::class.java)
        // Advances the clock and then clicks without the extra advance that tap adds, so each stay
        // lasts exactly the given seconds.
        fun leaveBy(id: Int, afterSeconds: Int) {
            driver.advance(afterSeconds * 1000L)
            game.findViewById<View>(id).performClick()
        }
        // Opens physics on Q1 before the timer is read.
        game.findViewById<View>(R.id.subject_physics).performClick()
        val left = game.findViewById<TextView>(R.id.tvGameRemainingTime).text.toString()
        leaveBy(R.id.subject_chemistry, 7)
        leaveBy(R.id.subject_physics, 4)
        leaveBy(R.id.subject_zoology, 3)
        driver.advance(2000)
        game.findViewById<View>(R.id.submit).performClick()
        dialogWith("Before you submit")!!.findViewById<View>(R.id.btnSubmitAns).performClick()
        until("sheet") { driver.backend.requests.any { it.first == "api/v3/neet/res" } }
        // Question 1 was left twice, after 7 and 3 seconds; 46 once; 91 at the submit; 2 never shown.
        assertEquals(listOf(10, 4, 2, 0), listOf(0, 45, 90, 1).map { sheet("api/v3/neet/res")[it].get("timeSpendSecond").asInt })
        // The paper's clock ran the 16 seconds.
        fun seconds(clock: String) = clock.split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        // 7 + 4 + 3 + 2 = 16 seconds pass, compared as h×3600 + m×60 + s. Q1's 10 sums its two
        // stays, 7 + 3.
        assertEquals(16, seconds(left) - seconds(game.findViewById<TextView>(R.id.tvGameRemainingTime).text.toString()))
    }

    /**
     * Same as the id-based tap: a click followed by 600 ms.
     */
    private fun tap(view: View) {
        view.performClick()
        driver.advance(600)
    }
}
