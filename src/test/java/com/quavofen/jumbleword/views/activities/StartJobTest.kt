/*
 * Starts the app from a fresh install and checks the first screens: the splash with its progress
 * bar, then the tutorial with the language bottom sheet showing, and the launch event reaching the
 * backend.
 */
package com.quavofen.jumbleword.views.activities

import android.view.View
import com.quavofen.jumbleword.AppDriver
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavofen.jumbleword.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    @Test
    fun freshInstallGoesFromSplashToTutorialWithTheLanguageSheet() {
        val splash = driver.launch()
        assertTrue(splash is SplashActivity)
        assertTrue(splash.findViewById<ProgressBar>(R.id.progressBar).isShown)

        // advance returns whichever activity is current after 3200 ms of app time, so by then the
        // splash must have handed over to the tutorial.
        val tutorial = driver.advance(3200)
        assertTrue("reached ${tutorial.javaClass.simpleName}", tutorial is TutorialActivity)
        val sheet = ShadowDialog.getLatestDialog()
        // LanguageSelectionBottomSheet's dialog, with its two languages.
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        assertTrue(sheet.findViewById<View>(R.id.radioEnglish).isShown && sheet.findViewById<View>(R.id.radioHindi).isShown)

        // The splash screen reports the launch to the backend.
        val end = System.currentTimeMillis() + 5000
        // Polls real time every 20 ms for up to 5 s. If no event arrives, first() on the empty
        // list throws and fails the test.
        while (driver.backend.events.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("AppLaunched", driver.backend.events.first()["event_type"].asString)
    }
}
