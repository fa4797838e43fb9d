package com.quavofen.jumbleword.views.activities.jumbleword

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityJumbleLevelsBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Level-select screen: each level is a button in the bound layout, and rated levels have their
 * button recoloured.
 */
class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {

    companion object {
        /**
         * Ratings are compared as strings. Only this exact value counts as unrated, so "00" or "
         * 0" would still colour the button.
         */
        const val STAR_RATING_0 = "0"
    }

    /**
     * Must be assigned before any level is coloured. Reading a lateinit property early throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityJumbleLevelsBinding


    // Colours the button of a rated level yellow; an unknown or missing ID falls back to the first button.
    private fun setLevelButtonColor(levelAdded: Level) {
        // Unrated levels are skipped entirely, so their buttons keep whatever background the
        // layout gave them.
        if (levelAdded.starRating != STAR_RATING_0) {
            // IDs are zero-based strings and buttons are one-based, so the button number is the ID
            // plus one (e.g. "12" maps to btn13). Each included group is named by its descending
            // button range, e.g. level13To1 holds btn1 to btn13.
            when (levelAdded.levelID) {
                "0" -> {
                    binding.level13To1.btn1.setYellowButton()
                }

                "1" -> {
                    binding.level13To1.btn2.setYellowButton()
                }

                "2" -> {
                    binding.level13To1.btn3.setYellowButton()
                }

                "3" -> {
                    binding.level13To1.btn4.setYellowButton()
                }

                "4" -> {
                    binding.level13To1.btn5.setYellowButton()
                }

                "5" -> {
                    binding.level13To1.btn6.setYellowButton()
                }

                "6" -> {
                    binding.level13To1.btn7.setYellowButton()
                }

                "7" -> {
                    binding.level13To1.btn8.setYellowButton()
                }

                "8" -> {
                    binding.level13To1.btn9.setYellowButton()
                }

                "9" -> {
                    binding.level13To1.btn10.setYellowButton()
                }

                "10" -> {
                    binding.level13To1.btn11.setYellowButton()
                }

                "11" -> {
                    binding.level13To1.btn12.setYellowButton()
                }

                "12" -> {
                    binding.level13To1.btn13.setYellowButton()
                }

                "13" -> {
                    // From ID "13" the buttons sit in the second group, level22To14, so the
                    // binding path changes here.
                    binding.level22To14.btn14.setYellowButton()
                }

                "14" -> {
                    binding.level22To14.btn15.setYellowButton()
                }

                "15" -> {
                    binding.level22To14.btn16.setYellowButton()
                }

                "16" -> {
                    binding.level22To14.btn17.setYellowButton()
                }

                "17" -> {
                    binding.level22To14.btn18.setYellowButton()
                }

                "18" -> {
                    binding.level22To14.btn19.setYellowButton()
                }

                "19" -> {
                    binding.level22To14.btn20.setYellowButton()
                }

                "20" -> {
                    binding.level22To14.btn21.setYellowButton()
                }

                "21" -> {
                    binding.level22To14.btn22.setYellowButton()
                }

                "22" -> {
                    binding.level31To23.btn23.setYellowButton()
                }

                "23" -> {
                    binding.level31To23.btn24.setYellowButton()
                }

                "24" -> {
                    binding.level31To23.btn25.setYellowButton()
                }

                "25" -> {
                    binding.level31To23.btn26.setYellowButton()
                }

                "26" -> {
                    binding.level31To23.btn27.setYellowButton()
                }

                "27" -> {
                    binding.level31To23.btn28.setYellowButton()
                }

                "28" -> {
                    binding.level31To23.btn29.setYellowButton()
                }

                "29" -> {
                    binding.level31To23.btn30.setYellowButton()
                }

                "30" -> {
                    binding.level31To23.btn31.setYellowButton()
                }

                "31" -> {
                    binding.level41To32.btn32.setYellowButton()
                }

                "32" -> {
                    binding.level41To32.btn33.setYellowButton()
                }

                "33" -> {
                    binding.level41To32.btn34.setYellowButton()
                }

                "34" -> {
                    binding.level41To32.btn35.setYellowButton()
                }

                "35" -> {
                    binding.level41To32.btn36.setYellowButton()
                }

                "36" -> {
                    binding.level41To32.btn37.setYellowButton()
                }

                "37" -> {
                    // btn38 lives in level45To42N38, not level41To32. That group's name lists 38
                    // beside 42 to 45. IDs "38" to "40" go back to level41To32.
                    binding.level45To42N38.btn38.setYellowButton()
                }

                "38" -> {
                    binding.level41To32.btn39.setYellowButton()
                }

                "39" -> {
                    binding.level41To32.btn40.setYellowButton()
                }

                "40" -> {
                    binding.level41To32.btn41.setYellowButton()
                }

                "41" -> {
                    // IDs "41" to "44" share the group that already holds btn38.
                    binding.level45To42N38.btn42.setYellowButton()
                }

                "42" -> {
                    binding.level45To42N38.btn43.setYellowButton()
                }

                "43" -> {
                    binding.level45To42N38.btn44.setYellowButton()
                }

                "44" -> {
                    binding.level45To42N38.btn45.setYellowButton()
                }

                "45" -> {
                    // This group holds eleven buttons (46 to 56), more than the others, so its
                    // branch list is longer.
                    binding.level56To46.btn46.setYellowButton()
                }

                "46" -> {
                    binding.level56To46.btn47.setYellowButton()
                }

                "47" -> {
                    binding.level56To46.btn48.setYellowButton()
                }

                "48" -> {
                    binding.level56To46.btn49.setYellowButton()
                }

                "49" -> {
                    binding.level56To46.btn50.setYellowButton()
                }

                "50" -> {
                    binding.level56To46.btn51.setYellowButton()
                }

                "51" -> {
                    binding.level56To46.btn52.setYellowButton()
                }

                "52" -> {
                    binding.level56To46.btn53.setYellowButton()
                }

                "53" -> {
                    binding.level56To46.btn54.setYellowButton()
                }

                "54" -> {
                    binding.level56To46.btn55.setYellowButton()
                }

                "55" -> {
                    binding.level56To46.btn56.setYellowButton()
                }

                "56" -> {
                    binding.level65To57.btn57.setYellowButton()
                }

                "57" -> {
                    binding.level65To57.btn58.setYellowButton()
                }

                "58" -> {
                    binding.level65To57.btn59.setYellowButton()
                }

                "59" -> {
                    binding.level65To57.btn60.setYellowButton()
                }

                "60" -> {
                    binding.level65To57.btn61.setYellowButton()
                }

                "61" -> {
                    binding.level65To57.btn62.setYellowButton()
                }

                "62" -> {
                    binding.level65To57.btn63.setYellowButton()
                }

                "63" -> {
                    binding.level65To57.btn64.setYellowButton()
                }

                "64" -> {
                    binding.level65To57.btn65.setYellowButton()
                }

                "65" -> {
                    binding.level75To66.btn66.setYellowButton()
                }

                "66" -> {
                    binding.level75To66.btn67.setYellowButton()
                }

                "67" -> {
                    binding.level75To66.btn68.setYellowButton()
                }

                "68" -> {
                    binding.level75To66.btn69.setYellowButton()
                }

                "69" -> {
                    binding.level75To66.btn70.setYellowButton()
                }

                "70" -> {
                    binding.level75To66.btn71.setYellowButton()
                }

                "71" -> {
                    binding.level75To66.btn72.setYellowButton()
                }

                "72" -> {
                    binding.level75To66.btn73.setYellowButton()
                }

                "73" -> {
                    binding.level75To66.btn74.setYellowButton()
                }

                "74" -> {
                    binding.level75To66.btn75.setYellowButton()
                }

                "75" -> {
                    binding.level80To76.btn76.setYellowButton()
                }

                "76" -> {
                    binding.level80To76.btn77.setYellowButton()
                }

                "77" -> {
                    binding.level80To76.btn78.setYellowButton()
                }

                "78" -> {
                    binding.level80To76.btn79.setYellowButton()
                }

                "79" -> {
                    binding.level80To76.btn80.setYellowButton()
                }

                "80" -> {
                    binding.level86To81.btn81.setYellowButton()
                }

                "81" -> {
                    binding.level86To81.btn82.setYellowButton()
                }

                "82" -> {
                    binding.level86To81.btn83.setYellowButton()
                }

                "83" -> {
                    binding.level86To81.btn84.setYellowButton()
                }

                "84" -> {
                    binding.level86To81.btn85.setYellowButton()
                }

                "85" -> {
                    binding.level86To81.btn86.setYellowButton()
                }

                "86" -> {
                    binding.level90To87.btn87.setYellowButton()
                }

                "87" -> {
                    binding.level90To87.btn88.setYellowButton()
                }

                "88" -> {
                    binding.level90To87.btn89.setYellowButton()
                }

                "89" -> {
                    binding.level90To87.btn90.setYellowButton()
                }

                "90" -> {
                    binding.level95To91.btn91.setYellowButton()
                }

                "91" -> {
                    binding.level95To91.btn92.setYellowButton()
                }

                "92" -> {
                    binding.level95To91.btn93.setYellowButton()
                }

                "93" -> {
                    binding.level95To91.btn94.setYellowButton()
                }

                "94" -> {
                    binding.level95To91.btn95.setYellowButton()
                }

                "95" -> {
                    binding.level100To96.btn96.setYellowButton()
                }

                "96" -> {
                    binding.level100To96.btn97.setYellowButton()
                }

                "97" -> {
                    binding.level100To96.btn98.setYellowButton()
                }

                "98" -> {
                    binding.level100To96.btn99.setYellowButton()
                }

                "99" -> {
                    binding.level100To96.btn100.setYellowButton()
                }

                else -> {
                    // Any ID outside "0" to "99", such as "100" or "-1", also lands here. A rated
                    // level with such an ID therefore recolours level 1's button, even if level 1
                    // itself is unrated.
                    binding.level13To1.btn1.setYellowButton()
                }
            }
        }
    }

    /**
     * Private to this activity, so only this screen's buttons use the helper. The drawable is
     * loaded with the activity as context through AppCompatResources, which can inflate vector
     * drawables on older API levels. The call only sets the background and leaves text and enabled
     * state unchanged.
     */
    private fun AppCompatTextView.setYellowButton() {
        this.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                this@JumbleWordsLevelActivity, R.drawable.ic_yellow_button
            )
        )
    }

    /**
     * Passes the same level to all three star setters in order 1, 2, 3. This function itself does
     * not read the rating, so any threshold for each star is applied by those setters.
     */
    private fun setStarFilled(levelAdded: Level) {
        setStar1Rating(levelAdded)
        setStar2Rating(levelAdded)
        setStar3Rating(levelAdded)
    }

}
