/*
 * Shows tasks as rows of subject and topic text and reports each tap to
 * OnItemClickListenerWithType, together with a list type. updateItems stores that type and
 * replaces the list before a full redraw. Each row's tap therefore reports whichever type was
 * stored most recently.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.RowTaskBinding
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType

class AdapterTask(
    private val context: Context,
    private val onItemClickListener: OnItemClickListenerWithType
) : RecyclerView.Adapter<AdapterTask.ItemViewHolder>() {
    /**
     * Null until updateItems is called, so the count is 0 until then.
     */
    var itemList: List<TaskModel>? = null
    var type: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = RowTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size?:0
    }

    /**
     * The type is stored before the list so that the redraw and any later taps see both together.
     */
    fun updateItems(itemList: List<TaskModel>,type:Int){
        this.type = type
        this.itemList = itemList
        notifyDataSetChanged()
    }



    inner class ItemViewHolder(val binding: RowTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(taskModel: TaskModel) {
            binding.tvSubject.text = "Subject: ${taskModel.subject}"
            binding.tvTopic.text = "Topic: ${taskModel.topic}"
            // Position and type are read when the tap happens, not at bind time, so they reflect
            // later removals or updateItems calls.
            itemView.setOnClickListener { onItemClickListener.onItemClick(bindingAdapterPosition,type) }
        }
    }
}
