/*
 * Shows a promotional flyer dialog whose image, close button, auto-hide and tap target all come
 * from a FlyersItem. showDialog loads the image and, for flyers other than the riddle, records the
 * flyer in shared preferences. It can also start a 30-second auto-close timer. A tap on the image
 * is routed by redirectUrl to the referrals dialog, the riddle dialog, a browser or a plain close.
 * Every exit goes through hideDialog, which also cancels the timer.
 */
package com.quavofen.jumbleword.views.dialogs

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.FlyersItem
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.fragments.BaseFragment

class AppPromotionDialog(
    private val context: Context,
    var requireActivity: BaseActivity?,
    var fragment: BaseFragment
) {
    private var btnCancel: ImageView? = null
    private var dialog: AlertDialog? = null
    private var timer: CountDownTimer? = null
    private var promotionImg: ImageView? = null

    fun showDialog(flyersItem: FlyersItem) {
        val view = View.inflate(context, R.layout.dialog_app_promotion, null)
        btnCancel = view.findViewById(R.id.btnCancel)
        promotionImg = view.findViewById(R.id.promotion_img)
        val builder = AlertDialog.Builder(context).setView(view)
        // This test is case-sensitive, while the click routing ignores case. A redirectUrl of
        // "WeeklyRiddle" stores preferences and loads image here, yet a tap still opens the riddle
        // dialog.
        if (flyersItem.redirectUrl != "weeklyriddle") {
            SharedPreferenceManager.setAppRedirectionUrl(context, flyersItem.redirectUrl)
            SharedPreferenceManager.setAppFlyerVersion(context, flyersItem.flyerVersion)
            Glide.with(context)
                .load(flyersItem.image)
                .override(1000, 1000)
                .into(promotionImg!!);
        }else{
            Glide.with(context)
            .load(flyersItem.promo_image)
            .override(1000, 1000)
            .into(promotionImg!!);
        }

        // Only 0 hides the close button; any other value keeps it. With the button hidden and no
        // auto-hide, tapping the image is the only way out.
        if (flyersItem.isCancelable == 0) {
            btnCancel?.visibility = View.GONE
        }
        if (flyersItem.isAutoHide == 1) {
            // Starts before the dialog is created; onFinish calls hideDialog, which skips dismiss
            // when no dialog is showing.
            startCountDownTimer()
        }

        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.setCancelable(false)

        btnCancel?.setOnClickListener {
            hideDialog()
        }

        promotionImg?.setOnClickListener {
            // A null or empty redirectUrl just closes the dialog. Named targets are matched
            // ignoring case, and unknown ones also just close it.
            if (flyersItem.redirectUrl != null && flyersItem.redirectUrl!!.isNotEmpty()) {
                if (flyersItem.redirectUrl.equals("referandearnlist", true)) {
                    hideDialog()
                    MyReferralsDialog(context).showDialog(requireActivity, fragment)
                } else if (flyersItem.redirectUrl.equals("weeklyriddle", true)) {
                    hideDialog()
                    openRiddleDialog(flyersItem)
                }else if (flyersItem.redirectUrl.equals("openExternalURL", true)) {
                  // With a null web_url, no browser opens, but the dialog still closes.
                  flyersItem.web_url?.let { it1 ->
                      CommonUtility.openBrowser(context,
                          it1)
                  }
                    hideDialog()
                } else {
                    hideDialog()
                }

            } else {
                hideDialog()
            }
        }
    }

    //region openRiddleDialog
    private fun openRiddleDialog(flyersItem: FlyersItem) {
        RiddleFlyerDialog(context,requireActivity,fragment, flyersItem).showDialog()
    }
    //endregion


    private fun startCountDownTimer() {
        timer =
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    timer?.cancel()
                    hideDialog()
                }
            }.start()
    }

    fun hideDialog() {
        try {
            // Dismiss runs only while the dialog is showing and the activity, when given, is alive.
            // Exceptions are only printed.
            if (dialog!=null && dialog!!.isShowing && requireActivity?.isFinishing != true && requireActivity?.isDestroyed != true) {
                dialog?.dismiss()
            }
        }catch (e:Exception){
          e.printStackTrace()
        }
        // Cleared, and the timer cancelled, even when dismiss was skipped or threw, so a second
        // call only repeats this cleanup.
        dialog = null
        timer?.cancel()
        timer = null
    }
}
