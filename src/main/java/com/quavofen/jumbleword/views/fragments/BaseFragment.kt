/*
 * Gives fragments shared helpers: a connectivity check that also warns the user, a single progress
 * dialog, and the profile avatar's look, click action and image. Each fragment owns one
 * `CustomProgressDialog`, which `showProgress` opens and `hideProgress` closes. The avatar image
 * comes from `SharedPreferenceManager` and is loaded only when a non-empty value is stored.
 */
package com.quavofen.jumbleword.views.fragments

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.common.CustomProgressDialog
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.dialogs.StudentUserProfileDialog

open class BaseFragment : Fragment() {

    /**
     * One instance per fragment, so `showProgress` and `hideProgress` act on the same dialog.
     */
    private val progressDialog: CustomProgressDialog = CustomProgressDialog()

    fun isConnected(): Boolean {
        if (!CommonUtility.isConnected()) {
            CommonUtility.showNetworkErrorToast()
        }

        // Returns a second, fresh check rather than the first result, so the toast and the return
        // value come from separate queries.
        return CommonUtility.isConnected()
    }

    fun showProgress() {
        // `isAdded` keeps `requireActivity()` and `requireContext()` from throwing, and the
        // finishing check avoids opening a dialog on a closing activity.
        if (isAdded && !isDetached && !requireActivity().isFinishing) {
            progressDialog.show(
                requireContext(),
                getString(R.string.please_wait)
            )
        }
    }

    fun setProfileAvatarClick(context: Context, avatar: ImageView) {

        avatar.background = AppCompatResources.getDrawable(context, R.drawable.circle_user)
        avatar.backgroundTintList =
            AppCompatResources.getColorStateList(context, R.color.col_7222D1)

        avatar.setOnClickListener {
            // Each click builds a new dialog from the given context.
            StudentUserProfileDialog(
                context
            ).showDialog(null, this, false, null)
        }

    }

    fun updateProfileAvatar(context: Context, avatar: ImageView) {
        // Both null and empty stored values skip loading, so the avatar keeps its current image.
        if (SharedPreferenceManager.getUserAvatar(context) != null && SharedPreferenceManager.getUserAvatar(
                context
            ) != ""
        ) {
            CommonUtility.loadImage(SharedPreferenceManager.getUserAvatar(context), avatar)
        }
    }

    fun hideProgress() {
        // The safe call makes this a no-op when the dialog was never created.
        progressDialog.dialog?.dismiss()
    }

}
