/*
 * Shows a topic's cheat notes as rows with a PDF icon, each titled by its topic, and passes the
 * tapped note to the click lambda. getItemCount caps the list at three rows, so only the first
 * three notes are ever bound. updateItems replaces the list and redraws all rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.databinding.ItemExploreHubTopicBinding

class TopicDetailKeyPointsAdapter(private var onItemClickListener: (TopicDetailsAllDataResponse.CheatNote) -> Unit) :
    RecyclerView.Adapter<TopicDetailKeyPointsAdapter.ItemViewHolder>() {


    inner class ItemViewHolder(val binding: ItemExploreHubTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(cheatNote: TopicDetailsAllDataResponse.CheatNote) {
            binding.videoImage.setImageResource(R.drawable.ic_pdf)
            binding.videoTitle.text = cheatNote.topic

            // The listener is set again on each bind, so a recycled row reports the note it now
            // shows.
            itemView.setOnClickListener {
                onItemClickListener(cheatNote)
            }


        }
    }

    private var itemList: List<TopicDetailsAllDataResponse.CheatNote>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemExploreHubTopicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    // At most three key points are shown
    override fun getItemCount(): Int {
        // For example, 5 notes give 3 rows, 2 notes give 2 rows and a null list gives 0 rows.
        return if ((itemList?.size ?: 0) > 3) 3 else itemList?.size ?: 0
    }

    fun updateItems(taskList: List<TopicDetailsAllDataResponse.CheatNote>) {
        (itemList as? MutableList)?.clear()
        this.itemList = taskList
        notifyDataSetChanged()
    }



}
