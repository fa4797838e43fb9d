/*
 * Lists friends in a RecyclerView with a name, an avatar and a joined marker. updateItems stores
 * the list and redraws all rows, and ItemViewHolder.bind fills each recycled row from one Friend.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowOnlineFriendsBinding
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterOnlineFriends(private var context: Context,
                           private var onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<AdapterOnlineFriends.ItemViewHolder>() {

    /**
     * Null until updateItems runs, so getItemCount reports 0 and nothing is bound before then.
     */
    var itemList: MutableList<Friend>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(RowOnlineFriendsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    fun updateItems(itemList: MutableList<Friend>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: RowOnlineFriendsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(friend: Friend) {
            binding.tvName.text = friend.username
            // A null or empty avatar string shows the bundled friend_icon instead of loading an
            // image. Both branches set the image, so a recycled row never keeps a previous
            // friend's avatar.
            if (friend.avatar!=null&&!friend.avatar.equals("")){
                CommonUtility.loadImage(friend.avatar,binding.ivIcon)
            }else{
                binding.ivIcon.setImageResource(R.drawable.friend_icon)
            }
            // isJoinedGame is nullable; only an explicit true shows the joined label, while null
            // or false hides it.
            if (friend.isJoinedGame==true){
                binding.tvJoined.visibility = View.VISIBLE
            }else{
                binding.tvJoined.visibility = View.GONE
            }
            itemView.setOnClickListener {
            }

        }
    }
}
