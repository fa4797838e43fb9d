/*
 * Shared base for the app's activities: it locks portrait, draws edge to edge and then pads the
 * content root by the system-bar insets, loads the Open Sans typefaces, and applies the saved
 * language to the base context before anything else runs. It also gives subclasses a progress
 * dialog that is shown on demand and hidden again in onPause, fragment swapping, a connectivity
 * check that toasts when offline, the profile avatar button and the notification permission
 * request. attachBaseContext runs first, then onCreate, and the inset margins are applied at the
 * first pre-draw.
 */
package com.quavofen.jumbleword.views.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.CustomProgressDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.util.ContextUtils
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.views.dialogs.StudentUserProfileDialog
import com.quavofen.jumbleword.views.fragments.BaseFragment

import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    /**
     * Created in onCreate, so showProgress does nothing if it is called before super.onCreate.
     */
    private var progressDialog: CustomProgressDialog? = null

    /**
     * The three typefaces stay null until onCreate loads them from the assets folder, so
     * subclasses must read them after super.onCreate.
     */
    protected var tfRegular: Typeface? = null
    protected var tfLight: Typeface? = null
    protected var tfBold: Typeface? = null

    /**
     * Twenty-six labels in letter order; the first three are subject names and the rest read Party
     * D to Party Z.
     */
    protected val parties = arrayOf(
        "Math",
        "English",
        "Science",
        "Party D",
        "Party E",
        "Party F",
        "Party G",
        "Party H",
        "Party I",
        "Party J",
        "Party K",
        "Party L",
        "Party M",
        "Party N",
        "Party O",
        "Party P",
        "Party Q",
        "Party R",
        "Party S",
        "Party T",
        "Party U",
        "Party V",
        "Party W",
        "Party X",
        "Party Y",
        "Party Z"
    )

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Content now draws behind the status and navigation bars; applyGlobalMargin pushes the
        // root view back out from under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The listener removes itself on its first call, so the margins are set up once, at the
        // first frame, when the subclass's setContentView has already added the root view.
        window.decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                window.decorView.viewTreeObserver.removeOnPreDrawListener(this)
                applyGlobalMargin()
                return true
            }
        })

        tfRegular = Typeface.createFromAsset(assets, "OpenSans-Regular.ttf")
        tfLight = Typeface.createFromAsset(assets, "OpenSans-Light.ttf")
        tfBold = Typeface.createFromAsset(assets, "OpenSans-Bold.ttf")
        progressDialog = CustomProgressDialog()

    }
    /**
     * Takes the first child of the content frame, which is the root of the subclass layout, and
     * keeps its margins equal to the system-bar insets on every inset dispatch; with no layout set
     * it does nothing.
     */
    private fun applyGlobalMargin() {
        val rootView = (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        if (rootView!= null)
        {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                    view.layoutParams = this
                }
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
            // Forces a fresh dispatch, because the first one may have passed before the listener
            // was attached.
            ViewCompat.requestApplyInsets(rootView)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any visible progress dialog so none stays up while the activity is paused.
        hideProgress()
    }

    /**
     * Replaces whatever fragment sits in rootContainer with targetFragment under fragmentTag; with
     * addToBackStack the back key restores the previous one.
     */
    fun switchFragment(
        targetFragment: BaseFragment, addToBackStack: Boolean,
        fragmentTag: String?, rootContainer: Int
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        if (addToBackStack)
            transaction.addToBackStack(null)
        transaction.replace(rootContainer, targetFragment, fragmentTag)
        // commit() runs asynchronously and throws if the activity has already saved its state.
        transaction.commit()
    }

    /**
     * Shows the network error toast when offline, then returns the result of a second connectivity
     * check, so callers can simply return on false.
     */
    fun isConnected(): Boolean {
        if (!CommonUtility.isConnected()) {
            CommonUtility.showNetworkErrorToast()
        }
        return CommonUtility.isConnected()
    }

    fun showProgress() {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing && progressDialog != null) {
            progressDialog?.show(this, getString(R.string.please_wait))

        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; any exception thrown during the dismiss
     * is printed and swallowed.
     */
    fun hideProgress() {
        try {
            if (progressDialog != null && progressDialog!!.dialog != null && progressDialog!!.dialog!!.isShowing) {
                if (progressDialog != null && progressDialog!!.dialog != null && progressDialog!!.dialog!!.isShowing) {
                    progressDialog?.dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles the avatar as a tinted circle and makes a tap open the student profile dialog hosted
     * by this activity; a null avatar leaves nothing to do.
     */
    fun setProfileAvatarClick(context: Context, avatar: ImageView?) {
        avatar?.background = AppCompatResources.getDrawable(context, R.drawable.circle_user)
        avatar?.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.col_7222D1)

        avatar?.setOnClickListener {
            val commonUserProfileDialog = StudentUserProfileDialog(context)
            commonUserProfileDialog.showDialog(this@BaseActivity, null, false, null)
        }
    }

    fun updateProfileAvatar(context: Context, avatar: ImageView) {
        // Loads the stored avatar only when it is non-null and non-empty; otherwise the view keeps
        // its current image.
        if (SharedPreferenceManager.getUserAvatar(context) != null && SharedPreferenceManager.getUserAvatar(context) != "") {
            CommonUtility.loadImage(SharedPreferenceManager.getUserAvatar(context), avatar)
        }
    }

    fun enableNotificationPermission() {
        // Notification Runtime Permission dispatcher for API + 33
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // Request code 1; the user's answer comes back through onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
            }
        }
    }

    /**
     * Runs before onCreate, so every resource lookup in the activity uses the saved language code,
     * applied through ContextUtils.updateLocale.
     */
    override fun attachBaseContext(newBase: Context?) {
        var contextUtils: ContextUtils? = null
        newBase?.let {
            val code = loadLanguage(it)
            val locale = Locale(code)
            contextUtils = ContextUtils.updateLocale(it, locale)
        }
        super.attachBaseContext(contextUtils)

    }

}
