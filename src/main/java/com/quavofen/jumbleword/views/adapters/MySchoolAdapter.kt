/*
 * Shows navigation entries, each with a title and an optional icon, holding the list in itemList
 * until updateItems sets it. A tap forwards the row position rather than the item to
 * OnItemClickListener, so the caller resolves it against its own list.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemSubjectBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class MySchoolAdapter(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MySchoolAdapter.ItemViewHolder>() {


    var itemList: List<NavigationItem>? = null


    inner class ItemViewHolder(val binding: ItemSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(navigationItem: NavigationItem) {
            binding.tvTitle.text = navigationItem.title
            // A null image clears the icon, because setImageDrawable then receives null.
            binding.icSubject.setImageDrawable(navigationItem.image?.let {
                AppCompatResources.getDrawable(context, it)
            })
            binding.root.setOnClickListener {
                // The position is read from the holder at tap time, not captured during bind.
                onItemClickListener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSubjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItemCount returns 0 while itemList is null, so no row is bound until a list is set.
        itemList?.let {
            val item = it[position]
            holder.bind(item)
        }
    }

    fun updateItems(itemList: List<NavigationItem>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The final row gets type 0 and every other row gets 1. With three items, position 2 is 0,
        // and positions 0 and 1 are 1.
        return if (position == itemCount - 1) {
            0
        } else {
            1
        }
    }
}
