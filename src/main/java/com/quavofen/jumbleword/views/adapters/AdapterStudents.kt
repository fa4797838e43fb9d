/*
 * Lists group members with their name, user id, avatar and online dot, plus a delete action
 * revealed by swiping the row. updateItems replaces the whole list. A delete tap closes the swipe,
 * records the row's position and passes the member's user id to onClickDelete. The caller later
 * calls removeItem to drop the recorded row, while detail taps go to the GroupItemClickListener.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowGroupsMemberBinding
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener

class AdapterStudents(
    private var groupItemClickListener: GroupItemClickListener,
    private val onClickDelete: (String) -> Unit
) : RecyclerView.Adapter<AdapterStudents.ItemViewHolder>() {
    /**
     * Null until updateItems is first called; getItemCount then reports 0, so no rows are bound.
     */
    private var itemList: MutableList<GetSubGroupsResponse.Member>? = null
    /**
     * Stays null until a delete is tapped; until then removeItem does nothing.
     */
    private var removeItemPosition: Int? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = RowGroupsMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size?:0
    }

    fun updateItems(itemList: MutableList<GetSubGroupsResponse.Member>){
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * Removes the row at the position recorded by the most recent delete tap, then redraws the
     * whole list.
     */
    fun removeItem(){
        removeItemPosition?.let {
            itemList?.removeAt(it)
            notifyDataSetChanged()
        }
    }



    inner class ItemViewHolder(val binding: RowGroupsMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(groupMember: GetSubGroupsResponse.Member) {
            // Shows the raw user id when the member has no user record or that record has no full
            // name.
            binding.tvName.text = groupMember.user?.fullName ?: groupMember.userid
            binding.tvUserId.text = "(${groupMember.userid})"
            // Rows are recycled, so the default icon is set explicitly when there is no avatar;
            // otherwise the previous member's picture would stay on screen.
            if (groupMember.avatar != null && groupMember.avatar != "") {
                groupMember.avatar?.let {
                    CommonUtility.loadImage(
                        it,
                        binding.ivIcon,
                        R.drawable.friend_icon
                    )
                }
            } else {
                binding.ivIcon.setImageResource(R.drawable.friend_icon)
            }
            // Only the value 1 counts as online; any other value hides the dot.
            if (groupMember.isOnline==1) {
                binding.ivOnline.visibility = View.VISIBLE
            } else {
                binding.ivOnline.visibility = View.GONE
            }
            binding.ivDetail.visibility = View.VISIBLE
            binding.ivDetail.setOnClickListener {
                // parentPos is fixed at 0 here. The position is read at tap time, so it reflects
                // earlier removals.
                groupItemClickListener.onGroupDetailsClick(parentPos = 0, position = bindingAdapterPosition)
            }
            binding.rightView.setOnClickListener {
                binding.swipeLayout.close()
                // Remembered so removeItem() can drop the row once the deletion is confirmed
                removeItemPosition = bindingAdapterPosition
                onClickDelete(groupMember.userid)

            }
        }
    }
}
