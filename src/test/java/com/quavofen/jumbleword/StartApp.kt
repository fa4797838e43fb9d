package com.quavofen.jumbleword

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (not part of the test suite): runs the app from the manifest's
 * launcher against the backend stand-in and prints each screen it reaches.
 * `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Only the screens: the app's HTTP body logging goes quiet.
        java.util.logging.Logger.getLogger("okhttp3").level = java.util.logging.Level.WARNING
        val driver = AppDriver(print = true)
        try {
            driver.launch()
            driver.advance(java.lang.Long.getLong("jumbleword.run.millis", 5000L))
        } finally {
            driver.shutdown()
        }
    }
}
