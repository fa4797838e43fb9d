/*
 * Shows the student's grade levels as tiles, each with an upper-cased title and an icon loaded
 * from a drawable resource id. Taps go to GradeStudentItemClick with the position and the
 * original, un-cased text. The list starts empty and is swapped whole through updateData, which
 * redraws every tile.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.ItemStudentGradeBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.interfaces.GradeStudentItemClick

import java.util.ArrayList
import java.util.Locale

class StudentHomeAdapter(
    private var context: Context,
    private var onItemClickListener: GradeStudentItemClick
) :
    RecyclerView.Adapter<StudentHomeAdapter.ItemViewHolder>() {
    var data : ArrayList<Level> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemStudentGradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ItemViewHolder(val binding: ItemStudentGradeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemData: Level) {
            // Locale.ROOT keeps the upper-casing the same whatever the device language.
            binding.tvTitle.text = itemData.levelText?.uppercase(Locale.ROOT)

            try {
                // A null icon clears the image. An exception from loading the resource is printed
                // and binding goes on, so one bad entry does not stop the list.
                binding.icon.setImageDrawable(itemData.icon?.let { AppCompatResources.getDrawable(context, it) })
            }catch (e:Exception){
                e.printStackTrace()
            }
            itemView.setOnClickListener {
                // Rows with null text send no click.
                itemData.levelText?.let { it1 -> onItemClickListener.onItemClick(bindingAdapterPosition, it1) }
            }
        }
    }

    fun updateData(data: ArrayList<Level>){
        this.data = data
        notifyDataSetChanged()
    }
}
