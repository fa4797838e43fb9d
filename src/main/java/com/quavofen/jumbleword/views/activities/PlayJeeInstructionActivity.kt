/*
 * Shows a five-column grid for picking a question. getInstructionData turns the list from the
 * "gameData" extra into header rows and question rows. Tapping a question returns the adapter's
 * position with RESULT_OK and closes the screen. The cross button closes the screen without
 * setting a result.
 */
package com.quavofen.jumbleword.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.quavofen.jumbleword.databinding.ActivityJeeInstructionsBinding
import com.quavofen.jumbleword.models.JeeInstructions
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.views.adapters.JeeInstructionAdapter

class PlayJeeInstructionActivity : BaseActivity(), SelectedQuestionListener {
    private lateinit var binding: ActivityJeeInstructionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJeeInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.crossButton.setOnClickListener {
            finish()
        }

        binding.instructions.setOnClickListener {
            val intent = Intent(this, JeeInstructionsInfoActivity::class.java)
            startActivity(intent)
        }
    }

    private fun getIntentData() {
        val intentData = intent?.getSerializableExtra("gameData")
        // as? yields null when the extra is missing or is not an ArrayList, and the element type
        // is not checked at runtime.
        setRecyclerView(intentData as? ArrayList<Question>)
    }

    override fun selectedQuestion(position: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("position", position)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun setRecyclerView(gameData: ArrayList<Question>?) {
        val adapter = JeeInstructionAdapter(this, getInstructionData(gameData), this)
        val layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.layoutManager = layoutManager
        // Out of 5 spans, a header (1001) or any unknown type fills the whole row, and a question
        // (1002) takes one cell.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    1001 -> 5 // header takes the full row
                    1002 -> 1 // question takes one cell
                    else -> {
                        5
                    }
                }
            }
        }
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
    }

    private fun getInstructionData(gameData: ArrayList<Question>?): ArrayList<JeeInstructions> {
        val instructionList = ArrayList<JeeInstructions>()

        // placeholder entries at 0, 31 and 62 act as section headers
        gameData!!.add(0, Question())
        // The list is changed in place. With 31 questions the size is 32 after the first insert,
        // so a header goes in at 31. The third header goes in only if the list then exceeds 62.
        if (gameData.size > 31) {
            gameData.add(31, Question())
        }
        if (gameData.size > 62) {
            gameData.add(62, Question())
        }
        for (i in gameData.indices) {
            var type = 1002
            if (i == 0 || i == 31 || i == 62) {
                type = 1001
            }
            // index is the one-based question number with headers skipped. Up to i 31 it is i,
            // from 32 to 62 it is i - 1, and above 62 it is i - 2. For example, the 61st question
            // sits at i 63 and gets 61.
            var index = 0
            when {
                i in 32..62 -> {
                    index = i - 1
                }
                i <= 62 -> {
                    index = if (i > 0) i else 0
                }
                else -> {
                    index = i - 2
                }
            }
            val instructionData = JeeInstructions(type, index, gameData[i])
            instructionList.add(instructionData)
        }
        return instructionList
    }
}
