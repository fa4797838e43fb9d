/*
 * Lists OptionModal titles in a RecyclerView and sends the tapped row's index to the given
 * OnItemClickListener. The row count is the size of the fixed list from the constructor. Nothing
 * else here changes that list.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.common.OptionModal
import com.quavofen.jumbleword.databinding.ItemCustomOptionBinding
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class CustomOptionAdapter(
    private val context: Context,
    private val list: List<OptionModal>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CustomOptionAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemCustomOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the title view from the binding, so onBindViewHolder can set its text directly.
         */
        val option: TextView = binding.txtOption
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemCustomOptionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
      return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val modal = list[position]
        holder.option.text= modal.optionTitle
        // The listener is set again on each bind and captures the position passed to this bind,
        // not the holder's position when the tap occurs.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }
}
