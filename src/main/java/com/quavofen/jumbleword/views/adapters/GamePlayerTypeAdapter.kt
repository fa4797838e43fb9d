/*
 * Shows NavigationItem entries as a title and an optional icon in a RecyclerView. Each tap sends
 * the row's index to an OnItemClickListener. updateItems replaces the list by reference, null
 * included, and redraws every row. A null list gives zero rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.ItemStudentGradeBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class GamePlayerTypeAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<GamePlayerTypeAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val binding: ItemStudentGradeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(navigationItem: NavigationItem) {
            binding.tvTitle.text = navigationItem.title
            binding.icon.setImageDrawable(
                navigationItem.image?.let {
                    AppCompatResources.getDrawable(
                        context,
                        it
                    )
                }
            )

            itemView.setOnClickListener {
                // `position` is read when the tap happens, so it is the holder's position at that
                // moment, not the one at bind time.
                onItemClickListener.onItemClick(position)
            }
        }
    }

    var itemList: List<NavigationItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemStudentGradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let {
            holder.bind(it)
        }
    }

    fun updateItems(itemList: List<NavigationItem>?) {
        // Stores the caller's list by reference. Passing null empties the view through
        // getItemCount.
        this.itemList = itemList

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
