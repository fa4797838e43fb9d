/*
 * Shows an end-of-game score card. showDialog inflates dialog_score_card, fills in the background,
 * reward image, stars and score text from the constructor values, and wires the two buttons, all
 * before the dialog is created and shown. Each button dismisses the dialog and then reports the
 * player's choice to callBackListener through playAgain or goToHome.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.views.interfaces.JumbleResultBoardCallBack

class GameScoreBoardDialog(
    private var context: Context,
    var rating: Int?,
    var score: String?,
    var callBackListener: JumbleResultBoardCallBack,
    var collectible: String?,
    var gameType:String?,
    ) {
    /**
     * Set in showDialog and read by the button listeners, which dismiss it.
     */
    private var dialog: AlertDialog? = null
    fun showDialog() {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_score_card, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(view)

        view.setParentBackground()
        view.setImageReward()
        view.setStarRating()
        view.setScoreOnView()
        view.setClickListener()
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches are ignored, leaving the two buttons as the way to
        // close the card.
        dialog?.setCancelable(false)
    }

    private fun View.setParentBackground(){
        // Applies only when gameType is "12": it hides the reward image, swaps both backgrounds
        // and writes a message in award_info that depends on whether rating reached 2.
        if(gameType=="12") {
                this.findViewById<AppCompatImageView>(R.id.img_reward).visibility=View.GONE
                val parent: RelativeLayout = this.findViewById(R.id.parent)
                parent.background = AppCompatResources.getDrawable(context, R.drawable.animal_level)
                val tvAwardInfo: TextView = this.findViewById<TextView>(R.id.award_info)
                // Converts 300 dp to pixels with rounding; for example, a density of 2.0 gives
                // 600.5, which truncates to 600.
                val minWidthPx = (300 * context.resources.displayMetrics.density + 0.5f).toInt()
                val layoutParams = tvAwardInfo.layoutParams
                layoutParams.width = minWidthPx
                tvAwardInfo.layoutParams = layoutParams
                // A null rating, 0 or 1 falls through to the encouragement text that includes the
                // score.
                if(rating!=null && rating!! >=2){
                    tvAwardInfo.text="Next level has been unlocked \nHooray!"
                }else{
                    tvAwardInfo.text="Great Job! Your score "+score +" Continue playing to earn at least 2 stars and unlock next level"
                }
            val imgView=this.findViewById<LinearLayoutCompat>(R.id.bg_img_layout)
                imgView.background=AppCompatResources.getDrawable(context, R.drawable.animal_result)
        }
    }
    private fun View.setImageReward(){
        CommonUtility.loadImage(collectible, this.findViewById(R.id.img_reward))
    }

    private fun View.setClickListener() {
        val btnRetry = this.findViewById<ImageView>(R.id.btn_retry)
        val btnHome = this.findViewById<ImageView>(R.id.btn_home)
        // The card is dismissed before the callback runs, so it is closed before the listener
        // acts.
        btnRetry.setOnClickListener { dialog?.dismiss()
            callBackListener.playAgain()
        }
        btnHome.setOnClickListener { dialog?.dismiss()
            callBackListener.goToHome()
        }
    }

    private fun View.setScoreOnView() {
        val tvScore: AppCompatTextView? = this.findViewById(R.id.tv_score)
        tvScore?.text = "Your Score: ${score.toString()}"
    }

    /**
     * Fills the stars cumulatively, so a rating of 2 fills star1 and star2; a null rating or any
     * value outside 1 to 3 leaves all three as the layout draws them.
     */
    private fun View.setStarRating() {
        val star1 = this.findViewById<ImageView>(R.id.star1)
        val star2 = this.findViewById<ImageView>(R.id.star2)
        val star3 = this.findViewById<ImageView>(R.id.star3)
        when (rating) {
            1 -> {
                star1?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_face_star_filled))
            }
            2 -> {
                star1?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_face_star_filled))
                star2?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_face_star_filled))
            }
            3 -> {
                star1?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_face_star_filled))
                star2?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_face_star_filled))
                star3?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_face_star_filled))
            }
        }
    }

}
