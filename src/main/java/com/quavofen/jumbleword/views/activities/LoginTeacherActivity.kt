/*
 * Runs a sign-up screen with two forms, student and teacher, toggled by two icons, and both forms
 * share one avatar adapter shown in two horizontal lists. onCreate observes four LiveData streams
 * from two view models, sets up Google sign-in, builds the views and requests the avatar list,
 * whose response fills avatarList and selects the first entry. Student sign-up validates, sends a
 * login request and, on success, stores the user data, id, avatar and a "student" type, then opens
 * a social-login screen for a result. Teacher sign-up validates its own fields and, on success,
 * stores the data with a "teacher" type and opens the teacher home. Google sign-in is started
 * through the CallBackListener callback, and the email it returns is sent to update the stored
 * user's email before going home.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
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
import android.util.Patterns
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
import com.quavofen.jumbleword.databinding.ActivityTeacherLoginBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.retrofits.Status.ERROR
import com.quavofen.jumbleword.retrofits.Status.IDLE
import com.quavofen.jumbleword.retrofits.Status.LOADING
import com.quavofen.jumbleword.retrofits.Status.SUCCESS
import com.quavofen.jumbleword.viewModels.CustomerViewModel
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.AvatarAdapter
import com.quavofen.jumbleword.views.dialogs.CommonErrorMessageDialog
import com.quavofen.jumbleword.views.dialogs.CommonMessageSimpleDialog
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.CallBackListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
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
import java.util.Calendar
import java.util.TimeZone

class LoginTeacherActivity : BaseActivity(), OnItemClickListener, CallBackListener, PositiveClickListener,
    TimeoutCallbackListener {
    /**
     * Assigned in onCreate before any view access; because it is lateinit, touching it earlier
     * throws.
     */
    private lateinit var binding: ActivityTeacherLoginBinding
    /**
     * manager drives rcvAvatar and manager1 drives rcvAvatar1, and the scroll and arrow handlers
     * ask each one for its visible positions.
     */
    private var manager: LinearLayoutManager? = null
    private var manager1: LinearLayoutManager? = null
    /**
     * Stays null until an avatar response succeeds with a non-empty list; onItemClick and both
     * scroll listeners read it.
     */
    var avatarList: MutableList<Avatar>? = null
    var avatarAdapter: AvatarAdapter? = null
    /**
     * Its image is sent as the avatar in both sign-up requests and saved in the student flow; it
     * stays null if avatars never loaded, so the request then carries a null avatar.
     */
    private var selectedAvatar: Avatar? = null

    /**
     * Lazy, so the view model is first created when onCreate subscribes to it, after the activity
     * is attached.
     */
    private val customerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(CustomerViewModel::class.java)
    }
    /**
     * p and p1 hold the last scroll target chosen by the arrows of the first and second list, and
     * checkVisibility and checkVisibility1 read them to decide which arrows to show.
     */
    private var p: Int?=0
    private var p1: Int?=0


    /**
     * Used here only for the email change that follows Google sign-in.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance()).get(PlayGameViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewModelFactory.getInstance()
        // Each observer is bound to this activity's lifecycle, so responses reach the handlers
        // only while the screen is started.
        customerViewModel.response.observe(this) { response: Resource<ResponseModel> ->
            handleResponse(response)
        }
        customerViewModel.responseAvatar.observe(this) { response: Resource<ResponseModel> ->
            handleAvatarResponse(response)
        }
        customerViewModel.responseTeacher.observe(this) { response: Resource<ResponseModel> ->
            handleTeacherLoginResponse(response)
        }
        playGameViewModel.response.observe(this@LoginTeacherActivity) { response ->
            handleUpdateEmailResponse(response)
        }
        // Requests an ID token for the server client id from resources, plus the email, which
        // handleSignInResult reads from the account.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.server_client_id)).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // initializeView must run before callToGetAvatar so the adapter exists when the avatar
        // response calls updateList.
        initializeView()
        callToGetAvatar()
        genrateHashKey()
    }

    // Logs the Base64 SHA hash of each signing certificate of the app.
    fun genrateHashKey(){
        try {
            // Looks up the package by a fixed name; if it is not found, or the digest algorithm is
            // unavailable, the empty catches swallow the error and nothing is logged.
            val info: PackageInfo =
                packageManager.getPackageInfo("com.quavofen.jumbleword", PackageManager.GET_SIGNATURES)
            val signatures:Array<Signature> = info.signatures!!
            for (signature in signatures) {
                // A new digest is made for each signature so that one certificate's bytes never
                // mix into the next hash.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e:PackageManager.NameNotFoundException) {
        } catch (e:NoSuchAlgorithmException) {
        }
    }

    /**
     * The result comes back to onActivityResult under RC_SIGN_IN.
     */
    private fun signIn() {
        val signInIntent = mGoogleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun signOut() {
        // Clears the account held by the client; completion is ignored.
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this) {

            }
    }

    /**
     * Routes two request codes: RC_SIGN_IN from signIn and SOCIAL_LOGIN_CODE from the screen
     * started in handleResponse.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
            // Signs out right after reading the result, since the email has already been taken
            // from the task.
            signOut()
        }
        if (requestCode == SOCIAL_LOGIN_CODE) {
            // Only RESULT_OK goes home; any other result, such as the cancel code from a back
            // press, shows a dialog with this activity as its listener.
            if(resultCode==Activity.RESULT_OK){
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }else{
                CommonErrorMessageDialog(this@LoginTeacherActivity).showDialog("No problem you can add email id any time in settings.",this)
            }
        }
    }

    /**
     * getResult throws ApiException when sign-in failed, and that path goes home anyway. When the
     * email is empty or the device is offline nothing is sent and the screen stays; otherwise the
     * progress shown here is hidden by handleUpdateEmailResponse.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val id:String = account?.id ?: ""
            Log.i("Google ID", id)
            val personEmail:String = account?.email ?: ""
            Log.i("Google Email", personEmail)
            if(!personEmail.equals("")&&isConnected()){
                showProgress()
                val requestModel = RequestModel()
                requestModel.userid = SharedPreferenceManager.getUserId(this@LoginTeacherActivity).toString() + ""
                requestModel.email = personEmail
                playGameViewModel.callToChangeEmail(requestModel)
            }
        } catch (e: ApiException) {
            Log.e("failed code=", e.statusCode.toString())
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    /**
     * Builds "Already have an account? Sign in" with a black prefix and a clickable "Sign in" that
     * opens SocialLoginActivityNew.
     */
    private fun customTextView(view: TextView?) {
        val spanTxt = SpannableStringBuilder("Already have an account? ")
        spanTxt.setSpan(ForegroundColorSpan(
            resources.getColor(R.color.colorBlack)), 0, spanTxt.length, 0)
        spanTxt.append("Sign in")
        // The clickable range starts at the length minus the length of "Sign in": the prefix is 25
        // characters, so with a total of 32 the range is 25 to 32.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginTeacherActivity, SocialLoginActivityNew::class.java)
                startActivity(intent)
            }
        }, spanTxt.length - "Sign in".length, spanTxt.length, 0)
        // The fixed start of 25 is exactly the prefix length, so the blue color covers only "Sign
        // in".
        spanTxt.setSpan(ForegroundColorSpan(
            resources.getColor(R.color.light_blue_900)), 25, spanTxt.length, 0)
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds the checkbox label with a clickable "Terms & Conditions" that opens the terms page in
     * a browser.
     */
    private fun customTextView1(view: CheckBox?) {
        val spanTxt = SpannableStringBuilder("By clicking on check box you are agreeing to our ")
        spanTxt.setSpan(ForegroundColorSpan(
            resources.getColor(R.color.light_blue_900)), 0, spanTxt.length, 0)
        spanTxt.append("Terms & Conditions")
        // The prefix is 49 characters and the link text 18, so the clickable range is 49 to 67.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val borwserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://puzzle-site.example:453/termsofuse.html"))
                borwserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Tries one fixed browser package first; if no activity matches it, the package is
                // cleared so that any app handling ACTION_VIEW can open the link.
                borwserIntent.setPackage("com.android.chrome")
                try {
                    startActivity(borwserIntent)
                } catch (ex: ActivityNotFoundException){
                    borwserIntent.setPackage(null)
                    startActivity(borwserIntent)
                }
            }
        }, spanTxt.length - "Terms & Conditions".length, spanTxt.length, 0)
        // The prefix is already blue from 0 to 49, so this span from 18 to the end leaves the
        // whole label blue.
        spanTxt.setSpan(ForegroundColorSpan(
            resources.getColor(R.color.light_blue_900)), 18, spanTxt.length, 0)
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }

    private fun initializeView() {
        manager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        manager1 = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Both lists use their own horizontal layout manager but share one adapter, so they show
        // the same avatars and the same selection.
        binding.rcvAvatar.layoutManager = manager
        binding.rcvAvatar1.layoutManager = manager1
        avatarAdapter = AvatarAdapter(this, this)
        binding.rcvAvatar.adapter = avatarAdapter
        binding.rcvAvatar1.adapter = avatarAdapter
        // The hidden field is still read by checkFields, callLogin and handleResponse, and when it
        // is blank the request carries a null email.
        binding.etEmail.visibility = View.GONE
        // The student form is shown first; its onItemClick(0) changes nothing here because
        // avatarList is still null.
        showStudent()

        binding.ivGoTeacher.setOnClickListener {
            showTeacher()
        }

        binding.ivGoStudent.setOnClickListener {
            showStudent()
        }

        // Teachers without an account get a non-cancelable dialog whose button opens a mailto
        // intent; if no mail app exists, the exception is swallowed and the dialog closes.
        binding.ibTSignupbtn.setOnClickListener {
            val dialog: AlertDialog = AlertDialog.Builder(this).create()
            dialog.setCancelable(false)
            dialog.setMessage("Thanks for Showing interest, Please fill the details in the Email and send us, we will reach you ASAP.")
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Open Email") { dialog, which ->
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" +"support@puzzle-site.example"))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            dialog.show()
        }

        // The checkbox tint stays grey until it is checked and turns blue when checked.
        binding.cbTerm.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.greyColor))
        customTextView1(binding.cbTerm as CheckBox)

        binding.cbTerm.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.cbTerm.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.light_blue_900))
            }else{
                binding.cbTerm.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.greyColor))
            }
        }

        // Checks name, email, email format, password and terms in that order, and the first
        // failure shows its message and stops. When offline, nothing is sent and no message
        // appears.
        binding.ibTSignInbtn.setOnClickListener {
            if(binding.etTName.text.isNullOrEmpty()){
                CommonMessageSimpleDialog(this).showDialog("Please enter your name.", "Okay")
            }else if(binding.etTEmail.text.isNullOrEmpty()){
                CommonMessageSimpleDialog(this).showDialog("Please enter your email.", "Okay")
            }else if(!CommonUtility.isEmailValid(binding.etTEmail.text.toString())){
                CommonMessageSimpleDialog(this).showDialog("Please enter a valid email.","Okay")
            }else if(binding.etTPassword.text.isNullOrEmpty()){
                CommonMessageSimpleDialog(this).showDialog("Please enter password.", "Okay")
            }else if(!binding.cbTerm.isChecked){
                CommonMessageSimpleDialog(this).showDialog("Please accept term and condition first.","Okay")
            }else{
                if (isConnected()) {
                    showProgress()
                    val requestModel = RequestModel()
                    requestModel.phoneNumber="234324353"
                    requestModel.code = binding.etTPassword.text.toString()
                    requestModel.deviceInfo = "testing"
                    requestModel.email = binding.etTEmail.text.toString()
                    requestModel.user = "teachers"
                    requestModel.realName = binding.etTName.text.toString()
                    requestModel.timestamp = "767678787"
                    requestModel.avatar = selectedAvatar?.image
                    customerViewModel.callToLoginTeacher(requestModel)
                }
            }
        }

        customTextView(binding.tvSignInEmail)

        // The tracking event fires only after validation passes and the login call has been made.
        binding.ibSignupbtn.setOnClickListener {
            JumbleScapesApplication.playButtonSound()
            if (checkFields()) {
                callLogin()
                JumbleScapesApplication.callTrackingApi("SignUpScreen", "SignUpClick")
            }
        }

        // Left arrows start hidden because each list begins at its first item.
        binding.leftArrow.visibility = View.INVISIBLE
        binding.leftArrow1.visibility = View.INVISIBLE

        binding.rcvAvatar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hide each arrow when the list is at that end
                super.onScrollStateChanged(recyclerView, newState)
                // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item is
                // fully visible, and in that case the left arrow is shown.
                val firstItemPosition = manager?.findFirstCompletelyVisibleItemPosition()
                if(firstItemPosition==0){
                    binding.leftArrow.visibility = View.INVISIBLE
                } else{
                    binding.leftArrow.visibility = View.VISIBLE
                }
                // The right arrow hides only when the last index is fully visible; with 6 avatars
                // that is index 5.
                if (manager?.findLastCompletelyVisibleItemPosition() == avatarList!!.size-1) {
                    binding.rightArrow.visibility = View.INVISIBLE
                }else{
                    binding.rightArrow.visibility = View.VISIBLE
                }
            }
        })

        binding.rcvAvatar1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hide each arrow when the list is at that end
                super.onScrollStateChanged(recyclerView, newState)
                val firstItemPosition = manager1?.findFirstCompletelyVisibleItemPosition()
                if(firstItemPosition==0){
                    binding.leftArrow1.visibility = View.INVISIBLE
                } else{
                    binding.leftArrow1.visibility = View.VISIBLE
                }
                if (manager1?.findLastCompletelyVisibleItemPosition() == avatarList!!.size-1) {
                    binding.rightArrow1.visibility = View.INVISIBLE
                }else{
                    binding.rightArrow1.visibility = View.VISIBLE
                }
            }
        })

        binding.leftArrow.setOnClickListener {
            // Targets the item before the first visible one, clamped at 0; with item 0 partly
            // visible the target stays 0.
            p = manager?.findFirstVisibleItemPosition()?.minus(1)?.coerceAtLeast(0)
            binding.rcvAvatar.smoothScrollToPosition(p!!)
            checkVisibility()
        }

        binding.rightArrow.setOnClickListener {
            // Targets the item after the last visible one, without clamping; with 6 items and item
            // 4 last visible, p becomes 5 and checkVisibility hides the right arrow.
            p = manager?.findLastVisibleItemPosition()?.plus(1)
            binding.rcvAvatar.smoothScrollToPosition(p!!)
            checkVisibility()
        }


        binding.leftArrow1.setOnClickListener {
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
     * Called by the adapter through OnItemClickListener and by both form toggles. It marks only
     * the clicked avatar as selected and stores it, and it does nothing while the list is null or
     * empty.
     */
    override fun onItemClick(position: Int) {
        val avatarList = avatarList
        if (avatarList != null && avatarList.size > 0) {
            selectedAvatar = avatarList[position]
            for (i in avatarList.indices) {
                avatarList[i].select = i == position
            }
            avatarAdapter?.notifyDataSetChanged()
            JumbleScapesApplication.callTrackingApi("SignUpScreen", "ChangeAvatar")
        }
    }

    /**
     * Switching forms resets the selection to the first avatar and swaps which toggle icon is
     * shown.
     */
    private fun showTeacher(){
        onItemClick(0)
        binding.llTeacher.visibility = View.VISIBLE
        binding.llStudent.visibility = View.GONE
        binding.ivGoTeacher.visibility = View.GONE
        binding.ivGoStudent.visibility = View.VISIBLE
    }

    private fun showStudent(){
        onItemClick(0)
        binding.llTeacher.visibility = View.GONE
        binding.llStudent.visibility = View.VISIBLE
        binding.ivGoTeacher.visibility = View.VISIBLE
        binding.ivGoStudent.visibility = View.GONE
    }

    /**
     * Decides arrow visibility from the chosen target p rather than the real position, since the
     * smooth scroll has not finished yet. A p below 1 means the start; with 6 items, a p of 5 or
     * more means the end.
     */
    fun checkVisibility() {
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

    fun checkVisibility1() {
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
     * Starts Google sign-in when the CallBackListener callback fires.
     */
    override fun onCallBack() {
        signIn()
    }

    /**
     * Goes to HomeActivity and closes this screen when a dialog's positive button is pressed.
     */
    override fun onPositiveClick() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Timeout dialogs get no follow-up action here, so the screen stays as it is.
     */
    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    /**
     * Success needs status true and a non-null email; the returned email is then written into the
     * stored user data before going home. Any other success body only shows a toast.
     */
    private fun handleUpdateEmailResponse(resource: Resource<ResponseModel>) {
        when(resource.status){
            LOADING, IDLE -> {
            }
            SUCCESS -> {
                hideProgress()
                val data = resource.data
                if(data != null && data.status==true&&data.email!=null){
                    val userData = SharedPreferenceManager.getUserData(this@LoginTeacherActivity)
                    userData?.email=data.email
                    SharedPreferenceManager.setUserData(this@LoginTeacherActivity,userData)
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }else{
                    CommonUtility.showLongToast("Unable to update your email.")
                }
            }
            ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this@LoginTeacherActivity).showDialog(
                    getString(R.string.time_out_message),
                    this@LoginTeacherActivity
                )
            }
        }
    }

    private fun callToGetAvatar() {
        // Sends an empty request; when offline, no avatars load and no progress is shown.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            customerViewModel.callToGetAvatar(requestModel)
        }
    }

    private fun callLogin() {
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // The same FCM token is sent as both deviceInfo and appleid.
            requestModel.deviceInfo = SharedPreferenceManager.getFCMToken(this@LoginTeacherActivity)
            requestModel.appleid = SharedPreferenceManager.getFCMToken(this@LoginTeacherActivity)
            requestModel.realName = binding.etUserName.text.toString().trim()
            requestModel.phoneNumber=""
            // A blank email becomes null, so the server receives no email for a student who left
            // it out.
            if (binding.etEmail.text != null) {
                if (binding.etEmail.text.toString().isNotBlank()) {
                    requestModel.email = binding.etEmail.text.toString().trim()
                } else {
                    requestModel.email = null
                }
            } else {
                requestModel.email = null
            }
            // An empty code becomes ""; a code of spaces only is not "" and is trimmed to "".
            if (binding.etCode.text?.toString() != null) {
                if (binding.etCode.text?.toString() != "") {
                    requestModel.code = binding.etCode.text.toString().trim()
                } else {
                    requestModel.code = ""
                }
            } else {
                requestModel.code = ""
            }
            // Epoch milliseconds as a string.
            requestModel.timestamp = Calendar.getInstance().timeInMillis.toString() + ""
            val timezone = TimeZone.getDefault()
            println("TimeZone   " + timezone.getDisplayName(false, TimeZone.SHORT) + " Timezone id :: " + timezone.id)
            // getDisplayName(false, SHORT) gives the standard-time abbreviation even while
            // daylight time is in effect.
            requestModel.timezone =
                timezone.getDisplayName(false, TimeZone.SHORT).toString()
            requestModel.avatar = selectedAvatar?.image

            customerViewModel.callToLogin(requestModel)
        }
    }

    /**
     * The name is required, and the email is optional but must match Patterns.EMAIL_ADDRESS when
     * it is not empty.
     */
    private fun checkFields(): Boolean {
        if (binding.etUserName.text?.toString() == null || binding.etUserName.text?.toString() == "") {
            CommonUtility.showLongToast("Please enter username.")
            return false
        }
        if (binding.etEmail.text?.toString() != null && binding.etEmail.text?.toString() != "") {
            if (!isValidEmail(binding.etEmail.text?.toString())) {
                CommonUtility.showLongToast("Please enter valid email.")
                return false
            }
        }
        return true
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        // Null or empty input is treated as invalid before the pattern is tried.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    private fun handleAvatarResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            LOADING, IDLE -> {
            }
            SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // Rebuilds the list from imageIds with only index 0 selected, so the first
                    // image becomes the default avatar; a null or empty list shows the server
                    // message instead.
                    val arrayList = it.imageIds
                    if (arrayList != null && arrayList.size > 0) {
                        avatarList = ArrayList()
                        for (index in arrayList.indices) {
                            val avatar = Avatar()
                            avatar.image = arrayList[index]
                            avatar.select = index == 0
                            avatarList?.add(avatar)
                            selectedAvatar = avatarList!![0]
                        }
                        // Arrow visibility is not recalculated here; it updates on the next scroll
                        // or arrow tap.
                        avatarAdapter?.updateList(avatarList)
                    } else {
                        CommonUtility.showLongToast(it.message ?: "there is data parsing issue.")
                    }
                }

            }
            ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message ?: "there is data parsing issue.")
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this@LoginTeacherActivity).showDialog(
                    "Application not able to connect server right now , please try later.",
                    this@LoginTeacherActivity
                )
            }
        }
    }

    /**
     * Handles the student sign-up result. A non-empty errorcode other than "0" is shown as a
     * toast, and status true saves the user. A status other than true with no errorcode only hides
     * the progress.
     */
    private fun handleResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            LOADING, IDLE -> {
            }
            SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        if (it.status == true) {
                            CommonUtility.showLongToast(it.message ?: "")
                            // Puts the typed name and any typed email into the response before
                            // saving, so the stored profile matches the form.
                            it.realName = binding.etUserName.text.toString()
                            if (binding.etEmail.text != null) {
                                if (binding.etEmail.text.toString() != "") {
                                    it.email = binding.etEmail.text.toString()
                                }
                            }
                            SharedPreferenceManager.setUserAvatar(
                                this@LoginTeacherActivity,
                                selectedAvatar?.image
                            )
                            SharedPreferenceManager.setUserData(this@LoginTeacherActivity, it)
                            // The stored user id comes from suggestedusername, which
                            // handleSignInResult later sends as userid.
                            SharedPreferenceManager.setUserId(
                                this@LoginTeacherActivity,
                                it.suggestedusername
                            )
                            SharedPreferenceManager.setUserType(
                                this@LoginTeacherActivity,
                                "student"
                            )
                            // Started for a result that onActivityResult handles under
                            // SOCIAL_LOGIN_CODE.
                            startActivityForResult(
                                Intent(this, SocialLoginActivityNew::class.java),
                                SOCIAL_LOGIN_CODE
                            )
                        }
                    }
                }
            }
            ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this@LoginTeacherActivity).showDialog(
                    "Application not able to connect server right now , please try later.",
                    this@LoginTeacherActivity
                )
            }
        }
    }

    /**
     * Follows the same errorcode and status rules as handleResponse, but stores no avatar, saves
     * the type "teacher" and goes straight to HomeTeacherActivity, closing this screen.
     */
    private fun handleTeacherLoginResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            LOADING, IDLE -> {
            }
            SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    if (it.errorcode != null && it.errorcode != "" && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        if (it.status == true) {
                            CommonUtility.showLongToast(it.message ?: "")
                            it.realName = binding.etTName.text.toString()
                            if (binding.etTEmail.text != null) {
                                if (binding.etTEmail.text.toString() != "") {
                                    it.email = binding.etTEmail.text.toString()
                                }
                            }
                            SharedPreferenceManager.setUserData(this@LoginTeacherActivity, it)
                            SharedPreferenceManager.setUserId(
                                this@LoginTeacherActivity,
                                it.suggestedusername
                            )
                            SharedPreferenceManager.setUserType(
                                this@LoginTeacherActivity,
                                "teacher"
                            )
                            startActivity(Intent(this@LoginTeacherActivity, HomeTeacherActivity::class.java))
                            finish()
                        }
                    }
                }
            }
            ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                CommonTimeOutDialog(this@LoginTeacherActivity).showDialog(
                    "Application not able to connect server right now , please try later.",
                    this@LoginTeacherActivity
                )
            }
        }
    }

    /**
     * The two request codes differ, so onActivityResult can tell which screen returned.
     */
    private val RC_SIGN_IN = 9001
    /**
     * Assigned in onCreate, so it is ready before signIn or signOut can run.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    private val SOCIAL_LOGIN_CODE = 767
}
