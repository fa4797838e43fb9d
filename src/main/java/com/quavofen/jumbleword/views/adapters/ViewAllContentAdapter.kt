/*
 * Lists topic videos as rows, each titled with the video's topic, and hands a tapped video to the
 * caller's callback. Each holder is inflated once, gets its title on bind, and owns one click
 * listener that reads from the adapter's shared list.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.databinding.ItemViewAllContentBinding

class ViewAllContentAdapter(
    private val videos: List<TopicDetailsAllDataResponse.Video>,
    private val onVideoClick: (TopicDetailsAllDataResponse.Video) -> Unit // Click listener for a video
) : RecyclerView.Adapter<ViewAllContentAdapter.ViewAllContentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllContentViewHolder {
        val binding = ItemViewAllContentBinding.inflate(
            LayoutInflater.from(parent.context),

            parent,

            false
        )
        return ViewAllContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewAllContentViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun getItemCount(): Int = videos.size

    inner class ViewAllContentViewHolder(private val binding: ItemViewAllContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The video is read from the list when the row is tapped, using the holder's
                // current adapter position. A holder that has been recycled for another row
                // therefore reports the row it now shows.
                onVideoClick(videos[bindingAdapterPosition])
            }
        }

        fun bind(video: TopicDetailsAllDataResponse.Video) {
            binding.txtTitle.text = video.topic
        }
    }
}
