/*
 * Shows leaderboard rows. Ranks 1 to 3 are drawn with medal icons, and every other rank is shown
 * as ordinal text. The row whose userId matches the given userId is highlighted only when its rank
 * is beyond 3. bind sets the background, the icon and the position visibility on every branch, so
 * recycled rows never keep the previous row's look. updateItems swaps the list and redraws all
 * rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.RowUserLeaderBoardBinding
import com.quavofen.jumbleword.models.TeacherLeaderBoardResponseItem
import com.quavofen.jumbleword.util.getOrdinal

class TeacherLeaderBoardAdapter(
    private var context: Context, private val userId: String
) :
    RecyclerView.Adapter<TeacherLeaderBoardAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: RowUserLeaderBoardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TeacherLeaderBoardResponseItem)
        {
            // Sets the medal defaults before the rank check; only the else branch switches to the
            // text position.
            binding.ivIcon.visibility = View.VISIBLE
            binding.tvUserPosition.visibility = View.GONE
            // Ranks 1, 2 and 3 always get the others background, even for the current user's own
            // row.
            when (item.rank) {
                1 -> {
                    binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_others)
                    binding.ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_first))
                }
                2 -> {
                    binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_others)
                    binding.ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_2nd))
                }
                3 -> {
                    binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_others)
                    binding.ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_3rd))
                }
                else -> {
                    if (item.userId == userId)
                        binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_me)
                    else binding.llCatRow.setBackgroundResource(R.drawable.leaderboard_item_bg_others)

                    // A null rank is passed to getOrdinal as 0.
                    binding.tvUserPosition.text = getOrdinal(number = item.rank ?: 0)
                    binding.ivIcon.visibility = View.GONE
                    binding.tvUserPosition.visibility = View.VISIBLE
                }
            }
            binding.tvName.text = item.name
            // The score, not the rank, is written into tvRank.
            binding.tvRank.text = item.scores.toString()
            item.school.let {
                // A null or empty school name falls back to the school_with_na string.
                binding.tvSchoolName.text = if (it.isNullOrEmpty()) context.getString(R.string.school_with_na) else item.school
            }
        }
    }

    var itemList: List<TeacherLeaderBoardResponseItem>? = null
    var type: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowUserLeaderBoardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    fun updateItems(itemList: List<TeacherLeaderBoardResponseItem>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
