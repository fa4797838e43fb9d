/*
 * Displays a read-only list of referral records. Each row fills eight text fields straight from
 * one ReferralsItem: name, email, creation date, download, source, user type, subscription and
 * payment. Rows have no click handling. Data arrives only through updateItems, which replaces the
 * whole list and redraws all rows; before that call the list shows nothing.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemMyReferralBinding
import com.quavofen.jumbleword.models.ReferralsItem

class ReferralListAdapter(
    private val context: Context,
) :
    RecyclerView.Adapter<ReferralListAdapter.ItemViewHolder>() {

    var itemList: List<ReferralsItem>? = null
    var type: Boolean? = null

    inner class ItemViewHolder(val binding: ItemMyReferralBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReferralsItem) {

            // Values are shown exactly as received, with no formatting or date parsing.
            binding.tvName.text = item.name
            binding.tvEmail.text = item.email
            binding.tvDate.text = item.created_at
            binding.tvRegistered.text = item.download
            binding.tvSource.text = item.source
            binding.tvUserType.text = item.user_type
            binding.tvPlan.text = item.subscription
            binding.tvPayment.text = item.payment

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemMyReferralBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows rather than a crash on the first layout pass.
        return if (itemList == null) 0 else itemList!!.size
    }

    fun updateItems(itemList: ArrayList<ReferralsItem>) {
        // The list is held by reference; edits to the caller's ArrayList appear only after another
        // notify.
        this.itemList = itemList

        notifyDataSetChanged()
    }
}
