/*
 * Shows NavigationItem rows, each with a title and an optional drawable, and reports taps to an
 * OnItemClickListener by adapter position. The caller sets the list and a mode flag together
 * through updateItems, which redraws every row. Each bind reads the mode to decide whether the row
 * at position 0 or 1 is made invisible while its space is kept. Until a list is supplied, the
 * adapter shows no rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.RowSubjectsBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterTeacherHome  constructor(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AdapterTeacherHome.ItemViewHolder>() {

    /**
     * Null until updateItems runs; getItemCount then reports 0.
     */
    var itemList: List<NavigationItem>? = null
    /**
     * Mode read by bind: 1 hides the second row, 2 hides the first, and null or any other value
     * shows all rows.
     */
    var uploadExcelOrVideo: Int ?= 0
    inner class ItemViewHolder(val binding: RowSubjectsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NavigationItem) {

            // INVISIBLE keeps the row's slot, so the rows around it do not shift. The final branch
            // resets visibility because recycled holders may arrive hidden. Example: with mode 1,
            // position 1 is hidden and position 0 is shown.
            if(uploadExcelOrVideo != null && uploadExcelOrVideo == 1 && position == 1)
            {
                itemView.visibility = View.INVISIBLE
            }
            else   if(uploadExcelOrVideo !=null && uploadExcelOrVideo == 2 && position == 0)
            {
                itemView.visibility = View.INVISIBLE
            }
            else
            {
                itemView.visibility = View.VISIBLE
            }
            binding.tvTitle.text = item.title
            // When image is null, setImageDrawable receives null and the icon is cleared.
            binding.icSubject.setImageDrawable(item.image?.let { AppCompatResources.getDrawable(context, it) })
            itemView.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, so it gives the row's
                // current position rather than its position at bind time.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowSubjectsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Replaces the list and the mode together, then redraws every row. A call that passes only a
     * list resets the mode to 0, so all rows are shown.
     */
    fun updateItems(itemList: List<NavigationItem>?, uploadExcelOrVideo: Int ?= 0) {
        this.itemList = itemList
        this.uploadExcelOrVideo=uploadExcelOrVideo
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0
}
