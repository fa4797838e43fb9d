/*
 * Displays an exam-instruction screen. The layout is inflated through view binding, and a cross
 * button closes it. setupDetails fills five text views from string resources, rendering their HTML
 * markup into styled text.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle

import androidx.core.text.HtmlCompat

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityNeetInstructionInfoBinding

class NeetInstructionsInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityNeetInstructionInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNeetInstructionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cross.setOnClickListener {
            // Finishing returns the user to the previous activity on the back stack.
            finish()
        }
        setupDetails()

    }

    private fun setupDetails() {
        // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines, like the older
        // Html.fromHtml behavior.
        binding.instructionInfo.text = HtmlCompat.fromHtml(getString(R.string.neet_exam_summary), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The four subject views all render the same exam_detail_template resource, so they show
        // identical text.
        binding.phyInfo.text = HtmlCompat.fromHtml(getString(R.string.exam_detail_template), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.chemistryInfo.text = HtmlCompat.fromHtml(getString(R.string.exam_detail_template), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.zoologyInfo.text = HtmlCompat.fromHtml(getString(R.string.exam_detail_template), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.botanyInfo.text= HtmlCompat.fromHtml(getString(R.string.exam_detail_template), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
