/*
 * Exercises the student home through AppDriver and the StudentHome helpers: the filtered content
 * search, the flyer and riddle promotions, the promotion date window, and the feedback survey.
 * Each test opens the home for a user id, waits with driver.until for a dialog or text, and clicks
 * views directly. It then checks what the screen shows, what the app sent (request bodies read
 * back per api/v3 path through sent), and what SharedPreferenceManager or FilterPreference kept.
 * Started activities are read from the home's shadow after a StudentHome.run step, and served
 * builds expected file URLs from the jumbleword.api.url system property.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.custom.videoadapter.VideoPlayerActivity
import com.quavofen.jumbleword.repositories.FilterPreference
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.fragments.HomeFragment
import com.quavofen.jumbleword.views.fragments.MasterSearchFragment
import com.quavofen.jumbleword.views.fragments.TestTypeFragment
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Content search, the flyer and riddle, and the feedback survey, from the student home. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchAndPromotionsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    /**
     * Bodies of every request to one api/v3 path, in the order sent; an empty list means the app
     * never called it.
     */
    private fun sent(path: String) = driver.backend.requests.filter { it.first == "api/v3/$path" }.map { it.second }

    private fun served(file: String) = System.getProperty("jumbleword.api.url") + "content/files/$file"

    /**
     * The chained !! makes a missing dialog or window fail the test at this call.
     */
    private fun dialogRoot(text: String) = StudentHome.dialogWithText(text)!!.window!!.decorView

    @Test
    fun searchAsksForAFilterKeepsItAndOpensEachKindOfResult() {
        val home = StudentHome.open(driver, "1001")
        home.findViewById<View>(R.id.searchView).performClick()
        // With no kept filter, tapping the search box opens the filter dialog before any results.
        driver.until("filter") { StudentHome.dialogWith(R.id.layoutFilterDialog) != null }
        val filter = StudentHome.dialogWith(R.id.layoutFilterDialog)!!

        // Grade: the sheet lists the other levels and "Select Grade", which lists the grades.
        filter.findViewById<View>(R.id.llGradeSelector).performClick()
        // The grade sheet has two levels: the "Select Grade" row opens the list of grades, and
        // "Grade 6" then sets the filter's grade.
        driver.until("grade sheet") { StudentHome.dialogWith(R.id.items_rel) != null }
        val sheet = StudentHome.dialogWith(R.id.items_rel)!!.window!!.decorView
        StudentHome.clickRow(sheet, R.id.recycler_view, "Select Grade")
        StudentHome.clickRow(sheet, R.id.recycler_view, "Grade 6")
        StudentHome.run(100)
        assertEquals("Grade 6", filter.findViewById<TextView>(R.id.tvSelectedGrade).text.toString())

        filter.findViewById<View>(R.id.llSubjectSelector).performClick()
        driver.until("subjects") { StudentHome.dialogWithText("Select Subject") != null }
        StudentHome.clickRow(dialogRoot("Select Subject"), R.id.rcvList, "English")
        filter.findViewById<View>(R.id.llSubSubjectSelector).performClick()
        driver.until("sub-subjects") { StudentHome.dialogWithText("Select Sub Subject") != null }
        StudentHome.clickRow(dialogRoot("Select Sub Subject"), R.id.rcvList, "Grammar")
        filter.findViewById<View>(R.id.btnApplyFilter).performClick()

        // single() shows that exactly one search fragment was added; the variable is reassigned
        // after the back stack is popped and the search reopened.
        var search = home.supportFragmentManager.fragments.filterIsInstance<MasterSearchFragment>().single().requireView()
        driver.until("results") { search.findViewById<TextView>(R.id.txtTotal).text.toString() == "3 results" }
        assertFalse(filter.isShowing)
        // Each chosen level appears in the summary, joined by bullets in grade, subject,
        // sub-subject order.
        assertEquals("Filtered by: Grade: 6  •  Subject: English  •  Sub-Subject: Grammar",
            search.findViewById<TextView>(R.id.txtFilteredItem).text.toString())
        // The applied filter is stored, which is what lets the next search skip the dialog.
        assertEquals("Grammar", FilterPreference.get(app)!!.subSubject)

        // Typed text narrows the results by topic; a video opens the player.
        search.findViewById<SearchView>(R.id.searchView).setQuery("tense", false)
        assertEquals("1 results", search.findViewById<TextView>(R.id.txtTotal).text.toString())
        StudentHome.clickRow(search, R.id.recyclerResult, "Tenses explained")
        StudentHome.run(100)
        // Reads the latest activity the home started, here the video player for the tapped result.
        val video = shadowOf(home).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component!!.className)
        assertEquals(served("lesson-fractions.wav"), video.getStringExtra("extra_video_url"))

        // Opened again, the search uses the kept filter at once; notes open as a PDF, an assignment as a test.
        home.supportFragmentManager.popBackStackImmediate()
        home.findViewById<View>(R.id.searchView).performClick()
        StudentHome.run(100)
        // last() takes the most recently added search fragment, the one just opened.
        search = home.supportFragmentManager.fragments.filterIsInstance<MasterSearchFragment>().last().requireView()
        driver.until("kept results") { search.findViewById<TextView>(R.id.txtTotal).text.toString() == "3 results" }
        // No filter dialog this time: the stored filter is applied straight away and gives the
        // same 3 results.
        assertNull(StudentHome.dialogWith(R.id.layoutFilterDialog))
        StudentHome.clickRow(search, R.id.recyclerResult, "Grammar notes")
        StudentHome.run(100)
        val notes = shadowOf(home).nextStartedActivity
        assertEquals(PDFViewActivity::class.java.name, notes.component!!.className)
        assertEquals(served("notes-fractions.pdf"), notes.getStringExtra("pdfUrl"))
        StudentHome.clickRow(search, R.id.recyclerResult, "Nouns and pronouns")
        StudentHome.run(100)
        // An assignment opens TestTypeFragment inside the home rather than a new activity; popping
        // returns to the results for the next step.
        assertTrue(home.supportFragmentManager.fragments.last() is TestTypeFragment)
        home.supportFragmentManager.popBackStackImmediate()

        // A subject without sub-subjects searches all of them; nothing found says so.
        search.findViewById<View>(R.id.icFilter).performClick()
        val again = StudentHome.dialogWith(R.id.layoutFilterDialog)!!
        again.findViewById<View>(R.id.llSubjectSelector).performClick()
        driver.until("subjects") { StudentHome.dialogWithText("Select Subject") != null }
        StudentHome.clickRow(dialogRoot("Select Subject"), R.id.rcvList, "Science")
        again.findViewById<View>(R.id.llSubSubjectSelector).performClick()
        // For a subject without sub-subjects, tapping the selector sets the label to "All" instead
        // of opening a list.
        driver.until("all") { again.findViewById<TextView>(R.id.tvSelectedSubSubject).text.toString() == "All" }
        again.findViewById<View>(R.id.btnApplyFilter).performClick()
        driver.until("no results") { search.findViewById<TextView>(R.id.txtTotal).text.toString() == "0 results" }
    }

    @Test
    fun theRiddleIsAnsweredOnceTheRightAnswerShared() {
        val home = StudentHome.open(driver, "1001")
        val icon = home.findViewById<View>(R.id.viewIconRiddle)
        driver.until("riddle icon") { icon.isShown }
        // The riddle date is shown as the text the home data carries.
        assertEquals("2099-12-31", home.findViewById<TextView>(R.id.riddleDateText).text.toString())
        icon.performClick()
        val promotion = StudentHome.dialogWith(R.id.promotion_img)!!
        // Tapping the promotion picture closes that dialog and opens the riddle.
        promotion.findViewById<View>(R.id.promotion_img).performClick()
        assertFalse(promotion.isShowing)

        val riddle = StudentHome.dialogWith(R.id.guess_imageView)!!
        // An empty answer only shows a toast; nothing is posted.
        riddle.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("Please enter your answer first", ShadowToast.getTextOfLatestToast())
        assertTrue(sent("flyers/post-riddle-result").isEmpty())
        // The padded answer is posted as "ECHO", so surrounding spaces are trimmed before sending.
        riddle.findViewById<EditText>(R.id.edit_text).setText(" ECHO ")
        riddle.findViewById<View>(R.id.tvSubmit).performClick()
        driver.until("result") { StudentHome.dialogWith(R.id.txt_reaction_msg) != null }

        val result = StudentHome.dialogWith(R.id.txt_reaction_msg)!!
        assertEquals(listOf("Weekend riddle", "WOW", "Right! An echo speaks without a mouth.", "BE READY FOR NEXT WEEK"),
            AppDriver.texts(result.window!!.decorView))
        val answer = sent("flyers/post-riddle-result").single()
        // A raw substring check, so field order and JSON formatting in the posted body must match
        // exactly.
        assertTrue(""""riddle_id":"21","userid":"1001","user_type":"student","correct_ans":"ECHO"""" in answer)
        // Answered: the icon goes, and the riddle's version is kept.
        assertFalse(icon.isShown)
        // Once answered, the riddle flag and the riddle's version "7" are stored along with the
        // icon being hidden.
        assertTrue(SharedPreferenceManager.getIsRiddleAnswered(app))
        assertEquals("7", SharedPreferenceManager.getAppRiddleVersion(app))

        result.findViewById<View>(R.id.share).performClick()
        // Share starts an ACTION_SEND whose text says the answer was right.
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue("got it right" in share.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    @Test
    fun aWrongAnswerOffersTheScratchCard() {
        // User 1002 gets the same riddle, but the answer given is wrong.
        val home = StudentHome.open(driver, "1002")
        val icon = home.findViewById<View>(R.id.viewIconRiddle)
        driver.until("riddle icon") { icon.isShown }
        icon.performClick()
        StudentHome.dialogWith(R.id.promotion_img)!!.findViewById<View>(R.id.promotion_img).performClick()
        val riddle = StudentHome.dialogWith(R.id.guess_imageView)!!
        riddle.findViewById<EditText>(R.id.edit_text).setText("shadow")
        riddle.findViewById<View>(R.id.tvSubmit).performClick()
        driver.until("result") { StudentHome.dialogWith(R.id.txt_reaction_msg) != null }
        val result = StudentHome.dialogWith(R.id.txt_reaction_msg)!!
        assertEquals(listOf("Weekend riddle", "OH NO!", "The answer was: echo.", "TRY NEXT WEEK"), AppDriver.texts(result.window!!.decorView))

        // The scratch card replaces the result dialog, which closes.
        result.findViewById<View>(R.id.img_scratch).performClick()
        assertFalse(result.isShowing)
        val scratch = StudentHome.dialogWith(R.id.idScratch)!!
        assertEquals("Better luck next time! Keep playing to win a reward.", scratch.findViewById<TextView>(R.id.idScratch).text.toString())
        scratch.findViewById<View>(R.id.btn_dismiss).performClick()
        assertFalse(scratch.isShowing)
    }

    @Test
    fun theFlyerShowsUntilItsVersionIsSeenAndCloses() {
        StudentHome.open(driver, "1001")
        driver.until("flyer") { StudentHome.dialogWith(R.id.promotion_img) != null }
        val flyer = StudentHome.dialogWith(R.id.promotion_img)!!
        // The flyer's version "3" is stored as soon as it is shown, before it is closed.
        assertEquals("3", SharedPreferenceManager.getAppFlyerVersion(app))
        // Its picture, fetched from the stand-in, shows.
        driver.until("flyer picture") { flyer.findViewById<ImageView>(R.id.promotion_img).drawable != null }
        // The flyer picture is downloaded from the backend's content/files path, not bundled.
        assertTrue(driver.backend.requests.any { it.first == "content/files/picture.png" })
        flyer.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(flyer.isShowing)

        // The next start fetches the same flyer and does not show it again.
        StudentHome.open(driver, "1001")
        // Waits for the second get-flyer call. The extra 500 ms gives a dialog time to show, so
        // the null check means the stored version stopped it.
        driver.until("flyer fetched again") { sent("flyers/get-flyer").size == 2 }
        StudentHome.run(500)
        assertNull(StudentHome.dialogWith(R.id.promotion_img))
    }

    @Test
    fun promotionsShowOnlyFromTheirFirstToTheirLastDay() {
        val home = StudentHome.open(driver, "1001")
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // isDateValid is private, so it is called through reflection on the live HomeFragment.
        val isDateValid = HomeFragment::class.java.getDeclaredMethod("isDateValid", String::class.java, String::class.java)
            .apply { isAccessible = true }
        fun valid(start: String?, end: String?) = isDateValid.invoke(fragment, start, end) as Boolean
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // Today shifted by whole days and formatted yyyy-MM-dd: date(-1) is yesterday and date(3)
        // is three days on. days * day is a Long product, so it does not overflow.
        fun date(days: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() + days * day))
        // Both ends count: a promotion that starts and ends today is valid, as is one that ends
        // today or starts today.
        assertTrue(valid(date(0), date(0)))
        assertTrue(valid(date(-3), date(0)))
        assertTrue(valid(date(0), date(3)))
        assertTrue(valid(date(-1), date(1)))
        // Rejected when it ended yesterday, starts tomorrow, has no start date, or has an end date
        // that is not yyyy-MM-dd.
        assertFalse(valid(date(-3), date(-1)))
        assertFalse(valid(date(1), date(3)))
        assertFalse(valid(null, date(3)))
        assertFalse(valid(date(-1), "next week"))
    }

    @Test
    fun theSurveyRefusesAnEmptyAnswerAndPostsTheChosenOption() {
        // The stand-in's home-page data carries a survey for Ravi.
        StudentHome.open(driver, "1002")
        // For user 1002 the home shows the survey prompt without any tap.
        driver.until("survey") { StudentHome.dialogWith(R.id.ivDislike) != null }
        val start = StudentHome.dialogWith(R.id.ivDislike)!!
        assertEquals(listOf("Feedback", "Do you like the app?"), AppDriver.texts(start.window!!.decorView))
        // Dislike closes the prompt and opens the options dialog.
        start.findViewById<View>(R.id.ivDislike).performClick()
        assertFalse(start.isShowing)

        val survey = StudentHome.dialogWith(R.id.rcvFeedbackOptions)!!
        // The step lets the option list bind before the first submit.
        StudentHome.run(100)
        // With no option chosen and no text, submit only shows a toast and posts nothing.
        survey.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("Please select feedback or enter feedback.", ShadowToast.getTextOfLatestToast())
        assertTrue(sent("submitAppFeedback").isEmpty())

        // One option plus free text are posted together, with the question text, in one
        // submitAppFeedback body.
        StudentHome.clickRow(survey.window!!.decorView, R.id.rcvFeedbackOptions, "Too easy")
        survey.findViewById<EditText>(R.id.etOtherFeedBack).setText("More animals")
        survey.findViewById<View>(R.id.tvSubmit).performClick()
        driver.until("answer posted") { !survey.isShowing }
        assertEquals("Feedback has been submitted successfully.", ShadowToast.getTextOfLatestToast())
        val answer = sent("submitAppFeedback").single()
        assertTrue(""""question":"How do you like the word games?"""" in answer)
        assertTrue(""""selectedOptions":["Too easy"]""" in answer)
        assertTrue(""""otherFeedback":"More animals"""" in answer)
    }

    @Test
    fun aLikeSendsTheSurveyAnswerAtOnce() {
        StudentHome.open(driver, "1002")
        driver.until("survey") { StudentHome.dialogWith(R.id.ivLike) != null }
        val start = StudentHome.dialogWith(R.id.ivLike)!!
        start.findViewById<View>(R.id.ivLike).performClick()
        // Like hides the dislike choice at once and posts without opening the options dialog.
        assertFalse(start.findViewById<View>(R.id.ivDislike).isShown)
        driver.until("answer posted") { !start.isShowing }
        assertEquals("Feedback has been submitted successfully.", ShadowToast.getTextOfLatestToast())
        val answer = sent("submitAppFeedback").single()
        // A like posts an empty option list and empty free text.
        assertTrue(""""selectedOptions":[]""" in answer && """"otherFeedback":""""" in answer)
    }
}
