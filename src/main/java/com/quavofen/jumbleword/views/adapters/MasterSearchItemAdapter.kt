/*
 * Lists content search results and narrows them by topic text. filter replaces filteredItems,
 * reports the new count through onItemUpdate, then redraws. Binding, item count and clicks all
 * read filteredItems, so positions always refer to the subset currently shown.
 */
package com.quavofen.jumbleword.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.databinding.ItemMasterSearchBinding

class MasterSearchItemAdapter(
    private val items: List<ContentFetchResponse.ContentInfo>,
    private val onItemUpdate : (count : Int) -> Unit,
    private val onItemClick: (ContentFetchResponse.ContentInfo) -> Unit
) :
    RecyclerView.Adapter<MasterSearchItemAdapter.MyViewHolder>() {

    /**
     * Starts as the same list as items, so everything is shown until a query is applied.
     */
    private var filteredItems = items

    inner class MyViewHolder(private val binding: ItemMasterSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContentFetchResponse.ContentInfo) {
            binding.tvTitle.text = item.topic
            // A content type of "Assignment" is shown as "MCQ". Any other conttype, including
            // null, passes straight into the subtitle format string along with subject and grade.
            binding.tvSubTitle.text =
                binding.root.context.getString(
                    R.string.master_search_item_sub_title,
                    if (item.conttype == "Assignment") {
                        "MCQ"
                    } else {
                        item.conttype
                    },
                    item.subject,
                    item.grade
                )
        }

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is not currently bound to an adapter position, and
                // indexing filteredItems with it would fail.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(filteredItems[position])
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemMasterSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(filteredItems[position])
    }

    override fun getItemCount(): Int = filteredItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        // Matching is a case-insensitive substring test on topic: query "alg" keeps "Algebra" and
        // "Linear algebra", and items with a null topic never match. An empty query restores the
        // full list.
        filteredItems = if (query.isEmpty()) {
            items
        } else {
            items.filter { it.topic?.contains(query, ignoreCase = true) == true }
        }
        onItemUpdate(filteredItems.size)
        notifyDataSetChanged()
    }
}
