/*
 * Shows a finished test's per-subject results, read from the launching Intent, and lets the user
 * close the screen or open an answer review. onCreate inflates the binding, then setUpView reads
 * the "data" JeeData extra and the "responseModel" extra, fills the labels and stores the response
 * model in a field. The qNA click later forwards that same field to AnswerVerifyActivity, so
 * setUpView must run before the listeners can fire.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityJeeResultScoreActivityBinding
import com.quavofen.jumbleword.models.JeeData
import com.quavofen.jumbleword.models.ResponseModel

class JeeScoreResultActivity : BaseActivity() {

    private lateinit var binding: ActivityJeeResultScoreActivityBinding
    /**
     * Set in setUpView; stays null when the extra is absent and is then forwarded as null.
     */
    private var responseModel: ResponseModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJeeResultScoreActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
        binding.cross.setOnClickListener {
            finish()
        }

        binding.qNA.setOnClickListener {

            val bundle = Bundle()

            bundle.putSerializable("responseModel", responseModel)
            val intent = Intent(this, AnswerVerifyActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 243)
            // Swaps the default transition for the enter/exit animations on this launch.
            overridePendingTransition(
                R.anim.enter,
                R.anim.exit
            )

        }

    }


    /**
     * Splits whole seconds with division and remainder; e.g. 3725 gives "1 hours 2 min 5 seconds",
     * 125 gives "2 min 5 seconds".
     */
    private fun formatTime(seconds: Long): String {
        return when {
            seconds < 60 -> "$seconds seconds"     // Less than a minute
            seconds < 3600 -> "${seconds / 60} min ${seconds % 60} seconds" // Less than an hour
            else -> "${seconds / 3600} hours ${(seconds % 3600) / 60} min ${seconds % 60} seconds" // More than an hour
        }
    }

    private fun setUpView() {


        val extras = intent.getSerializableExtra("data") as JeeData?
        val bundle: Bundle? = intent.extras
        // The !! throws if the Intent carries no extras at all.
        responseModel = bundle!!.getSerializable("responseModel") as ResponseModel?
        if (extras != null) {
            binding.chemistryAccuracy.text = extras.chemistry_accuracy + "%"
            binding.mathAccuracy.text = extras.math_accuracy + "%"
            binding.phyAccuracy.text = extras.physics_accuracy + "%"
            // A null time makes the let yield null, so the label reads "null/3 hours".
            binding.timeScore.text =
                extras.total_time_spend?.toLong()?.let { formatTime(it) } + "/3 hours"
            // Answered count is right plus wrong, e.g. 20 and 5 give "25 Questions"; a missing
            // wrong count counts as 0, but a missing right count prints "null Questions".
            binding.mathAccuracyQuestions.text =
                "${extras.maths_right_question?.toInt()?.plus(extras.maths_wrong_question?.toInt() ?: 0)} Questions"
            // Unlike math, a null right count leaves this label empty, while a null wrong count
            // prints "null Questions".
            binding.phyAccuracyQuestions.text =
                extras.physics_right_question?.toInt()?.let { "${extras.physics_wrong_question?.toInt()?.plus(it)} Questions" }
            binding.chemistryAccuracyQuestions.text =
                extras.chemistry_right_question?.toInt()?.let { "${extras.chemistry_wrong_question?.toInt()?.plus(it)} Questions" }
            binding.totalScore.text = extras.user_score + "/300"

            // The remaining counts are shown exactly as received, with no formatting.
            binding.physicsTotalQuestion.text = extras.physics_total_question
            binding.chemistryTotalQuestion.text = extras.chemistry_total_question
            binding.mathTotalQuestion.text = extras.maths_total_question


            binding.mathRightQuestion.text = extras.maths_right_question
            binding.chemistryRightQuestion.text = extras.chemistry_right_question
            binding.phyRightQuestion.text = extras.physics_right_question


            binding.mathWrongQuestion.text = extras.maths_wrong_question
            binding.phyWrongQuestion.text = extras.physics_wrong_question
            binding.chemistryWrongQuestion.text = extras.chemistry_wrong_question


            binding.mathUnansweredQuestion.text = extras.maths_unanswered_question
            binding.chemistryUnansweredQuestion.text = extras.chemistry_unanswered_question
            binding.phyUnansweredQuestion.text = extras.physics_unanswered_question
        }


    }


}
