/*
 * Shows a paged streak leaderboard, either per student or per school depending on the identifier
 * string, with an optional loading row at the end. The loading row is a null entry appended to the
 * same list and tracked by isLoadingAdded, so the item count, the view type and footer removal all
 * look at the last index. Callers replace the list with setData, which also forgets any footer.
 * They append pages with addData and show or hide the spinner with addLoadingFooter and
 * removeLoadingFooter.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.ItemLoadingBinding
import com.quavofen.jumbleword.databinding.ItemStreakLeaderboardBinding
import com.quavofen.jumbleword.models.StreakLeaderBoardDataItem

class StreakLeaderBoardAdapter(
    private val context: Context,
    private val identifier: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_LOADING = 1
    }

    /**
     * Nullable so that the loading footer can sit in the list as a null entry.
     */
    private val data: MutableList<StreakLeaderBoardDataItem?> = mutableListOf()
    private var isLoadingAdded = false

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 rows plus a footer the size is 21, so only position 20 gets TYPE_LOADING.
        // Without the flag, the last row is an ordinary item.
        return if (position == data.lastIndex && isLoadingAdded) TYPE_LOADING else TYPE_ITEM
    }

    fun setData(newList: List<StreakLeaderBoardDataItem>) {
        // Clearing the list drops any footer, so the flag is reset to match.
        isLoadingAdded = false
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    fun addData(newItems: List<StreakLeaderBoardDataItem>) {
        val start = data.size
        data.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun addLoadingFooter() {
        // The flag stops a second null footer from being appended.
        if (!isLoadingAdded) {
            isLoadingAdded = true
            data.add(null) // Add null to represent the loading item
            notifyItemInserted(data.lastIndex)
        }
    }

    fun removeLoadingFooter() {
        // The flag ensures the last entry is the footer and not a real row, and the emptiness
        // check keeps removeAt off an empty list.
        if (isLoadingAdded && data.isNotEmpty()) {
            isLoadingAdded = false
            val position = data.lastIndex
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val binding = ItemStreakLeaderboardBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemViewHolder(binding)
        } else {
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // A LoadingViewHolder has nothing to bind, and the null footer entry is skipped here
            // as well.
            data[position]?.let { holder.bind(it) }
        }

    }

    inner class ItemViewHolder(private val binding: ItemStreakLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StreakLeaderBoardDataItem) {
            // Any other identifier, including null, binds the school fields and hides both streak
            // columns. Setting visibility in each branch resets recycled rows.
            if (identifier == "StudentLeaderboard") {
                binding.rank.text = item.rank.toString()
                binding.name.text = item.user_id
                binding.currentStreak.text = item.streak_count.toString()
                binding.maxStreak.text = item.max_streak_count.toString()
                binding.score.text = item.score.toString()
                item?.let {
                    binding.currentStreak.visibility = View.VISIBLE
                    binding.maxStreak.visibility = View.VISIBLE
                }
            } else {
                binding.rank.text = item.school_rank.toString()
                binding.name.text = item.schoolname
                binding.score.text = item.max_score.toString()
                item?.let {
                    binding.currentStreak.visibility = View.GONE
                    binding.maxStreak.visibility = View.GONE
                }
            }
        }
    }

    class LoadingViewHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
