package com.quavofen.jumbleword.views.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.AppDriver
import com.quavofen.jumbleword.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Walks the screens within a few touches of the start on a phone of 360 by 740 dp, by touch: every control or text
 * that a screen shows must have a size, lie on the screen (scrolled into view where it scrolls) and, for a control,
 * take a touch at its centre. With -Djumbleword.walk.pictures=DIR each screen is also drawn to DIR/NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest {
    private val driver = AppDriver()
    private val faults = mutableListOf<String>()
    private val pictures = System.getProperty("jumbleword.walk.pictures")?.let { File(it).apply { mkdirs() } }

    @After
    fun tearDown() = driver.shutdown()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The window now on top: the last dialog showing, else the current activity. */
    private fun top(): View = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
        ?: driver.current.window.decorView

    private fun name(view: View) = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    /** Brings [view] into its scrolling parents' view; false where a pager or a sideways list holds it off the screen. */
    private fun bringIntoView(view: View): Boolean {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        var parent = view.parent
        while (parent is View) {
            if (parent is com.quavofen.jumbleword.swipelayout.SwipeLayout || parent is androidx.viewpager.widget.ViewPager || parent is androidx.viewpager2.widget.ViewPager2 || parent is HorizontalScrollView ||
                (parent is RecyclerView && parent.layoutManager?.canScrollHorizontally() == true)) return false
            parent = parent.parent
        }
        return true
    }

    /** Sends [view]'s window a touch [action] at the centre of [shown], the part of the view on the screen. */
    private fun touch(view: View, shown: Rect, action: Int, down: Long) {
        val origin = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            shown.exactCenterX() - origin[0], shown.exactCenterY() - origin[1], 0))
    }

    /** Presses [view] at the centre of what shows of it: whether the touch reached it. */
    private fun takesTouch(view: View, shown: Rect): Boolean {
        val down = SystemClock.uptimeMillis()
        touch(view, shown, MotionEvent.ACTION_DOWN, down)
        idle(ViewConfiguration.getTapTimeout() + 10L)
        val pressed = view.isPressed
        touch(view, shown, MotionEvent.ACTION_CANCEL, down)
        idle()
        return pressed
    }

    /** Checks each control and text of the window on top; [screen] names it in the faults. */
    private fun check(screen: String) {
        val root = top()
        idle(100)
        val screenRect = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        fun visit(view: View) {
            if (!view.isShown) return
            // What a person can touch: an open drawer covers the screen behind it.
            if (view is androidx.drawerlayout.widget.DrawerLayout) {
                val open = (0 until view.childCount).map { view.getChildAt(it) }.filter { (it.layoutParams as androidx.drawerlayout.widget.DrawerLayout.LayoutParams).gravity != 0 && view.isDrawerOpen(it) }
                if (open.isNotEmpty()) return open.forEach { visit(it) }
            }
            val control = view.isClickable && (view.hasOnClickListeners() || view is EditText || view is CompoundButton)
            val text = view is TextView && !view.text.isNullOrBlank()
            val id = name(view)
            if (id != null && (control || text)) {
                val label = "$screen: $id"
                val shown = Rect()
                when {
                    view.width == 0 || view.height == 0 -> faults += "$label is 0 px (${view.width}x${view.height})"
                    !bringIntoView(view) -> {}
                    !view.getGlobalVisibleRect(shown) || !screenRect.contains(shown) -> faults += "$label is off the screen"
                    shown.width() < minOf(view.width, screenRect.width()) - 2 -> faults += "$label is cut at the side (${shown.width()} of ${view.width} px)"
                    control && view.isEnabled && !takesTouch(view, shown) -> faults += "$label does not take a touch"
                }
            }
            if (view is ViewGroup) {
                // A later child that covers the whole group (a fragment over another) hides the ones before it.
                val children = (0 until view.childCount).map { view.getChildAt(it) }
                val cover = children.indexOfLast { it.isShown && it.left <= 0 && it.top <= 0 && it.right >= view.width && it.bottom >= view.height && opaque(it) }
                children.drop(maxOf(cover, 0)).forEach { visit(it) }
            }
        }
        // A tour covers the whole window.
        visit(overlay(root) ?: root)
        pictures?.let { draw(root, File(it, "$screen.png")) }
    }

    /** Whether [view] hides what lies under it: it takes touches, or draws over all of itself. */
    private fun opaque(view: View): Boolean = view.isClickable ||
        (view.background as? android.graphics.drawable.ColorDrawable)?.alpha == 255 ||
        (view.background != null && view.background !is android.graphics.drawable.ColorDrawable) ||
        (view is ViewGroup && view.childCount == 1 && view.getChildAt(0).let { it.width >= view.width && it.height >= view.height && opaque(it) })

    /** The tour's overlay in [root]'s window, which takes every touch while it shows. */
    private fun overlay(root: View): View? {
        fun find(view: View): View? = if (view.isShown && view.javaClass.simpleName == "FancyShowCaseView") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root.rootView)
    }

    private fun draw(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Touches [id] on the window on top, as a person does. */
    private fun tap(id: Int) = tapView(top().findViewById(id))

    /** Touches [view] at its centre, as a person does. */
    private fun tapView(view: View) {
        check(view.isShown) { "${name(view)} does not show" }
        bringIntoView(view)
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        touch(view, shown, MotionEvent.ACTION_DOWN, down)
        touch(view, shown, MotionEvent.ACTION_UP, down)
        driver.advance(300)
    }

    /** Touches the view on top that shows [text]. */
    private fun tapText(text: String) {
        fun find(view: View): View? = if (view is TextView && view.isShown && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        tapView(checkNotNull(find(top())) { "no \"$text\" on the screen" })
    }

    /** Checks each dialog on top and closes it by its close control, as a person does. */
    private fun closeDialogs() {
        while (true) {
            val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } ?: return
            check("dialog-" + dialog.javaClass.simpleName)
            val close = listOf("btnCancel", "cross", "btn_dismiss", "ibClose", "ivClose", "imgClose", "close", "btnClose", "ivCross", "crossbutton", "ivCancel", "dismiss", "tvNo")
                .map { dialog.context.resources.getIdentifier(it, "id", dialog.context.packageName) }
                .firstNotNullOfOrNull { id -> dialog.findViewById<View>(id)?.takeIf { it.isShown } }
            close?.let { tapView(it) }
            if (dialog.isShowing) dialog.dismiss()
            driver.advance(300)
        }
    }

    private var home: Class<out android.app.Activity> = HomeActivity::class.java

    /** Checks [who]'s home, then each of its [icons], tiles and drawer rows (opened by [toggle]) from a new home. */
    private fun walkHome(who: String, toggle: Int, tiles: Int, icons: List<Int>) {
        settle()
        check("$who-home")
        for (id in icons) {
            val view = driver.current.findViewById<View>(id)
            if (view?.isShown != true) continue
            val label = name(view)
            tapView(view)
            check("$who-home-$label")
            home()
        }
        for (i in 0 until driver.current.findViewById<RecyclerView>(tiles).childCount) {
            tapView(driver.current.findViewById<RecyclerView>(tiles).getChildAt(i))
            check("$who-tile-$i")
            home()
        }
        tap(toggle)
        driver.advance(1000)
        settle()
        check("$who-drawer")
        for (i in 0 until top().findViewById<RecyclerView>(R.id.recyclerView).childCount) {
            tap(toggle)
            driver.advance(1000)
            settle()
            tapView(top().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(i))
            driver.advance(1000)
            check("$who-drawer-$i")
            home()
        }
    }

    /** Opens the home again, its dialogs closed. */
    private fun home() {
        driver.relaunch(android.content.Intent(driver.current, home))
        driver.advance(2000)
        settle()
    }

    /** Closes the dialogs and skips the tours that open on their own. */
    private fun settle() = repeat(3) {
        closeDialogs()
        while (overlay(top()) != null) tap(R.id.btnSkip)
    }

    private fun type(id: Int, text: String) = top().findViewById<EditText>(id).setText(text)

    @Test
    fun theScreensFromTheStartFitAPhoneAndTakeTouches() {
        driver.launch()
        driver.advance(3200)
        check("language-sheet")
        tap(R.id.radioEnglish)
        tap(R.id.buttonConfirm)
        check("tutorial")
        tap(R.id.get_started)
        check("login-options")
        tap(R.id.cbCheck)
        tap(R.id.tvSLogin)
        check("student-login")
        type(R.id.login_email_id, "9876500001")
        type(R.id.login_password, "asha123")
        tap(R.id.tvTLogin)
        driver.until("the profile sheet") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.rvUsers) != null } }
        check("profile-sheet")
        tapView(top().findViewById<RecyclerView>(R.id.rvUsers).getChildAt(0))
        driver.until("the student home") { driver.current is HomeActivity }
        driver.advance(3000)
        check("welcome-trial")
        tapText("Start exploring")
        closeDialogs()
        check("student-home-tour")
        walkHome("student", R.id.ic_toggle, R.id.recycler_view,
            listOf(R.id.ic_streak, R.id.frame_layout, R.id.icon_contest, R.id.icon_report, R.id.viewIconRiddle, R.id.searchView))

        // A teacher's start: the teacher home, its tiles, icons and drawer.
        driver.signIn("2001")
        home = HomeTeacherActivity::class.java
        home()
        walkHome("teacher", R.id.ic_teacher_toggle, R.id.rcvSubjects,
            listOf(R.id.ic_streak, R.id.frame_layout, R.id.teacher_icon_report, R.id.searchView, R.id.viewMySchool, R.id.parent_school, R.id.icon_contest))

        assertEquals("", faults.joinToString("\n"))
    }
}
