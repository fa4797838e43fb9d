/*
 * Shows one task as a fixed list of seven label and value rows. updateItems stores the task and
 * its details, then redraws the whole list. getItemCount gives seven rows once a task is set and
 * none while it is null. bind picks each row's label and value by its adapter position rather than
 * from a list. A click hands the position and the adapter's type to the listener.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowTaskResultBinding
import com.quavofen.jumbleword.models.TaskDetails
import com.quavofen.jumbleword.models.TaskModel
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType

class AdapterTaskResult(
    private val context: Context,
    private val onItemClickListener: OnItemClickListenerWithType
) :
    RecyclerView.Adapter<AdapterTaskResult.ItemViewHolder>() {
    /**
     * Stored by updateItems; bind reads only task.
     */
    var taskDetail: TaskDetails? = null
    var task: TaskModel? = null
    /**
     * Passed unchanged to the listener on every click; the adapter itself never assigns it.
     */
    var type: Int? = null

    inner class ItemViewHolder(val binding: RowTaskResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

            // Rows are recycled, so each bind first shows the divider again; rows 3 and 6 may hide
            // it.
            binding.divider.visibility = View.VISIBLE
            when (bindingAdapterPosition) {
                0 -> {
                    binding.llRow.visibility = View.VISIBLE
                    binding.tvText.text = "Subject:"
                    // String templates print a null value as the text "null", so a missing field
                    // shows that word.
                    binding.tvValue.text = "${task?.subject}"
                }
                1 -> {
                    binding.llRow.visibility = View.VISIBLE
                    binding.tvText.text = "Grade:"
                    binding.tvValue.text = "${task?.grade}"
                }
                2 -> {
                    binding.llRow.visibility = View.VISIBLE
                    binding.tvText.text = "Submission Date:"
                    binding.tvValue.text = "${CommonUtility.getFormatedDate(task?.submissionTime)}"
                }
                3 -> {
                    binding.divider.visibility = View.VISIBLE
                    // The content type is compared to "quiz" ignoring case; for any other type, or
                    // a null one, this row and its divider collapse.
                    if ("quiz".equals(task?.contentType, true)) {
                        binding.llRow.visibility = View.VISIBLE
                    } else {
                        binding.divider.visibility = View.GONE
                        binding.llRow.visibility = View.GONE
                    }

                    binding.tvText.text = "Duration(Minutes):"
                    // Integer division drops the remainder, so 150 seconds shows "2Mins"; a null
                    // duration shows "nullMins".
                    binding.tvValue.text =
                        "${(task?.durationGameSeconds?.let { it1 -> it1 / 60 })}Mins"
                }
                4 -> {
                    binding.divider.visibility = View.VISIBLE
                    binding.llRow.visibility = View.VISIBLE
                    binding.tvText.text = "Questions:"
                    binding.tvValue.text = "${task?.maxQuestions}"
                }
                5 -> {
                    binding.llRow.visibility = View.VISIBLE
                    binding.tvText.text = "Total Number of Students:"
                    binding.tvValue.text = "${task?.numberOfStudents}"
                }
                6 -> {
                    binding.llRow.visibility = View.VISIBLE
                    binding.tvText.text = "Number of Students Who Attempted:"
                    binding.tvValue.text = "${task?.numberOfStudentsAttempted}"
                    // The last row has no divider below it.
                    binding.divider.visibility = View.GONE
                }

            }

            // The position is read when the click happens, so it stays correct if rows have moved
            // since binding.
            itemView.setOnClickListener {
                onItemClickListener.onItemClick(bindingAdapterPosition, type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowTaskResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind()
    }

    fun updateItems(
        taskDetail: TaskDetails?,
        task: TaskModel?,
    ) {
        this.taskDetail = taskDetail
        this.task = task
        // Rebinds all seven rows, since each row reads the shared task field.
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        // Seven matches the bind cases 0 to 6.
        return task?.let { 7 } ?: 0
    }
}
