/*
 * Lists school names using the shared grade row layout with its forward arrow hidden, and hands
 * the tapped School object itself to the callback. The click handler captures the item when the
 * row is bound, so the callback receives the school that was displayed rather than one looked up
 * by position. updateData replaces the list and redraws all rows; until it is called the count is
 * zero.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemGradeBinding
import com.quavofen.jumbleword.models.ResponseModel.School
import com.quavofen.jumbleword.views.interfaces.TeacherSchoolClickCallBack

class SchoolNamesAdapter(
    private val context: Context,
    private val onItemClickListener: TeacherSchoolClickCallBack
) : RecyclerView.Adapter<SchoolNamesAdapter.ItemViewHolder>() {


    inner class ItemViewHolder(val binding: ItemGradeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(school: School) {
            binding.tvTitle.text = school.name
            // Hidden on every bind, so no recycled school row ever shows the arrow.
            binding.arrowForward.visibility = View.GONE

            itemView.setOnClickListener {
                onItemClickListener.onSchoolClick(school)
            }
        }
    }

    var data: ArrayList<School>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemGradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        data?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return data?.size ?: 0
    }

    fun updateData(data: ArrayList<School>) {
        this.data = data
        notifyDataSetChanged()
    }

}
