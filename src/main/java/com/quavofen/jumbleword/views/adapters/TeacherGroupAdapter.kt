/*
 * Fills a RecyclerView with navigation items, each showing a title and an optional icon and
 * reporting its position on click. When isXlargeScreen is false, one extra row holding a smart
 * button is added after the last item, and tapping it runs onClickSmartClassButton. getItemCount
 * and getItemViewType both check isXlargeScreen, so the extra slot and its view type always agree.
 * onCreateViewHolder inflates the layout for the type, and onBindViewHolder chooses what to bind
 * by the holder's class. updateItems replaces the list and redraws every row.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemHomeBinding
import com.quavofen.jumbleword.databinding.ItemSmartButtonBinding
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.util.isXlargeScreen
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

@Suppress("DEPRECATION")
class TeacherGroupAdapter(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener,
    private val onClickSmartClassButton: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two methods must use the same values.
     */
    companion object {
        private const val ITEM_TYPE_NORMAL = 0
        private const val ITEM_TYPE_SMART_BUTTON = 1
    }

    private inner class ItemViewHolder(binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val icon = binding.icon
        val title = binding.tvTitle
    }

    private inner class ItemSmartButtonViewHolder(binding: ItemSmartButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A null list counts as empty in both getItemCount and getItemViewType.
     */
    var itemList: List<NavigationItem>? = null
    private var uploadExcelOrVideo: Int? = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_NORMAL -> {
                val binding =
                    ItemHomeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                ItemViewHolder(binding)
            }
            ITEM_TYPE_SMART_BUTTON -> {
                val binding =
                    ItemSmartButtonBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                ItemSmartButtonViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Only normal rows reach this point, at positions 0 until the list size, because the
            // smart button takes the index equal to the size.
            val item = itemList!![position]
            holder.apply {
                title.text = item.title
                // A null image sets a null drawable, so a recycled row does not keep the icon from
                // its previous item.
                icon.setImageDrawable(item.image?.let { AppCompatResources.getDrawable(context, it) })
                itemView.setOnClickListener {
                    // The listener captures the position given at bind time, and
                    // notifyDataSetChanged in updateItems rebinds it.
                    onItemClickListener.onItemClick(position)
                }
            }
        } else  if (holder is ItemSmartButtonViewHolder) {
            holder.itemView.setOnClickListener {
                onClickSmartClassButton()
            }
        }
    }

    fun updateItems(itemList: List<NavigationItem>?, uploadExcelOrVideo: Int? = 0) {
        this.itemList = itemList
        this.uploadExcelOrVideo = uploadExcelOrVideo
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, with 4 items there are 4 rows on an extra large screen, and otherwise 5
        // rows with the smart button at index 4.
        return if (isXlargeScreen()) {
            itemList?.size ?: 0
        } else {
            (itemList?.size ?: 0) + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isXlargeScreen() -> {
                ITEM_TYPE_NORMAL
            }
            // The position equal to the list size is the slot after the last item. With a null
            // list, position 0 is the smart button and is the only row.
            position == itemList?.size ?: 0 -> {
                ITEM_TYPE_SMART_BUTTON
            }
            else -> {
                ITEM_TYPE_NORMAL
            }
        }
    }
}
