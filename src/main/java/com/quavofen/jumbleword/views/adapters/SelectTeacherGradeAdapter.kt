/*
 * Lists grade levels and, when a row is tapped, stores the chosen Level as Gson JSON in shared
 * preferences, then reports the position and text to the GradeStudentItemClick listener. The list
 * starts null and shows nothing until updateData supplies one, which redraws every row. The
 * constructor flag picks which of two preference setters receives the JSON. A row whose text is
 * "Select Grade" acts as a header and is never saved.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.ItemGradeBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.GradeStudentItemClick
import com.google.gson.Gson

import java.util.ArrayList

class SelectTeacherGradeAdapter(
    private var context: Context,
    private var onItemClickListener: GradeStudentItemClick,
    private var updateSharedPref: Boolean
) :
    RecyclerView.Adapter<SelectTeacherGradeAdapter.ItemViewHolder>() {
    /**
     * Null until updateData runs, so getItemCount reports 0 and no rows bind.
     */
    var data: ArrayList<Level>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemGradeBinding.inflate(LayoutInflater.from(parent.context),parent,false )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        data?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    inner class ItemViewHolder(val binding: ItemGradeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: Level) {
            binding.tvTitle.text = itemData.levelText
            // Only the "Select Grade" row shows the forward arrow. Hiding it in the other branch
            // also resets a recycled view that showed it before.
            if (itemData.levelText == "Select Grade"){
                binding.arrowForward.visibility = View.VISIBLE
            }else{
                binding.arrowForward.visibility = View.GONE
            }

            itemView.setOnClickListener {
                // A tap can arrive after the row was removed or before layout settles. The
                // position is then NO_POSITION, and indexing data with it would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (itemData.levelText != "Select Grade"){
                    if(updateSharedPref){
                        SharedPreferenceManager.setStudentGrade(context, Gson().toJson(data?.get(bindingAdapterPosition) ?: ""))
                    } else {
                        SharedPreferenceManager.setStudentGradeForMasterSearch(context, Gson().toJson(data?.get(bindingAdapterPosition) ?: ""))
                    }

                }
                itemData.levelText?.let { it1 -> onItemClickListener.onItemClick(bindingAdapterPosition, it1) }
            }
        }
    }
    fun updateData(data: ArrayList<Level>){
        this.data = data
        notifyDataSetChanged()
    }
}
