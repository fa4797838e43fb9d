package com.quavofen.jumbleword.views.activities

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.fragments.CreateAssignmentTeacherFragment
import com.quavofen.jumbleword.views.fragments.GradeWithSubjectsFragment
import com.quavofen.jumbleword.views.fragments.TestTypeFragment
import com.quavofen.jumbleword.views.fragments.UploadContentTypeTeacherFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** F10: the smart class, from the teacher home to a topic's page and its teacher buttons. */
@RunWith(RobolectricTestRunner::class)
class TeacherSmartClassJobTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.shutdown()

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; on ${driver.current.javaClass.simpleName}" }
            driver.advance(100)
        }
    }

    private fun dialogWith(text: String) = ShadowDialog.getShownDialogs()
        .lastOrNull { d -> d.isShowing && AppDriver.texts(d.window!!.decorView).any { text in it } }

    private fun top(): Fragment = (driver.current as HomeTeacherActivity).supportFragmentManager.fragments.last { it.isVisible }

    /** Clicks the row that shows [text] in a list under [root], scrolling the list to it. */
    private fun clickRow(root: View, text: String) {
        fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        for (list in lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            driver.advance(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (AppDriver.texts(row).any { it.equals(text, ignoreCase = true) }) return run { row.performClick(); driver.advance(300) }
        }
        throw AssertionError("no row $text in ${AppDriver.texts(root)}")
    }

    @Test
    fun theSmartClassOpensATopicWhoseTeacherButtonsGiveAnAssignmentAndUploadNew() {
        driver.signIn("2001") { isCodeVerified = 1 }
        driver.backend.plans.subscribe("2001", 6, LocalDate.now().plusMonths(1))
        driver.launch()
        until("teacher home") { driver.current is HomeTeacherActivity && dialogWith("Select Grade") != null }
        driver.advance(1000)
        dialogWith("Select Grade")!!.window!!.decorView.let { clickRow(it, "Select Grade"); clickRow(it, "Grade 6") }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val home = driver.current as HomeTeacherActivity

        // Smart class → the grade's subjects → English, Grammar → its topics → a topic's page.
        clickRow(home.findViewById(R.id.rcvSubjects), "Smart class")
        until("subjects") { top() is GradeWithSubjectsFragment && "English" in AppDriver.texts(top().requireView()) }
        clickRow(top().requireView(), "English")
        until("sub-subjects") { dialogWith("Grammar") != null }
        clickRow(dialogWith("Grammar")!!.window!!.decorView, "Grammar")
        until("topics") { "Nouns and pronouns" in AppDriver.texts(top().requireView()) }
        clickRow(top().requireView(), "Nouns and pronouns")
        until("topic page") { top() is TestTypeFragment }
        val page = top().requireView()
        assertTrue(AppDriver.texts(page).containsAll(listOf("English(Grammar) : Grade 6", "Nouns and pronouns", "Give assignment", "Upload new")))

        // Give assignment: the form comes filled in with the topic.
        page.findViewById<View>(R.id.viewGiveAssignment).performClick()
        until("assignment form") { top() is CreateAssignmentTeacherFragment }
        assertTrue(AppDriver.texts(top().requireView()).containsAll(listOf("Create an assignment", "Grade 6", "English", "Grammar", "Nouns and pronouns")))
        home.supportFragmentManager.popBackStackImmediate()

        // Upload new: the kinds of content, each opening the upload screen.
        page.findViewById<View>(R.id.viewUploadNew).performClick()
        driver.advance(300)
        val options = dialogWith("Chapter video")!!
        assertEquals(listOf("Teacher lecture", "Chapter video", "Notes", "Key notes"), AppDriver.texts(options.window!!.decorView))
        options.findViewById<View>(R.id.optionChapterVideos).performClick()
        until("upload screen") { top() is UploadContentTypeTeacherFragment }
    }
}
