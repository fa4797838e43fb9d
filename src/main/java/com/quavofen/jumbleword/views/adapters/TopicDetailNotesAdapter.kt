/*
 * Shows up to three topic notes as rows, each with a PDF icon and the note's topic text. The
 * caller supplies the list through updateItems, which replaces the backing list and redraws every
 * row. Tapping a row passes that row's note to the callback given at construction.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.databinding.ItemExploreHubTopicBinding

class TopicDetailNotesAdapter(private var onItemClickListener: (TopicDetailsAllDataResponse.Note?) -> Unit) :
    RecyclerView.Adapter<TopicDetailNotesAdapter.ItemViewHolder>() {
    /**
     * Null until updateItems is first called, so before then the count is 0 and nothing is bound.
     */
    private var itemList: MutableList<TopicDetailsAllDataResponse.Note?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemExploreHubTopicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // Caps the rows at three: 5 notes give 3 rows, 2 notes give 2 rows, and a null list gives
        // 0.
        return if ((itemList?.size ?: 0) > 3){
            3
        } else {
            itemList?.size ?: 0
        }
    }

    inner class ItemViewHolder(val binding: ItemExploreHubTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(note: TopicDetailsAllDataResponse.Note) {
            binding.apply {
                videoImage.setImageResource(R.drawable.ic_pdf)
                videoTitle.text = note.topic

                itemView.setOnClickListener {
                    onItemClickListener(note)
                }
            }
        }
    }
    fun updateItems(taskList: MutableList<TopicDetailsAllDataResponse.Note?>) {
        // Empties the old list in place before taking the new reference, so anything else holding
        // the old list also sees it emptied.
        itemList?.clear()
        this.itemList = taskList
        notifyDataSetChanged()
    }
}
