/*
 * Shows the answer key after a game, built from a ResponseModel and an optional play time taken
 * from the Intent extras. The activity passes itself to AdapterQuestionVerify as the
 * OnItemClickListener. A tapped row comes back to onItemClick, whose position indexes the same
 * questionList that filled the adapter, and opens that question's hint in a dialog. setResultBack
 * returns isFinish=true with RESULT_OK and closes the screen.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityAnswerVerifyBinding
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.views.adapters.AdapterQuestionVerify
import com.quavofen.jumbleword.views.dialogs.AnswerHintDialog
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AnswerVerifyActivity : BaseActivity(), OnItemClickListener {

    private lateinit var binding: ActivityAnswerVerifyBinding
    private var responseModel: ResponseModel? = null
    private var adapterQuestionVerify: AdapterQuestionVerify? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnswerVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without this extra, responseModel stays null and the list shows empty.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("responseModel")) {
                responseModel = intent
                    .extras!!.getSerializable("responseModel") as ResponseModel?
            }
        }

        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("gamePlayedTimeInSecond")) {
                val timeInSecond =
                    intent.extras?.getInt("gamePlayedTimeInSecond") ?: 0
                // The label is hidden for zero or negative times and shown only when there is a
                // positive time to format.
                binding.timeTaken.visibility =
                    if (timeInSecond > 0) View.VISIBLE else View.GONE
                if (timeInSecond > 0) {
                    val timeInString = formatSeconds(timeInSecond)
                    binding.timeTaken.text = getString(R.string.time_taken, timeInString)
                }
            }
        }

        initializeRecyclerview()
        // Logs this screen for tracking under the name AnswerKeyViewScreen with an empty second
        // argument.
        JumbleScapesApplication.callTrackingApi("AnswerKeyViewScreen", "")
        setProfileAvatarClick(this, binding.avatar)

    }

    /**
     * Example: 125 gives "2 min 5 sec", 120 gives "2 min", 45 gives "45 sec" and 0 gives "0 sec".
     */
    fun formatSeconds(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return when {
            minutes > 0 && remainingSeconds > 0 -> "$minutes min $remainingSeconds sec"
            minutes > 0 -> "$minutes min"
            else -> "$remainingSeconds sec"
        }
    }

    private fun initializeRecyclerview() {
        binding.rcvQuestion.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        // The activity is both the context and the click listener; sheetInputType may be null when
        // no model arrived.
        adapterQuestionVerify = AdapterQuestionVerify(
            this@AnswerVerifyActivity,
            this, responseModel?.sheetInputType
        )
        binding.rcvQuestion.adapter = adapterQuestionVerify
        // A null model or list becomes an empty mutable list, so the adapter always receives a
        // list.
        adapterQuestionVerify?.updateItems(responseModel?.questionList.orEmpty().toMutableList())
        binding.icBack.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        updateProfileAvatar(this, binding.avatar)
    }

    override fun onItemClick(position: Int) {
        JumbleScapesApplication.playButtonSound()
        val answerHintDialog = AnswerHintDialog(this)
        // Throws if responseModel or its questionList is null. That cannot happen once rows exist,
        // because rows come only from this same list.
        answerHintDialog.showDialog(responseModel?.questionList!![position].hint)
    }

    /**
     * Lets the calling screen read isFinish from the result and react to the answer key closing.
     */
    fun setResultBack() {
        val answerIntent = Intent()
        answerIntent.putExtra("isFinish", true)
        setResult(RESULT_OK, answerIntent)
        finish()
    }
}
