/*
 * Lists grade levels for a student. A tap saves the chosen level to shared preferences as JSON,
 * then tells the callback which position and label were chosen. The data list comes from the
 * constructor and is read again on every click. The forward arrow appears only on a row whose
 * label is exactly "Select Grade".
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

class SelectStudentGradeAdapter(
    private val context: Context,
    private val onItemClickListener: GradeStudentItemClick,
    var data: ArrayList<Level>?
) : RecyclerView.Adapter<SelectStudentGradeAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemGradeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: Level) {
            binding.tvTitle.text = itemData.levelText

            // This is an exact, case-sensitive match. Visibility is set in both branches, so
            // recycled rows never keep a stale arrow.
            if (itemData.levelText == "Select Grade") {
                binding.arrowForward.visibility = View.VISIBLE
            } else {
                binding.arrowForward.visibility = View.GONE
            }

            itemView.setOnClickListener {

                // Taps on a row that has lost its adapter position, for example during removal,
                // are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The level is looked up again by its current position instead of using itemData.
                // If data is null, the empty string is serialized instead.
                val output = data?.get(bindingAdapterPosition) ?: ""
                // The grade is saved before the callback runs, so the callback can already read it
                // from preferences.
                SharedPreferenceManager
                    .setStudentGrade(context, Gson().toJson(output))

                // A null levelText still saves the grade but skips the callback.
                itemData.levelText?.let { it1 ->
                    onItemClickListener.onItemClick(
                        bindingAdapterPosition, it1
                    )
                }
            }
        }
    }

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

}
