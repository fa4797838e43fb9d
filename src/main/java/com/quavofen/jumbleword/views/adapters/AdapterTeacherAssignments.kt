/*
 * Lists GameInfos items, each showing topic, subject, grade and either a video topic or a question
 * count. updateItems swaps in a new list and redraws every row. A click passes the row's item to
 * the lambda, except when fromType is 1, where clicks do nothing.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.RowTeachersAssignmentBinding
import com.quavofen.jumbleword.models.GameInfos

class AdapterTeacherAssignments(private val onItemClickListener: (item: GameInfos) -> Unit, private val fromType:Int) :
    RecyclerView.Adapter<AdapterTeacherAssignments.ItemViewHolder>() {
    var itemList: List<GameInfos>? = null
    var type: Boolean? = null

    inner class ItemViewHolder(val binding: RowTeachersAssignmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GameInfos) {
            // Cleared first, so a recycled row drops an old topic when the new item has none or an
            // empty one.
            binding.tvTopic.text = ""
            item.contentInfo?.let {
                if(it.topic!=null && it.topic!!.isNotEmpty())
                    binding.tvTopic.text="Topic : "+item.contentInfo?.topic

            }
            binding.tvSubject.text = "Subject : "+item.subject
            binding.tvGrade.text = "Grade : "+item.grade

            // The match is case-sensitive, and a null contentInfo or content type falls through to
            // the question count.
            if("Video".equals(item.contentInfo?.contentType))
                binding.tvQuestions.text = "Video: "+item.contentInfo?.topic
            else
                binding.tvQuestions.text = "No. of questions : "+item.maxQuestions.toString()

            itemView.setOnClickListener {
                // With fromType 1 the listener stays attached but never calls back.
                if(fromType!=1)
                onItemClickListener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RowTeachersAssignmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let {
            holder.bind(it)
        }
    }

    fun updateItems(itemList: List<GameInfos>?) {
        this.itemList = itemList
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return itemList?.let { it.size } ?: 0
    }
}
