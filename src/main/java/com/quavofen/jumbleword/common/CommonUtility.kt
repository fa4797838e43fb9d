/*
 * Gathers stateless helpers in a companion object, so callers use them through the class without
 * an instance. Many of them read the application context from JumbleScapesApplication and values
 * saved through SharedPreferenceManager, so they assume the application has started and, for the
 * grade and profile helpers, that those values were stored earlier. The rest act on a view or
 * context passed in: height animations, the soft keyboard, snackbars, image loading with Picasso,
 * and browser intents that all go through openBrowser.
 */
package com.quavofen.jumbleword.common

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern

class CommonUtility {
    companion object{

        /**
         * Maps a one-letter string to its letter drawable, uppercasing first so "q" and "Q" both
         * give the Q image. Any other input, such as an empty string, several letters or a digit,
         * falls back to the A drawable rather than failing.
         */
        fun getAlphabetDrawable(char: String): Int {
            return when (char.uppercase()) {
                "A" -> R.drawable.ic_alpha_a
                "B" -> R.drawable.ic_alpha_b
                "C" -> R.drawable.ic_alpha_c
                "D" -> R.drawable.ic_alpha_d
                "E" -> R.drawable.ic_alpha_e
                "F" -> R.drawable.ic_alpha_f
                "G" -> R.drawable.ic_alpha_g
                "H" -> R.drawable.ic_alpha_h
                "I" -> R.drawable.ic_alpha_i
                "J" -> R.drawable.ic_alpha_j
                "K" -> R.drawable.ic_alpha_k
                "L" -> R.drawable.ic_alpha_l
                "M" -> R.drawable.ic_alpha_m
                "N" -> R.drawable.ic_alpha_n
                "O" -> R.drawable.ic_alpha_o
                "P" -> R.drawable.ic_alpha_p
                "Q" -> R.drawable.ic_alpha_q
                "R" -> R.drawable.ic_alpha_r
                "S" -> R.drawable.ic_alpha_s
                "T" -> R.drawable.ic_alpha_t
                "U" -> R.drawable.ic_alpha_u
                "V" -> R.drawable.ic_alpha_v
                "W" -> R.drawable.ic_alpha_w
                "X" -> R.drawable.ic_alpha_x
                "Y" -> R.drawable.ic_alpha_y
                "Z" -> R.drawable.ic_alpha_z
                else -> R.drawable.ic_alpha_a
            }
        }

        /**
         * Returns true when there is an active network that is connected or still connecting, so a
         * link that is still being set up already counts as online. With no active network it
         * returns false.
         */
        fun isConnected(): Boolean {
            val connectivityManager = JumbleScapesApplication.applicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }

        /**
         * Uses the application context instead of an activity, so a toast can be shown from code
         * that holds no activity.
         */
        fun showLongToast(message: String?) {
            Toast.makeText(JumbleScapesApplication.applicationContext(), message, Toast.LENGTH_LONG).show()
        }

        fun showShortToast(message: String?) {
            Toast.makeText(JumbleScapesApplication.applicationContext(), message, Toast.LENGTH_SHORT).show()
        }

        fun isValidEmail(email: String): Boolean {
            val regexPattern = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"
            return email.matches(regexPattern.toRegex())
        }

        /**
         * Only the length is checked, so any six or more characters pass.
         */
        fun isValidPassword(password: String): Boolean {
            return password.length >= 6
        }

        fun showNetworkErrorToast() {
            Toast.makeText(JumbleScapesApplication.applicationContext(), JumbleScapesApplication.applicationContext().resources.getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show()
        }

        fun showServerErrorToast() {
            Toast.makeText(JumbleScapesApplication.applicationContext(), JumbleScapesApplication.applicationContext().resources.getString(R.string.server_error_msg), Toast.LENGTH_SHORT).show()
        }

        /**
         * Measures the view at the parent's exact width with unbounded height to find its natural
         * height, then animates it up to that height. On the final frame the height becomes
         * WRAP_CONTENT, so later content changes can still resize it.
         */
        fun expand(v: View) {
            val parent = v.parent as View
            val widthSpec =
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(widthSpec, heightSpec)
            val targetHeight = v.measuredHeight
            // Shrinks the view to one pixel before making it visible, so it does not flash at full
            // height before the first frame.
            v.layoutParams.height = 1
            v.visibility = View.VISIBLE
            val animation: Animation = object : Animation() {
                // Runs each frame with interpolatedTime going from 0 to 1. For a 200 px target,
                // 0.5 gives 100 px, and exactly 1 switches to WRAP_CONTENT instead of a fixed
                // value.
                protected override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    // Don't expand past the target height (determined by the measure spec used above)
                    v.layoutParams.height =
                        if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }

                // Returning true marks the animation as one that changes the view's bounds, which
                // the requestLayout call makes happen on every frame.
                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            // The duration in milliseconds equals the height in density-independent pixels, so the
            // speed is about 1 dp per ms. A 300 px view at density 2.0 takes 150 ms.
            animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
            v.startAnimation(animation)
        }

        /**
         * Shrinks the view from its current measured height to zero, then sets it to GONE on the
         * last frame instead of leaving a zero-height view. The view must already have been
         * measured, because a measured height of 0 gives nothing to shrink and a zero duration.
         */
        fun collapse(v: View) {
            val initialHeight = v.measuredHeight
            val animation: Animation = object : Animation() {
                override fun applyTransformation(
                    interpolatedTime: Float,
                    t: Transformation
                ) {
                    if (interpolatedTime == 1f) {
                        v.visibility = View.GONE
                    } else {
                        // With a 200 px start and interpolatedTime 0.25, height is 50 and the view
                        // is set to 150 px.
                        val height = (interpolatedTime * initialHeight).toInt()
                        val layoutParams = v.layoutParams
                        layoutParams.height = initialHeight - height
                        v.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            // Uses the same 1 dp per millisecond rule as expand.
            animation.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
            v.startAnimation(animation)
        }

        /**
         * The keyboard is requested only if the view actually takes focus, so a view that cannot
         * be focused gets no keyboard.
         */
        fun showSoftKeyboard(view: View) {
            if (view.requestFocus()) {
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }


        /**
         * Hides the soft keyboard of whichever window holds this view, found through its window
         * token, with no extra hide flags.
         */
        fun hideKeyboard(view: View) {
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }

        /**
         * Goes through the running services with no limit on the list size and compares fully
         * qualified class names. It returns on the first match.
         */
        fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Parses the grade that preferences store as JSON into a Level. The result is nullable, so
         * callers must handle the case where Gson yields no Level.
         */
        fun getSelectedGradeData(): Level? {
            return Gson().fromJson(
                SharedPreferenceManager.getStudentGrade(JumbleScapesApplication.applicationContext()),
                Level::class.java
            )
        }
        /**
         * Parses in the same way as getSelectedGradeData, but from the separate value stored for
         * master search, so the two selections are kept apart.
         */
        fun getSelectedGradeDataForMasterClass(): Level? {
            return Gson().fromJson(
                SharedPreferenceManager.getStudentGradeForMasterSearch(JumbleScapesApplication.applicationContext()),
                Level::class.java
            )
        }

        /**
         * Builds the invite link from a fixed host and path, with the stored user id appended as
         * the userid query value exactly as stored, without URL encoding.
         */
        fun getFriendInviteShareLink(context: Context): String {
            val stringBuilder = StringBuilder()
            stringBuilder.append("https://puzzleapp.example:453")
            stringBuilder.append("/convert/inviteFriend?userid=")
            stringBuilder.append(SharedPreferenceManager.getUserId(context))
            return stringBuilder.toString()
        }

        fun isEmailValid(email: String?): Boolean {
            val EMAIL_VALIDATION_REGEX = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
            return Pattern.compile(
                EMAIL_VALIDATION_REGEX,
                Pattern.CASE_INSENSITIVE
            ).matcher(email).matches()
        }

        /**
         * Builds a two-line white label: the user's real name, then the user id on the next line
         * at 70% size. For a teacher with a non-blank state code such as "KA", the first line
         * becomes "KA - name".
         */
        fun customTextView(view: TextView?) {
            val stateCode: String? =
                SharedPreferenceManager.getHomeData(JumbleScapesApplication.applicationContext())?.stateCode
            var name = SharedPreferenceManager.getUserData(JumbleScapesApplication.applicationContext())?.user?.realName ?: ""
            if (!stateCode.isNullOrBlank() &&
                SharedPreferenceManager.getUserType(JumbleScapesApplication.applicationContext()) ==
                "teacher"
            ) {
                name = "$stateCode - $name"
            }
            // Concatenating with an empty string turns the stored id into text, whatever type it
            // has.
            val userId = "" + SharedPreferenceManager.getUserId(JumbleScapesApplication.applicationContext())

            val spannableString = SpannableStringBuilder(name)
            spannableString.setSpan(
                ForegroundColorSpan(
                    JumbleScapesApplication.applicationContext().resources.getColor(R.color.colorWhite)
                ), 0, spannableString.length, 0
            )
            spannableString.setSpan(RelativeSizeSpan(1f), 0, spannableString.length, 0)
            // The later spans start at name.length, which is the index of the appended newline, so
            // the smaller size covers the newline and the id but not the name.
            spannableString.append("\n$userId")
            spannableString.setSpan(
                ForegroundColorSpan(
                    JumbleScapesApplication.applicationContext().resources.getColor(R.color.colorWhite)
                ), name!!.length, spannableString.length, 0
            )
            spannableString.setSpan(
                RelativeSizeSpan(0.7f),
                name.length,
                spannableString.length,
                0
            )
            // With a null view, the text is built and then discarded.
            if (view != null) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }
            if (view != null) {
                view.setText(spannableString, TextView.BufferType.SPANNABLE)
            }
        }

        /**
         * Formats as day-month-year, a line break, then 12-hour time with an AM/PM marker, in the
         * default locale and time zone. submissionTime must not be null, because the !! throws
         * before formatting.
         */
        fun getFormatedDate(submissionTime: Long?): String? {
            val dateString = SimpleDateFormat("dd-MM-yyyy\nhh:mm:aa")
            val calender = Calendar.getInstance()
            calender.setTimeInMillis(submissionTime!!)
            return dateString.format(calender.time)
        }

        /**
         * Loads the image only when the URL is non-empty and the view exists; otherwise the view
         * keeps what it already shows. The launcher icon is the placeholder unless another one is
         * passed.
         */
        fun loadImage(url: String?, view: ImageView?,placeHolder: Int?=null) {
            if (url != null && url.isNotEmpty() && view!=null) {
                Picasso.get()
                    .load(url)
                    .placeholder(placeHolder ?: R.mipmap.ic_launcher)
                    .into(view)
            }
        }

        fun openWebsiteOnBrowser(context: Context) {
            openBrowser(context = context, url = "https://web.puzzleapp.example/login")
        }

        /**
         * Ignores a blank URL and opens a trimmed one with a VIEW intent limited to browsable
         * handlers. A context that is not an activity has no task to start into, so NEW_TASK is
         * added. If no app can handle the link, a short toast appears instead of an exception.
         */
        fun openBrowser(context: Context, url: String) {
            if (url.isBlank()) return
            val finalUrl = url.trim()

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "No browser app found to open the link.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        fun registerTeacherViaWebsite(context: Context) {
            openBrowser(context = context, url = "https://web.puzzleapp.example/register?type=teacher")
        }

        /**
         * The teacher and general password-recovery helpers open the same page.
         */
        fun forgotPasswordTeacherViaWebsite(context: Context) {
            openBrowser(context = context, url = "https://web.puzzleapp.example/forgot-passcode")
        }

        fun forgotPasswordViaWebsite(context: Context) {
            openBrowser(context = context, url = "https://web.puzzleapp.example/forgot-passcode")
        }

        /**
         * Counts both the large and extra-large screen size classes as a tablet; small and normal
         * screens return false.
         */
        fun isTablet(context: Context): Boolean {
            var isTablet =
                (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
            isTablet =
                isTablet or ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
            return isTablet
        }

        /**
         * A positive duration gives a short snackbar and anything else an indefinite one. In both
         * cases a tap dismisses it and a main-thread timer dismisses it after 15 seconds, so an
         * indefinite bar still goes away.
         */
        fun snackBar(
            context: Context, view: View, message: String, duration: Int = 0
        ) {
            val snackbar = Snackbar.make(
                view,
                message,
                if (duration > 0) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_INDEFINITE
            )

            val snackbarView = snackbar.view
            val txtMessage =
                snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
            // Allows up to five lines, so longer messages wrap instead of being cut off.
            txtMessage.maxLines = 5
            txtMessage.setTextColor(
                AppCompatResources.getColorStateList(
                    context, R.color.colorWhite
                )
            )

            snackbar.show()

            // Make dismissal possible via click and timeout
            snackbarView.setOnClickListener { snackbar.dismiss() }
            // The delayed dismissal runs on the main looper, whatever thread called snackBar.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ snackbar.dismiss() }, 15000)
        }

    }


}
