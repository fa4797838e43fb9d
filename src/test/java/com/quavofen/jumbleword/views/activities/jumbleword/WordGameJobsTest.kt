package com.quavofen.jumbleword.views.activities.jumbleword

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.HomeActivity
import com.quavofen.jumbleword.views.activities.animalscape.AnimalAreaUnlockedActivity
import com.quavofen.jumbleword.views.activities.animalscape.AnimalCollectibleActivity
import com.quavofen.jumbleword.views.activities.animalscape.AnimalScapeLevelActivity
import com.quavofen.jumbleword.views.adapters.ActualWordsAdapter
import com.quavofen.jumbleword.views.adapters.ScrambleWordsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast

/** C2–C5: the word games, Jumble Word and Animal Scape, from the student home. */
@RunWith(RobolectricTestRunner::class)
class WordGameJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    /** Stores the account's session the way SocialLoginActivityNew does after sign-in. */
    private fun signedIn(userId: String) {
        val account = driver.backend.accounts.byId(userId)!!
        val data = ResponseModel()
        data.user = User().apply {
            this.userId = account.userId; realName = account.realName; email = account.email
            avatar = account.avatar; emailVerify = account.emailVerify
        }
        data.email = account.email
        SharedPreferenceManager.setUserData(app, data)
        SharedPreferenceManager.setUserId(app, account.userId)
        SharedPreferenceManager.setUserAvatar(app, account.avatar)
        SharedPreferenceManager.setUserType(app, account.userType)
        SharedPreferenceManager.setIsEmailVerify(app, true)
    }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; on ${driver.current.javaClass.simpleName}" }
            driver.advance(100)
            Thread.sleep(10)
        }
    }

    private inline fun <reified T : Activity> reached(): T {
        until(T::class.java.simpleName) { driver.current is T }
        driver.advance(500)
        return driver.current as T
    }

    private fun showing(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun dialogWith(text: String) = showing().lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    private fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())

    /** Clicks the row of a list on [activity] that shows [text], scrolling the list to it. */
    private fun clickRow(activity: Activity, text: String) {
        for (list in lists(activity.window.decorView)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (AppDriver.texts(row).contains(text)) {
                row.performClick()
                driver.advance(0)
                return
            }
        }
        throw AssertionError("no row $text")
    }

    /** Signs in, opens the home's Games tile and taps [game] there. */
    private fun openGame(userId: String, game: String): JumblePlayerTypeActivity {
        signedIn(userId)
        driver.launch()
        val home = reached<HomeActivity>()
        until("Games tile") { runCatching { clickRow(home, "GAMES") }.isSuccess }
        until("$game row") { runCatching { clickRow(home, game) }.isSuccess }
        return reached()
    }

    /** Skips the demo video that the player-type screen offers, then picks single player. */
    private fun singlePlayer(screen: JumblePlayerTypeActivity) {
        until("demo offer") { dialogWith("Watch the demo video?") != null }
        dialogWith("Watch the demo video?")!!.findViewById<View>(R.id.btnNo).performClick()
        clickRow(screen, "SINGLEPLAYER")
    }

    private fun starOf(activity: Activity, id: Int) = shadowOf((activity.findViewById<ImageView>(id)).drawable).createdFromResId

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        driver.advance(0)
    }

    private val play get() = driver.current as JumbleEscapePlayActivity
    private fun grid(id: Int) = play.findViewById<RecyclerView>(id)
    private val answer get() = (grid(R.id.recycler_view_actual_words).adapter as ActualWordsAdapter).list
    private val letters get() = (grid(R.id.recycler_view_scrambled_words).adapter as ScrambleWordsAdapter).list

    private fun tile(gridId: Int, position: Int): View {
        driver.advance(0)
        val holder = grid(gridId).findViewHolderForAdapterPosition(position)!!
        return holder.itemView.findViewById(if (gridId == R.id.recycler_view_actual_words) R.id.img_actual_word else R.id.img_scrambled_word)
    }

    /** A person's drag: the finger goes down on [from] and lets go over [to]. */
    private fun drag(from: View, to: View) {
        val now = SystemClock.uptimeMillis()
        from.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        to.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(from).build())
        driver.advance(0)
    }

    /** Drags letters from the scrambled grid into the empty answer boxes so they spell [word]. */
    private fun spell(word: String) {
        for (slot in answer.indices.filter { answer[it] == "*" }) {
            drag(tile(R.id.recycler_view_scrambled_words, letters.indexOf(word[slot].toString())), tile(R.id.recycler_view_actual_words, slot))
        }
    }

    private fun skip() {
        tap(play, R.id.btn_skip)
        driver.advance(800)
    }

    private fun requestsTo(path: String) = driver.backend.requests.filter { it.first == path }.map { JsonParser.parseString(it.second).asJsonObject }

    /** The words recorded in the submitted game: id, skipped, correct, attempts, seconds. */
    private fun submittedWords() = requestsTo("api/v3/submitSinglePlayer").single().getAsJsonArray("wordList").map {
        val w = it.asJsonObject
        listOf(w["wordID"].asString, w["isSkipped"].asBoolean, w["correctStatus"].asBoolean, w["numberAttempts"].asInt, w["timeSpendSecond"].asInt)
    }

    /** Opens the Jumble Word level map from the home screen and starts level [button]. */
    private fun playJumbleLevel(userId: String, button: Int): JumbleEscapePlayActivity {
        singlePlayer(openGame(userId, "Jumble Word"))
        tap(reached<JumbleWordsLevelActivity>(), button)
        return reached()
    }

    @Test
    fun pickingThePlayerTypeOffersTheDemoVideoAndLocksMultiplayerOnAFreePlan() {
        val screen = openGame("1001", "Jumble Word")
        assertTrue(AppDriver.texts(screen.window.decorView).containsAll(listOf("Jumbled Words", "SINGLEPLAYER", "MULTIPLAYER")))
        assertEquals("1", requestsTo("api/v3/serveVideos").single()["gameTypeId"].asString)

        // Playing the demo opens the game's demo video and leaves the screen.
        until("demo offer") { dialogWith("Watch the demo video?") != null }
        dialogWith("Watch the demo video?")!!.findViewById<View>(R.id.btnYes).performClick()
        val video = shadowOf(screen).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component!!.className)
        assertTrue(video.extras!!.keySet().any { video.extras!![it] == "https://cdn.example/videos/jumble-word-demo.mp4" })
        assertTrue(screen.isFinishing)

        // Skipped, the screen stays; multiplayer is locked on a free plan; single player opens the levels.
        val again = driver.launch(Intent(app, JumblePlayerTypeActivity::class.java).putExtra("gameType", screen.gameType))
        until("demo offer") { dialogWith("Watch the demo video?") != null }
        dialogWith("Watch the demo video?")!!.findViewById<View>(R.id.btnNo).performClick()
        assertTrue(dialogWith("Watch the demo video?") == null && !again.isFinishing)
        clickRow(again, "MULTIPLAYER")
        assertNotNull(showing().last().findViewById<View>(R.id.upgrade_plan))
        assertTrue(driver.current === again)
        showing().last().dismiss()
        clickRow(again, "SINGLEPLAYER")
        reached<JumbleWordsLevelActivity>()
    }

    @Test
    fun aJumbleWordLevelIsPlayedRecordedAndScored() {
        singlePlayer(openGame("1001", "Jumble Word"))
        val levels = reached<JumbleWordsLevelActivity>()
        // Level 1 has three stars, level 2 one; level 3 is the current one.
        assertEquals(R.drawable.ic_filled_star, starOf(levels, R.id.star_1_3))
        assertEquals(R.drawable.ic_filled_star, starOf(levels, R.id.star_2_1))
        assertEquals(R.drawable.no_star, starOf(levels, R.id.star_2_2))
        tap(levels, R.id.btn_3)
        assertEquals("2", requestsTo("api/v3/getGameId").single()["level"].asString)
        reached<JumbleEscapePlayActivity>()

        // CAT: the fixed A stands in the answer; C and T are dragged in.
        assertEquals(listOf("*", "A", "*"), answer)
        spell("CAT")
        driver.advance(600)
        assertEquals("1", play.findViewById<TextView>(R.id.tv_answered_count).text.toString())
        // BOOK spelt wrongly is refused: the same word's letters come back.
        assertEquals(listOf("B", "*", "*", "*"), answer)
        spell("BKOO")
        assertEquals(listOf("B", "*", "*", "*"), answer)
        skip()
        assertEquals("Skipped! Correct is 'BOOK'", play.findViewById<TextView>(R.id.skipped).text.toString())

        // The game ends when its minute is up; the record goes to the server and the score shows.
        driver.advance(60_000)
        val words = submittedWords()
        assertEquals(listOf("11", false, true, 1), words[0].take(4))
        assertEquals(listOf("12", true, false, 1), words[1].take(4))
        val game = requestsTo("api/v3/submitSinglePlayer").single()
        assertEquals(listOf("2", "1001"), listOf(game["levelID"].asString, game["username"].asString))
        val score = dialogWith("Your Score: 10")!!
        assertEquals(R.drawable.ic_face_star_filled, shadowOf(score.findViewById<ImageView>(R.id.star1).drawable).createdFromResId)
        assertEquals(R.drawable.no_star, shadowOf(score.findViewById<ImageView>(R.id.star2).drawable).createdFromResId)

        // Home closes the game, back to the level map.
        val played = play
        score.findViewById<View>(R.id.btn_home).performClick()
        assertTrue(played.isFinishing)
    }

    @Test
    fun animalScapeOpensUnlockedAreasAndPlaysWithItsBackgroundAndMusic() {
        // The host's media player is told how long the music lasts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.animalmusic}"),
            ShadowMediaPlayer.MediaInfo(4000, 0))
        singlePlayer(openGame("1001", "Animal Scape"))
        val areas = reached<AnimalAreaUnlockedActivity>()
        assertEquals("5", areas.findViewById<TextView>(R.id.userStars).text.toString())
        assertTrue(JumbleScapesApplication.appSound?.isPlaying == true)

        // Jungle needs five collectibles first.
        clickRow(areas, "Jungle")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Area locked!"))
        assertTrue(driver.current === areas)
        clickRow(areas, "Farm")
        val farm = reached<AnimalScapeLevelActivity>()
        assertEquals(View.VISIBLE, farm.findViewById<View>(R.id.level_20).visibility)
        assertEquals("5", (farm.findViewById<View>(R.id.level_20)).findViewById<TextView>(R.id.userStars).text.toString())

        tap(farm, R.id.btn_3)
        val game = requestsTo("api/v3/getGameId").single()
        assertEquals(listOf("2", "12"), listOf(game["level"].asString, game["gameType"].asString))
        reached<JumbleEscapePlayActivity>()
        assertEquals(R.drawable.animal_level, shadowOf(play.findViewById<View>(R.id.parent_bg).background).createdFromResId)
        assertTrue(JumbleScapesApplication.appSound?.isPlaying == true)
        assertEquals(listOf("C", "*", "*"), answer)
        spell("COW")
        driver.advance(60_000)
        assertNotNull(dialogWith("Great Job! Your score 10"))
    }

    @Test
    fun collectiblesAreRedeemedWithEnoughStarsOnly() {
        singlePlayer(openGame("1001", "Animal Scape"))
        clickRow(reached<AnimalAreaUnlockedActivity>(), "Farm")
        reached<AnimalScapeLevelActivity>().findViewById<View>(R.id.level_20).findViewById<View>(R.id.btn_home).performClick()
        val shop = reached<AnimalCollectibleActivity>()
        assertEquals("FARM", shop.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("5", shop.findViewById<TextView>(R.id.user_stars).text.toString())

        fun redeem(name: String) {
            val list = lists(shop.window.decorView).single()
            val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .single { AppDriver.texts(it).contains(name) }
            row.findViewById<View>(R.id.ll_get_star).performClick()
            until("answer for $name") { ShadowToast.shownToastCount() > 0 }
        }
        redeem("Calf")
        assertEquals("Calf collected!", ShadowToast.getTextOfLatestToast())
        until("new balance") { shop.findViewById<TextView>(R.id.user_stars).text.toString() == "2" }
        assertEquals(JsonParser.parseString("""{"userid":"1001","redeem_status":"redeemed","collectable_id":101}"""),
            requestsTo("api/v3/collectables/add").single())

        ShadowToast.reset()
        redeem("Rooster")
        assertEquals("You do not have enough stars to purchase this. Play more to earn more stars", ShadowToast.getTextOfLatestToast())
        assertEquals(1, driver.backend.requests.count { it.first == "api/v3/collectables/add" })
    }
}
