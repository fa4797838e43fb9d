/*
 * Feeds a RecyclerView with topic rows built from ContentFetchResponse.ContentInfo records, and
 * styles assessment entries differently from ordinary topics. The owning screen hands over a list
 * through updateItems, which takes that list as the backing data and redraws every row. Each bound
 * row sums up the content type and the video, note and key-point counts in one line. Taps are
 * passed to the OnItemClickListener as the row's adapter position.
 */
package com.quavofen.jumbleword.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.ContentFetchResponse
import com.quavofen.jumbleword.databinding.ItemTopicBinding
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import unnamed.CheckMyCompetencyResponse

class StudentTopicListAdapter(
    private var context: Context,
    private var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<StudentTopicListAdapter.ItemViewHolder>() {

    /**
     * Stays null until updateItems runs, so before the first update getItemCount reports zero and
     * no row is bound.
     */
    private var itemList: MutableList<ContentFetchResponse.ContentInfo>? = null
    private var competency: CheckMyCompetencyResponse.Competency? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemTopicBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    inner class ItemViewHolder(val binding: ItemTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(contentInfo: ContentFetchResponse.ContentInfo) {

            binding.parentLayout.setBackgroundResource(
                if(contentInfo.isassessment) {
                    R.drawable.bg_topic_list_for_assessment
                } else {
                    R.drawable.bg_topic_list
                }
            )

            // Assessments show a fixed label in place of the topic number, and a null chapter_no
            // shows as a dash after the topic label.
            binding.topicNumber.text = if(contentInfo.isassessment) {
                binding.root.context.getString(R.string.assessment_test_result)
            } else {
                "${binding.root.context.getString(R.string.topic)}: ${contentInfo.chapter_no  ?: "-"}"
            }

            binding.topicName.text = contentInfo.topic

            // Assignment content is labelled MCQ. The type part appears only when the item has a
            // file URL, and each count part is left out when its count is zero.
            val t = if(contentInfo.conttype == "Assignment")  "MCQ" else  contentInfo.conttype
            val contentType = if(contentInfo.fileurllocation.isNullOrEmpty()) "" else "Type: $t, "
            val video = if(contentInfo.no_of_videos == 0) "" else "Video: ${contentInfo.no_of_videos}, "
            val notes = if(contentInfo.no_of_notes == 0) "" else "Notes: ${contentInfo.no_of_notes}, "
            val keyPoints = if(contentInfo.no_of_cheat_notes == 0) "" else "Key Points: ${contentInfo.no_of_cheat_notes}"

            // Every part except key points ends in ", ". With one part, its commas are stripped,
            // so only 3 videos gives "Video: 3 ". Otherwise the trailing ", " is removed, so
            // "Type: MCQ, Video: 2, " becomes "Type: MCQ, Video: 2", and with no parts the text
            // stays empty.
            binding.subDetails.text = when {
                isOnlyOneInfoAvailable(contentType, video, notes, keyPoints) ->
                    (contentType + video + notes + keyPoints).replace(",","")
                else -> (contentType + video + notes + keyPoints).removeSuffix(", ")
            }

            binding.root.setOnClickListener {
                // The position is read when the tap happens, so it follows later moves of the row.
                onItemClickListener.onItemClick(bindingAdapterPosition)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(taskList: MutableList<ContentFetchResponse.ContentInfo>, competency: CheckMyCompetencyResponse.Competency?) {
        this.competency = competency
        // The held list is emptied in place only when a different list object arrives, so passing
        // the same list again keeps its contents.
        if (this.itemList !== taskList) this.itemList?.clear()
        this.itemList = taskList
        notifyDataSetChanged() // updates the entire list
    }

    fun isAllInfoEmpty(type: String, video: String, notes: String, keyPoints: String): Boolean =
        (type.isEmpty() and video.isEmpty() and notes.isEmpty() and keyPoints.isEmpty())

    /**
     * True when exactly one of the four parts is non-empty; the infix and/or do not short-circuit,
     * so every check runs.
     */
    fun isOnlyOneInfoAvailable(type: String, video: String, notes: String, keyPoints: String): Boolean =
        (type.isNotEmpty() and video.isEmpty() and notes.isEmpty() and keyPoints.isEmpty()) or
                ((type.isEmpty()) and (video.isNotEmpty()) and (notes.isEmpty()) and (keyPoints.isEmpty())) or
                ((type.isEmpty()) and (video.isEmpty()) and (notes.isNotEmpty()) and (keyPoints.isEmpty())) or
                ((type.isEmpty()) and (video.isEmpty()) and (notes.isEmpty()) and (keyPoints.isNotEmpty()))
}
