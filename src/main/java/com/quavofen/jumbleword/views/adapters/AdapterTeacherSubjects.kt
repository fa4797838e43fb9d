/*
 * Shows subject tiles (GameType), each with a title, an icon loaded through Glide and an optional
 * badge. Each bind compares the subject's lastUpdated value with a time stored for its gameType in
 * SharedPreferenceManager to choose the "new content" badge. Rows after the first that are flagged
 * notopicavailable get an "upcoming" GIF instead. Taps go to the OnItemClickListener by position,
 * and updateItems replaces the list with a full redraw.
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
import com.quavofen.jumbleword.databinding.RowSubjectsBinding
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.intuit.sdp.R

class AdapterTeacherSubjects  constructor(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AdapterTeacherSubjects.ItemViewHolder>() {

    var itemList: List<GameType>? = null
    inner class ItemViewHolder(val binding: RowSubjectsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the freshly inflated layout, before any bind changes it, so recycled
         * holders can restore the original pixel size.
         */
        private val defaultTitleSize = binding.tvTitle.textSize

        fun bind(item: GameType) {

            binding.tvTitle.text = item.gameText

            // gameType must be non-null; the !! throws otherwise.
            val lastUpdatedTime: String? = SharedPreferenceManager.getSubjectUpdateTime(
                context, item.gameType!!
            )
            // On phones, titles longer than 10 characters after trimming shrink to the _6sdp size.
            // For example, "Mathematics" (11 characters) shrinks and "Science" (7) keeps the
            // default. Both branches set a size because holders are reused.
            if(item.gameText.toString().trim().length > 10 && !CommonUtility.isTablet(context))
            {
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen._6sdp))
            }
            else
            {
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,defaultTitleSize)
            }
            // Glide loads the icon at 1000×1000 and shows the app icon if loading fails.
            Glide.with(context)
                .load(item.subjectIcon)
                .override(1000, 1000)
                .error(com.quavofen.jumbleword.R.drawable.app_icon)
                .into(binding.icSubject)
            // Position 0 never gets the upcoming badge, even when notopicavailable is true.
            if(position > 0 && item.notopicavailable==true) {

                binding.ivNew.visibility = View.VISIBLE
                Glide.with(context)
                    .asGif()
                    .load(com.quavofen.jumbleword.R.drawable.gif_new_upcoming)
                    .into(binding.ivNew)
            } else {
                // hidden when the subject was opened after its last update, or has no update time but was opened
                if(lastUpdatedTime!="" && (item.lastUpdated == null
                    || lastUpdatedTime!!.toLong() > (item.lastUpdated).toString().toLong()) ){
                    binding.ivNew.visibility = View.GONE
                }
                else{
                    binding.ivNew.visibility = View.VISIBLE
                    Glide.with(context)
                        .asGif()
                        .load(com.quavofen.jumbleword.R.drawable.new_content_right)
                        .into(binding.ivNew)
                }
            }


            itemView.setOnClickListener {
                // The position is read at tap time, so it follows any later changes to the list.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowSubjectsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    fun updateItems(itemList: List<GameType>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0
}
