/*
 * Drives the Google sign-in on SocialLoginActivityNew under Robolectric through AppDriver, then
 * checks what reached the backend, what SharedPreferenceManager and TokenManager keep, and which
 * home screen opens. Each test opens the login screen with a loginType extra. Then
 * pickGoogleAccount taps the Google button, confirms the started Intent targets SignInHubActivity,
 * and returns the account that GoogleSignInScreen.pick builds. advanceUntil then steps the driver
 * until the expected screen or request appears. The backend records each request as a path and
 * body pair, which userLoginBodies filters and parses as JSON.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.gson.JsonParser
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.hosts.GoogleSignInScreen
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.TokenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign in with Google on SocialLoginActivityNew, then userLogin, check-b2b-user and the home screen. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInJobTest {
    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own driver, and tearDown
     * shuts it down afterwards.
     */
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.shutdown()

    /** The login screen as LoginOptionActivity's student or teacher button opens it. */
    private fun openLogin(loginType: String) =
        driver.launch(Intent(app, SocialLoginActivityNew::class.java).putExtra("loginType", loginType))

    /** Taps "Sign in with Google"; Google's screen answers with the account the person picks. */
    private fun pickGoogleAccount(screen: Activity, email: String?, name: String?, idToken: String?) {
        screen.findViewById<View>(R.id.imgLogin).performClick()
        val shadow = shadowOf(screen)
        // Reading the for-result start consumes it, but Robolectric also records it in the plain
        // started list, so that copy is drained too and later nextStartedActivity reads do not
        // return this sign-in Intent.
        val request = shadow.nextStartedActivityForResult
        shadow.nextStartedActivity // the same start, kept in both lists
        // play-services-auth's sign-in Intent: its hub activity brings up Google's screen.
        assertEquals(SignInHubActivity::class.java.name, request.intent.component?.className)
        // Hands RESULT_OK and the picked account to the login activity's result handling, passing
        // back the same request Intent, as Google's screen would on finishing.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, GoogleSignInScreen.pick(email, name, idToken))
    }

    /** Moves the app on until [done] or 10 s of real time (the calls run on real threads). */
    private fun advanceUntil(done: () -> Boolean): Activity {
        // Polls in 100 ms driver steps until done is true or the wall-clock deadline passes, and
        // never fails on timeout, so every caller asserts on the returned activity or state
        // itself.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) driver.advance(100)
        return driver.current
    }

    /**
     * Only userLogin calls, in the order sent, each body parsed as a JSON object; an empty list
     * means the app never sent one.
     */
    private fun userLoginBodies() = driver.backend.requests.filter { it.first == "api/v3/userLogin" }
        .map { JsonParser.parseString(it.second).asJsonObject }

    @Test
    fun studentSignsInWithGoogleAndReachesTheStudentHome() {
        val login = openLogin("student")
        pickGoogleAccount(login, "nisha@mail.example", "Nisha Rao", "google-id-token")

        val home = advanceUntil { driver.current is HomeActivity }
        // The message names whichever screen was reached, so a timeout reports where the flow
        // stopped.
        assertTrue("reached ${home.javaClass.simpleName}", home is HomeActivity)
        assertTrue(login.isFinishing)
        // single() also fails if the sign-in sent userLogin more than once.
        val sent = userLoginBodies().single()
        assertEquals(listOf("nisha@mail.example", "Nisha Rao", "student"),
            listOf(sent["email"].asString, sent["realName"].asString, sent["userType"].asString))
        // The server made the account on this first Google sign-in.
        val account = driver.backend.accounts.matching("nisha@mail.example", "student").single()
        // The stored user id must be the one the backend gave the account it created for this
        // email and user type.
        assertEquals(account.userId, SharedPreferenceManager.getUserId(app))
        assertEquals("student", SharedPreferenceManager.getUserType(app))
        assertTrue(driver.backend.accounts.isValid(TokenManager.getToken(app)))
        // The Google id token is kept as the session token, apart from the API token checked
        // above.
        assertEquals("google-id-token", SharedPreferenceManager.getSessionToken(app))
        // The sign-in's own calls come before any of the home screen's.
        assertEquals(setOf("api/v3/userLogin", "api/v3/updatenotificationid", "api/v3/check-b2b-user"),
            driver.backend.requests.take(3).map { it.first }.toSet())
        assertTrue(SharedPreferenceManager.getIsEmailVerify(app))
    }

    @Test
    fun teacherOfAPartnerSchoolReachesTheTeacherHomeWithTheSchoolStored() {
        pickGoogleAccount(openLogin("teacher"), "meena@example.com", "Meena Iyer", "google-id-token")

        val home = advanceUntil { driver.current is HomeTeacherActivity }
        assertTrue("reached ${home.javaClass.simpleName}", home is HomeTeacherActivity)
        assertEquals("2001", SharedPreferenceManager.getUserId(app))
        assertEquals("teacher", SharedPreferenceManager.getUserType(app))
        assertTrue(SharedPreferenceManager.isB2BUser(app))
        assertEquals("Green Valley School", SharedPreferenceManager.getB2BSchool(app))
    }

    @Test
    fun anAccountWithoutIdTokenEmailOrNameIsNotSentToTheServer() {
        val login = openLogin("student")
        // Three incomplete picks (no id token, empty email, empty name) come before one complete
        // pick. Waiting for the first userLogin body and finding only the last email shows that
        // the first three were never sent.
        pickGoogleAccount(login, "nisha@mail.example", "Nisha Rao", null)
        pickGoogleAccount(login, "", "Nisha Rao", "google-id-token")
        pickGoogleAccount(login, "nisha@mail.example", "", "google-id-token")
        pickGoogleAccount(login, "ravi@mail.example", "Ravi Rao", "google-id-token")

        advanceUntil { userLoginBodies().isNotEmpty() }
        assertEquals(listOf("ravi@mail.example"), userLoginBodies().map { it["email"].asString })
    }

    @Test
    fun aRefusedOrIncompleteUserLoginAnswerShowsItsMessageAndSignsNobodyIn() {
        // Answers for successive userLogin calls, in order: status 0 with a message, status 1 with
        // an error, status 2 with only an error. The expected texts below show which field each
        // one displays. removeFirst throws if a fourth call arrives.
        val answers = ArrayDeque(listOf(
            mapOf("status" to 0, "message" to "This account is blocked"),
            mapOf("status" to 1, "message" to "Logged in", "error" to "No user came back"),
            mapOf("status" to 2, "error" to "Try again later"),
        ))
        driver.backend.route("api/v3/userLogin") { _, _ -> driver.backend.json(answers.removeFirst()) }
        val login = openLogin("student")
        for (expected in listOf("This account is blocked", "No user came back", "Try again later")) {
            // Dialogs already shown in earlier rounds are skipped, so a previous round's error
            // dialog cannot satisfy this round's wait.
            val before = ShadowDialog.getShownDialogs().size
            pickGoogleAccount(login, "nisha@mail.example", "Nisha Rao", "google-id-token")
            // CommonErrorMessageDialog, shown after the progress dialog
            val errorDialog = {
                ShadowDialog.getShownDialogs().drop(before).firstOrNull { it.findViewById<View>(R.id.tvMessage) != null }
            }
            advanceUntil { errorDialog() != null }
            // advanceUntil does not fail on timeout, so a dialog that never appeared shows up here
            // as a NullPointerException.
            val dialog = errorDialog()!!
            assertEquals(expected, dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
            // Closing the error dialog leaves the login screen up for the next round.
            dialog.findViewById<View>(R.id.btnDone).performClick()
        }
        assertTrue(driver.current is SocialLoginActivityNew)
        // After three refused answers nothing is stored: no API token and an empty user id.
        assertNull(TokenManager.getToken(app))
        assertEquals("", SharedPreferenceManager.getUserId(app))
    }
}
