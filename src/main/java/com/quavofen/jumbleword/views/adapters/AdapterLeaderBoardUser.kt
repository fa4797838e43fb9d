/*
 * Shows leaderboard entries in a RecyclerView, one row per FriendScore. The host sets rows with
 * updateItems, which stores the list and redraws every row. getItemCount and onBindViewHolder then
 * read that same list, and ItemViewHolder.bind fills a row with a rank badge, name, score and
 * school. Taps go out as adapter positions: a row tap goes to the optional OnItemClickListener and
 * an icon tap to FriendEventListener.onViewProfile.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetStudentLeaderBoardResponse
import com.quavofen.jumbleword.databinding.RowUserLeaderBoardBinding
import com.quavofen.jumbleword.util.getOrdinal
import com.quavofen.jumbleword.views.interfaces.FriendEventListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterLeaderBoardUser(private var context: Context,
                             private var onItemClickListener: OnItemClickListener?,
                             private var friendEventListener: FriendEventListener
) :
    RecyclerView.Adapter<AdapterLeaderBoardUser.ItemViewHolder>() {

    /**
     * Null until updateItems runs; while it is null, getItemCount reports 0, so no row is bound.
     */
    var itemList: MutableList<GetStudentLeaderBoardResponse.FriendScore>? = null
    var type:Int?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(RowUserLeaderBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * Keeps the given list reference and type, then notifyDataSetChanged rebinds every visible
     * row; passing null empties the list.
     */
    fun updateItems(itemList: MutableList<GetStudentLeaderBoardResponse.FriendScore>?,type:Int) {
        this.type=type
        this.itemList = itemList
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: RowUserLeaderBoardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(friend: GetStudentLeaderBoardResponse.FriendScore) {
            // Views are recycled, so the icon and the position label are reset here before the
            // rank decides which one shows.
            binding.ivIcon.visibility = View.VISIBLE
            binding.tvUserPosition.visibility = View.GONE
            // Ranks 1 to 3 get a medal drawable in ivIcon. Any other rank, including 0 or a
            // negative value, hides the icon and shows the text from getOrdinal(rank) on the other
            // background instead.
            when (friend.rank) {
                1 -> {
                    binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_others)
                    binding.ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_first));
                }

                2 -> {
                    binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_others)
                    binding.ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_2nd));
                }
                3 -> {
                    binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_others)
                    binding.ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_3rd))
                }

                else -> {
                    binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_me)
                    binding.tvUserPosition.text =getOrdinal(friend.rank)
                    binding.ivIcon.visibility = View.GONE
                    binding.tvUserPosition.visibility = View.VISIBLE
                }
            }
            binding.tvName.text = friend.userid
            binding.tvRank.text = friend.score.toString()
            // A null or empty school name falls back to the R.string.school_with_na text.
            binding.tvSchoolName.text =
                if (!friend.schoolName.isNullOrEmpty()) {
                    friend.schoolName
                } else {
                    context.getString(R.string.school_with_na)
                }
            // bindingAdapterPosition is read when the tap happens, so the reported index matches
            // the row's current place in the list, not the place it had when bound.
            binding.root.setOnClickListener { onItemClickListener?.onItemClick(bindingAdapterPosition) }
            binding.ivIcon.setOnClickListener {
                friendEventListener.onViewProfile(bindingAdapterPosition)
            }
        }

    }
}
