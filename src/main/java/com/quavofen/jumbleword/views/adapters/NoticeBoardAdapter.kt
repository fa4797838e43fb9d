/*
 * Lists notice board entries supplied through updateData. Each row shows the title, notice and
 * expiry dates, creator type and description. An attachment marker appears when the entry has an
 * image, and tapping a row passes the entry to NoticeBoardListener. Until updateData is first
 * called the list is null and no rows show.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemNoticeBoardBinding
import com.quavofen.jumbleword.models.DataItem
import com.quavofen.jumbleword.views.activities.NoticeBoardListener

class NoticeBoardAdapter(
    private var context: Context,
    private var itemClickListener: NoticeBoardListener
) :  RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private lateinit var binding: ItemNoticeBoardBinding

    private var noticeBoardList: List<DataItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = ItemNoticeBoardBinding.inflate(LayoutInflater.from(context) )
        val rowView: View? = binding.root
        return ItemViewHolder(rowView!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = noticeBoardList?.get(position)
        // A fresh binding is made over this holder's own view because the binding field only
        // refers to the most recently inflated row.
        val binding = ItemNoticeBoardBinding.bind(holder.itemView)

        binding.title.text = item?.title
        binding.noticeDate.text = "Notice Date: ${item?.notice}"
        binding.expireAt.text = "Expire At: ${item?.expireAt}"
        binding.createdBy.text = "Created By: ${item?.createdByType}"
        binding.description.text = item?.description

        // The attachment marker shows only when image is non-null and non-empty; otherwise it is
        // removed from the layout.
        if (item?.image?.isNotEmpty() == true) binding.attachment.visibility = View.VISIBLE
        else binding.attachment.visibility = View.GONE

        binding.root.setOnClickListener {
            // A null entry gets no callback, so a tap on it does nothing.
            if (item != null) {
                itemClickListener.noticeBoardItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return noticeBoardList?.size ?: 0
    }

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * This replaces the whole list and redraws every row. Passing null clears the list.
     */
    fun updateData(data: List<DataItem>?) {
        noticeBoardList = data
        notifyDataSetChanged()
    }

}
