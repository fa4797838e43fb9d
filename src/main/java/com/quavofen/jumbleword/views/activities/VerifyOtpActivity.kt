/*
 * Runs the OTP step of sign-in: it reads the login type and contact details from the launching
 * intent, asks for a code on open, and verifies the code typed into four boxes. Both view-model
 * LiveData streams are observed before the first send request, so every response reaches
 * handleSendOtpResponse or handleVerifyOtpResponse. Confirm joins the boxes into one code and
 * sends it with the email. A successful verify stores the verified flag and opens the teacher or
 * student home screen. The two nested listener classes move focus between the boxes as characters
 * are typed or deleted.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.ActivityOtpBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.VerifyOtpResponse
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel

class VerifyOtpActivity : BaseActivity() {
    private lateinit var binding: ActivityOtpBinding
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    /**
     * Only the exact value "teacher" opens the teacher home; any other value, including the empty
     * default, opens the student home.
     */
    private var loginType = ""
    /**
     * Email is the only identifier put into both the send and verify requests; phone only changes
     * the on-screen label.
     */
    private var email = ""
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These observers are registered before hitSendOtpApi runs below, so the reply to the
        // first send is handled; they are tied to this activity's lifecycle.
        playGameViewModel.sendOtpResponse.observe(this) {
            handleSendOtpResponse(it)
        }
        playGameViewModel.verifyOtpResponse.observe(this) {
            handleVerifyOtpResponse(it)
        }
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("loginType")) {
                loginType = bundle.getString("loginType", "")
                Log.e("loginType", "" + loginType)
            }
        }
        // In the "from" branch only the email extra is read (the login field, an email or a phone
        // number); the phone extra is not.
        val label = intent?.extras.let { bundle ->
            when {
                bundle != null && bundle.containsKey("from") -> {
                    email = bundle.getString("email", "")
                    "Verify with OTP sent to email/phone number($email)"
                }
                else -> {
                    if (bundle != null && bundle.containsKey("email"))
                        email = bundle.getString("email", "")
                    var resultText = "Verify with OTP sent to email($email)"
                    if (bundle != null && bundle.containsKey("phone"))
                        phone = bundle.getString("phone", "")
                    if (phone.isNotEmpty()) {
                        resultText += " and/or phone number($phone)"
                    }
                    resultText
                }
            }
        }
        binding.decsription.text = label
        setOnClickListener()
        setOtpBoxNavigation()
        // A code is requested as soon as the screen opens; when isConnected is false nothing is
        // sent, and the resend button is the only way to try again.
        hitSendOtpApi()
    }

    private fun setOnClickListener() {
        binding.cross.setOnClickListener {
            startActivity(Intent(this, LoginOptionActivity::class.java).apply {
                // Clearing the task means Back cannot return to this OTP screen after closing it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        binding.resendOtp.setOnClickListener {
            hitSendOtpApi()
        }

        binding.tvConfirm.setOnClickListener {
            if (isConnected()) {
                // Only the first box is checked; empty later boxes are simply joined in, so "1",
                // "2", "", "4" gives the code "124".
                if (binding.otp1.text.toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                showProgress()
                val model = RequestModel()
                model.email = email
                model.otp = (binding.otp1.text.toString() + binding.otp2.text + binding.otp3.text + binding.otp4.text).trim()
                playGameViewModel.callVerifyOtpApi(model)
            }
        }
    }

    private fun hitSendOtpApi() {
        if (isConnected()) {
            // The progress shown here is hidden only by one of the SUCCESS, ERROR or TIMEOUT
            // branches in handleSendOtpResponse.
            showProgress()
            val model = RequestModel()
            model.email = email
            playGameViewModel.callSendOtpApi(model)
        }
    }

    private fun setOtpBoxNavigation() {
        binding.otp1.addTextChangedListener(GenericTextWatcher(binding.otp1, binding.otp2))
        binding.otp2.addTextChangedListener(GenericTextWatcher(binding.otp2, binding.otp3))
        binding.otp3.addTextChangedListener(GenericTextWatcher(binding.otp3, binding.otp4))
        binding.otp4.addTextChangedListener(GenericTextWatcher(binding.otp4, null))

        // The first box gets no previous view; GenericKeyEvent skips the otp_1 id before using
        // previousView, so null is never dereferenced.
        binding.otp1.setOnKeyListener(GenericKeyEvent(binding.otp1, null))
        binding.otp2.setOnKeyListener(GenericKeyEvent(binding.otp2, binding.otp1))
        binding.otp3.setOnKeyListener(GenericKeyEvent(binding.otp3, binding.otp2))
        binding.otp4.setOnKeyListener(GenericKeyEvent(binding.otp4, binding.otp3))
    }

    /**
     * On success the payload is not read; the response only ends the progress state started by
     * hitSendOtpApi.
     */
    private fun handleSendOtpResponse(response: Resource<ManualLogInResponse>) {
        when (response.status) {
            Status.SUCCESS -> {
                hideProgress()
                response.data?.let {

                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.LOADING -> {

            }

            Status.IDLE -> {

            }
        }
    }

    private fun handleVerifyOtpResponse(response: Resource<VerifyOtpResponse>) {
        when (response.status) {
            Status.SUCCESS -> {
                hideProgress()
                val data = response.data
                // Success needs both a non-null body and its success flag; otherwise the server
                // message is toasted, and that message may be null.
                if (data != null && data.success) {
                    SharedPreferenceManager.setIsEmailVerify(this@VerifyOtpActivity, true)
                    if (loginType == "teacher") {
                        openTeacherHomeScreen()
                    } else {
                        openStudentHomeScreen()
                    }
                } else {
                    Toast.makeText(this, data?.message, Toast.LENGTH_SHORT).show()
                }
            }

            Status.ERROR -> {
                hideProgress()
            }

            Status.TIMEOUT -> {
                hideProgress()
            }

            Status.LOADING -> {

            }

            Status.IDLE -> {

            }
        }
    }

    private fun openStudentHomeScreen() {
        Intent(this, HomeActivity::class.java).also {
            it.putExtra(JConstants.APPLY_EVENT, true)
            // finishAffinity closes this activity and the ones below it in the same affinity, then
            // the home screen starts as the remaining task.
            finishAffinity()
            startActivity(it)
        }
    }

    private fun openTeacherHomeScreen() {
        Intent(this, HomeTeacherActivity::class.java).also {
            it.putExtra(JConstants.APPLY_EVENT, true)
            finishAffinity()
            startActivity(it)
        }
    }

    /**
     * Handles backspace on an empty box: it clears the previous box, moves focus there, and
     * returns true to consume the key; every other key returns false so the box handles it
     * normally.
     */
    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) : View.OnKeyListener {
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.otp_1 && currentView.text.isEmpty()) {
                //If current is empty then previous EditText's number will also be deleted
                previousView!!.setText(null)
                previousView.requestFocus()
                return true
            }
            return false
        }
    }

    class GenericTextWatcher(private val currentView: View, private val nextView: View?) :
        TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * Focus moves forward only when a box holds exactly one character; in the last box any
         * change, even a deletion, hides the keyboard instead.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                R.id.otp_1 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.otp_2 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.otp_3 -> if (text.length == 1) nextView!!.requestFocus()
                R.id.otp_4 -> CommonUtility.hideKeyboard(currentView)
            }
        }
    }
}
