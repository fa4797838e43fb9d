package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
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

/** E1–E4: leaderboards and reports, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    private fun signedIn(userId: String, plan: Int) {
        val account = driver.backend.accounts.byId(userId)!!
        SharedPreferenceManager.setUserData(app, ResponseModel().apply {
            user = User().apply { this.userId = account.userId; realName = account.realName; email = account.email }
            email = account.email
        })
        SharedPreferenceManager.setUserId(app, account.userId)
        SharedPreferenceManager.setUserType(app, account.userType)
        SharedPreferenceManager.setIsEmailVerify(app, true)
        driver.backend.plans.subscribe(userId, plan, LocalDate.now().plusMonths(1))
    }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; on ${driver.current.javaClass.simpleName}" }
            driver.advance(100)
        }
    }

    private fun request(path: String): JsonObject =
        JsonParser.parseString(driver.backend.requests.last { it.first == path }.second).asJsonObject

    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    private fun texts(view: View) = AppDriver.texts(view)

    /** Opens the app for the signed-in person and waits for the home screen to settle. */
    private fun home(type: Class<out Activity>): Activity {
        driver.launch()
        until("home") { type.isInstance(driver.current) && driver.backend.requests.any { it.first == "api/v3/subscriptions/get-packages" } }
        driver.advance(1000)
        return driver.current
    }

    private fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView && view.isShown) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

    /** The texts of the rows of the lists under [root], row by row. */
    private fun rows(root: View): List<List<String>> = lists(root).flatMap { list ->
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.scrollToPosition(position)
            driver.advance(0)
            list.findViewHolderForAdapterPosition(position)?.itemView?.let { texts(it) }
        }
    }

    /** Clicks the row that shows [text] in a list under [root], scrolling the list to it. */
    private fun clickRow(root: View, text: String) {
        for (list in lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (texts(row).any { it.startsWith(text) }) return run { row.performClick(); driver.advance(100) }
        }
        throw AssertionError("no row $text")
    }

    private fun drawer(home: Activity, item: String) {
        home.findViewById<View>(if (home is HomeTeacherActivity) R.id.ic_teacher_toggle else R.id.ic_toggle).performClick()
        driver.advance(500)
        until("drawer row $item") { runCatching { clickRow(home.window.decorView, item) }.isSuccess }
        driver.advance(500)
    }

    @Test
    fun theStudentLeaderboardRanksFriendsOrEveryoneAndSendsAFriendRequest() {
        signedIn("1001", 3)
        val home = home(HomeActivity::class.java) as HomeActivity
        dialogWith("Start exploring")?.dismiss()
        drawer(home, "Leaderboard")
        val board = home.supportFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>().single().requireView()
        until("global board") { rows(board).isNotEmpty() }
        assertTrue(texts(board).containsAll(listOf("Leaderboard", "Global leaderboard")))
        // Everyone, best first: the top three get medals, the others their place.
        assertEquals(listOf("1004", "1002", "1001", "1006", "1003"), rows(board).map { it.first { t -> t.startsWith("10") } })
        assertEquals(listOf("4th", "1006", "Lake View School", "300"), rows(board)[3])
        assertEquals(listOf("5th", "1003", "School: NA", "150"), rows(board).last())

        // The type choice: friends, then a row adds that friend.
        board.findViewById<View>(R.id.title).performClick()
        driver.advance(100)
        board.findViewById<View>(R.id.friends_leaderboard).performClick()
        driver.advance(100)
        assertEquals("Friends leaderboard", texts(board.findViewById(R.id.selected_title)).single())
        assertEquals(listOf("1001", "1006", "1003"), rows(board).map { it.first { t -> t.startsWith("10") } })
        clickRow(board, "1003")
        until("request sent") { dialogWith("Friend request has been sent successfully.") != null }
        assertEquals(listOf("1001", "1003", "1"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })
        dialogWith("Friend request has been sent successfully.")!!.dismiss()

        // My profile from the board's avatar; the cross goes back home.
        board.findViewById<View>(R.id.avtaar).performClick()
        driver.advance(100)
        dialogWith("View subscription")!!.dismiss()
        board.findViewById<View>(R.id.cross).performClick()
        driver.advance(100)
        assertTrue(home.supportFragmentManager.fragments.none { it is LeaderBoardFragment })
        assertTrue(driver.current === home && !home.isFinishing)
    }

    @Test
    fun theTeacherLeaderboardRanksByTeacherTypeAndClosesBackToTheHome() {
        signedIn("2001", 6)
        val home = home(HomeTeacherActivity::class.java) as HomeTeacherActivity
        drawer(home, "Leaderboard")
        val board = home.supportFragmentManager.fragments.filterIsInstance<TeacherLeaderBoardFragment>().single().requireView()
        until("teacher board") { rows(board).isNotEmpty() }
        assertTrue(texts(board).containsAll(listOf("Leaderboard", "Teachers", "Content specialists", "Rank", "Score")))
        assertEquals(listOf(listOf("Vikram Rao", "Hill Top Academy", "510"), listOf("Meena Iyer", "Green Valley School", "460")), rows(board))

        board.findViewById<View>(R.id.content_specialist).performClick()
        until("specialists") { rows(board).map { it.first() } == listOf("Farah Khan") }
        assertEquals(listOf("Farah Khan", "School: NA", "620"), rows(board).single())

        board.findViewById<View>(R.id.cross).performClick()
        driver.advance(100)
        assertTrue(home.supportFragmentManager.fragments.none { it is TeacherLeaderBoardFragment })
        assertTrue(driver.current === home && !home.isFinishing && dialogWith("Are you sure you want to exit?") == null)
    }
}
