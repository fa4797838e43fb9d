/*
 * Shows animal areas as rows, each with a title, a background image loaded by Glide and a
 * chained-lock overlay for locked areas. updateItems stores the list and a flag, then redraws all
 * rows through onCreateViewHolder and onBindViewHolder. A tap on a row passes both its position
 * and its EachAnimal to the adapter's own OnClickListener, so the caller does not need to index
 * the list again.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.databinding.ItemAnimalAreasBinding
import com.quavofen.jumbleword.models.AnimalAreaResponse
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AnimalAreaAdapter(
    private var context: Context,
    private val listener: AnimalAreaAdapter.OnClickListener,
) :
    RecyclerView.Adapter<AnimalAreaAdapter.ItemViewHolder>(), OnItemClickListener {

    var itemList: List<AnimalAreaResponse.EachAnimal>? = null
    var type: Boolean?=null

    inner class ItemViewHolder(val binding: ItemAnimalAreasBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AnimalAreaResponse.EachAnimal) {
            binding.areaName.text=item.title

            // override(1000, 1000) sets the decode size in pixels, whatever size the view has.
            Glide.with(context)
                .load(item.bg_image)
                .override(1000, 1000)
                .into(binding.animalAreaBackground);

            // Comparing with true makes a null is_locked count as unlocked. GONE takes the overlay
            // out of the layout, and setting visibility in both branches keeps recycled rows
            // correct.
            if (item.is_locked==true){
                binding.lockWithChain.visibility=View.VISIBLE
            } else{
                binding.lockWithChain.visibility=View.GONE
            }

            // The item is captured when the row is bound, but the position is read when it is
            // tapped.
            binding.root.setOnClickListener {
                listener.onClick(bindingAdapterPosition,item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimalAreaAdapter.ItemViewHolder {
        val binding = ItemAnimalAreasBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
            )

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnimalAreaAdapter.ItemViewHolder, position: Int) {
        itemList?.let{
            val item = it[position]
            item?.let{
                holder.bind(item)
            }
        }
    }


    /**
     * Unlike the other adapters' update methods, this one takes a non-null list.
     */
    fun updateItems(itemList: List<AnimalAreaResponse.EachAnimal>,type:Boolean) {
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
     * Implemented by the screen hosting the list; it receives the tapped row's adapter position
     * and its data.
     */
    interface OnClickListener {
        fun onClick(position: Int, data: AnimalAreaResponse.EachAnimal)
    }

}
