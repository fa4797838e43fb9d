/*
 * Renders navigation entries as rows, each with an icon drawable and a title. Each row tap is
 * forwarded to the OnItemClickListener along with the row's position. The list is held in itemList
 * and replaced as a whole through updateItems.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.ItemSettingsBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterSettings(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AdapterSettings.ItemViewHolder>() {

    /**
     * Null means no rows. Null elements are skipped by onBindViewHolder.
     */
    var itemList: List<NavigationItem?>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSettingsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList?.get(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return if (itemList == null) 0 else itemList!!.size
    }

    inner class ItemViewHolder(val binding: ItemSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(navigationItem: NavigationItem) {
            // image must be a non-null drawable resource id, or the !! throws. The drawable is
            // loaded through the context passed to the constructor.
            binding.ivIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    navigationItem.image!!
                )
            )
            binding.topicName.text = navigationItem.title
            itemView.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, so it reflects where the
                // row currently sits rather than where it was first bound.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }

        }
    }

    /**
     * Replaces the list and redraws every row.
     */
    fun updateItems(list: List<NavigationItem?>?) {
        itemList = list
        notifyDataSetChanged()
    }
}
