package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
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

/** C10: the JEE and NEET mock exams, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver(print = true)

    @After
    fun tearDown() = driver.shutdown()

    private fun signedIn(userId: String) {
        val account = driver.backend.accounts.byId(userId)!!
        SharedPreferenceManager.setUserData(app, ResponseModel().apply {
            user = User().apply { this.userId = account.userId; realName = account.realName; email = account.email }
            email = account.email
        })
        SharedPreferenceManager.setUserId(app, account.userId)
        SharedPreferenceManager.setUserType(app, account.userType)
        SharedPreferenceManager.setIsEmailVerify(app, true)
    }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; on ${driver.current.javaClass.simpleName}" }
            driver.advance(100)
        }
    }

    private fun clickRow(root: View, text: String) {
        fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        for (list in lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (AppDriver.texts(row).any { it.startsWith(text) }) return run { row.performClick(); driver.advance(300) }
        }
        throw AssertionError("no row $text")
    }

    /** Opens a paper from the home screen's grade tile, through its subject and topic page, for self practice. */
    private fun openPaper(tile: String, subject: String, paper: String): Activity {
        signedIn("1001")
        driver.backend.plans.subscribe("1001", 3, LocalDate.now().plusMonths(1))
        driver.launch()
        until("home") { driver.current is HomeActivity }
        driver.advance(1000)
        val home = driver.current
        clickRow(home.window.decorView, tile)
        until("subject") { runCatching { clickRow(home.window.decorView, subject) }.isSuccess }
        until("paper") { runCatching { clickRow(home.window.decorView, paper) }.isSuccess }
        until("topic page") { home.findViewById<View>(R.id.viewSelfPractice)?.isShown == true }
        home.findViewById<View>(R.id.viewSelfPractice).performClick()
        until("paper") { driver.current !== home }
        driver.advance(500)
        return driver.current
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        driver.advance(600)
    }

    private fun texts(activity: Activity) = AppDriver.texts(activity.window.decorView)

    /** Rows of the lists under [root], each laid out in turn. */
    private fun rows(root: View): List<View> {
        fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        return lists(root).flatMap { list ->
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.scrollToPosition(it); driver.advance(0); list.findViewHolderForAdapterPosition(it)?.itemView }
        }
    }

    /** Opens the question palette of [game] and taps question [number] in it. */
    private fun palette(game: Activity, number: String) {
        game.findViewById<View>(R.id.review_button).performClick()
        val request = shadowOf(game).peekNextStartedActivityForResult()
        // On a device the questions reach the palette as a copy, parcelled by the system.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(request.intent.getSerializableExtra("gameData")) }
        request.intent.putExtra("gameData", ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as Serializable)
        driver.advance(100)
        val screen = driver.current
        assertTrue(screen is PlayJeeInstructionActivity || screen is PlayNeetInstructionActivity)
        rows(screen.window.decorView).first { AppDriver.texts(it) == listOf(number) }.findViewById<View>(R.id.questions).performClick()
        assertTrue(screen.isFinishing)
        shadowOf(game).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        driver.advance(100)
    }

    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && AppDriver.texts(d.window!!.decorView).any { text in it } }

    @Test
    fun aStudentSitsTheJeeMockExam() {
        val game = openPaper("JEE", "JEE Main", "JEE Main Mock Test 1") as PlayJeeGameActivity
        assertTrue(texts(game).containsAll(listOf("Mock JEE", "Q.1: The value of sin 30° + cos 60° is", "C", "1")))
        assertEquals("02:59:59", game.findViewById<TextView>(R.id.tvGameRemainingTime).text.toString())
        // Read aloud, and read the hint.
        tap(game, R.id.ic_text_to_speech)
        assertEquals("Q.1: The value of sin 30° + cos 60° is", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        tap(game, R.id.ivInfo)
        tap(dialogWith("sin 30° = cos 60° = 1/2.")!!.findViewById(R.id.btnCancel))
        // 1: right; 2: wrong, marked for review; 3: skipped.
        tap(game, R.id.llAns3)
        tap(game, R.id.bttn_save_next)
        tap(game, R.id.llAns1)
        tap(game, R.id.bttn_answered_marked_for_review)
        tap(game, R.id.btn_skip)
        // 6 and 7 ask for a number: one right, one wrong.
        palette(game, "6")
        assertTrue(texts(game).contains("Q.6: How many ways can the letters of the word CAT be arranged?"))
        game.findViewById<EditText>(R.id.input_answer).setText("6")
        tap(game, R.id.bttn_save_next)
        game.findViewById<EditText>(R.id.input_answer).setText("54")
        tap(game, R.id.bttn_save_next)
        // Physics starts at 31: right.
        tap(game, R.id.subject_physics)
        assertTrue(texts(game).contains("Q.31: The SI unit of force is"))
        tap(game, R.id.llAns2)
        tap(game, R.id.bttn_save_next)

        tap(game, R.id.submit)
        val summary = dialogWith("Before you submit")!!
        assertEquals(listOf("4", "1", "84", "0", "1"), listOf(R.id.total_answered, R.id.total_skip, R.id.total_not_visited,
            R.id.total_review_later, R.id.total_answered_marked_for_review_later).map { summary.findViewById<TextView>(it).text.toString() })
        tap(summary.findViewById(R.id.btnSubmitAns))
        until("result") { driver.current is JeeScoreResultActivity }
        val result = driver.current
        assertEquals("10/300", result.findViewById<TextView>(R.id.total_score).text.toString())
        assertEquals(listOf("30", "2", "2", "26", "50%"), listOf(R.id.math_total_question, R.id.math_right_question, R.id.math_wrong_question,
            R.id.math_unanswered_question, R.id.math_accuracy).map { result.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("1", "0", "100%"), listOf(R.id.phy_right_question, R.id.phy_wrong_question, R.id.phy_accuracy)
            .map { result.findViewById<TextView>(it).text.toString() })

        tap(result, R.id.q_n_a)
        val answers = driver.current as AnswerVerifyActivity
        assertEquals(listOf("Q) The value of sin 30° + cos 60° is", "Your answer", "C) 1", "Correct answer", "C) 1",
            "Q) The derivative of x³ with respect to x is", "Your answer", "A) x²", "Correct answer", "B) 3x²"), texts(answers).drop(2).take(10))
    }

    private fun tap(view: View) {
        view.performClick()
        driver.advance(600)
    }
}
