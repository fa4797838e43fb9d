/*
 * Receives incoming app links. It reads the groupCode and userid query parameters from the link
 * URI and forwards them to SplashActivity as "groupCode" and "invitedUserId". It shows the splash
 * layout only while this happens and finishes straight away. Its timeout and positive-click
 * callbacks are empty.
 */
package com.quavofen.jumbleword.views.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.views.interfaces.PositiveClickListener
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class DeepLinkingActivity : BaseActivity(), TimeoutCallbackListener,
    PositiveClickListener {
    @SuppressLint("CustomLoadingDialog")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ViewModelFactory.getInstance()

        var deepLinkReferrerCode: String? = null
        var deepLinkReferrer: String? = null
        val appLinkAction: String? = intent?.action
        val appLinkData: Uri? = intent?.data
        // Without link data both values stay null, and SplashActivity is still started with null
        // extras.
        if (appLinkData != null) {
            deepLinkReferrerCode = appLinkData.getQueryParameter("groupCode")
            deepLinkReferrer = appLinkData.getQueryParameter("userid")
        }
        goToHomePage(deepLinkReferrerCode, deepLinkReferrer)
    }

    /**
     * This activity finishes right after the launch, so it does not stay on the back stack; the
     * enter/exit animation is applied to that switch.
     */
    private fun goToHomePage(referCode: String?, referBy: String?) {
        val intent = Intent(JumbleScapesApplication.applicationContext(), SplashActivity::class.java)
        intent.putExtra("groupCode", referCode)
        intent.putExtra("invitedUserId", referBy)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {

    }

    override fun onPositiveClick() {

    }
}
