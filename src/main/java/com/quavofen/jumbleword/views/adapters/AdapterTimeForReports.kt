/*
 * Draws a selectable list of NavigationItem options: each title gets a check image when selected
 * and an inactive image otherwise. Selection state lives in the items, and the adapter only draws
 * it. To change it, the caller updates selected and calls updateItems to redraw every row. Taps
 * are reported to the listener by position.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.RowTimeForReportsBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterTimeForReports  constructor(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AdapterTimeForReports.ItemViewHolder>() {

    var itemList: List<NavigationItem>? = null
    inner class ItemViewHolder(val binding: RowTimeForReportsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NavigationItem) {
            // A null title is shown as empty text.
            binding.tvName.text = item.title ?: ""
            // A null selected value counts as not selected. Both branches set an image because
            // recycled holders keep the previous row's image.
            if (item.selected == true) {
                binding.ivSelect.setImageResource(R.drawable.correct)
            } else {
                binding.ivSelect.setImageResource(R.drawable.bg_in_active)
            }
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowTimeForReportsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    fun updateItems(itemList: List<NavigationItem>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0
}
