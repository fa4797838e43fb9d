/*
 * Shows animal collectibles, each with a name and a star count, in one of two looks chosen by
 * buy_status. A "Pending" item shows its disable_url icon, the collectible box background and a
 * get-star button. Any other status shows the enable_url icon, a check mark and the redeemed
 * background, and hides the button. updateItems replaces the list and redraws all rows. Only the
 * get-star button is wired, and it passes the position and the item to the adapter's
 * OnClickListener.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ItemCollectibleBinding
import com.quavofen.jumbleword.models.AnimalEscapeResponse
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AnimalCollectableAdapter(
    private var context: Context,
    private val listener: AnimalCollectableAdapter.OnClickListener,
) :
    RecyclerView.Adapter<AnimalCollectableAdapter.ItemViewHolder>(), OnItemClickListener {

    var itemList: List<AnimalEscapeResponse.AnimalEscapeList>? = null
    var type: Boolean?=null

    inner class ItemViewHolder(val binding :ItemCollectibleBinding ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AnimalEscapeResponse.AnimalEscapeList) {
            // This is an exact string match, so a null or differently cased status falls into the
            // owned branch. Both branches set the icon, the check mark, the button and the
            // background, so a recycled row carries no state over.
            if(item.buy_status!="Pending"){
                binding.correct.visibility=View.VISIBLE
                // Decoded at 1000x1000 pixels; the locked branch below does the same with
                // disable_url.
                Glide.with(context)
                    .load(item.enable_url)
                    .override(1000, 1000)
                    .into(binding.icon);

                binding.llGetStar.visibility=View.GONE
                binding.itemParent.background=AppCompatResources.getDrawable(context, R.drawable.redeemed_colectibles)
            }else{
                Glide.with(context)
                    .load(item.disable_url)
                    .override(1000, 1000)
                    .into(binding.icon);

                binding.correct.visibility=View.GONE
                binding.llGetStar.visibility=View.VISIBLE
                binding.itemParent.background=AppCompatResources.getDrawable(context, R.drawable.collectible_box)
            }


            // Name and star count are shown in both states.
            binding.animalName.text=item.name
            binding.multiplyNo.text=item.star_count

            // llGetStar is GONE for owned items and cannot be tapped, so this callback fires only
            // for "Pending" collectibles.
            binding.llGetStar.setOnClickListener {
                listener.onClick(bindingAdapterPosition,item)
            }
        }
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemCollectibleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            itemList?.let{
                val item = it[position]
                item?.let{
                    holder.bind(item)
                }
            }
        }


        /**
         * A null list shows zero rows, because getItemCount falls back to 0.
         */
        fun updateItems(itemList: List<AnimalEscapeResponse.AnimalEscapeList>?,type:Boolean) {
            this.type=type
            this.itemList = itemList
            notifyDataSetChanged()
        }



        override fun getItemCount(): Int {
            return itemList?.size ?: 0
        }

        override fun onItemClick(position: Int) {
        }

    /**
     * Receives the adapter position and the collectible whose get-star button was tapped.
     */
    interface OnClickListener {
        fun onClick(position: Int, model: AnimalEscapeResponse.AnimalEscapeList)
    }
}
