/*
 * Shows grade strings as centred, tappable rows without the forward arrow. Each tap sends the
 * row's grade string to a FilterByGradeCallBack. updateData stores the caller's list by reference
 * and redraws. Until it is called, `data` is null and no rows are shown.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.ItemGradeBinding

import java.util.ArrayList

class FilterByGradeAdapter(
    private val context: Context,
    private val onItemClickListener: FilterByGradeCallBack
) : RecyclerView.Adapter<FilterByGradeAdapter.ItemViewHolder>() {

    var data: ArrayList<String>? = null

    inner class ItemViewHolder(val binding: ItemGradeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: String) {
            binding.tvTitle.apply {
                // The cast requires tvTitle's parent in the layout to be a RelativeLayout;
                // otherwise it throws ClassCastException.
                val param = layoutParams as RelativeLayout.LayoutParams
                param.addRule(RelativeLayout.CENTER_HORIZONTAL)
                layoutParams = param
                // This changes the same params object that was just assigned. WRAP_CONTENT lets
                // the CENTER_HORIZONTAL rule move the text to the centre instead of filling the
                // row.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                text = itemData
            }
            binding.arrowForward.visibility = View.GONE
            binding.tvTitle.gravity = Gravity.CENTER_HORIZONTAL
            itemView.setOnClickListener {
                // Passes the grade string itself rather than its index.
                onItemClickListener.filterByGradeListener(itemData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemGradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        data?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun updateData(data: ArrayList<String>) {
        // Keeps a reference, so later changes to the caller's list show up here only after another
        // notify call.
        this.data = data
        notifyDataSetChanged()
    }
}
