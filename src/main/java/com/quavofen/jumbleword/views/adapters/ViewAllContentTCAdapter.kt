/*
 * Lists teacher lectures in the same row layout as the video list, titles each row with the
 * lecture's topic, and passes a tapped lecture to the caller's callback. The list is fixed at
 * construction, so the item count is always its size, and holders are bound by position.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.apimodels.response.TopicDetailsAllDataResponse
import com.quavofen.jumbleword.databinding.ItemViewAllContentBinding

class ViewAllContentTCAdapter (
    private val videos: List<TopicDetailsAllDataResponse.TeacherLecture>,
    private val onVideoClick: (TopicDetailsAllDataResponse.TeacherLecture) -> Unit // Click listener for a lecture
) : RecyclerView.Adapter<ViewAllContentTCAdapter.ViewAllContentViewHolder>() {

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
                // The listener is attached once in init rather than on every bind. It picks the
                // lecture by the holder's position at tap time, not by the position it had when
                // bound.
                onVideoClick(videos[bindingAdapterPosition])
            }
        }

        fun bind(video: TopicDetailsAllDataResponse.TeacherLecture) {
            binding.txtTitle.text = video.topic
        }
    }
}
