/*
 * Runs the sign-up screen for students and teachers and picks the panel to show from the
 * "loginType" extra. Button listeners set up in initializeView check the input and send a
 * RequestModel through CustomerViewModel. LiveData observers registered in onCreate pass each
 * Resource to a handle method, which hides the progress the caller showed. A successful sign-up
 * saves the user to SharedPreferenceManager and opens SocialLoginActivityNew for a result;
 * onActivityResult then clears the task and starts the home screen that matches loginType. Two
 * horizontal avatar rows share one adapter and one avatar list, and arrow buttons beside each row
 * show or hide with its scroll position.
 */
package com.quavofen.jumbleword.views.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ActivityLoginBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AvatarAdapter
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageSimpleDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.dialogs.CustomListViewDialog
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * The activity is the listener for its adapter, its dialogs and the year picker, so several
 * callbacks arrive here. The two onItemClick overloads serve the avatar rows (position only) and
 * the year list dialog (position and type).
 */
class LoginActivity : BaseActivity(), OnItemClickListener, CallBackListener, PositiveClickListener,
    TimeoutCallbackListener, OnItemClickListenerWithType {
    /**
     * Only handleAvatarResponse fills this list. The scroll listeners and onItemClick read its
     * size, so while it is null the end-of-list check compares against -1 and avatar clicks do
     * nothing.
     */
    var avatarList: MutableList<Avatar>? = null
    /**
     * One adapter instance backs both rcvAvatar and rcvAvatar1, so a single update or notify
     * refreshes both rows.
     */
    var avatarAdapter: AvatarAdapter? = null
    private lateinit var binding: ActivityLoginBinding
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * "teachers" selects the teacher panel and the teacher flows. Every other value, including the
     * empty default, takes the student path.
     */
    private var loginType = ""
    /**
     * Built lazily on first access, which happens in onCreate when the observers are registered,
     * so the activity is already attached to its context.
     */
    private val customerViewModel: CustomerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(CustomerViewModel::class.java)
    }
    private val playGameViewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }

    /**
     * manager and p belong to rcvAvatar, and manager1 and p1 are the same pair for rcvAvatar1. p
     * holds the target index of the last arrow click, and checkVisibility reads it.
     */
    private var manager: LinearLayoutManager? = null
    private var p: Int? = 0
    private var manager1: LinearLayoutManager? = null
    private var p1: Int? = 0
    /**
     * Starts as a placeholder whose image depends on loginType. It is replaced by the first
     * fetched avatar or by the one the user taps, and its image goes with every sign-up request.
     */
    private var selectedAvatar: Avatar? = null
    /**
     * Request codes that onActivityResult uses to tell the Google sign-in result apart from the
     * SocialLoginActivityNew result.
     */
    private val RC_SIGN_IN = 9001
    private val SOCIAL_LOGIN_CODE = 767
    /**
     * Built once in onCreate from previousYear. The year dialog's click position indexes it.
     */
    private var yearsList: List<String>? = null
    private var selectedYear: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // loginType must be read first, because the placeholder avatar and the panel chosen by
        // initializeView both depend on it.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle!!.containsKey("loginType")) {
                loginType = bundle.getString("loginType", "")!!
            }
        }
        selectedAvatar = Avatar()
        if (loginType == "teachers") {
            selectedAvatar!!.image = "https://cdn.puzzlegame.example/images/teacher.png"
        } else {
            selectedAvatar!!.image = "https://cdn.puzzlegame.example/images/student.png"
        }

        // Each LiveData has its own handler. With this activity as lifecycle owner, results are
        // delivered only while it is at least started, and none arrive after it is destroyed.
        customerViewModel.response.observe(this, { resource ->
            handleResponse(resource)
        })
        customerViewModel.responseAvatar.observe(this, { resource ->
            handleAvatarResponse(resource)
        })
        customerViewModel.responseTeacher.observe(this, { resource ->
            handleTeacherLoginResponse(resource)
        })
        playGameViewModel.response.observe(this, { resource ->
            handleUpdateEmailResponse(resource)
        })
        // The ID token request uses the server client id from resources. requestEmail provides the
        // address that handleSignInResult reads.
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        yearsList = previousYear
        // Runs after yearsList is built, because the year picker's click listener dereferences
        // that list with !!.
        initializeView()
    }

    /**
     * Recomputed on every access. The loop moves a calendar back one year per pass, so with
     * current year Y the list is Y-1, Y-2, … down to Y-60: 60 entries, newest first.
     */
    private val previousYear: List<String>
        get() {
            val years: MutableList<String> = ArrayList()
            val c = Calendar.getInstance()
            var years2: String
            for (i in 1..60) {
                c.add(Calendar.YEAR, -1)
                years2 = (c.get(Calendar.YEAR)).toString() + ""
                print(years2)
                years.add(c.get(Calendar.YEAR).toString() + "")
            }
            return years
        }


    /**
     * For each signing certificate of the named package, logs the Base64 of its SHA digest. A
     * failed package lookup or a missing digest algorithm is caught, and then nothing is logged.
     */
    fun genrateHashKey() {
        try {
            val info = packageManager.getPackageInfo(
                "com.quavofen.jumbleword",
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * The result comes back to onActivityResult under RC_SIGN_IN.
     */
    private fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * The completion listener is empty, so the outcome of the sign-out is never checked.
     */
    private fun signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this) {

                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The account is read from the result intent before signOut runs, so the email is captured
        // first and the client does not stay signed in afterwards.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
            signOut()
        } else if (requestCode == SOCIAL_LOGIN_CODE) {
            // RESULT_OK routes by loginType. finishAffinity before startActivity closes this
            // activity and those below it in the task, so Back from the home screen does not
            // return to sign-up.
            if (resultCode == RESULT_OK) {
                if (loginType == "teachers") {
                    SharedPreferenceManager.setUserType(this, "teacher")
                    val intent = Intent(this, HomeTeacherActivity::class.java)
                    finishAffinity()
                    startActivity(intent)
                } else {
                    SharedPreferenceManager.setUserType(this, "student")
                    val intent = Intent(this, HomeActivity::class.java)
                    finishAffinity()
                    startActivity(intent)
                }
            } else {
                val errorMessageDialog = CommonErrorMessageDialog(this)
                if (loginType == "teachers") {
                    errorMessageDialog.showDialog(
                        "No problem you can add email id any time in profile.",
                        this
                    )
                } else {
                    errorMessageDialog.showDialog(
                        "No problem you can add email id any time in settings.",
                        this
                    )
                }
            }
        }
    }

    /**
     * getResult throws ApiException when the sign-in failed or was cancelled, and that case sends
     * the user to HomeActivity. A success with an email and a connection sends the email update.
     * With no email or no connection, nothing happens and the screen stays.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // Null account fields become empty strings, so the email check below treats a missing
            // address like an empty one.
            val googleId = account?.id ?: ""
            Log.i("Google ID", googleId)
            val googleEmail = account?.email ?: ""
            Log.i("Google Email", googleEmail)
            if (googleEmail != "" && isConnected()) {
                showProgress()
                var requestModel = RequestModel()
                // The user id saved earlier by a sign-up handler keys the email change.
                // handleUpdateEmailResponse receives the reply.
                requestModel.userid = "" + SharedPreferenceManager.getUserId(this)
                requestModel.email = googleEmail
                playGameViewModel.callToChangeEmail(requestModel)
            }
        } catch (e: ApiException) {
            Log.e("failed code=", e.statusCode.toString())
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }


    /**
     * Builds "Already have an account? Sign in" where only the last 7 characters, "Sign in", are
     * clickable. The link opens SocialLoginActivityNew with the current loginType.
     */
    private fun customTextView(view: TextView?) {
        val spanTxt = SpannableStringBuilder("Already have an account? ")
        spanTxt.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorBlack)),
            0,
            spanTxt.length,
            0
        )
        spanTxt.append("Sign in")
        // length - 7 is taken after the append, so the span starts exactly at "Sign in".
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, SocialLoginActivityNew::class.java)
                intent.putExtra("loginType", loginType)
                startActivity(intent)
            }
        }, spanTxt.length - 7, spanTxt.length, 0)
        // The prefix is 25 characters long, so index 25 is where "Sign in" starts, and this colour
        // span covers just the link.
        spanTxt.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.light_blue_900)
            ),
            25,
            spanTxt.length,
            0
        )
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }

    /**
     * Same pattern for the terms checkbox label: a 49-character prefix followed by the
     * 18-character "Terms & Conditions", so length - 18 points at the start of the link.
     */
    private fun customTextView1(view: CheckBox?) {
        val spanTxt = SpannableStringBuilder("By clicking on check box you are agreeing to our ")
        spanTxt.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.light_blue_900)
            ),
            0,
            spanTxt.length,
            0
        )
        spanTxt.append("Terms & Conditions")
        // Opens the terms page in an external browser rather than inside the app.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.puzzlegame.example/termsofuse.html")
                )
                // Tries a fixed browser package first. Naming a package makes startActivity throw
                // if that app is absent, and the catch below then retries without it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage("com.android.chrome")
                try {
                    startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null)
                    startActivity(intent)
                }
            }
        }, spanTxt.length - 18, spanTxt.length, 0)
        // Starting at index 18, this colour span covers the end of the prefix as well as the link.
        // The whole label already has this colour from the first span, so nothing looks different.
        spanTxt.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.light_blue_900)
            ),
            18,
            spanTxt.length,
            0
        )
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }

    /**
     * Wires the controls of both panels every time. Only the visibility set by showTeacher or
     * showStudent decides which panel the user can reach.
     */
    private fun initializeView() {
        manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        manager1 = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvAvatar.layoutManager = manager
        binding.rcvAvatar1.layoutManager = manager1
        avatarAdapter = AvatarAdapter(this, this)
        binding.rcvAvatar.adapter = avatarAdapter
        // Both rows share the same adapter, and so the same avatar list and selection.
        binding.rcvAvatar1.adapter = avatarAdapter

        if (loginType == "teachers") {
            showTeacher()
        } else {
            showStudent()
        }
        binding.tvDateOfYer.setOnClickListener {
            val listViewDialog = CustomListViewDialog(this)
            // The chosen year comes back through onItemClick(position, type), which writes the
            // label and selectedYear.
            listViewDialog.showCustomDialog(yearsList!!, 1, "Select Year", this)

            val currentDate = Calendar.getInstance()
            currentDate.add(Calendar.YEAR, -18)
            val year = currentDate.get(Calendar.YEAR)
            val month = currentDate.get(Calendar.MONTH)
            val day = currentDate.get(Calendar.DAY_OF_MONTH)

        }
        binding.ibTSignupbtn.setOnClickListener {
            // No teacher account is created here. The dialog only offers to email a registration
            // request.
            val alertDialog: AlertDialog =
                androidx.appcompat.app.AlertDialog.Builder(this).create()
            alertDialog.setCancelable(false)
            alertDialog.setMessage("Thanks for Showing interest , Please fill the details in Email and send us, we will reach you ASAP.")
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, "Open Email"
            ) { dialog, which ->
                try {
                    // First tries a plain mailto view with subject and body. If no app handles it,
                    // the inner catch lets control fall through to the chooser below.
                    val emailIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("mailto:" + "support@puzzlegame.example")
                    )
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Teacher Registration")
                    emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "I want to register as a teacher , below are my details \n\n" +
                                " My name :\n" +
                                " School name :\n" +
                                " Subject :\n" +
                                " Other : "
                    )
                    if (emailIntent != null) {
                        try {
                            startActivity(emailIntent)
                            // Returning here skips the chooser once a mail app has opened.
                            return@setButton
                        } catch (e: ActivityNotFoundException) {
                            // No app handles the mailto view, so the chooser below is offered.
                        }
                    }

                    // The SENDTO selector with a bare mailto limits the chooser to email apps,
                    // while the SEND intent carries recipient, subject and body.
                    val selectorIntent = Intent(Intent.ACTION_SENDTO)
                    selectorIntent.data = Uri.parse("mailto:")
                    val emailIntent11 = Intent(Intent.ACTION_SEND)
                    emailIntent11.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf<String>("support@puzzlegame.example")
                    )
                    emailIntent11.putExtra(Intent.EXTRA_SUBJECT, "Teacher Registration")
                    emailIntent11.putExtra(
                        Intent.EXTRA_TEXT,
                        "I want to register as a teacher , below are my details \n\n" +
                                " My name : \n" +
                                " School name : \n" +
                                " Subject : \n" +
                                " Other : "
                    )
                    emailIntent11.selector = selectorIntent

                    startActivity(Intent.createChooser(emailIntent11, "Send email..."))
                } catch (e: ActivityNotFoundException) {
                }
            }
            alertDialog.show()
        }
        // The checkbox tint starts grey, and the listener below switches it to blue while the box
        // is checked.
        binding.cbTerm.buttonTintList =
            ColorStateList.valueOf(resources.getColor(R.color.greyColor))
        customTextView1(binding.cbTerm)
        binding.cbTerm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbTerm.buttonTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.light_blue_900))
            } else {
                binding.cbTerm.buttonTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.greyColor))
            }
        }

        binding.ibTSignInbtn.setOnClickListener {
            // Teacher sign-in checks name, password and accepted terms in that order. The first
            // missing item shows a dialog and ends the click.
            if (binding.etTName.text == null || (binding.etTName.text?.length == 0)) {
                val message = "Please enter your name."
                CommonMessageSimpleDialog(this).showDialog(message, "Okay")
                return@setOnClickListener
            }
            if (binding.etTPassword.text == null || (binding.etTPassword.text?.length == 0)) {
                val message = "Please enter password."
                CommonMessageSimpleDialog(this).showDialog(message, "Okay")
                return@setOnClickListener
            }
            if (binding.cbTerm.isChecked.not()) {
                val message = "Please accept term and condition first."
                CommonMessageSimpleDialog(this).showDialog(message, "Okay")
                return@setOnClickListener
            }
            // When offline, the click does nothing. The password is sent as code, user is
            // "teachers", and the reply arrives in handleTeacherLoginResponse.
            if (isConnected()) {
                showProgress()
                val requestModel = RequestModel()
                requestModel.phoneNumber = "234324353"
                requestModel.code = binding.etTPassword.text.toString()
                requestModel.deviceInfo = "testing"
                requestModel.email = null
                requestModel.user = "teachers"
                requestModel.realName = binding.etTName.text.toString()
                requestModel.timestamp = "767678787"
                requestModel.avatar = selectedAvatar?.image
                customerViewModel.callToLoginTeacher(requestModel)
            }
        }
        // Each panel gets its own "Sign in" link.
        customTextView(binding.tvSignInEmail)
        customTextView(binding.tvTSignInEmail)
        // Student sign-up requires only a non-empty username. This path does not look at the terms
        // checkbox.
        binding.ibSignupbtn.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            if (binding.etUserName.text == null || (binding.etUserName.text?.length == 0)) {
                val message = "Please enter username."
                CommonMessageSimpleDialog(this).showDialog(message, "Okay")
                return@setOnClickListener
            }
            // callLogin sends only when connected, but the tracking call after it runs either way.
            callLogin()

            JumbleScapesApplication.callTrackingApi("SignUpScreen", "SignUpClick")
        }

        // Both left arrows start hidden, since each row starts at its first item.
        binding.leftArrow.visibility = View.INVISIBLE
        binding.leftArrow1.visibility = View.INVISIBLE
        // On each scroll state change, the arrows follow the completely visible items. The left
        // arrow hides when item 0 is fully shown, and the right arrow hides when the last index of
        // avatarList is fully shown.
        binding.rcvAvatar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (manager?.findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.leftArrow.visibility = View.INVISIBLE
                } else {
                    binding.leftArrow.visibility = View.VISIBLE
                }
                if (manager?.findLastCompletelyVisibleItemPosition() == (avatarList?.size ?: 0) - 1) {
                    binding.rightArrow.visibility = View.INVISIBLE
                } else {
                    binding.rightArrow.visibility = View.VISIBLE
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.rcvAvatar1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (manager1?.findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.leftArrow1.visibility = View.INVISIBLE
                } else {
                    binding.leftArrow1.visibility = View.VISIBLE
                }
                if (manager1?.findLastCompletelyVisibleItemPosition() == (avatarList?.size ?: 0) - 1) {
                    binding.rightArrow1.visibility = View.INVISIBLE
                } else {
                    binding.rightArrow1.visibility = View.VISIBLE
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.leftArrow.setOnClickListener {
            // Targets the item before the first visible one, clamped to 0. For example, first
            // visible 3 gives p = 2, and first visible 0 gives p = 0.
            p = manager?.findFirstVisibleItemPosition()?.minus(1)?.coerceAtLeast(0)
            binding.rcvAvatar.smoothScrollToPosition(p!!)
            checkVisibility()
        }
        binding.rightArrow.setOnClickListener {
            // Targets the item after the last visible one, with no clamp. checkVisibility hides
            // the right arrow once p reaches itemCount - 1; for example, with 10 items and last
            // visible 8, p = 9 hides it.
            p = manager?.findLastVisibleItemPosition()?.plus(1)
            binding.rcvAvatar.smoothScrollToPosition(p!!)
            checkVisibility()
        }
        binding.leftArrow1.setOnClickListener {
            // Same as the rcvAvatar arrows, using manager1, p1 and checkVisibility1.
            p1 = manager1?.findFirstVisibleItemPosition()?.minus(1)?.coerceAtLeast(0)
            binding.rcvAvatar1.smoothScrollToPosition(p1!!)
            checkVisibility1()
        }
        binding.rightArrow1.setOnClickListener {
            p1 = manager1?.findLastVisibleItemPosition()?.plus(1)
            binding.rcvAvatar1.smoothScrollToPosition(p1!!)
            checkVisibility1()
        }
    }

    /**
     * onItemClick(0) resets the selection to the first avatar. It does nothing while avatarList is
     * null or empty.
     */
    private fun showTeacher() {
        onItemClick(0)
        binding.llTeacher.visibility = View.VISIBLE
        binding.llStudent.visibility = View.GONE
    }

    private fun showStudent() {
        onItemClick(0)
        binding.llTeacher.visibility = View.GONE
        binding.llStudent.visibility = View.VISIBLE
    }

    /*set visibility of the arrow images of rcvAvatar*/
    fun checkVisibility() {
        // Arrow visibility follows the arrow target p, not where the scroll ends: p < 1 means the
        // start and p >= itemCount - 1 means the end. For example, with 5 items, p = 4 hides the
        // right arrow and p = 2 shows both arrows.
        if (p!! < 1) {
            binding.rightArrow.visibility = View.VISIBLE
            binding.leftArrow.visibility = View.INVISIBLE
        } else if (p!! >= (binding.rcvAvatar.adapter?.itemCount ?: 0) - 1) {
            binding.rightArrow.visibility = View.INVISIBLE
            binding.leftArrow.visibility = View.VISIBLE
        } else {
            binding.rightArrow.visibility = View.VISIBLE
            binding.leftArrow.visibility = View.VISIBLE
        }
    }

    /*set visibility of the arrow images of rcvAvatar1*/
    fun checkVisibility1() {
        // Mirror of checkVisibility for rcvAvatar1, reading p1 and the second pair of arrows.
        if (p1!! < 1) {
            binding.rightArrow1.visibility = View.VISIBLE
            binding.leftArrow1.visibility = View.INVISIBLE
        } else if (p1!! >= (binding.rcvAvatar1.adapter?.itemCount ?: 0) - 1) {
            binding.rightArrow1.visibility = View.INVISIBLE
            binding.leftArrow1.visibility = View.VISIBLE
        } else {
            binding.rightArrow1.visibility = View.VISIBLE
            binding.leftArrow1.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the result of callToChangeEmail. Success needs status true and a non-null email; the
     * response then becomes the saved user data and HomeActivity replaces the task. LOADING and
     * IDLE are ignored because the caller already showed progress.
     */
    private fun handleUpdateEmailResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                val responseData = resource.data
                if (responseData?.status == true
                    && responseData.email != null
                ) {
                    val userData = SharedPreferenceManager.getUserData(this)
                    userData?.email = responseData.email
                    SharedPreferenceManager.setUserData(this, responseData)
                    val intent = Intent(this, HomeActivity::class.java)
                    finishAffinity()
                    startActivity(intent)
                } else {
                    // A reply with status false or no email keeps the user on this screen with
                    // only a toast.
                    CommonUtility.showLongToast("Unable to update your email.")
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
        }
    }

    /**
     * Sends an empty request for the avatar list. The reply lands in handleAvatarResponse.
     */
    private fun callToGetAvatar() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            customerViewModel.callToGetAvatar(requestModel)
        }
    }

    /**
     * Builds the student sign-up request. The getFCMToken value is sent as both deviceInfo and
     * appleid, realName is the trimmed username, and a blank etCode becomes "".
     */
    private fun callLogin() {
        if (isConnected()) {
            showProgress()
            var requestModel = RequestModel()
            requestModel.deviceInfo = SharedPreferenceManager.getFCMToken(this)
            requestModel.appleid = SharedPreferenceManager.getFCMToken(this)
            requestModel.realName = binding.etUserName.text.toString().trim()
            requestModel.phoneNumber = ""
            requestModel.email = null
            if (binding.etCode.text?.toString() != null
                && binding.etCode.text?.toString() != ""
            ) {
                requestModel.code = binding.etCode.text.toString().trim()
            } else {
                requestModel.code = ""
            }
            // timestamp is epoch milliseconds as a string. timezone is the short standard-time
            // display name of the device's default zone, without daylight saving.
            requestModel.timestamp = "" + Calendar.getInstance().timeInMillis
            val tz = TimeZone.getDefault()
            println("TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT) + " Timezone id :: " + tz.id)
            requestModel.timezone = tz.getDisplayName(false, TimeZone.SHORT)
            requestModel.avatar = selectedAvatar?.image
            customerViewModel.callToLogin(requestModel)
        }
    }

    /**
     * Returns true for a non-empty username. Otherwise it shows a toast and returns false.
     */
    private fun checkFields(): Boolean {
        return if (binding.etUserName.text?.toString() != null
            && binding.etUserName.text?.toString() != ""
        ) {
            return true
        } else {
            CommonUtility.showLongToast("Please enter username.")
            false
        }
    }

    /**
     * True only for non-empty text that matches the platform EMAIL_ADDRESS pattern.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
                .matches()
    }

    /**
     * On success, each returned image id becomes an Avatar, with the first one marked selected. A
     * null or empty list shows the server message or a fallback text, and the current avatars
     * stay.
     */
    private fun handleAvatarResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                if (responseModel != null) {
                    // For example, three ids give three avatars with select flags true, false,
                    // false.
                    val images: List<String>? = responseModel.imageIds
                    if (images != null && images.size > 0) {
                        avatarList = ArrayList()
                        val size = images.size
                        for (i in 0 until size) {
                            val avatar = Avatar()
                            avatar.image = images[i]
                            avatar.select = i == 0
                            avatarList!!.add(avatar)
                            // Runs on every pass but always reads index 0, so selectedAvatar ends
                            // as the first avatar.
                            selectedAvatar = avatarList!![0]
                        }
                        // One update refreshes both rows, because they share this adapter.
                        avatarAdapter?.updateList(avatarList)
                    } else {
                        CommonUtility.showLongToast(
                            responseModel.message
                                ?: "there is data parsing issue."
                        )
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(
                    resource.message
                        ?: "there is data parsing issue."
                )
            }
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(
                    this
                )
                timeOutDialog.showDialog(
                    "Application not able to connect server right now , please try later.",
                    this
                )
            }
        }
    }

    /**
     * Handles student sign-up. A non-empty error code other than "0" takes precedence over status
     * and only shows the message. Status false without an error code just hides the progress, and
     * a null body does the same.
     */
    private fun handleResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                if (responseModel != null) {
                    val errorCode = responseModel.errorcode
                    if (errorCode != null
                        && errorCode != ""
                        && errorCode != "0"
                    ) {
                        CommonUtility.showLongToast(
                            responseModel.message ?: ""
                        )
                        return
                    } else if (responseModel.status == true) {
                        CommonUtility.showLongToast(
                            responseModel.message ?: ""
                        )
                        // The typed username replaces the server's realName before the model is
                        // saved.
                        responseModel.realName = binding.etUserName.text.toString()
                        SharedPreferenceManager.setUserAvatar(
                            this@LoginActivity,
                            selectedAvatar?.image
                        )
                        SharedPreferenceManager.setUserData(
                            this@LoginActivity,
                            responseModel
                        )
                        SharedPreferenceManager.setUserId(
                            this@LoginActivity,
                            responseModel.suggestedusername
                        )
                        SharedPreferenceManager.setUserType(
                            this@LoginActivity,
                            "student"
                        )
                        startActivityForResult(
                            Intent(
                                this,
                                SocialLoginActivityNew::class.java
                            ), SOCIAL_LOGIN_CODE
                        )
                    }
                }

            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(
                    this
                )
                timeOutDialog.showDialog(
                    "Application not able to connect server right now , please try later.",
                    this
                )
            }
        }
    }

    /**
     * Same flow as handleResponse but for teacher sign-in, with the name from etTName and the user
     * type "teacher".
     */
    private fun handleTeacherLoginResponse(resource: Resource<ResponseModel?>) {
        when (resource.status) {
            Status.LOADING, Status.IDLE -> {
            }
            Status.SUCCESS -> {
                hideProgress()
                val responseModel = resource.data
                // An error code of null, "" or "0" counts as no error. For example, "12" shows the
                // message and returns even if status is true.
                if (responseModel != null) {
                    val errorCode = responseModel.errorcode
                    if (errorCode != null
                        && errorCode != ""
                        && errorCode != "0"
                    ) {
                        CommonUtility.showLongToast(
                            responseModel.message ?: ""
                        )
                        return
                    } else if (responseModel.status == true) {

                        CommonUtility.showLongToast(
                            responseModel.message ?: ""
                        )
                        responseModel.realName = binding.etTName.text.toString()
                        SharedPreferenceManager.setUserAvatar(
                            this@LoginActivity,
                            selectedAvatar?.image
                        )
                        SharedPreferenceManager.setUserData(
                            this@LoginActivity,
                            responseModel
                        )
                        SharedPreferenceManager.setUserId(
                            this@LoginActivity,
                            responseModel.suggestedusername
                        )
                        SharedPreferenceManager.setUserType(
                            this@LoginActivity,
                            "teacher"
                        )
                        startActivityForResult(
                            Intent(
                                this,
                                SocialLoginActivityNew::class.java
                            ), SOCIAL_LOGIN_CODE
                        )
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(
                    this
                )
                timeOutDialog.showDialog(
                    "Application not able to connect server right now , please try later.",
                    this
                )
            }
        }
    }

    /**
     * Marks only the clicked avatar as selected by rewriting every select flag, then redraws both
     * rows and sends a tracking event. position must be a valid index into avatarList.
     */
    override fun onItemClick(position: Int) {
        if (avatarList != null && avatarList!!.size > 0) {
            selectedAvatar = avatarList!![position]
            val size = avatarList!!.size
            for (i in 0 until size) {
                avatarList!![i].select = i == position
            }
            avatarAdapter?.notifyDataSetChanged()
            JumbleScapesApplication.callTrackingApi(
                "SignUpScreen",
                "ChangeAvatar"
            )
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Any onCallBack delivered to this activity starts Google sign-in, which ends in
     * onActivityResult.
     */
    override fun onCallBack() {
        signIn()
    }

    /**
     * Clears the task and opens the home screen for loginType. Only the teacher branch writes the
     * user type here.
     */
    override fun onPositiveClick() {
        if (loginType == "teachers") {
            SharedPreferenceManager.setUserType(this, "teacher")
            val intent = Intent(this, HomeTeacherActivity::class.java)
            finishAffinity()
            startActivity(intent)
        } else {
            finishAffinity()
            startActivity(Intent(this, HomeActivity::class.java))
        }
    }

    override fun onItemClick(position: Int, type: Int?) {
        // position indexes yearsList, so the dialog must list that same yearsList. The label and
        // selectedYear get the same year string.
        binding.tvDateOfYer.text = "Year of birth - " + yearsList!![position]
        selectedYear = yearsList!![position]
    }
}
