/*
 * Shows feedback options as rows of text, each row showing one Feedback's text. updateItems
 * replaces the list and redraws all rows. A tap sends the row's adapter position to the
 * OnItemClickListener, which looks the option up in the same list.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.RowSubjectsBinding
import com.quavofen.jumbleword.models.Feedback
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterFeedBackOptions(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AdapterFeedBackOptions.ItemViewHolder>() {
    /**
     * Null until updateItems runs, which gives zero rows. The reference is stored as passed in,
     * not copied.
     */
    var itemList: List<Feedback>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RowSubjectsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.let {
            itemList?.get(position)?.let { pos ->
                holder.bind(pos)
            }
        }
    }

    fun updateItems(itemList: List<Feedback>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    inner class ItemViewHolder(val binding: RowSubjectsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(feedback: Feedback) {
            binding.tvTitle.text = feedback.text

            // A new listener is set on every bind. bindingAdapterPosition is read when the row is
            // tapped, so it gives the row's index at that moment rather than the index it had when
            // bound.
            itemView.setOnClickListener {
                onItemClickListener.onItemClick(
                    bindingAdapterPosition
                )
            }
        }
    }
}
