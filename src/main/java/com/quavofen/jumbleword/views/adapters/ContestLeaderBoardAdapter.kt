/*
 * Shows a contest leaderboard in a RecyclerView with one row per ContestModelItem, read by index
 * from the nullable ContestModel held in `item`. onBindViewHolder passes each entry to
 * ItemViewHolder.bind, which fills in the score, the name, an optional user id and the school or a
 * fallback string. Ranks "1", "2" and "3" show a medal drawable in place of the rank text. Every
 * other rank shows its text. When `item` is null, the list shows no rows.
 */
package com.quavofen.jumbleword.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.MessageFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ItemContestLeaderboardBinding
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem

import java.util.Locale

class ContestLeaderBoardAdapter(private val context: Context, var item: ContestModel?) :
    RecyclerView.Adapter<ContestLeaderBoardAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val binding: ItemContestLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: ContestModelItem) {

            binding.tvRank.text = toOrdinal("${item.rank}")
            binding.tvScores.text = "${item.scores}"
            binding.tvName.text = "${item.name}"
            // Visibility is set in both branches because a recycled holder may still have the
            // state left by an earlier row.
            if (item.user_id.isNullOrEmpty()) {
                binding.tvUserId.visibility = View.GONE
            } else {
                binding.tvUserId.visibility = View.VISIBLE
                binding.tvUserId.text = "(${item.user_id})"
            }
            // A null or empty school falls back to the string resource, so the field never shows
            // blank.
            if (item.school.isNullOrEmpty()) {
                binding.tvSchoolName.text =
                    binding.root.context.getString(R.string.school_with_na)
            } else {
                binding.tvSchoolName.text = item.school
            }

            // These defaults are reset on every bind for recycled holders. The else branch below
            // reverses them for ranks with no medal.
            binding.ivIcon.visibility = View.VISIBLE
            binding.tvRank.visibility = View.GONE
            // Ranks are matched as strings, so "01" or " 1" fall through to the plain-text branch.
            when (item.rank) {
                "1" -> {
                    binding.ivIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_first
                        )
                    )
                }

                "2" -> {
                    binding.ivIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_2nd
                        )
                    )
                }

                "3" -> {
                    binding.ivIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_3rd
                        )
                    )
                }

                else -> {
                    binding.tvRank.text = item.rank
                    binding.ivIcon.visibility = View.GONE
                    binding.tvRank.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemContestLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        item?.get(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Formats with ICU MessageFormat's ordinal style in the device locale; in English, "3" becomes
     * "3rd". The rank must parse as an Int, or toInt throws NumberFormatException.
     */
    private fun toOrdinal(rank: String): String {
        val formatter = MessageFormat("{0,ordinal}", Locale.getDefault())
        return formatter.format(arrayOf(rank.toInt()))
    }

    override fun getItemCount(): Int {
        // A null model gives zero rows, so onBindViewHolder is never called with a position into a
        // missing list.
        return item?.size ?: 0
    }
}
