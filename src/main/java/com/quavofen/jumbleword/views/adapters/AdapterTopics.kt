/*
 * Lists topic names from ContentInfo entries and reports taps by position. getItemViewType
 * alternates between two types by position parity. onCreateViewHolder ignores viewType and
 * inflates the same layout, so both types look identical and differ only in which recycling pool
 * their holders use. updateItems replaces the list and redraws every row.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.databinding.ItemTopicBinding
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterTopics  constructor(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AdapterTopics.ItemViewHolder>() {
    var subjectId: String? = null
    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }
    var itemList: List<ContentFetchResponse.ContentInfo>? = null
    inner class ItemViewHolder(val binding: ItemTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(navigationItem: ContentFetchResponse.ContentInfo) {
            binding.topicName.text = navigationItem.topic
            itemView.setOnClickListener {
                // position is read at tap time rather than captured when the row was bound.
                onItemClickListener.onItemClick(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // Example: positions 0 and 2 give VIEW_TYPE_ONE; positions 1 and 3 give VIEW_TYPE_TWO.
        return if (position % 2 == 0) {
            VIEW_TYPE_ONE
        } else {
            VIEW_TYPE_TWO
        }
    }

    /**
     * Replaces the list and redraws every row; passing null leaves the list showing no rows.
     */
    fun updateItems(itemList: List<ContentFetchResponse.ContentInfo>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
