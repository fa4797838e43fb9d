/*
 * Builds a bottom sheet with English and Hindi radio buttons and pre-checks the stored language.
 * On confirm, it saves the chosen code, updates the app locale and recreates the Activity so the
 * language change is applied. Each call to show builds a new dialog and binding, and nothing is
 * kept between calls.
 */
package com.quavofen.jumbleword.bottomsheet

import android.app.Activity
import android.view.LayoutInflater
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.BottomSheetLanguageSelectionBinding
import com.quavofen.jumbleword.util.ContextUtils
import com.quavofen.jumbleword.util.loadLanguage
import com.quavofen.jumbleword.util.saveLanguage
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

class LanguageSelectionBottomSheet(private val activity: Activity) {
    /**
     * allowDismiss defaults to false, so unless the caller passes true, back presses and outside
     * taps do not close the sheet; the confirm button does.
     */
    fun show(allowDismiss: Boolean = false) {
        val dialog = BottomSheetDialog(activity)
        val binding =
            BottomSheetLanguageSelectionBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)

        val currentLanguage = loadLanguage(activity)
        // Any stored value other than "hi", including none, checks English.
        if (currentLanguage == "hi") {
            binding.radioEnglish.isChecked = false
            binding.radioHindi.isChecked = true
        } else {
            binding.radioEnglish.isChecked = true
            binding.radioHindi.isChecked = false
        }

        binding.buttonConfirm.setOnClickListener {
            when (binding.radioGroupLanguages.checkedRadioButtonId) {
                R.id.radioEnglish -> {
                    // The code is saved before setLocale runs, so it is stored before the Activity
                    // is recreated.
                    saveLanguage(activity.applicationContext, "en")
                    setLocale("en")


                }

                R.id.radioHindi -> {
                    saveLanguage(activity.applicationContext, "hi")
                    setLocale("hi")


                }
            }
            dialog.dismiss()

        }

        dialog.setCancelable(allowDismiss)
        dialog.show()
    }

    /**
     * Updates the locale on the application context, then recreates the Activity. The
     * dialog.dismiss in the confirm handler runs only after this method returns.
     */
    private fun setLocale(languageCode: String) {
        ContextUtils.updateLocale(
            activity.applicationContext,
            Locale(languageCode)
        )
        // Restart Activity to apply new language
        activity.recreate()

    }


}
