package com.quavofen.jumbleword.views.activities.jumbleword

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.DragEvent
import android.view.View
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

/**
 * The word games, Jumble Word and Animal Scape, from the student home; then the rules of the
 * play screen they rest on.
 */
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

    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    private inline fun <reified T : Activity> reached(): T {
        until(T::class.java.simpleName) { driver.current is T }
        driver.advance(500)
        return driver.current as T
    }

    private fun showing(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun dialogWith(text: String) = showing().lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }


    /** Clicks the row of a list on [activity] that shows [text], scrolling the list to it. */
    private fun clickRow(activity: Activity, text: String) {
        for (list in AppDriver.lists(activity.window.decorView)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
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

    /**
     * A person's drag of [from], let go over [to]: the drop the system hands to [to] (Robolectric
     * cannot draw the drag itself, which the touch on [from] starts).
     */
    private fun drag(from: View, to: View) {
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
    private fun submittedWords(): List<List<Any>> {
        until("the game's end") { requestsTo("api/v3/submitSinglePlayer").isNotEmpty() }
        return requestsTo("api/v3/submitSinglePlayer").single().getAsJsonArray("wordList").map {
            val w = it.asJsonObject
            listOf(w["wordID"].asString, w["isSkipped"].asBoolean, w["correctStatus"].asBoolean, w["numberAttempts"].asInt, w["timeSpendSecond"].asInt)
        }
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

        // Playing the demo opens the game's demo video and leaves the screen.
        until("demo offer") { dialogWith("Watch the demo video?") != null }
        assertEquals("1", requestsTo("api/v3/serveVideos").single()["gameTypeId"].asString)
        dialogWith("Watch the demo video?")!!.findViewById<View>(R.id.btnYes).performClick()
        val video = shadowOf(screen).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component!!.className)
        assertTrue(video.extras!!.keySet().any { video.extras!![it] == System.getProperty("jumbleword.api.url") + "content/files/lesson-fractions.wav" })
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
        reached<JumbleEscapePlayActivity>()
        assertEquals("2", requestsTo("api/v3/getGameId").single()["level"].asString)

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
        until("score") { dialogWith("Your Score: 10") != null }
        val score = dialogWith("Your Score: 10")!!
        assertEquals(R.drawable.ic_face_star_filled, shadowOf(score.findViewById<ImageView>(R.id.star1).drawable).createdFromResId)
        assertEquals(R.drawable.no_star, shadowOf(score.findViewById<ImageView>(R.id.star2).drawable).createdFromResId)

        // Play again starts the same game over; Home closes it, back to the level map.
        val played = play
        val fetched = requestsTo("api/v3/getGameWords").size
        score.findViewById<View>(R.id.btn_retry).performClick()
        until("a new game") { driver.current !== played && requestsTo("api/v3/getGameWords").size > fetched }
        assertTrue(played.isFinishing)
        driver.advance(1_000)
        assertEquals(listOf("*", "A", "*"), answer)
        driver.advance(60_000)
        val again = play
        until("second score") { dialogWith("Your Score: 0") != null }
        assertEquals("2", requestsTo("api/v3/submitSinglePlayer").last()["levelID"]?.asString)
        dialogWith("Your Score: 0")!!.findViewById<View>(R.id.btn_home).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun animalScapeOpensUnlockedAreasAndPlaysWithItsBackgroundAndMusic() {
        // The host's media player is told how long the music lasts (the app plays it again each 59 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.animalmusic}"),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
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
        reached<JumbleEscapePlayActivity>()
        val game = requestsTo("api/v3/getGameId").single()
        assertEquals(listOf("2", "12"), listOf(game["level"].asString, game["gameType"].asString))
        assertEquals(R.drawable.animal_level, shadowOf(play.findViewById<View>(R.id.parent_bg).background).createdFromResId)
        assertTrue(JumbleScapesApplication.appSound?.isPlaying == true)
        assertEquals(listOf("C", "*", "*"), answer)
        spell("COW")
        driver.advance(60_000)
        until("score") { dialogWith("Great Job! Your score 10") != null }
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
            val list = AppDriver.lists(shop.window.decorView).single()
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

    /** Opens the Jumble Word level map directly, as a signed-in [userId], and starts level [button]. */
    private fun startLevel(button: Int = R.id.btn_3, userId: String = "1001"): JumbleEscapePlayActivity {
        signedIn(userId)
        val levels = driver.launch(Intent(app, JumbleWordsLevelActivity::class.java))
        until("levels") { requestsTo("api/v3/getUserLevels").isNotEmpty() }
        driver.advance(300)
        tap(levels, button)
        return reached()
    }

    private fun timer() = listOf(R.id.timer_box_1, R.id.timer_box_2, R.id.timer_box_3, R.id.timer_box_4)
        .joinToString("") { play.findViewById<TextView>(it).text }

    /** Lets app time pass without opening what the screen starts. */
    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** Waits, without opening what the screen starts, for the stand-in's answer to have [done] its part. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun scrambledLettersLeaveOutTheFirstFixedLetterOnly() {
        startLevel()
        // CAT with its A fixed: the A is taken out of "TAC".
        assertEquals(listOf("*", "A", "*"), answer)
        assertEquals(listOf("T", "C"), letters)
        skip()
        skip()
        // TREE with "**E*": only one E of "ERTE" goes; the other is still to be placed.
        assertEquals(listOf("*", "*", "E", "*"), answer)
        assertEquals(listOf("R", "T", "E"), letters)
    }

    @Test
    fun dropsMoveLettersOnlyIntoEmptyBoxes() {
        startLevel()
        val scrambled = R.id.recycler_view_scrambled_words
        val boxes = R.id.recycler_view_actual_words
        // Onto the fixed A, onto the grid itself, or within the scrambled letters: nothing moves.
        drag(tile(scrambled, 0), tile(boxes, 1))
        drag(tile(scrambled, 0), grid(boxes))
        drag(tile(scrambled, 0), tile(scrambled, 1))
        assertEquals(listOf("*", "A", "*") to listOf("T", "C"), answer to letters)
        // Into an empty box; back onto a letter (refused); back into the emptied place.
        drag(tile(scrambled, 0), tile(boxes, 0))
        assertEquals(listOf("T", "A", "*") to listOf(" ", "C"), answer to letters)
        drag(tile(boxes, 0), tile(scrambled, 1))
        assertEquals(listOf("T", "A", "*") to listOf(" ", "C"), answer to letters)
        drag(tile(boxes, 0), tile(scrambled, 0))
        assertEquals(listOf("*", "A", "*") to listOf("T", "C"), answer to letters)
        // A word is only checked once every box is filled.
        drag(tile(scrambled, 1), tile(boxes, 0))
        assertEquals(View.INVISIBLE, play.findViewById<View>(R.id.img_warning).visibility)
        drag(tile(scrambled, 0), tile(boxes, 2))
        assertEquals(View.VISIBLE, play.findViewById<View>(R.id.img_warning).visibility)
    }

    @Test
    fun aWrongWordIsRefusedAndEveryTryCountsAsAnAttempt() {
        startLevel()
        spell("TAC")
        // Refused: the same word's letters are back, nothing is counted as answered.
        assertEquals(listOf("*", "A", "*") to listOf("T", "C"), answer to letters)
        assertEquals(R.drawable.incorrect, shadowOf(play.findViewById<ImageView>(R.id.img_warning).drawable).createdFromResId)
        assertEquals("0", play.findViewById<TextView>(R.id.tv_answered_count).text.toString())
        spell("CAT")
        driver.advance(600)
        assertEquals("1", play.findViewById<TextView>(R.id.tv_answered_count).text.toString())
        assertEquals(listOf("B", "*", "*", "*"), answer)
        // The next word starts again from no attempts.
        skip()
        driver.advance(60_000)
        assertEquals(listOf("11", false, true, 2), submittedWords()[0].take(4))
        assertEquals(listOf("12", true, false, 0), submittedWords()[1].take(4))
    }

    @Test
    fun aGameGetsTheHundredWordsItAsksForSoItsClockEndsFirst() {
        startLevel()
        val batch = requestsTo("api/v3/getGameWords").single()
        assertEquals(listOf("1-2-1", "100", "1001"), listOf(batch["gameId"].asString, batch["numWords"].asString, batch["userid"].asString))
        // GARDEN, the seventh word of the level, solved once: the next word is another, so it is not scored again.
        repeat(6) { skip() }
        spell("GARDEN")
        driver.advance(600)
        assertEquals(listOf("*", "A", "*"), answer)
        driver.advance(60_000)
        assertEquals(1, submittedWords().count { it[2] == true })
        until("score") { dialogWith("Your Score: 10") != null }
        assertEquals(1, requestsTo("api/v3/getGameWords").size)
    }

    @Test
    fun timersCountTheGameDownAndEachWordRecordsItsSeconds() {
        SharedPreferenceManager.updateScoreApiFlagForCall(app, false)
        startLevel()
        fun secondsLeft() = timer().let { it.take(2).toInt() * 60 + it.drop(2).toInt() }
        assertTrue(secondsLeft() in 58..60)
        // CAT is skipped at once; BOOK after two and a half seconds counts three (its third second).
        tap(play, R.id.btn_skip)
        val left = secondsLeft()
        driver.advance(2_500)
        tap(play, R.id.btn_skip)
        driver.advance(7_500)
        assertEquals(left - 10, secondsLeft())
        // TREE is left to run out its 20 seconds: recorded as not skipped, and PLANT comes next.
        driver.advance(14_000)
        assertEquals(listOf("P", "*", "*", "*", "*"), answer)
        assertEquals(0, requestsTo("api/v3/submitSinglePlayer").size)
        driver.advance(40_000)
        val words = submittedWords()
        // The running second counts: a word skipped at once took one.
        assertEquals(listOf("11", true, false, 0, 1), words[0])
        assertEquals(listOf("12", true, false, 0, 3), words[1])
        assertEquals(listOf("13", false, false, 0, 20), words[2])
        val game = requestsTo("api/v3/submitSinglePlayer").single()
        assertEquals(listOf("1-2-1", "2", "1001"), listOf(game["gameId"].asString, game["levelID"].asString, game["username"].asString))
        assertTrue(game["gameStartDate"].asLong <= game["gameEndDate"].asLong)
        assertTrue(SharedPreferenceManager.needToCallScoreAPI(app))
    }

    @Test
    fun aScheduledGameRunsForItsOwnDurationAndEndsOnTheScoreScreen() {
        signedIn("1001")
        val created = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(System.getProperty("jumbleword.api.url") + "api/v3/getGameId")
            .post(okhttp3.RequestBody.create(null, """{"userid":"1001","level":"0","gameType":"1"}""")).build()).execute()
        val gameId = JsonParser.parseString(created.body!!.string()).asJsonObject["gameid"].asString
        val game = driver.launch(Intent(app, JumbleEscapePlayActivity::class.java).putExtra("gameId", gameId)
            .putExtra("levelId", "0").putExtra("isScheduled", true).putExtra("scheduledTime", "90"))
        idleUntil("words") { timer() != "0000" }
        assertTrue(timer() in listOf("0130", "0129"))
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.flOnlineFriends).visibility)
        idle(90_000)
        idleUntil("score screen") { shadowOf(game).peekNextStartedActivity() != null }
        assertEquals(1, requestsTo("api/v3/submitSinglePlayer").size)
        assertEquals("com.quavofen.jumbleword.views.activities.ScoreMultiPlayerActivity", shadowOf(game).nextStartedActivity.component!!.className)
        assertTrue(showing().none { AppDriver.texts(it.window!!.decorView).any { t -> t.startsWith("Your Score") } })
    }

    @Test
    fun animalLevelsFromTheTenthNeedAPaidPlan() {
        fun farm(): AnimalScapeLevelActivity {
            singlePlayer(openGame("1002", "Animal Scape"))
            val areas = reached<AnimalAreaUnlockedActivity>()
            // 29 stars earned, 8 spent on the Calf and the Rooster.
            assertEquals("21", areas.findViewById<TextView>(R.id.userStars).text.toString())
            clickRow(areas, "Farm")
            // A level button answers once the player's levels are in.
            return reached<AnimalScapeLevelActivity>().also { until("levels") { it.findViewById<View>(R.id.btn_11).hasOnClickListeners() } }
        }
        val free = farm()
        tap(free, R.id.btn_11)
        until("game id") { requestsTo("api/v3/getGameId").size == 1 }
        driver.advance(300)
        assertNotNull(showing().last().findViewById<View>(R.id.upgrade_plan))
        assertTrue(driver.current === free)
        showing().last().dismiss()
        tap(free, R.id.btn_10)
        reached<JumbleEscapePlayActivity>()

        driver.backend.plans.subscribe("1002", 3, java.time.LocalDate.now().plusMonths(1))
        tap(farm(), R.id.btn_11)
        assertEquals("10", (reached<JumbleEscapePlayActivity>()).intent.getStringExtra("levelId"))
    }
}
