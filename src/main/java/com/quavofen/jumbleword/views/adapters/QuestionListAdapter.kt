/*
 * Shows quiz questions as a scrollable list, one question text per row, and reports taps to the
 * supplied listener by adapter position. The list stays empty until updateItems supplies items.
 * Each call replaces the whole list and redraws every row, so callers pass the full set each time.
 * The listener receives only a position, so it must look the item up in the same list it gave the
 * adapter.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemQuestionListBinding
import com.quavofen.jumbleword.models.QuizQuestionsItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class QuestionListAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<QuestionListAdapter.ItemViewHolder>() {

    var itemList: List<QuizQuestionsItem>? = null
    var type: Boolean? = null

    inner class ItemViewHolder(val binding: ItemQuestionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(quizQuestionsItem: QuizQuestionsItem) {

            binding.tvMessage.text = quizQuestionsItem.question




            itemView.setOnClickListener {
                // The position is read when the row is tapped, not when it is bound, so it still
                // matches after rows shift. It can be RecyclerView.NO_POSITION (-1) while an
                // update is pending.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemQuestionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the view can be shown before data arrives.
        return if (itemList == null) 0 else itemList!!.size
    }

    fun updateItems(itemList: ArrayList<QuizQuestionsItem>) {
        // The caller's list is stored by reference, not copied.
        this.itemList = itemList

        notifyDataSetChanged()
    }
}
