/*
 * Lists game subjects using the row_subjects layout and reports taps by position to
 * OnItemClickListener. A row whose GameType has notopicavailable set ignores taps, except the
 * first row, which always forwards them. The list is set through updateItems or the public
 * itemList, and the whole list is redrawn.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterSubjects(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemList: MutableList<GameType>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_subjects, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount returns 0 while itemList is null, so binding only happens after a list has
        // been set.
        val obj = itemList!![position]
        holder.itemView.setOnClickListener {
            // Example: a tap on row 3 with notopicavailable true is dropped, while the same flag
            // on row 0 still calls onItemClick(0).
            if (obj.notopicavailable && position != 0) {
                return@setOnClickListener
            }
            onItemClickListener.onItemClick(position)
        }
        // Every item needs a non-null gameType, or binding throws.
        SharedPreferenceManager.getSubjectUpdateTime(context, obj.gameType!!)
    }

    override fun getItemCount(): Int {
        return itemList?.size?:0
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    fun updateItems(itemList: MutableList<GameType>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
