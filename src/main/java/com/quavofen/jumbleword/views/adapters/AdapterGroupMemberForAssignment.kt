/*
 * Lists one group's members by userid only and forwards a row tap to the listener as the group's
 * position plus the member's position. Unlike AdapterGroupMember it shows no avatar, online marker
 * or selection state.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.databinding.RowGroupsMemberBinding
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener

class AdapterGroupMemberForAssignment(
    private val context: Context,
    private val itemList: List<GetSubGroupsResponse.Member>,
    private val parentPos: Int,
    private val type: Boolean,
    private val groupItemClickListener: GroupItemClickListener,
) : RecyclerView.Adapter<AdapterGroupMemberForAssignment.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowGroupsMemberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = itemList[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int = itemList.size

    inner class ItemViewHolder(val binding: RowGroupsMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(groupMember: GetSubGroupsResponse.Member) {
            // The raw userid is shown, with no fallback to a full name.
            binding.tvName.text = groupMember.userid
            // bindingAdapterPosition is read when the tap happens, so the reported member index
            // matches the row's current place in the list.
            itemView.setOnClickListener {
                groupItemClickListener.onGroupMemberItemSelect(parentPos, bindingAdapterPosition)
            }
        }

    }

}
