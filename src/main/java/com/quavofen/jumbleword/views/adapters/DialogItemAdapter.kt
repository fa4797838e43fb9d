/*
 * Shows a fixed list of strings as tappable dialog rows. Each tap reports the row index to an
 * OnItemClickListener.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.RowDialogItemBinding
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class DialogItemAdapter(
    private val list: List<String>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<DialogItemAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: RowDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvText.text = item
            itemView.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, not when the row is bound,
                // so it gives the holder's current index. It can be RecyclerView.NO_POSITION (-1)
                // if the holder is no longer bound to this adapter.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowDialogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
