/*
 * Shows the game's questions in a grid split into sections by header rows, and sends the tapped
 * question's position back to the screen that opened it. onCreate reads the question list from the
 * intent and turns it into JeeInstructions rows for NeetInstructionAdapter, which calls
 * selectedQuestion on a tap. The cross button closes the screen without setting a result.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavofen.jumbleword.databinding.ActivityNeetInstructionsBinding
import com.quavofen.jumbleword.models.JeeInstructions
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.views.adapters.NeetInstructionAdapter

class PlayNeetInstructionActivity : BaseActivity(), SelectedQuestionListener {
    private lateinit var binding: ActivityNeetInstructionsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNeetInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.crossButton.setOnClickListener {
            finish()
        }
        binding.instructions.setOnClickListener {
            startActivity(Intent(this, NeetInstructionsInfoActivity::class.java))
        }
    }

    private fun getIntentData() {
        // A missing extra, or one that is not a list, gives null through as?. The element type is
        // not checked at run time.
        val gameQuestionList = intent?.getSerializableExtra("gameData") as? ArrayList<Question>
        setRecyclerView(gameQuestionList)
    }

    /**
     * Puts position under the "position" key with RESULT_OK and finishes, so the launching
     * activity receives it in its activity result.
     */
    override fun selectedQuestion(position: Int) {
        val intent = Intent()
        intent.putExtra("position", position)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setRecyclerView(gameQuestionList: ArrayList<Question>?) {
        val adapter =
            NeetInstructionAdapter(
                this,
                getInstructionData(gameQuestionList),
                this as SelectedQuestionListener
            )

        val layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.layoutManager = layoutManager
        // The grid has five columns. Header rows (view type 1001) fill a whole row, question cells
        // (1002) take one column each, and any other type also fills a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    1001 -> 5

                    1002 -> 1
                    else -> 5
                }
            }
        }
        // This must be set before the adapter is attached, because RecyclerView throws if it
        // changes once the adapter has observers.
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
    }

    private fun getInstructionData(questionList: ArrayList<Question>?): ArrayList<JeeInstructions> {
        val modelArrayList = ArrayList<JeeInstructions>()
        // This changes the caller's list and throws if it is null. A placeholder Question goes at
        // 0, and also at 46, 92 and 138 when the list is long enough. Each header is then followed
        // by up to 45 questions. A header is only added when at least one question follows it.
        questionList!!.add(0, Question())
        if (questionList!!.size > 46)
            questionList!!.add(46, Question())
        if (questionList!!.size > 92) {
            questionList!!.add(92, Question())
        }
        if (questionList!!.size > 138) {
            questionList!!.add(138, Question())
        }
        for (i in questionList!!.indices) {
            // Placeholder entries inserted at 0, 46, 92 and 138 are shown as headers
            val posForQuestion: Int = if (i <= 0 || i == 46 || i == 92 || i == 138) {
                1001
            } else {
                1002
            }
            // For question rows, headerPosition is a running number that skips the inserted
            // headers. For example, i=1 gives 1, i=47 (just after the header at 46) gives 46, i=93
            // gives 91 and i=139 gives 136. Row 0 keeps 0 for both values.
            var headerPosition = 0
            var questionPosition = 0
            if (1 <= i && i < 47) {
                headerPosition = i
                questionPosition = i
            } else if (47 <= i && i < 93) {
                headerPosition = i - 1
                questionPosition = i
            } else if (93 <= i && i < 139) {
                headerPosition = i - 2
                questionPosition = i
            } else if (i > 138) {
                headerPosition = i - 3
                questionPosition = i
            }
            // Each row takes the list entry at its own index, so header rows carry the placeholder
            // Question.
            modelArrayList.add(
                JeeInstructions(
                    posForQuestion,
                    headerPosition,
                    questionList!![questionPosition]
                )
            )
        }
        return modelArrayList
    }
}
