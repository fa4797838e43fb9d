/*
 * Displays a web page in a WebView under a toolbar whose up arrow acts as back, with the title
 * taken from the "title" extra or else the app name. The address comes from the "weburl" extra.
 * When that is null or empty and the "webViewType" extra equals "typeFaq", a fixed FAQ address is
 * used instead. onCreate reads webViewType, inflates the layout and installs the toolbar before
 * getIntentData and initializeView run, because those set the title on the support action bar and
 * choose the address. Only http and https addresses are loaded, both for the first page and for
 * links followed inside it, and the progress bar is hidden when a page finishes.
 */
package com.quavofen.jumbleword.views.activities

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {

    private var viewDashBoardUrl: String? = null

    /**
     * Holds "" when the extra is absent. It is compared only against "typeFaq".
     */
    var WEB_VIEW_TYPE: String? = ""

    /**
     * Stays "" when neither source supplies an address. "" has no scheme, so isWebUrl rejects it
     * and nothing is loaded.
     */
    var URL: String? = ""

    private lateinit var binding: ActivityWebViewBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            if (intent.extras != null) {
                if (intent.extras!!
                        .containsKey("webViewType")
                ) {
                    WEB_VIEW_TYPE = intent.extras!!
                        .getString("webViewType")
                }
            }
        }
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before getIntentData. Otherwise supportActionBar is null and the title
        // assignment is skipped by the safe call.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Tints the up arrow white.
        binding.toolbar?.navigationIcon?.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white
                ), PorterDuff.Mode.SRC_ATOP
            )

        getIntentData()
        initializeView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun getIntentData() {
        if (intent != null) {
            viewDashBoardUrl = intent.getStringExtra("weburl")
            val title = intent.getStringExtra("title")
            if (title != null) {
                supportActionBar?.title = title
            } else {
                val messagingFirebaseActivity = this
                messagingFirebaseActivity.supportActionBar?.title = getString(R.string.app_name)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeView() {
        // A non-empty weburl takes priority over the typeFaq fallback.
        if (viewDashBoardUrl != null && viewDashBoardUrl!!.length > 0) URL = viewDashBoardUrl!!
        else if (WEB_VIEW_TYPE == "typeFaq") {
            URL = "https://portal.example:453/faq.html"
        }
        binding.webView.setVisibility(View.VISIBLE)

        (binding.webView).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        (binding.webView).settings.setPluginState(WebSettings.PluginState.ON)
        (binding.webView).webViewClient = CustomWebViewClient()
        (binding.webView).settings.builtInZoomControls = true
        (binding.webView).settings.setSupportZoom(true)
        (binding.webView).settings.setJavaScriptEnabled(true)
        (binding.webView).settings.allowFileAccess = false
        (binding.webView).setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        (binding.webView).reload()
        URL?.takeIf { isWebUrl(it) }?.let { (binding.webView).loadUrl(it) }

        (binding.webView).webViewClient = CustomWebViewClient()
        (binding.webView).setWebChromeClient(WebChromeClient())
        // Reports "FAQScreen" on every creation, whichever address was shown.
        JumbleScapesApplication.callTrackingApi("FAQScreen", "")
    }

    private fun isWebUrl(url: String): Boolean {
        // A string with no scheme yields null, and Kotlin's null-safe equals returns false for it.
        val scheme = Uri.parse(url).scheme
        return scheme.equals("http", true) || scheme.equals("https", true)
    }

    /*This is a custom web view client that keeps navigation inside the web view and hides the progress bar when a page finishes*/
    inner class CustomWebViewClient : WebViewClient() {
        @SuppressLint("UseRequireInsteadOfGet")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the URL in this same view keeps link navigation inside the WebView. Only http
            // and https links are loaded.
            if (isWebUrl(url)) view.loadUrl(url)
            // Returning true stops the WebView from loading the URL by itself, so links with any
            // other scheme are simply not followed.
            return true
        }

        @SuppressLint("UseRequireInsteadOfGet")
        override fun onPageFinished(webview: WebView, url: String) {
            try {
                // Any exception here is ignored, so the WebView is still made visible below.
                binding.progressBar.setVisibility(View.GONE)
            } catch (e: Exception) {
            }
            webview.visibility = View.VISIBLE
            super.onPageFinished(webview, url)
        }
    }
}
