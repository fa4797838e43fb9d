/*
 * Shows a grid or list of avatars, one row per Avatar, and draws the selected one on a different
 * background. updateItems swaps in a whole new list and redraws every row. A tap sends the row's
 * adapter position to the OnItemClickListener, so the caller maps that index back into the list it
 * passed in.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowChangeAvatarBinding
import com.quavofen.jumbleword.models.Avatar
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterChangeAvatar(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AdapterChangeAvatar.ItemViewHolder>() {

    /**
     * Null until updateItems runs, and while null getItemCount reports zero rows. The adapter
     * stores the caller's list reference and does not copy it.
     */
    var itemList: List<Avatar>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowChangeAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.let {
            itemList?.get(position)?.let { pos ->
                holder.bind(pos)
            }
        }
    }

    fun updateItems(itemList: List<Avatar>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    inner class ItemViewHolder(val binding: RowChangeAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(avatar: Avatar) {
            CommonUtility.loadImage(avatar.image, binding.ivAvatar)
            // A null select counts as unselected, so only an explicit true gets the highlighted
            // background. Both branches set the background because a recycled view keeps the one
            // from the previous row.
            if (avatar.select == true) {
                binding.ivAvatar.setBackgroundResource(R.drawable.bg_avatar_selected)
            } else {
                binding.ivAvatar.setBackgroundResource(R.drawable.bg_avatar)
            }

            itemView.setOnClickListener {
                onItemClickListener.onItemClick(
                    bindingAdapterPosition
                )
            }
        }
    }
}
