/*
 * Shows a full-screen contest leaderboard dialog with a list of entries, the user's avatar, a
 * close cross and one action button. showDialog inflates the layout and sets the button label from
 * the stored user type and the isItContestResult flag. It then fills the list and avatar, builds
 * and shows the dialog, and only then wires the clicks. The button's current label decides what a
 * tap does: "Certificate" opens a certificate dialog, and any other label hands control back
 * through PlayNowInterface. The activity and fragment passed to showDialog are kept so the avatar
 * click can forward them to the profile dialog.
 */
package com.quavofen.jumbleword.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.models.ContestModel
import com.quavofen.jumbleword.models.ContestModelItem
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.adapters.ContestLeaderBoardAdapter
import com.quavofen.jumbleword.views.dialogs.QuizCertificateDialog
import com.quavofen.jumbleword.views.dialogs.StudentUserProfileDialog
import com.quavofen.jumbleword.views.fragments.BaseFragment

/**
 * item is what the adapter lists; type and subjectName only change labels; isItContestResult
 * switches the button into certificate mode.
 */
class DialogContestLeaderBoard(private val context: Activity, var item:ContestModel?, var callBackPlayNow: PlayNowInterface,var type:String,var subjectName:String?,var isItContestResult:Boolean=false) {
    private var cross: ImageView? = null
    private var tvStart: TextView? = null
    private var title: TextView? = null
    private var img_contest: ImageView? = null
    private var recycler_view: RecyclerView? = null
    private var dialog: AlertDialog? = null
    private var baseActivity: BaseActivity? = null
    private var baseFragment: BaseFragment? = null
    private var avtar: ImageView? = null

    /**
     * data is read only when the certificate button is tapped, so callers that never show results
     * can leave it null.
     */
    fun showDialog(baseActivity: BaseActivity?,baseFragment: BaseFragment?,data:ContestModelItem?=null) {
        this.baseActivity = baseActivity
        this.baseFragment = baseFragment
        val view = View.inflate(context, R.layout.dialog_contest_leaderboard, null)
        cross = view.findViewById(R.id.cross)
        tvStart = view.findViewById(R.id.tv_keep_plying)
        title = view.findViewById(R.id.tvTitle)
        img_contest = view.findViewById(R.id.img_contest)
        recycler_view = view.findViewById(R.id.recycler_view)
        avtar = view.findViewById(R.id.avtar)

        // A teacher gets a subject title only when subjectName is non-empty, e.g. "Maths" gives
        // "Maths" and "Leaderboard" on two lines; otherwise the layout's title stays.
        if (SharedPreferenceManager.getUserType(context) == "teacher") {
            if(!subjectName.isNullOrEmpty()) {
                title?.text = "${subjectName}\nLeaderboard"
            }
            tvStart?.text = "Keep Uploading"
        } else if (type == "Student") {

        }

        // This check comes after the teacher branch, so a result view is always labelled
        // "Certificate" and made visible, replacing "Keep Uploading".
        if (isItContestResult) {
            tvStart?.text = "Certificate"
            tvStart?.visibility = View.VISIBLE
        }

        // Runs before the dialog is built so the list and avatar are ready when it first appears.
        setDataOnView()

        val builder: AlertDialog.Builder = AlertDialog.Builder(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(true)
        // Dismissing first keeps the next screen or dialog from opening beneath this one.
        tvStart?.setOnClickListener(View.OnClickListener {
            hideDialog()
            // The branch is chosen by the visible text, so the label set in the result branch and
            // this string must stay identical.
            if (tvStart?.text.toString() == "Certificate") {
                // A positive content id means the certificate belongs to a quiz
                val isQuiz = (data != null && data.contentid != null && (data.contentid ?: 0L) > 0L)
                 // Example: contentid 12 gives a Quiz certificate built from data; a null data, a
                 // null contentid or 0 gives a StudentContest certificate with null.
                 QuizCertificateDialog(context, if (isQuiz == true) JConstants.CertificateType.Quiz else JConstants.CertificateType.StudentContest,if (isQuiz != true) null else data).showDialog()
                    // Returning here skips callBackPlayNow, so the certificate path does not also
                    // fire the play callback.
                    return@OnClickListener
            }
            callBackPlayNow.callBackPlayNow()
        })
        // The cross also fires the callback, the same as the non-certificate button.
        cross?.setOnClickListener(View.OnClickListener {
            hideDialog()
            callBackPlayNow.callBackPlayNow()
        })
    }

    private fun setDataOnView() {
        val adapter = ContestLeaderBoardAdapter(context, item)
        recycler_view?.layoutManager = LinearLayoutManager(
            context
        )
        recycler_view?.adapter = adapter


        avtar?.let { setProfileAvatarClick(context, it) }
    }

    /**
     * The saved avatar is loaded only when it is non-null and non-empty, while the circular
     * background and tint are applied in every case.
     */
    fun setProfileAvatarClick(context: Context, avatar: ImageView) {
        if (SharedPreferenceManager.getUserAvatar(context) != null && SharedPreferenceManager.getUserAvatar(context) != "")
            CommonUtility.loadImage(
                SharedPreferenceManager.getUserAvatar(context),
                avatar
            )
        avatar.background = AppCompatResources.getDrawable(context, R.drawable.circle_user)
        val colorStateList = AppCompatResources.getColorStateList(context, R.color.col_7222D1)
        avatar.backgroundTintList =colorStateList
        // Uses the baseActivity and baseFragment fields, so it depends on showDialog having stored
        // them first.
        avatar.setOnClickListener {
            StudentUserProfileDialog(
                context,

            ).showDialog(baseActivity, baseFragment,false, null)
        }
    }

    fun hideDialog() {
        dialog?.dismiss()
    }

}
