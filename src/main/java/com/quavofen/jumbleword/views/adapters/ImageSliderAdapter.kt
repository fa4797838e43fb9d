/*
 * Displays each image item from a fixed list as a row whose picture is loaded by Glide, and
 * reports a tapped row's item through the onClick callback. The adapter never changes the list, so
 * the item count and positions stay fixed.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.apimodels.response.ImageSliderItemResponse
import com.quavofen.jumbleword.databinding.SliderItemContainerBinding

class ImageSliderAdapter(
    private val imageList: List<ImageSliderItemResponse.Data>,
    private val onClick: (ImageSliderItemResponse.Data) -> Unit
) : RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(private val binding: SliderItemContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Glide fetches item.image asynchronously and resizes it to an exact 1000 by 1000 pixel
         * target, regardless of the view's size.
         */
        fun bind(item: ImageSliderItemResponse.Data) {
            Glide.with(binding.root.context)
                .load(item.image)
                .override(1000, 1000)
                .into(binding.imageView)
        }

        /**
         * The listener is set once per holder and looks up the item by bindingAdapterPosition at
         * tap time, so a reused holder reports the item it currently shows.
         */
        init {
            itemView.setOnClickListener {
                onClick(imageList[bindingAdapterPosition])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = SliderItemContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageList[position])
    }

    override fun getItemCount(): Int = imageList.size
}
