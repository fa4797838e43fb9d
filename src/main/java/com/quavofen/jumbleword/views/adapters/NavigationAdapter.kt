/*
 * Shows a row of navigation icons, one per NavigationItem, and reports each tap to the
 * OnItemClickListener by adapter position. The icon drawn depends on the item's selected flag, so
 * to move the highlight the caller changes that flag and rebinds.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.RowNavigationBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class NavigationAdapter(
    private var context: Context,
    private var navigationItems: List<NavigationItem>,
    private var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<NavigationAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: RowNavigationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The selected flag must be exactly true to show imageSelected; false or null shows image.
         * Both are unwrapped with !!, so a null in the branch taken throws.
         */
        fun bind(navigationItem: NavigationItem) {
            binding.ivIcon.setImageResource(navigationItem.image!!)
            if (navigationItem.selected == true) {
                binding.ivIcon.setImageResource(navigationItem.imageSelected!!)
            } else {
                binding.ivIcon.setImageResource(navigationItem.image!!)
            }
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // still reflects later moves.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowNavigationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(navigationItems[position])
    }

    override fun getItemCount(): Int {
        return navigationItems?.size ?: 0
    }
}
