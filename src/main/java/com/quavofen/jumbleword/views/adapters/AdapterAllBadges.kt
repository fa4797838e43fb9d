/*
 * Binds a nullable list of Badge models to rows that show the badge image and a lock overlay.
 * updateList swaps the whole list and redraws every row, and a null list shows zero rows. Tapping
 * a row reports its position to the optional OnItemClickListener.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowAllBadgesBinding
import com.quavofen.jumbleword.models.Badge
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterAllBadges(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener?,
) : RecyclerView.Adapter<AdapterAllBadges.ItemViewHolder>() {
    private var itemList: List<Badge>? = null

    inner class ItemViewHolder(val binding: RowAllBadgesBinding) : ViewHolder(binding.root) {
        fun bind(item: Badge) {
            // A missing or empty URL clears the image instead of loading one, so a recycled row
            // does not keep the previous badge's picture.
            if (item.badgeUrl != null && item.badgeUrl != "") {
                CommonUtility.loadImage(item.badgeUrl, binding.ibBadge)
            } else {
                binding.ibBadge.setImageDrawable(null)
            }
            binding.ibBadge.visibility = View.VISIBLE

            // badgeEarned is read as three states: true or null hide the lock, and only an
            // explicit false shows it.
            if (item.badgeEarned == true) {
                binding.ibLock.visibility = View.GONE

            } else {
                if (item.badgeEarned == null) {
                    binding.ibLock.visibility = View.GONE
                } else {
                    binding.ibLock.visibility = View.VISIBLE
                }
            }

            // The listener is reattached on every bind; with a null onItemClickListener the tap
            // does nothing.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowAllBadgesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    fun updateList(itemList: List<Badge>?) {
        this@AdapterAllBadges.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
