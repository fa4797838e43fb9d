/*
 * Renders one group's members as rows showing a name, a bracketed userid, an avatar, an online
 * marker and either a selection circle or a detail button. The list, the group's position and the
 * mode flag are fixed at construction. Selection changes therefore appear only when the row is
 * rebound; AdapterGroups builds a new instance on every bind. Row taps and detail taps go to the
 * shared listener as the group's position plus the member's position.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ItemStudentListBinding
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener

class AdapterGroupMember(
    private val itemList: List<GetSubGroupsResponse.Member>,
    private val parentPos: Int,
    private val type: Boolean,
    private val groupItemClickListener: GroupItemClickListener,
) : RecyclerView.Adapter<AdapterGroupMember.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemStudentListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = itemList[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int = itemList.size

    inner class ItemViewHolder(val binding: ItemStudentListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's own drawable is captured when the holder is created, before any loadImage
         * call replaces it. A recycled row for a member without an avatar can then restore this
         * placeholder instead of keeping the previous member's picture.
         */
        private val defaultIcon = binding.ivIcon.drawable
        fun bind(groupMember: GetSubGroupsResponse.Member) {
            // The name falls back to the raw userid when user or fullName is null. For example,
            // userid "s12" with no user shows "s12" on this line and "(s12)" on the next.
            binding.tvName.text = groupMember.user?.fullName ?: groupMember.userid
            binding.tvUserId.text = "(${groupMember.userid})"

            // Both a null and an empty avatar string restore the default icon.
            if (groupMember.avatar != null && groupMember.avatar != ""){
                CommonUtility.loadImage(groupMember.avatar, binding.ivIcon)
            } else {
                binding.ivIcon.setImageDrawable(defaultIcon)
            }

            val online = groupMember.isOnline
            if (online != null && online == 0) {
                binding.ivOnline.visibility = View.VISIBLE
            } else {
                binding.ivOnline.visibility = View.GONE
            }


            // When type is true the row is in selection mode and shows the circle without the
            // detail button; when false it shows the reverse.
            if (type) {
                binding.ivSelect.visibility = View.VISIBLE
                binding.ivDetail.visibility = View.GONE
            } else {
                binding.ivSelect.visibility = View.GONE
                binding.ivDetail.visibility = View.VISIBLE
            }
            // Listeners are reassigned on every bind. bindingAdapterPosition is read at click
            // time, so it reflects the row's current position rather than the position it had when
            // bound.
            binding.ivDetail.setOnClickListener {
                groupItemClickListener.onGroupDetailsClick(
                    parentPos, bindingAdapterPosition
                )
            }
            // The selected or grey-circle image is set even when ivSelect is hidden, so it is
            // already correct if type makes the circle visible.
            if (groupMember.select) {
                binding.ivSelect.setImageResource(R.drawable.select_icon)
            } else {
                binding.ivSelect.setImageResource(R.drawable.bg_grey_circle)
            }
            itemView.setOnClickListener {
                groupItemClickListener.onGroupMemberItemSelect(parentPos, bindingAdapterPosition)
            }
        }

    }

}
