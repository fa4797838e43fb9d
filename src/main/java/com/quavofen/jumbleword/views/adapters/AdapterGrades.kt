/*
 * Shows Level grades in rows that switch between two layouts by position, each with the level text
 * and a "new" badge. The badge depends on comparing the seen time stored per subject and level in
 * SharedPreferenceManager with the level's lastUpdated value. A row tap reports the row's current
 * position to the OnItemClickListener. updateItems must set a non-null subjectId before any row is
 * bound, because binding reads it with !!.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quavofen.jumbleword.databinding.RowGradesBinding
import com.quavofen.jumbleword.databinding.RowGradesRightBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterGrades(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AdapterGrades.ItemViewHolder>() {
    /**
     * Kept exactly as updateItems receives it, without copying; when it is null the list has zero
     * rows.
     */
    var itemList: List<Level>? = null
    /**
     * Used with levelID as the key for stored seen times; if it is null during bind, !! throws
     * NullPointerException.
     */
    var subjectId: String? = null

    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // For example, positions 0, 2 and 4 get RowGradesBinding and positions 1 and 3 get
        // RowGradesRightBinding; both are held as ViewBinding, so one holder class serves both.
        val binding: ViewBinding = if (viewType == VIEW_TYPE_ONE)
            RowGradesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else RowGradesRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        this.itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    // Alternate left and right row layouts
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) {
            VIEW_TYPE_ONE
        } else {
            VIEW_TYPE_TWO
        }
    }

    fun updateItems(itemList: List<Level>?, subjectId: String?) {
        this.itemList = itemList
        this.subjectId = subjectId
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(level: Level) {

            // Both branches run the same badge and click logic on different binding classes,
            // because each generated class has its own tvText and ivNew fields, so a change to one
            // branch must be copied to the other.
            when (binding) {
                is RowGradesBinding -> {

                binding.tvText.text = level.levelText

                    // The "new" badge stays hidden once the grade was seen after its last update
                    val seenDate = SharedPreferenceManager.getGradeUpdateTime(context,this@AdapterGrades.subjectId!!,level.levelID!!)
                    // Example: a stored "100" with lastUpdated 150 shows the badge, a stored "200"
                    // hides it, equal values show it, and an empty stored value shows it. If the
                    // stored value is not numeric, toLong throws NumberFormatException.
                    if (level.lastUpdated != null){
                            if (seenDate != ""){
                                if (seenDate!!.toLong() <= (level.lastUpdated)!!.toLong())
                                {
                                    binding.ivNew?.visibility = View.VISIBLE
                                }
                                else{
                                    binding.ivNew?.visibility = View.GONE
                                }
                            }
                            else
                            {
                                binding.ivNew?.visibility = View.VISIBLE
                            }
                        }
                    else
                    {
                       // With no lastUpdated, any non-empty stored value hides the badge, and only
                       // an empty stored value shows it.
                       if (seenDate != ""){
                           binding.ivNew?.visibility = View.GONE
                       }
                        else{
                            binding.ivNew?.visibility = View.VISIBLE
                       }
                    }
                // The listener is set again on each bind and reads bindingAdapterPosition at tap
                // time, so the reported index follows later list changes.
                itemView.setOnClickListener {
                    onItemClickListener.onItemClick(bindingAdapterPosition)
                }
                }

                is RowGradesRightBinding -> {
                    binding.tvText.text = level.levelText

                    // This uses the same lookup and rules as the left-hand branch, and the !! on
                    // subjectId and levelID applies here too.
                    val seenDate = SharedPreferenceManager.getGradeUpdateTime(context,this@AdapterGrades.subjectId!!,level.levelID!!)
                    if (level.lastUpdated != null){
                        if (seenDate != ""){
                            if (seenDate!!.toLong() <= (level.lastUpdated)!!.toLong())
                            {
                                binding.ivNew?.visibility = View.VISIBLE
                            }
                            else{
                                binding.ivNew?.visibility = View.GONE
                            }
                        }
                        else
                        {
                            binding.ivNew?.visibility = View.VISIBLE
                        }
                    }
                    else
                    {
                        if (seenDate != ""){
                            binding.ivNew?.visibility = View.GONE
                        }
                        else{
                            binding.ivNew?.visibility = View.VISIBLE
                        }
                    }
                    itemView.setOnClickListener {
                        onItemClickListener.onItemClick(bindingAdapterPosition)
                    }
                }
            }

        }
    }
}
