/*
 * Shows Friend rows in a RecyclerView, each with a name, an avatar, a selection mark and friend or
 * request controls that are shown or hidden from the Friend's flags and the stored user id. Row
 * taps go to the OnItemClickListener, and the avatar, accept, decline and delete controls go to
 * the FriendEventListener, each using the row's adapter position at the moment of the tap. A
 * delete tap saves that position in adapter state, and a later removeItem call drops that entry
 * and redraws the list.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowFriendsForScheduleBinding
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.FriendEventListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterFriendsForSchedule(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener,
    private var friendEventListener: FriendEventListener
) : RecyclerView.Adapter<AdapterFriendsForSchedule.ItemViewHolder>() {
    /**
     * Holds the very list passed to updateItems, not a copy, so removeItem also removes the entry
     * from the caller's list; when it is null the adapter shows no rows.
     */
    var itemList: MutableList<Friend>? = mutableListOf()
    /**
     * Index of the last row whose delete control was tapped; it stays null until then, and while
     * it is null removeItem does nothing.
     */
    private var removeItemPosition: Int? = null
    var type:Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RowFriendsForScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        this.itemList?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change notifications.
     */
    fun updateItems(itemList: MutableList<Friend>?,type:Int) {
        this.type = type
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    fun removeItem() {
        removeItemPosition?.let {
            itemList?.removeAt(it)
            notifyDataSetChanged()
        }
    }

    inner class ItemViewHolder(val binding: RowFriendsForScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(friend: Friend) {
            var invitedFriend = friend.invitedFriend
            binding.tvName.text = friend.userid
            // Comparing a nullable flag with true or false treats null as neither, so a null
            // invitedFriend or isFriend keeps this section hidden.
            if (invitedFriend == true && friend.isFriend == false) {
                binding.llFriend.visibility = View.VISIBLE
            }
            else{
                binding.llFriend.visibility = View.GONE
            }
            if (friend.avatar != null && friend.avatar != ""){
                CommonUtility.loadImage(friend.avatar,binding.ivIcon)
            }
            else{
                binding.ivIcon.setImageResource(R.drawable.friend_icon)
            }

            if(friend.isFriend == false &&  friend.isInvited == true){
                binding.grpAcceptReject.visibility = View.VISIBLE;
            }
            else
            {
                binding.grpAcceptReject.visibility = View.GONE;
            }
            if(friend.select == true){
                binding.ivSelect.setImageResource(R.drawable.correct)
            }
            else
            {
                binding.ivSelect.setImageResource(R.drawable.ic_new_checkbox)
            }
            // This check runs after the two above, so the user's own row never shows the friend
            // section or the accept and reject controls, whatever its flags say.
            if (friend.userid == SharedPreferenceManager.getUserId(context))
            {
                binding.grpAcceptReject.visibility = View.GONE
                binding.llFriend.visibility = View.GONE
            }

            // bindingAdapterPosition is read when the tap happens, not when the row is bound, so
            // it follows later moves and removals.
            binding.llCatRow.setOnClickListener {
                JumbleScapesApplication.playButtonSound()
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
            binding.ivIcon.setOnClickListener {
                friendEventListener.onViewProfile(bindingAdapterPosition)
            }
            binding.ivAccept.setOnClickListener {
                JumbleScapesApplication.playButtonSound()
                friendEventListener.onAcceptRequest(bindingAdapterPosition)
            }
            binding.ivDecline.setOnClickListener {
                JumbleScapesApplication.playButtonSound()
                friendEventListener.onRejectRequest(bindingAdapterPosition)
            }
            binding.rightView.setOnClickListener {
                // The index is stored before onDeleteFriend runs, so a removeItem call made during
                // or after that callback finds it.
                removeItemPosition = bindingAdapterPosition
                friendEventListener.onDeleteFriend(friend)
            }
        }
    }
}
