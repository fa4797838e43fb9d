/*
 * Shows each entry of a string list as a letter image in a RecyclerView and lets the user drag
 * letters between cells. Binding decides for each cell whether it holds a letter or is an empty
 * "*" slot. Letter cells get the adapter itself as touch listener, which starts a drag on
 * touch-down. Every cell gets a DragListener built around the shared ActualWordCallBack. The list
 * is filled through updateData, which leaves notifying RecyclerView to the caller.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.ClipData
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ItemActualWordsBinding
import com.quavofen.jumbleword.util.DragListener
import com.quavofen.jumbleword.views.interfaces.ActualWordCallBack

class ActualWordsAdapter internal constructor(
    var context: Context,
    private val actualWordCallBack: ActualWordCallBack
) :
    RecyclerView.Adapter<ActualWordsAdapter.ListViewHolder>(), View.OnTouchListener {

    var list: ArrayList<String> = arrayListOf()

    inner class ListViewHolder(binding: ItemActualWordsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var char: ImageView = binding.imgActualWord
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = ItemActualWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val data = list[position]

        // "*" marks an empty slot
        if (data.trim() != "*") {
            holder.char.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    CommonUtility.getAlphabetDrawable(data)
                )
            )//set letter

            // Only letter cells can start a drag. Empty slots have their touch listener cleared
            // below, so a recycled view can't keep a stale one.
            holder.char.setOnTouchListener(this)
        } else {
            holder.char.setImageResource(android.R.color.transparent)//alpha
            holder.char.setOnTouchListener(null)
        }

        // Every cell, empty or not, gets a drop listener. The tag stores the adapter position, so
        // the view that starts or receives a drag can be mapped back to an index in list.
        holder.char.setOnDragListener(getDragInstance())
        holder.char.tag = position
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // The ClipData is empty; the dragged view itself travels as the local-state argument
            // of startDragAndDrop.
            val data = ClipData.newPlainText("", "")
            val shadowBuilder = View.DragShadowBuilder(view)
            view.startDragAndDrop(data, shadowBuilder, view, 0)
            return true
        } else {
            return false
        }
    }

    /**
     * Replaces the contents in place without calling any notify method, so the caller has to
     * refresh the RecyclerView afterwards.
     */
    fun updateData(actualArray: ArrayList<String>) {
        list.clear()
        list.addAll(actualArray)
    }

    fun getDragInstance(): DragListener {
        return DragListener(actualWordCallBack)
    }

    fun updateList(list: List<String>) {
    }
}
