/*
 * Signs a student or teacher in, either with an email or phone number and password or through
 * Google Sign-In, then stores the session and opens the matching home screen. The "loginType"
 * extra picks the role. A manual login result arrives on loginResponse, and a Google result
 * arrives on responseSocialLogin. Both paths save the token and user data in
 * SharedPreferenceManager, register the FCM token, and call checkForB2BUser. Its response then
 * opens the OTP screen or a home screen. The googleEmail field is shared across these steps: the
 * manual path sets it to null, and that null later marks the login as manual so unverified
 * accounts are sent to OTP verification.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.RefreshTokenRequest
import com.quavofen.jumbleword.apimodels.request.SocialLoginRequest
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.ActivitySocialLoginBinding
import com.quavofen.jumbleword.databinding.BottomSheetUserListBinding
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
import com.quavofen.jumbleword.util.getDeviceUniqueId
import com.quavofen.jumbleword.util.isValidEmailOrPhoneNumber
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.UserListAdapter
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
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dialogs shown here get this activity as their listener. The positive-click and timeout callbacks
 * do nothing, while the passcode callback sends a verification code request.
 */
class SocialLoginActivityNew : BaseActivity(), PositiveClickListener,
    TimeoutCallbackListener, PasscodeCallBackListener {

    private lateinit var binding: ActivitySocialLoginBinding
    /**
     * Filled from the "loginType" extra and left empty when it is absent. Code compares it only
     * with "teacher" or "student", so any other value, including empty, takes each check's else
     * branch, and those branches differ from method to method.
     */
    private var loginType: String = ""
    /**
     * Flips on every setInputType call. Because initializeView calls setInputType once, it starts
     * as true while the password is masked, and it is false while the password is shown.
     */
    private var passwordVisible: Boolean = false
    /**
     * Its image URL is sent as the avatar in the Google login request.
     */
    private var selectedAvatar: Avatar? = null
    /**
     * Set together with selectedUser in onPasscodeCallBack and stored by handleVarifyCodeResponse
     * when verification succeeds.
     */
    private var selectedData: ResponseModel? = null
    private var selectedUser: User? = null

    private var btnCancel: ImageButton? = null
    private var logInWithParentIds: TextView? = null
    /**
     * Assigned in initializeGoogleSignIn during onCreate, which has to happen before signIn or
     * signOut touch it.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Holds the Google account email after a Google sign-in. hitLogInApi sets it to null, and
     * handleCheckForB2BUserResponse treats null as the manual-login path.
     */
    private var googleEmail: String? = null
    private var name: String? = null
    /**
     * Saved as the session token by both login handlers. On the manual path it still holds
     * whatever a previous Google attempt left, or null.
     */
    private var idToken: String? = null
    /**
     * Matched in onActivityResult to recognise the Google sign-in result.
     */
    private val RC_SIGN_IN = 9001
    /**
     * Created on first access, which happens when the observers are registered in onCreate.
     */
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[PlayGameViewModel::class.java]
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        JumbleScapesApplication.stopAppSound()
        // With no extras or no "loginType" key, loginType stays empty and the student defaults
        // apply where the code checks for "teacher".
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("loginType")) {
                loginType = intent.extras!!.getString("loginType", "")
                Log.e("loginType", "" + loginType)
            }
        }
        // Any role other than "teacher" gets the student avatar image.
        selectedAvatar = Avatar()
        if (loginType == "teacher") {
            selectedAvatar?.image = "https://cdn.app.example/images/teacher.png"
        } else {
            selectedAvatar?.image = "https://cdn.app.example/images/student.png"
        }

        // Observers are registered before any request can start so no response is missed. They use
        // the activity as lifecycle owner. Google login results go to handleUpdateEmailResponse.
        playGameViewModel.responseSocialLogin.observe(this) {
            handleUpdateEmailResponse(it)
        }
        // Observe response grades
        playGameViewModel.responseGrades.observe(this) {
            // The handler finishes a teacher login for the user chosen in onPasscodeCallBack.
            handleVarifyCodeResponse(it)
        }

        // This result drives the final navigation for every successful login path.
        playGameViewModel.checkB2BUser.observe(this) {
            handleCheckForB2BUserResponse(it)
        }

        // Results of the email or phone and password login.
        playGameViewModel.loginResponse.observe(this) {
            handleLogInResponse(it)
        }

        // Initialize Google Sign-In
        initializeGoogleSignIn()
        initializeView()
        JumbleScapesApplication.callTrackingApi("SocialLoginScreen", "")
        setPrivacyPolicyClickable()
    }


    // ### Initialize Google Sign-In ###
    private fun initializeGoogleSignIn() {
        // An ID token is requested for the server client id, because handleSignInResult rejects
        // any account that arrives without one.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.server_client_id)) // Request ID Token
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * LOADING and IDLE leave the progress indicator alone. For SUCCESS, status 0 shows the server
     * message. Status 1 with a user stores the session and continues, and status 1 without a user
     * shows the error text. Any other or null status also shows the error text.
     */
    private fun handleLogInResponse(it: Resource<ManualLogInResponse>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val logInResponse = it.data
                val data = ResponseModel()
                data.user = logInResponse?.user
                data.user?.realName = logInResponse?.user?.realName
                // The stored email comes from the trimmed input field, not from the response.
                data.email = binding.loginEmailId.text.toString().trim()
                // Null entries are dropped. For example, three matched users with one null leave
                // two, which opens the user picker.
                data.allMatchedUsers = logInResponse?.allMatchedUsers?.filterNotNull() ?: emptyList()
                when (logInResponse?.status) {
                    0 -> {
                        val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                        val msg = logInResponse.message ?: getString(R.string.server_error_msg)
                        commonErrorMessageDialog.showDialog(msg, this)
                    }

                    1 -> {

                        SharedPreferenceManager.setSessionToken(
                            this, idToken
                        )

                        if (data.user != null) {
                            val matchedUsers = data.allMatchedUsers
                            // A null or empty list counts as size 0, so one match or none
                            // continues directly with the response user.
                            if ((matchedUsers?.size ?: 0) > 1) {
                                // On the picker path the response token is not saved.
                                // refreshTokenAndProceed fetches a token for the selected user
                                // instead.
                                showMultipleUsersDialog(logInResponse, data)
                            } else {
                                val token = logInResponse.token
                                if (!token.isNullOrEmpty()) {
                                    TokenManager.saveToken(this, token)
                                }

                                continueLogin( data)
                            }
                        } else {
                            val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                            commonErrorMessageDialog.showDialog(
                                logInResponse.error ?: getString(R.string.server_error_msg),
                                this
                            )
                        }
                    }

                    else -> {
                        val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                        commonErrorMessageDialog.showDialog(
                            logInResponse?.error ?: getString(R.string.server_error_msg),
                            this
                        )
                    }
                }
            }

            // Falls back to a wrong-credentials message when the error carries no text.
            Status.ERROR -> {
                hideProgress()
                CommonErrorMessageDialog(this).showDialog(
                    it.message ?: "Email or password is not correct.",
                    this
                )
            }

            // A timeout only hides progress here, with no dialog.
            Status.TIMEOUT -> {
                hideProgress()
            }
        }

    }

    /**
     * The sheet cannot be cancelled by back or an outside touch. It closes only through the
     * dismiss button or by picking a user. Dismissing leaves the login unfinished, although the
     * session token has already been saved. The local binding shadows the activity's binding
     * field.
     */
    private fun showMultipleUsersDialog(logInResponse: ManualLogInResponse?, data: ResponseModel) {
        val dialog = BottomSheetDialog(this)
        val binding = BottomSheetUserListBinding.inflate(LayoutInflater.from(this))

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        binding.rvUsers.layoutManager = LinearLayoutManager(binding.rvUsers.context)
        binding.rvUsers.adapter = UserListAdapter(
            data.allMatchedUsers ?: emptyList()
        ) { selectedUser ->
            dialog.dismiss()
            showProgress()
            refreshTokenAndProceed(selectedUser)
        }

        binding.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Observes the LiveData returned by getRefreshTokenResponse, then fires the request. Progress
     * is hidden on every emission, whatever its status. On success with a non-empty token it saves
     * the token and continues with a ResponseModel built from the chosen user, so the email comes
     * from that user rather than the input field. A null userId is sent as an empty string.
     */
    fun refreshTokenAndProceed(
        user: User
    ) {

        playGameViewModel.getRefreshTokenResponse().observe(this) { result ->
            hideProgress()
            when (result.status) {
                Status.SUCCESS -> {
                    val token = result.data
                    if (token != null && token.token.isNotEmpty()) {
                        TokenManager.saveToken(this, token.token)

                        val data = ResponseModel()
                        data.user = user
                        data.user?.realName = user.realName
                        data.email = user.email

                        continueLogin(data)
                    } else {
                        CommonErrorMessageDialog(this).showDialog(getString(R.string.server_error_msg), this)
                    }
                }

                Status.ERROR, Status.TIMEOUT -> {
                    CommonErrorMessageDialog(this).showDialog(
                        result.message ?: getString(R.string.server_error_msg),
                        this
                    )
                }

                else -> {

                }
            }
        }

        playGameViewModel.callToRefreshToken(
            RefreshTokenRequest(
                userId = user.userId ?: "",
            )
        )
    }


    private fun continueLogin(
        data: ResponseModel
    ) {
        // The FCM token is registered for the user before the session data is written.
        callUpdateFirebaseTokenApi(data.user?.userId)

        if (loginType == "student") {
            CommonUtility.showLongToast(
                data.message ?: "You have successfully logged in. Your userid is \"" + data.user?.realName + "\""
            )


            // User data, id and type must be stored before checkForB2BUser, because that method
            // reads them back from SharedPreferenceManager.
            SharedPreferenceManager.setUserData(this, data)
            SharedPreferenceManager.setUserId(this, data.user?.userId)
            SharedPreferenceManager.setUserType(this, "student")
            SharedPreferenceManager.setUserAvatar(this, data.user?.avatar)
            checkForB2BUser()
        } else {


            // Every loginType other than "student" is stored as a teacher here, with no toast.
            SharedPreferenceManager.setUserData(this, data)
            SharedPreferenceManager.setUserId(this, data.user?.userId)
            SharedPreferenceManager.setUserAvatar(this, data.user?.avatar)
            SharedPreferenceManager.setUserType(this, "teacher")
            checkForB2BUser()
        }
    }

    /**
     * Makes the whole privacy policy label clickable and opens WebViewActivity with the page
     * address in the "weburl" extra.
     */
    private fun setPrivacyPolicyClickable() {
        val privacyPolicyText = SpannableString(getString(R.string.privacy_policy))
        privacyPolicyText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // Disable underline
                ds.color = Color.BLUE // Change text color if needed
            }

            override fun onClick(widget: View) {
                val intent = Intent(this@SocialLoginActivityNew, WebViewActivity::class.java)
                intent.putExtra("weburl", "https://www.app.example/privacy_policy.html")
                startActivity(intent)
            }
        }, 0, getString(R.string.privacy_policy).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.privacyPolicy.text = privacyPolicyText
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan. The
        // transparent highlight stops a tinted background on press.
        binding.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyPolicy.highlightColor = Color.TRANSPARENT
    }

    /**
     * Launches the Google account chooser, and the result comes back through onActivityResult with
     * RC_SIGN_IN.
     */
    private fun signIn() {
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun signOut() {
        // Clears the signed-in Google account, so the next signIn starts without a cached account.
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this) {
            }
    }

    /**
     * Results for other request codes go only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled, which skips the request
     * and only records a failure event. The finally block signs out of Google on every exit,
     * including the early return.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        hideProgress()
        try {
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)

            // Signed in successfully
            val googleId = account?.id ?: ""
            googleEmail = account?.email ?: ""
            name = account?.displayName ?: ""
            idToken = account?.idToken

            Log.i("Google ID", googleId)
            Log.i("Google Email", googleEmail ?: "")
            // Only whether the ID token exists is logged, never its value.
            Log.i("Google ID Token", if (idToken == null) "NULL" else "present")

            // A missing token, email or display name shows an error dialog and sends nothing.
            if (idToken.isNullOrEmpty() || googleEmail.isNullOrEmpty() || name.isNullOrEmpty()) {
                Log.e("Google Sign-In", "Missing ID Token or Email")
                CommonErrorMessageDialog(this).showDialog(getString(R.string.server_error_msg), this)
                return
            } else if (isConnected()) {
                showProgress()

                // A null avatar image would be sent as the text "null" because of toString.
                val data = SocialLoginRequest(
                    email = googleEmail ?: "",
                    deviceInfo = getDeviceUniqueId(this),
                    realName = name ?: "",
                    userType = loginType,
                    avatar = selectedAvatar?.image.toString()
                )
                playGameViewModel.callToLoginEmail(data)
            }
            // Reached both after the request is sent and when offline, but not after the early
            // return.
            JumbleScapesApplication.callTrackingApi("SocialLoginScreen", "SocialLoginSuccess")
        } catch (e: ApiException) {
            // Sign in failed
            Log.e("Google Sign-In Error", "code=${e.statusCode}", e)
            JumbleScapesApplication.callTrackingApi(
                "SocialLoginScreen",
                "SocialLoginFailure with error code ${e.statusCode}"
            )

        } finally {
            signOut()
        }
    }


    /**
     * Wires every control on the screen. The header text depends on the role, the Google row
     * starts signIn, both close buttons finish, and the login button validates before sending.
     * Sign-up forwards loginType to the next screen.
     */
    private fun initializeView() {
        // Looked up by id, and set up only through a safe call.
        val imgLogin = findViewById<LinearLayout>(R.id.imgLogin)
        btnCancel = findViewById(R.id.btnCancel)
        logInWithParentIds = findViewById(R.id.social_with_parent_ids)

        if (loginType == "teacher") {
            binding.socialWithParentIds.text = getString(R.string.login_with_your_email)
        } else {
            binding.socialWithParentIds.text = getString(R.string.login_with_parent_email)
        }

        imgLogin?.setOnClickListener {
            signIn()
        }
//set on click on close button
        btnCancel?.setOnClickListener {
            finish()
        }

        binding.cross.setOnClickListener {
            finish()
        }

// set on click on tvTLogin
        binding.tvTLogin.setOnClickListener {
            if (isAllFieldsValid()) {
                hitLogInApi()
            }
        }
        binding.signup.setOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.putExtra("loginType", loginType)
            startActivity(intent)
        }
        binding.forgotPassword.setOnClickListener {
            CommonUtility.forgotPasswordViaWebsite(this)
        }
        binding.ivViewPass.setOnClickListener { setInputType() }

        // Called once here to start with the password masked.
        setInputType()
    }

    /**
     * Toggles masking. The cursor is moved to the end of the text after each transformation
     * change, and the eye icon is swapped to match.
     */
    private fun setInputType() {
        if (passwordVisible){
            passwordVisible = false
            binding.loginPassword.transformationMethod = null
            binding.loginPassword.setSelection(binding.loginPassword.text?.length ?: 0)
            binding.ivViewPass.setImageResource(R.drawable.invisible)
        } else {
            passwordVisible = true
            binding.loginPassword.transformationMethod = PasswordTransformationMethod()
            binding.loginPassword.setSelection(binding.loginPassword.text?.length ?: 0)
            binding.ivViewPass.setImageResource(R.drawable.visibility)
        }
    }

    /**
     * Checks run in order: email or phone format, a non-empty trimmed password, then
     * CommonUtility.isValidPassword. The first failure shows its toast and returns false.
     */
    private fun isAllFieldsValid(): Boolean {

        if (!binding.loginEmailId.text.toString().isValidEmailOrPhoneNumber()) {
            CommonUtility.showShortToast("Please enter valid email id or phone number")
            return false
        } else if (binding.loginPassword.text.toString().trim().isEmpty()) {
            CommonUtility.showShortToast("Please enter password")
            return false

        } else if (!CommonUtility.isValidPassword(binding.loginPassword.text.toString().trim())) {
            CommonUtility.showShortToast("The password length must be greater than 5 characters.")
            return false
        }
        return true
    }

    /**
     * When isConnected returns false no request is sent here.
     */
    private fun hitLogInApi() {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            data.email = binding.loginEmailId.text.toString().trim()
            data.password = binding.loginPassword.text.toString().trim()
            data.user_type = loginType
            // Marks the login as manual, so the B2B response handler can require OTP verification
            // for unverified accounts.
            googleEmail = null
            playGameViewModel.callLogInApi(data)
        }
    }


    /**
     * Returns RESULT_CANCELED to the caller before closing.
     */
    @Deprecated("This method has been deprecated")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Handles the Google login result. Unlike the manual path, it has no multiple-user picker,
     * takes the stored email from googleEmail, and shows a toast on ERROR and a dialog on TIMEOUT.
     */
    private fun handleUpdateEmailResponse(it: Resource<ManualLogInResponse>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val logInResponse = it.data
                val data = ResponseModel()
                data.user = logInResponse?.user
                data.user?.realName = logInResponse?.user?.realName
                data.email = googleEmail
                when (logInResponse?.status) {
                    0 -> {
                        val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                        commonErrorMessageDialog.showDialog(
                            logInResponse.message ?: getString(R.string.server_error_msg),
                            this
                        )
                    }

                    1 -> {

                        // Stores the Google ID token read in handleSignInResult.
                        SharedPreferenceManager.setSessionToken(
                            this, idToken
                        )
                        if (logInResponse.user != null) {
                            val token = logInResponse.token
                            if (!token.isNullOrEmpty()) {
                                TokenManager.saveToken(this, token)
                            }
                            // The FCM token is registered before the user is stored.
                            callUpdateFirebaseTokenApi(logInResponse.user.userId)
                            // Only "teacher" counts as a teacher here. Any other loginType is
                            // stored as a student, the reverse of continueLogin's default.
                            if (loginType == "teacher") {
                                SharedPreferenceManager.setUserData(this, data)
                                SharedPreferenceManager.setUserId(this, data.user?.userId)
                                SharedPreferenceManager.setUserAvatar(this, data.user?.avatar)
                                SharedPreferenceManager.setUserType(this, "teacher")
                                checkForB2BUser()
                            } else {
                                CommonUtility.showLongToast(
                                    logInResponse.message ?: "You have successfully logged in. Your userid is \"" + logInResponse.user.realName + "\""
                                )
                                SharedPreferenceManager.setUserData(this, data)
                                SharedPreferenceManager.setUserId(this, data.user?.userId)
                                SharedPreferenceManager.setUserType(this, "student")
                                SharedPreferenceManager.setUserAvatar(this, data.user?.avatar)
                                checkForB2BUser()
                            }
                        } else {
                            val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                            commonErrorMessageDialog.showDialog(
                                logInResponse.error ?: getString(R.string.server_error_msg),
                                this
                            )
                        }
                    }

                    else -> {
                        val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                        commonErrorMessageDialog.showDialog(
                            logInResponse?.error ?: getString(R.string.server_error_msg),
                            this
                        )
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * Builds the request from values just stored in SharedPreferenceManager, so every caller
     * writes them first. When offline no request is sent, and the screen stays where it is.
     */
    private fun checkForB2BUser() {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            data.user_type = SharedPreferenceManager.getUserType(this)
            data.email = SharedPreferenceManager.getUserEmail(this)
            data.userid = SharedPreferenceManager.getUserId(this)
            playGameViewModel.checkForB2BUser(data)
        }
    }

    private fun openStudentHomeScreen() {
        val openHomeScreen = Intent(this, HomeActivity::class.java)
        openHomeScreen.putExtra(JConstants.APPLY_EVENT, true)
        // finishAffinity clears this task's activities before the home screen starts, so back will
        // not return to login.
        finishAffinity()
        startActivity(openHomeScreen)
    }

    private fun openTeacherHomeScreen() {
        val openScreen = Intent(this, HomeTeacherActivity::class.java)
        openScreen.putExtra(JConstants.APPLY_EVENT, true)
        finishAffinity()
        startActivity(openScreen)
    }

    /**
     * A null userId is interpolated as the text "null". The FCM token is read through the
     * application context.
     */
    private fun callUpdateFirebaseTokenApi(userId: String?) {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            data.notification_id =
                SharedPreferenceManager.getFCMToken(JumbleScapesApplication.applicationContext())
            data.userid = "$userId"
            playGameViewModel.callUpdateFirebaseToken(data)
        }
    }

    /**
     * On a true status it stores the user and data captured in onPasscodeCallBack, always as a
     * teacher and without an avatar, then runs the B2B check. A false status shows the message. A
     * null status, or a null body, shows the error text.
     */
    private fun handleVarifyCodeResponse(it: Resource<ResponseModel>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val data = it.data

                when (data?.status) {
                    false -> {
                        val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                        commonErrorMessageDialog.showDialog(
                            data.message ?: getString(R.string.server_error_msg),
                            this
                        )
                    }

                    true -> {
                        CommonUtility.showLongToast(
                            data.message
                                ?: "You have successfully registered. Your userid is \"" + data.user?.realName + "\""
                        )

                        SharedPreferenceManager.setUserData(this, selectedData)
                        SharedPreferenceManager.setUserId(this, selectedUser?.userId)
                        SharedPreferenceManager.setUserType(this, "teacher")
                        checkForB2BUser()
                    }

                    else -> {
                        val commonErrorMessageDialog = CommonErrorMessageDialog(this)
                        commonErrorMessageDialog.showDialog(
                            data?.error ?: getString(R.string.server_error_msg),
                            this
                        )
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    /**
     * A true success flag stores the B2B flag and the school name. A false or missing flag leaves
     * any earlier stored B2B values as they are. ERROR and TIMEOUT end the flow on this screen.
     */
    private fun handleCheckForB2BUserResponse(it: Resource<B2BUserResponse>) {
        when (it.status) {
            Status.LOADING, Status.IDLE -> {
            }

            Status.SUCCESS -> {
                hideProgress()
                val data = it.data

                if (data?.success == true) {
                    SharedPreferenceManager.setB2BUser(this, true)
                    SharedPreferenceManager.setB2BSchool(this, data.data?.school_name)
                }
                val userData = SharedPreferenceManager.getUserData(this)

                // Example: a manual login whose stored user has emailVerify "0" goes to
                // VerifyOtpActivity with the typed email. A Google login with the same value is
                // marked verified and goes home.
                if (userData?.user?.emailVerify != "1" && googleEmail == null) {
                    val intent = Intent(this, VerifyOtpActivity::class.java)
                    intent.putExtra("loginType", loginType)
                    intent.putExtra("email", binding.loginEmailId.text.toString().trim())
                    intent.putExtra("from", "login")
                    startActivity(intent)
                    finish()
                    return
                } else {
                    SharedPreferenceManager.setIsEmailVerify(this, true)
                }

                // Only "student" opens the student home, and every other role opens the teacher
                // home.
                if (loginType == "student") {
                    openStudentHomeScreen()
                } else {
                    openTeacherHomeScreen()
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(it.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                val commonTimeOutDialog = CommonTimeOutDialog(this)
                commonTimeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }

    override fun onPositiveClick() {
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {
    }

    /**
     * When offline nothing is stored or sent. Otherwise it keeps the user for
     * handleVarifyCodeResponse and sends the code with the Google email. A null userId becomes the
     * text "null".
     */
    override fun onPasscodeCallBack(
        user: User?,
        code: String?
    ) {
        if (isConnected()) {
            showProgress()
            val data = RequestModel()
            selectedUser = user
            selectedData = ResponseModel()
            selectedData?.user = user
            selectedData?.email = googleEmail
            data.userId = "" + user?.userId
            data.userType = loginType
            data.email = googleEmail
            data.code = code
            playGameViewModel.callToVerifyCode(data)
        }
    }

    /**
     * Sends the teacher to registration on the website instead of handling it in the app.
     */
    override fun onRequestPasscode() {
        CommonUtility.registerTeacherViaWebsite(this)
    }
}
