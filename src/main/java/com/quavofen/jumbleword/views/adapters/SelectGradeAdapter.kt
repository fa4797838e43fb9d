/*
 * Shows grade levels as a radio-button list and reports taps by adapter position. Each row's
 * checked state comes only from the Level's isChecked flag, so a tap does not move the selection
 * by itself. The listener must change the flags and call updateItems to redraw. Passing null to
 * updateItems empties the list.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemSelectGradeBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class SelectGradeAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SelectGradeAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemSelectGradeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(level: Level) {

            // This is set on every bind, so a recycled row never keeps the previous row's check
            // mark.
            binding.radioBttn.isChecked = level.isChecked

            binding.tvTextGrade.text = level.levelText

            itemView.setOnClickListener {
                // The position is read at tap time and can be NO_POSITION while an update is
                // pending.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }

    var itemList: List<Level>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSelectGradeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (itemList == null) 0 else itemList!!.size
    }

    fun updateItems(itemList: List<Level>?) {
        this.itemList = itemList
        notifyDataSetChanged()

    }
}
