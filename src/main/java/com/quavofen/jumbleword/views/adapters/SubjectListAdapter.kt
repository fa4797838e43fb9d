/*
 * Binds GameType entries into subject tiles that have a title, an icon loaded by Glide and an
 * animated label. The label compares the subject's lastUpdated with a time stored through
 * SharedPreferenceManager under its gameType. Subjects without topics, after the first row, get an
 * upcoming GIF. A new-content GIF shows when nothing is stored yet or the stored time is not
 * newer, and no label shows otherwise. Taps are reported to the OnItemClickListener as the adapter
 * position.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.databinding.ItemSubjectBinding
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.intuit.sdp.R

class SubjectListAdapter(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener,
    var itemList: List<GameType>
) : RecyclerView.Adapter<SubjectListAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemSubjectBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        // The last row gets view type 0 and the rest get 1, so holders are not reused between the
        // last row and the others, though both types inflate the same layout.
        return if(position == itemCount - 1) 0 else 1
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ItemViewHolder(val binding: ItemSubjectBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before bind changes it, so a recycled holder can
         * return to the layout's size.
         */
        private val defaultTitleSize = binding.tvTitle.textSize
        fun bind(item: GameType) {
            binding.tvTitle.text = item.gameText
            // Trimmed titles over 10 characters, such as "Mathematics" with 11, shrink to _6sdp on
            // non-tablet devices.
            if(item.gameText.toString().trim().length > 10 && !CommonUtility.isTablet(context)) binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._6sdp))
            else binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSize)
            Glide.with(context).load(item.subjectIcon).error(com.quavofen.jumbleword.R.drawable.app_icon).override(1000,1000).into(binding.icSubject)

            // gameType must not be null here, or the !! throws.
            val subjectUpdatedTime=SharedPreferenceManager.getSubjectUpdateTime(context,item.gameType!!)

            // The first row never shows the upcoming label. Every branch below sets the label's
            // visibility, so a recycled tile never keeps an earlier row's state.
            if(bindingAdapterPosition > 0 && item.notopicavailable){
                //Handle upcoming label
                binding.ivNew.visibility=View.VISIBLE
                Glide
                    .with(context)
                    .asGif()
                    .load(com.quavofen.jumbleword.R.drawable.gif_new_upcoming)
                    .into(binding.ivNew)
            }
            else {
                when (item.lastUpdated != null) {
                    true -> {
                        when(subjectUpdatedTime){
                            ""->{//First time opening the app
                                binding.ivNew.visibility = View.VISIBLE
                                Glide
                                    .with(context)
                                    .asGif()
                                    .load(com.quavofen.jumbleword.R.drawable.new_content_right)
                                    .into(binding.ivNew)
                            }
                            else ->{
                                // Both values are parsed as whole numbers, and the label hides
                                // only when the stored time is strictly later. For example, stored
                                // 500 against lastUpdated 400 hides it, while 400 against 400
                                // shows it.
                                if(subjectUpdatedTime!!.toLong()>item.lastUpdated!!.toLong()){
                                    binding.ivNew.visibility = View.GONE
                                }
                                else {
                                    //When opening the app before the newlabel updated server time
                                    binding.ivNew.visibility = View.VISIBLE
                                    Glide
                                        .with(context)
                                        .asGif()
                                        .load(com.quavofen.jumbleword.R.drawable.new_content_right)
                                        .into(binding.ivNew)
                                }
                            }
                            }

                    }
                    else -> {
                        // Without a server time, the label shows only while no time has been
                        // stored for this subject.
                        when(subjectUpdatedTime){
                            ""->{//When opening the app first time
                                binding.ivNew.visibility = View.VISIBLE
                                Glide
                                    .with(context)
                                    .asGif()
                                    .load(com.quavofen.jumbleword.R.drawable.new_content_right)
                                    .into(binding.ivNew)
                            }
                            else->{
                                binding.ivNew.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            binding.root.setOnClickListener {
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }
}
