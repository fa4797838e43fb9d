/*
 * Shows the login-choice screen. A terms checkbox gates two buttons that open
 * SocialLoginActivityNew with a "loginType" extra of "student" or "teacher". The terms sentence
 * gets a clickable span that opens WebViewActivity, and the span's position is found from the app
 * language. Two contact buttons open a chat link or a prefilled support email, each after checking
 * that something can handle the intent. onCreate ends by reporting a "LoginScreen" event through
 * PlayGameViewModel when the device is online.
 */
package com.quavofen.jumbleword.views.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityLoginOptionBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CustomDialogWithSingleButton
import com.quavofen.jumbleword.views.interfaces.DialogActionListener

/**
 * DialogActionListener callbacks route dialog buttons here: positive opens teacher login, while
 * negative and save-and-exit hand off to CommonUtility website helpers.
 */
class LoginOptionActivity : BaseActivity(), DialogActionListener {
    /**
     * Assigned in onCreate before any listener or helper reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoginOptionBinding

    /**
     * Built on first access, which happens only in callApplyLaunchEventApi when connected, and
     * scoped to this activity through the shared factory.
     */
    private val playGameViewModel : PlayGameViewModel by lazy {
        ViewModelProvider(this,ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

     /**
      * Android uses the first state set that matches, so the empty array placed after
      * state_checked acts as the fallback for every unchecked state; if it came first it would
      * match always and the checked color would never show.
      */
     private fun setCheckBoxColor(checkBox: CheckBox, checkedColor: Int, uncheckedColor: Int) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Checked state
            intArrayOf()  // Unchecked state
        )

        val colors = intArrayOf(
            checkedColor,
            uncheckedColor
        )

        val colorStateList = ColorStateList(states, colors)
        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must precede setContentView and every binding access below.
        binding = ActivityLoginOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // hide view for tablet
        if(CommonUtility.isTablet(this)){
            // GONE also removes the view's space from the layout, not just its drawing.
            binding.view.visibility = View.GONE
        }
        // Needs the binding, so it runs after inflation.
        setTermsConditionClickable()
        setCheckBoxColor(binding.cbCheck, getColor(R.color.colorGreenColor), getColor(R.color.black))

        // isTermsAccepted shows its own dialog when unchecked, so the listener only has to skip
        // navigation on false.
        binding.tvSLogin.setOnClickListener {
            if (isTermsAccepted()) {
                val intent = Intent(
                    JumbleScapesApplication.applicationContext(),
                    SocialLoginActivityNew::class.java
                )
                // "loginType" is the same extra key used by the teacher button and
                // onPositiveActionClick.
                intent.putExtra("loginType", "student")
                startActivity(intent)
                // Called right after startActivity so the custom enter/exit animations replace the
                // default transition.
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }

        binding.tvTLogin.setOnClickListener {
            if (isTermsAccepted()) {
                val intent = Intent(
                    JumbleScapesApplication.applicationContext(),
                    SocialLoginActivityNew::class.java
                )
                intent.putExtra("loginType", "teacher")
                startActivity(intent)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }

        // The intent is restricted to one package, so without the install check an absent app
        // leaves no handler and startActivity would throw ActivityNotFoundException.
        binding.wtsUp.setOnClickListener {
            if(isAppInstalled("com.whatsapp")){
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.whatsapp") // Restrict to WhatsApp
                val phoneNumber = "+91 0000000000"
                val whatsappUri = Uri.parse("https://wa.me/$phoneNumber")
                intent.data = whatsappUri
                startActivity(intent)
            }else {
                Toast.makeText(applicationContext,"WhatsApp app is not installed",Toast.LENGTH_SHORT).show();
            }
        }

        binding.gmail.setOnClickListener {
            if (isMailClientPresent(this)) {
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a bare "mailto:" URI resolves only to email apps; the
                // recipient goes in EXTRA_EMAIL instead of the URI.
                intent.data = Uri.parse("mailto:")
                // Set the email address to send the email to
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@wordgame.example"))
                // Set the email subject
                intent.putExtra(Intent.EXTRA_SUBJECT, "User Login Feedback")

                // Set the email body

                val emailBody =
                    "To get instant support, Please choose one:\n" +
                            "1. Student \n" +
                            "2. Teacher \n\n" +
                            "I am facing an issue with login.\n";

                intent.putExtra(Intent.EXTRA_TEXT, emailBody)

                // The pre-check can pass while launch still fails, so ActivityNotFoundException is
                // caught here as well.
                try {
                    startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        applicationContext,
                        "No email app is installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                Toast.makeText(applicationContext,"Email app is not installed",Toast.LENGTH_SHORT).show();
            }

        }
        // Runs on every onCreate, so a recreated activity, for example after rotation, sends the
        // event again.
        callApplyLaunchEventApi()
    }

    /**
     * With no connection nothing is sent and nothing is queued for later.
     */
    private fun callApplyLaunchEventApi() {
        // on launch api call
        if(CommonUtility.isConnected()){
            val reqObj = RequestModel()
            // The user id is read from stored preferences.
            reqObj.userid = SharedPreferenceManager.getUserId(this);
            reqObj.event_type = "LoginScreen"
            reqObj.source = "android"
            val deviceId =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            reqObj.device_id = deviceId
            playGameViewModel.callApplyEventApi(reqObj)

        }
    }


    /**
     * Resolves the same mailto intent the button sends; an empty result list means no email app,
     * so it returns false.
     */
    private fun isMailClientPresent(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        val packageManager: PackageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent, 0)
        return list.isNotEmpty()
    }


    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false; the
     * returned info is discarded, so the flag only affects what would have been fetched.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        val packageManager: PackageManager = getPackageManager()
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isTermsAccepted(): Boolean {
        // Unchecked shows the terms dialog and returns false; checked returns true with no UI.
        return if (!binding.cbCheck.isChecked) {
            val simpleDialog = CustomDialogWithSingleButton(this)
            val buttonText = getString(R.string.okay)
            simpleDialog.showCustomDialogLikeIOS(
                "Terms of Use!",
                "Please tick the checkbox to continue",
                buttonText, "", true, null, false, false
            )
            false
        } else true
    }

    private fun setTermsConditionClickable() {
        // The span is attached to a SpannableString built from the same resource that the index
        // search reads below, so the offsets line up.
        val spannableString = SpannableString(getString(R.string.terms_condition_info))

        // A single span instance; a tap opens WebViewActivity with the terms page in the "weburl"
        // extra.
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginOptionActivity, WebViewActivity::class.java)
                intent.putExtra("weburl", "https://www.wordgame.example/termsofuse.html")
                startActivity(intent)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the underline and forces blue over the theme's link color.
                ds.isUnderlineText = false
                ds.color = Color.BLUE
            }
        }

        val fullText = getString(R.string.terms_condition_info)

        // Language "hi" searches for the Hindi phrase; any other language searches for the English
        // phrase.
        if (loadLanguage(this@LoginOptionActivity) == "hi") {
            val targetText = "नियमों और शर्तों"

            val startIndex = fullText.indexOf(targetText)
            // When the phrase is missing from the translated text, the error is logged and the
            // text is shown with no link.
            if (startIndex != -1) {
                val endIndex = startIndex + targetText.length
                spannableString.setSpan(
                    clickable,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // targetText is not found
                Log.e("Error", "targetText not found in fullText");
            }
        } else {
            val startIndex = fullText.indexOf("Terms of Use")
            val endIndex = startIndex + "Terms of Use".length

            spannableString.setSpan(
                clickable,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        binding.termsCondition.text = spannableString
        // LinkMovementMethod is what passes taps on to ClickableSpan.onClick; without it the span
        // draws but never fires.
        binding.termsCondition.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight stops the tapped span from flashing the selection color.
        binding.termsCondition.highlightColor = Color.TRANSPARENT
    }

    /**
     * Same navigation as the teacher button, but without the terms check.
     */
    override fun onPositiveActionClick() {
        val intent = Intent(
            JumbleScapesApplication.applicationContext(),
            SocialLoginActivityNew::class.java
        )
        intent.putExtra("loginType", "teacher")
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onNegativeActionClick() {
        CommonUtility.registerTeacherViaWebsite(this)
    }

    /**
     * Shows a dialog whose button sends a prefilled teacher-registration email through a chooser.
     */
    private fun redirectToEmail() {
        val dialog = AlertDialog.Builder(this).create()
        // Back presses and outside taps don't dismiss it; only the button closes it.
        dialog.setCancelable(false)
        dialog.setMessage("Thanks for Showing interest, Please fill the details in the Email and send us, we will reach you ASAP.")
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Open Email",
            DialogInterface.OnClickListener { dialog, which ->
                try {
                    val emailSelectorIntent = Intent(Intent.ACTION_SEND)
                    emailSelectorIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("support@wordgame.example")
                    )
                    emailSelectorIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Teacher Registration"
                    )
                    emailSelectorIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "I want to register as a teacher , below are my details \n\n My name :     \n School name :  \n Subject :     \n Other : "
                    )
                    emailSelectorIntent.type = "text/html"
                    // Pinned to one package; if that package is absent, startActivity throws and
                    // the catch below swallows it with no feedback.
                    emailSelectorIntent.setPackage("com.google.android.gm")
                    startActivity(
                        Intent.createChooser(
                            emailSelectorIntent,
                            "Teacher Registration"
                        )
                    )

                } catch (e: ActivityNotFoundException) {
                }

            })

        dialog.show()

    }

    /**
     * Delegates the forgot-password flow to CommonUtility.
     */
    override fun onSaveAndExitActionClick() {
        CommonUtility.forgotPasswordTeacherViaWebsite(this)
    }

}
