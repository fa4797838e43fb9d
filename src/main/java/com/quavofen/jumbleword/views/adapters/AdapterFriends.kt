/*
 * Lists friends and friend requests, with swipe-to-delete that can be undone for a short time. A
 * swipe calls pendingRemoval, which marks the Friend, redraws its row in an undo layout and posts
 * a delayed runnable. If undoOpt does not cancel it within PENDING_REMOVAL_TIMEOUT, remove reports
 * the deletion to the FriendEventListener and drops the row. itemsPendingRemoval and
 * pendingRunnables hold this shared state and are keyed by Friend, so they rely on Friend's equals
 * and hashCode. updateItems must run first to set the list and the type, and the type decides
 * which action areas a row shows.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowFriendsWithSwipeBinding
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.views.interfaces.FriendEventListener

import java.util.ArrayList
import java.util.HashMap

class AdapterFriends(
    private val context: Context,
    private val friendEventListener: FriendEventListener
) : RecyclerView.Adapter<AdapterFriends.ItemViewHolder>() {

    var itemList: MutableList<Friend>? = null
    /**
     * Set by updateItems. bind treats 0 as a list that always shows the accept area, and 1 as a
     * list where a friend with none of the three flags gets the send area instead.
     */
    var type: Int? = null
    /**
     * Undo window in milliseconds: 3000 gives the user three seconds before the deletion is
     * committed.
     */
    var PENDING_REMOVAL_TIMEOUT: Long = 3000L
    var handler : Handler? = Handler() // handler for running delayed runnables
    /**
     * Maps each Friend awaiting removal to its posted runnable, so undoOpt can cancel exactly that
     * one.
     */
    var pendingRunnables: HashMap<Friend?, Runnable?>? = HashMap()
    /**
     * Holds the friends whose rows currently show the undo layout. bind checks this list to choose
     * which layout to show.
     */
    var itemsPendingRemoval: MutableList<Friend>? = ArrayList()

    /**
     * Does nothing for a friend that is already pending, so a second swipe cannot post a second
     * removal. Example: swiping the row at position 2 marks that friend, redraws row 2 in the undo
     * layout and schedules remove 3000 ms later.
     */
    fun pendingRemoval(friend: Friend, position: Int) {
        if (!itemsPendingRemoval!!.contains(friend)) {
            itemsPendingRemoval?.let {
                itemsPendingRemoval!!.add(friend)
            }// this will redraw row in "undo" state

            notifyItemChanged(position)// let's create, store and post a runnable to remove the item
            val pendingRemovalRunnable = Runnable { remove(friend,position) }
            handler?.let {
                handler!!.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT)
            }
            pendingRunnables?.let {
                pendingRunnables!![friend] = pendingRemovalRunnable
            }
        }
    }

    /**
     * Clears the pending mark first, so a later rebind never shows the undo layout for this
     * friend. If the friend is no longer in itemList, for example because updateItems replaced the
     * list, nothing is reported and no row is removed.
     */
    private fun remove(friend: Friend, position: Int) {
        if (itemsPendingRemoval!!.contains(friend)) {
            itemsPendingRemoval?.let {
                itemsPendingRemoval!!.remove(friend)
            }
        }
        if (itemList?.contains(friend) == true) {
            // the row may have moved since the swipe, so look up its current index
            val currentPosition = itemList!!.indexOf(friend)
            // The listener is told before the row leaves the list. itemList is the same object
            // that was passed to updateItems, so removeAt also shortens the caller's list.
            friendEventListener.onDeleteFriend(friend)

            itemList?.let {
                itemList!!.removeAt(currentPosition)
            }

            notifyItemRemoved(currentPosition)
        }
    }

    /**
     * position must be a valid index in itemList. A null list gives a null friend, which is not
     * found, so the result is false.
     */
    fun isPendingRemoval(position: Int): Boolean {
        val friend: Friend? = itemList?.get(position)
        return itemsPendingRemoval!!.contains(friend)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowFriendsWithSwipeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.let {
            itemList?.get(position)?.let { pos ->
                holder.bind(pos)
            }
        }
    }

    fun updateItems(itemList: MutableList<Friend>?,type: Int) {
        this.type = type
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    inner class ItemViewHolder(val binding: RowFriendsWithSwipeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Visibilities are set in both branches because recycled ViewHolders keep whatever state
         * the previous friend's row left.
         */
        fun bind(friend: Friend) {
            binding.rowFriends.ivIcon.setOnClickListener {
                // position is read when the icon is tapped, and that index is what the listener
                // receives.
                friendEventListener.onViewProfile(position)
            }

            if (itemsPendingRemoval!=null && itemsPendingRemoval!!.contains(friend)) {
                // we need to show the "undo" state of the row
                binding.swipeRow.swipeLayout.visibility = View.VISIBLE
                // The normal content is hidden so only the undo strip is visible. Tapping undo
                // cancels the pending deletion through undoOpt.
                binding.rowFriends.llCatRow.visibility = View.GONE
                val undoButton = binding.swipeRow.undo
                undoButton.setOnClickListener {
                    undoOpt(friend)
                }
            } else {
                binding.swipeRow.swipeLayout.visibility = View.GONE
                binding.rowFriends.llCatRow.visibility = View.VISIBLE

                // Both the name line and the id line show userid.
                binding.rowFriends.tvName.text = friend.userid
                binding.rowFriends.tvUserId.text = friend.userid

                // A null avatar and an empty avatar both fall back to the bundled friend icon.
                if (friend.avatar!=null && friend.avatar!="") {
                    CommonUtility.loadImage(friend.avatar, binding.rowFriends.ivIcon)
                } else {
                    binding.rowFriends.ivIcon.setImageResource(R.drawable.friend_icon)
                }



                // The first matching flag wins: isFriend comes before isInvited, which comes
                // before invitedFriend, and a null flag counts as false. isInvited shows the
                // accept and decline buttons, invitedFriend shows the action message, and any
                // other case shows none of the three.
                if (friend.isFriend == true) {
                    binding.rowFriends.ivAccept.visibility = View.GONE
                    binding.rowFriends.ivDecline.visibility = View.GONE
                    binding.rowFriends.tvActionMessage.visibility = View.GONE
                } else if (friend.isInvited == true) {
                    binding.rowFriends.ivAccept.visibility = View.VISIBLE
                    binding.rowFriends.ivDecline.visibility = View.VISIBLE
                    binding.rowFriends.tvActionMessage.visibility = View.GONE
                } else if (friend.invitedFriend == true) {
                    binding.rowFriends.ivAccept.visibility = View.GONE
                    binding.rowFriends.ivDecline.visibility = View.GONE
                    binding.rowFriends.tvActionMessage.visibility = View.VISIBLE
                } else {
                    binding.rowFriends.ivAccept.visibility = View.GONE
                    binding.rowFriends.ivDecline.visibility = View.GONE
                    binding.rowFriends.tvActionMessage.visibility = View.GONE
                }

                if (friend.isOnline == true) {
                    binding.rowFriends.vOnline.visibility = View.VISIBLE
                } else{
                    binding.rowFriends.vOnline.visibility = View.GONE
                }



                binding.rowFriends.ivAccept.setOnClickListener {
                    JumbleScapesApplication.playButtonSound()
                    friendEventListener.onAcceptRequest(position)
                }
                binding.rowFriends.ivDecline.setOnClickListener {
                    JumbleScapesApplication.playButtonSound()
                    friendEventListener.onRejectRequest(position)
                }
                binding.rowFriends.ivSend.setOnClickListener {
                    JumbleScapesApplication.playButtonSound()
                    // Requires userid to be non-null. A friend whose userid is null throws a
                    // NullPointerException when send is tapped.
                    friendEventListener.onSendRequest(friend.userid!!)
                }
                // For type 0 the accept area is shown and the send area hidden. A friend with none
                // of the flags keeps the all-hidden buttons set above.
                if (type==0) {
                    binding.rowFriends.llAccept.visibility = View.VISIBLE
                    binding.rowFriends.llSend.visibility = View.GONE

                    if (friend.isFriend == true) {
                        binding.rowFriends.ivAccept.visibility = View.GONE
                        binding.rowFriends.ivDecline.visibility = View.GONE
                        binding.rowFriends.tvActionMessage.visibility = View.GONE
                    } else if (friend.isInvited == true) {
                        binding.rowFriends.ivAccept.visibility = View.VISIBLE
                        binding.rowFriends.ivDecline.visibility = View.VISIBLE
                        binding.rowFriends.tvActionMessage.visibility = View.GONE
                    } else if (friend.invitedFriend == true) {
                        binding.rowFriends.ivAccept.visibility = View.GONE
                        binding.rowFriends.ivDecline.visibility = View.GONE
                        binding.rowFriends.tvActionMessage.visibility = View.VISIBLE
                    }
                } else if (type==1) {
                    // For type 1, a friend with any of the three flags keeps the accept area with
                    // the same button rules as above. A friend with none of them gets the send
                    // area in its place.
                    if (friend.isFriend == true) {
                        binding.rowFriends.llAccept.visibility = View.VISIBLE
                        binding.rowFriends.llSend.visibility = View.GONE

                        binding.rowFriends.ivAccept.visibility = View.GONE
                        binding.rowFriends.ivDecline.visibility = View.GONE
                        binding.rowFriends.tvActionMessage.visibility = View.GONE
                    } else if (friend.isInvited == true) {
                        binding.rowFriends.llAccept.visibility = View.VISIBLE
                        binding.rowFriends.llSend.visibility = View.GONE

                        binding.rowFriends.ivAccept.visibility = View.VISIBLE
                        binding.rowFriends.ivDecline.visibility = View.VISIBLE
                        binding.rowFriends.tvActionMessage.visibility = View.GONE
                    } else if (friend.invitedFriend == true) {
                        binding.rowFriends.llAccept.visibility = View.VISIBLE
                        binding.rowFriends.llSend.visibility = View.GONE

                        binding.rowFriends.ivAccept.visibility = View.GONE
                        binding.rowFriends.ivDecline.visibility = View.GONE
                        binding.rowFriends.tvActionMessage.visibility = View.VISIBLE
                    } else {
                        binding.rowFriends.llAccept.visibility = View.GONE
                        binding.rowFriends.llSend.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    /**
     * Takes the runnable out of the map and removes it from the handler before unmarking the
     * friend, so remove never fires for a cancelled swipe. A friend that is not pending only gets
     * its row rebound.
     */
    fun undoOpt(model: Friend) {
        val pendingRemovalRunnable = pendingRunnables?.get(model)
        pendingRunnables?.let {
            pendingRunnables!!.remove(model)
        }
        if (pendingRemovalRunnable != null) handler?.removeCallbacks(pendingRemovalRunnable)
        itemsPendingRemoval?.let {
            itemsPendingRemoval!!.remove(model)
        }
        // this will rebind the row in "normal" state
        itemList?.let {
            // Looks up the friend's current index because rows may have shifted since the swipe.
            notifyItemChanged(itemList!!.indexOf(model))
        }
    }
}
