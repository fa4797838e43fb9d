/*
 * Sign-up and social-login screen that creates an account either from a form (name, email,
 * optional phone, password) or from a Google sign-in, and sends the request through
 * PlayGameViewModel. Each response comes back on one of four LiveData streams observed in
 * onCreate, and each stream goes to its own handle method. A successful sign-up or login saves the
 * user in SharedPreferenceManager, sends the FCM token, then calls checkForB2BUser. The B2B
 * response picks the exit: a Google login (googleEmail not null) opens the teacher or student home
 * screen, and a form sign-up opens OTP verification. loginType, read from the launching intent,
 * steers the avatar, the labels, the stored user type and the destination.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.SocialLoginRequest
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.ActivitySignupBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.models.B2BUserResponse
import com.quavofen.jumbleword.models.ManualLogInResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.User
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.retrofits.TokenManager
import com.quavofen.jumbleword.util.getCountryCode
import com.quavofen.jumbleword.util.getDeviceUniqueId
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.PasscodeCallBackListener
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

/**
 * Implements the dialog, timeout and passcode listener interfaces because the error, timeout and
 * passcode dialogs receive this activity as their callback target.
 */
class SignUpActivity : BaseActivity(), PositiveClickListener, TimeoutCallbackListener,
    PasscodeCallBackListener {
    /**
     * Inflated in onCreate before any other use, because being lateinit it throws if read earlier.
     */
    private lateinit var bidning: ActivitySignupBinding
    private var btnCancel: ImageButton? = null
    private var logInWithParentIds: TextView? = null
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Created lazily on first access, which is in onCreate when the observers attach; every
     * request and every observer in this activity shares this instance.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }
    /**
     * Set only by handleSignInResult. Both success handlers store it as the session token, so
     * after a form sign-up it holds whatever the last Google attempt left, possibly null.
     */
    private var idToken: String? = null
    /**
     * Stays "" when the intent has no "loginType" extra; any value other than "teacher" takes the
     * student branches.
     */
    private var loginType: String = ""
    /**
     * Request code passed to startActivityForResult in signIn and matched in onActivityResult to
     * pick out the Google sign-in result.
     */
    private val RC_SIGN_IN = 9001
    /**
     * Flipped on every setInputType call; the first call from initializeView sets it to true and
     * applies the password mask.
     */
    private var passwordVisible = false
    /**
     * Set by Google sign-in and cleared by hitSignUpApi. Whether it is null decides between the
     * home screen and the OTP screen in handleCheckForB2BUserResponse.
     */
    private var googleEmail: String? = null
    private var name: String? = null
    /**
     * selectedData and selectedUser are captured in onPasscodeCallBack and saved by
     * handleVarifyCodeResponse once the code is accepted.
     */
    private var selectedData: ResponseModel? = null
    /**
     * Created in onCreate; its image string is sent as the avatar in both the Google and the form
     * sign-up requests.
     */
    private var selectedAvatar: Avatar? = null
    private var selectedUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bidning = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(bidning.root)

        JumbleScapesApplication.stopAppSound()

        // Both checks guard the !! calls below. A missing key leaves loginType as "".
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("loginType")) {
                loginType = intent.extras!!.getString("loginType", "")
                Log.e("loginType", "" + loginType)
            }
        }
        // Must be set before any sign-in, since handleSignInResult and hitSignUpApi read
        // selectedAvatar.image.
        selectedAvatar = Avatar()
        if (loginType == "teacher") {
            selectedAvatar?.image = "https://cdn.example/images/teacher.png"
        } else {
            selectedAvatar?.image = "https://cdn.example/images/student.png"
        }
        // Observers use this activity as lifecycle owner, so results arrive only while it is
        // started. Mapping: social login goes to handleUpdateEmailResponse, code verification
        // (responseGrades) to handleVarifyCodeResponse, the B2B check to its handler, and form
        // sign-up to handleSignUpResponse.
        playGameViewModel.responseSocialLogin.observe(this) { response ->
            handleUpdateEmailResponse(resource = response)
        }
        playGameViewModel.responseGrades.observe(this) { response ->
            handleVarifyCodeResponse(resource = response)
        }
        playGameViewModel.checkB2BUser.observe(this) { response ->
            handleCheckForB2BUserResponse(resource = response)
        }
        playGameViewModel.getSignUpResponse().observe(this) { response ->
            handleSignUpResponse(resource = response)
        }
        // The Google client must exist before initializeView wires the login button to signIn,
        // which reads mGoogleSignInClient.
        initializeGoogleSignIn()
        initializeView()
        JumbleScapesApplication.callTrackingApi("SocialLoginScreen", "")

        setPrivacyPolicyClickable()
    }

    /**
     * The requested ID token is issued for the server client id string, and handleSignInResult
     * refuses to continue without it.
     */
    private fun initializeGoogleSignIn() {
        // Configure sign-in to request the user's email address and ID token.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestIdToken(getString(R.string.server_client_id)).build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Handles the form sign-up result. Status 0 shows the server message; status 1 with a user
     * saves the session, token and user, then runs the B2B check; anything else, including null
     * data, shows a message or the default error.
     */
    private fun handleSignUpResponse(resource: Resource<ManualLogInResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                val model = ResponseModel()
                model.user = responseModel?.user
                model.user?.realName = responseModel?.user?.realName
                // The stored email comes from the form field, not from the response.
                model.email = bidning.signupEmailId.text.toString().trim()
                if (responseModel != null && responseModel.status == 0) {
                    val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                    val serverErrorMessage =
                        if (responseModel.message != null) responseModel.message else getString(R.string.server_error_msg)
                    commonErrorMessageDialog.showDialog(serverErrorMessage!!, this)

                } else if (responseModel != null && responseModel.status == 1) {
                    // Saves idToken, which this form flow never sets.
                    SharedPreferenceManager.setSessionToken(this, idToken)
                    if (model.user != null) {
                        if (!responseModel.token.isNullOrEmpty()) {
                            // The auth token is saved only when the response carries a non-empty
                            // one, so an earlier stored token stays otherwise.
                            TokenManager.saveToken(this, responseModel.token)
                        }
                        // Both this call and checkForB2BUser call showProgress; the B2B check's
                        // handler hides it again.
                        callUpdateFirebaseTokenApi(model.user?.userId)
                        if (loginType == "teacher") {
                            // The preference writes must come before checkForB2BUser, which reads
                            // user type, email and id back from SharedPreferenceManager.
                            SharedPreferenceManager.setUserData(this, model)
                            SharedPreferenceManager.setUserId(this, model.user?.userId)
                            SharedPreferenceManager.setUserAvatar(this, model.user?.avatar)
                            SharedPreferenceManager.setUserType(
                                this, "teacher"
                            )
                            checkForB2BUser()
                        } else {
                            // Falls back to a text built from realName, e.g. realName sam gives:
                            // Your userid is "sam".
                            val successMessage =
                                if (responseModel.message != null) responseModel.message
                                else "You have successfully logged in. Your userid is \"" + model.user?.realName + "\""

                            CommonUtility.showLongToast(successMessage!!)

                            SharedPreferenceManager.setUserData(this, model)
                            SharedPreferenceManager.setUserId(this, model.user?.userId)
                            SharedPreferenceManager.setUserType(
                                this, "student"
                            )
                            SharedPreferenceManager.setUserAvatar(this, model.user?.avatar)
                            checkForB2BUser()
                        }
                    } else {
                        val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                        val serverErrorMessage =
                            if (responseModel.message != null) responseModel.message else getString(
                                R.string.server_error_msg
                            )
                        commonErrorMessageDialog.showDialog(serverErrorMessage!!, this)
                    }
                } else {
                    val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                    val serverErrorMessage =
                        responseModel?.message ?: getString(
                            R.string.server_error_msg
                        )
                    commonErrorMessageDialog.showDialog(serverErrorMessage, this)
                }
            }

            // No action here: hitSignUpApi already showed progress before the request.
            Status.LOADING -> {
            }

            // Shows a fixed message and ignores resource.message, unlike the other handlers.
            Status.ERROR -> {
                hideProgress()
                val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                val serverErrorMessage = "Something went wrong, Please try again with your email id."
                commonErrorMessageDialog.showDialog(serverErrorMessage, this)
            }

            // Only hides progress; no timeout dialog is shown for this request.
            Status.TIMEOUT -> {
                hideProgress()
            }
            Status.IDLE -> {
            }
        }
    }

    /**
     * The span covers the whole string, from 0 to its length, so any tap on the text opens the
     * policy. LinkMovementMethod is what delivers taps to a ClickableSpan, and the transparent
     * highlight stops the tapped text from being tinted.
     */
    private fun setPrivacyPolicyClickable() {
        val spannableString = SpannableString(getString(R.string.privacy_policy))
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false  // remove underline
                ds.color = Color.BLUE       // link text color
            }

            override fun onClick(widget: View) {
                // WebViewActivity receives the page to load in the "weburl" extra.
                val intent = Intent(this@SignUpActivity, WebViewActivity::class.java)
                intent.putExtra("weburl", "https://privacy.example/privacy_policy.html")
                startActivity(intent)
            }
        }, 0, getString(R.string.privacy_policy).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bidning.privacyPolicy.text = spannableString
        bidning.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        bidning.privacyPolicy.highlightColor = Color.TRANSPARENT
    }

    /**
     * The result comes back through onActivityResult with RC_SIGN_IN, not as a return value.
     */
    private fun signIn() {
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Clears the account cached in the Google client, so the next signIn starts a new sign-in
     * instead of reusing the last account; nothing waits on completion.
     */
    private fun signOut() {
        mGoogleSignInClient.signOut().addOnCompleteListener(this) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are left to the base class.
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled, which skips straight to
     * the catch. The finally block signs out after every outcome, including the early return on
     * failed validation.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        hideProgress()
        try {
            val account =
                completedTask.getResult(ApiException::class.java)
            // The ?: "" makes googleId non-null, so the !! in the log call below cannot throw.
            val googleId: String? = account?.id ?: ""
            googleEmail = account?.email ?: ""
            name = account?.displayName ?: ""
            idToken = account?.idToken
            Log.i("Google ID", googleId!!)
            Log.i("Google Email", "$googleEmail")
            Log.i("Google ID Token", if (idToken == null) "NULL" else "received")
            // Email, ID token and display name must all be non-empty; for example, an account with
            // an email but a null idToken takes the error branch.
            if (!googleEmail.isNullOrEmpty() && !idToken.isNullOrEmpty() && !name.isNullOrEmpty()) {
                // When offline, no request is sent and no message is shown, and the method goes on
                // to log the success tracking event.
                if (isConnected()) {
                    showProgress()
                    val image = selectedAvatar?.image.toString()
                    val requestModel = SocialLoginRequest(
                        googleEmail ?: "", getDeviceUniqueId(this), name ?: "", loginType, image
                    )
                    // The reply arrives on responseSocialLogin and is handled by
                    // handleUpdateEmailResponse.
                    playGameViewModel.callToLoginEmail(requestModel)
                }
            } else {
                // Validation failed
                Log.e("Google Sign-In", "Missing ID Token or Email")
                CommonErrorMessageDialog(this).showDialog(getString(R.string.server_error_msg), this)
                // Returning skips the success tracking call, but the finally block still signs
                // out.
                return
            }
            JumbleScapesApplication.callTrackingApi("SocialLoginScreen", "SocialLoginSuccess")
        } catch (e: ApiException) {
            // statusCode is the Google API status for the failure and is also sent to tracking
            // below.
            Log.e("Google Sign-In Error", "code=" + e.statusCode, e)
            JumbleScapesApplication.callTrackingApi(
                "SocialLoginScreen", "SocialLoginFailure with error code ${e.statusCode}"
            )
        } finally {
            signOut()
        }
    }

    /**
     * Some views come from findViewById and are used with safe calls, while the rest come from the
     * binding. The label text depends on loginType, so loginType must be read before this runs.
     */
    private fun initializeView() {
        val imgLogin = findViewById<LinearLayout>(R.id.imgLogin)
        btnCancel = findViewById(R.id.btnCancel)
        logInWithParentIds = findViewById(R.id.log_in_with_parent_ids)
        if (loginType == "teacher") {
            logInWithParentIds?.text = getString(R.string.create_an_account)
        } else {
            logInWithParentIds?.text = getString(R.string.create_an_account_with_parent_s_id)
        }
        imgLogin?.setOnClickListener { signIn() }
        btnCancel?.setOnClickListener { finish() }
        bidning.cross.setOnClickListener { finish() }
        bidning.signupTLogin.setOnClickListener {
            // Validation toasts its own message, so no request is sent and nothing more is shown
            // when it fails.
            if (isAllFieldsValid()) {
                hitSignUpApi()
            }
        }
        bidning.ivViewPass.setOnClickListener {
            setInputType()
        }
        // The first call sets passwordVisible to true and applies PasswordTransformationMethod, so
        // the field starts masked.
        setInputType()
    }

    /**
     * Each call toggles the mask and the icon. Setting the selection to the text length keeps the
     * cursor at the end after the transformation changes, e.g. for "abcdef" the cursor is placed
     * at 6.
     */
    private fun setInputType() {
        if (passwordVisible) {
            passwordVisible = false
            bidning.signupPassword.transformationMethod = null
            bidning.signupPassword.setSelection(bidning.signupPassword.text?.length ?: 0)
            bidning.ivViewPass.setImageResource(R.drawable.invisible)
        } else {
            passwordVisible = true
            bidning.signupPassword.transformationMethod = PasswordTransformationMethod()
            bidning.signupPassword.setSelection(bidning.signupPassword.text?.length ?: 0)
            bidning.ivViewPass.setImageResource(R.drawable.visibility)
        }
    }

    /**
     * Checks run in order and the first failure toasts and returns false. The phone is optional
     * and is checked only when non-empty, untrimmed: "1234567" (7 chars) fails and "12345678"
     * passes. The password checks sit outside the first chain, so they run whenever that chain did
     * not return.
     */
    private fun isAllFieldsValid(): Boolean {
        if (bidning.signupName.text.toString().trim().isEmpty()) {
            CommonUtility.showShortToast("Please enter name")
            return false
        } else if (bidning.signupEmailId.text.toString().trim().isEmpty()) {
            CommonUtility.showShortToast("Please enter email id")
            return false
        } else if (!CommonUtility.isValidEmail(
                bidning.signupEmailId.text.toString().trim()
            )
        ) {
            CommonUtility.showShortToast("Please enter valid email id")
            return false
        } else if (bidning.signupPhoneNumber.text.toString().isNotEmpty()) {
            if (bidning.signupPhoneNumber.text.toString().length < 8) {
                CommonUtility.showShortToast("Please enter valid phone number")
                return false
            }
        }
        if (bidning.signupPassword.text.toString().trim().isEmpty()) {
            CommonUtility.showShortToast("Please enter password")
            return false
        } else if (!CommonUtility.isValidPassword(
                bidning.signupPassword.text.toString().trim()
            )
        ) {
            CommonUtility.showShortToast("The password length must be greater than 5 characters.")
            return false
        }
        return true
    }

    /**
     * Does nothing when offline. The phone is added only when entered, and the name, email and
     * password are trimmed first.
     */
    private fun hitSignUpApi() {
        if (isConnected()) {
            showProgress()
            val model = RequestModel()
            model.name = bidning.signupName.text.toString().trim()
            model.devicetype = "android"
            model.email = bidning.signupEmailId.text.toString().trim()
            model.password = bidning.signupPassword.text.toString().trim()
            model.countryCode = getCountryCode()
            if (bidning.signupPhoneNumber.text.toString().isNotEmpty()) {
                model.phone = bidning.signupPhoneNumber.text.toString()
            }
            model.user_type = loginType
            model.avatar = selectedAvatar?.image.toString()
            // Clearing googleEmail marks this as a form sign-up, so the B2B response sends the
            // user to OTP verification rather than home.
            googleEmail = null
            // The reply comes back through getSignUpResponse to handleSignUpResponse.
            playGameViewModel.callSignUpApi(model)
        }
    }

    /**
     * Dialogs created here get this activity as listener, and a positive click needs no further
     * action on this screen.
     */
    override fun onPositiveClick() {

    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Back press reports RESULT_CANCELED with an empty intent to the caller and closes the screen.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Handles the Google social-login result. It follows handleSignUpResponse, but takes the email
     * from googleEmail, falls back to responseModel.error instead of message, toasts
     * resource.message on ERROR and shows a timeout dialog on TIMEOUT.
     */
    private fun handleUpdateEmailResponse(resource: Resource<ManualLogInResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                val model = ResponseModel()
                model.user = responseModel?.user
                model.user?.realName = responseModel?.user?.realName
                model.email = googleEmail
                if (responseModel != null && responseModel.status == 0) {
                    val errorDialogue = CommonErrorMessageDialog(this)
                    val serverErrorMessage =
                        if (responseModel.message != null) responseModel.message else getString(
                            R.string.server_error_msg
                        )
                    errorDialogue.showDialog(serverErrorMessage!!, this)
                } else if (responseModel != null && responseModel.status == 1) {
                    // Stores the Google ID token obtained in handleSignInResult as the session
                    // token.
                    SharedPreferenceManager.setSessionToken(this, idToken)
                    if (responseModel.user != null) {
                        if (!responseModel.token.isNullOrEmpty()) {
                            TokenManager.saveToken(this, responseModel.token)
                        }

                        callUpdateFirebaseTokenApi(responseModel.user?.userId)
                        if (loginType == "teacher") {
                            SharedPreferenceManager.setUserData(this, model)
                            SharedPreferenceManager.setUserId(this, model.user?.userId)
                            SharedPreferenceManager.setUserAvatar(this, model.user?.avatar)
                            SharedPreferenceManager.setUserType(
                                this, "teacher"
                            )
                            // The B2B response then sends this Google login home, because
                            // googleEmail is still set.
                            checkForB2BUser()
                        } else {
                            CommonUtility.showLongToast(responseModel.message ?: "You have successfully logged in. Your userid is \"" + responseModel.user?.realName + "\"")
                            SharedPreferenceManager.setUserData(this, model)
                            SharedPreferenceManager.setUserId(this, model.user?.userId)
                            SharedPreferenceManager.setUserType(
                                this, "student"
                            )
                            SharedPreferenceManager.setUserAvatar(this, model.user?.avatar)
                            checkForB2BUser()
                        }
                    } else {
                        val errorDialogue = CommonErrorMessageDialog(this)
                        val serverErrorMessage =
                            if (responseModel.error != null) responseModel.error else getString(
                                R.string.server_error_msg
                            )
                        errorDialogue.showDialog(serverErrorMessage!!, this)
                    }
                } else {
                    val errorDialogue = CommonErrorMessageDialog(this)
                    val serverErrorMessage =
                        responseModel?.error ?: getString(
                            R.string.server_error_msg
                        )
                    errorDialogue.showDialog(serverErrorMessage, this)
                }
            }

            Status.LOADING -> {
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                timeOutDialog.showDialog(
                    this.getString(R.string.time_out_message), this
                )
            }
            Status.IDLE -> {
            }
        }
    }

    /**
     * Reads user type, email and id from SharedPreferenceManager, so callers save the user first.
     * Does nothing when offline, and the reply goes to handleCheckForB2BUserResponse.
     */
    private fun checkForB2BUser() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.user_type = SharedPreferenceManager.getUserType(this)
            requestModel.email = SharedPreferenceManager.getUserEmail(this)
            requestModel.userid = SharedPreferenceManager.getUserId(this)
            playGameViewModel.checkForB2BUser(requestModel)
        }
    }

    /**
     * A null userId becomes the text "null" through Kotlin's toString on a nullable value. The FCM
     * token is read with the application context.
     */
    private fun callUpdateFirebaseTokenApi(userId: String?) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.notification_id =
                SharedPreferenceManager.getFCMToken(JumbleScapesApplication.applicationContext())
            // The reply to this request is not observed in this activity.
            requestModel.userid = userId.toString()
            playGameViewModel.callUpdateFirebaseToken(requestModel)
        }
    }

    /**
     * Handles the passcode verification reply. Unlike the login handlers, status here is Boolean:
     * false shows the message, true saves the teacher session, and null data or a null status
     * shows error or the default text.
     */
    private fun handleVarifyCodeResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                val data = resource.data
                if (data?.status == false) {
                    val dialog = CommonErrorMessageDialog(this)
                    val message = data.message ?: getString(R.string.server_error_msg)
                    dialog.showDialog(message, this)
                } else if (data?.status == true) {
                    // Code verified: store the teacher session

                    val successMessage = data.message ?: "You have successfully registered. Your userid is \"" + data.user?.realName + "\""
                    // The fallback text uses the user returned in this response, while the saved
                    // data comes from what onPasscodeCallBack captured.
                    CommonUtility.showLongToast(successMessage)

                    // Saves only user data, id and type here; no token or avatar is written in
                    // this path.
                    SharedPreferenceManager.setUserData(this, selectedData)
                    SharedPreferenceManager.setUserId(this, selectedUser?.userId)
                    SharedPreferenceManager.setUserType(this, "teacher")
                    // The stored type is always "teacher", whatever loginType holds.
                    checkForB2BUser()
                } else {
                    val dialog = CommonErrorMessageDialog(this)
                    val error = data?.error ?: getString(R.string.server_error_msg)
                    dialog.showDialog(error, this)
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                timeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }

            Status.IDLE -> {}
        }
    }

    /**
     * Only success == true stores the B2B flag and school; any other result leaves earlier stored
     * values unchanged. Routing then depends on googleEmail, not on the B2B result.
     */
    private fun handleCheckForB2BUserResponse(resource: Resource<B2BUserResponse>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                hideProgress()
                val response = resource.data
                val isB2BUser = (response?.success == true)

                // Save to SharedPreferences
                if (isB2BUser) {
                    SharedPreferenceManager.setB2BUser(this, true)
                    SharedPreferenceManager.setB2BSchool(this, response?.data?.school_name)
                }
                // Copied to a local so the null check holds for the branch below.
                val mEmail = googleEmail
                if (mEmail != null) {
                    // Marks the email as verified for Google logins, which skip the OTP screen.
                    SharedPreferenceManager.setIsEmailVerify(this, true)
                    if (loginType == "teacher") {
                        openTeacherHomeScreen()
                    } else {
                        openStudentHomeScreen()
                    }
                } else {
                    // Form sign-ups continue in VerifyOtpActivity with loginType, email and phone
                    // (which may be empty). finish removes this screen so back does not return to
                    // the form.
                    val intent = Intent(this, VerifyOtpActivity::class.java)
                    intent.putExtra("loginType", loginType)
                    intent.putExtra("email", bidning.signupEmailId.text.toString().trim())
                    intent.putExtra("phone", bidning.signupPhoneNumber.text.toString().trim())
                    startActivity(intent)
                    finish()
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                val message = getString(R.string.time_out_message)
                timeOutDialog.showDialog(message, this)
            }

            Status.IDLE -> {
            }
        }
    }

    /**
     * Called from the passcode dialog. Captures the user into selectedUser and selectedData before
     * the request, so handleVarifyCodeResponse can save them; email comes from googleEmail and is
     * null after a form sign-up.
     */
    override fun onPasscodeCallBack(user: User?, code: String?) {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            selectedUser = user
            selectedData = ResponseModel()
            selectedData?.user = user
            selectedData?.email = googleEmail
            // A null user produces the id "null" through string concatenation.
            requestModel.userId = "" + user?.userId
            requestModel.userType = loginType
            requestModel.email = googleEmail
            requestModel.code = code
            playGameViewModel.callToVerifyCode(requestModel)
        }
    }

    /**
     * Teachers without a passcode are sent to register through
     * CommonUtility.registerTeacherViaWebsite.
     */
    override fun onRequestPasscode() {
        CommonUtility.registerTeacherViaWebsite(this)
    }

    /**
     * finishAffinity closes this activity and those beneath it in the task before home starts, so
     * back from home does not return to sign-up. APPLY_EVENT is passed as true.
     */
    private fun openStudentHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(JConstants.APPLY_EVENT, true)
        finishAffinity()
        startActivity(intent)
    }

    /**
     * Same as the student path, but opens HomeTeacherActivity.
     */
    private fun openTeacherHomeScreen() {
        val intent = Intent(this, HomeTeacherActivity::class.java)
        intent.putExtra(JConstants.APPLY_EVENT, true)
        finishAffinity()
        startActivity(intent)
    }
}
