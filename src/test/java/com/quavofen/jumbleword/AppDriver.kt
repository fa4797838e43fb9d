package com.quavofen.jumbleword

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quavofen.jumbleword.backend.BackendStub
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.ApiClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the app as Android would under Robolectric: starts the backend stand-in, opens the
 * manifest's launcher activity, moves the clock, and opens each activity that the current one
 * starts. Prints every screen it reaches when [print] is set.
 */
class AppDriver(private val print: Boolean = false) {
    val backend = BackendStub().start()

    init {
        // ApiClient keeps its clients, built on an earlier driver's server, in statics that outlive a test.
        listOf("apiClient", "apiClientLong").forEach {
            ApiClient::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val seenDialogs = mutableSetOf<Dialog>()

    val current: Activity get() = controllers.last().get()

    fun launch(intent: Intent? = null): Activity {
        val context = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's starts without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Android creates the manifest's content providers (FirebaseInitProvider among them) when the
        // process starts; Robolectric does not.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val launcher = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return open(launcher)
    }

    /** Stores [userId]'s session the way the sign-in screens do, with [user] adjusting the stored user. */
    fun signIn(userId: String, user: com.quavofen.jumbleword.models.User.() -> Unit = {}): com.quavofen.jumbleword.backend.Accounts.Account {
        val app = RuntimeEnvironment.getApplication()
        val account = backend.accounts.byId(userId)!!
        SharedPreferenceManager.setUserData(app, com.quavofen.jumbleword.models.ResponseModel().apply {
            this.user = com.quavofen.jumbleword.models.User().apply {
                this.userId = account.userId; realName = account.realName; email = account.email; user()
            }
            email = account.email
        })
        SharedPreferenceManager.setUserId(app, account.userId)
        SharedPreferenceManager.setUserType(app, account.userType)
        SharedPreferenceManager.setIsEmailVerify(app, true)
        return account
    }

    /** Lets [millis] of app time pass, then follows any activity that was started meanwhile. */
    fun advance(millis: Long): Activity {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawFrame()
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
        followStarted()
        printDialogs()
        return current
    }

    /** Runs the app until [done], for up to 30 s of real time: the stand-in answers on its own threads. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; on ${current.javaClass.simpleName}" }
            advance(100)
            Thread.sleep(10)
        }
    }

    /** Opens the activities the current ones started, in order. */
    fun followStarted() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = controllers.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: application.nextStartedActivity ?: break
            // An intent without a component goes to another app (the system's permission dialog, a browser).
            if (next.component != null) open(next)
        }
    }

    /** Makes the current screen again from its saved state, as turning the phone does. */
    fun recreate(): Activity {
        controllers.last().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return current
    }

    /** Closes every screen, as a new start of the app's process does, then opens [intent]. */
    fun relaunch(intent: Intent): Activity {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        return open(intent)
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        if (print) println("== screen: ${type.simpleName}\n" + texts(controller.get().window.decorView).joinToString("\n") { "   $it" })
        printDialogs()
        return controller.get()
    }

    private fun printDialogs() {
        if (!print) return
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing && seenDialogs.add(it) }) {
            println("== dialog: ${dialog.javaClass.simpleName}\n" +
                texts(dialog.window!!.decorView).joinToString("\n") { "   $it" })
        }
    }

    fun shutdown() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.shutdown()
    }

    companion object {
        /** Whether a row of a group list shows the chosen mark, which a group gets once its members have loaded. */
        fun groupChosen(list: androidx.recyclerview.widget.RecyclerView) = (0 until list.childCount).any {
            shadowOf(list.getChildAt(it).findViewById<android.widget.ImageView>(R.id.ivSelect).drawable).createdFromResId == R.drawable.select_icon
        }

        /** The lists in a view tree. */
        fun lists(view: View): List<androidx.recyclerview.widget.RecyclerView> =
            (if (view is androidx.recyclerview.widget.RecyclerView) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())

        /** The texts a person sees in a view tree, in layout order. */
        fun texts(view: View): List<String> {
            if (!view.isShown) return emptyList()
            val own = (view as? TextView)?.let { if (it is EditText && it.text.isNullOrBlank()) it.hint else it.text }
            val mine = own?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: emptyList()
            val group = view as? ViewGroup ?: return mine
            return mine + (0 until group.childCount).flatMap { texts(group.getChildAt(it)) }
        }
    }

    private val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))

    /** Draws the current screen, as Android does every frame: what slides in as it draws (the home's drawer) moves on. */
    fun drawFrame() {
        if (controllers.isNotEmpty()) runCatching { current.window.decorView.draw(frame) }
    }
}
