/*
 * Shows a rate-us popup that cannot be cancelled and has three actions. Rate records the app as
 * rated, resets two play counters and opens the app's store page. Feedback opens a mail app. Close
 * runs the caller's callback and then dismisses the popup. The dialog field is set only by
 * showDialog, so hideDialog does nothing before it. The type argument is never read.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.ChangeEmailListener

class RateUsDialog(private val context: Context) {


    private var tvShareFeedback: TextView? = null
    private var tvRateUs: TextView? = null
    private var btnCancel: ImageButton? = null
    private var changeEmailListener: ChangeEmailListener? = null


    private var dialog: AlertDialog? = null
    /**
     * Each call inflates a fresh layout and replaces the dialog field, so hideDialog only reaches
     * the most recently shown dialog.
     */
    fun showDialog( callBackListener: CallBackListener, type: Int ) {


        val rootLayoutView = View.inflate(context, R.layout.dialog_rate_us, null)

        tvShareFeedback = rootLayoutView.findViewById(R.id.tvShareFeedback)
        tvRateUs = rootLayoutView.findViewById(R.id.tvRateUs)
        btnCancel = rootLayoutView.findViewById(R.id.btnCancel)

        // Initialize a new instance of alert dialog builder object
        val builder = AlertDialog.Builder(context)

        // Set the inflated layout view object to the alert dialog builder
        builder.setView(rootLayoutView)

        // Initialize the alert dialog using builder object
        dialog = builder.create()
        dialog?.show()
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches no longer close it, so the cancel button or hideDialog
        // are the only ways out.
        dialog?.setCancelable(false);

        tvRateUs?.setOnClickListener{

            // Preferences are updated before the store is opened, so they change even if both
            // store intents fail.
            SharedPreferenceManager.setRated(context, true)
            SharedPreferenceManager.setMultiplayerCount(context, 0)
            SharedPreferenceManager.setNormalTestCount(context, 0)
            val appPackageName = JumbleScapesApplication.applicationContext().packageName
            try {
                // The market scheme targets an installed store app; if no activity handles it, the
                // catch opens the same page through the web URL.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                // No store app installed, fall back to the browser
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }

        }

        tvShareFeedback?.setOnClickListener{

            try {
                // If no app handles the mailto URI, the exception is swallowed and the tap does
                // nothing.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@feedback.example"))
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {

            }

        }

        btnCancel?.setOnClickListener{
            // The callback runs while the dialog is still on screen, before it closes.
            callBackListener.onCallBack()
            hideDialog()
        }

    }

    fun hideDialog() {
        // cancel also dismisses the dialog, and a dialog that was never created makes both calls
        // no-ops.
        dialog?.hide()
        dialog?.cancel()
    }
}
