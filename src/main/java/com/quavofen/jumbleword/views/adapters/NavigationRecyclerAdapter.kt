/*
 * Builds the drawer menu, where row i shows titleList[i] with the drawable iconList[i]. A tap
 * sends a title string to the onItemClickListener lambda. Text from the first "(" onward is drawn
 * red. A title that contains either of two known menu labels is reported as that bare label, so
 * the listener can compare against fixed strings.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ItemDrawerBinding
import com.quavofen.jumbleword.views.fragments.StudentNavigationFragment
import com.quavofen.jumbleword.views.fragments.TeacherNavigationFragment

class NavigationRecyclerAdapter(
    private var context: Context,
    private var titleList: ArrayList<String>,
    private var iconList: ArrayList<Int>,
    private var onItemClickListener: (title: String) -> Unit
) : RecyclerView.Adapter<NavigationRecyclerAdapter.ItemViewHolder>() {
    
    inner class ItemViewHolder(val binding: ItemDrawerBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(title: String, icon: Int) {
            // For a title like "<label> (2)", the red span runs from the "(" to the end, so only "
            // (2)" keeps its normal colour before the label and the suffix is red.
            val text = SpannableString(title)
            if (title.contains("(")) {
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.red)),
                    title.indexOf("("),
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.title.text = text
            binding.drawerIcon.setImageDrawable(AppCompatResources.getDrawable(context, icon))
            itemView.setOnClickListener {
                // The checks run in order and the first label found wins. A title such as "<label>
                // (2)" reports just the label, and any other title is passed through unchanged,
                // suffix included.
                if (title.contains(context.getString(StudentNavigationFragment.TITLE_MY_SCHOOL.value))) {
                    onItemClickListener.invoke(context.getString(StudentNavigationFragment.TITLE_MY_SCHOOL.value))
                } else if (title.contains(context.getString(TeacherNavigationFragment.TITLE_SCHOOL_ACTIVITIES.value))) {
                    onItemClickListener.invoke(context.getString(TeacherNavigationFragment.TITLE_SCHOOL_ACTIVITIES.value))
                } else {
                    onItemClickListener.invoke(title)
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The item count comes only from titleList, so iconList must be at least as long as
        // titleList.
        holder.bind(titleList[position], iconList[position])
    }
    
    override fun getItemCount() = titleList.size
}
