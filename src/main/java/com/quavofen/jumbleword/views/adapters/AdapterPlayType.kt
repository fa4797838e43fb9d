/*
 * Shows a list of NavigationItem titles in a RecyclerView and reports which row was tapped.
 * updateItems replaces the stored list and redraws all rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.RowSubjectsBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterPlayType(private var context: Context, private var onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<AdapterPlayType.ItemViewHolder>() {

    /**
     * Null until updateItems runs; until then getItemCount reports 0.
     */
    var itemList: MutableList<NavigationItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(RowSubjectsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * Holds the caller's list reference rather than a copy, so later changes to that list show
     * only after another update or notify call.
     */
    fun updateItems(itemList: MutableList<NavigationItem>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: RowSubjectsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(navigationItem: NavigationItem) {
            binding.tvTitle.text = navigationItem.title
            // The listener gets bindingAdapterPosition at tap time, so the caller looks up the
            // item in its own list by that index.
            itemView.setOnClickListener {
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }
}
