package com.quavofen.jumbleword.views.activities.jumbleword

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.HomeActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** C2–C5: the word games, from the student home. */
@RunWith(RobolectricTestRunner::class)
class WordGameJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver = AppDriver(print = true)

    @After
    fun tearDown() = driver.shutdown()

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

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; on ${driver.current.javaClass.simpleName}" }
            driver.advance(100)
            Thread.sleep(10)
        }
    }

    private fun clickRow(activity: Activity, text: String) {
        fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        for (list in lists(activity.window.decorView)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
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
    fun explore() {
        signedIn("1001")
        driver.launch()
        until("home") { driver.current is HomeActivity }
        val home = driver.current
        driver.advance(3000)
        until("games tile") { runCatching { clickRow(home, "GAMES") }.isSuccess }
        driver.advance(2000)
        until("jumble row") { runCatching { clickRow(home, "Jumble Word") }.isSuccess }
        driver.advance(2000)
        println("now on " + driver.current)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        println("dialog " + dialog + " " + dialog?.isShowing)
        dialog?.findViewById<View>(com.quavofen.jumbleword.R.id.btnNo)?.performClick()
        driver.advance(500)
        clickRow(driver.current, "SINGLEPLAYER")
        driver.advance(2000)
        println("now on " + driver.current)
        driver.current.findViewById<View>(com.quavofen.jumbleword.R.id.btn_3).performClick()
        driver.advance(2000)
        println("now on " + driver.current)
        driver.advance(61000)
        println("now on " + driver.current)
        println(driver.backend.requests.filter { it.first.contains("submit") })
    }
}
