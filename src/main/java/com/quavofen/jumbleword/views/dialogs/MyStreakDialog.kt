/*
 * Shows the current and longest streak in a full-screen, non-cancelable dialog and offers two
 * buttons that open StreakLeaderBoardActivity. Counts are copied from myStreakData only when
 * present, so missing values leave the layout's own text. The "Leaderboard" extra, either
 * "StudentLeaderboard" or "SchoolLeaderboard", tells the activity which board to show.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.quavofen.jumbleword.databinding.DialogMyStreakBinding
import com.quavofen.jumbleword.models.MyStreakData
import com.quavofen.jumbleword.views.activities.StreakLeaderBoardActivity

class MyStreakDialog(
    private var context: Context,
    var myStreakData: MyStreakData?
) {
    private var dialog: AlertDialog? = null
    private lateinit var binding: DialogMyStreakBinding

    fun showDialog() {
        binding = DialogMyStreakBinding.inflate(LayoutInflater.from(context))
        var builder = AlertDialog.Builder(context,android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        myStreakData?.streak_count?.let { binding.daysStreak.text = it }
        myStreakData?.max_streak_count?.let { binding.longestStreak.text = it }
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        dialog?.setCancelable(false)
        // Listeners are attached after show; this works because binding.root is the view the
        // dialog already displays.
        inIt()
    }

    private fun inIt() {
        binding.btnDismiss.setOnClickListener {
            hideDialog()
        }
        // The dialog is dismissed before the leaderboard starts, so returning from the activity
        // does not bring it back.
        binding.studentLeaderboard.setOnClickListener {
            hideDialog()
            val intent = Intent(context, StreakLeaderBoardActivity::class.java)
            intent.putExtra("Leaderboard", "StudentLeaderboard")
            context.startActivity(intent)
        }
        binding.schoolLeaderboard.setOnClickListener {
            hideDialog()
            val intent = Intent(context, StreakLeaderBoardActivity::class.java)
            intent.putExtra("Leaderboard", "SchoolLeaderboard")
            context.startActivity(intent)
        }
    }

    fun hideDialog(){
        dialog?.dismiss()
    }

}
