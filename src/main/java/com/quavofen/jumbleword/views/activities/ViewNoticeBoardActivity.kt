/*
 * Shows one notice-board entry, passed in through the launching intent as a serialized DataItem,
 * filling in its title, notice date, creator, expiry and description, and making each label prefix
 * bold. The attachment and link controls are shown only when the item has an image or a link.
 * Tapping the attachment opens the image address in WebViewActivity under the "weburl" extra, and
 * tapping the link hands it to the system browser. The click listeners read noticeBoardData only
 * when tapped, after onCreate has assigned it, and the avatar is refreshed on every resume.
 */
package com.quavofen.jumbleword.views.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.quavofen.jumbleword.databinding.ActivityViewNoticeBoardBinding
import com.quavofen.jumbleword.models.DataItem

class ViewNoticeBoardActivity : BaseActivity() {
    private lateinit var binding: ActivityViewNoticeBoardBinding
    private lateinit var noticeBoardData: DataItem

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewNoticeBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.attachment.setOnClickListener {
                val intent = Intent(this, WebViewActivity::class.java)
                val image = noticeBoardData.image
                intent.putExtra("weburl", image)
                startActivity(intent)
        }

        binding.link.setOnClickListener {
            noticeBoardData.link?.let {
                openUrlInBrowser(it)
            }
        }

        setProfileAvatarClick(this@ViewNoticeBoardActivity, binding.avatar)

        // The "noticeBoard" extra must hold a DataItem, because the non-null cast throws if the
        // extra is missing or of another type.
        intent?.let {
            val serializableExtra = it.getSerializableExtra("noticeBoard")
            noticeBoardData = serializableExtra as DataItem
        } ?: finish()

        binding.title.text = noticeBoardData.title
        binding.noticeDate.text = "Notice Date: ${noticeBoardData.notice}"
        // This must run after the text is assigned, because setBoldText reads the view's current
        // text. For "Notice Date: X" the label is found at index 0 and the span covers indices 0
        // to 12.
        setBoldText(binding.noticeDate, "Notice Date:")

        binding.createdBy.text = "Created by: ${noticeBoardData.createdByType}"
        setBoldText(binding.createdBy, "Created by")

        binding.expireAt.text = "Expire At: ${noticeBoardData.expireAt}"
        setBoldText(binding.expireAt, "Expire At:")
        binding.description.text = noticeBoardData.description

        // INVISIBLE hides the control but keeps its layout space, whereas GONE would not.
        if (noticeBoardData.image.isNullOrEmpty()) {
            binding.attachment.visibility = View.INVISIBLE
        } else {
            binding.attachment.visibility = View.VISIBLE
        }

        if (noticeBoardData.link.isNullOrEmpty()) {
            binding.link.visibility = View.INVISIBLE
        } else {
            binding.link.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        updateProfileAvatar(this, binding.avatar)
    }

    /*This fun is used to handle bold text made dynamic also can pass text to add bold in textView */
    private fun setBoldText(textView: TextView, targetText: String) {
        // The match is case-sensitive and takes only the first occurrence. For "Created by: Admin"
        // with target "Created by", the span covers indices 0 to 10, so the colon stays regular
        // weight. When nothing matches, the text is left as it was.
        val text: String = textView.text.toString()
        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(targetText, 0, false)
        if (startIndex != -1) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                boldSpan,
                startIndex,
                startIndex + targetText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

    /*This fun is use to open url in default browser */
    private fun openUrlInBrowser(url: String) {
        // The string is parsed as given, with no scheme check, and the system picks the app that
        // handles ACTION_VIEW for it.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }


}
