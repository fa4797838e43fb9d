package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemTrialInfoBinding

/**
 * One row of text per entry of list.
 */
class AdapterTrialItem(private val list: List<String>) :
    RecyclerView.Adapter<AdapterTrialItem.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemTrialInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.text.text = list[position]
    }

    override fun getItemCount(): Int = list.size

    class ItemViewHolder(val binding: ItemTrialInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
