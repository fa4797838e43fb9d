/*
 * Lists students for import, each row showing a name, a user id and a selection toggle that is
 * hidden for students already added. Tapping the toggle flips the item's isSelected in place and
 * passes the new value to selectionCallback. The click handler changes no drawable itself, because
 * the icon is chosen from isSelected when the row is bound. updateData copies a new list into the
 * adapter's own list and redraws all rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ItemAddStudentToSchoolBinding
import com.quavofen.jumbleword.models.StudentsItem

class TeacherImportStudentAdapter(
    var context: Context,
    var selectionCallback: StudentSelectionCallback
) : RecyclerView.Adapter<TeacherImportStudentAdapter.ItemViewHolder>() {

    /**
     * Starts empty and is never reassigned. updateData copies into it, so the adapter keeps its
     * own list and not the caller's.
     */
    private var studentList : ArrayList<StudentsItem>? = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAddStudentToSchoolBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, context, selectionCallback)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(studentList?.get(position))
    }

    override fun getItemCount(): Int {
        return studentList?.size ?: 0
    }


    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    class ItemViewHolder(
        private val binding: ItemAddStudentToSchoolBinding,
        var context: Context,
        var selectionCallback: StudentSelectionCallback
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item leaves the name and id text empty, shows the toggle and uses the grey
         * circle.
         */
        fun bind(dataItem: StudentsItem?) {
            binding.tvName.text = dataItem?.name
            binding.tvUserId.text = dataItem?.userid
            binding.tvUserId.visibility = View.VISIBLE

            if(dataItem?.isAlreadyAdded==true) {
                // INVISIBLE rather than GONE keeps the toggle's space, so added and non-added rows
                // line up.
                binding.ivSelect.visibility = View.INVISIBLE
            }else{
                binding.ivSelect.visibility = View.VISIBLE
            }

            if (dataItem?.isSelected==true) {
                binding.ivSelect.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.select_icon))
            } else {
                binding.ivSelect.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_grey_circle))
            }
            // The listener is set again on every bind, so a recycled holder always flips the item
            // it now shows.
            binding.ivSelect.setOnClickListener {
                if (dataItem != null) dataItem.isSelected = !dataItem.isSelected
                dataItem?.let { selectionCallback.updateSelection(it.isSelected) }
            }
        }
    }

    fun updateData(filteredStudentList: java.util.ArrayList<StudentsItem>?) {
        // The list is cleared first, so a null argument leaves the adapter empty rather than
        // keeping the old rows.
        this.studentList?.clear()
        filteredStudentList?.let { this.studentList?.addAll(it) }
        notifyDataSetChanged()
    }
}
