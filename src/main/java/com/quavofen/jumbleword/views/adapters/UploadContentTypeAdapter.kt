/*
 * Lists upload content types, each as a title and an optional drawable icon, and reports taps to
 * an OnItemClickListener by adapter position. updateItems sets both the items and the
 * uploadExcelOrVideo mode, then rebinds every row. The mode decides which of the first two rows is
 * hidden.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemHomeBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class UploadContentTypeAdapter(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<UploadContentTypeAdapter.ItemViewHolder>() {

    var itemList: List<NavigationItem?>? = null
    /**
     * Mode read by bind: 1 hides the row at position 1, 2 hides the row at position 0, and any
     * other value, including the default 0, shows all rows.
     */
    var uploadExcelOrVideo: Int? = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        this.itemList?.get(position)?.let {
            holder.bind(it)
        }
    }

    fun updateItems(itemList: List<NavigationItem>?, uploadExcelOrVideo: Int? = 0) {
        this.itemList = itemList
        this.uploadExcelOrVideo = uploadExcelOrVideo
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    inner class ItemViewHolder(val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(navigationItem: NavigationItem) {

            if (uploadExcelOrVideo == 1 && bindingAdapterPosition == 1) {
                // INVISIBLE keeps the row's space in the layout, so the other rows do not shift.
                itemView.visibility = View.INVISIBLE
            } else if (uploadExcelOrVideo == 2 && bindingAdapterPosition == 0) {
                itemView.visibility = View.INVISIBLE
            } else {
                // Resetting to VISIBLE matters because a recycled holder may have been hidden for
                // another position or mode.
                itemView.visibility = View.VISIBLE
            }

            binding.tvTitle.text = navigationItem.title
            // A null image id passes null, which clears any icon left over from a recycled row.
            binding.icon.setImageDrawable(navigationItem.image?.let {
                AppCompatResources.getDrawable(
                    context,
                    it
                )
            })

            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound, so it
                // reflects moves made since binding.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }
}
