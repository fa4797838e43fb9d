/*
 * Drives the app's content screens end to end under Robolectric. An AppDriver launches the app
 * against a backend that records each request's path and body. Each test signs a person in on a
 * paid plan, waits for a home screen, then taps through search results, drawer rows, profile
 * dialogs and lists. It asserts on shown texts, request counts and bodies, the backend's accounts,
 * stored preferences and the links handed to other apps. Three shadows replace native pieces: a
 * sound track that plays at the clock's pace so watch time builds up, and a PDF renderer and page
 * that count pages from the file's text and draw nothing.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.media.AudioTrack
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.models.FilterData
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.repositories.FilterPreference
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.views.fragments.MasterSearchFragment
import com.quavofen.jumbleword.views.fragments.SettingsFragment
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Videos, PDFs, the notice board, web pages, profile and settings, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ContentJobsTest.AudioTrackInTime::class, ContentJobsTest.PdfRendererHost::class, ContentJobsTest.PdfPageHost::class])
class ContentJobsTest {
    /**
     * The application context, shared with the preference readers and the cache directory checks.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, failed ones included, so launched activities do not carry over into
     * the next test.
     */
    @After
    fun tearDown() = driver.shutdown()

    /** The sound device (a host) plays what it was given at the pace of the clock, not at once. */
    @Implements(AudioTrack::class)
    class AudioTrackInTime : ShadowAudioTrack() {
        // The shadowed track itself, read for its sample rate.
        @RealObject
        lateinit var track: AudioTrack
        // -1 until the first poll that finds written frames, so the clock starts when sound data
        // arrives, not when the track is built.
        private var startedAt = -1L

        @Implementation
        public override fun getPlaybackHeadPosition(): Int {
            // The base shadow's head position, treated here as the frames handed to the track so
            // far.
            val written = super.getPlaybackHeadPosition()
            if (written == 0) return 0
            if (startedAt < 0) startedAt = SystemClock.uptimeMillis()
            // Frames played equal elapsed milliseconds times the sample rate over 1000, capped at
            // what was written: at 8000 Hz, 500 ms after the start gives 4000 frames, even if
            // 20000 were written.
            return minOf(written.toLong(), (SystemClock.uptimeMillis() - startedAt) * track.sampleRate / 1000).toInt()
        }
    }

    /** Android's PDF renderer (native, a host) for the reader's view: it opens the file and counts its pages. */
    @Implements(PdfRenderer::class)
    class PdfRendererHost {
        /**
         * Set once in the constructor and returned for every page-count query.
         */
        private var pages = 0

        @Implementation
        fun __constructor__(file: ParcelFileDescriptor) {
            // Reads the whole file and counts "/Type /Page" markers; the word boundary keeps
            // "/Type /Pages" from matching, because the following "s" continues the word.
            pages = Regex("/Type /Page\\b").findAll(FileInputStream(file.fileDescriptor).readBytes().decodeToString()).count()
        }

        @Implementation
        fun getPageCount(): Int = pages

        @Implementation
        fun openPage(index: Int): PdfRenderer.Page = Shadow.newInstanceOf(PdfRenderer.Page::class.java)

        @Implementation
        fun close() {}
    }

    /** A page of that renderer: its drawing is left blank. */
    @Implements(PdfRenderer.Page::class)
    class PdfPageHost {
        /**
         * Every page reports the same 300 by 200 size.
         */
        @Implementation
        fun getWidth() = 300

        @Implementation
        fun getHeight() = 200

        /**
         * Leaves the destination bitmap untouched, so pages show blank.
         */
        @Implementation
        fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}

        @Implementation
        fun close() {}
    }

    /** A signed-in person on a paid plan (so no welcome dialog and no locked items). */
    private fun signedIn(userId: String) {
        // The plan id depends on the account's userType, and it runs a month from today, so it
        // stays active for the whole test.
        val account = driver.signIn(userId)
        driver.backend.plans.subscribe(userId, if (account.userType == "teacher") 6 else 3, LocalDate.now().plusMonths(1))
    }

    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    /**
     * Requests are (path, body) pairs; the path must match exactly.
     */
    private fun asked(path: String) = driver.backend.requests.count { it.first == path }

    /**
     * Parses the body of the newest request to that path; throws if no such request was made.
     */
    private fun request(path: String): JsonObject =
        JsonParser.parseString(driver.backend.requests.last { it.first == path }.second).asJsonObject

    /**
     * Only dialogs still showing are searched; the newest whose texts contain the words as a
     * substring wins.
     */
    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    private fun texts(activity: Activity) = AppDriver.texts(activity.window.decorView)

    /**
     * Waits until the expected home type is in front and the package list has been requested, then
     * gives the first screens 500 ms more to settle.
     */
    private fun home(type: Class<out Activity> = HomeActivity::class.java): Activity {
        driver.launch()
        until("home") { type.isInstance(driver.current) && asked("api/v3/subscriptions/get-packages") > 0 }
        driver.advance(500)
        return driver.current
    }

    /** The row that shows [text] in a list under [root], scrolled into view. */
    private fun row(root: View, text: String): View {
        // RecyclerView only binds rows near the screen, so each position is scrolled to before its
        // holder is read.
        for (list in AppDriver.lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            // Runs the layout that the scroll posted, so the holder for that position exists.
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // Matches on the start of any text in the row; the first match in list order wins.
            if (row.isShown && AppDriver.texts(row).any { it.startsWith(text) }) return row
        }
        throw AssertionError("no row $text")
    }

    /** Taps a drawer item; the app time is not moved, so a page it hands to the browser can be read. */
    private fun drawer(home: Activity, item: String) {
        // A drawer still closing from the item before would be shut again by the toggle.
        driver.advance(500)
        // The drawer toggle's id differs between the two home screens.
        home.findViewById<View>(if (home is HomeTeacherActivity) R.id.ic_teacher_toggle else R.id.ic_toggle).performClick()
        driver.advance(500)
        lateinit var found: View
        // The drawer list can fill late, so the search is retried; a miss throws and counts as not
        // done yet.
        until("drawer row $item") { runCatching { found = row(home.window.decorView, item) }.isSuccess }
        found.performClick()
    }

    /** The page the app asked another app (the browser, the store, mail) to open. */
    private fun handedOn(activity: Activity): String = shadowOf(activity).nextStartedActivity.data.toString()

    /**
     * Reads the driver's private list of controllers by reflection.
     */
    private fun controllerOf(activity: Activity): ActivityController<*> {
        @Suppress("UNCHECKED_CAST")
        val controllers = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }
            .get(driver) as MutableList<ActivityController<*>>
        // The controller is removed from the list, so the driver stops treating the activity as
        // live; a second call for the same activity throws.
        return controllers.first { it.get() === activity }.also { controllers.remove(it) }
    }

    /** Leaves an activity the way Android does once it has finished. */
    private fun close(activity: Activity) {
        // Steps through pause, stop and destroy in Android's order; the advance runs work those
        // callbacks post, such as sending watch time.
        controllerOf(activity).pause().stop().destroy()
        driver.advance(200)
    }

    /**
     * The base URL from the system property is joined as is, so it must end with a slash.
     */
    private fun fileUrl(name: String) = System.getProperty("jumbleword.api.url") + "content/files/$name"

    /** Taps [topic] among master search's results on [home], the search's filter (grade 6 English grammar) kept from before. */
    private fun openFromSearch(home: Activity, topic: String) {
        // Search is only opened when its fragment is absent; otherwise the result list already on
        // screen is used.
        if ((home as HomeActivity).supportFragmentManager.fragments.none { it is MasterSearchFragment }) {
            // The filter is saved before the tap so the search opens with it.
            FilterPreference.save(app, FilterData(Level().apply { levelID = "6"; levelText = "Grade 6" },
                GameType().apply { gameType = "3"; gameText = "English" }, "Grammar"))
            home.findViewById<View>(R.id.searchView).performClick()
        }
        lateinit var found: View
        // Results can arrive after the tap, so the lookup is retried until a row shows.
        until("search result $topic") { runCatching { found = row(home.window.decorView, topic) }.isSuccess }
        found.performClick()
        driver.advance(100)
    }

    /** Lets [millis] pass on the app's clock and the wall clock together (the player measures watching by the wall clock). */
    private fun live(millis: Long) {
        // The player measures watching by the wall clock, so both clocks must move together.
        val wallStart = System.currentTimeMillis()
        var passed = 0L
        while (passed < millis) {
            // The app's clock catches up with the wall clock, and the wall clock with it.
            val step = maxOf(100L, System.currentTimeMillis() - wallStart - passed).coerceAtMost(millis - passed)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            passed += step
            // Sleeps only while the app's clock is ahead of the wall clock; with 350 passed and
            // 340 ms gone, it sleeps 10 ms.
            Thread.sleep(maxOf(0L, passed - (System.currentTimeMillis() - wallStart)))
        }
        // Runs whatever fell due at the final instant.
        driver.advance(0)
    }

    /** The "Learn how to use" sheet. */
    private fun howToUse(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tvUserManual) != null }

    private fun profile(home: Activity): Dialog {
        home.findViewById<View>(if (home is HomeTeacherActivity) R.id.frame_layout else R.id.frame_layout).performClick()
        driver.advance(300)
        // Fails with a null error if the profile dialog did not appear.
        return dialogWith("Delete account")!!
    }

    @Test
    fun aLessonVideoPlaysAndItsWatchTimeIsSent() {
        signedIn("1001")
        openFromSearch(home(), "Tenses explained")
        val player = driver.current as VideoPlayerActivity
        // Loaded means the sound file was fetched and the loading indicator is gone.
        until("video loaded") { asked("content/files/lesson-fractions.wav") > 0 && !player.findViewById<View>(R.id.loadingIndicator).isShown }
        // The lesson's length (2.5 s) is known.
        assertEquals("00:03", player.findViewById<TextView>(androidx.media3.ui.R.id.exo_duration).text.toString())
        // Closing the player is what sends the watch-time request.
        close(player)
        until("time sent") { asked("api/v2/video-tracks") == 1 }
        val track = request("api/v2/video-tracks")
        // The content id comes from the search result for this topic.
        assertEquals(502, track.get("content_id").asInt)
        assertEquals("1001", track.get("user_id").asString)
    }

    @Test
    fun theGalleryPlaysTheVideoPicked() {
        signedIn("1001")
        home()
        // The topic page hands its demo videos to the gallery.
        val videos = arrayListOf("Fractions: halves" to "lesson-missing.wav", "Fractions: quarters" to "lesson-fractions.wav")
            .mapIndexed { i, (name, file) -> VideoModel().apply { title = name; url = fileUrl(file); contentId = "${51 + i}" } }
        // The gallery receives its videos and the subject as intent extras, the way the topic page
        // hands them over.
        driver.launch(Intent(app, VideoGalleryActivity::class.java)
            .putExtra("gameType", GameType().apply { gameText = "Maths"; grade = Level().apply { levelText = "Grade 5" } })
            .putExtra("videoGallery", ArrayList(videos)))
        val gallery = driver.current as VideoGalleryActivity
        // The heading joins the subject and the grade.
        assertTrue(texts(gallery).containsAll(listOf("Maths: Grade 5", "Fractions: halves", "Fractions: quarters")))
        row(gallery.window.decorView, "Fractions: quarters").performClick()
        driver.advance(100)
        val player = driver.current as VideoPlayerActivity
        until("video loaded") { asked("content/files/lesson-fractions.wav") > 0 }
        close(player)
        until("time sent") { asked("api/v2/video-tracks") == 1 }
        // The second video was picked, and its id is 51 plus its index 1.
        assertEquals(52, request("api/v2/video-tracks").get("content_id").asInt)
    }

    @Test
    fun aLectureFromViewAllCountsAViewAndPlays() {
        signedIn("1001")
        val home = home()
        // The topic page's "view all" for its videos.
        ActivityViewAllContent.openForVideos(home, listOf(TopicDetailsAllDataResponse.Video(61, "Fractions: halves", fileUrl("lesson-fractions.wav"))),
            GameType().apply { gameText = "Maths"; selectedGrade = "Grade 5" })
        driver.advance(100)
        val list = driver.current as ActivityViewAllContent
        assertTrue(texts(list).containsAll(listOf("Maths : Grade 5", "Fractions: halves")))
        row(list.window.decorView, "Fractions: halves").performClick()
        driver.advance(100)
        assertTrue(driver.current is VideoPlayerActivity)
        // Both the view count and the file fetch are awaited, since either may finish first.
        until("view counted and video loaded") { asked("api/v3/teachercontent/increment-view-count") == 1 && asked("content/files/lesson-fractions.wav") > 0 }
        // The view count carries the id of the tapped video.
        assertEquals("61", request("api/v3/teachercontent/increment-view-count").get("contentid").asString)
    }

    @Test
    fun theTopicPagesLecturesOpenFromViewAll() {
        signedIn("1001")
        // The topic data is replaced for this test: no videos or notes and four lectures, with ids
        // 71 to 74.
        driver.backend.route("api/v3/content/all-data") { _, _ ->
            driver.backend.json(mapOf("videos" to emptyList<Any>(), "notes" to emptyList<Any>(), "cheatNotes" to emptyList<Any>(),
                "teacherLecture" to (1..4).map { mapOf("contentid" to 70 + it, "topic" to "Lecture $it", "fileurllocation" to fileUrl("lesson-fractions.wav")) }))
        }
        val home = home()
        openFromSearch(home, "Nouns and pronouns")
        // Four lectures: the topic page offers "view all" for them.
        until("view all lectures") { home.findViewById<View>(R.id.viewAllTeacherLecture)?.isShown == true }
        home.findViewById<View>(R.id.viewAllTeacherLecture).performClick()
        driver.advance(100)
        val list = driver.current as ActivityViewAllContent
        row(list.window.decorView, "Lecture 4").performClick()
        driver.advance(100)
        assertTrue(driver.current is VideoPlayerActivity)
        until("view counted") { asked("api/v3/teachercontent/increment-view-count") == 1 }
        // "Lecture 4" has id 70 plus 4.
        assertEquals("74", request("api/v3/teachercontent/increment-view-count").get("contentid").asString)
    }

    @Test
    fun onlyTheSecondsPlayedAreCounted() {
        signedIn("1001")
        openFromSearch(home(), "Tenses explained")
        val player = driver.current as VideoPlayerActivity
        until("video loaded") { !player.findViewById<View>(R.id.loadingIndicator).isShown }
        // About 1.5 s of playback before the player is paused.
        live(1500)
        val controller = controllerOf(player)
        controller.pause()
        // Time in the background is not watched.
        live(5000)
        // Destroying the paused player sends the time counted so far.
        controller.stop().destroy()
        until("time sent") { asked("api/v2/video-tracks") == 1 }
        // The clock-paced sound may lag on a busy machine: whole seconds played, never the time away.
        assertTrue(request("api/v2/video-tracks").get("time_spends").asLong in 1L..2L)
    }

    @Test
    fun aVideoWatchedToItsEndCountsItsWholeLength() {
        signedIn("1001")
        openFromSearch(home(), "Tenses explained")
        val player = driver.current as VideoPlayerActivity
        // The lesson lasts 2.5 s; its end sends the whole seconds watched.
        live(3000)
        // Reaching the end sends the track without the player being closed.
        until("end sent") { asked("api/v2/video-tracks") == 1 }
        val watched = request("api/v2/video-tracks").get("time_spends").asLong
        // Up to 3 s of clock may pass, so any whole-second count from 1 to 3 is accepted.
        assertTrue(watched in 1L..3L)
        // Time after the end must not be added to the second request.
        live(2000)
        close(player)
        until("time sent again") { asked("api/v2/video-tracks") == 2 }
        // Leaving after the end adds nothing.
        assertEquals(watched, request("api/v2/video-tracks").get("time_spends").asLong)
    }

    @Test
    fun aPdfIsDownloadedOnceIntoTheCacheAndShown() {
        signedIn("1001")
        val home = home()
        openFromSearch(home, "Grammar notes")
        val reader = driver.current as PDFViewActivity
        // The cache file is named by the SHA-256 of the file's URL as 64 lowercase hex characters.
        val cached = File(app.cacheDir, MessageDigest.getInstance("SHA-256").digest(fileUrl("notes-fractions.pdf").toByteArray())
            .joinToString("") { "%02x".format(it) })
        until("pdf shown") { cached.exists() && !reader.findViewById<View>(R.id.progressView).isShown }
        // The stub file path is read relative to the working directory.
        assertTrue(cached.readBytes().contentEquals(File("stubs/data/content-files/notes-fractions.pdf").readBytes()))
        // One page, as counted by PdfRendererHost from the file's markers.
        assertEquals(1, reader.findViewById<com.rajat.pdfviewer.PdfRendererView>(R.id.pdfView).totalPageCount)

        // Opened again, the cached copy is shown without a download.
        close(reader)
        openFromSearch(home, "Grammar notes")
        // A new reader activity must be in front before its download is checked.
        until("second reader") { driver.current !== reader }
        driver.advance(500)
        // Still one fetch: the second reader used the cached copy.
        assertEquals(1, asked("content/files/notes-fractions.pdf"))

        // The cached copy cleared, and the file gone from the server: the reader says so.
        close(driver.current)
        cached.delete()
        // From now on the server answers this file with 404.
        driver.backend.route("content/files/notes-fractions.pdf") { _, _ -> driver.backend.json(mapOf("message" to "Not found"), 404) }
        openFromSearch(home, "Grammar notes")
        until("refusal") { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        // A failed download leaves no file in the cache.
        assertFalse(cached.exists())
    }

    @Test
    fun theHolidayCalendarOpensFromTheProfile() {
        signedIn("1001")
        val home = home()
        profile(home).findViewById<View>(R.id.view_holidays).performClick()
        driver.advance(100)
        val reader = driver.current as PDFViewActivity
        // The calendar is fetched exactly once and shown when the progress view hides.
        until("calendar shown") { asked("content/files/holiday_cal/holiday_list_up_state_2024.pdf") == 1 && !reader.findViewById<View>(R.id.progressView).isShown }
        assertEquals(1, reader.findViewById<com.rajat.pdfviewer.PdfRendererView>(R.id.pdfView).totalPageCount)
    }

    @Test
    fun theNoticeBoardShowsANoticeAndItsAttachment() {
        signedIn("1001")
        val home = home()
        drawer(home, "Notice Board")
        driver.advance(100)
        val board = driver.current as NoticeBoardActivity
        until("notices") { texts(board).contains("Sports day on Friday") }
        // The board is requested with the signed-in person's user type.
        assertEquals("student", request("api/v3/notice-board").get("usertype").asString)
        row(board.window.decorView, "Sports day on Friday").performClick()
        driver.advance(100)
        val notice = driver.current as ViewNoticeBoardActivity
        // The notice shows its dates and author with their labels.
        assertTrue(texts(notice).containsAll(listOf("Notice Date: 2026-12-15", "Created by: School", "Expire At: 2026-12-20")))
        notice.findViewById<View>(R.id.attachment).performClick()
        driver.advance(100)
        val page = driver.current as WebViewActivity
        // The attachment opens inside the app's web view, not in another app.
        assertEquals(fileUrl("notice-sports-day.png"), shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        // Both screens are closed so the board is in front again for the next tap.
        close(page)
        close(notice)

        // A notice with a link and no attachment: the link opens in the browser.
        row(board.window.decorView, "Library books due").performClick()
        driver.advance(100)
        val library = driver.current as ViewNoticeBoardActivity
        // With no attachment, the attachment view is hidden.
        assertFalse(library.findViewById<View>(R.id.attachment).isShown)
        library.findViewById<View>(R.id.link).performClick()
        assertEquals("https://school.example/library", handedOn(library))
    }

    @Test
    fun helpPagesFollowTheChosenLanguage() {
        signedIn("1001")
        val home = home()
        drawer(home, "Ask Scholar Buddy")
        // The help page's language parameter follows the stored language.
        assertEquals("https://web.learnhub.example/studybuddy?language=english", handedOn(home))
        drawer(home, "Learn how to use")
        howToUse().findViewById<View>(R.id.tvUserDemoVideo).performClick()
        // The demo video link differs by language; compare the Hindi one below.
        assertEquals("https://web.learnhub.example/media/front/videos/11", handedOn(home))
        drawer(home, "Dashboard")
        assertEquals("https://web.puzzleapp.example/login", handedOn(home))

        drawer(home, "Change Language")
        val sheet = dialogWith("Confirm")!!
        sheet.findViewById<View>(R.id.radioHindi).performClick()
        sheet.findViewById<View>(R.id.buttonConfirm).performClick()
        // The language change rebuilds the screen, so time is given for the new activity.
        driver.advance(1000)
        assertEquals("hi", loadLanguage(app))
        // The home is rebuilt after the language change, so the current activity is read anew and
        // drawer labels are taken from its strings in the new language.
        val again = driver.current
        drawer(again, again.getString(R.string.nav_ask_scholar_buddy))
        assertEquals("https://web.learnhub.example/studybuddy?language=hindi", handedOn(again))
        drawer(again, again.getString(R.string.nav_learn_how_to_use))
        howToUse().findViewById<View>(R.id.tvUserDemoVideo).performClick()
        assertEquals("https://web.learnhub.example/media/front/videos/12", handedOn(again))

        // The report card is the student's own page, inside the app.
        again.findViewById<View>(R.id.icon_report).performClick()
        driver.advance(100)
        val page = driver.current as WebViewActivity
        // The report card URL ends with the student's user id.
        assertEquals("https://web.learnhub.example/student/reportcard/1001", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aTeacherReadsTheStaffNoticesAndTheTeacherPages() {
        signedIn("2001")
        // A teacher account lands on the teacher home.
        val home = home(HomeTeacherActivity::class.java)
        drawer(home, "Ask Scholar Buddy")
        assertEquals("https://portal.example/scholarplanetbuddy?language=english", handedOn(home))
        drawer(home, "Learn how to use")
        val sheet = howToUse()
        sheet.findViewById<View>(R.id.tvUserManual).performClick()
        assertEquals("https://portal.example/user-manuals#", handedOn(home))
        // Following the manual link also closes the sheet.
        assertFalse(sheet.isShowing)

        drawer(home, "Notice Board")
        driver.advance(100)
        val board = driver.current as NoticeBoardActivity
        until("notices") { texts(board).contains("Staff meeting") }
        // Teachers request the board with their own user type and see only staff notices.
        assertEquals("teacher", request("api/v3/notice-board").get("usertype").asString)
        assertFalse(texts(board).contains("Sports day on Friday"))
        close(board)

        home.findViewById<View>(R.id.teacher_icon_report).performClick()
        driver.advance(100)
        val page = driver.current as WebViewActivity
        assertEquals("https://portal.example/teacher/reportcard/2001", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun iSeeMyBadgesAndRenameMyselfFromMyProfile() {
        signedIn("1001")
        val home = home()
        val profile = profile(home)
        // My badges show under their heading; a tap opens the badge's words.
        assertTrue(AppDriver.texts(profile.window!!.decorView).contains("Your badges"))
        val badges = profile.findViewById<RecyclerView>(R.id.rcvBadges)
        // Badges arrive later; the row must also be bound before it can be tapped.
        until("badges") { badges.adapter!!.itemCount == 1 && badges.findViewHolderForAdapterPosition(0) != null }
        badges.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llItem).performClick()
        driver.advance(100)
        assertTrue(AppDriver.texts(dialogWith("Quiz Champion")!!.window!!.decorView).contains("Finished a quiz with every answer right"))
        dialogWith("Quiz Champion")!!.findViewById<View>(R.id.btnCancel).performClick()
        profile.findViewById<View>(R.id.icEdit).performClick()
        driver.advance(100)
        val edit = dialogWith("Current name: Asha Verma")!!
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        // An empty name shows a toast and sends nothing.
        assertEquals("Please enter name.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, asked("api/v3/profile/update"))
        edit.findViewById<EditText>(R.id.etName).setText("Asha Rao")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        until("saved") { dialogWith("Profile updated successfully") != null }
        // The new name is checked on the backend, in both stored copies of the user, and in the
        // greetings on the profile and the home.
        assertEquals("Asha Rao", driver.backend.accounts.byId("1001")!!.realName)
        assertEquals("Asha Rao", SharedPreferenceManager.getUserData(app)!!.user!!.realName)
        assertEquals("Asha Rao", SharedPreferenceManager.getUserData(app)!!.realName)
        assertTrue(AppDriver.texts(profile.window!!.decorView).contains("Hi Asha Rao"))
        assertTrue(texts(home).contains("Hi Asha Rao"))
    }

    @Test
    fun iChangeMyAvatar() {
        signedIn("1001")
        val home = home()
        profile(home).findViewById<View>(R.id.linChangeAvatar).performClick()
        driver.advance(100)
        val screen = driver.current as ChangeAvatarActivity
        val grid = screen.findViewById<RecyclerView>(R.id.rcvAvatar)
        until("avatars") { grid.adapter!!.itemCount == 3 }
        // Picks the second avatar in the grid before confirming.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.findViewById<View>(R.id.tvChangeAvatar).performClick()
        until("changed") { dialogWith("Avatar changed successfully.") != null }
        assertEquals(fileUrl("avatar-fox.png"), request("api/v3/changeAvatar").get("avatar").asString)
        assertEquals(fileUrl("avatar-fox.png"), driver.backend.accounts.byId("1001")!!.avatar)
        assertEquals(fileUrl("avatar-fox.png"), SharedPreferenceManager.getUserAvatar(app))
        dialogWith("Avatar changed successfully.")!!.findViewById<View>(R.id.btnDone).performClick()
        driver.advance(100)
        // Done on the success dialog finishes the avatar screen.
        assertTrue(screen.isFinishing)

        // Opened again, the fox is highlighted; confirming without a tap keeps it.
        close(screen)
        profile(home).findViewById<View>(R.id.linChangeAvatar).performClick()
        driver.advance(100)
        val again = driver.current as ChangeAvatarActivity
        until("avatars again") { again.findViewById<RecyclerView>(R.id.rcvAvatar).adapter!!.itemCount == 3 }
        again.findViewById<View>(R.id.tvChangeAvatar).performClick()
        // Confirming again sends the request a second time.
        until("changed again") { asked("api/v3/changeAvatar") == 2 }
        // The stored avatar is preselected, so the fox is sent again.
        assertEquals(fileUrl("avatar-fox.png"), request("api/v3/changeAvatar").get("avatar").asString)
    }

    @Test
    fun iDeleteMyAccountAfterTwoConfirmations() {
        signedIn("1001")
        val home = home()
        profile(home).findViewById<View>(R.id.delete_account).performClick()
        driver.advance(100)
        (dialogWith("Are you sure you want to delete account?") as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.advance(100)
        // The first confirmation alone sends no delete request.
        assertEquals(0, asked("api/v3/deleteUser"))
        (dialogWith("you won't be able to restore") as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After deletion the app goes back to its start, which may be the splash or the tutorial.
        until("splash") { driver.current is SplashActivity || driver.current is TutorialActivity }
        assertEquals("1001", request("api/v3/deleteUser").get("userId").asString)
        assertNull(driver.backend.accounts.byId("1001"))
        // The stored user id is cleared.
        assertTrue(SharedPreferenceManager.getUserId(app).isNullOrEmpty())
        assertEquals("Account deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsRateTheAppShowTheFaqAndMailSupport() {
        signedIn("1001")
        val home = home()
        drawer(home, "Settings")
        driver.advance(300)
        // The list shows the app's version line along with its items.
        assertTrue(texts(home).containsAll(listOf("Settings", "Rate Us", "FAQs", "Contact us", "Version : 15.7(233)")))
        row(home.window.decorView, "Rate Us").performClick()
        assertEquals("market://details?id=${app.packageName}", handedOn(home))
        // Tapping Rate Us also stores that the app was rated.
        assertTrue(SharedPreferenceManager.istRated(app) == true)
        row(home.window.decorView, "FAQs").performClick()
        assertEquals("https://web.brightminds.example/faq.html", handedOn(home))
        row(home.window.decorView, "Contact us").performClick()
        assertEquals("mailto:support@brightminds.example", handedOn(home))
    }

    @Test
    fun settingsCloseWithTheirBackButtonInBothHomes() {
        // Runs once per home type; each pass signs in its own user and launches a new home.
        for ((user, type) in listOf("1001" to HomeActivity::class.java, "2001" to HomeTeacherActivity::class.java)) {
            signedIn(user)
            val home = home(type) as androidx.appcompat.app.AppCompatActivity
            drawer(home, "Settings")
            driver.advance(300)
            val settings = home.supportFragmentManager.fragments.first { it is SettingsFragment }
            settings.requireView().findViewById<View>(R.id.ic_back).performClick()
            driver.advance(300)
            assertTrue(home.supportFragmentManager.fragments.none { it is SettingsFragment })
            // The back button removes only the settings fragment; the home stays in front and is
            // not finishing.
            assertTrue(driver.current === home && !home.isFinishing)
        }
    }
}
