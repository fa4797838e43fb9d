/*
 * Shows the topic of up to three ContentFetchResponse.ContentInfo entries. Each row passes its own
 * ContentInfo object, not an index, to the lambda from the constructor. updateItems replaces the
 * whole list and redraws. Until it is first called, the list is null and no rows are shown.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.databinding.ItemExploreHubTopicBinding

class ExploreHubTopicListAdapter(private val onItemClickListener: (ContentFetchResponse.ContentInfo) -> Unit) :
    RecyclerView.Adapter<ExploreHubTopicListAdapter.ItemViewHolder>() {
    private var itemList: MutableList<ContentFetchResponse.ContentInfo>? = null

    inner class ItemViewHolder(val binding: ItemExploreHubTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click lambda captures this bind's contentInfo, so a tap reports the entry shown at
         * bind time.
         */
        fun bind(contentInfo: ContentFetchResponse.ContentInfo) {
            binding.videoTitle.text = contentInfo.topic
            itemView.setOnClickListener {
                onItemClickListener.invoke(contentInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemExploreHubTopicBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        // Caps the count at three. For example, 5 entries give 3 rows, 2 give 2 and null gives 0,
        // so onBindViewHolder only reads the first three positions.
        return when {
            (itemList?.size ?: 0) > 3 -> {
                3
            }

            itemList != null -> {
                itemList!!.size
            }

            else -> {
                0
            }
        }
    }

    fun updateItems(taskList: MutableList<ContentFetchResponse.ContentInfo>) {
        // Empties the previously held list, which is the adapter's own copy, then keeps a copy
        // of taskList, not a reference.
        this.itemList?.clear()
        this.itemList = taskList.toMutableList()
        // Rebinds every visible row, because the whole list may have changed.
        notifyDataSetChanged()
    }
}
