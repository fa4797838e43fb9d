package com.quavofen.jumbleword.views.activities.jumbleword

import com.quavofen.jumbleword.databinding.ActivityJumbleLevelsBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Levels screen whose buttons are laid out as btn1 to btn100, spread across several included
 * layouts in the binding.
 */
class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {
    /**
     * Assigned before use. setButtonLevelClickListener reads it, so calling that method first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityJumbleLevelsBinding

    /**
     * Maps a level's ID to its button on the levels screen and wires that button's click.
     * Unknown or missing IDs fall back to the first button.
     */
    private fun setButtonLevelClickListener(level: Level) {
        // Button number is always the ID plus one: "0" goes to btn1, "13" goes to btn14 and "99"
        // goes to btn100. Each group's name gives the button range it holds, highest first, so
        // level22To14 holds btn14 to btn22. The exception is btn38, which sits in level45To42N38
        // while btn39 to btn41 stay in level41To32. When adding or moving a level, check the
        // binding path as well as the button number. IDs are matched as exact strings, so "07", "
        // 7", "100" and "-1" match no branch. In that case btn1 is wired with the unmatched ID
        // itself, not with "0".
        when (level.levelID) {
            "0" -> setLevelButtonClick(levelButton = binding.level13To1.btn1, levelID = level.levelID)
            "1" -> setLevelButtonClick(levelButton = binding.level13To1.btn2, levelID = level.levelID)
            "2" -> setLevelButtonClick(levelButton = binding.level13To1.btn3, levelID = level.levelID)
            "3" -> setLevelButtonClick(levelButton = binding.level13To1.btn4, levelID = level.levelID)
            "4" -> setLevelButtonClick(levelButton = binding.level13To1.btn5, levelID = level.levelID)
            "5" -> setLevelButtonClick(levelButton = binding.level13To1.btn6, levelID = level.levelID)
            "6" -> setLevelButtonClick(levelButton = binding.level13To1.btn7, levelID = level.levelID)
            "7" -> setLevelButtonClick(levelButton = binding.level13To1.btn8, levelID = level.levelID)
            "8" -> setLevelButtonClick(levelButton = binding.level13To1.btn9, levelID = level.levelID)
            "9" -> setLevelButtonClick(levelButton = binding.level13To1.btn10, levelID = level.levelID)
            "10" -> setLevelButtonClick(levelButton = binding.level13To1.btn11, levelID = level.levelID)
            "11" -> setLevelButtonClick(levelButton = binding.level13To1.btn12, levelID = level.levelID)
            "12" -> setLevelButtonClick(levelButton = binding.level13To1.btn13, levelID = level.levelID)
            "13" -> setLevelButtonClick(levelButton = binding.level22To14.btn14, levelID = level.levelID)
            "14" -> setLevelButtonClick(levelButton = binding.level22To14.btn15, levelID = level.levelID)
            "15" -> setLevelButtonClick(levelButton = binding.level22To14.btn16, levelID = level.levelID)
            "16" -> setLevelButtonClick(levelButton = binding.level22To14.btn17, levelID = level.levelID)
            "17" -> setLevelButtonClick(levelButton = binding.level22To14.btn18, levelID = level.levelID)
            "18" -> setLevelButtonClick(levelButton = binding.level22To14.btn19, levelID = level.levelID)
            "19" -> setLevelButtonClick(levelButton = binding.level22To14.btn20, levelID = level.levelID)
            "20" -> setLevelButtonClick(levelButton = binding.level22To14.btn21, levelID = level.levelID)
            "21" -> setLevelButtonClick(levelButton = binding.level22To14.btn22, levelID = level.levelID)
            "22" -> setLevelButtonClick(levelButton = binding.level31To23.btn23, levelID = level.levelID)
            "23" -> setLevelButtonClick(levelButton = binding.level31To23.btn24, levelID = level.levelID)
            "24" -> setLevelButtonClick(levelButton = binding.level31To23.btn25, levelID = level.levelID)
            "25" -> setLevelButtonClick(levelButton = binding.level31To23.btn26, levelID = level.levelID)
            "26" -> setLevelButtonClick(levelButton = binding.level31To23.btn27, levelID = level.levelID)
            "27" -> setLevelButtonClick(levelButton = binding.level31To23.btn28, levelID = level.levelID)
            "28" -> setLevelButtonClick(levelButton = binding.level31To23.btn29, levelID = level.levelID)
            "29" -> setLevelButtonClick(levelButton = binding.level31To23.btn30, levelID = level.levelID)
            "30" -> setLevelButtonClick(levelButton = binding.level31To23.btn31, levelID = level.levelID)
            "31" -> setLevelButtonClick(levelButton = binding.level41To32.btn32, levelID = level.levelID)
            "32" -> setLevelButtonClick(levelButton = binding.level41To32.btn33, levelID = level.levelID)
            "33" -> setLevelButtonClick(levelButton = binding.level41To32.btn34, levelID = level.levelID)
            "34" -> setLevelButtonClick(levelButton = binding.level41To32.btn35, levelID = level.levelID)
            "35" -> setLevelButtonClick(levelButton = binding.level41To32.btn36, levelID = level.levelID)
            "36" -> setLevelButtonClick(levelButton = binding.level41To32.btn37, levelID = level.levelID)
            "37" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn38, levelID = level.levelID)
            "38" -> setLevelButtonClick(levelButton = binding.level41To32.btn39, levelID = level.levelID)
            "39" -> setLevelButtonClick(levelButton = binding.level41To32.btn40, levelID = level.levelID)
            "40" -> setLevelButtonClick(levelButton = binding.level41To32.btn41, levelID = level.levelID)
            "41" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn42, levelID = level.levelID)
            "42" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn43, levelID = level.levelID)
            "43" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn44, levelID = level.levelID)
            "44" -> setLevelButtonClick(levelButton = binding.level45To42N38.btn45, levelID = level.levelID)
            "45" -> setLevelButtonClick(levelButton = binding.level56To46.btn46, levelID = level.levelID)
            "46" -> setLevelButtonClick(levelButton = binding.level56To46.btn47, levelID = level.levelID)
            "47" -> setLevelButtonClick(levelButton = binding.level56To46.btn48, levelID = level.levelID)
            "48" -> setLevelButtonClick(levelButton = binding.level56To46.btn49, levelID = level.levelID)
            "49" -> setLevelButtonClick(levelButton = binding.level56To46.btn50, levelID = level.levelID)
            "50" -> setLevelButtonClick(levelButton = binding.level56To46.btn51, levelID = level.levelID)
            "51" -> setLevelButtonClick(levelButton = binding.level56To46.btn52, levelID = level.levelID)
            "52" -> setLevelButtonClick(levelButton = binding.level56To46.btn53, levelID = level.levelID)
            "53" -> setLevelButtonClick(levelButton = binding.level56To46.btn54, levelID = level.levelID)
            "54" -> setLevelButtonClick(levelButton = binding.level56To46.btn55, levelID = level.levelID)
            "55" -> setLevelButtonClick(levelButton = binding.level56To46.btn56, levelID = level.levelID)
            "56" -> setLevelButtonClick(levelButton = binding.level65To57.btn57, levelID = level.levelID)
            "57" -> setLevelButtonClick(levelButton = binding.level65To57.btn58, levelID = level.levelID)
            "58" -> setLevelButtonClick(levelButton = binding.level65To57.btn59, levelID = level.levelID)
            "59" -> setLevelButtonClick(levelButton = binding.level65To57.btn60, levelID = level.levelID)
            "60" -> setLevelButtonClick(levelButton = binding.level65To57.btn61, levelID = level.levelID)
            "61" -> setLevelButtonClick(levelButton = binding.level65To57.btn62, levelID = level.levelID)
            "62" -> setLevelButtonClick(levelButton = binding.level65To57.btn63, levelID = level.levelID)
            "63" -> setLevelButtonClick(levelButton = binding.level65To57.btn64, levelID = level.levelID)
            "64" -> setLevelButtonClick(levelButton = binding.level65To57.btn65, levelID = level.levelID)
            "65" -> setLevelButtonClick(levelButton = binding.level75To66.btn66, levelID = level.levelID)
            "66" -> setLevelButtonClick(levelButton = binding.level75To66.btn67, levelID = level.levelID)
            "67" -> setLevelButtonClick(levelButton = binding.level75To66.btn68, levelID = level.levelID)
            "68" -> setLevelButtonClick(levelButton = binding.level75To66.btn69, levelID = level.levelID)
            "69" -> setLevelButtonClick(levelButton = binding.level75To66.btn70, levelID = level.levelID)
            "70" -> setLevelButtonClick(levelButton = binding.level75To66.btn71, levelID = level.levelID)
            "71" -> setLevelButtonClick(levelButton = binding.level75To66.btn72, levelID = level.levelID)
            "72" -> setLevelButtonClick(levelButton = binding.level75To66.btn73, levelID = level.levelID)
            "73" -> setLevelButtonClick(levelButton = binding.level75To66.btn74, levelID = level.levelID)
            "74" -> setLevelButtonClick(levelButton = binding.level75To66.btn75, levelID = level.levelID)
            "75" -> setLevelButtonClick(levelButton = binding.level80To76.btn76, levelID = level.levelID)
            "76" -> setLevelButtonClick(levelButton = binding.level80To76.btn77, levelID = level.levelID)
            "77" -> setLevelButtonClick(levelButton = binding.level80To76.btn78, levelID = level.levelID)
            "78" -> setLevelButtonClick(levelButton = binding.level80To76.btn79, levelID = level.levelID)
            "79" -> setLevelButtonClick(levelButton = binding.level80To76.btn80, levelID = level.levelID)
            "80" -> setLevelButtonClick(levelButton = binding.level86To81.btn81, levelID = level.levelID)
            "81" -> setLevelButtonClick(levelButton = binding.level86To81.btn82, levelID = level.levelID)
            "82" -> setLevelButtonClick(levelButton = binding.level86To81.btn83, levelID = level.levelID)
            "83" -> setLevelButtonClick(levelButton = binding.level86To81.btn84, levelID = level.levelID)
            "84" -> setLevelButtonClick(levelButton = binding.level86To81.btn85, levelID = level.levelID)
            "85" -> setLevelButtonClick(levelButton = binding.level86To81.btn86, levelID = level.levelID)
            "86" -> setLevelButtonClick(levelButton = binding.level90To87.btn87, levelID = level.levelID)
            "87" -> setLevelButtonClick(levelButton = binding.level90To87.btn88, levelID = level.levelID)
            "88" -> setLevelButtonClick(levelButton = binding.level90To87.btn89, levelID = level.levelID)
            "89" -> setLevelButtonClick(levelButton = binding.level90To87.btn90, levelID = level.levelID)
            "90" -> setLevelButtonClick(levelButton = binding.level95To91.btn91, levelID = level.levelID)
            "91" -> setLevelButtonClick(levelButton = binding.level95To91.btn92, levelID = level.levelID)
            "92" -> setLevelButtonClick(levelButton = binding.level95To91.btn93, levelID = level.levelID)
            "93" -> setLevelButtonClick(levelButton = binding.level95To91.btn94, levelID = level.levelID)
            "94" -> setLevelButtonClick(levelButton = binding.level95To91.btn95, levelID = level.levelID)
            "95" -> setLevelButtonClick(levelButton = binding.level100To96.btn96, levelID = level.levelID)
            "96" -> setLevelButtonClick(levelButton = binding.level100To96.btn97, levelID = level.levelID)
            "97" -> setLevelButtonClick(levelButton = binding.level100To96.btn98, levelID = level.levelID)
            "98" -> setLevelButtonClick(levelButton = binding.level100To96.btn99, levelID = level.levelID)
            "99" -> setLevelButtonClick(levelButton = binding.level100To96.btn100, levelID = level.levelID)
            else -> setLevelButtonClick(levelButton = binding.level13To1.btn1, levelID = level.levelID)
        }
    }

}
