/*
 * Shows a list of groups, and each row can expand into a nested list of its members. updateItems
 * replaces both the list and the mode flag, then redraws every row. Until it is first called the
 * list is null and no rows appear. Each nested AdapterGroupMember gets this adapter as its
 * listener, so member selection and detail taps reach groupItemClickListener with the parent
 * position attached. The remaining listener methods here do nothing.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.RowGroupsBinding
import com.quavofen.jumbleword.models.GroupModel
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterGroups(
    private val context: Context,
    private val groupItemClickListener: GroupItemClickListener,
    private val deleteGroupSelectionCallBack: DeleteGroupSelectionCallBack,
) : RecyclerView.Adapter<AdapterGroups.ItemViewHolder>(), OnItemClickListener,
    GroupItemClickListener {

    /**
     * This stays null until updateItems runs, and getItemCount reports 0 for a null list.
     */
    var itemList: List<GroupModel>? = null
    /**
     * A null value is passed to nested adapters as false, which means detail mode.
     */
    var type: Boolean? = null

    interface DeleteGroupSelectionCallBack {
        fun deleteGpListener(isSelected: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowGroupsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = itemList?.get(position)
        model?.let { holder.bind(it) }
    }

    /**
     * notifyDataSetChanged rebinds every row. That rebuilds each expanded nested adapter, so
     * member selection changes become visible.
     */
    fun updateItems(itemList: List<GroupModel>?, type: Boolean) {
        this.type = type
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onItemClick(position: Int) {

    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {

    }

    override fun onGroupItemEdit(position: Int) {

    }

    override fun onGroupItemSelect(position: Int) {
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
    }

    /**
     * Nested member adapters call into this method, and it passes the call straight on to the
     * outer listener.
     */
    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        groupItemClickListener.onGroupMemberItemSelect(parentPos, position)
    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
        groupItemClickListener.onGroupDetailsClick(parentPos, position)
    }

    override fun onGroupCreate(groupName: String) {
    }

    inner class ItemViewHolder(val binding: RowGroupsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(groupModel: GroupModel) {
            binding.tvName.text = groupModel.groupName
            // The edit flag decides whether the selection circle is shown. It also decides which
            // tap does what in the listeners below.
            if (groupModel.edit) {
                binding.ivSelect.visibility = View.VISIBLE
            } else {
                binding.ivSelect.visibility = View.GONE
            }
            if (groupModel.expend) {
                // A new layout manager and nested adapter are created on each bind of an expanded
                // row. The bindingAdapterPosition at bind time becomes the nested adapter's
                // parentPos, so member clicks are reported against this group's position.
                binding.rcvMember.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rcvMember.adapter = AdapterGroupMember(groupModel.groupMembers ?: emptyList(), bindingAdapterPosition, type ?: false, this@AdapterGroups)
                binding.rcvMember.visibility = View.VISIBLE
            } else {
                binding.rcvMember.visibility = View.GONE
            }
            if (groupModel.select) {
                binding.ivSelect.setImageResource(R.drawable.select_icon)
            } else {
                binding.ivSelect.setImageResource(R.drawable.bg_grey_circle)
            }
            binding.ivExpend.setOnClickListener {
                groupItemClickListener.onGroupItemClick(bindingAdapterPosition)
            }
            binding.tvName.setOnClickListener {
                // In edit mode a tap on the name does not expand or collapse the group; the
                // whole-row tap selects it instead. The expand icon works in both modes.
                if (!groupModel.edit)
                    groupItemClickListener.onGroupItemClick(bindingAdapterPosition)
            }
            itemView.setOnClickListener {
                if (groupModel.edit)
                    groupItemClickListener.onGroupItemSelect(bindingAdapterPosition)
            }
        }

    }

}
