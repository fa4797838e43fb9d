/*
 * Shows the avatars a user can pick from, loading each image and marking the selected one with a
 * different background. Which avatar is selected is read only from Avatar.select. The adapter
 * never changes it, so the caller updates the flags and calls updateList to move the highlight.
 * Taps report the row position to the optional OnItemClickListener.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowAvatarBinding
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AvatarAdapter(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<AvatarAdapter.ItemViewHolder>() {

    /**
     * Private, so it changes only through updateList, which always redraws afterward.
     */
    private var itemList: List<Avatar>? = null

    inner class ItemViewHolder(val binding: RowAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(avatar: Avatar) {
            CommonUtility.loadImage(avatar.image,binding.ibAvatar)
            // A null or false select gets the placeholder background. Both branches set a
            // background, so a recycled row never keeps an old highlight.
            if (avatar.select!=null && avatar.select==true){
                binding.ibAvatar.setBackgroundResource(R.drawable.avatar_selected_bg)
            }else{
                binding.ibAvatar.setBackgroundResource(R.drawable.avatars_place_holder)
            }

            // The listener may be null, and then taps do nothing. The position is read at tap
            // time.
            binding.llItem.setOnClickListener {
                onItemClickListener?.onItemClick(bindingAdapterPosition)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowAvatarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        itemList?.let {
            val item = it[position]
            item?.let { it1 -> holder.bind(it1) }
        }
    }

    /**
     * Redraws every row, which is how a new selection shows up.
     */
    fun updateList(itemList: List<Avatar>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }


}
