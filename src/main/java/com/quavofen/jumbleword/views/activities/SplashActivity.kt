/*
 * Shows a splash screen with a timed progress bar, then sends the user to a home screen or to the
 * tutorial. onCreate calls TokenManager.clearToken, sets launch flags, may post a launch event,
 * and then getIntentData reads invitation data and a deep-link path into fields and starts the
 * timer. When the timer finishes, a signed-in, email-verified user goes home, either directly or
 * after a token refresh through PlayGameViewModel, and goForHomePage passes the collected fields
 * on as extras. Anyone else has their preferences cleared and is sent to TutorialActivity.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.request.RefreshTokenRequest
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.databinding.ActivitySplashBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.retrofits.TokenManager
import com.quavofen.jumbleword.viewModels.PlayGameViewModel

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Countdown length in milliseconds; with the 100 ms tick in showProgress this gives about 31
     * ticks.
     */
    var SPLASH_TIME: Long = 3100
    /**
     * Incremented on each tick and used directly as the progress bar value, so it reaches roughly
     * 30 before onFinish sets the bar to 33.
     */
    var counter: Int = 0
    private var timer: CountDownTimer? = null
    /**
     * Filled in getIntentData and forwarded by goForHomePage; both stay null when neither the
     * extras nor the link carries them.
     */
    private var groupCode: String? = null
    private var invitedUserId: String? = null
    /**
     * Set from the deep-link path in getIntentData; since only one when branch runs, at most one
     * of these four becomes true.
     */
    private var openManageSubscription: Boolean = false
    private var openGames: Boolean = false
    private var openLiveContest: Boolean = false
    private var openAskBuddy: Boolean = false



    /**
     * Created on first use, so callApplyLaunchEventApi and refreshTokenAndProceed share one view
     * model scoped to this activity.
     */
    private val playGameViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        TokenManager.clearToken(this)
        SharedPreferenceManager.updateScoreApiFlagForCall(this,true)
        SharedPreferenceManager.setShowHomeOnLaunch(this,true)
        var FCM = SharedPreferenceManager.getFCMToken(this)
        if (FCM != null){
            Log.e("FCMToken",FCM)
        }
        JumbleScapesApplication.stopAppSound()
        // The extra defaults to true, so a launch without it still posts the event; only a caller
        // that passes false skips it.
        if(intent != null && intent.getBooleanExtra(JConstants.APPLY_EVENT,true)){
            callApplyLaunchEventApi()
        }
        // Runs last because it starts the timer, whose onFinish reads the token cleared above.
        getIntentData()
    }

    private fun getIntentData() {

        val appLinkIntent: Intent? = intent
        // Invitations that DeepLinkingActivity forwards come as extras; the query values of a link
        // opened here directly replace them below.
        groupCode = appLinkIntent?.getStringExtra("groupCode")
        invitedUserId = appLinkIntent?.getStringExtra("invitedUserId")
        val appLinkData: Uri? = appLinkIntent?.data
        // Each when branch and both fallbacks call showProgress, so the timer starts exactly once
        // whatever the intent holds; an unknown path only starts it.
        if (appLinkData != null) {
            val pathName = appLinkData.path
            appLinkData.getQueryParameter("groupCode")?.let {  groupCode = it }
            appLinkData.getQueryParameter("userid")?.let {   invitedUserId = it }
            pathName?.let {
                when (it) {
                    "/convert/openaskbuddy" -> {
                        showProgress()
                        openAskBuddy = true
                    }
                    "/convert/opensubscription" -> {
                        showProgress()
                        openManageSubscription = true
                    }
                    "/convert/opengames" -> {
                        showProgress()
                        openGames = true
                    }
                    "/convert/openlivecontest" -> {
                        showProgress()
                        openLiveContest = true
                    }
                    else -> {
                        showProgress()
                    }
                }
            } ?: showProgress()
        }else{
            showProgress()
        }
    }

    private fun callApplyLaunchEventApi() {
        // When offline, no launch event is posted, and this activity does not try again.
        if(CommonUtility.isConnected()){
            val requestModel = RequestModel()
            requestModel.userid = SharedPreferenceManager.getUserId(this)
            requestModel.event_type = "AppLaunched"
            requestModel.source = "android"
            // The device id is sent together with the stored user id, which may be null.
            val android_id: String =
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            requestModel.device_id = android_id
            playGameViewModel.callApplyEventApi(requestModel)
        }
    }

    fun showProgress(){
        timer = object : CountDownTimer(SPLASH_TIME, 100) {
            override fun onTick(millisUntilFinished: Long) {
                counter++
                binding.progressBar.setProgress(counter, true)
                binding.progressBar.secondaryProgress = counter
                Log.e("counter", "" + counter)
            }
            override fun onFinish() {
                binding.progressBar.setProgress(33, true)
                // Going home requires a non-null, non-blank user id and a verified email; a user
                // id made only of spaces, for example, leads to the tutorial branch.
                if (SharedPreferenceManager.getUserId(JumbleScapesApplication.applicationContext()) != null && SharedPreferenceManager.getUserId(JumbleScapesApplication.applicationContext())!!.trim().toString() != "" && SharedPreferenceManager.getIsEmailVerify(JumbleScapesApplication.applicationContext())) {
                    val token = TokenManager.getToken(this@SplashActivity)
                    // A null or empty token triggers a refresh; in that case the refresh observer
                    // navigates instead of this branch.
                    if (token.isNullOrEmpty()) {
                        refreshTokenAndProceed()
                    } else {
                        goForHomePage()
                    }
                } else {
                    // If any check fails, stored preferences are wiped before TutorialActivity
                    // opens.
                    SharedPreferenceManager.clearPref(JumbleScapesApplication.applicationContext())
                    startActivity(Intent(JumbleScapesApplication.applicationContext(), TutorialActivity::class.java))
                    finish()
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from starting another activity after this one is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    fun goForHomePage() {
        // Only the exact string teacher opens HomeTeacherActivity; any other user type opens
        // HomeActivity.
        val intent =  if(SharedPreferenceManager.getUserType(JumbleScapesApplication.applicationContext()).equals("teacher")) Intent(JumbleScapesApplication.applicationContext(), HomeTeacherActivity::class.java)
        else Intent(JumbleScapesApplication.applicationContext(), HomeActivity::class.java)

        intent.putExtra("groupCode",groupCode)
        intent.putExtra("invitedUserId",invitedUserId)
        // The home screen always receives APPLY_EVENT as true, whatever this activity was launched
        // with.
        intent.putExtra(JConstants.APPLY_EVENT,true)
        intent.putExtra("manageSubscription",openManageSubscription)
        intent.putExtra("openGames",openGames)
        intent.putExtra("openLiveContest",openLiveContest)
        intent.putExtra("openAskBuddy",openAskBuddy)
        startActivity(intent)
        // finish takes the splash off the back stack; the transition override follows
        // startActivity so that it applies to this switch.
        finish()
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }
    /**
     * Only a SUCCESS carrying a non-empty token saves it and navigates. A failed or timed-out
     * refresh goes home without one; the home's requests then refresh it on their first 401.
     */
    fun refreshTokenAndProceed() {
        val observer = playGameViewModel.getRefreshTokenResponse()
        // The observer is registered before the request below so that it receives the response;
        // LOADING and any other status are ignored.
        observer.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    if (data != null && data.token.isNotEmpty()) {
                        TokenManager.saveToken(this, data.token)
                        goForHomePage()
                    }
                }
                Status.ERROR, Status.TIMEOUT -> goForHomePage()
                else -> {}
            }
        }
        // A missing user id would be sent as an empty string, although onFinish reaches this point
        // only after checking that the id is non-blank.
        val refreshRequest = RefreshTokenRequest(SharedPreferenceManager.getUserId(this) ?: "")
        playGameViewModel.callToRefreshToken(refreshRequest)

    }

}
