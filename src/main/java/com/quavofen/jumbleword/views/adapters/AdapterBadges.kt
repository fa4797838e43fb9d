/*
 * Shows a nullable list of Badge models as badge images, using a default star drawable when a
 * badge has no URL. updateList swaps the list and redraws all rows. A tap on a row's llItem
 * reports its current adapter position to the optional listener.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowBadgesBinding
import com.quavofen.jumbleword.models.Badge
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterBadges(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener?,
) : RecyclerView.Adapter<AdapterBadges.ItemViewHolder>() {
    private var itemList: List<Badge>? = null

    inner class ItemViewHolder(val binding: RowBadgesBinding) : ViewHolder(binding.root) {
        fun bind(model: Badge) {
            // An empty or null URL falls back to user_badge_star instead of leaving the image
            // blank, so a recycled row never shows a stale badge.
            if (model.badgeUrl != null && model.badgeUrl != "") {
                CommonUtility.loadImage(model.badgeUrl, binding.ivBadge)
            } else {
                binding.ivBadge.setImageResource(R.drawable.user_badge_star)
            }

            // bindingAdapterPosition is read at tap time, so the index reflects where the row is
            // then; a null listener ignores the tap.
            binding.llItem.setOnClickListener {
                onItemClickListener?.onItemClick(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowBadgesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    fun updateList(itemList: List<Badge>?) {
        this@AdapterBadges.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
