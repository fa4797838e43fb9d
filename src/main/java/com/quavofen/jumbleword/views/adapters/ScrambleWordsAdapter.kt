/*
 * Renders a word's scrambled letters as a row of letter images that can be dragged onto one
 * another. Each string in list is one slot. A letter slot is drawn from CommonUtility's drawable
 * for it and starts a drag when touched, while blank or "*" slots are transparent. Every slot gets
 * its own DragListener and carries its adapter position in its tag, so a drop handler can tell
 * source and target slots apart. updateData copies the letters into the adapter's own list, so
 * later changes to the caller's list are not seen.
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
import com.quavofen.jumbleword.databinding.ItemScreambledWordsBinding
import com.quavofen.jumbleword.util.DragListener

class ScrambleWordsAdapter(var content: Context) : RecyclerView.Adapter<ScrambleWordsAdapter.ListViewHolder>(),
    View.OnTouchListener {

    /**
     * Owned by the adapter: updateData clears and refills this list rather than swapping the
     * reference.
     */
    var list = ArrayList<String>()

    inner class ListViewHolder(val binding: ItemScreambledWordsBinding) :
            RecyclerView.ViewHolder(binding.root) {
        var char: ImageView

        init {
            char = binding.imgScrambledWord
        }
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
            return ListViewHolder(
                ItemScreambledWordsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
            val char = list[position]

            // Blank entries and "*" are placeholders: they are drawn transparent and get no touch
            // handling, but stay drop targets.
            if (char.trim().isNotEmpty() && char != "*") {
                holder.char
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            content,
                            CommonUtility.getAlphabetDrawable(char)
                        )
                    )
                holder.char.setOnTouchListener(this)
                holder.char.setOnDragListener(DragListener(null))
                // The tag holds the bind-time position. After updateData rebinds every row, it
                // again equals the slot's index in list.
                holder.char.tag = position
            } else {
                // The touch listener set for a letter is cleared here, so a recycled view does not
                // keep it; the drop listener and tag follow this position.
                holder.char.setImageResource(android.R.color.transparent)
                holder.char.setOnTouchListener(null)
                holder.char.setOnDragListener(DragListener(null))
                holder.char.tag = position
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The clip data is empty. The dragged view travels as the local-state argument
                // instead, so a drop target reads it from DragEvent.getLocalState().
                val data = ClipData.newPlainText("", "")
                val shadowBuilder = View.DragShadowBuilder(view)
                // Flags of 0 leave the global flag unset, so the drag stays within this app's
                // window.
                view.startDragAndDrop(data, shadowBuilder, view, 0)
                // Only ACTION_DOWN is consumed, which starts the drag at once. Every other action
                // returns false and is left to the view.
                return true
            }

            return false
        }

        fun updateData(scrambledList: ArrayList<String>) {
            list.clear()
            list.addAll(scrambledList)
            notifyDataSetChanged()
        }

        fun getDragInstance(): DragListener? {
            return DragListener(null)
        }

    fun updateList(list: List<String>) {

    }
}
