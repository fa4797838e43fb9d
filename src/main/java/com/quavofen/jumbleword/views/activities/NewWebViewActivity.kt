/*
 * Shows a single web page in an activity that other screens open through start(), which packs the
 * URL and toolbar title as extras. onCreate reads both back, sets up the toolbar, and loads the
 * URL. A WebViewClient shows the progress bar while a page loads and hides it when loading
 * finishes, which also ends a pull-to-refresh spinner.
 */
package com.quavofen.jumbleword.views.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavofen.jumbleword.databinding.ActivityNewWebviewBinding

/**
 * Shows one web page under a toolbar with the given title and a back arrow. Pulling down
 * reloads the page, and links open in the same view.
 */
class NewWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityNewWebviewBinding

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /**
         * Callers go through this method so the extra keys can stay private to the class.
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, NewWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)

        binding.webView.settings.javaScriptEnabled = true
        // The same onPageFinished callback ends a pull-to-refresh, because reload() passes through
        // it too.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.reload()
        }
        // Without a URL extra nothing is loaded and the view stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled on the toolbar, so it acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
