/*
 * Shows scheduled game sessions as list rows, filling each row from a ScheduledGame with its id,
 * start time, subject and level text, and the usernames of the friends it is scheduled with. The
 * list lives in itemList and is swapped wholesale through updateItems. Each bind decides from the
 * current clock whether the play button is live, so that state only changes when rows are rebound.
 * Play taps go to the OnItemClickListener with the row position.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.databinding.RowScheduledGamesBinding
import com.quavofen.jumbleword.models.ScheduledGame
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

import java.text.SimpleDateFormat
import java.util.Calendar

class AdapterScheduledGame(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener,
) :
    RecyclerView.Adapter<AdapterScheduledGame.ItemViewHolder>() {

    /**
     * Set through updateItems. A null list counts as zero rows, and null elements are never passed
     * to bind.
     */
    var itemList: List<ScheduledGame?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowScheduledGamesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList?.get(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return if (itemList == null) 0 else itemList!!.size
    }

    inner class ItemViewHolder(val binding: RowScheduledGamesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(scheduledGame: ScheduledGame) {
            binding.tvSessionId.text = "Session Id: " + scheduledGame.gameID
            // The time is formatted with the 12-hour "hh:mm a" pattern, so a start at 14:05 local
            // time reads "02:05 PM".
            binding.tvScheduledTime.text =
                "Scheduled At: Today, " + scheduledGame.scheduledTime?.toLong()
                    ?.let { getDate(it, "hh:mm a") }

            binding.tvSubjects.text = "Sub: " + scheduledGame.gameText
            binding.tvLevel.text = "Level: " + scheduledGame.levelText
            // Builds a comma-separated string of friend usernames such as "ann, bob", skipping
            // null entries. It stays empty when friendList is null.
            var with = ""
            // Playable only while the game is running: from its start until its duration has elapsed
            if (Calendar.getInstance().timeInMillis >= scheduledGame.scheduledTime!!.toLong() &&
                Calendar.getInstance().timeInMillis < scheduledGame.scheduledTime!!.toLong() + (scheduledGame.gameDuration?.toLong()!! * 1000)
            ) {
                // gameDuration is in seconds. With scheduledTime 1,000,000 and gameDuration 300,
                // the button is live from 1,000,000 up to but not including 1,300,000. Both values
                // must be non-null here, or the !! throws.
                binding.ivPlayGame.alpha = 1f
                binding.ivPlayGame.isEnabled = true
            } else {
                // Outside the window the button stays visible but dimmed and ignores taps.
                binding.ivPlayGame.alpha = 0.4f
                binding.ivPlayGame.isEnabled = false
            }
            if (scheduledGame.friendList != null) {
                for (j in scheduledGame.friendList!!.indices) {
                    if (scheduledGame.friendList!![j] != null) {
                        // The first name goes in without a separator, so no leading comma appears.
                        with = if (with.isEmpty()) {
                            with + scheduledGame.friendList!![j]!!.username
                        } else {
                            "$with, ${scheduledGame.friendList!![j]!!.username}"
                        }
                    }
                }
            }
            binding.tvScheduledWith.text = "With: $with"
            // Reports the position this row was bound at, not one looked up at tap time.
            binding.ivPlayGame.setOnClickListener {
                onItemClickListener.onItemClick(position)
            }
        }
    }

    /**
     * Formats in the device's default locale and time zone.
     */
    private fun getDate(milliSeconds: Long, dateFormat: String): String? {
        val formatter = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * notifyDataSetChanged rebinds every row, which is also what refreshes each play button's
     * time-window state.
     */
    fun updateItems(list: List<ScheduledGame?>?) {
        itemList = list
        notifyDataSetChanged()
    }
}
