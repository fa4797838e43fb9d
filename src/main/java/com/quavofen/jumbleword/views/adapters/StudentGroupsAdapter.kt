/*
 * Displays a fixed list of student groups, each row showing the group name, school and creator,
 * with the last two prefixed by labels. The list is given once in the constructor and never
 * replaced. A null list shows no rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.ItemStudentGroupsBinding
import com.quavofen.jumbleword.models.DataGroupsItem

class StudentGroupsAdapter(
    private var context: Context,
    private val data: List<DataGroupsItem>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated row, so onBindViewHolder reads its views from the
     * holder instead.
     */
    private lateinit var binding: ItemStudentGroupsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemStudentGroupsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)
        // Bind to the views of this holder, not the last inflated row
        val binding = ItemStudentGroupsBinding.bind(holder.itemView)

        binding.groupName.text = item?.groupname
        // A missing school or creator leaves just the label, for example "School: ".
        binding.school.text = "School: ${item?.schoolname ?: ""}"
        binding.addedBy.text = "Added By: ${item?.creatorid ?: ""}"


    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
