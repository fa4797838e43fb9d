/*
 * Checks that the play-game view model stores a home row through Room, reads it back by id, and
 * lets a second insert with the same id replace the first. Reads arrive as LiveData filled by a
 * background query, so the await helper observes and pumps the main looper until a wanted value
 * appears.
 */
package com.quavofen.jumbleword.database

import android.os.Looper
import androidx.lifecycle.LiveData
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SPDatabaseTest {

    /** Waits for the first value that matches, letting Room's background query post to the main looper. */
    private fun <T> LiveData<T>.await(matches: (T?) -> Boolean): T? {
        var latest: T? = null
        // The observer stays attached for the rest of the test and only records the newest value.
        observeForever { latest = it }
        val end = System.currentTimeMillis() + 5000
        // Stops on a match or after five seconds; on timeout the last value seen, possibly null,
        // is returned and the assertion reports it.
        while (!matches(latest) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return latest
    }

    @Test
    fun storedHomeRowIsReadBackAndReplacedById() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = ViewModelFactory.getInstance().create(PlayGameViewModel::class.java)

        viewModel.insertHomeData(context, DatabaseModel(3, """{"grade":"5"}"""))
        assertEquals("""{"grade":"5"}""", viewModel.getData(context, 3)!!.await { it?.gson != null }?.gson)

        // The insert replaces a row with the same id instead of failing.
        viewModel.insertHomeData(context, DatabaseModel(3, """{"grade":"6"}"""))
        // The predicate waits for the new value, since the first emission can still carry the old
        // row.
        assertEquals("""{"grade":"6"}""", viewModel.getData(context, 3)!!.await { it?.gson == """{"grade":"6"}""" }?.gson)
    }
}
