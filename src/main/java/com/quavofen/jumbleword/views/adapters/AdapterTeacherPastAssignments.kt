/*
 * Lists past assignments (GameInfos), showing topic, subject and grade, plus either a video line
 * or a question count, and forwards taps to a lambda. The fromType value is fixed at construction
 * and decides whether taps reach that lambda at all. updateItems swaps the whole list and redraws
 * every row; a null list shows nothing.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.RowTeachersAssignmentBinding
import com.quavofen.jumbleword.models.GameInfos

class AdapterTeacherPastAssignments  constructor(
    private val onItemClickListener: (GameInfos) -> Unit,private val fromType: Int
) :
    RecyclerView.Adapter<AdapterTeacherPastAssignments.ItemViewHolder>() {

    var itemList: List<GameInfos>? = null
    var type: Boolean? = null

    inner class ItemViewHolder(val binding: RowTeachersAssignmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GameInfos) {
            // The topic line shows the topic only when it is present and non-empty; otherwise it is cleared.
            if(item.contentInfo != null && item.contentInfo?.topic != null && item.contentInfo?.topic!!.isNotEmpty())
            {
                binding.tvTopic.text = "Topic : "+item.contentInfo?.topic
            }
            else
                binding.tvTopic.text = ""
            binding.tvSubject.text = "Subject : "+item.subject
            binding.tvGrade.text = "Grade : "+item.grade
            // equals with ignoreCase false is case-sensitive, so only the exact value "Video"
            // picks the video line. A null contentType compares as false and falls through to the
            // question count.
            if(item.contentInfo?.contentType.equals("Video", false))
                binding.tvQuestions.text = "Video: "+item.contentInfo?.topic
            else
            binding.tvQuestions.text = "No. of questions : "+item.maxQuestions
            // The item is captured when the row is bound, so the lambda receives the object this
            // row is showing.
            itemView.setOnClickListener {
                // clicks are ignored when fromType is 1
                if(fromType != 1)
                onItemClickListener.invoke(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowTeachersAssignmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Replaces the whole list and redraws every row; passing null empties the list.
     */
    fun updateItems(itemList: List<GameInfos>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0
}
