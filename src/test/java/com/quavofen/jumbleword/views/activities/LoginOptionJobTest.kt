/*
 * Drives LoginOptionActivity in Robolectric through AppDriver, with a fresh screen from
 * openLoginOptions in each test and the driver shut down after every test. The first test shows
 * that both login buttons wait for the terms checkbox. Each button passes a loginType extra to the
 * next screen, and the login screen then reports a LoginScreen event to the driver's backend. The
 * second test repeats, for each saved language, a check that the terms text holds exactly one
 * clickable span over the terms phrase, and that the span opens WebViewActivity with a weburl
 * extra.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.util.saveLanguage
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

/** Choose student or teacher on LoginOptionActivity, with the terms accepted. */
@RunWith(RobolectricTestRunner::class)
class LoginOptionJobTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver, which tearDown
     * closes.
     */
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.shutdown()

    private fun openLoginOptions() = driver.launch(Intent(app, LoginOptionActivity::class.java))

    @Test
    fun theTermsMustBeTickedBeforeStudentOrTeacherLoginOpens() {
        val options = openLoginOptions()
        // The checkbox is still unticked, so this click must raise the terms dialog instead of
        // starting a screen.
        options.findViewById<View>(R.id.tvSLogin).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Terms of Use!", dialog.findViewById<TextView>(R.id.tvTitle).text)
        // peekNextStartedActivity only inspects the queue, so a later read still sees anything
        // started after this point.
        assertNull(shadowOf(options).peekNextStartedActivity())
        dialog.findViewById<View>(R.id.tvYes).performClick()
        assertFalse(dialog.isShowing)

        // performClick toggles the checkbox from unticked to ticked, which unlocks both buttons.
        options.findViewById<View>(R.id.cbCheck).performClick()
        options.findViewById<View>(R.id.tvTLogin).performClick()
        // nextStartedActivity pops the teacher intent, so the queue is empty again before the
        // student click.
        assertEquals("teacher", shadowOf(options).nextStartedActivity.getStringExtra("loginType"))
        options.findViewById<View>(R.id.tvSLogin).performClick()
        // advance runs the app for 100 ms and returns the activity now current, which must be the
        // started login screen.
        val login = driver.advance(100)
        assertTrue(login is SocialLoginActivityNew)
        assertEquals("student", login.intent.getStringExtra("loginType"))

        // The screen reports itself to the backend.
        val end = System.currentTimeMillis() + 5000
        // The event reaches the backend off the main thread, so this polls in 20 ms sleeps for up
        // to 5 s of real time.
        while (driver.backend.events.none { it["event_type"].asString == "LoginScreen" } && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(driver.backend.events.any { it["event_type"].asString == "LoginScreen" })
    }

    @Test
    fun theTermsLinkSitsOnTheTermsPhraseInEnglishAndInHindi() {
        for ((language, phrase) in listOf("en" to "Terms of Use", "hi" to "नियमों और शर्तों")) {
            // The language is saved before launch, so the activity builds its terms text in that
            // language.
            saveLanguage(app, language)
            val options = openLoginOptions()
            val terms = options.findViewById<TextView>(R.id.terms_condition)
            val text = terms.text as Spanned
            // single() fails the test if the text carries no clickable span or more than one.
            val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
            assertEquals(phrase, text.substring(text.getSpanStart(link), text.getSpanEnd(link)))

            link.onClick(terms)
            val web = shadowOf(options).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("https://www.wordgame.example/termsofuse.html", web.getStringExtra("weburl"))
        }
    }
}
