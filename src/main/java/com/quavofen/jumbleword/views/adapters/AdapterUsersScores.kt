/*
 * Shows a ranked list of Friend entries, one row each with user id, score and avatar, and puts a
 * rank badge on the first three rows. updateItems stores a new list and redraws every row.
 * RecyclerView then calls onCreateViewHolder to inflate rows and onBindViewHolder to fill them
 * through ItemViewHolder.bind. getItemCount reports zero until a list arrives, so nothing is bound
 * before updateItems runs.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.RowUserScoresBinding
import com.quavofen.jumbleword.models.Friend
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterUsersScores (
    private var context: Context,
    private var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AdapterUsersScores.ItemViewHolder>() {

    /**
     * Null until updateItems is called; getItemCount counts null as zero rows.
     */
    var itemList: List<Friend>? = null
    var type: Int? = null

    inner class ItemViewHolder(val binding: RowUserScoresBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Friend) {
            binding.tvName.text=item.userid
            binding.tvUserScore.text=item.score

            // The badge comes from the adapter position, not from the score, so the list must
            // already be sorted by rank; the row at position 1 gets the second-place image. Every
            // branch sets visibility, so a recycled row never keeps an old badge, and INVISIBLE
            // keeps the badge's space so names stay aligned.
            when (bindingAdapterPosition) {
                0 ->{
                    binding.ivSelect.visibility= View.VISIBLE
                    binding.ivSelect.setImageResource(R.drawable.ic_multiplaer_result_1st)
                }
                1 ->{
                    binding.ivSelect.visibility= View.VISIBLE
                    binding.ivSelect.setImageResource(R.drawable.ic_multiplaer_result_2st)
                }
                2 ->{
                    binding.ivSelect.visibility= View.VISIBLE
                    binding.ivSelect.setImageResource(R.drawable.ic_multiplaer_result_3st)
                }
                else ->{
                    binding.ivSelect.visibility= View.INVISIBLE
                }
            }

            // A null or empty avatar falls back to the bundled icon, which replaces any image a
            // recycled row still holds.
            if (item.avatar!=null && item.avatar!=""){
                CommonUtility.loadImage(item.avatar,binding.ivIcon)
            }else{
                binding.ivIcon.setImageResource(R.drawable.friend_icon)
            }


        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowUserScoresBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        itemList?.let {
            val item = it[position]
            item?.let { it1 -> holder.bind(it1) }
        }
    }

    /**
     * Stores type and list together and redraws all rows; a null list leaves the view empty.
     */
    fun updateItems(itemList: List<Friend>?, type: Int) {
        this.type = type
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
