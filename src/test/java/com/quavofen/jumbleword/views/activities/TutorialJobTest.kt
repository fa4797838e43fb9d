/*
 * Robolectric tests for the first-run tutorial and the app-language choice, mostly driven through
 * AppDriver, which launches the app, advances time and exposes the activity now in front. A
 * language picked on the bottom sheet is stored with saveLanguage, read back with loadLanguage,
 * and then checked against the texts the recreated screens show. The pager test instead builds the
 * activity directly and waits on real time. Each test gets a new driver, shut down in tearDown.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.bottomsheet.LanguageSelectionBottomSheet
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.util.saveLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first-run tutorial and the app-language choice. */
@RunWith(RobolectricTestRunner::class)
class TutorialJobTest {
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = driver.shutdown()

    /**
     * Reads the most recently shown dialog, so the language sheet must be the last dialog opened;
     * it ticks the radio with the given id, confirms, and expects the sheet to close.
     */
    private fun choose(language: Int) {
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(language).performClick()
        sheet.findViewById<View>(R.id.buttonConfirm).performClick()
        assertFalse(sheet.isShowing)
    }

    /**
     * Reads from driver.current, so it sees whichever activity the last advance brought to the
     * front.
     */
    private fun text(id: Int) = driver.current.findViewById<TextView>(id).text.toString()

    @Test
    fun firstRunChoosesHindiWhichTheTutorialAndTheLoginOptionsShow() {
        driver.launch()
        // After this advance the language sheet must be showing, since choose reads the latest
        // dialog.
        driver.advance(3200)
        choose(R.id.radioHindi)
        val tutorial = driver.advance(100) as TutorialActivity
        assertEquals("hi", loadLanguage(app))
        // Recreated in Hindi; with a language saved the sheet does not open again.
        assertEquals("शुरू करें", text(R.id.get_started))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // The fifth and last page: the institute.
        tutorial.binding.viewPager.currentItem = 4
        // Idling the main looper lets the pager settle on page 4 before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppDriver.texts(tutorial.binding.viewPager).contains("संस्थान"))

        tutorial.binding.getStarted.performClick()
        assertTrue(driver.advance(100) is LoginOptionActivity)
        assertTrue(tutorial.isFinishing)
        assertEquals("छात्र लॉगिन", text(R.id.tvSLogin))
    }

    @Test
    fun aSavedLanguageAppliesFromTheStartAndTheSheetSwitchesItBack() {
        // With the flag set, loadLanguage returns an empty string when nothing is saved, while the
        // one-argument form falls back to "en".
        assertEquals("", loadLanguage(app, true))
        assertEquals("en", loadLanguage(app))
        saveLanguage(app, "hi")
        driver.launch()
        val tutorial = driver.advance(3200)
        assertTrue(tutorial is TutorialActivity)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertEquals("शुरू करें", text(R.id.get_started))

        // Reopened (as the drawer's "Change language" does), it starts on the saved language.
        LanguageSelectionBottomSheet(tutorial).show(true)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.radioHindi).isChecked)
        choose(R.id.radioEnglish)
        driver.advance(100)
        assertEquals("en", loadLanguage(app, true))
        assertEquals("Get started", text(R.id.get_started))
    }

    @Test
    fun pagesSlideOnTheirOwnAndTheFirstTickStaysOnTheFirstPage() {
        saveLanguage(app, "en")
        // The activity is built without the driver, so its timer runs in real time and is
        // cancelled in finally.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pager: ViewPager = tutorial.binding.viewPager
        val start = System.currentTimeMillis()
        try {
            // Polls for up to 5000 ms of wall-clock time, idling the looper each pass so the
            // timer's posted page changes run.
            while (pager.currentItem == 0 && System.currentTimeMillis() - start < 5000) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Ticks at 1 s (page 0 again) and 3 s (page 1).
            assertEquals(1, pager.currentItem)
            // A wait of at least 2500 ms shows the early tick left the pager on page 0.
            assertTrue(System.currentTimeMillis() - start >= 2500)
        } finally {
            tutorial.timer?.cancel()
        }
    }
}
