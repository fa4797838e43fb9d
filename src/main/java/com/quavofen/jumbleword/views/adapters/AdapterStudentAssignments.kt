/*
 * Lists assignments from GameInfos with topic, subject, assigner and question count, plus a due
 * badge computed from submissionTime. The play button stays enabled only until the deadline. The
 * content type and click listener arrive through updateItems together with the list. Until then,
 * contentType is null and taps reach no listener because of the safe calls. Each tap reports the
 * row position plus a type code that tells the listener which action was chosen.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.RowStudentAssignmentBinding
import com.quavofen.jumbleword.models.GameInfos
import com.quavofen.jumbleword.util.isNumeric
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AdapterStudentAssignments(
    private var context: Context,
    contentType: String?
) :
    RecyclerView.Adapter<AdapterStudentAssignments.ItemViewHolder>() {

    private var itemList: List<GameInfos?>? = null
    private var onItemClickListenerWithType: OnItemClickListenerWithType? = null
    /**
     * Only assigned in updateItems. It is compared against "Video" and "Assignment" to pick the
     * layout and the click codes.
     */
    private var contentType: String? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowStudentAssignmentBinding.inflate(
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

    /**
     * Formats the instant as "dd/MM/yyyy" and parses it back, which drops the time of day. For
     * example, 17:30 on some day becomes midnight of that same day in the default time zone. This
     * lets bind count whole calendar days.
     */
    fun getDate(milliSeconds: Long, dateFormat: String): Date? {
        val formatter = SimpleDateFormat(dateFormat)

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        val date = formatter.format(calendar.time)
        return formatter.parse(date)
    }

    override fun getItemCount(): Int {
        return if (itemList == null) 0 else itemList!!.size
    }

    inner class ItemViewHolder(val binding: RowStudentAssignmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder before any bind changes it. A recycled row that last showed
         * "Past Due" in white text gets its original colors back on the open-deadline path.
         */
        private val defaultIconTextColors = binding.ivIcon.textColors
        fun bind(gameInfos: GameInfos) {
            binding.tvTopic.text = "Topic : " + gameInfos.contentInfo?.topic
            binding.tvSubject.text = "Sub : " + gameInfos.subject
            binding.tvAssignedBy.text =
                "Assigned By : " + (if (isNumeric(gameInfos.teacherId)) "Scholar Planet" else gameInfos.teacherId)
            binding.tvQuestions.text = "Number of questions: " + gameInfos.maxQuestions
            // Video rows swap the due badge for a download button.
            if (contentType == "Video") {
                binding.ivIcon.visibility = View.GONE
                binding.ivDownload.visibility = View.VISIBLE
            } else {
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivDownload.visibility = View.GONE
            }
            // A null submissionTime compares as 0, so such rows fall to the "Past Due" branch. The
            // deadline instant itself still counts as open.
            if (Calendar.getInstance().timeInMillis <= gameInfos.submissionTime ?: 0) {
                binding.ivPlayGame.alpha = 1f
                binding.ivPlayGame.isEnabled = true
                binding.ivIcon.setTextColor(defaultIconTextColors)
                // Compare calendar days of the due date and today
                val firstDate: Date? =
                    getDate(gameInfos.submissionTime!!, "dd/MM/yyyy")
                val secondDate: Date? = getDate(
                    Calendar.getInstance().timeInMillis,
                    "dd/MM/yyyy"
                )
                val c1 = Calendar.getInstance()
                // clear() leaves the calendar at the epoch if parsing gave null, instead of
                // keeping the current time.
                c1.clear()
                if (firstDate != null) {
                    c1.time = firstDate
                }
                val c2 = Calendar.getInstance()
                c2.clear()
                if (secondDate != null) {
                    c2.time = secondDate
                }
                // Whole days between the two midnights. If the due date is the 12th and today is
                // the 10th, diff is 2 and the badge shows "Due in 2 Days". On the 11th, diff is 1
                // and the badge shows "Due Tomorrow". On the 12th, diff is 0 and the badge shows
                // hours and minutes.
                val diff: Long = (c1.timeInMillis - c2.timeInMillis) / (1000 * 60 * 60 * 24)
                if (diff > 1) {
                    binding.ivIcon.text = "Due in\n$diff Days"
                    binding.ivIcon.setBackgroundResource(R.drawable.due_later)
                } else if (diff > 0) {
                    binding.ivIcon.text = "Due\nTomorrow"
                    binding.ivIcon.setBackgroundResource(R.drawable.due_tomorrow)
                } else if (diff == 0L && gameInfos.submissionTime != null) {
                    // Example: 9,300,000 ms left gives totalMin 155 and hours 2, so min is 155 -
                    // 120 = 35 and the badge reads "2h 35m".
                    val dueTime = gameInfos.submissionTime!! - Calendar.getInstance().time.time
                    val totalMin = dueTime / (60 * 1000)
                    val hours = dueTime / (60 * 60 * 1000)
                    val min = totalMin - (60 * hours)
                    binding.ivIcon.text = "Due in\n" + hours + "h " + min + "m"
                    binding.ivIcon.setBackgroundResource(R.drawable.due_now)
                }
            } else {
                // Once past due, the play button is fully transparent and disabled, and the badge
                // turns white on the expired background.
                binding.ivPlayGame.alpha = 0f
                binding.ivPlayGame.isEnabled = false
                binding.ivIcon.text = "Past Due"
                binding.ivIcon.setTextColor(context.resources.getColor(R.color.white))
                binding.ivIcon.setBackgroundResource(R.drawable.expired)
            }
            // Codes passed to the listener are 0 for an Assignment play, 2 for a Video play, and 1
            // for any other content type, including null.
            binding.ivPlayGame.setOnClickListener {
                if (contentType == "Assignment") {
                    onItemClickListenerWithType?.onItemClick(position, 0)
                } else if (contentType == "Video") {
                    onItemClickListenerWithType?.onItemClick(position, 2)
                } else {
                    onItemClickListenerWithType?.onItemClick(position, 1)
                }
            }
            binding.ivDownload.setOnClickListener {
                // Code 3 means the download button. That button is only visible on Video rows.
                onItemClickListenerWithType?.onItemClick(position, 3)
            }
            // Only Video rows make the friend area tappable, and that tap reports the same code 2
            // as playing.
            if (contentType == "Video") {
                binding.llFriend.setOnClickListener {
                    onItemClickListenerWithType?.onItemClick(position, 2)
                }
            }
        }
    }

    /**
     * Sets the list, content type and listener together before refreshing. Bind reads the latter
     * two, so they must be in place before rows are redrawn.
     */
    fun updateItems(
        list: List<GameInfos?>?,
        onItemClickListenerWithType: OnItemClickListenerWithType?,
        contentType: String?
    ) {
        itemList = list
        this.contentType = contentType
        this.onItemClickListenerWithType = onItemClickListenerWithType
        notifyDataSetChanged()
    }
}
