/*
 * Shows a list of Level items, alternating between two row layouts by position. getItemViewType
 * picks the layout and onCreateViewHolder inflates it. onBindViewHolder only sets a click handler
 * that sends the position to the listener. updateItems stores the list and subjectId, then
 * redraws.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterTeacherGrades(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemList: List<Level>? = null
    var subjectId: String? = null

    companion object {
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2
    }

    /**
     * Holds the inflated view only; no fields of the row are filled in.
     */
    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View?

        if (viewType == VIEW_TYPE_ONE) {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_grades, parent, false);
        } else {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_grades_right, parent, false)
        }
        // Both branches assign the view, so it is never null here.
        return ItemViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount is 0 while the list is null, so this is reached only with a non-null list.
        val item = itemList!![position]
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return itemList?.let { it.size } ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions use row_grades and odd ones row_grades_right; for example, 0 gets the
        // first layout and 3 the second.
        return if (position % 2 == 0) VIEW_TYPE_ONE else VIEW_TYPE_TWO
    }


    fun updateItems(itemList: List<Level>?, subjectId: String?) {
        this.itemList = itemList
        this.subjectId = subjectId
        notifyDataSetChanged()

    }
}
