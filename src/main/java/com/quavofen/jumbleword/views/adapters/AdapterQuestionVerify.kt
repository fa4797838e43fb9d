/*
 * Renders a results review with one row per Question, showing the question, the correct answer and
 * the user's answer colored by outcome. updateItems stores the list and redraws it.
 * ItemViewHolder.bind fills a row and, for answers chosen by index, calls getAnswer to map the
 * user's selection back to an Answer in the same list. sheetInputType, set by the host, decides
 * whether the user's answer is judged by finding it among the choices or by comparing it with
 * correctIndex.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.RowQuestionBinding
import com.quavofen.jumbleword.models.Answer
import com.quavofen.jumbleword.models.Question
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener

class AdapterQuestionVerify(private var context: Context,
                            private var onItemClickListener: OnItemClickListener,
                            var sheetInputType: String?
) :
    RecyclerView.Adapter<AdapterQuestionVerify.ItemViewHolder>() {

    /**
     * Null until updateItems runs; getAnswer reads it by position.
     */
    var itemList: MutableList<com.quavofen.jumbleword.models.Question>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            RowQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    fun updateItems(itemList: MutableList<com.quavofen.jumbleword.models.Question>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
    /**
     * Needs itemList and the question's ansList to be non-null. It first looks for the choice
     * whose ansIndex equals userSelectedIndex. Failing that, it returns the correct choice when
     * the user's input equals that choice's text. Example: with choices A "cat" and B "dog" and
     * correctIndex B, input A returns A, input dog returns B and input cow returns null.
     */
    private fun getAnswer(position:Int): Answer? {
        var ans: Answer? = null
        //find answer
        var isFound=false
        for (i in itemList!![position].ansList!!.indices) {
            if (itemList!![position].userSelectedIndex == itemList!![position].ansList!![i].ansIndex) {
                ans = itemList!![position].ansList!![i]
                isFound=true
                break
            }
        }
        if (!isFound){
            //check for default text answer
            val na=itemList?.get(position)?.correctIndex
            itemList?.get(position)?.ansList?.forEach {
                if (it.ansIndex==na && !it.anstext.isNullOrEmpty()){
                    if (itemList!![position].userSelectedIndex==it.anstext)
                        return it
                }
            }
        }
        return ans
    }
    inner class ItemViewHolder(val binding: RowQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(question: Question) {
            binding.tvQuestion.text = "Q) ${Html.fromHtml(question?.questionText)}"
            binding.tvCorrectAns.text = ""
            // Starts from an empty label because the row may be recycled; if several choices match
            // correctIndex, the last one wins. Text-answer questions show only the choice text,
            // while others prefix it with its ansIndex.
            for (i in question.ansList!!.indices) {
                if (question.correctIndex==question.ansList!![i].ansIndex){
                    if (question.answerText.isNullOrEmpty()) {
                        binding.tvCorrectAns.text="${question.ansList!![i].ansIndex}) ${question.ansList!![i].anstext}"
                    }else{
                        binding.tvCorrectAns.text=question.ansList!![i].anstext

                    }
                }
            }
            // Outcomes are checked in this order: skipped first; then questions with answerText,
            // where an empty userSelectedIndex means red and anything else green; then chosen
            // answers; and last, no answer at all, shown as Not Answered.
            if (question.isSkipped == true) {
                binding.tvSkippedAns.background =
                    AppCompatResources.getDrawable(context, R.color.yellow)
                binding.tvSkippedAns.text = "Skipped"
            } else {
                if (!question.answerText.isNullOrEmpty()) {

                    if(question.userSelectedIndex.isNullOrEmpty()){
                        binding.tvSkippedAns.background =
                            AppCompatResources.getDrawable(context, R.color.red)
                    }else{
                        binding.tvSkippedAns.background =
                            AppCompatResources.getDrawable(context, R.color.green)
                    }
                    binding.tvSkippedAns.text = question.answerText
                } else {
                    if (!question.userSelectedIndex.isNullOrEmpty()) {
                            // Looks the answer up by the holder's current adapter position, which
                            // must point at the same question being bound.
                            val ans = getAnswer(bindingAdapterPosition)
                        // With sheetInputType "0" the outcome is whether getAnswer found a choice,
                        // and unmatched input is shown raw in red. Any other value compares
                        // correctIndex with userSelectedIndex directly.
                        if (sheetInputType == "0") {

                                if (ans == null) {
                                    binding.tvSkippedAns.background =
                                        AppCompatResources.getDrawable(context, R.color.red)
                                    binding.tvSkippedAns.text = question.userSelectedIndex.toString()
                                } else {
                                    binding.tvSkippedAns.background =
                                        AppCompatResources.getDrawable(context, R.color.green)
                                    binding.tvSkippedAns.text = "${ans.ansIndex}) ${ans.anstext}"
                                }

                            } else {
                                if (question.correctIndex == question.userSelectedIndex) {
                                    binding.tvSkippedAns.background =
                                        AppCompatResources.getDrawable(context, R.color.green)
                                    binding.tvSkippedAns.text =
                                        "${ans?.ansIndex}) ${ans?.anstext}"
                                } else {
                                    binding.tvSkippedAns.background =
                                        AppCompatResources.getDrawable(context, R.color.red)
                                    binding.tvSkippedAns.text =
                                        "${ans?.ansIndex}) ${ans?.anstext}"
                                }
                            }
                        }else{
                            binding.tvSkippedAns.background =
                                AppCompatResources.getDrawable(context, R.color.yellow_game)
                            binding.tvSkippedAns.text = "Not Answered"
                        }
                }
            }
        }
    }
}
