/*
 * Lists plain strings as sub-subject rows, shows each one in a title view and passes the tapped
 * row's adapter position to the OnItemClickListener.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemSubSubjectBinding
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class SubSubjectDetailsAdapter(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener,
    var data: ArrayList<String>?
) : RecyclerView.Adapter<SubSubjectDetailsAdapter.ItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemSubSubjectBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        data?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null data list counts as empty; data is a public var, so callers can swap it but must
        // notify the adapter themselves.
        return if (data == null) 0 else data!!.size
    }

    inner class ItemViewHolder(val binding: ItemSubSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: String) {
            binding.tvTitle.text = itemData

            binding.root.setOnClickListener {
                // The position is read at tap time, not captured during bind.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }
}
