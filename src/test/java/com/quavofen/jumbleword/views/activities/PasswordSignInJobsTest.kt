/*
 * Exercises SocialLoginActivityNew, the sign-up screen it opens and VerifyOtpActivity against the
 * backend that AppDriver runs. Small extension helpers type into fields and press buttons by id.
 * until polls a condition while moving the main looper forward, because server answers, dialogs
 * and started screens all arrive asynchronously. Each successful flow is checked through the
 * started screen's class name, the requests the backend recorded, and what TokenManager and
 * SharedPreferenceManager then hold. sent counts requests to an api/v3 path, so the validation
 * tests can show that a rejected form never reaches the network.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.TokenManager
import com.quavofen.jumbleword.util.isValidEmailOrPhoneNumber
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
import java.time.Duration

/** Sign in by email or phone and password, sign up, and OTP, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PasswordSignInJobsTest {
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.shutdown()

    /** Runs the main looper (and lets the stand-in answer) until [done], for at most 5 s. */
    private fun until(done: () -> Boolean) {
        // The deadline is wall-clock time, because idleFor below moves only Robolectric's looper
        // clock and not real time.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass runs the main looper 50 ms ahead so posted and delayed callbacks fire,
            // then sleeps 20 ms so backend threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // A timeout fails here with "condition not reached", so a test never goes on from a state
        // that was not reached.
        assertTrue("condition not reached", done())
    }

    /** The dialog now showing that holds a view with [id]. */
    private fun dialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Waits for any started intent, then peeks without popping it and returns the text after its
     * last dot. For example, ".views.activities.HomeActivity" gives "HomeActivity".
     */
    private fun startedScreen(from: Activity): String? {
        until { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).peekNextStartedActivity().component!!.shortClassName.substringAfterLast('.')
    }

    /**
     * The loginType extra ("student" or "teacher") tells the screen which kind of account to sign
     * in.
     */
    private fun openLogin(loginType: String) =
        driver.launch(Intent(app, SocialLoginActivityNew::class.java).putExtra("loginType", loginType))

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * The same tvTLogin button id submits the form for both student and teacher logins.
     */
    private fun Activity.logIn(login: String, password: String) {
        type(R.id.login_email_id, login)
        type(R.id.login_password, password)
        click(R.id.tvTLogin)
    }

    /**
     * The code needs at least four characters, since code[i] throws otherwise. Each character goes
     * into its own box in order, which also triggers the focus moves tested further down.
     */
    private fun Activity.typeOtp(code: String) =
        listOf(R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4).forEachIndexed { i, id -> type(id, code[i].toString()) }

    /**
     * Requests are recorded as (path, body) pairs, and this counts only exact matches on "api/v3/"
     * plus path.
     */
    private fun sent(path: String) = driver.backend.requests.count { it.first == "api/v3/$path" }

    @Test
    fun parentPhoneWithTwoProfilesPicksOneInTheSheetAndOpensHomeWithItsToken() {
        val login = openLogin("student")
        login.logIn("9876500001", "asha123")
        // This phone number matches two profiles, so the screen shows a sheet listing them in
        // rvUsers instead of going straight home.
        until { dialogWith(R.id.rvUsers) != null }
        val users = dialogWith(R.id.rvUsers)!!.findViewById<RecyclerView>(R.id.rvUsers)
        assertEquals(listOf("Asha Verma(asha@example.com)", "Ravi Verma(asha@example.com)"),
            (0 until users.childCount).map { users.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })

        // Picking the second row chooses user 1002. The app must refresh the token for that id,
        // store it, and store 1002 as the user id.
        users.getChildAt(1).findViewById<View>(R.id.name).performClick()
        assertEquals("HomeActivity", startedScreen(login))
        // The refreshToken request body must mention 1002, the profile picked, and not the first
        // one.
        assertTrue(driver.backend.requests.any { it.first == "api/v3/refreshToken" && "1002" in it.second })
        assertTrue(TokenManager.getToken(app)!!.startsWith("tok-1002-"))
        assertEquals("1002", SharedPreferenceManager.getUserId(app))
        assertTrue(SharedPreferenceManager.getIsEmailVerify(app))
    }

    @Test
    fun loginFieldsShowTheCodesMessagesAndAWrongPasswordTheServersRefusal() {
        val login = openLogin("student")
        // Each triple fails a different local check. "asha" is neither an email nor a phone
        // number, " " is a blank password, and "asha1" has only 5 characters.
        for ((user, password, message) in listOf(
            Triple("asha", "asha123", "Please enter valid email id or phone number"),
            Triple("9876500001", " ", "Please enter password"),
            Triple("9876500001", "asha1", "The password length must be greater than 5 characters."),
        )) {
            login.logIn(user, password)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the three rejected forms produced a login request.
        assertEquals(0, sent("app/user/login"))

        // The format is valid, so this one goes to the server. Its refusal appears in a dialog
        // holding tvMessage, and no screen is started.
        login.logIn("9876500001", "wrong-password")
        until { dialogWith(R.id.tvMessage) != null }
        assertEquals("The password is incorrect", dialogWith(R.id.tvMessage)!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun schoolTeacherLoginStoresTheSchoolAndOpensTheTeacherHome() {
        val login = openLogin("teacher")
        // This teacher account belongs to a school, so the login stores the B2B flag and the
        // school name along with the user type.
        login.logIn("9876500002", "meena123")
        assertEquals("HomeTeacherActivity", startedScreen(login))
        assertTrue(SharedPreferenceManager.isB2BUser(app))
        assertEquals("Green Valley School", SharedPreferenceManager.getB2BSchool(app))
        assertEquals("teacher", SharedPreferenceManager.getUserType(app))
    }

    @Test
    fun unverifiedLoginConfirmsTheMailedOtpTypedInTheFourBoxesThenOpensHome() {
        val login = openLogin("student")
        // Account 1003, with this phone number, is not verified, so logging in leads to
        // VerifyOtpActivity instead of a home screen.
        login.logIn("9876500003", "kabir123")
        assertEquals("VerifyOtpActivity", startedScreen(login))
        // followStarted turns the intent just started into the current activity, so driver.current
        // is the OTP screen.
        driver.followStarted()
        val otp = driver.current
        assertEquals("Verify with OTP sent to email/phone number(9876500003)",
            otp.findViewById<TextView>(R.id.decsription).text.toString())
        // This waits until the backend has issued a code for the login, since the screen requests
        // one on opening.
        until { driver.backend.accounts.otpFor("9876500003") != null }

        otp.click(R.id.resend_otp)
        // Resend must cause a second send/otp request, which makes the count exactly 2.
        until { sent("send/otp") == 2 }
        otp.typeOtp("0000")
        otp.click(R.id.tvConfirm)
        until { ShadowToast.getTextOfLatestToast() == "The OTP is incorrect" }

        // This types the code the backend now holds for the login. It must pass, mark the
        // account's emailVerify as "1" and store the verified flag.
        otp.typeOtp(driver.backend.accounts.otpFor("9876500003")!!)
        otp.click(R.id.tvConfirm)
        assertEquals("HomeActivity", startedScreen(otp))
        assertTrue(SharedPreferenceManager.getIsEmailVerify(app))
        assertEquals("1", driver.backend.accounts.byId("1003")!!.emailVerify)
    }

    @Test
    fun signUpRegistersAndOpensTheOtpScreenForTheNewEmail() {
        openLogin("teacher").click(R.id.signup)
        driver.followStarted()
        val signUp = driver.current
        signUp.type(R.id.signup_name, "Neha Rao")
        signUp.type(R.id.signup_email_id, "neha@home.example")
        signUp.type(R.id.signup_phone_number, "9876500009")
        signUp.type(R.id.signup_password, "neha123")
        signUp.click(R.id.signup_TLogin)

        assertEquals("VerifyOtpActivity", startedScreen(signUp))
        // Exactly one teacher account must now have this email. Its id must match the stored user
        // id and the prefix of the stored token.
        val account = driver.backend.accounts.matching("neha@home.example", "teacher").single()
        assertEquals(account.userId, SharedPreferenceManager.getUserId(app))
        assertTrue(TokenManager.getToken(app)!!.startsWith("tok-${account.userId}-"))
        driver.followStarted()
        // With both an email and a phone number entered, the description names both of them.
        assertEquals("Verify with OTP sent to email(neha@home.example) and/or phone number(9876500009)",
            driver.current.findViewById<TextView>(R.id.decsription).text.toString())
        until { driver.backend.accounts.otpFor("neha@home.example") != null }
    }

    @Test
    fun signUpFieldsShowTheCodesMessagesBeforeAnyRequest() {
        openLogin("student").click(R.id.signup)
        driver.followStarted()
        val signUp = driver.current
        for ((fields, message) in listOf(
            listOf("", "a@b.co", "", "secret1") to "Please enter name",
            listOf("Neha", "", "", "secret1") to "Please enter email id",
            listOf("Neha", "1neha@b.co", "", "secret1") to "Please enter valid email id",
            listOf("Neha", "neha@b.co", "9876543", "secret1") to "Please enter valid phone number",
            listOf("Neha", "neha@b.co", "98765432", "") to "Please enter password",
            listOf("Neha", "neha@b.co", "", "neha1") to "The password length must be greater than 5 characters.",
        )) {
            // zip pairs each field id with its text in order, so every row overwrites all four
            // fields.
            listOf(R.id.signup_name, R.id.signup_email_id, R.id.signup_phone_number, R.id.signup_password)
                .zip(fields).forEach { (id, text) -> signUp.type(id, text) }
            signUp.click(R.id.signup_TLogin)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // No rejected form reached the register endpoint.
        assertEquals(0, sent("app/user/register"))
    }

    @Test
    fun fieldRules() {
        assertTrue("a.b@school.com".isValidEmailOrPhoneNumber() && "9876500001".isValidEmailOrPhoneNumber())
        // Only 2-4 letters after the last dot, and 10-12 bare digits.
        for (bad in listOf("asha@school.example", "987650000", "+919876500001", "98765 00001"))
            assertFalse(bad, bad.isValidEmailOrPhoneNumber())
        assertTrue(CommonUtility.isValidEmail("asha@example.com"))
        assertFalse(CommonUtility.isValidEmail("1asha@example.com") || CommonUtility.isValidEmail("asha@school"))
        assertTrue(CommonUtility.isValidPassword("abcdef"))
        assertFalse(CommonUtility.isValidPassword("abcde"))
    }

    @Test
    fun otpBoxesMoveFocusForwardOnADigitAndBackOnDeleteInAnEmptyBox() {
        // The screen is launched directly with only an email extra, so no login flow comes first.
        val otp = driver.launch(Intent(app, VerifyOtpActivity::class.java).putExtra("email", "kabir@example.com"))
        val boxes = listOf(R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4).map { otp.findViewById<EditText>(it) }
        boxes[0].requestFocus()
        boxes[0].setText("4")
        assertTrue(boxes[1].isFocused)
        // Two characters in one box leave the focus where it is; only a single character moves it
        // on.
        boxes[1].setText("72")
        assertTrue("a longer entry stays", boxes[1].isFocused)
        boxes[1].setText("7")
        assertTrue(boxes[2].isFocused)

        // Delete pressed in the empty third box moves focus back to the second box and clears it,
        // while the first box keeps its digit.
        boxes[2].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertTrue(boxes[1].isFocused && boxes[1].text.isEmpty())
        assertEquals("4", boxes[0].text.toString())
        boxes[0].setText("")
        boxes[0].requestFocus()
        // The first box has no box before it: Delete there stays in place.
        boxes[0].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertTrue(boxes[0].isFocused)
    }
}
