/*
 * Lists VideoModel entries, each showing a title and a thumbnail, and reports taps to the
 * OnItemClickListener. updateItems sets the list and triggers a full redraw, which RecyclerView
 * carries out through onCreateViewHolder, onBindViewHolder and ItemViewHolder.bind. The listener
 * gets only a position, so the caller has to look the video up in its own copy of the list.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowVideosBinding
import com.quavofen.jumbleword.models.VideoModel
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterVideos(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AdapterVideos.ItemViewHolder>() {

    var itemList: List<VideoModel>? = null

    inner class ItemViewHolder(val binding: RowVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoModel) {

            binding.tvTitle.text = item.title
            // A missing or empty thumbnail URL shows the play icon instead, so a recycled row
            // loses its previous thumbnail.
            if (item.thumbNailUrl != null && item.thumbNailUrl != "") {
                CommonUtility.loadImage(item.thumbNailUrl, binding.ivVideoThumb)

            } else {
                binding.ivVideoThumb.setImageResource(R.drawable.ic_video_play)
            }

            // bindingAdapterPosition is read when the row is tapped, not when it is bound. It
            // therefore follows moved rows, but it can be NO_POSITION (-1) while a row is being
            // removed.
            binding.root.setOnClickListener {
                onItemClickListener.onItemClick(
                    bindingAdapterPosition
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowVideosBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        itemList?.let {
            val item = it[position]
            item?.let { it1 -> holder.bind(it1) }
        }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * Replaces the whole list and redraws every row; null shows no rows.
     */
    fun updateItems(itemList: List<VideoModel>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
