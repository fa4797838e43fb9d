/*
 * Shows a PDF fetched from a URL passed in the launching intent, with an optional title and
 * subtitle. onCreate inflates the binding, then starts loadPdfFromUrl. That method runs
 * downloadPdfFile in a background coroutine, then hands the file to the PDF view on the main
 * thread. On any exception it hides the progress view and shows a toast instead. downloadPdfFile
 * names the cache file after the URL's SHA-256 hex and reuses an existing file without a network
 * call; otherwise it streams the body to disk while updating a percent label.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityPdfviewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class PDFViewActivity : BaseActivity() {
    /**
     * Read lazily on first use in onCreate; a missing extra becomes an empty string rather than
     * null.
     */
    private val pdfUrl by lazy { intent.getStringExtra(PDF_URL).orEmpty() }
    lateinit var binding: ActivityPdfviewBinding
    /**
     * Last percent written to progressText; -1 never equals a computed percent, so the first
     * computed value always updates the label.
     */
    private var updatedProgress = -1
    /**
     * Kept so onDestroy can cancel the download, since the scope it runs in is not tied to the
     * activity lifecycle.
     */
    private var loadJob: Job? = null

    companion object {
        private const val PDF_URL = "pdfUrl"
        private const val PDF_TITLE = "pdfTitle"
        private const val PDF_SUBTITLE = "pdfSubTitle"
        /**
         * Title and subtitle may be null; a null extra reads back as null later, so setTitles
         * leaves that view as the layout defines it.
         */
        fun open(context: Context, url: String, title: String? = null, subTitle: String? = null) {
            val intent = Intent(context, PDFViewActivity::class.java)
            intent.putExtra(PDF_URL, url)
            intent.putExtra(PDF_TITLE, title)
            intent.putExtra(PDF_SUBTITLE, subTitle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must be assigned before this call because the coroutine writes to its views.
        loadPdfFromUrl(pdfUrl)
        listeners()
        setTitles()
    }

    private fun setTitles() {
        // A label is made visible only when its extra is non-null, so an empty string still shows
        // it.
        intent.getStringExtra(PDF_TITLE)?.let {
            binding.title.isVisible = true
            binding.title.text = it
        }
        intent.getStringExtra(PDF_SUBTITLE)?.let {
            binding.subTitle.isVisible = true
            binding.subTitle.text = it
        }
    }

    private fun listeners() {
        binding.icBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setProfileAvatarClick(this, binding.avatar)
    }

    private fun loadPdfFromUrl(url: String) {
        // A fresh scope per call; only loadJob's cancel in onDestroy stops it.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val pdfFile = downloadPdfFile(url)
                withContext(Dispatchers.Main) {
                    binding.pdfView.initWithFile(pdfFile)
                    binding.progressView.visibility = View.GONE
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.progressView.visibility = View.GONE
                    Toast.makeText(this@PDFViewActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private suspend fun downloadPdfFile(url: String): File {
        // Cached under a hash of the URL, so an already downloaded PDF is reused
        val fileName = generateFileNameFromUrl(url)
        val file = File(cacheDir, fileName)

        // A cached file returns immediately, so the progress view is never shown for it.
        if (file.exists()) return file

        withContext(Dispatchers.Main) {
            binding.progressView.visibility = View.VISIBLE
            binding.progressText.text = getString(R.string.progress_txt, 0)
        }

        val connection = withContext(Dispatchers.IO) {
            URL(url).openConnection() as HttpURLConnection
        }
        try {
            withContext(Dispatchers.IO) { connection.connect() }
            // contentLength is -1 when the server sends no length, which the loop below treats as
            // unknown.
            val fileLength = connection.contentLength
            BufferedInputStream(connection.inputStream).use { input ->
                withContext(Dispatchers.IO) { FileOutputStream(file) }.use { output ->

                    val data = ByteArray(1024)
                    var total: Long = 0
                    var count: Int

                    while (true) {
                        count = withContext(Dispatchers.IO) { input.read(data) }
                        if (count == -1) break

                        withContext(Dispatchers.IO) { output.write(data, 0, count) }
                        total += count
                        // Without a known length there is no percent to show.
                        if (fileLength <= 0) continue
                        // Multiplying in Long before dividing keeps the precision, e.g. 512000
                        // bytes of 1024000 gives 51200000 / 1024000 = 50.
                        val progress = (total * 100 / fileLength).toInt()

                        withContext(Dispatchers.Main) {
                            // The label is rewritten only when the percent changes, not on every
                            // 1024-byte chunk.
                            if (updatedProgress != progress) {
                                updatedProgress = progress
                                binding.progressText.text = getString(R.string.progress_txt, progress)
                            }
                        }
                    }

                    withContext(Dispatchers.IO) { output.flush() }
                    withContext(Dispatchers.IO) { output.close() }
                    withContext(Dispatchers.IO) { input.close() }
                }
            }
        } catch (e: Exception) {
            // An incomplete file is removed so it is never reused as a cached PDF.
            file.delete()
            // Rethrown so the catch in loadPdfFromUrl hides the progress view and shows the toast.
            throw e
        } finally {
            // Runs on both success and failure, releasing the connection either way.
            connection.disconnect()
        }

        return file
    }

    /**
     * Each of the 32 digest bytes is formatted as two lowercase hex digits, giving a 64-character
     * name that is the same for the same URL.
     */
    private fun generateFileNameFromUrl(url: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(url.toByteArray())
        val hexString = StringBuilder()
        for (hashByte in hashBytes) {
            hexString.append(String.format("%02x", hashByte))
        }
        return hexString.toString()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the avatar is refreshed when returning to this screen.
        updateProfileAvatar(this, binding.avatar)
    }

    override fun onDestroy() {
        // Cancelled before super so the download stops with the activity.
        loadJob?.cancel()
        super.onDestroy()
    }
}
