/*
 * Drives friends, user search, scheduled multiplayer sessions and the My School screens under
 * Robolectric through an AppDriver, whose backend stub holds accounts, plans and social links and
 * logs each request as a path and a body. Each test signs in with a session token issued by the
 * stub and a plan subscription, then reaches its screen from home through the side drawer or the
 * friends list. Helpers find list rows by text prefix and dialogs by contained text, and read the
 * last request body sent to a path, so assertions check both what the screens show and what the
 * app sent. Some steps post to the stub directly with OkHttp to act as another user, and
 * Room-backed data is read through a LiveData wait.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.ScheduledGame
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.jumbleword.JumbleEscapePlayActivity
import com.quavofen.jumbleword.views.fragments.ScheduledFragment
import com.quavofen.jumbleword.views.fragments.SearchFriendsFragment
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LiveData
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.backend.BackendStub
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Friends, user search, scheduled multiplayer sessions and My School, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class FriendJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    /** A student signed in on a paid plan, with the session token the server issued. */
    private fun signedIn(userId: String = "1001") {
        // Signs in on the driver, then stores the stub-issued token in the app's shared
        // preferences. The user is subscribed to plan 3 for a month; a later subscribe call in a
        // test sets another plan.
        val account = driver.signIn(userId)
        SharedPreferenceManager.setSessionToken(app, driver.backend.accounts.issueToken(account))
        driver.backend.plans.subscribe(userId, 3, LocalDate.now().plusMonths(1))
    }

    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    /**
     * The body of the latest request to path; throws if none was sent.
     */
    private fun request(path: String): JsonObject =
        JsonParser.parseString(driver.backend.requests.last { it.first == path }.second).asJsonObject

    /**
     * The number of requests to path, compared before and after a step to show whether anything
     * was sent.
     */
    private fun asked(path: String) = driver.backend.requests.count { it.first == path }

    /**
     * ShadowDialog keeps every dialog ever shown, so only those still showing are kept here.
     */
    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun dialogWith(text: String): Dialog? =
        showing().lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    private fun texts(activity: Activity = driver.current) = AppDriver.texts(activity.window.decorView)

    private fun home(): Activity {
        driver.launch()
        // Home counts as ready once the packages request has gone out; 500 ms more follow.
        until("home") { driver.current is HomeActivity && asked("api/v3/subscriptions/get-packages") > 0 }
        driver.advance(500)
        return driver.current
    }


    /** The row of a list under [root] that shows [text], scrolled to. */
    private fun row(root: View, text: String): View {
        // Scrolls each RecyclerView under root position by position, advancing zero so the row
        // binds, and returns the first row with a text starting with text. Throws AssertionError
        // if there is none, which callers catch with runCatching while the lists load.
        for (list in AppDriver.lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (AppDriver.texts(row).any { it.startsWith(text) }) return row
        }
        throw AssertionError("no row $text")
    }

    private fun drawer(home: Activity, item: String) {
        home.findViewById<View>(R.id.ic_toggle).performClick()
        driver.advance(500)
        // The drawer list fills after it opens, so finding and clicking the row is retried until
        // it succeeds.
        until("drawer row $item") { runCatching { row(home.window.decorView, item).performClick(); driver.advance(100) }.isSuccess }
    }

    private fun tap(view: View) {
        view.performClick()
        driver.advance(300)
    }

    /** Taps the Done button of the message dialog that shows [text]. */
    private fun done(text: String) {
        // Waits for the dialog to appear, then taps its Done button.
        until("message $text") { dialogWith(text) != null }
        tap(dialogWith(text)!!.findViewById(R.id.btnDone))
    }

    private fun friends(userId: String = "1001"): Activity {
        signedIn(userId)
        val home = home()
        // Any dialogs home showed at start are dismissed before the drawer is used.
        showing().forEach { it.dismiss() }
        drawer(home, "Friends")
        // Waits for a known row: 1003 when signed in as 1001, otherwise 1001.
        until("friends") { driver.current is SelectFriendsActivity && texts().contains("1001".takeIf { userId != "1001" } ?: "1003") }
        return driver.current
    }

    private fun addById(screen: Activity, id: String) {
        tap(screen.findViewById(R.id.find_user_by_id))
        val add = dialogWith("Send request")!!
        add.findViewById<EditText>(R.id.etUserId).setText(id)
        tap(add.findViewById(R.id.btnAdd))
    }

    @Test
    fun friendsAreListedAcceptedRemovedAddedSharedAndViewed() {
        val screen = friends()
        // 1002 is a friend; 1003 asked to be one, so that row offers accept and reject.
        assertEquals(View.GONE, row(screen.window.decorView, "1002").findViewById<View>(R.id.ivAccept).visibility)
        val request = row(screen.window.decorView, "1003")
        assertTrue(request.findViewById<View>(R.id.ivAccept).isShown && request.findViewById<View>(R.id.ivDecline).isShown)

        tap(request.findViewById(R.id.ivAccept))
        done("You are now friend with 1003")
        // Accepting sends changetype 2, with 1003 as inviter and 1001 as invitee.
        assertEquals(listOf("1003", "1001", "2"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })

        // Removing asks first, then drops the row.
        tap(row(screen.window.decorView, "1002").findViewById(R.id.right_view))
        val confirm = dialogWith("Are you sure you want to remove")!! as android.app.AlertDialog
        tap(confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        done("Friend successfully removed!")
        // After 1002 is removed, one row is left: the accepted 1003.
        assertTrue(AppDriver.lists(screen.window.decorView).first().adapter!!.itemCount == 1)

        // Asking 1002 again by id.
        addById(screen, "1002")
        done("Friend request has been sent")
        assertEquals(listOf("1001", "1002", "1"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })
        // Recreating the screen reloads the list, so the pending request to 1002 shows in its row.
        screen.recreate()
        driver.advance(500)
        until("pending request") { runCatching { row(driver.current.window.decorView, "1002").findViewById<View>(R.id.llFriend).isShown }.getOrDefault(false) }

        driver.current.findViewById<View>(R.id.share_friend).performClick()
        val share = shadowOf(driver.current).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The link is the last space-separated word of the share text.
        val link = share.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(" ")
        assertTrue(link.endsWith("/convert/inviteFriend?userid=1001"))
        // The app itself takes the link it shares.
        val tapped = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving a browsable VIEW intent for the link through the package manager checks that
        // the manifest routes it to DeepLinkingActivity.
        assertEquals(DeepLinkingActivity::class.java.name, app.packageManager.resolveActivity(tapped, 0)?.activityInfo?.name)

        // A friend's profile is theirs: their id, statistics and badges, none of my account's buttons.
        tap(row(driver.current.window.decorView, "1003").findViewById(R.id.ivIcon))
        until("profile") { dialogWith("Total Friends : 1") != null }
        assertEquals("1003", request("api/v3/getFriendsProfile").get("userid").asString)
        // The profile dialog's texts, in order, all describe 1003, who was asked for through
        // getFriendsProfile.
        assertEquals(listOf("1003", "Global Leaderboard Position : 5", "Total Score : 150", "Multiplayer Session Played : 0",
            "Total Friends : 1", "BADGES EARNED", "1003 has not earned any badge yet"), AppDriver.texts(dialogWith("Total Friends : 1")!!.window!!.decorView))
    }

    @Test
    fun friendChangesAreRefusedOrRejectedWithTheirMessages() {
        val screen = friends()
        // An id nobody has is refused; so is asking a friend again, with the server's reason.
        addById(screen, "9999")
        done("Unknown user")
        addById(screen, "1002")
        done("1002 is already your friend")
        // An empty id sends nothing.
        tap(screen.findViewById(R.id.find_user_by_id))
        // The count is taken with the dialog open, so Add with an empty id must leave it
        // unchanged.
        val before = asked("api/v3/friendsUpdate")
        tap(dialogWith("Send request")!!.findViewById(R.id.btnAdd))
        assertEquals(before, asked("api/v3/friendsUpdate"))
        tap(dialogWith("Send request")!!.findViewById(R.id.btnCancel))

        tap(row(screen.window.decorView, "1003").findViewById(R.id.ivDecline))
        done("Request rejected")
        // Rejecting sends changetype 3.
        assertEquals(listOf("1003", "1001", "3"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })
        // Without a friend ticked, no session can be scheduled.
        tap(screen.findViewById(R.id.tvContinue))
        done("Please select at least 1 friend")
    }

    @Test
    fun rejectingTheOnlyRequestLeavesNoRow() {
        // Drops the stub's links whose invitee is 1002 before sign-in; the empty list at the end
        // shows that only 1003's request was left.
        driver.backend.social.links.removeIf { it.invitee == "1002" }
        val screen = friends()
        tap(row(screen.window.decorView, "1003").findViewById(R.id.ivDecline))
        done("Request rejected")
        // Back on the screen, the list is fetched again and shows no row.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(screen); callActivityOnResume(screen) }
        until("no rows") { AppDriver.lists(screen.window.decorView).all { it.adapter?.itemCount == 0 } }
    }

    private fun search(): SearchFriendsFragment {
        // Signed in as 1002, the search fragment is hosted by ShowFragmentActivity and returned as
        // its first fragment.
        val screen = friends("1002")
        tap(screen.findViewById(R.id.edit_search))
        until("search") { driver.current is ShowFragmentActivity && texts().contains("1003") }
        return (driver.current as ShowFragmentActivity).supportFragmentManager.fragments.first() as SearchFriendsFragment
    }

    /**
     * Reads user ids from the adapter's items, not from the rows on screen, so filtering is
     * checked without scrolling.
     */
    private fun shown(fragment: SearchFriendsFragment) = fragment.adapterFriends!!.itemList!!.map { it.userid }

    @Test
    fun aUserFoundBySearchIsSentARequestOrAnswered() {
        // Isha asks Ravi to be friends, from her own app.
        fun ishaAsks() = OkHttpClient().newCall(Request.Builder().url(System.getProperty(BackendStub.BASE_URL_PROPERTY) + "api/v3/friendsUpdate")
            .post("""{"useridinviter":"1006","useridinvitee":"1002","changetype":1}""".toRequestBody()).build()).execute().close()
        // The local helper posts straight to the stub as 1006 inviting 1002 with changetype 1, the
        // same body the app sends when asking.
        ishaAsks()
        val fragment = search()
        val view = fragment.requireView()
        val box = view.findViewById<EditText>(R.id.etSearchFriend)
        // Unfiltered, the list holds 1001, 1003, 1004 and 1006; the signed-in 1002 is not in it.
        assertEquals(listOf("1001", "1003", "1004", "1006"), shown(fragment))
        tap(row(view, "1003").findViewById(R.id.ivIcon))
        until("profile") { dialogWith("Total Score : 150") != null }
        assertEquals("1003", request("api/v3/getFriendsProfile").get("userid").asString)
        dialogWith("Total Score : 150")!!.dismiss()
        // Her request, the first row the search leaves, is rejected; the reloaded row offers to ask her.
        box.setText("6")
        driver.advance(100)
        tap(row(view, "1006").findViewById(R.id.ivDecline))
        done("Request rejected")
        assertEquals(listOf("1006", "1002", "3"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })
        // After the reject, the reloaded row offers send instead of accept. A fresh request from
        // 1006 is then posted for the accept later on.
        until("request rejected") { runCatching { row(view, "1006").findViewById<View>(R.id.ivSend).isShown }.getOrDefault(false) }
        ishaAsks()

        box.setText("3")
        driver.advance(100)
        // The text "3" matches only 1003.
        assertEquals(listOf("1003"), shown(fragment))
        // 1001 is already a friend; 1003 can be asked.
        val found = row(view, "1003")
        assertTrue(found.findViewById<View>(R.id.ivSend).isShown)
        tap(found.findViewById(R.id.ivSend))
        done("Friend request has been sent successfully.")
        assertEquals(listOf("1002", "1003", "1"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })
        // Done reloads the list, where the request now shows as sent.
        until("request sent") { runCatching { row(view, "1003").findViewById<View>(R.id.tvActionMessage).isShown }.getOrDefault(false) }
        assertTrue(!row(view, "1003").findViewById<View>(R.id.ivSend).isShown)

        // Asked again, Isha is accepted; her row then shows a friend, with nothing to accept or send.
        box.setText("6")
        driver.advance(100)
        tap(row(view, "1006").findViewById(R.id.ivAccept))
        done("You are now friend with 1006")
        assertEquals(listOf("1006", "1002", "2"), listOf("useridinviter", "useridinvitee", "changetype").map { request("api/v3/friendsUpdate").get(it).asString })
        // Polled, because the row reloads only after Done.
        until("friend") { row(view, "1006").let { !it.findViewById<View>(R.id.ivAccept).isShown && !it.findViewById<View>(R.id.ivSend).isShown } }
    }

    @Test
    fun theSearchKeepsUserIdsContainingTheText() {
        val fragment = search()
        val box = fragment.requireView().findViewById<EditText>(R.id.etSearchFriend)
        // Each pair is a search text and the ids expected. "01" keeps only 1001, since no other id
        // contains it; "7" keeps none; an empty text restores all four.
        for ((text, ids) in listOf("100" to listOf("1001", "1003", "1004", "1006"), "01" to listOf("1001"), "7" to emptyList(), "" to listOf("1001", "1003", "1004", "1006"))) {
            box.setText(text)
            driver.advance(0)
            assertEquals("search '$text'", ids, shown(fragment))
        }
    }

    /** The schedule form, opened from the friends screen with 1002 ticked. */
    private fun scheduleForm(): ScheduleMultiplayerGameActivity {
        val friends = friends()
        // Tapping 1002's row ticks it.
        tap(row(friends.window.decorView, "1002").findViewById(R.id.llCatRow))
        tap(friends.findViewById(R.id.tvContinue))
        // The form is ready once its subject field has text.
        until("schedule form") { (driver.current as? ScheduleMultiplayerGameActivity)?.findViewById<TextView>(R.id.tvSubject)?.text?.isNotEmpty() == true }
        return driver.current as ScheduleMultiplayerGameActivity
    }

    private fun continueWith(form: Activity): String? {
        // Returns the latest toast of the run, which is older than this tap if the tap shows none.
        tap(form.findViewById(R.id.tvContinue))
        return ShadowToast.getTextOfLatestToast()
    }

    /** Picks [item] from the list that [field] opens. */
    private fun choose(form: Activity, field: Int, item: String) {
        // firstNotNullOf throws if no showing dialog has a matching row.
        tap(form.findViewById(field))
        // The list's dialog, even when the home's flyer has popped up meanwhile.
        tap(showing().reversed().firstNotNullOf { runCatching { row(it.window!!.decorView, item) }.getOrNull() })
    }

    @Test
    fun aSessionIsScheduledWithFriends() {
        val form = scheduleForm()
        // The ticked friend, the subject and the grade come prefilled.
        assertEquals(listOf("Ravi Verma", "Jumble Word", "Grade 6"), listOf(R.id.tvFriendsInvited, R.id.tvSubject, R.id.tvLevel).map { form.findViewById<TextView>(it).text.toString() })
        form.findViewById<EditText>(R.id.etGroupName).setText("Word warriors")
        tap(form.findViewById(R.id.rb10Min))
        choose(form, R.id.llGrade, "Games")
        choose(form, R.id.llgamelevel, "3")
        tap(form.findViewById(R.id.tvContinue))
        val picker = showing().last { dialog -> AppDriver.texts(dialog.window!!.decorView).contains("Session Schedule Time") } as android.app.AlertDialog
        val time = run {
            // A depth-first search of the dialog's view tree for the date-time picker. Its date in
            // milliseconds must match the scheduledtime that is sent.
            fun find(v: View): SingleDateAndTimePicker? = v as? SingleDateAndTimePicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(picker.window!!.decorView)!!.date.time
        }
        tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        done("Session has been scheduled with your friends")
        val sent = request("api/v3/createSharedGame")
        // gameduration 600 is the 10-minute option in seconds. After choosing "Games", gameType 1
        // and level 3 are sent.
        assertEquals(listOf("1001", "Word warriors", "1", "3", "600", time.toString()),
            listOf("userid", "groupname", "gameType", "levelnumber", "gameduration", "scheduledtime").map { sent.get(it).asString })
        assertEquals("Ravi Verma", sent.getAsJsonArray("friendList").single().asString)
        // Both the form and the friends screen close.
        until("home") { driver.current.isFinishing || driver.current is HomeActivity }
        assertTrue(form.isFinishing)
    }

    @Test
    fun theFormAsksForEachRequiredFieldInTurn() {
        val form = scheduleForm()
        // Continue checks group name, then play time, then game level, with one toast each.
        assertEquals("Please enter group name.", continueWith(form))
        form.findViewById<EditText>(R.id.etGroupName).setText("Maths club")
        assertEquals("Please select play time.", continueWith(form))
        tap(form.findViewById(R.id.rb5Min))
        // A word game needs its level; a subject needs none and shows its topics instead.
        assertEquals("Please select Game Level.", continueWith(form))
        choose(form, R.id.llSubject, "Mathematics")
        // Choosing a subject fills in its first topic, Fractions, and hides the level field.
        until("topic") { form.findViewById<TextView>(R.id.tvTopic).text.toString() == "Fractions" }
        assertTrue(form.findViewById<View>(R.id.llTopic).isShown && !form.findViewById<View>(R.id.llgamelevel).isShown)
        choose(form, R.id.llTopic, "Decimals")
        tap(form.findViewById(R.id.tvContinue))
        assertTrue(showing().any { AppDriver.texts(it.window!!.decorView).contains("Session Schedule Time") })
        tap((showing().last() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        done("Session has been scheduled")
        // 300 = 5 × 60 seconds for the five-minute option, and gameType is 2 once a subject is
        // chosen.
        assertEquals(listOf("2", "602", "300"), listOf("gameType", "contentId", "gameduration").map { request("api/v3/createSharedGame").get(it).asString })
    }

    @Test
    fun aRunningSessionIsPlayedWithFriendsAndScored() {
        signedIn()
        val home = home()
        showing().forEach { it.dismiss() }
        drawer(home, "Scheduled Sessions")
        // Both sessions, 9001 and 9002, come from the stub.
        until("sessions") { texts(home).contains("Session Id: 9002") && texts(home).contains("Session Id: 9001") }
        // The running session can be played; the one in an hour cannot yet.
        val running = row(home.window.decorView, "Session Id: 9001")
        assertTrue(AppDriver.texts(running).containsAll(listOf("Sub: Jumble Word", "Level: Level 3", "With: Ravi Verma")))
        // The session that is not yet running has its play button disabled.
        assertTrue(!row(home.window.decorView, "Session Id: 9002").findViewById<View>(R.id.ivPlayGame).isEnabled)
        tap(row(home.window.decorView, "Session Id: 9001").findViewById(R.id.ivPlayGame))
        until("game") { driver.current is JumbleEscapePlayActivity && asked("api/v3/getGameWords") > 0 }
        val game = driver.current
        // The game words are asked for with the session id 9001.
        assertEquals("9001", request("api/v3/getGameWords").get("gameId").asString)

        tap(game.findViewById(R.id.flOnlineFriends))
        // The online friends dialog, headed by the group name, lists the invited friend.
        until("online friends") { dialogWith("Word warriors")?.let { AppDriver.texts(it.window!!.decorView).contains("Ravi Verma") } == true }
        tap(dialogWith("Word warriors")!!.findViewById(R.id.btnCancel))

        // The game ends with the session's duration, and the score board follows.
        driver.advance(121_000)
        until("score board") { driver.current is ScoreMultiPlayerActivity && texts().contains("1002") }
        val board = driver.current
        assertEquals("9001", request("api/v3/getSharedGameScoreBoard").get("gameid").asString)
        // The board shows the other player 1002 with 40, and the user 1001.
        assertTrue(texts(board).containsAll(listOf("1002", "40", "1001")))
        // Each word timed out for the next one: the session's three words in turn, the last not again and again.
        val words = request("api/v3/submitSinglePlayer").getAsJsonArray("wordList").map { it.asJsonObject["wordID"].asString }
        // The words run 1, 2, 3 and then wrap to 1, 2, five in all.
        assertEquals(listOf("1", "2", "3", "1", "2"), words)
        val before = asked("api/v3/getSharedGameScoreBoard")
        tap(board.findViewById(R.id.ivRefresh))
        // Refresh sends the board request again.
        until("refresh") { asked("api/v3/getSharedGameScoreBoard") > before }
        board.findViewById<View>(R.id.ivShare).performClick()
        val share = shadowOf(board).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
    }

    @Test
    fun aSessionCanBePlayedOnlyWithinItsWindowAndTheListKeepsTime() {
        signedIn()
        // Ravi scheduled a maths session that started a second ago.
        val start = System.currentTimeMillis() - 1_000
        // Posted as 1002: a session that started a second ago, lasts 90 seconds and has gameType 2
        // at level 6.
        val body = """{"userid":"1002","friendList":["Asha Verma"],"scheduledtime":"$start","gameduration":"90","gameType":"2","levelnumber":"6","groupname":"Maths club"}"""
        OkHttpClient().newCall(Request.Builder().url(System.getProperty(BackendStub.BASE_URL_PROPERTY) + "api/v3/createSharedGame")
            .post(body.toRequestBody()).build()).execute().close()
        val home = home() as HomeActivity
        showing().forEach { it.dismiss() }
        drawer(home, "Scheduled Sessions")
        // The posted session is expected to be listed as 9003.
        until("sessions") { runCatching { row(home.window.decorView, "Session Id: 9003") }.isSuccess }
        // A subject session opens the quiz screen as a multiplayer game that ends with the session.
        row(home.window.decorView, "Session Id: 9003").findViewById<View>(R.id.ivPlayGame).performClick()
        // The started intent is only read, not run.
        val play = shadowOf(home).nextStartedActivity
        assertEquals(PlayGameActivityNew::class.java.name, play.component!!.className)
        val game = play.getSerializableExtra("gameType") as GameType
        // gameEndTime is start + 90 × 1000 ms; isMultiplayer is 1 and playType 2, and the level
        // travels as gradeId.
        assertEquals(listOf<Any?>(start + 90_000, 1, 2, "6", "Maths club"), listOf(game.gameEndTime, game.isMultiplayer, game.playType, game.gradeId, game.groupName))

        val fragment = home.supportFragmentManager.fragments.first { it is ScheduledFragment } as ScheduledFragment
        val now = System.currentTimeMillis()
        fun session(id: String, start: Long, seconds: Int) = ScheduledGame().apply {
            gameID = id; gameType = "1"; scheduledTime = start.toString(); gameDuration = seconds.toString()
        }
        // Four 60-second sessions are set around now. Session 1 began 1 s ago and is running; 2
        // starts in 60 s; 3 began 61 s ago, so it ended 1 s ago; 4 starts in 1.5 s.
        fragment.adapterScheduledGame!!.updateItems(listOf(
            session("1", now - 1_000, 60), session("2", now + 60_000, 60), session("3", now - 61_000, 60), session("4", now + 1_500, 60)))
        driver.advance(0)
        fun playable(id: String) = row(home.window.decorView, "Session Id: $id").findViewById<View>(R.id.ivPlayGame).isEnabled
        assertEquals(listOf(true, false, false, false), listOf("1", "2", "3", "4").map(::playable))
        // The list redraws each second, so a session that starts meanwhile becomes playable.
        Thread.sleep(1_600)
        driver.advance(1_000)
        assertTrue(playable("4"))
    }

    /**
     * Created on first use, and reads the same Room data the screens wrote.
     */
    private val viewModel by lazy { ViewModelFactory.getInstance().create(PlayGameViewModel::class.java) }

    /** The first value of a Room query that matches, waiting for Room's background thread. */
    private fun <T> LiveData<T>.await(matches: (T?) -> Boolean): T? {
        var latest: T? = null
        // The observer is never removed and records every value.
        observeForever { latest = it }
        val end = System.currentTimeMillis() + 5000
        // Idles the main looper in 10 ms steps until matches holds or 5 seconds pass. On timeout
        // the last value is returned even if it does not match, so the caller's !! or assertion
        // fails instead.
        while (!matches(latest) && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) }
        return latest
    }

    private fun mySchool(): MySchoolActivity {
        signedIn()
        val home = home()
        showing().forEach { it.dismiss() }
        drawer(home, "My School")
        // My School is ready once at least three quiz-question requests have gone out.
        until("my school") { driver.current is MySchoolActivity && asked("api/v3/quizbygameid") >= 3 }
        driver.advance(500)
        return driver.current as MySchoolActivity
    }

    @Test
    fun mySchoolShowsTheTeachersTasksAndMyGroups() {
        val school = mySchool()
        assertTrue(texts(school).containsAll(listOf("My groups", "My Assignments", "My Quizzes")))
        // The last three content requests, sorted, must hold one of each content type.
        assertEquals(listOf("Assignment", "Quiz", "Video"), driver.backend.requests.filter { it.first == "api/v3/content/getStudentContents" }
            .takeLast(3).map { JsonParser.parseString(it.second).asJsonObject.get("contentType").asString }.sorted())
        tap(row(school.window.decorView, "My Assignments"))
        until("assignments") { driver.current is StudentAssignmentsActivity && texts().contains("Topic : Fractions") }
        assertTrue(texts().containsAll(listOf("Assignment", "Sub : Mathematics", "Due in\n3 Days", "Number of questions: 2")))
        tap(driver.current.findViewById(R.id.ivBack))
        tap(school.findViewById(R.id.my_groups))
        until("groups") { driver.current is StudentGroupActivity && texts().contains("Grade 6 A") }
        assertTrue(texts().contains("School: Green Valley School"))
    }

    /** Plays the listed task [topic] of [list] to its end with the option [answer]. */
    private fun playTask(list: Activity, topic: String, question: String, answer: Int) {
        // Opens the task from its row and waits for the quiz screen to show question. It then taps
        // the answer option and submits.
        tap(row(list.window.decorView, topic).findViewById(R.id.ivPlayGame))
        until("task $topic") { driver.current is PlayGameActivityNew && texts().contains(question) }
        tap(driver.current.findViewById(answer))
        tap(driver.current.findViewById(R.id.btnSubmitAns))
    }

    @Test
    fun theTasksAreKeptInRoomForOfflineUseAndAnswersSavedOfflineAreSynced() {
        val school = mySchool()
        // Each listed game's questions are fetched in turn, and written once the last one is in.
        assertEquals(listOf("7001", "7101", "7102"), driver.backend.requests.filter { it.first == "api/v3/quizbygameid" }
            .map { JsonParser.parseString(it.second).asJsonObject.get("gameid").asString }.sorted())
        // getQuestionData with 2 yields the two quiz games, and with 1 the single assignment game.
        val quizzes = viewModel.getQuestionData(app, 2)!!.await { it?.quizQuestions?.size == 2 }!!
        assertEquals(listOf("7101", "7102"), quizzes.quizQuestions!!.map { it.gameid })
        assertEquals(listOf("7001"), viewModel.getQuestionData(app, 1)!!.await { it?.assignmentQuestions?.size == 1 }!!.assignmentQuestions!!.map { it.gameid })
        // Rows 2, 3 and 4 of getData must hold JSON that mentions contentInfo.
        for (id in listOf(2, 3, 4)) assertTrue("row $id", viewModel.getData(app, id)!!.await { it?.gson != null }?.gson?.contains("contentInfo") == true)

        // Online, a quiz plays with the stand-in's questions and is scored.
        tap(row(school.window.decorView, "My Quizzes"))
        until("quizzes") { driver.current is StudentAssignmentsActivity && texts().contains("Topic : Plants") }
        playTask(driver.current, "Topic : Plants", "Q.1: Plants make food by ...", R.id.llAns2)
        until("result") { driver.current is CongratulationsActivity && texts().contains("Right: 1") }
        // The list of texts is the failure message.
        assertTrue(texts().toString(), texts().containsAll(listOf("Score: 4 / 4", "Accuracy: 100%")) && texts().any { it.startsWith("Time taken: ") })
        assertEquals("7101", request("api/v3/submitSinglePlayer").get("gameId").asString)

        // Offline, the quizzes show from Room, one plays from there and its answers wait in Room; nothing is sent.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network is kept so it can be restored later; a null active network leaves
        // the app offline.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val sent = asked("api/v3/submitSinglePlayer")
        tap(row(school.window.decorView, "My Quizzes"))
        until("quizzes offline") { driver.current is StudentAssignmentsActivity && texts().containsAll(listOf("Topic : Plants", "Topic : Animals")) }
        playTask(driver.current, "Topic : Animals", "Q.1: A frog is an ...", R.id.llAns1)
        // The offline answer to quiz 7102 is saved under user 1001.
        val saved = viewModel.getSavedQuestionData(app, 2)!!.await { it?.savedQuizQuest?.size == 1 }!!.savedQuizQuest!!.single()
        assertEquals(listOf("1001", "7102"), listOf(saved.username, saved.gameId))
        tap(school.findViewById(R.id.iv_sync))
        // A sync while offline sends nothing.
        assertEquals(sent, asked("api/v3/submitSinglePlayer"))

        // Online again, the sync sends them.
        connectivity.setActiveNetworkInfo(network)
        tap(school.findViewById(R.id.iv_sync))
        until("synced") { ShadowToast.getTextOfLatestToast() == "Sync is complete now." }
        val synced = request("api/v3/submitSinglePlayer")
        assertEquals(listOf("1001", "7102"), listOf("username", "gameId").map { synced.get(it).asString })
        // The synced answer goes out marked correct.
        assertTrue(synced.getAsJsonArray("wordList").single().asJsonObject.get("correctStatus").asBoolean)
    }

    @Test
    fun mySchoolStaysLockedOnAFreePlan() {
        signedIn()
        // After signedIn's subscription, the plan is set to plan 1 for 20 days.
        driver.backend.plans.subscribe("1001", 1, LocalDate.now().plusDays(20))
        val home = home()
        showing().forEach { it.dismiss() }
        drawer(home, "My School")
        until("lock") { dialogWith("This feature is locked") != null }
        // The lock dialog shows over home, which stays the current screen.
        assertTrue(driver.current === home)
    }
}
