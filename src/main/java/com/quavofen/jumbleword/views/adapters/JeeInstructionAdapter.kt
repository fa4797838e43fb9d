/*
 * Renders a flat list of JeeInstructions in which each entry's type selects either a subject
 * header row (1001) or a numbered question button (1002). getItemViewType maps the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back
 * using the same type. Question buttons are tinted by their answer state and pass a zero-based
 * question index to SelectedQuestionListener on tap.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ItemJeeInstructionsBinding
import com.quavofen.jumbleword.databinding.ItemJeeSubjectBinding
import com.quavofen.jumbleword.models.JeeInstructions
import com.quavofen.jumbleword.views.activities.SelectedQuestionListener

// View types: 1001 = subject header, 1002 = question
class JeeInstructionAdapter(
    private var context: Context,
    private val data: ArrayList<JeeInstructions>,
    private val selectedQuestionListener: SelectedQuestionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both bindings are inflated without a parent. The question holder also keeps the context and
     * listener so that bind can tint the button and wire its click.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1001 -> {
                val binding = ItemJeeSubjectBinding.inflate(LayoutInflater.from(context))
                SubjectViewHolder(binding)
            }
            1002 -> {
                val binding = ItemJeeInstructionsBinding.inflate(LayoutInflater.from(context))
                QuestionsViewHolder(binding, context, selectedQuestionListener)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    class SubjectViewHolder(val binding: ItemJeeSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The header text depends only on the adapter position: 0 shows Math, 31 Physics and 62
         * Chemistry. A header at any other position keeps whatever text the layout already holds.
         */
        fun bind(position: Int) {
            when (position) {
                0 -> {
                    binding.subject.text = "Math (1 to 30)"
                }
                31 -> {
                    binding.subject.text = "Physics (31 to 60)"
                }
                62 -> {
                    binding.subject.text = "Chemistry (61 to 90)"
                }
            }
        }

    }

    class QuestionsViewHolder(
        val binding: ItemJeeInstructionsBinding,
        val context: Context,
        private val selectedQuestionListener: SelectedQuestionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: JeeInstructions) {

            binding.questions.text = data.number.toString().trim()

            // The checks run in a fixed priority: answered beats skipped, skipped beats
            // review-later, and review-later beats answered-and-marked. A null gameData or
            // all-false flags gives grey. For example, if isAnswered and isSkipped are both true,
            // the button is tinted green.
            binding.questions.backgroundTintList = if (data.gameData?.isAnswered == true) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.colorLightGreenColor
                    )
                )
            } else if (data.gameData?.isSkipped == true) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.red
                    )
                )
            } else if (data.gameData?.isReviewLater == true) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.col_7222D1
                    )
                )
            } else if (data.gameData?.isAnsweredAndMarkedForReview == true) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.yellow
                    )
                )
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.greyColor
                    )
                )
            }

            // Question numbers are one-based and the listener receives a zero-based index, so
            // question 5 reports 4.
            binding.questions.setOnClickListener {
                selectedQuestionListener.selectedQuestion(data.number - 1)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = data[position]
        // Marking the holder non-recyclable makes RecyclerView create fresh holders instead of
        // reusing this one for another position.
        holder.setIsRecyclable(false)
        when (holder.itemViewType) {
            1002 -> {
                (holder as QuestionsViewHolder).bind(currentItem)
            }
            1001 -> {
                (holder as SubjectViewHolder).bind(position)
            }
        }
    }

    /**
     * Item types other than 1001 and 1002 throw here, so every entry in data must carry one of
     * those two values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            1002 -> 1002
            1001 -> 1001
            else -> throw IllegalArgumentException("Invalid type of item")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The ID equals the position, so it changes whenever entries shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
