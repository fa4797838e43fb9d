/*
 * Feeds a RecyclerView with one row per group member: each holder wraps an inflated row binding,
 * and binding a position fills the name text and shows either the member's avatar image or a
 * default friend icon.
 */
package com.quavofen.jumbleword.views.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetSubGroupsResponse
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowGroupsMemberBinding

/**
 * The list is read directly for the count and each position, so any change to it must be reported
 * to the adapter or rows and positions drift apart.
 */
class MemberListAdapter(private val itemList: List<GetSubGroupsResponse.Member>) : RecyclerView.Adapter<MemberListAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowGroupsMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val groupMember = itemList[position]
        holder.bind(groupMember)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ItemViewHolder(val binding: RowGroupsMemberBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(groupMember: GetSubGroupsResponse.Member) {
            binding.tvName.setText(groupMember.userid)
            // A null or empty avatar string falls back to the bundled friend icon; otherwise the
            // avatar is loaded through CommonUtility, with the same icon passed along to the
            // loader.
            if (groupMember.avatar != null && groupMember.avatar != "") {
                CommonUtility.loadImage(groupMember.avatar, binding.ivIcon, R.drawable.friend_icon)
            } else {
                binding.ivIcon.setImageResource(R.drawable.friend_icon)
            }
        }
    }
}
