/*
 * onCreate inflates the binding, sets it as the content view and only then fills the views in
 * setUpView, which writes to binding. setUpView also keeps the paper's ResponseModel. The answers
 * button hands that ResponseModel on unchanged, under the same key, to AnswerVerifyActivity. The
 * close button only finishes.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityNeetResultScoreActivityBinding
import com.quavofen.jumbleword.models.JeeData
import com.quavofen.jumbleword.models.ResponseModel

/**
 * The NEET counterpart of JeeScoreResultActivity: the per-subject results of a mock NEET paper
 * (physics, chemistry, botany, zoology) from the "data" extra, and the answers from the
 * "responseModel" extra.
 */
class NeetScoreResultActivity : BaseActivity() {

    private lateinit var binding: ActivityNeetResultScoreActivityBinding
    /**
     * Stays null when the extra is absent, and AnswerVerifyActivity then gets a null
     * responseModel.
     */
    private var responseModel: ResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNeetResultScoreActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
        // Finishes without setting a result.
        binding.cross.setOnClickListener {
            finish()
        }

        binding.qNA.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("responseModel", responseModel)
            val intent = Intent(this, AnswerVerifyActivity::class.java)
            intent.putExtras(bundle)
            // Request code 243 identifies this launch in any result that comes back; the enter and
            // exit animations replace the default transition.
            startActivityForResult(intent, 243)
            overridePendingTransition(
                R.anim.enter,
                R.anim.exit
            )
        }
    }

    /**
     * Minutes and hours are floored; 3725 gives "1 hours 2 min 5 seconds" and 59 gives "59
     * seconds".
     */
    private fun formatTime(seconds: Long): String {
        // The middle branch covers 60 to 3599 seconds, so 600 gives "10 min 0 seconds"; 7200 falls
        // to the last branch and gives "2 hours 0 min 0 seconds".
        return when {
            seconds < 60 -> "$seconds seconds"
            seconds < 3600 -> "${seconds / 60} min ${seconds % 60} seconds"
            else -> "${seconds / 3600} hours ${(seconds % 3600) / 60} min ${seconds % 60} seconds"
        }
    }

    /**
     * The paper has 180 questions of 4 marks, so the score is out of 720, and the time out of
     * the three-hour limit.
     */
    private fun setUpView() {
        // getSerializableExtra returns null when "data" is missing. The cast to JeeData? then
        // leaves every view with its layout text, while responseModel is still read.
        val extras = intent.getSerializableExtra("data") as JeeData?
        responseModel = intent.extras?.getSerializable("responseModel") as ResponseModel?
        if (extras != null) {
            binding.phyAccuracy.text = extras.physics_accuracy + "%"
            binding.chemistryAccuracy.text = extras.chemistry_accuracy + "%"
            binding.botanyAccuracy.text = extras.botany_accuracy + "%"
            binding.zoologyAccuracy.text = extras.zoology_accuracy + "%"
            // 5400 seconds shows as "1 hours 30 min 0 seconds/3 hours".
            binding.timeScore.text =
                extras.total_time_spend?.toLong()?.let { formatTime(it) } + "/3 hours"
            // Attempted questions are right plus wrong, so 30 right and 10 wrong give "40
            // Questions". A null right count sets the text to null, leaving the view empty.
            binding.phyAccuracyQuestions.text =
                extras.physics_right_question?.toInt()?.let { "${extras.physics_wrong_question?.toInt()?.plus(it)} Questions" }
            binding.chemistryAccuracyQuestions.text =
                extras.chemistry_right_question?.toInt()?.let { "${extras.chemistry_wrong_question?.toInt()?.plus(it)} Questions" }
            binding.botanyAccuracyQuestions.text =
                extras.botany_right_question?.toInt()?.let { "${extras.botany_wrong_question?.toInt()?.plus(it)} Questions" }
            binding.zoologyAccuracyQuestions.text =
                extras.zoology_right_question?.toInt()?.let { "${extras.zoology_wrong_question?.toInt()?.plus(it)} Questions" }
            binding.totalScore.text = extras.user_score + "/720"

            // Totals, right, wrong and unanswered counts are shown exactly as the extras give
            // them, with no arithmetic.
            binding.physicsTotalQuestion.text = extras.physics_total_question
            binding.chemistryTotalQuestion.text = extras.chemistry_total_question
            binding.botanyTotalQuestion.text = extras.botany_total_question
            binding.zoologyTotalQuestion.text = extras.zoology_total_question

            binding.phyRightQuestion.text = extras.physics_right_question
            binding.chemistryRightQuestion.text = extras.chemistry_right_question
            binding.botanyRightQuestion.text = extras.botany_right_question
            binding.zoologyRightQuestion.text = extras.zoology_right_question

            binding.phyWrongQuestion.text = extras.physics_wrong_question
            binding.chemistryWrongQuestion.text = extras.chemistry_wrong_question
            binding.botanyWrongQuestion.text = extras.botany_wrong_question
            binding.zoologyWrongQuestion.text = extras.zoology_wrong_question

            binding.phyUnansweredQuestion.text = extras.physics_unanswered_question
            binding.chemistryUnansweredQuestion.text = extras.chemistry_unanswered_question
            binding.botanyUnansweredQuestion.text = extras.botany_unanswered_question
            binding.zoologyUnansweredQuestion.text = extras.zoology_unanswered_question
        }
    }
}
