/*
 * Lists groups for assignment in a RecyclerView, reusing the group row layout. Every row always
 * attaches a nested AdapterGroupMemberForAssignment, and the GroupModel's expend flag only shows
 * or hides it and swaps the toggle icon. updateItems stores the list and type, then redraws every
 * row. Toggle clicks, row clicks and member selections are passed to groupItemClickListener using
 * current adapter positions.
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

class AdapterGroupsForAssignment(
    private var context: Context,
    var groupItemClickListener: GroupItemClickListener
) :
    RecyclerView.Adapter<AdapterGroupsForAssignment.ItemViewHolder>(), OnItemClickListener {

    /**
     * Read-only here; the caller owns the list and changes it through updateItems.
     */
    var itemList: List<GroupModel>? = null
    var type: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RowGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    /**
     * type is set before notifying so the redraw sees it.
     */
    fun updateItems(itemList: List<GroupModel>?, type: Boolean) {
        this.type = type
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: run { 0 }
    }

    override fun onItemClick(position: Int) {

    }

    inner class ItemViewHolder(val binding: RowGroupsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(groupModel: GroupModel) {
            binding.tvName.text = groupModel.groupName
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rcvMember.layoutManager = layoutManager
            // groupMembers must be non-null, since !! throws otherwise. The member adapter is
            // rebuilt on every bind, even for collapsed rows, and takes this row's position as the
            // parent position.
            binding.rcvMember.adapter = AdapterGroupMemberForAssignment(context,groupModel.groupMembers!!,bindingAdapterPosition,true,object :GroupItemClickListener{
                override fun onGroupCreate(groupName: String) {
                }

                override fun onGroupItemSelect(position: Int) {
                }

                override fun onGroupItemEdit(position: Int) {
                }

                override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
                }

                override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
                    // Only member selection is passed on, tagged with the parent row position.
                    groupItemClickListener.onGroupMemberItemSelect(parentPos, position)
                }

                override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
                }

                override fun onGroupDetailsClick(parentPos: Int, position: Int) {
                }
            })
            binding.ivSelect.visibility = View.VISIBLE
            // expend switches both the nested list's visibility and the toggle icon, so both stay
            // in step on recycled rows.
            if (groupModel.expend) {
                binding.rcvMember.visibility = View.VISIBLE
                binding.ivExpend.setImageResource(R.drawable.expend_icon)
            } else {
                binding.rcvMember.visibility = View.GONE
                binding.ivExpend.setImageResource(R.drawable.collapse_icon)
            }

            if (groupModel.select) {
                binding.ivSelect.setImageResource(R.drawable.correct)
            } else binding.ivSelect.setImageResource(R.drawable.small_circle)

            // Positions are read at click time, so they can be RecyclerView.NO_POSITION (-1) for a
            // row that is being removed.
            binding.ivExpend.setOnClickListener { groupItemClickListener.onGroupItemClick(bindingAdapterPosition) }
            itemView.setOnClickListener { groupItemClickListener.onGroupItemSelect(bindingAdapterPosition) }

        }
    }


}
