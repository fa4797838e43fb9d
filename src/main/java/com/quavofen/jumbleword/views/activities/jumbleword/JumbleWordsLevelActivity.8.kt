package com.quavofen.jumbleword.views.activities.jumbleword

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.dialogs.CommonTimeOutDialog
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {

    private var levelId = ""

    private fun setZoomInOutAnim(view: AppCompatTextView) {
        val scaleDownX: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f)
        val scaleDownY: ObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.1f)
        scaleDownX.repeatCount = ObjectAnimator.INFINITE
        scaleDownX.repeatMode = ObjectAnimator.REVERSE
        scaleDownY.repeatCount = ObjectAnimator.INFINITE
        scaleDownY.repeatMode = ObjectAnimator.REVERSE
        val scaleDown = AnimatorSet()
        // The set's 1000 ms duration applies to both children, so each pass between 0.9 and 1.1
        // takes one second and reverses forever until cancelled.
        scaleDown.duration = 1000
        scaleDown.play(scaleDownX).with(scaleDownY)
        scaleDown.start()
    }

    private fun callToGetGameId(levelID: String?) {
        // When offline, no request is sent and no progress is shown.
        if (isConnected) {
            showProgress()
            val requestModel = RequestModel()
            requestModel.level = levelID
            requestModel.userid = SharedPreferenceManager.getUserId(this).toString() + ""
            // Current time in epoch milliseconds, sent as a decimal string.
            requestModel.timeSender = System.currentTimeMillis().toString() + ""
            requestModel.gameType = "1"
            playGameViewModel.callToGetGameId(requestModel)
        }
    }

    /**
     * TO handle Success/Error response while sending a request to get gameId
     */
    private fun handleGetGameIdResponse(resource: Resource<ResponseModel>) {
        when (resource.status) {
            // Progress is already shown before the request, so LOADING and IDLE need no action.
            Status.LOADING -> {

            }
            Status.IDLE -> {

            }
            Status.SUCCESS -> {
                hideProgress()
                resource.data?.let {
                    // A blank or "0" errorcode counts as success; any other code shows the server
                    // message and returns before the game can open.
                    it.errorcode?.let { errorcode ->
                        if (errorcode != "" && it.errorcode != "0") {
                            CommonUtility.showLongToast(it.message ?: "")
                            return
                        }
                    }
                    // The play screen opens only for a non-null, non-empty gameid; otherwise the
                    // response is silently ignored.
                    it.gameid?.let { gameId ->
                        if (gameId.isNotEmpty())
                            openJumblePlayGame(gameId)
                    }
                }
            }
            Status.ERROR -> {
                hideProgress()
                CommonUtility.showLongToast(resource.message)
            }
            Status.TIMEOUT -> {
                hideProgress()
                val timeOutDialog = CommonTimeOutDialog(this)
                timeOutDialog.showDialog(getString(R.string.time_out_message), this)
            }
        }
    }
    private fun openJumblePlayGame(gameId: String?) {
        val intent = Intent(this,JumbleEscapePlayActivity::class.java)
        intent.putExtra("gameId",gameId)
        intent.putExtra("levelId",levelId)
        startActivity(intent)
        SharedPreferenceManager.setSubjectUpdateTime(this, "1")
    }
    private fun scrollToLevelView(btn: AppCompatTextView) {
    }
    override fun onTimeout(isFinish: Boolean, type: Int) {
    }
}
