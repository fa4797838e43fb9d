/*
 * Shows each student's result for a task: a name, then either a rank with a score and percentage
 * or a "Not Attempted" label. The rank comes from the row's position, so the list is expected to
 * arrive already in ranked order. The percentage uses totalAttemptedStudents, given at
 * construction. Whether the view icon appears depends on the user type and user id saved in
 * SharedPreferenceManager, and tapping the icon reports the position and type to
 * OnItemClickListenerWithType.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.RowTaskDetailsBinding
import com.quavofen.jumbleword.models.TaskDetails
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType

class AdapterTaskDetails(
    private val context: Context,
    private val onItemClickListener: OnItemClickListenerWithType,
    private val totalAttemptedStudents: Long? = null
) : RecyclerView.Adapter<AdapterTaskDetails.ItemViewHolder>() {
    var itemList: List<TaskDetails>? = null
    var type: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = RowTaskDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size?:0
    }

    fun updateItems(itemList: List<TaskDetails>?){
        type = type
        this.itemList = itemList
        notifyDataSetChanged()
    }



    inner class ItemViewHolder(val binding: RowTaskDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(taskDetails: TaskDetails) {
            // The user id is shown whenever the full name is null or empty.
            binding.tvName.text = if(taskDetails.userResult?.fullName!=null){
                if(taskDetails.userResult?.fullName!=""){
                    taskDetails.userResult?.fullName
                }else{
                    taskDetails.userId
                }
            }else{
                taskDetails.userId
            }
            // A null score is treated as 0, so only positive scores count as attempted.
            if((taskDetails.score?:0)>0){
                binding.tvRank.visibility = View.VISIBLE
                // A student sees the view icon only on their own row; any other user type sees it
                // on every scored row.
                if(SharedPreferenceManager.getUserType(context) == "student"){
                    if(taskDetails.userId == SharedPreferenceManager.getUserId(context)){
                        binding.ivView.visibility = View.VISIBLE
                    }else{
                        binding.ivView.visibility = View.GONE
                    }
                }else{
                    binding.ivView.visibility = View.VISIBLE
                }
                // The rank is the row position plus one. With totalAttemptedStudents 10, the row
                // at position 2 shows rank 3 and (10-2)*100/10 = 80%, using whole-number Long
                // division.
                binding.tvRank.text = "${bindingAdapterPosition + 1}"
                // Score followed by the share of attempting students at or below this rank
                binding.tvScore.text = "${taskDetails.score}\n${totalAttemptedStudents?.let { ((it-bindingAdapterPosition)*100)/it }}%"
            }else{
                // INVISIBLE rather than GONE keeps the rank's space in the layout.
                binding.tvRank.visibility = View.INVISIBLE
                binding.ivView.visibility = View.GONE
                binding.tvScore.text = "Not\nAttempted"
            }
            // The listener is set on every bind, including unattempted rows where the icon is
            // hidden.
            binding.ivView.setOnClickListener { onItemClickListener.onItemClick(bindingAdapterPosition,type) }
        }
    }
}
