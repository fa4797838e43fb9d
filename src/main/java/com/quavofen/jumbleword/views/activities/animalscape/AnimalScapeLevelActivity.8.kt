package com.quavofen.jumbleword.views.activities.animalscape

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.models.isCurrentSubscriptionFreeOrNone
import com.quavofen.jumbleword.models.showRequireSubscriptionDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.util.getInt
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.activities.jumbleword.JumbleEscapePlayActivity
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {

    private var gameType: GameType? = null
    private var levelId: String = ""

    private fun setZoomInOutAnim(view: AppCompatTextView) {

        val x = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f)
        val y = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.1f)
        // INFINITE with REVERSE makes the scale swing 0.9 to 1.1 and back, never stopping on its
        // own.
        x.repeatCount = ObjectAnimator.INFINITE
        x.repeatMode = ObjectAnimator.REVERSE
        y.repeatCount = ObjectAnimator.INFINITE
        y.repeatMode = ObjectAnimator.REVERSE
        AnimatorSet().apply {
            // Set on the AnimatorSet, this duration applies to both child animators, so each grow
            // or shrink leg takes 1000 ms and one full pulse takes 2 s.
            duration = 1000
            play(x).with(y)
            start()
        }
    }

    private fun callToGetGameId(levelID: String) {
        // When offline, no request is sent and no progress is shown.
        if (isConnected()) {
            showProgress()
            val requestModel = RequestModel()
            // Without a gameType, the request falls back to type "12".
            requestModel.gameType = gameType?.gameType ?: "12"
            requestModel.level = levelID
            requestModel.userid = "${SharedPreferenceManager.getUserId(this)}"

            requestModel.timeSender = System.currentTimeMillis().toString()
            getPlayGameViewModel().callToGetGameId(requestModel)
        }
    }

    private fun handleGetGameIdResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // A null, empty or "0" errorcode counts as success; any other value shows the
                    // server message instead of opening a game.
                    if (it.errorcode?.isNotEmpty() == true && it.errorcode != "0") {
                        CommonUtility.showLongToast(it.message ?: "")
                    } else {
                        // With no gameid, nothing happens beyond the progress already hidden.
                        if (it.gameid != null && (it.gameid?.isNotEmpty() == true)) {
                            openJumblePlayGame(it.gameid!!)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }

            Status.TIMEOUT -> {
                hideProgress()
                // This activity is the timeout listener, and its onTimeout takes no action.
                val commonTimeOutDialogue = CommonTimeOutDialog(this)
                commonTimeOutDialogue.showDialog(getString(R.string.time_out_message), this)
            }

            else -> {}
        }
    }

    override fun onTimeout(isFinish: Boolean, type: Int) {}
    private fun openJumblePlayGame(gameId: String) {
        // Levels from 10 on need a paid subscription
        if (levelId.getInt() >= 10 && isCurrentSubscriptionFreeOrNone(this)) {
            showRequireSubscriptionDialog(this)
        } else {
            val intent = Intent(this, JumbleEscapePlayActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("gameType", gameType)
            intent.putExtra("gameId", gameId)
            intent.putExtra("levelId", levelId)
            intent.putExtra("gameTypeId", 12)
            intent.putExtras(bundle)
            startActivity(intent)
            SharedPreferenceManager.setSubjectUpdateTime(this, "1")
        }
    }

    private fun scrollToLevelView(btn: AppCompatTextView) {
    }
}
