package com.quavofen.jumbleword.views.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.hosts.FcmTokenHost
import com.quavofen.jumbleword.models.GameTypeList
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.fragments.GradeWithSubjectsFragment
import com.quavofen.jumbleword.views.fragments.HomeFragment
import com.quavofen.jumbleword.views.fragments.SubjectListFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The student home dashboard, its drawer and tour, and the streak, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class StudentHomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun dashboardGreetsTheStudentAndItsTilesOpenTheirScreens() {
        val home = StudentHome.open(driver, "1001")
        assertTrue(AppDriver.texts(home.window.decorView).containsAll(listOf("Hi Asha Verma", "1001", "4 Days")))
        // Her own score and rank, as the global leaderboard has them (third, 420).
        driver.until("score") { AppDriver.texts(home.window.decorView).containsAll(listOf("Rank: 3", "Level: 1", "Score: 420")) }
        // Levels that are not grades get a tile each, after the tile that opens the grades.
        assertEquals(listOf("SELECT GRADE & SUBJECTS", "GAMES", "OLYMPIADS", "FOUNDATION", "JEE", "NEET"), StudentHome.tiles(home).map { it.second })

        // The home-page data is asked for and kept; the device's message token is sent once.
        driver.until("home data") { SharedPreferenceManager.getHomeData(app) != null }
        assertTrue(""""userid":"1001"""" in driver.backend.requests.last { it.first == "api/v3/getHomePage" }.second)
        assertEquals(listOf(FcmTokenHost.TOKEN), driver.backend.requests.filter { it.first == "api/v3/updatenotificationid" }
            .map { Regex(""""notification_id":"([^"]+)"""").find(it.second)!!.groupValues[1] })
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).lastRequestedPermission.requestedPermissions.single())

        // The system reports the network: the label tells how good it is.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val fast = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).setLinkDownstreamBandwidthKbps(5000) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, fast) }
        StudentHome.run(100)
        assertEquals("Network is good", home.findViewById<TextView>(R.id.networkSignal).text.toString())

        // The first tile lists the grades; "Games" lists the games of its level.
        StudentHome.tiles(home)[0].first.performClick()
        StudentHome.run(100)
        val grades = home.supportFragmentManager.fragments.filterIsInstance<GradeWithSubjectsFragment>().single()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals(listOf("Grade 6", "Grade 7", "Grade 8"),
            (grades.requireArguments().getSerializable("gameLevel") as ArrayList<Level>).map { it.levelText })
        StudentHome.shown().forEach { it.dismiss() }
        home.supportFragmentManager.popBackStackImmediate()

        StudentHome.tiles(home)[1].first.performClick()
        driver.until("games") { home.supportFragmentManager.fragments.last() is SubjectListFragment }
        @Suppress("DEPRECATION")
        val games = home.supportFragmentManager.fragments.last().requireArguments().getSerializable("gameType") as GameTypeList
        assertEquals(listOf("Jumble Word", "Animal Scape"), games.gameType!!.map { it.gameText })
        assertEquals("20", games.levelId)
        assertTrue(""""gradeid":"20"""" in driver.backend.requests.last { it.first == "api/v3/getGameTypes" }.second)
    }

    @Test
    fun aPaidLevelAsksForAPlanAndASchoolStudentSeesOnlyGames() {
        val home = StudentHome.open(driver, "1001")
        StudentHome.tiles(home).first { it.second == "FOUNDATION" }.first.performClick()
        StudentHome.run(100)
        assertTrue(StudentHome.dialogWith(R.id.upgrade_plan) != null)
        assertEquals(0, driver.backend.requests.count { it.first == "api/v3/getGameTypes" })

        // On a paid plan the same tile lists its subjects.
        driver.backend.plans.subscribe("1001", 3, java.time.LocalDate.now().plusMonths(6))
        val paid = StudentHome.open(driver, "1001")
        driver.until("paid plan") { !paid.isCurrentSubscriptionFreeOrNone() }
        StudentHome.tiles(paid).first { it.second == "FOUNDATION" }.first.performClick()
        driver.until("subjects") { paid.supportFragmentManager.fragments.last() is SubjectListFragment }
        assertTrue(""""gradeid":"100"""" in driver.backend.requests.last { it.first == "api/v3/getGameTypes" }.second)

        // A student of a school (B2B) gets one "Games" tile, no contest and a shorter drawer.
        SharedPreferenceManager.setB2BUser(app, true)
        val contests = driver.backend.requests.count { it.first == "api/v3/contest/list" }
        val school = StudentHome.open(driver, "1001")
        assertEquals(listOf("GAMES"), StudentHome.tiles(school).map { it.second })
        assertEquals(contests, driver.backend.requests.count { it.first == "api/v3/contest/list" })
        val drawer = StudentHome.drawerTitles(driver, school)
        assertTrue("My Institution" in drawer)
        assertFalse(drawer.any { it.startsWith("My School") || it == "Scheduled Sessions" || it == "Join Contest" })
    }

    @Test
    fun everyDrawerItemOpensItsScreen() {
        val home = StudentHome.open(driver, "1001")
        // The flyer pops up 5 s after the home opens; it is closed before the drawer is tried.
        StudentHome.run(6000)
        StudentHome.shown().forEach { it.dismiss() }
        StudentHome.drawerTitles(driver, home)
        // Each title, and what tapping it leads to: an activity, a fragment, a dialog or a page in the browser.
        val expected = listOf(
            "Ask Scholar Buddy" to "https://web.learnhub.example/studybuddy?language=english",
            "Notice Board" to "locked", "View Profile" to "dialog", "My School" to "locked", "Leaderboard" to "locked",
            "Friends" to SelectFriendsActivity::class.java.name, "Scheduled Sessions" to "ScheduledFragment",
            "Dashboard" to "locked", "Join Contest" to "dialog", "Apply Referral Code" to "dialog", "Refer & Earn" to "dialog",
            "Settings" to "SettingsFragment",
            "Change Language" to "dialog", "Learn how to use" to "dialog", "Logout" to "dialog",
        )
        for ((title, outcome) in expected) {
            val dialogs = StudentHome.shown().size
            val fragments = home.supportFragmentManager.fragments.size
            StudentHome.clickRow(home.findViewById(R.id.fragUpper), R.id.recyclerView, title)
            fun outcome(): String? {
                val started = shadowOf(home).nextStartedActivity
                return when {
                    started != null -> started.component?.className ?: started.dataString
                    StudentHome.dialogWith(R.id.upgrade_plan) != null -> "locked"
                    home.supportFragmentManager.fragments.size > fragments -> home.supportFragmentManager.fragments.last().javaClass.simpleName
                    StudentHome.shown().size > dialogs -> "dialog"
                    else -> null
                }
            }
            // Some items ask the stand-in first.
            var actual: String? = null
            val end = System.currentTimeMillis() + 5000
            while (actual == null && System.currentTimeMillis() < end) { StudentHome.run(100); Thread.sleep(10); actual = outcome() }
            assertEquals(title, outcome, actual)
            StudentHome.shown().forEach { it.dismiss() }
            while (home.supportFragmentManager.fragments.last() !is HomeFragment &&
                home.supportFragmentManager.fragments.last().javaClass.simpleName != "StudentNavigationFragment")
                home.supportFragmentManager.popBackStackImmediate()
        }
    }

    @Test
    fun theTourShowsOnceAndBackAsksBeforeLeaving() {
        val home = StudentHome.open(driver, "1001")
        fun tour() = AppDriver.texts(home.window.decorView)
        driver.until("tour") { "Tap your avatar to see and edit your profile." in tour() }
        StudentHome.click(home.window.decorView, "Next")
        assertTrue("Search for games, videos and notes." in tour())
        StudentHome.click(home.window.decorView, "Skip")
        assertFalse(tour().any { it == "Skip" || it == "Next" })
        assertTrue(SharedPreferenceManager.isShowCaseViewVisit(app))

        // Back on the home asks first; "No" stays, "Yes" leaves.
        home.onBackPressed()
        assertTrue(StudentHome.dialogWithText("Are you sure you want to exit?") != null)
        StudentHome.click(StudentHome.dialogWithText("Are you sure you want to exit?")!!.window!!.decorView, "No")
        assertFalse(home.isFinishing)
        home.onBackPressed()
        StudentHome.click(StudentHome.dialogWithText("Are you sure you want to exit?")!!.window!!.decorView, "Yes")
        assertTrue(home.isFinishing)

        // The next start shows no tour.
        val again = StudentHome.open(driver, "1001")
        StudentHome.run(1000)
        assertFalse(AppDriver.texts(again.window.decorView).contains("Skip"))
    }

    @Test
    fun theSliderAdvancesEveryTwoSecondsWrapsAroundAndOpensASlide() {
        val home = StudentHome.open(driver, "1001")
        val slider = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2)
        driver.until("slides") { slider.isShown && slider.adapter?.itemCount == 3 }
        val pages = mutableListOf(slider.currentItem)
        repeat(4) { StudentHome.run(2000); pages += slider.currentItem }
        assertEquals(listOf(0, 1, 2, 0, 1), pages)

        val list = slider.getChildAt(0) as RecyclerView
        val slide = list.findViewHolderForAdapterPosition(slider.currentItem)!!.itemView
        // The slide's picture, fetched from the stand-in, shows.
        driver.until("slide picture") { slide.findViewById<ImageView>(R.id.imageView).drawable != null }
        slide.performClick()
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://web.wordgame.example/olympiad", web.getStringExtra("weburl"))
    }

    @Test
    fun anUpdateThatIsForcedBlocksTheHomeData() {
        // The stand-in tells Kabir's device that 16.1 is the least version, and forces it.
        val home = StudentHome.open(driver, "1003")
        driver.until("update dialog") { StudentHome.dialogWithText("A new version is out. Please update to keep playing.") != null }
        assertNull(SharedPreferenceManager.getHomeData(app))
        StudentHome.click(StudentHome.dialogWithText("Update")!!.window!!.decorView, "UPDATE")
        assertEquals("market://details?id=com.quavofen.jumbleword", shadowOf(home).nextStartedActivity.dataString)
        assertTrue(home.isFinishing)
    }

    @Test
    fun myStreakOpensTheStudentAndSchoolLeaderboardsWhichPage() {
        val home = StudentHome.open(driver, "1001")
        home.findViewById<View>(R.id.ic_streak).performClick()
        val streak = StudentHome.dialogWith(R.id.days_streak)!!
        assertEquals("4", streak.findViewById<TextView>(R.id.days_streak).text.toString())
        assertEquals("9", streak.findViewById<TextView>(R.id.longest_streak).text.toString())
        streak.findViewById<View>(R.id.student_leaderboard).performClick()
        assertFalse(streak.isShowing)

        val students = StudentHome.follow(driver, StreakLeaderBoardActivity::class.java)
        driver.until("student rows") { StudentHome.rows(students, R.id.recyclerView).size == 3 }
        // Best current streak first: rank, student, current and best streak, score.
        assertEquals(listOf("1", "1002", "12", "20", "610"), StudentHome.rows(students, R.id.recyclerView)[0])
        assertTrue(driver.backend.requests.any { it.first == "api/v3/streak-all" })

        // The school board has two pages of 50: the second is asked for once the list's end shows.
        home.findViewById<View>(R.id.ic_streak).performClick()
        StudentHome.dialogWith(R.id.days_streak)!!.findViewById<View>(R.id.school_leaderboard).performClick()
        val schools = StudentHome.follow(driver, StreakLeaderBoardActivity::class.java)
        assertEquals("Streak school leaderboard", schools.findViewById<TextView>(R.id.title).text.toString())
        val list = schools.findViewById<RecyclerView>(R.id.recyclerView)
        driver.until("first page") { list.adapter?.itemCount == 50 }
        assertEquals(listOf("1", "Green Valley School", "98200"), StudentHome.rows(schools, R.id.recyclerView)[0])
        list.scrollToPosition(49)
        driver.until("second page") { list.adapter?.itemCount == 56 }
        list.scrollToPosition(55)
        StudentHome.run(500)
        assertEquals(2, driver.backend.requests.count { it.first == "api/v3/streak-all-school" })
        schools.findViewById<View>(R.id.btnDismiss).performClick()
        assertTrue(schools.isFinishing)
        assertEquals(0, ShadowToast.shownToastCount())

        // Another student has their own streak, and the score and rank of the global leaderboard.
        val ravi = StudentHome.open(driver, "1002")
        driver.until("Ravi's streak") { AppDriver.texts(ravi.window.decorView).containsAll(listOf("12 Days", "Rank: 2", "Score: 610")) }
    }
}

/** Running the student home from the app's start, and finding what it shows. */
object StudentHome {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Stores the account's session the way sign-in does, starts the app and waits for the home's tiles. */
    fun open(driver: AppDriver, userId: String): HomeActivity {
        val account = driver.backend.accounts.byId(userId)!!
        SharedPreferenceManager.setUserData(app, ResponseModel().apply {
            user = User().apply {
                this.userId = account.userId; realName = account.realName; email = account.email
                avatar = account.avatar; emailVerify = account.emailVerify
            }
            email = account.email
        })
        SharedPreferenceManager.setUserId(app, account.userId)
        SharedPreferenceManager.setUserType(app, account.userType)
        SharedPreferenceManager.setIsEmailVerify(app, true)
        driver.launch()
        driver.until("home tiles") { (driver.current as? HomeActivity)?.let { tiles(it).isNotEmpty() } == true }
        return driver.current as HomeActivity
    }

    /** Lets [millis] of app time pass without following started activities. */
    fun run(millis: Long) {
        repeat(maxOf(1, (millis / 100).toInt())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
    }

    /** Opens the activity of type [type] that was started, and waits for it. */
    fun <T : Activity> follow(driver: AppDriver, type: Class<T>): T {
        driver.until(type.simpleName) { driver.followStarted(); type.isInstance(driver.current) }
        return type.cast(driver.current)!!
    }

    /** The home's tiles and their titles. */
    fun tiles(home: Activity): List<Pair<View, String>> {
        val list = home.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map { it to it.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    fun shown(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    fun dialogWith(id: Int): Dialog? = shown().lastOrNull { it.findViewById<View>(id) != null }

    fun dialogWithText(text: String): Dialog? = shown().lastOrNull { AppDriver.texts(it.window!!.decorView).any { t -> t == text } }

    /** Clicks the shown view under [root] whose text is [text]. */
    fun click(root: View, text: String) {
        fun find(view: View): View? = if (view.isShown && (view as? TextView)?.text?.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        (find(root) ?: throw AssertionError("no $text")).performClick()
        run(100)
    }

    /** The texts of each row of the list [listId] on [activity], scrolling the list to each. */
    fun rows(activity: Activity, listId: Int): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            list.scrollToPosition(position)
            run(0)
            list.findViewHolderForAdapterPosition(position)?.itemView?.let { AppDriver.texts(it) } ?: emptyList()
        }
    }

    /** Clicks the row of the list [listId] under [root] that shows [text], scrolling the list to it. */
    fun clickRow(root: View, listId: Int, text: String) {
        val list = root.findViewById<RecyclerView>(listId)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            run(100)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // A drawer title may carry a count, as "My School (2)".
            if (AppDriver.texts(row).any { it == text || it.startsWith("$text (") }) {
                row.performClick()
                return
            }
        }
        throw AssertionError("no row $text")
    }

    /** Opens the drawer and gives its titles once its list is there. */
    fun drawerTitles(driver: AppDriver, home: AppCompatActivity): List<String> {
        home.findViewById<View>(R.id.ic_toggle).performClick()
        val list = home.findViewById<View>(R.id.fragUpper).findViewById<RecyclerView>(R.id.recyclerView)
        val drawer = home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        driver.until("drawer") { drawer.isDrawerOpen(android.view.Gravity.START) && (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            run(100)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
        }
    }
}
