package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.TokenManager
import com.quavofen.jumbleword.util.isDateExpired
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/** A stored session, logging out, and deep links, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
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

    /**
     * Runs the app (the stand-in answers meanwhile) until [done], for at most 10 s; opens the
     * activities started meanwhile when [follow] is set.
     */
    private fun until(what: String, follow: Boolean = true, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; on ${driver.current.javaClass.simpleName}" }
            if (follow) driver.advance(100) else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** A link tapped in another app: the activity the manifest's filters give it. */
    private fun link(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(target.packageName, target.name)
    }

    private fun request(path: String) = driver.backend.requests.lastOrNull { it.first == path }?.second

    private fun openedHome(type: Class<out Activity>): Activity {
        until(type.simpleName) { type.isInstance(driver.current) }
        return driver.current
    }

    /** The home screen has had every answer it asked for: it is still open and showed no error. */
    private fun assertStaysOpen(home: Activity) {
        driver.advance(6000)
        assertTrue(driver.current === home && !home.isFinishing)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    private fun showingDialogWith(text: String) = ShadowDialog.getShownDialogs().any { dialog ->
        dialog.isShowing && AppDriver.texts(dialog.window!!.decorView).any { text in it }
    }

    /** Clicks the row of a list on [activity] that shows [text], scrolling the list to it. */
    private fun clickRow(activity: Activity, text: String) {
        for (list in AppDriver.lists(activity.window.decorView)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (AppDriver.texts(row).contains(text)) {
                row.performClick()
                return
            }
        }
        throw AssertionError("no row $text")
    }

    @Test
    fun storedSessionRefreshesTheTokenAndOpensTheTeacherHome() {
        signedIn("2001")
        driver.launch()
        val home = openedHome(HomeTeacherActivity::class.java)

        // The token cleared at launch was refreshed for the stored user and saved.
        assertEquals("""{"userId":"2001"}""", request("api/v3/refreshToken"))
        assertTrue(driver.backend.accounts.isValid(TokenManager.getToken(app)))
        assertStaysOpen(home)

        // With the server out of reach the refresh fails, and the home opens all the same.
        driver.backend.shutdown()
        driver.launch()
        openedHome(HomeTeacherActivity::class.java)
        assertTrue(TokenManager.getToken(app).isNullOrEmpty())
    }

    @Test
    fun splashRoutesByUserTypeAndVerifiedEmail() {
        signedIn("1001")
        driver.launch()
        assertStaysOpen(openedHome(HomeActivity::class.java))

        // Only the exact type "teacher" opens the teacher home.
        SharedPreferenceManager.setUserType(app, "Teacher")
        driver.launch()
        openedHome(HomeActivity::class.java)

        // An email not yet verified counts as no session: everything stored is wiped.
        SharedPreferenceManager.setIsEmailVerify(app, false)
        driver.launch()
        openedHome(TutorialActivity::class.java)
        assertEquals("", SharedPreferenceManager.getUserId(app))
    }

    @Test
    fun logoutFromTheDrawerEndsOnTheSplashWithTheUserCleared() {
        signedIn("1001")
        driver.launch()
        val home = openedHome(HomeActivity::class.java)
        home.findViewById<View>(R.id.ic_toggle).performClick()
        until("drawer list") { runCatching { clickRow(home, "Logout") }.isSuccess }

        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(showingDialogWith("Are you sure?"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.advance(0)

        assertTrue(driver.current is SplashActivity && home.isFinishing)
        assertEquals("", SharedPreferenceManager.getUserId(app))
        assertNull(SharedPreferenceManager.getUserData(app))
    }

    @Test
    fun anExpiredAccountIsLoggedOutToTheSplash() {
        // The stand-in's home data gives Vikram's account an expiry date that has passed. His plan
        // is paid, so no subscription dialog stands in front of the alert.
        signedIn("2002")
        driver.backend.plans.subscribe("2002", 6, LocalDate.now().plusMonths(1))
        driver.launch()
        val home = openedHome(HomeTeacherActivity::class.java)
        until("expiry alert") { showingDialogWith("Your account has expired") }

        val alert = ShadowAlertDialog.getLatestAlertDialog()
        alert.onBackPressed()
        assertTrue(alert.isShowing)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.advance(0)

        assertTrue(driver.current is SplashActivity && home.isFinishing)
        assertEquals("", SharedPreferenceManager.getUserId(app))
        assertNull(SharedPreferenceManager.getUserData(app))
    }

    @Test
    fun inviteLinksJoinTheGroupAndAcceptTheFriend() {
        signedIn("1001")
        // As the app shares them (MyGroupsActivity, CommonUtility.getFriendInviteShareLink).
        val invite = link("https://downloads.example:453/convert/inviteStudent?groupCode=GV6B")
        assertEquals(DeepLinkingActivity::class.java.name, invite.component!!.className)
        driver.launch(invite)
        openedHome(HomeActivity::class.java)
        until("group dialog") { showingDialogWith("You have been added to the group") }
        assertEquals("""{"userId":"1001","groupCode":"GV6B"}""", request("api/v3/groups/updateAssociationStudent"))
        // A code no group has is refused.
        driver.launch(link("https://downloads.example:453/convert/inviteStudent?groupCode=NONE"))
        until("refusal") { ShadowToast.getTextOfLatestToast() == "This group code is not valid" }

        driver.launch(link("https://puzzleapp.example:453/convert/inviteFriend?userid=1002"))
        openedHome(HomeActivity::class.java)
        until("friend toast") { ShadowToast.getTextOfLatestToast() == "Friend Added." }
        assertEquals("""{"changetype":2,"useridinviter":"1002","useridinvitee":"1001"}""", request("api/v3/friendsUpdate"))

        // The teacher's groups show her in Grade 6 B, moved from Grade 6 A.
        driver.signIn("2001")
        driver.launch(Intent(app, MyGroupsActivity::class.java))
        until("teacher's groups") { AppDriver.texts(driver.current.window.decorView).containsAll(listOf("Grade 6 A (2 members)", "Grade 6 B (2 members)")) }
    }

    @Test
    fun linkPathsReachTheHomeScreenAsFlags() {
        signedIn("1001")
        val flags = mapOf(
            "opengames" to "openGames", "opensubscription" to "manageSubscription",
            "openlivecontest" to "openLiveContest", "openaskbuddy" to "openAskBuddy",
        )
        for ((path, flag) in flags) {
            val open = link("https://quizapp.example:453/convert/$path")
            assertEquals(SplashActivity::class.java.name, open.component!!.className)
            val splash = driver.launch(open)
            // What the splash screen starts, once its timer and the token refresh are done.
            lateinit var home: Intent
            until("home for $path", follow = false) { shadowOf(splash).nextStartedActivity?.also { home = it } != null }
            assertEquals(HomeActivity::class.java.name, home.component!!.className)
            assertEquals(path, listOf(flag), flags.values.filter { home.getBooleanExtra(it, false) })
        }
    }

    @Test
    fun clearPrefForgetsTheSignedInUser() {
        signedIn("1001")
        TokenManager.saveToken(app, "tok-1001")
        SharedPreferenceManager.clearPref(app)

        assertEquals("", SharedPreferenceManager.getUserId(app))
        assertNull(SharedPreferenceManager.getUserData(app))
        assertFalse(SharedPreferenceManager.getIsEmailVerify(app))
        assertNull(TokenManager.getToken(app))
    }

    @Test
    fun expiryDatesBeforeTodayHaveExpired() {
        val day = 24 * 60 * 60 * 1000L
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        assertTrue(isDateExpired(format.format(Date(System.currentTimeMillis() - day))))
        assertFalse(isDateExpired(format.format(Date(System.currentTimeMillis() + day))))
        // A date that does not exist is not read as expired.
        assertFalse(isDateExpired("2024-13-01"))
    }
}
