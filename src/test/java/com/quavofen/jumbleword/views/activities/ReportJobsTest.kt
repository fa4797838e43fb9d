/*
 * Drives the app end to end under Robolectric through an AppDriver and its fake backend, covering
 * the student and teacher leaderboards, the contest board and its certificate, a teacher's path
 * from a student's scoreboard to their answers, and the stats charts. Each test signs someone in
 * with a plan, opens the app through home(), then moves through it by clicking views and rows and
 * advancing the driver's clock. It checks the visible texts, the shown dialogs, the chart data and
 * the JSON bodies the backend recorded. The row helpers scroll every list position into view
 * before reading it, because a RecyclerView binds only the rows it lays out.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.PieEntry
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.fragments.LeaderBoardFragment
import com.quavofen.jumbleword.views.fragments.TeacherLeaderBoardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Leaderboards and reports, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    /**
     * Used only as the context for the ReportsActivity intents in the pie test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    /**
     * JUnit builds a new instance for every test, so each test gets its own driver, and that
     * driver is shut down here once the test ends.
     */
    @After
    fun tearDown() = driver.shutdown()

    /**
     * Signs the user in and subscribes them to the given plan, ending a month from today, so the
     * subscription is still running during the test.
     */
    private fun signedIn(userId: String, plan: Int) {
        driver.signIn(userId)
        driver.backend.plans.subscribe(userId, plan, LocalDate.now().plusMonths(1))
    }

    /**
     * Hands a label and a condition to the driver's own until, which the tests use to poll until
     * something has happened.
     */
    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    /**
     * Parses the body of the most recent request recorded for path. The backend's requests are
     * (path, body) pairs, and last throws if that path was never requested, which fails the test.
     */
    private fun request(path: String): JsonObject =
        JsonParser.parseString(driver.backend.requests.last { it.first == path }.second).asJsonObject

    /**
     * Keeps only the dialogs Robolectric recorded as shown that are still showing, then returns
     * the latest one with any text containing text. It returns null when there is none, so callers
     * can poll it inside until.
     */
    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    private fun texts(view: View) = AppDriver.texts(view)

    /** Opens the app for the signed-in person and waits for the home screen to settle. */
    private fun home(type: Class<out Activity>): Activity {
        driver.launch()
        // Home counts as ready only when the current activity has the expected type and the
        // packages request has been made; the extra second of clock lets the screen settle.
        until("home") { type.isInstance(driver.current) && driver.backend.requests.any { it.first == "api/v3/subscriptions/get-packages" } }
        driver.advance(1000)
        return driver.current
    }

    /**
     * Only lists that are shown count, so hidden lists in the same view tree are skipped.
     */
    private fun lists(view: View) = AppDriver.lists(view).filter { it.isShown }

    /** The texts of the rows of the lists under [root], row by row. */
    private fun rows(root: View): List<List<String>> = lists(root).flatMap { list ->
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.scrollToPosition(position)
            // Advancing by zero lets the scroll's layout run so the holder exists. Positions that
            // still have no holder are dropped by mapNotNull, and each bound row becomes its list
            // of texts, list after list.
            driver.advance(0)
            list.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it) }
        }
    }

    /** Clicks the row that shows [text] in a list under [root], scrolling the list to it. */
    private fun clickRow(root: View, text: String) {
        // Walks every position of every shown list and matches on a prefix of a row text. It
        // clicks only the first matching row and then advances 100 ms.
        for (list in lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // return run returns Unit right after the click, which ends both loops.
            if (texts(row).any { it.startsWith(text) }) return run { row.performClick(); driver.advance(100) }
        }
        throw AssertionError("no row $text")
    }

    private fun drawer(home: Activity, item: String) {
        // The drawer's toggle has a different id on the teacher's home than on the student's home.
        home.findViewById<View>(if (home is HomeTeacherActivity) R.id.ic_teacher_toggle else R.id.ic_toggle).performClick()
        driver.advance(500)
        // clickRow throws until the drawer's rows are bound, and runCatching turns that into a
        // retry until one click lands.
        until("drawer row $item") { runCatching { clickRow(home.window.decorView, item) }.isSuccess }
        driver.advance(500)
    }

    @Test
    fun theStudentLeaderboardRanksFriendsOrEveryoneAndSendsAFriendRequest() {
        signedIn("1001", 3)
        val home = home(HomeActivity::class.java) as HomeActivity
        dialogWith("Start exploring")?.dismiss()
        drawer(home, "Leaderboard")
        // single fails the test if no LeaderBoardFragment, or more than one, is attached.
        val board = home.supportFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>().single().requireView()
        until("global board") { rows(board).isNotEmpty() }
        assertTrue(texts(board).containsAll(listOf("Leaderboard", "Global leaderboard")))
        // Everyone, best first: the top three get medals, the others their place.
        assertEquals(listOf("1004", "1002", "1001", "1006", "1003"), rows(board).map { it.first { t -> t.startsWith("10") } })
        // Rows below the medals read place, id, school and score; the fourth row shows "4th" in
        // place of a medal.
        assertEquals(listOf("4th", "1006", "Lake View School", "300"), rows(board)[3])
        // A student with no school shows "School: NA" in place of one.
        assertEquals(listOf("5th", "1003", "School: NA", "150"), rows(board).last())
        // A medal opens that student's profile, with the same place and score.
        val global = lists(board).single()
        // Place is one-based and the adapter position zero-based, hence place - 1 for the scroll
        // and the holder lookup.
        for ((place, user, score) in listOf(Triple(1, "1004", "880"), Triple(2, "1002", "610"))) {
            global.scrollToPosition(place - 1)
            driver.advance(0)
            // The medal is the row's ivIcon; !! fails if the row did not bind after the scroll.
            global.findViewHolderForAdapterPosition(place - 1)!!.itemView.findViewById<View>(R.id.ivIcon).performClick()
            until("profile") { dialogWith("Total Score : $score") != null }
            assertTrue(texts(dialogWith("Total Score : $score")!!.window!!.decorView).containsAll(listOf(user, "Global Leaderboard Position : $place")))
            dialogWith("Total Score : $score")!!.dismiss()
        }

        // A row sends that student a friend request; Done reloads the board.
        clickRow(board, "1006")
        until("request sent") { dialogWith("Friend request has been sent successfully.") != null }
        // The friendsUpdate body names the signed-in 1001 as inviter and the clicked 1006 as
        // invitee, with changetype "1".
        assertEquals(listOf("1001", "1006", "1"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })
        dialogWith("Friend request has been sent successfully.")!!.findViewById<View>(R.id.btnDone).performClick()
        // Two contest requests mean the first load plus the reload that Done triggers.
        until("reloaded") { driver.backend.requests.count { it.first == "api/v3/leaderboard/student/contest" } == 2 }

        // The type choice: friends, those she has (not the one just asked); asking a friend again is refused with the reason.
        board.findViewById<View>(R.id.title).performClick()
        driver.advance(100)
        board.findViewById<View>(R.id.friends_leaderboard).performClick()
        driver.advance(100)
        assertEquals("Friends leaderboard", texts(board.findViewById(R.id.selected_title)).single())
        // Only 1002 and 1001 appear; 1006, who was only just asked, is not a friend yet.
        assertEquals(listOf("1002", "1001"), rows(board).map { it.first { t -> t.startsWith("10") } })
        clickRow(board, "1002")
        until("refused") { dialogWith("1002 is already your friend") != null }
        // Done reloads the board, still on the friends list.
        dialogWith("1002 is already your friend")!!.findViewById<View>(R.id.btnDone).performClick()
        // A third request: Done reloads again, and the next check shows the board stayed on
        // friends.
        until("reloaded") { driver.backend.requests.count { it.first == "api/v3/leaderboard/student/contest" } == 3 }
        driver.advance(200)
        assertEquals(listOf("1002", "1001"), rows(board).map { it.first { t -> t.startsWith("10") } })

        // My profile from the board's avatar; the cross goes back home.
        board.findViewById<View>(R.id.avtaar).performClick()
        driver.advance(100)
        // The profile dialog is found by its "View subscription" text and closed before the cross
        // is tapped.
        dialogWith("View subscription")!!.dismiss()
        board.findViewById<View>(R.id.cross).performClick()
        driver.advance(100)
        assertTrue(home.supportFragmentManager.fragments.none { it is LeaderBoardFragment })
        // The cross removes the fragment while the same home activity stays current and is not
        // finishing.
        assertTrue(driver.current === home && !home.isFinishing)
    }

    @Test
    fun theTeacherLeaderboardRanksByTeacherTypeAndClosesBackToTheHome() {
        signedIn("2001", 6)
        val home = home(HomeTeacherActivity::class.java) as HomeTeacherActivity
        drawer(home, "Leaderboard")
        val board = home.supportFragmentManager.fragments.filterIsInstance<TeacherLeaderBoardFragment>().single().requireView()
        until("teacher board") { rows(board).isNotEmpty() }
        // Both teacher-type tabs show, along with the Rank and Score headers.
        assertTrue(texts(board).containsAll(listOf("Leaderboard", "Teachers", "Content specialists", "Rank", "Score")))
        // Each row reads name, school and score, highest score first: 510 above 460.
        assertEquals(listOf(listOf("Vikram Rao", "Hill Top Academy", "510"), listOf("Meena Iyer", "Green Valley School", "460")), rows(board))

        board.findViewById<View>(R.id.content_specialist).performClick()
        // The tab switch reloads the list, so the test waits until the rows hold only the
        // specialist.
        until("specialists") { rows(board).map { it.first() } == listOf("Farah Khan") }
        assertEquals(listOf("Farah Khan", "School: NA", "620"), rows(board).single())

        board.findViewById<View>(R.id.cross).performClick()
        driver.advance(100)
        assertTrue(home.supportFragmentManager.fragments.none { it is TeacherLeaderBoardFragment })
        // The cross also brings up no exit confirmation.
        assertTrue(driver.current === home && !home.isFinishing && dialogWith("Are you sure you want to exit?") == null)
    }

    @Test
    fun theContestBoardRanksTheContestAndGivesItsCertificate() {
        signedIn("2001", 6)
        val home = home(HomeTeacherActivity::class.java) as HomeTeacherActivity
        val icon = home.findViewById<View>(R.id.icon_contest)
        // Waits for the contest icon to appear on the home screen before tapping it.
        until("contest") { icon.isShown }
        icon.performClick()
        driver.advance(100)
        // The newest showing dialog is the one the icon opened; tapping its image opens the
        // contest board.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.full_image).performClick()
        driver.advance(500)
        val board = home.supportFragmentManager.fragments.filterIsInstance<TeacherLeaderBoardFragment>().single().requireView()
        until("contest board") { rows(board).isNotEmpty() }
        assertTrue(texts(board).containsAll(listOf("Contest leaderboard", "Certificate")))
        // Ranked by the contest's scores alone.
        assertEquals(listOf(listOf("Meena Iyer", "Green Valley School", "95"), listOf("Vikram Rao", "Hill Top Academy", "60")), rows(board))

        board.findViewById<View>(R.id.ic_certificate).performClick()
        driver.advance(100)
        val certificate = dialogWith("Certificate of Achievement")!!
        // The certificate names Meena Iyer, who tops the contest board.
        assertTrue(texts(certificate.window!!.decorView).contains("Meena Iyer"))
        certificate.findViewById<View>(R.id.btn_share).performClick()
        // nextStartedActivity pops the intent the share button started: a chooser wrapping an
        // ACTION_SEND.
        val share = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        certificate.findViewById<View>(R.id.btn_dismiss).performClick()
        driver.advance(100)
        assertTrue(!certificate.isShowing)
    }

    /** The teacher's home, then a student's scoreboard opened as a group's member row opens it. */
    private fun scoreboard(studentId: String): ActivityScoreboard {
        signedIn("2001", 6)
        val home = home(HomeTeacherActivity::class.java)
        // Builds the Member a group's member row would pass; memberName is null if no fake account
        // has that id.
        val member = GetSubGroupsResponse.Member(userid = studentId, memberName = driver.backend.accounts.byId(studentId)?.realName)
        // The scoreboard reads the member from the "GroupMember" extra.
        home.startActivity(Intent(home, ActivityScoreboard::class.java).putExtras(Bundle().apply { putParcelable("GroupMember", member) }))
        until("scoreboard") { driver.current is ActivityScoreboard }
        val board = driver.current as ActivityScoreboard
        // Ready once the quiz count shows: student 1001 has one quiz and any other student none.
        until("tasks") { texts(board.window.decorView).contains("Quizzes(${if (studentId == "1001") 1 else 0})") }
        return board
    }

    @Test
    fun aTeacherFollowsAStudentsScoreboardToTheirAnswers() {
        val board = scoreboard("1001")
        assertTrue(texts(board.window.decorView).containsAll(listOf("Student ID", "1001", "Your report", "Assignments(1)", "Quizzes(1)")))
        board.findViewById<View>(R.id.ivExpend).performClick()
        driver.advance(100)
        // Expanding shows the rcvAvatar list, which holds a single task row.
        assertEquals(listOf(listOf("Subject: Math", "Topic: Fractions")), rows(board.findViewById(R.id.rcvAvatar)))
        clickRow(board.findViewById(R.id.rcvAvatar), "Subject: Math")

        until("task result") { driver.current is ActivityTaskResult }
        val result = driver.current
        // The result screen holds seven rows: the first is Subject and the last three are the
        // counts.
        until("result rows") { rows(result.window.decorView).size == 7 }
        assertTrue(texts(result.window.decorView).containsAll(listOf("Assignment", "Fractions", "Students' scores")))
        assertEquals(listOf("Subject:", "Math"), rows(result.window.decorView)[0])
        assertEquals(listOf(listOf("Questions:", "2"), listOf("Total Number of Students:", "2"), listOf("Number of Students Who Attempted:", "1")),
            rows(result.window.decorView).takeLast(3))
        // An assignment has no duration row.
        assertTrue(rows(result.window.decorView)[3].isEmpty())

        result.findViewById<View>(R.id.tvSubmit).performClick()
        until("task detail") { driver.current is ActivityTaskDetail }
        val detail = driver.current
        // The attempted student has rank 1 and a score over two lines, "1\n100%"; the other has no
        // rank and shows "Not\nAttempted".
        assertEquals(listOf(listOf("1", "Asha Verma", "1\n100%"), listOf("Ravi Verma", "Not\nAttempted")), rows(detail.window.decorView))
        val list = detail.findViewById<RecyclerView>(R.id.rcvTasks)
        // The view icon on the first row opens that student's answers.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivView).performClick()

        until("answers") { driver.current is AnswerVerifyActivity }
        val answers = driver.current
        // The answers screen asks for the task result of the scoreboard's student.
        assertEquals("1001", request("api/v3/content/getTaskResult").get("studentId").asString)
        assertTrue(texts(answers.window.decorView).containsAll(listOf("Answers", "Time taken: 2 min 5 sec")))
        assertEquals(listOf(
            listOf("Q) What is 1/2 + 1/4?", "Your answer", "B) 3/4", "Correct answer", "B) 3/4"),
            listOf("Q) Which is larger, 2/3 or 3/5?", "Your answer", "B) 3/5", "Correct answer", "A) 2/3"),
        ), rows(answers.window.decorView))
    }

    private fun pie(report: Activity) = report.findViewById<PieChart>(R.id.pieChart)
    /**
     * Each slice of the pie's first data set, read as its label and value.
     */
    private fun slices(report: Activity) = (pie(report).data.getDataSetByIndex(0) as DataSet<*>).values.map { (it as PieEntry).label to it.y }
    /**
     * Each bar of the first data set, read as its x and its stacked y values, bottom to top.
     */
    private fun bars(chart: BarChart) = (chart.data.getDataSetByIndex(0) as DataSet<*>).values.map { (it as BarEntry).x to it.yVals.toList() }

    /** Taps the pie of [report] at [turn] of the way round it, and gives the subject's report that opens. */
    private fun tapSlice(report: Activity, turn: Double): Activity {
        val chart = pie(report)
        // turn is the fraction of a full circle, measured from the 3 o'clock direction and turning
        // clockwise on screen, because y grows downward. For example 0.7 gives 252°, with cos ≈
        // -0.31 and sin ≈ -0.95, so the touch lands nearly straight above the centre and a little
        // to the left.
        val angle = Math.toRadians(360.0 * turn)
        // The radius is a quarter of the chart's smaller side.
        val r = minOf(chart.width, chart.height) / 4f
        val x = chart.width / 2f + r * Math.cos(angle).toFloat()
        val y = chart.height / 2f + r * Math.sin(angle).toFloat()
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make one tap on the chart.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        until("subject report") { driver.current is SubjectsReportsActivity }
        return driver.current
    }

    @Test
    fun aStudentsReportDrawsTheirStatsAndOpensASubject() {
        val board = scoreboard("1001")
        board.findViewById<View>(R.id.tvYourReport).performClick()
        until("report") { driver.current is ReportsActivity }
        val report = driver.current
        until("stats") { driver.backend.requests.any { it.first == "api/v3/getUserStats" } && pie(report).data != null }
        driver.advance(500)
        assertEquals("1001", request("api/v3/getUserStats").get("userid").asString)
        // Time per subject as shares of the whole; sessions per game mode stacked single over multiplayer.
        assertEquals(listOf("Math" to 60f, "English" to 20f, "Science" to 20f), slices(report))
        val bar = report.findViewById<BarChart>(R.id.gamePlayBarChart)
        // x is the game mode and each stack is single over multiplayer sessions; mode 1, for
        // example, has 4 single and 2 multiplayer.
        assertEquals(listOf(1f to listOf(4f, 2f), 2f to listOf(3f, 0f), 3f to listOf(1f, 5f)), bars(bar))
        assertEquals(listOf("Test Sessions", "Multiplayer Sessions"), (bar.data.getDataSetByIndex(0) as BarDataSet).stackLabels.toList())
        // The new-user line chart's points, in order.
        assertEquals(listOf(1f, 2f, 2f, 3f, 5f), (report.findViewById<LineChart>(R.id.newUserLineChart).data.getDataSetByIndex(0) as DataSet<*>).values.map { it.y })

        // A tap on the English slice (the second, a fifth of the pie after Math's three fifths).
        val subject = tapSlice(report, 0.7)
        assertTrue(texts(subject.window.decorView).containsAll(listOf("ENGLISH REPORT", "Math", "English", "Science")))
        val subjectBars = subject.findViewById<BarChart>(R.id.gamePlayBarChart)
        // A subject report stacks three values in each bar.
        assertEquals(listOf(1f to listOf(3f, 2f, 4f)), bars(subjectBars))
        subject.findViewById<View>(R.id.tvMath).performClick()
        // Tapping Math switches the same activity to Math, and the bar chart already fetched
        // updates in place.
        assertEquals("MATH REPORT", texts(subject.findViewById(R.id.tvSubject)).single())
        assertEquals(listOf(1f to listOf(5f, 1f, 2f), 2f to listOf(7f, 0f, 1f)), bars(subjectBars))
    }

    @Test
    fun thePieSharesEachSubjectsTimeOfTheWhole() {
        signedIn("2001", 6)
        // Launches ReportsActivity directly with the student's id. The request count is
        // cumulative, so on later calls only the new activity's pie data shows it is ready.
        fun report(studentId: String): Activity {
            driver.launch(Intent(app, ReportsActivity::class.java).putExtra("userIdForStudent", studentId))
            val report = driver.current
            until("stats of $studentId") { driver.backend.requests.count { it.first == "api/v3/getUserStats" } > 0 && pie(report).data != null }
            driver.advance(200)
            return report
        }
        // Two subjects share the whole; one alone has all of it. Each has their own sessions by game mode.
        val two = report("1005")
        // Math and Science make up the whole at 75 and 25.
        assertEquals(listOf("Math" to 75f, "Science" to 25f), slices(two))
        assertEquals(listOf(1f to listOf(3f, 0f), 2f to listOf(2f, 0f)), bars(two.findViewById(R.id.gamePlayBarChart)))
        // With no English slice, the second slice is Science's, and opens Science.
        val science = tapSlice(two, 0.875)
        assertEquals("SCIENCE REPORT", texts(science.findViewById(R.id.tvSubject)).single())
        assertEquals(listOf(1f to listOf(3f, 1f, 1f)), bars(science.findViewById(R.id.gamePlayBarChart)))
        val one = report("1002")
        assertEquals(listOf("Math" to 100f), slices(one))
        assertEquals(listOf(1f to listOf(2f, 1f)), bars(one.findViewById(R.id.gamePlayBarChart)))
        // No time at all: no pie, and the words that say so.
        val none = report("1003")
        // With no time at all, the pie is hidden and a message shows instead.
        assertTrue(!pie(none).isShown && texts(none.window.decorView).contains("No time spent on a subject yet"))
        // No stats: sample slices, one per subject, and seven sample bars of whole counts.
        val sample = report("2002")
        assertEquals(listOf("Math", "English", "Science"), slices(sample).map { it.first })
        // Only ranges are checked for the sample slices, not exact values.
        assertTrue(slices(sample).all { it.second in 6f..36f })
        val bars = bars(sample.findViewById(R.id.gamePlayBarChart))
        assertEquals(7, bars.size)
        // Seven sample bars, each with two whole-number stacks between 2 and 9.
        assertTrue(bars.all { (_, stack) -> stack.size == 2 && stack.all { it in 2f..9f && it == it.toInt().toFloat() } })
        // English left out of the time: the pie shares Math and Science.
        driver.backend.route("api/v3/getUserStats") { _, _ ->
            driver.backend.json(mapOf("status" to true, "timeSpentGames" to mapOf("Math" to "30", "Science" to "10")))
        }
        // A fresh report for 1005 under the replaced response shares 30 and 10 as 75 and 25.
        assertEquals(listOf("Math" to 75f, "Science" to 25f), slices(report("1005")))
    }
}
