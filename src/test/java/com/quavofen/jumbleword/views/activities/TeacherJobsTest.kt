/*
 * Runs the app under Robolectric through an AppDriver to check the teacher side. It covers the
 * teacher home (the grade sheet, the tour, schools added by passcode, partner schools), the forced
 * update, free plan limits, where each drawer item leads, creating groups, moving and deleting
 * students and groups, a group's detail with its ability groups, test assignment, imports and
 * adds, and sharing the invite link. signedIn stores a verified teacher session and by default
 * seeds package 6 for a month. home() relaunches and waits for a fresh get-packages request.
 * Helpers find dialogs by text, click RecyclerView rows after scrolling them into binding, and
 * advance the main looper after each click. Bodies the backend recorded are compared either as raw
 * strings or as parsed JSON.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.ContinueAssignTestModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.fragments.TeacherVideoListTabFragment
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
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The teacher home, creating and managing groups, a group's detail, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class TeacherJobsTest {
    /**
     * The application context, used to read and seed SharedPreferenceManager values.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fresh driver for each test instance, shut down in tearDown.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, including a failing one.
     */
    @After
    fun tearDown() = driver.shutdown()

    /** The session a teacher's sign-in stores; [paid] gives the account the teacher Pro plan. */
    private fun signedIn(userId: String, paid: Boolean = true) {
        // Marks the stored session's code as verified.
        driver.signIn(userId) { isCodeVerified = 1 }
        // Package 6 valid for a month gives the teacher paid access. Tests that pass paid = false
        // seed their own plan.
        if (paid) driver.backend.plans.subscribe(userId, 6, LocalDate.now().plusMonths(1))
    }

    private fun until(what: String, done: () -> Boolean) = driver.until(what, done)

    private fun showing() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Substring match over the dialog's texts. The newest matching dialog wins, and the result is
     * null when none matches.
     */
    private fun dialogWith(text: String): Dialog? =
        showing().lastOrNull { d -> AppDriver.texts(d.window!!.decorView).any { text in it } }

    /**
     * The default is evaluated at each call, so it follows whichever activity is current then.
     */
    private fun texts(activity: Activity = driver.current) = AppDriver.texts(activity.window.decorView)

    /**
     * The raw body string. Comparing it verbatim makes the key order part of the check.
     */
    private fun lastBody(path: String) = driver.backend.requests.last { it.first == path }.second

    /**
     * Used as a before and after counter of requests to path.
     */
    private fun asked(path: String) = driver.backend.requests.count { it.first == path }

    /** Opens the app for the signed-in teacher and waits for the home screen's plan check. */
    private fun home(): HomeTeacherActivity {
        // Dismissed dialogs drop out of showing(), so later lookups only see what this launch
        // opens.
        showing().forEach { it.dismiss() }
        val before = asked("api/v3/subscriptions/get-packages")
        driver.launch()
        // Requires a get-packages request made after this launch, not one left from an earlier
        // home.
        until("teacher home") { driver.current is HomeTeacherActivity && asked("api/v3/subscriptions/get-packages") > before }
        // The teacher home gets 1000 ms afterwards so that its dialogs and lists settle.
        driver.advance(1000)
        return driver.current as HomeTeacherActivity
    }

    /** Clicks the row that shows [text] in a list under [root], scrolling the list to it. */
    private fun clickRow(root: View, text: String, follow: Boolean = true) {
        // Searches every list under root and every adapter position. A list without an adapter
        // counts as zero rows.
        for (list in AppDriver.lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling lets the RecyclerView bind the row. Unbound positions return no view
            // holder and are skipped.
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // Clicks only the first row whose texts start with text. With follow false, no advance
            // follows, so whatever the click posted has not run when the caller inspects the
            // started intent.
            if (AppDriver.texts(row).any { it.startsWith(text) }) return run { row.performClick(); if (follow) driver.advance(200) }
        }
        // Callers wrapped in runCatching treat this as "not yet" and try again.
        throw AssertionError("no row $text")
    }

    /**
     * The 300 ms advance lets the click's posted work and dialog changes run.
     */
    private fun click(view: View) {
        view.performClick()
        driver.advance(300)
    }

    @Test
    fun theTeacherHomePicksGradeAndSchoolAndAddsASchoolByPasscode() {
        signedIn("2001")
        val home = home()
        // No grade is stored yet: the grade sheet opens by itself.
        val gradeSheet = dialogWith("Select Grade")!!
        // A row starting with the sheet's title is clicked first, and only then the grade row.
        clickRow(gradeSheet.window!!.decorView, "Select Grade")
        clickRow(gradeSheet.window!!.decorView, "Grade 7")
        // The picked grade shows on the home screen.
        assertEquals("Grade 7", home.findViewById<TextView>(R.id.selected_grade).text.toString())

        // The first visit walks through the tour, one step a tap.
        val steps = mutableListOf<String>()
        // Each pass records the step's title and taps Next. The loop ends once no Next button is
        // left in the home window.
        while (true) {
            val next = home.window.decorView.findViewById<View>(R.id.btnNext) ?: break
            // The title is read from the same view tree as the Next button.
            steps.add((next.rootView.findViewById<TextView>(R.id.titleText)).text.toString())
            click(next)
        }
        // The tour has seven steps, and the avatar hint comes first.
        assertEquals(7, steps.size)
        assertEquals("Tap your avatar to see and edit your profile.", steps.first())

        // A teacher connected to a school adds another with its passcode; a wrong one is refused.
        click(home.findViewById(R.id.ic_teacher_toggle))
        click(home.findViewById(R.id.add_school))
        val codeDialog = dialogWith("Add a new school")!!
        // The passcode is typed into the field whose id is etEmail.
        codeDialog.findViewById<EditText>(R.id.etEmail).setText("SUN-1111")
        click(codeDialog.findViewById(R.id.tvSubmit))
        until("refusal") { dialogWith("The passcode is not valid") != null }
        // The refusal dialog has to be closed before the button can be tapped again.
        click(dialogWith("The passcode is not valid")!!.findViewById(R.id.btnDone))
        click(home.findViewById(R.id.add_school))
        val again = dialogWith("Add a new school")!!
        again.findViewById<EditText>(R.id.etEmail).setText("SUN-4455")
        click(again.findViewById(R.id.tvSubmit))
        // A valid passcode connects the teacher, and the school's name appears in the toast.
        until("connected") { ShadowToast.getTextOfLatestToast() == "You have successfully connected with Sunrise Public School" }
        // The add-school button hides once the teacher has the second school.
        assertFalse(home.findViewById<View>(R.id.add_school).isShown)

        // With two schools the school row opens the picker.
        val next = home()
        // The tour is not offered again.
        assertTrue(next.window.decorView.findViewById<View>(R.id.btnNext) == null)
        // The school row opens the picker only because the teacher now has two schools.
        click(next.findViewById(R.id.parent_school))
        val schools = dialogWith("Select School")!!
        assertTrue(AppDriver.texts(schools.window!!.decorView).containsAll(listOf("Green Valley School", "Sunrise Public School")))
        clickRow(schools.window!!.decorView, "Sunrise Public School")
        assertEquals("Sunrise Public School", next.findViewById<TextView>(R.id.school_name).text.toString())
        // Picking a school stores its id, here 9, as the current school.
        assertEquals("9", SharedPreferenceManager.getSchoolId(app))

        // The report card is open to a paid plan.
        click(next.findViewById(R.id.teacher_icon_report))
        // The report card opens in a web view because the plan is paid.
        assertTrue(driver.current is WebViewActivity)
        // The URL carries the teacher's id 2001.
        assertEquals("https://portal.example/teacher/reportcard/2001", driver.current.intent.getStringExtra("weburl"))

        // Signing in again stores the user the stand-in answers, whose passcode flag keeps the add-school button.
        val login = driver.launch(Intent(app, SocialLoginActivityNew::class.java).putExtra("loginType", "teacher"))
        // Signs in through the login screen with typed credentials instead of driver.signIn.
        login.findViewById<EditText>(R.id.login_email_id).setText("meena@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("meena123")
        click(login.findViewById(R.id.tvTLogin))
        // Waits for a new home instance, since the previous one is next.
        until("teacher home") { driver.current is HomeTeacherActivity && driver.current !== next }
        click(driver.current.findViewById(R.id.ic_teacher_toggle))
        // After this login the add-school button shows again.
        until("add school") { driver.current.findViewById<View>(R.id.add_school).isShown }
    }

    /** Opens the drawer, unless it is open, and taps its row [item]. */
    private fun drawer(home: HomeTeacherActivity, item: String, follow: Boolean = true) {
        // The drawer's own view, so rows are only looked for inside it.
        val drawer = home.findViewById<View>(R.id.navigation_view)
        // Toggles only when the drawer is closed, so an open drawer is not toggled again.
        if (!drawer.isShown) click(home.findViewById(R.id.ic_teacher_toggle))
        // Retries until the row exists and has been clicked.
        until("drawer row $item") { runCatching { clickRow(drawer, item, follow) }.isSuccess }
    }

    @Test
    fun theHomePageDataForcesAnUpdate() {
        // Account 2003's home-page data asks for a forced update.
        signedIn("2003")
        val home = home()
        // The dialog names the new version and offers both update buttons.
        val update = dialogWith("Version 16.0 is out")!!
        assertTrue(AppDriver.texts(update.window!!.decorView).containsAll(listOf("Update", "UPDATE")))
        update.findViewById<View>(R.id.tvYes).performClick()
        // The update button opens the app's store page.
        assertEquals("market://details?id=com.quavofen.jumbleword", shadowOf(home).nextStartedActivity.data.toString())
        // The home closes itself after sending the user to the store.
        assertTrue(home.isFinishing)
    }

    @Test
    fun aFreeTeacherPlanIsHeldToFiveOfEachAndToThePaidFeatures() {
        // Starts without the paid plan so that package 4, the free teacher plan, applies.
        signedIn("2004", paid = false)
        driver.backend.plans.subscribe("2004", 4, LocalDate.now().plusMonths(1))
        // The package a previous visit stored: the played counts are asked for.
        SharedPreferenceManager.setPackageId(app, "4")
        // With a stored package, the home asks for the played counts once.
        val home = home()
        assertEquals(1, asked("api/v3/subscriptions/get-played-count-teacher"))
        // Videos, assignments and the report card each show the locked dialog for this account.
        drawer(home, "Instructional Video")
        assertTrue(dialogWith("This feature is locked") != null)
        // The locked dialog is closed so the next drawer tap is not covered.
        showing().forEach { it.dismiss() }
        drawer(home, "Assignment")
        assertTrue(dialogWith("This feature is locked") != null)
        showing().forEach { it.dismiss() }
        click(home.findViewById(R.id.teacher_icon_report))
        assertTrue(dialogWith("This feature is locked") != null)

        // Four videos so far leave the fifth open.
        signedIn("2001", paid = false)
        driver.backend.plans.subscribe("2001", 4, LocalDate.now().plusMonths(1))
        SharedPreferenceManager.setPackageId(app, "4")
        val other = home()
        drawer(other, "Instructional Video")
        // The video list opens instead of the locked dialog.
        until("video list") { other.supportFragmentManager.fragments.any { it is TeacherVideoListTabFragment } }
    }

    @Test
    fun everyDrawerItemOpensWhatTheCodeSendsItTo() {
        signedIn("2001")
        val home = home()
        // Clears the grade sheet and anything else so that drawer rows can be tapped.
        showing().forEach { it.dismiss() }
        // The name of the newest fragment added to fContainer, which is the screen on top.
        fun top() = home.supportFragmentManager.fragments.last { it.isAdded && it.id == R.id.fContainer }.javaClass.simpleName
        // Each drawer item paired with the fragment it should open. Game and Upload Content lead
        // to the same fragment.
        val screens = mapOf("Upload Content" to "UploadSubjectListTeacherFragment", "Assignment" to "TeacherAssignmentsListFragment",
            "Quiz" to "TeacherQuizzesListFragment", "Instructional Video" to "TeacherVideoListTabFragment",
            "Game" to "UploadSubjectListTeacherFragment", "Leaderboard" to "TeacherLeaderBoardFragment", "Settings" to "SettingsFragment")
        for ((item, screen) in screens) {
            drawer(home, item)
            // Waits until something other than the home fragment is on top.
            until("$item screen") { top() != "HomeTeacherFragment" }
            // The item name is the assertion message, so a failure says which item went wrong.
            assertEquals(item, screen, top())
            // Pops the back stack one step at a time, advancing after each pop, until the home
            // fragment is on top again.
            while (top() != "HomeTeacherFragment") run { home.supportFragmentManager.popBackStack(); driver.advance(300) }
        }
        // Items that open a dialog, each with words its dialog must show.
        val dialogs = mapOf("View Profile" to "View subscription", "Join Contest" to "Tap the picture to play now",
            "Learn how to use" to "Watch the demo video", "Change Language" to "Hindi", "Logout" to "Are you sure?")
        for ((item, words) in dialogs) {
            drawer(home, item)
            assertTrue(item, dialogWith(words) != null)
            // Closes the dialog before the next item is tapped.
            showing().forEach { it.dismiss() }
        }
        // These items start a browser view from the application context, which shadowOf(app)
        // reports. follow is false so that no advance runs before the check.
        for ((item, link) in mapOf("Ask Scholar Buddy" to "https://portal.example/scholarplanetbuddy?language=english",
            "Dashboard" to "https://")) {
            drawer(home, item, follow = false)
            assertTrue(item, shadowOf(app).nextStartedActivity.data.toString().startsWith(link))
        }
        // These items start activities from the home, identified by the class name of their
        // component.
        for ((item, screen) in mapOf("School Activities" to MySchoolActivity::class.java, "Notice Board" to NoticeBoardActivity::class.java)) {
            drawer(home, item, follow = false)
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    /** The home with grade [grade] picked in the sheet that the first visit opens. */
    private fun homeWithGrade(grade: String): HomeTeacherActivity {
        // A fresh home whose first visit opens the grade sheet.
        val home = home()
        val sheet = dialogWith("Select Grade")!!
        // The sheet needs its title row clicked before the grade row.
        clickRow(sheet.window!!.decorView, "Select Grade")
        clickRow(sheet.window!!.decorView, grade)
        // Closes anything still showing, such as a tour step, so that home rows can be clicked.
        showing().forEach { it.dismiss() }
        return home
    }

    @Test
    fun aNamedGroupIsCreatedAndShownInMyGroups() {
        signedIn("2001")
        val home = homeWithGrade("Grade 7")
        // The Create group row sits in the home's subject list.
        clickRow(home.findViewById(R.id.rcvSubjects), "Create group")
        val create = dialogWith("Create a group")!!
        // The subjects come from the getGameTypes request, so the test waits until it has been
        // made.
        until("subjects") { asked("api/v3/getGameTypes") > 0 }
        // The dialog starts with the grade picked on the home.
        assertEquals("Grade 7", create.findViewById<TextView>(R.id.txtGrade).text.toString())
        // A group needs a name, then a subject.
        click(create.findViewById(R.id.tvSubmit))
        // A missing name is refused before the subject check.
        assertEquals("Please enter group name.", ShadowToast.getTextOfLatestToast())
        create.findViewById<EditText>(R.id.etGroupName).setText("Grade 7 C")
        click(create.findViewById(R.id.tvSubmit))
        assertEquals("Please select subject.", ShadowToast.getTextOfLatestToast())
        // Opens the subject picker.
        click(create.findViewById(R.id.llSubject))
        val subjects = dialogWith("Select Subject")!!
        assertTrue(AppDriver.texts(subjects.window!!.decorView).containsAll(listOf("Mathematics", "Science", "Social Studies")))
        clickRow(subjects.window!!.decorView, "Social Studies")
        // The section is optional in the sense that it is only filled in after the subject check.
        create.findViewById<EditText>(R.id.etSection).setText("C")
        click(create.findViewById(R.id.tvSubmit))
        until("created") { dialogWith("Your group is ready") != null }
        val created = dialogWith("Your group is ready")!!
        assertTrue(AppDriver.texts(created.window!!.decorView).contains("Grade 7 C"))
        // The home icon of the success dialog leads to My groups.
        click(created.findViewById(R.id.ivHome))
        until("my groups") { driver.current is MyGroupsActivity }
        // The new group is listed with zero members.
        until("new group") { texts().contains("Grade 7 C (0 members)") }
        val sent = JsonParser.parseString(driver.backend.requests.last { it.first == "api/v3/group/store" }.second).asJsonObject
        // The picked subject is sent as its id rather than its name, and the creator is the
        // signed-in teacher.
        assertEquals(listOf("7", "8", "C", "2001"), listOf("grade", "subject", "section", "creatorid").map { sent.get(it).asString })
    }

    /** Android hands [caller] the result that [finished] set when it closed. */
    private fun returnResult(caller: Activity, finished: Activity, started: Intent) {
        // Requires the chosen screen to have closed before its result is delivered.
        assertTrue(finished.isFinishing)
        // The test delivers the finished activity's code and intent to the caller's result handler
        // itself.
        shadowOf(caller).receiveResult(started, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        // Lets the caller handle the result and reload.
        driver.advance(300)
    }

    private fun myGroups(): MyGroupsActivity {
        // Groups for Grade 6 are listed under that grade.
        val home = homeWithGrade("Grade 6")
        clickRow(home.findViewById(R.id.rcvSubjects), "My groups")
        // The list has loaded once a Grade 6 A row shows.
        until("my groups") { driver.current is MyGroupsActivity && texts().any { it.startsWith("Grade 6 A") } }
        return driver.current as MyGroupsActivity
    }

    /** The row of the list [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Unlike clickRow, searches only this list and returns the row without clicking it.
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling makes the row bind, so off-screen rows are found too.
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (AppDriver.texts(row).any { it.startsWith(text) }) return row
        }
        throw AssertionError("no row $text")
    }

    @Test
    fun groupsAreListedDeletedAndTheirStudentsMovedOrDeleted() {
        signedIn("2001")
        // The My groups screen with its two seeded groups.
        val screen = myGroups()
        val list = screen.findViewById<RecyclerView>(R.id.rcvAvatar)
        // Counts are pluralised: three members, one member.
        assertTrue(texts().containsAll(listOf("Grade 6 A (3 members)", "Grade 6 B (1 member)")))

        // The group's icon opens it for selecting students; Dev Patel moves to Grade 6 B.
        click(row(list, "Grade 6 A").findViewById(R.id.ivIcon))
        until("members") { texts().any { it.startsWith("Dev Patel") } }
        // Opening a group shows the delete and move bar.
        assertTrue(screen.findViewById<View>(R.id.llDeleteMove).isShown)
        click(screen.findViewById(R.id.tvMove))
        // A move with nothing selected is refused.
        assertEquals("Please select group member to move.", ShadowToast.getTextOfLatestToast())
        // Members are listed in their own list inside the group's row.
        clickRow(row(list, "Grade 6 A").findViewById(R.id.rcvMember), "Dev Patel")
        // No advance yet, so the started intent can be peeked before the new screen runs.
        screen.findViewById<View>(R.id.tvMove).performClick()
        // Peeking leaves the intent queued. The same intent is later used to deliver the result.
        val started = shadowOf(screen).peekNextStartedActivityForResult().intent
        driver.advance(300)
        // After the advance, the group chooser is the current activity.
        val choose = driver.current as ActivityMyGroupsForAction
        until("target groups") { AppDriver.texts(choose.window.decorView).any { it.startsWith("Grade 6 B") } }
        clickRow(choose.findViewById(R.id.rcvAvatar), "Grade 6 B")
        // Waits until the chooser marks a group as chosen.
        until("chosen") { AppDriver.groupChosen(choose.findViewById(R.id.rcvAvatar)) }
        click(choose.findViewById(R.id.tvSubmit))
        // Hands the chooser's result back to My groups, which performs the move.
        returnResult(screen, choose, started)
        // Both member counts update after the move.
        until("moved") { texts(screen).containsAll(listOf("Grade 6 A (2 members)", "Grade 6 B (2 members)")) }
        assertEquals("1 student(s) added to Grade 6 B", ShadowToast.getTextOfLatestToast())
        // A move (action 3) adds the selected students to the chosen group and deletes none.
        assertEquals("""{"newUserIds":["1005"],"userId":"2001","groupId":32}""", lastBody("api/v3/groups/updateUsersGroup"))

        // Ravi Verma is deleted from Grade 6 A, after a confirmation.
        click(row(list, "Grade 6 A").findViewById(R.id.ivIcon))
        // Waits until the group's members are listed again.
        until("members") { texts(screen).any { it.startsWith("Ravi Verma") } }
        clickRow(row(list, "Grade 6 A").findViewById(R.id.rcvMember), "Ravi Verma")
        click(screen.findViewById(R.id.tvDelete))
        // button1 is the positive button of the confirmation.
        click(dialogWith("Are you sure you'd like to delete?")!!.findViewById(android.R.id.button1))
        // One member is left after the delete.
        until("deleted") { texts(screen).contains("Grade 6 A (1 member)") }
        // A delete (action 2) names the students and whether the whole group is selected.
        assertEquals("""{"deletedFlag":false,"deletedUserIds":["1002"],"userId":"2001","groupId":31}""", lastBody("api/v3/groups/updateUsersGroup"))

        // Selecting the group itself selects all its students; deleting then deletes the group.
        click(row(list, "Grade 6 A").findViewById(R.id.ivIcon))
        // Waits for the remaining member to show.
        until("members") { texts(screen).any { it.startsWith("Asha Verma") } }
        // Tapping the group row itself selects every member.
        click(row(list, "Grade 6 A"))
        click(screen.findViewById(R.id.tvDelete))
        click(dialogWith("Are you sure you'd like to delete?")!!.findViewById(android.R.id.button1))
        // The whole-group flag is true, and the body names the one member left.
        assertEquals("""{"deletedFlag":true,"deletedUserIds":["1001"],"userId":"2001","groupId":31}""", lastBody("api/v3/groups/updateUsersGroup"))
        // The whole group is gone from the list.
        until("group gone") { texts(screen).none { it.startsWith("Grade 6 A") } }

        // A group is deleted from its row.
        click(row(list, "Grade 6 B").findViewById(R.id.right_view))
        // The confirmation is found by the group's name.
        val confirm = dialogWith("Grade 6 B")!!
        click(confirm.findViewById(android.R.id.button1))
        until("group deleted") { texts(screen).none { it.startsWith("Grade 6 B") } }
        // The delete goes to a path that ends with the group's id, 32, and is sent once.
        assertEquals(1, asked("api/v3/group/delete/32"))
    }

    @Test
    fun deletingTheLastGroupLeavesNoGroupListed() {
        signedIn("2001")
        // Both seeded groups are present.
        val screen = myGroups()
        val list = screen.findViewById<RecyclerView>(R.id.rcvAvatar)
        // Deletes Grade 6 B from its row first, which leaves Grade 6 A as the only group.
        click(row(list, "Grade 6 B").findViewById(R.id.right_view))
        click(dialogWith("Grade 6 B")!!.findViewById(android.R.id.button1))
        until("group deleted") { texts(screen).none { it.startsWith("Grade 6 B") } }
        // Grade 6 A, the last group, is selected whole and deleted: no group is listed any more.
        click(row(list, "Grade 6 A").findViewById(R.id.ivIcon))
        // Waits for the remaining member of Grade 6 A.
        until("members") { texts(screen).any { it.startsWith("Asha Verma") } }
        click(row(list, "Grade 6 A"))
        click(screen.findViewById(R.id.tvDelete))
        click(dialogWith("Are you sure you'd like to delete?")!!.findViewById(android.R.id.button1))
        // The empty-state view shows once no group is left.
        until("no groups") { screen.findViewById<View>(R.id.my_groups_no_data_found).isShown }
        // No Grade 6 text remains on the screen.
        assertEquals(emptyList<String>(), texts(screen).filter { it.startsWith("Grade 6") })
    }


    /** Runs the app until [activity] asks another app to start (the share sheet), which it returns. */
    private fun startedFrom(activity: Activity): Intent {
        // A wall-clock limit of 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        // Peeking does not consume the intent, so the loop can keep checking.
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            // Fails with this message once the limit has passed.
            check(System.currentTimeMillis() < end) { "nothing started" }
            // Runs main-looper work 100 ms at a time.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // The short sleep gives background threads time to post their results.
            Thread.sleep(10)
        }
        // Consumes and returns the started intent.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aGroupsDetailAddsAndImportsStudentsAndShowsItsAbilityGroups() {
        signedIn("2001")
        val groups = myGroups()
        // Tapping the group's name opens its detail, whereas the icon selects members.
        click(row(groups.findViewById(R.id.rcvAvatar), "Grade 6 A").findViewById(R.id.tvName))
        val detail = driver.current as ActivityStudentGroupList
        // The detail has loaded once a member's name shows.
        until("members") { texts(detail).contains("Dev Patel") }
        // The header, the grade and subject, the Expert ability group with its student count, and
        // the suggested topics are all shown.
        assertTrue(texts(detail).containsAll(listOf("Grade 6 A", "Grade 6 | Mathematics", "Expert", "(1 students)", "Fractions", "Decimals")))

        // The ability group's students and its suggested topics.
        click(detail.findViewById(R.id.btnExpert))
        // The Expert ability group's dialog.
        val expert = dialogWith("Expert")!!
        until("topics") { AppDriver.texts(expert.window!!.decorView).contains("Fractions") }
        // The dialog lists the member by id.
        assertTrue(AppDriver.texts(expert.window!!.decorView).contains("1001"))
        // Closed so that the detail screen can be tapped.
        expert.dismiss()

        // A suggested topic opens the assignment screen for the group with that topic, which gives it for a date and time.
        detail.findViewById<View>(R.id.btn1).performClick()
        // Peeked rather than consumed, so the advance below still starts the screen.
        val assign = shadowOf(detail).peekNextStartedActivity()
        // Finds the ContinueAssignTestModel among the extras whatever its key. single() fails
        // unless there is exactly one.
        val payload = assign.extras!!.keySet().map { assign.extras!!.get(it) }.filterIsInstance<ContinueAssignTestModel>().single()
        // The payload carries the group, the tapped topic with its id, and all three members.
        assertEquals(listOf("31", "Fractions", "501", "3"), listOf(payload.groupId, payload.topic, payload.topicId, payload.groupMemberList.size.toString()))
        driver.advance(300)
        // The assignment form becomes current after the advance.
        val form = driver.current as CreateAssignmentTeacherActivity
        // The form shows the test type, grade, subject, topic, student count and the assign
        // button.
        assertTrue(texts(form).containsAll(listOf("Competency test", "Grade 6", "Mathematics", "Fractions", "3 Students added", "Assign")))
        // Opens the platform date picker.
        click(form.findViewById(R.id.ivDate))
        val tomorrow = LocalDate.now().plusDays(1)
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).run {
            // DatePicker months start at zero, hence monthValue - 1.
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            // Confirms tomorrow's date.
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        driver.advance(300)
        // The time picker is a library dialog fragment, found by its tag.
        click(form.findViewById(R.id.ivTime))
        (form.supportFragmentManager.findFragmentByTag("Timepickerdialog") as com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
            .requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        click(form.findViewById(R.id.llNQuestion))
        // Chooses 10 questions from the picker list.
        clickRow(dialogWith("Select Number of Questions")!!.window!!.decorView, "10")
        click(form.findViewById(R.id.tvSubmit))
        // The confirmation offers Yes and No.
        until("scheduled") { dialogWith("Assignment scheduled") != null }
        assertTrue(AppDriver.texts(dialogWith("Assignment scheduled")!!.window!!.decorView).containsAll(listOf("Yes", "No")))
        val sent = JsonParser.parseString(lastBody("api/v3/content/assignContent")).asJsonObject
        // The topic id is sent as contentId, together with the group and the question count.
        assertEquals(listOf("501", "31", "10"), listOf("contentId", "groupid", "maxQuestions").map { sent.get(it).asString })
        // All three members are sent.
        assertEquals(3, sent.getAsJsonArray("studentIds").size())
        // Closing the form leaves the detail screen current.
        form.finish()
        driver.advance(300)

        // Importing from the school, filtered to grade 7.
        click(detail.findViewById(R.id.importFromSchool))
        // The import screen becomes current after the click.
        val import = driver.current as TeacherImportStudentActivity
        // Retries until the student's row can be found. runCatching turns the search's
        // AssertionError into another wait.
        until("school students") { runCatching { row(import.findViewById(R.id.rcvFriends), "Kiran Das") }.isSuccess }
        // Opens the grade filter.
        click(import.findViewById(R.id.filter_by_grade))
        // Picks grade 7.
        clickRow(dialogWith("Select Grade to filter")!!.window!!.decorView, "7")
        // The filter's grade label shows.
        until("grade 7") { texts(import).contains("Grade 7") }
        // A Grade 6 student no longer appears.
        assertTrue(texts(import).none { it == "Dev Patel" })
        // Selects the student for import.
        click(row(import.findViewById(R.id.rcvFriends), "Kiran Das").findViewById(R.id.ivSelect))
        // The button shows how many students are selected.
        assertEquals("Add (1) to Group", import.findViewById<TextView>(R.id.add_to_group).text.toString())
        click(import.findViewById(R.id.add_to_group))
        // The import screen closes after adding.
        until("imported") { import.isFinishing }
        assertEquals("1 student(s) added to Grade 6 A", ShadowToast.getTextOfLatestToast())

        // Adding by id: an unknown id is refused, a known one is added.
        // Back on the group once the import screen closes.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail)
        // The imported student appears in the group after the resume.
        until("imported student") { texts(detail).contains("Kiran Das") }
        // Opens the dialog for adding a student by id.
        click(detail.findViewById(R.id.addFirend))
        val add = dialogWith("Add a student by ID")!!
        add.findViewById<EditText>(R.id.etUserId).setText("9999")
        click(add.findViewById(R.id.btnAdd))
        // An unknown id is refused by name.
        until("refusal") { ShadowToast.getTextOfLatestToast() == "No student has the id 9999" }
        // The dialog is opened again after the refusal.
        click(detail.findViewById(R.id.addFirend))
        val again = dialogWith("Add a student by ID")!!
        again.findViewById<EditText>(R.id.etUserId).setText("1006")
        click(again.findViewById(R.id.btnAdd))
        // The added student shows in the group.
        until("added") { texts(detail).contains("Isha Rao") }
        // An add (action 1) names the new students only.
        assertEquals("""{"newUserIds":["1006"],"userId":"2001","groupId":31,"deletedUserIds":[],"deletedFlag":false}""".let { JsonParser.parseString(it) },
            JsonParser.parseString(lastBody("api/v3/groups/updateUsersGroup")))
    }

    @Test
    fun theSchoolShownIsThePartnerSchoolForB2BAndElseTheFirstOfTheTeachers() {
        // Not a partner-school user yet.
        signedIn("2001")
        // Reassigned below when the home is relaunched.
        var home = home()
        // Without the partner flag, the teacher's first school is shown.
        assertEquals("Green Valley School", home.findViewById<TextView>(R.id.school_name).text.toString())
        // The first school's id, 7, is stored as current.
        assertEquals("7", SharedPreferenceManager.getSchoolId(app))
        // No grade is stored yet, so the grade sheet opens.
        assertTrue(dialogWith("Select Grade") != null)
        // Turned while the grade sheet shows, the home is made again and asks for the grade again.
        assertTrue(driver.recreate() is HomeTeacherActivity)
        // The recreated home opens the sheet again.
        until("grade sheet again") { dialogWith("Select Grade") != null }

        // A partner school's teacher sees that school, picks no grade and sees no contest.
        SharedPreferenceManager.setB2BUser(app, true)
        // The partner school's name comes from the stored preference.
        SharedPreferenceManager.setB2BSchool(app, "Riverside Partner School")
        // A baseline for checking that no contest list is requested.
        val contests = asked("api/v3/contest/list")
        home = home()
        // The partner school replaces the teacher's own school.
        assertEquals("Riverside Partner School", home.findViewById<TextView>(R.id.school_name).text.toString())
        // The grade label is hidden.
        assertFalse(home.findViewById<View>(R.id.selected_grade).isShown)
        // No grade sheet opens.
        assertTrue(dialogWith("Select Grade") == null)
        // No contest list request was made by this launch.
        assertEquals(contests, asked("api/v3/contest/list"))
    }

    @Test
    fun theInviteCodeIsSharedAndAGroupWithoutATestOffersOne() {
        // A signed-in teacher with a paid plan.
        signedIn("2001")
        val groups = myGroups()
        // Opens Grade 6 B's detail.
        click(row(groups.findViewById(R.id.rcvAvatar), "Grade 6 B").findViewById(R.id.tvName))
        val detail = driver.current as ActivityStudentGroupList
        // The group has loaded once its member shows.
        until("members") { texts(detail).contains("Isha Rao") }
        // No advance here. startedFrom runs the looper until the share starts.
        detail.findViewById<View>(R.id.share).performClick()
        // The share goes through a chooser, which wraps the send intent in EXTRA_INTENT.
        val share = startedFrom(detail).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text names the inviting teacher by id.
        assertTrue(text.startsWith("Hi, your teacher 2001 , is inviting you"))
        // The link ends with the group's code.
        assertTrue(text.endsWith("/convert/inviteStudent?groupCode=GV6B"))
        // The app itself takes the link it shares.
        val tapped = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(text.lines().last())).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest routes the shared link to DeepLinkingActivity.
        assertEquals(DeepLinkingActivity::class.java.name, app.packageManager.resolveActivity(tapped, 0)?.activityInfo?.name)

        // Its only student is removed, and the group reloads with none.
        val loads = asked("api/v3/group/subgroup/index")
        // The row's right view removes the student, after a confirmation.
        row(detail.findViewById(R.id.rcvAvatar), "Isha Rao").findViewById<View>(R.id.right_view).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The removal reloads the group's members.
        until("members reloaded") { asked("api/v3/group/subgroup/index") > loads }
        // Lets the reload render.
        driver.advance(300)

        // No test has been given to this group yet: it is offered, to a paid plan, for no students.
        assertTrue(detail.findViewById<View>(R.id.btnContinueAssignTest).isShown)
        // Tapping the offer starts the assignment screen.
        detail.findViewById<View>(R.id.btnContinueAssignTest).performClick()
        // Collects every extra of the started intent to find the payload.
        val payload = shadowOf(detail).nextStartedActivity.let { i -> i.extras!!.keySet().map { i.extras!!.get(it) } }
            .filterIsInstance<ContinueAssignTestModel>().single()
        // The payload carries the group and subject but no topic and no members.
        assertEquals(listOf("32", "Science", null, 0), listOf(payload.groupId, payload.subjectName, payload.topic, payload.groupMemberList.size))
    }
}
