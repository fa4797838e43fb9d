/*
 * Lays out an exam question palette in one list that mixes subject header rows with numbered
 * question buttons. The row kind comes from each item's JeeInstructions.type. Header text depends
 * on the adapter position, and each question button is tinted by its gameData status. Tapping a
 * question sends its zero-based index to SelectedQuestionListener. The adapter reads the caller's
 * list directly, so the caller controls its order and must put headers at the positions
 * SubjectViewHolder recognises.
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

// View types: 1001 is a subject header, 1002 is a question
class NeetInstructionAdapter(
    private var context: Context,
    private val data: ArrayList<JeeInstructions>,
    private val selectedQuestionListener: SelectedQuestionListener
) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two view types that getItemViewType can return are handled here; anything else
        // throws.
        when (viewType) {
            1002 -> {
                val binding =
                    ItemJeeInstructionsBinding.inflate(LayoutInflater.from(context))
                return QuestionsViewHolder(binding, context,selectedQuestionListener)
            }
            1001 -> {
                val binding = ItemJeeSubjectBinding.inflate(LayoutInflater.from(context))
                return SubjectViewHolder(binding)
            }
            else-> throw IllegalArgumentException("Invalid view type")

        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item=data[position]
        // Holders are kept out of the recycle pool, so a tint or header text is never carried to
        // another position. The cost is new views for each row.
        holder.setIsRecyclable(false)
        when (holder.itemViewType) {
            // Headers are labelled by their adapter position, not by the item's content.
            1001 -> {
                (holder as SubjectViewHolder).bind(position)
            }
            1002 -> {
                (holder as QuestionsViewHolder).bind(item)
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        // The item type maps one-to-one to the view type. Any other type value throws, so every
        // entry in data must be 1001 or 1002.
        return when (data[position].type) {
            1001 -> {
                1001
            }
            1002 -> {
                1002
            }
            else -> throw IllegalArgumentException("Invalid type of item")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class SubjectViewHolder(val binding: ItemJeeSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Only positions 0, 46, 92 and 138 set any text. A header at any other position keeps
            // the layout's default text.
            when (position) {
                0-> {
                    binding.subject.text="Physics (1 to 45)"
                }
                46-> {
                    binding.subject.text="Chemistry (46 to 90)"
                }
                92->{
                    binding.subject.text="Zoology (91 to 135)"
                }
                138->{
                    binding.subject.text="Botany (136 to 180)"
                }
            }
        }
    }
    ///Question Adapter
    class QuestionsViewHolder(val binding: ItemJeeInstructionsBinding, val context: Context,
                              private val selectedQuestionListener: SelectedQuestionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: JeeInstructions) {
            binding.questions.text = model.number.toString().trim()

            // The flags are checked in order and the first true one wins. For example, an item
            // with both isAnswered and isAnsweredAndMarkedForReview true shows green. A null
            // gameData, or no true flag, falls through to grey.
            if (model.gameData?.isAnswered == true) {
                binding.questions.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorLightGreenColor
                    )
                )
            } else if (model.gameData?.isSkipped == true) {
                binding.questions.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            }else if (model.gameData?.isReviewLater == true) {
                binding.questions.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.col_7222D1
                    )
                )
            }else if (model.gameData?.isAnsweredAndMarkedForReview == true) {
                binding.questions.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow
                    )
                )
            }else {
                binding.questions.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.greyColor
                    )
                )
            }

            binding.questions.setOnClickListener {
                // number is taken as one-based, so question 1 reports index 0 and question 46
                // reports 45.
                selectedQuestionListener.selectedQuestion(model.number - 1)
            }
        }

    }
}
