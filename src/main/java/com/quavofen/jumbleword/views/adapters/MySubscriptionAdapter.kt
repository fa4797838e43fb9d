/*
 * Lists permissions by their type label, optionally with an indicator icon showing whether access
 * is granted. updateData replaces the internal copy of the list and redraws everything. At bind
 * time, showTickCrossIcon chooses between the icon layout and a plain black-text layout.
 */
package com.quavofen.jumbleword.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ItemMySubscriptionBinding
import com.quavofen.jumbleword.models.Permission

class MySubscriptionAdapter(

    private var context: Context, var showTickCrossIcon: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the binding for the row being created or bound. onBindViewHolder rebinds it from the
     * holder's view before use, so it points at the current row.
     */
    private lateinit var binding: ItemMySubscriptionBinding
    /**
     * Elements may be null. A null element gives a null label and falls into the ic_no branch when
     * icons are shown.
     */
    private val list = ArrayList<Permission?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ItemViewHolder(
            ItemMySubscriptionBinding.inflate(
                LayoutInflater.from(context)
            ).also {
                binding = it
            }.root
        )
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binding = ItemMySubscriptionBinding.bind(holder.itemView)

        if (showTickCrossIcon) {
            binding.icIndicator.visibility = View.VISIBLE
            binding.tvUserName.text = list[position]?.type
            // An access value of true shows ic_request_sent, while false or null shows ic_no.
            if (list[position]?.access == true) {
                binding.icIndicator.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_request_sent
                    )
                )
            } else {
                binding.icIndicator.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_no
                    )
                )
            }

        } else {
            binding.tvUserName.setTextColor(context.getColor(R.color.black))
            binding.icIndicator.visibility = View.GONE
            binding.tvUserName.text = list[position]?.type
        }
    }

    override fun getItemCount() = list.size
    /**
     * The incoming elements are copied into list, so later changes to the caller's list do not
     * affect the adapter. A null argument leaves the list empty.
     */
    fun updateData(permisssions: List<Permission?>?) {
        list.clear()
        permisssions?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
