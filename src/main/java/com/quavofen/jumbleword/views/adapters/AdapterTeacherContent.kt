/*
 * Lists ContentInfo items and draws each row from its teacherContentInfo. A row shows the topic, a
 * type label taken from conttype and storetype, an optional table-name title for videos, and a red
 * Pending or green Approved status. When an item has no teacherContentInfo, onBindViewHolder
 * blanks the row and removes its click handler. updateItems replaces the list and redraws
 * everything.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.RowTeachersContentBinding
import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.TeacherContentInfo
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterTeacherContent(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AdapterTeacherContent.ItemViewHolder>() {
    var itemList: List<ContentInfo>? = null
    var type: Boolean? = null

    inner class ItemViewHolder(val binding: RowTeachersContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TeacherContentInfo) {
            binding.tvSubject.text = item.topic
            // A recycled row starts as a fresh one: no type and no title.
            binding.tvQuestions.text = ""
            binding.tvTitle.visibility = View.GONE
            // Case-sensitive match; for "Assignment" the label depends on storetype, and any other
            // conttype leaves the label empty.
            if ("Video".equals(item.conttype)) {
                binding.tvQuestions.text = "Type: Video"
                setTableName(item, binding)
            } else if ("Assignment".equals(item.conttype)) {
                // A storetype other than "table" or "file" leaves the type label empty.
                if (item.storetype.isNullOrEmpty()) binding.tvTitle.visibility =
                    View.GONE else if (item.storetype == "table") {
                    binding.tvQuestions.text = "Type: Questions"
                    binding.tvTitle.visibility = View.GONE
                } else if (item.storetype == "file") {
                    binding.tvQuestions.text = "Type: Xls"
                    binding.tvTitle.visibility = View.GONE
                }
            }

            // Only "P" means Pending; a null status or any other value shows Approved.
            if (item.createdstatus != null && item.createdstatus == "P") {
                binding.tvStatus.text = "Pending"
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.red_game))
            } else {
                binding.tvStatus.text = "Approved"
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.green))
            }
            itemView.setOnClickListener {
                // Passes the holder's position as it is when the click happens.
                onItemClickListener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RowTeachersContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Rows whose teacherContentInfo is null are shown empty.
        itemList?.get(position)?.teacherContentInfo?.let {
            holder.bind(it)
        } ?: holder.binding.apply {
            tvSubject.text = ""
            tvQuestions.text = ""
            tvTitle.visibility = View.GONE
            tvStatus.text = ""
            // itemView is binding.root, so this drops the listener an earlier bind set on this
            // recycled holder.
            root.setOnClickListener(null)
        }
    }

    private fun setTableName(
        item: TeacherContentInfo?,
        binding: RowTeachersContentBinding
    ) {
        val tablename = item?.tablename
        // A literal "null" string is treated like a missing name.
        if (!tablename.isNullOrEmpty() && tablename != "null") {
            binding.tvTitle.text = "Topic: $tablename"
            binding.tvTitle.visibility = View.VISIBLE
        } else binding.tvTitle.visibility = View.GONE
    }


    fun updateItems(itemList: List<ContentInfo>?) {
        this.itemList = itemList
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return itemList?.let { it.size } ?: 0
    }
}
