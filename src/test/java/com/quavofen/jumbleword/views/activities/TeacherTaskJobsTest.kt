/*
 * Drives the teacher side of the app end to end under Robolectric. Each test signs a teacher in
 * through the shared AppDriver and launches the app. It then walks the screens by tapping views,
 * picking rows in list dialogs and handing activity results back by hand. Private helpers wrap the
 * recurring steps: home settles the first screen, drawer opens a menu row, and opens and pick work
 * a form's list dialogs. The upload tests chain uploads, global, titled and picked in that order.
 * Assertions read visible texts, toasts and the recorded backend requests, each a pair of path and
 * body.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.fragments.TeacherAssignmentsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId
import android.app.DatePickerDialog
import android.content.Intent
import android.widget.EditText
import com.quavofen.jumbleword.views.fragments.TeacherTopicFragment
import com.quavofen.jumbleword.views.fragments.GradeWithSubjectsFragment
import com.quavofen.jumbleword.views.fragments.TestTypeFragment
import com.quavofen.jumbleword.views.fragments.TopicsFragment
import com.quavofen.jumbleword.views.fragments.UploadContentTypeTeacherFragment
import com.quavofen.jumbleword.views.fragments.UploadNowContentListFragment
import android.content.DialogInterface
import com.quavofen.jumbleword.views.fragments.CreateAssignmentTeacherFragment
import com.quavofen.jumbleword.views.fragments.CreateQuizTeacherFragment
import com.quavofen.jumbleword.views.fragments.TeacherQuizzesListFragment
import com.quavofen.jumbleword.views.fragments.UploadSubjectListTeacherFragment
import com.quavofen.jumbleword.views.fragments.TeacherVideoListTabFragment
import com.quavofen.jumbleword.views.fragments.CreateVideoSessionTeacherFragment
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.robolectric.Shadows.shadowOf

/** What a teacher assigns, uploads and plays, from the teacher home. */
@RunWith(RobolectricTestRunner::class)
class TeacherTaskJobsTest {
    /**
     * The Robolectric application, used here for shared preferences, the cache folder and the
     * bundled assets.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own driver
     * and backend records.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, whether it passed or failed, so one test's driver never carries into
     * the next.
     */
    @After
    fun tearDown() = driver.shutdown()

    /** The session a teacher's sign-in stores, on the teacher Pro plan unless [pack] names another. */
    private fun signedIn(userId: String, pack: Int = 6) {
        // The block sets isCodeVerified to 1 on what the sign-in stores.
        driver.signIn(userId) { isCodeVerified = 1 }
        // The plan runs a month from today, so it is current whenever the test runs.
        driver.backend.plans.subscribe(userId, pack, LocalDate.now().plusMonths(1))
    }

    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    /**
     * getShownDialogs keeps dialogs that were dismissed since. Filtering on isShowing stops a
     * closed dialog from an earlier step from matching a later lookup.
     */
    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * The match is a case-sensitive substring, so "under review" finds the full confirmation text
     * and "Assignment Scheduled" does not match "Assignment scheduled". When several dialogs
     * match, the most recently shown one wins.
     */
    private fun dialogWith(text: String): Dialog? =
        showing().lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    /**
     * The default is read at each call, so it follows driver.current as screens change.
     */
    private fun texts(activity: Activity = driver.current) = AppDriver.texts(activity.window.decorView)

    /**
     * Tests compare this count before and after an action, so that only a new request to the path
     * satisfies a wait.
     */
    private fun asked(path: String) = driver.backend.requests.count { it.first == path }

    /** Opens the app for the signed-in teacher, waits for the home screen's plan check, picks [grade] in the sheet the first visit opens and closes the dialogs. */
    private fun home(grade: String? = null): HomeTeacherActivity {
        // Counted before launch, so the wait below needs a fresh plan request and not one left
        // from an earlier step.
        val before = asked("api/v3/subscriptions/get-packages")
        driver.launch()
        until("teacher home") { driver.current is HomeTeacherActivity && asked("api/v3/subscriptions/get-packages") > before }
        // Gives the home screen a longer advance than the usual 300 before the grade sheet is
        // looked for.
        driver.advance(1000)
        // The grade sheet must be showing when a grade is given, or the `!!` throws. The row
        // reading "Select Grade" is tapped first, then the grade row, both looked up under that
        // same dialog's view.
        if (grade != null) dialogWith("Select Grade")!!.window!!.decorView.let { clickRow(it, "Select Grade"); clickRow(it, grade) }
        // Closes every dialog still up, so later dialogWith lookups only see dialogs the test
        // itself opens.
        showing().forEach { it.dismiss() }
        return driver.current as HomeTeacherActivity
    }

    /** Clicks the row that shows [text] in a list under [root], scrolling the list to it. */
    private fun clickRow(root: View, text: String) {
        // Every RecyclerView under root is searched in order. A list with no adapter counts as
        // zero rows and is skipped.
        for (list in AppDriver.lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            // Scrolling alone does not bind the row. The advance lets layout run, and positions
            // still not bound give a null holder and are skipped.
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // Prefix match, first hit wins. For example, "Grade 6" would also take a row reading
            // "Grade 6 A" if that row came first.
            if (AppDriver.texts(row).any { it.startsWith(text) }) return run { row.performClick(); driver.advance(300) }
        }
        // Thrown only after all lists and rows were tried. drawer() relies on this exception to
        // keep retrying.
        throw AssertionError("no row $text")
    }

    /** Taps the group [name] in the group list [groups], which shows it chosen once its members have loaded. */
    private fun chosen(groups: Activity, name: String) {
        clickRow(groups.findViewById(R.id.rcvAvatar), name)
        // clickRow returns right after the tap, so the wait on the list covers the members
        // arriving afterwards.
        until("$name chosen") { AppDriver.groupChosen(groups.findViewById(R.id.rcvAvatar)) }
    }

    /** Opens the drawer and taps its row [item]. */
    private fun drawer(home: HomeTeacherActivity, item: String) {
        val drawer = home.findViewById<View>(R.id.navigation_view)
        // The toggle is tapped only when the drawer is hidden, since tapping it on an open drawer
        // could close it.
        if (!drawer.isShown) run { home.findViewById<View>(R.id.ic_teacher_toggle).performClick(); driver.advance(300) }
        // Each poll retries the whole row search and treats the thrown AssertionError as not ready
        // yet, until the row exists and is tapped.
        until("drawer row $item") { runCatching { clickRow(drawer, item) }.isSuccess }
    }

    /**
     * The backend holds two upcoming assignments and one past assignment for this teacher. The
     * test checks both lists, then a delete, then opening a result.
     */
    @Test
    fun assignedWorkIsSplitIntoUpcomingAndPastDeletedBySwipeAndItsResultsOpened() {
        signedIn("2001")
        val home = home()
        drawer(home, "Assignment")
        until("assignments") { texts().contains("Upcoming (2)") }
        assertTrue(texts().containsAll(listOf("Given to your groups", "Create new", "Upcoming (2)", "Past (1)",
            "Topic : Decimals", "Topic : Ratios", "Topic : Fractions", "No. of questions : 5")))

        // The first upcoming assignment's swipe button deletes it, after a confirmation.
        val list = home.supportFragmentManager.fragments.filterIsInstance<TeacherAssignmentsListFragment>().single()
        // Calls the button of position 0 directly, with no drag on the list.
        list.deleteButton(0).onClick()
        // android.R.id.button1 is the positive button of the platform alert dialog.
        dialogWith("Are you sure you'd like to delete?")!!.findViewById<View>(android.R.id.button1).performClick()
        until("deleted") { ShadowToast.getTextOfLatestToast() == "Assignment deleted" }
        // Both sides are parsed, so key order and spacing in the body do not matter. Game 521 is
        // the upcoming assignment on Decimals.
        assertEquals(JsonParser.parseString("""{"teacherid":"2001","gameid":"521"}"""),
            JsonParser.parseString(driver.backend.requests.last { it.first == "api/v3/contest/deleteQuiz" }.second))
        assertFalse(texts().contains("Topic : Decimals"))
        assertTrue(texts().contains("Topic : Ratios"))
        // The header count drops from 2 to 1. The message prints the screen's texts if it does
        // not.
        assertTrue(texts().toString(), texts().contains("Upcoming (1)"))

        // A past assignment opens its results.
        clickRow(list.requireView().findViewById(R.id.rcvTasksPast), "Topic : Fractions")
        until("results") { driver.current is ActivityTaskResult }
        // The result screen receives the whole task as a Serializable extra under "task". The cast
        // throws if it is absent.
        val task = driver.current.intent.getSerializableExtra("task") as TaskModel
        // Game 501 is the past Fractions assignment, not the one deleted above.
        assertEquals(listOf("501", "Fractions"), listOf(task.gameid, task.topic))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Every helper tap is followed by a 300 advance, so the next check sees what the tap started.
     */
    private fun click(view: View) = run { view.performClick(); driver.advance(300) }

    /** Taps [view] until the dialog titled [title] shows: a list's field opens it only once its rows have arrived. */
    private fun opens(view: View, title: String) = until(title) { dialogWith(title) != null || run { click(view); false } }

    /** Picks [row] in the list dialog titled [title]. */
    private fun pick(title: String, row: String) {
        until(title) { dialogWith(title) != null }
        // Looks the dialog up again after the wait and taps the row within that dialog only.
        clickRow(dialogWith(title)!!.window!!.decorView, row)
    }

    /**
     * Walks the assignment form's checks one by one. Each tap on Assign should report only the
     * first field still empty, in this order: subject, sub subject, content type, topic, date,
     * time, number of questions, students.
     */
    @Test
    fun anAssignmentIsGivenToAGroupAfterEachRequiredFieldInTurn() {
        signedIn("2001")
        val home = home("Grade 6")
        drawer(home, "Assignment")
        until("assignments") { texts().contains("Create new") }
        // The assignment list's "Create new" button.
        click(home.findViewById(R.id.tvSubmit))
        until("form") { texts().contains("Create an assignment") }
        // single() throws when no form, or more than one, is attached.
        val form = home.supportFragmentManager.fragments.filterIsInstance<CreateAssignmentTeacherFragment>().single().requireView()
        val assign = form.findViewById<View>(R.id.tvSubmit)
        assertTrue(texts().toString(), texts().containsAll(listOf("Create an assignment", "Grade 6", "Select", "Date:", "Submission Date", "Select students or a group", "Assign")))

        // Each required field is refused in the form's order, until the next one is filled in.
        click(assign)
        assertEquals("Please select subject.", toast())
        click(form.findViewById(R.id.llSubject))
        pick("Select Subject", "English")
        click(assign)
        assertEquals("Please select sub subject.", toast())
        // On this form llGrade opens the sub-subject list.
        click(form.findViewById(R.id.llGrade))
        pick("Select Sub Subject", "Grammar")
        click(assign)
        assertEquals("Please select content type.", toast())
        click(form.findViewById(R.id.llContentType))
        pick("Select Content Type", "Scholar Planet")
        click(assign)
        assertEquals("Please select topic.", toast())
        opens(form.findViewById(R.id.llTopic), "Select Topic")
        pick("Select Topic", "Nouns and pronouns")
        click(assign)
        assertEquals("Please select date.", toast())
        click(form.findViewById(R.id.ivDate))
        // Tomorrow is chosen so the time picker has no lower bound, as the comment below relies
        // on.
        val tomorrow = LocalDate.now().plusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero. For example, a March date passes 2.
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        driver.advance(300)
        click(assign)
        assertEquals("Please select time.", toast())
        // Another day's time picker opens at the clock's time, with no minimum.
        click(form.findViewById(R.id.ivTime))
        // The time picker is a fragment found by its tag. The cast throws if it did not open.
        val picker = home.supportFragmentManager.findFragmentByTag("Timepickerdialog") as TimePickerDialog
        // Read before OK, so the expected submission time can be rebuilt from it below.
        val at = picker.selectedTime
        // mdtp_ok is the picker library's own OK button.
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        driver.advance(300)
        // The number of questions, reset once the grades load, is asked for again.
        click(assign)
        assertEquals("Please select number of questions.", toast())
        click(form.findViewById(R.id.llNQuestion))
        pick("Select Number of Questions", "10")
        click(assign)
        assertEquals("Please select student to assign.", toast())

        // The group comes back from the group list.
        form.findViewById<View>(R.id.llAddStudents).performClick()
        val started = shadowOf(home).peekNextStartedActivityForResult().intent
        driver.advance(300)
        val groups = driver.current as ActivityMyGroupsForAction
        until("groups") { AppDriver.texts(groups.window.decorView).any { it.startsWith("Grade 6 A") } }
        chosen(groups, "Grade 6 A")
        click(groups.findViewById(R.id.tvSubmit))
        // Finishing after submit shows the group list set its result and closed.
        assertTrue(groups.isFinishing)
        // Robolectric does not deliver activity results by itself. The group list's code and data
        // are handed to the home activity by hand.
        shadowOf(home).receiveResult(started, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        driver.advance(300)

        click(assign)
        until("scheduled") { dialogWith("Assignment scheduled") != null }
        val sent = JsonParser.parseString(driver.backend.requests.last { it.first == "api/v3/content/assignContent" }.second).asJsonObject
        // contentId 501 is the topic picked, and maxQuestions is the "10" row.
        assertEquals(listOf("2001", "Assignment", "501", "10"), listOf("teacherId", "contentType", "contentId", "maxQuestions").map { sent.get(it).asString })
        // The chosen group has three members, and each becomes an entry in studentIds.
        assertEquals(3, sent.getAsJsonArray("studentIds").size())
        // The expected value is tomorrow at the picker's hour and minute in the device zone, as
        // epoch milliseconds. For example, a 14:05 reading gives tomorrow 14:05 local.
        assertEquals(tomorrow.atTime(at.hour, at.minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), sent.get("submissionTime").asLong)
    }

    /**
     * A quiz dated today must be due at least two hours after now. The test checks the notice, the
     * picker's opening time and the time sent.
     */
    @Test
    fun aQuizForTodayIsDueTwoHoursAheadAtTheEarliest() {
        signedIn("2001")
        val home = home("Grade 6")
        drawer(home, "Quiz")
        until("quizzes") { texts().contains("Create new") }
        // The quiz list's "Create new" button.
        click(home.supportFragmentManager.fragments.filterIsInstance<TeacherQuizzesListFragment>().single().requireView().findViewById(R.id.tvSubmit))
        until("form") { home.supportFragmentManager.fragments.any { it is CreateQuizTeacherFragment } }
        val form = home.supportFragmentManager.fragments.filterIsInstance<CreateQuizTeacherFragment>().single().requireView()
        click(form.findViewById(R.id.llSubject))
        pick("Select Subject", "English")
        click(form.findViewById(R.id.llGrade))
        pick("Select Sub Subject", "Vocabulary")
        click(form.findViewById(R.id.llContentType))
        pick("Select Content Type", "Scholar Planet")
        opens(form.findViewById(R.id.llTopic), "Select Topic")
        pick("Select Topic", "Word meanings")
        click(form.findViewById(R.id.tvSubmit))
        // This form asks for the duration before the date.
        assertEquals("Please select duration.", toast())
        click(form.findViewById(R.id.llDuration))
        pick("Select Duration", "15 mins")

        // Today: the teacher is told of the two hours, and the time picker opens two hours ahead.
        click(form.findViewById(R.id.ivDate))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.advance(300)
        assertTrue(dialogWith("at least 2:00 hours from now") != null)
        // Read after the date is set and before the picker opens, so the picker's time can only be
        // the same minute or later.
        val now = java.time.LocalTime.now()
        click(form.findViewById(R.id.ivTime))
        // In the day's last two hours, today has no time left that is two hours ahead.
        if (now.hour >= 22) return assertEquals("Please select a later date.", toast())
        val picker = home.supportFragmentManager.findFragmentByTag("Timepickerdialog") as TimePickerDialog
        val at = picker.selectedTime
        // The difference in minutes from now plus 120 must be 0 or 1, which allows a minute
        // boundary between reading now and the picker opening. For example, now at 10:30 passes
        // with 12:30 or 12:31.
        assertTrue(listOf(0, 1).contains(at.hour * 60 + at.minute - (now.hour * 60 + now.minute + 120)))
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        driver.advance(300)
        click(form.findViewById(R.id.llNQuestion))
        // This form's title reads "Question", singular. The substring match in dialogWith would
        // also find a plural title.
        pick("Select Number of Question", "20")
        form.findViewById<View>(R.id.llAddStudents).performClick()
        val started = shadowOf(home).peekNextStartedActivityForResult().intent
        driver.advance(300)
        val groups = driver.current as ActivityMyGroupsForAction
        until("groups") { AppDriver.texts(groups.window.decorView).any { it.startsWith("Grade 6 B") } }
        chosen(groups, "Grade 6 B")
        click(groups.findViewById(R.id.tvSubmit))
        shadowOf(home).receiveResult(started, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        driver.advance(300)
        click(form.findViewById(R.id.tvSubmit))
        // Waits on the request itself instead of the scheduled dialog.
        until("scheduled") { asked("api/v3/content/assignContent") > 0 }
        val sent = JsonParser.parseString(driver.backend.requests.last { it.first == "api/v3/content/assignContent" }.second).asJsonObject
        // 504 is the Vocabulary topic picked, and 20 is the question count picked.
        assertEquals(listOf("504", "20"), listOf("contentId", "maxQuestions").map { sent.get(it).asString })
        // Today's date with the picked hour and minute, in the device zone, as epoch milliseconds.
        assertEquals(LocalDate.now().atTime(at.hour, at.minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), sent.get("submissionTime").asLong)
    }

    /**
     * The free plan is set both on the backend subscription and directly in shared preferences.
     */
    @Test
    fun openingAListOnTheFreeTeacherPlanAsksThePlayedCountsAgain() {
        signedIn("2001", pack = 4)
        SharedPreferenceManager.setPackageId(app, "4")
        val home = home()
        // Counted after the home screen settles, so only a request made by opening the list passes
        // the wait. The wait is this test's only check.
        val before = asked("api/v3/subscriptions/get-played-count-teacher")
        drawer(home, "Instructional Video")
        until("played counts") { asked("api/v3/subscriptions/get-played-count-teacher") > before }
    }

    @Test
    fun aVideoSessionGivesAVideoOfTheTopicToAGroup() {
        signedIn("2001")
        val home = home("Grade 6")
        drawer(home, "Instructional Video")
        // Waits on the tab fragment being attached before its button is used.
        until("videos") { home.supportFragmentManager.fragments.any { it is TeacherVideoListTabFragment } }
        click(home.supportFragmentManager.fragments.filterIsInstance<TeacherVideoListTabFragment>().single().requireView().findViewById(R.id.tvSubmit))
        until("form") { texts().contains("Create an instructional video session") }
        val form = home.supportFragmentManager.fragments.filterIsInstance<CreateVideoSessionTeacherFragment>().single().requireView()
        assertTrue(texts().toString(), texts().containsAll(listOf("Grade 6", "Select", "Select video", "Select students or a group", "Assign")))
        // The videos are listed once subject, sub-subject, content type and topic are chosen.
        click(form.findViewById(R.id.llVideo))
        // Videos cannot be listed before a subject is chosen.
        assertEquals("Please select subject first.", toast())
        click(form.findViewById(R.id.llSubject))
        pick("Select Subject", "English")
        click(form.findViewById(R.id.llGrade))
        pick("Select Sub Subject", "Grammar")
        click(form.findViewById(R.id.llContentType))
        pick("Select Content Type", "Scholar Planet")
        opens(form.findViewById(R.id.llTopic), "Select Topic")
        pick("Select Topic", "Nouns and pronouns")
        click(form.findViewById(R.id.tvSubmit))
        assertEquals("Please select video.", toast())
        // The topic's videos come from this request. The video field is opened only after it has
        // been made.
        until("topic's videos") { asked("api/v3/serveVideos") > 0 }
        click(form.findViewById(R.id.llVideo))
        pick("Select Video", "Pronouns in place of nouns")
        click(form.findViewById(R.id.tvSubmit))
        assertEquals("Please select student to assign.", toast())

        form.findViewById<View>(R.id.llAddStudents).performClick()
        val started = shadowOf(home).peekNextStartedActivityForResult().intent
        driver.advance(300)
        val groups = driver.current as ActivityMyGroupsForAction
        until("groups") { AppDriver.texts(groups.window.decorView).any { it.startsWith("Grade 6 A") } }
        chosen(groups, "Grade 6 A")
        click(groups.findViewById(R.id.tvSubmit))
        shadowOf(home).receiveResult(started, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        driver.advance(300)
        // The form reports how many students the returned group added.
        assertTrue(AppDriver.texts(form).contains("3 Students added"))
        click(form.findViewById(R.id.tvSubmit))
        // This dialog's title has a capital S, unlike the assignment form's.
        until("scheduled") { dialogWith("Assignment Scheduled") != null }
        val sent = JsonParser.parseString(driver.backend.requests.last { it.first == "api/v3/content/assignContent" }.second).asJsonObject
        // 802 is the video picked, sent with contentType "Video".
        assertEquals(listOf("2001", "Video", "802"), listOf("teacherId", "contentType", "contentId").map { sent.get(it).asString })
        assertEquals(3, sent.getAsJsonArray("studentIds").size())

        // The list shows the session given; it opens on its three students, none of whom has played it yet.
        click(dialogWith("Assignment Scheduled")!!.findViewById(R.id.ivNo))
        until("sessions") { texts(home).contains("Upcoming (2)") }
        clickRow(home.supportFragmentManager.fragments.filterIsInstance<TeacherVideoListTabFragment>().single().requireView(), "Video: Nouns and pronouns")
        until("result") { driver.current is ActivityTaskResult && "Number of Students Who Attempted:" in texts() }
        val rows = texts()
        // Each value is read as the text right after its label. For example, "Total Number of
        // Students:" is followed by "3".
        assertEquals(listOf("3", "0", "0"), listOf("Total Number of Students:", "Number of Students Who Attempted:", "Questions:").map { rows[rows.indexOf(it) + 1] })
        click(driver.current.findViewById(R.id.tvSubmit))
        // The detail screen lists the group's three students by name.
        assertTrue(texts().toString(), driver.current is ActivityTaskDetail && texts().containsAll(listOf("Asha Verma", "Ravi Verma", "Dev Patel")))
    }

    @Test
    fun theTeacherPlaysAWordGameFromTheDrawer() {
        signedIn("2001")
        val home = home("Grade 6")
        drawer(home, "Game")
        // The games list reuses the subject list fragment, so the wait needs it to be the last
        // fragment added.
        until("games") { home.supportFragmentManager.fragments.lastOrNull() is UploadSubjectListTeacherFragment }
        val games = home.supportFragmentManager.fragments.filterIsInstance<UploadSubjectListTeacherFragment>().single().requireView()
        val list = games.findViewById<RecyclerView>(R.id.rcvSubjects)
        // The game list holds the word games alone, asked for grade "0".
        until("rows") { list.adapter?.itemCount == 2 }
        // The request sends grade "0", even though Grade 6 was picked on the home screen.
        assertEquals("0", JsonParser.parseString(driver.backend.requests.last { it.first == "api/v3/getGameTypes" }.second).asJsonObject.get("gradeid").asString)
        assertTrue(AppDriver.texts(games).containsAll(listOf("Subjects", "Jumble Word")))
        clickRow(games, "Jumble Word")
        until("levels") { driver.current is com.quavofen.jumbleword.views.activities.jumbleword.JumbleWordsLevelActivity }
    }

    /**
     * The reified check passes only when the container fContainer holds a fragment of type T. It
     * is false when the container is empty.
     */
    private inline fun <reified T> shown(home: HomeTeacherActivity) = home.supportFragmentManager.findFragmentById(R.id.fContainer) is T

    /**
     * The `!!` throws when the container holds no fragment.
     */
    private fun top(home: HomeTeacherActivity) = home.supportFragmentManager.findFragmentById(R.id.fContainer)!!.requireView()

    /** From the drawer's Upload Content to the teacher's uploads of [subject], as the list shows them. */
    private fun uploads(home: HomeTeacherActivity, subject: String): View {
        // Counted first, so the wait needs a new topic list request even on a second visit, as the
        // notes test makes.
        val before = asked("api/v3/getTopicList")
        drawer(home, "Upload Content")
        until("subjects") { shown<UploadSubjectListTeacherFragment>(home) && texts().contains(subject) }
        clickRow(top(home), subject)
        until("uploads") { shown<UploadNowContentListFragment>(home) && asked("api/v3/getTopicList") > before }
        // Lets the list's rows bind before the caller reads them.
        driver.advance(300)
        return top(home)
    }

    /** Lets everyone see the upload, on the upload form, and closes its other dialogs. */
    private fun global(home: HomeTeacherActivity) {
        until("upload form") { shown<UploadContentTypeTeacherFragment>(home) && dialogWith("Who may see it?") != null }
        // Chooses the global option and confirms. The upload body later carries "global" because
        // of this choice.
        dialogWith("Who may see it?")!!.window!!.decorView.let { click(it.findViewById(R.id.layoutGlobal)); click(it.findViewById(R.id.tvSubmit)) }
        showing().forEach { it.dismiss() }
    }

    /** Picks the upload row [row], titles it [title] and returns the file picker's request. */
    private fun titled(home: HomeTeacherActivity, row: String, title: String): Intent {
        // Picks the upload kind, for example "SELECT & UPLOAD PDF". That opens the dialog with a
        // title field and a browse button.
        clickRow(top(home), row)
        val dialog = dialogWith("Browse")!!.window!!.decorView
        // The title is typed into etEmail.
        dialog.findViewById<EditText>(R.id.etEmail).setText(title)
        click(dialog.findViewById(R.id.ivBrowse))
        // The non-peek call consumes the started intent. Its EXTRA_INTENT holds the inner picker
        // intent, which the notes test checks for a PDF type.
        return shadowOf(home).nextStartedActivityForResult.intent
    }

    /** Hands the file picker's [request] the file [name], and returns the multipart body the app then sends. */
    private fun picked(home: HomeTeacherActivity, request: Intent, name: String): String {
        // "sample " is 7 characters, so 900 repeats write a 6300-byte file into the cache folder.
        val file = java.io.File(app.cacheDir, name).apply { writeText("sample ".repeat(900)) }
        // Returns the file as the picker's result, with its Uri as the data.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        until("uploaded") { dialogWith("currently under review") != null }
        // The raw multipart body of the latest upload request, for the caller's regex and part
        // checks.
        return driver.backend.requests.last { it.first == "api/v3/content/upload" }.second
    }

    /**
     * Starts from the Mathematics uploads. Notes for Fractions are uploaded, the new item is
     * listed as pending, and a swipe deletes a video row.
     */
    @Test
    fun aTeacherUploadsNotesForATopicWhichListsThemUnderReview() {
        signedIn("2001")
        val home = home("Grade 6")
        // A var, because the list view is fetched again after returning home.
        var list = uploads(home, "Mathematics")
        // Before the upload there is one approved item and one pending item, each with its type or
        // topic shown.
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).containsAll(listOf("Mathematics : Grade 6", "Upload new",
            "Fraction drills by Meena", "Type: Xls", "Approved", "Decimals on a number line by Meena", "Topic: Decimals", "Pending")))
        click(list.findViewById(R.id.tvSubmit))
        click(dialogWith("Upload notes (PDF)")!!.window!!.decorView.findViewById(R.id.upload_notes))
        until("topics") { shown<TeacherTopicFragment>(home) && texts().contains("Decimals") }
        clickRow(top(home), "Fractions")
        global(home)
        val request = titled(home, "SELECT & UPLOAD PDF", "Fractions in a pie")
        // The inner picker intent asks for PDF files only.
        assertEquals("application/pdf", request.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        val sent = picked(home, request, "Pie.pdf")
        // The file goes as pdf_<name>_<time>.pdf, typed by that name, titled by its teacher, on the topic picked.
        assertTrue(sent, Regex("filename=\"pdf_Pie_\\d+\\.pdf\"\\s+Content-Type: application/pdf").containsMatchIn(sent))
        // A multipart part's value sits between a blank line and CRLF. Matching
        // "\r\n\r\n<value>\r\n" checks a whole part value, not a piece of one. The sent title
        // carries " by " and the teacher's name.
        assertTrue(sent, listOf("Fractions in a pie by Meena Iyer", "Notes", "global").all { "\r\n\r\n$it\r\n" in sent } && "\r\n\r\nFractions\r\n" in sent)
        assertTrue(AppDriver.texts(dialogWith("under review")!!.window!!.decorView).containsAll(listOf("Mathematics",
            "Fractions in a pie has been saved for global category and is currently under review.")))
        click(dialogWith("under review")!!.window!!.decorView.findViewById(R.id.ivHome))
        until("home") { shown<com.quavofen.jumbleword.views.fragments.HomeTeacherFragment>(home) }
        // Scrolled to position 2 and advanced, so the newly added row is bound before its texts
        // are read.
        list = uploads(home, "Mathematics").apply { findViewById<RecyclerView>(R.id.rcvTasks).scrollToPosition(2); driver.advance(0) }
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).containsAll(listOf("Fractions in a pie by Meena Iyer", "Pending")))
        // Swiped left, the video row offers Delete; once confirmed, the notes row shows no type left from a recycled row.
        val rows = list.findViewById<RecyclerView>(R.id.rcvTasks)
        // ItemTouchHelper adds itself to the list as an item decoration. The last decoration's
        // private mCallback field gives the SwipeHelper behind the list.
        val swipe = androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(rows.getItemDecorationAt(rows.itemDecorationCount - 1)) as com.quavofen.jumbleword.util.SwipeHelper
        // Position 1 is the video row.
        val video = rows.findViewHolderForAdapterPosition(1)!!
        // Draws the row as swiped one full list width to the left, on an off-screen bitmap canvas.
        swipe.onChildDraw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(rows.width, rows.height, android.graphics.Bitmap.Config.ARGB_8888)),
            rows, video, -rows.width.toFloat(), 0f, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE, true)
        swipe.onSwiped(video, androidx.recyclerview.widget.ItemTouchHelper.LEFT)
        // The touch point is 10 pixels inside the row's right edge, level with its middle.
        val (x, y) = (video.itemView.right - 10f) to (video.itemView.top + video.itemView.height / 2f)
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // A down and then an up at the same point, both at time 0, sent through the list's own
            // touch dispatch.
            rows.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        driver.advance(300)
        // Cast to the AndroidX AlertDialog to reach its positive button.
        click((dialogWith("Are you sure you'd like to delete?") as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE))
        until("deleted") { toast() == "Topic delete successfully" }
        // 902 is the video row's content id, sent as contentid.
        assertEquals("902", driver.backend.requests.last { it.first == "api/v3/deleteTopic" }.second.let { JsonParser.parseString(it).asJsonObject.get("contentid").asString })
        driver.advance(300)
        // The notes row moves up to position 1. The whole-list equality fails if any other text,
        // such as a type from a reused row, is showing.
        assertEquals(listOf("Fractions in a pie by Meena Iyer", "Pending"), AppDriver.texts(rows.findViewHolderForAdapterPosition(1)!!.itemView))
    }

    /**
     * The Excel option offers a template and an upload. The template is saved to Downloads and
     * shared, and an uploaded sheet is always sent with a fixed Excel name and type.
     */
    @Test
    fun theMathsTemplateIsSavedAndSharedAndASheetGoesAsAnExcelFileWhateverItsName() {
        signedIn("2001")
        val home = home("Grade 6")
        click(uploads(home, "Mathematics").findViewById(R.id.tvSubmit))
        // upload_using_excel chooses the Excel question sheet.
        click(dialogWith("Upload an Excel question sheet")!!.window!!.decorView.findViewById(R.id.upload_using_excel))
        // As on a device, Downloads lies in the shared storage; FileProvider caches its roots in a static map, which
        // outlives one test's storage folder under Robolectric.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Creates Downloads before the template is saved into it.
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).mkdirs()
        global(home)
        // The template row is the second; it is tapped without following what it starts, to read the share it starts.
        top(home).findViewById<RecyclerView>(R.id.rcvSubjects).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The saved name is the subject followed by the asset's file name.
        val saved = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "MathematicsMath-ScholarPlanet.xlsx")
        // The saved file must match the bundled asset byte for byte.
        assertTrue(saved.readBytes().contentEquals(app.assets.open("Math-ScholarPlanet.xlsx").readBytes()))
        // Peeking leaves the intent in place. The started intent's EXTRA_INTENT holds the share
        // itself.
        val share = shadowOf(home).peekNextStartedActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The stream is a FileProvider Uri under the external root's Download path, naming the
        // saved file.
        assertEquals("content://com.quavofen.jumbleword.provider/external/Download/MathematicsMath-ScholarPlanet.xlsx",
            share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        // Uploads a sheet called marks.xlsx under the title "Week 3 quiz".
        val sent = picked(home, titled(home, "UPLOAD .XLS FILE", "Week 3 quiz"), "marks.xlsx")
        // The sent name is "gcap_" plus digits with ".xls" and the Excel content type. The picked
        // file's name and its .xlsx extension play no part.
        assertTrue(sent, Regex("filename=\"gcap_\\d+\\.xls\"\\s+Content-Type: application/vnd.ms-excel").containsMatchIn(sent))
    }

    /**
     * Reaches a topic through the smart class screens. The test then checks that the topic's two
     * teacher buttons carry the topic into an assignment and into a video upload.
     */
    @Test
    fun theSmartClassOpensATopicWhoseTeacherButtonsGiveAnAssignmentAndUploadAVideo() {
        signedIn("2001")
        val home = home("Grade 6")
        // Smart class → the grade's subjects → English, Grammar → its topics → a topic's page.
        clickRow(home.findViewById(R.id.rcvSubjects), "Smart class")
        until("subjects") { shown<GradeWithSubjectsFragment>(home) && "English" in AppDriver.texts(top(home)) }
        // Mathematics, with no sub-subjects, lists its topics under their language.
        clickRow(top(home), "Mathematics")
        until("maths topics") { shown<TopicsFragment>(home) && AppDriver.texts(top(home)).containsAll(listOf("English", "Fractions", "Decimals")) }
        assertTrue(AppDriver.texts(top(home)).containsAll(listOf("Topic: 1", "Topic: 2")))
        // Back to the grade's subjects.
        home.supportFragmentManager.popBackStackImmediate()
        clickRow(top(home), "English")
        // The Grammar sheet opens and its Grammar row is picked.
        pick("Grammar", "Grammar")
        until("topics") { "Nouns and pronouns" in AppDriver.texts(top(home)) }
        clickRow(top(home), "Nouns and pronouns")
        until("topic page") { shown<TestTypeFragment>(home) }
        val page = top(home)
        // The header joins subject, sub-subject and grade.
        assertTrue(AppDriver.texts(page).containsAll(listOf("English(Grammar) : Grade 6", "Nouns and pronouns", "Give assignment", "Upload new")))

        // Give assignment: the form comes filled in with the topic.
        click(page.findViewById(R.id.viewGiveAssignment))
        until("assignment form") { shown<CreateAssignmentTeacherFragment>(home) }
        assertTrue(AppDriver.texts(top(home)).containsAll(listOf("Create an assignment", "Grade 6", "English", "Grammar", "Nouns and pronouns")))
        // Back to the topic page. page still holds that page's view.
        home.supportFragmentManager.popBackStackImmediate()

        // Upload new: a chapter video on the topic goes as video_<name>_<time>.mp4.
        click(page.findViewById(R.id.viewUploadNew))
        val options = dialogWith("Chapter video")!!
        // Exactly these four options, in this order.
        assertEquals(listOf("Teacher lecture", "Chapter video", "Notes", "Key notes"), AppDriver.texts(options.window!!.decorView))
        // Chooses the chapter video option.
        click(options.findViewById(R.id.optionChapterVideos))
        global(home)
        val sent = picked(home, titled(home, "SELECT & UPLOAD VIDEO", "Pronoun song"), "song.mp4")
        // Expected filename: "video_" plus the picked name without its extension, digits, and
        // ".mp4", with its video content type.
        assertTrue(sent, Regex("filename=\"video_song_\\d+\\.mp4\"\\s+Content-Type: video/mp4").containsMatchIn(sent))
        // The topic from the page goes in the body as a whole part value.
        assertTrue(sent, "\r\n\r\nNouns and pronouns\r\n" in sent)
    }
}
