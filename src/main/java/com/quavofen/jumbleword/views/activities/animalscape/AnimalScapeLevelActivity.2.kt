package com.quavofen.jumbleword.views.activities.animalscape

import com.quavofen.jumbleword.databinding.ActivityAnimalScapeLevelBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * This is the level-selection screen for this mode. Each Level record is bound to one of 100 fixed
 * buttons spread across five included layouts.
 */
class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * This must be assigned before setButtonLevelClickListener runs. Reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAnimalScapeLevelBinding

    // Maps a level's ID to its matching button on the level screen and wires that button's click handler.
    private fun setButtonLevelClickListener(level: Level) {

        // IDs are matched as exact strings, not parsed as numbers, so "05", " 5" or "5.0" do not
        // match "5". Level ID n maps to button btn(n+1): "0" gives btn1, "45" gives level60.btn46
        // and "99" gives level100.btn100.
        when (level.levelID) {
            "0" -> setLevelButtonClick(binding.level20.btn1, level.levelID)
            "1" -> setLevelButtonClick(binding.level20.btn2, level.levelID)
            "2" -> setLevelButtonClick(binding.level20.btn3, level.levelID)
            "3" -> setLevelButtonClick(binding.level20.btn4, level.levelID)
            "4" -> setLevelButtonClick(binding.level20.btn5, level.levelID)
            "5" -> setLevelButtonClick(binding.level20.btn6, level.levelID)
            "6" -> setLevelButtonClick(binding.level20.btn7, level.levelID)
            "7" -> setLevelButtonClick(binding.level20.btn8, level.levelID)
            "8" -> setLevelButtonClick(binding.level20.btn9, level.levelID)
            "9" -> setLevelButtonClick(binding.level20.btn10, level.levelID)
            "10" -> setLevelButtonClick(binding.level20.btn11, level.levelID)
            "11" -> setLevelButtonClick(binding.level20.btn12, level.levelID)
            "12" -> setLevelButtonClick(binding.level20.btn13, level.levelID)
            "13" -> setLevelButtonClick(binding.level20.btn14, level.levelID)
            "14" -> setLevelButtonClick(binding.level20.btn15, level.levelID)
            "15" -> setLevelButtonClick(binding.level20.btn16, level.levelID)
            "16" -> setLevelButtonClick(binding.level20.btn17, level.levelID)
            "17" -> setLevelButtonClick(binding.level20.btn18, level.levelID)
            "18" -> setLevelButtonClick(binding.level20.btn19, level.levelID)
            "19" -> setLevelButtonClick(binding.level20.btn20, level.levelID)

            "20" -> setLevelButtonClick(binding.level40.btn21, level.levelID)
            "21" -> setLevelButtonClick(binding.level40.btn22, level.levelID)
            "22" -> setLevelButtonClick(binding.level40.btn23, level.levelID)
            "23" -> setLevelButtonClick(binding.level40.btn24, level.levelID)
            "24" -> setLevelButtonClick(binding.level40.btn25, level.levelID)
            "25" -> setLevelButtonClick(binding.level40.btn26, level.levelID)
            "26" -> setLevelButtonClick(binding.level40.btn27, level.levelID)
            "27" -> setLevelButtonClick(binding.level40.btn28, level.levelID)
            "28" -> setLevelButtonClick(binding.level40.btn29, level.levelID)
            "29" -> setLevelButtonClick(binding.level40.btn30, level.levelID)
            "30" -> setLevelButtonClick(binding.level40.btn31, level.levelID)
            "31" -> setLevelButtonClick(binding.level40.btn32, level.levelID)
            "32" -> setLevelButtonClick(binding.level40.btn33, level.levelID)
            "33" -> setLevelButtonClick(binding.level40.btn34, level.levelID)
            "34" -> setLevelButtonClick(binding.level40.btn35, level.levelID)
            "35" -> setLevelButtonClick(binding.level40.btn36, level.levelID)
            "36" -> setLevelButtonClick(binding.level40.btn37, level.levelID)
            "37" -> setLevelButtonClick(binding.level40.btn38, level.levelID)
            "38" -> setLevelButtonClick(binding.level40.btn39, level.levelID)
            "39" -> setLevelButtonClick(binding.level40.btn40, level.levelID)

            "40" -> setLevelButtonClick(binding.level60.btn41, level.levelID)
            "41" -> setLevelButtonClick(binding.level60.btn42, level.levelID)
            "42" -> setLevelButtonClick(binding.level60.btn43, level.levelID)
            "43" -> setLevelButtonClick(binding.level60.btn44, level.levelID)
            "44" -> setLevelButtonClick(binding.level60.btn45, level.levelID)
            "45" -> setLevelButtonClick(binding.level60.btn46, level.levelID)
            "46" -> setLevelButtonClick(binding.level60.btn47, level.levelID)
            "47" -> setLevelButtonClick(binding.level60.btn48, level.levelID)
            "48" -> setLevelButtonClick(binding.level60.btn49, level.levelID)
            "49" -> setLevelButtonClick(binding.level60.btn50, level.levelID)
            "50" -> setLevelButtonClick(binding.level60.btn51, level.levelID)
            "51" -> setLevelButtonClick(binding.level60.btn52, level.levelID)
            "52" -> setLevelButtonClick(binding.level60.btn53, level.levelID)
            "53" -> setLevelButtonClick(binding.level60.btn54, level.levelID)
            "54" -> setLevelButtonClick(binding.level60.btn55, level.levelID)
            "55" -> setLevelButtonClick(binding.level60.btn56, level.levelID)
            "56" -> setLevelButtonClick(binding.level60.btn57, level.levelID)
            "57" -> setLevelButtonClick(binding.level60.btn58, level.levelID)
            "58" -> setLevelButtonClick(binding.level60.btn59, level.levelID)
            "59" -> setLevelButtonClick(binding.level60.btn60, level.levelID)

            "60" -> setLevelButtonClick(binding.level80.btn61, level.levelID)
            "61" -> setLevelButtonClick(binding.level80.btn62, level.levelID)
            "62" -> setLevelButtonClick(binding.level80.btn63, level.levelID)
            "63" -> setLevelButtonClick(binding.level80.btn64, level.levelID)
            "64" -> setLevelButtonClick(binding.level80.btn65, level.levelID)
            "65" -> setLevelButtonClick(binding.level80.btn66, level.levelID)
            "66" -> setLevelButtonClick(binding.level80.btn67, level.levelID)
            "67" -> setLevelButtonClick(binding.level80.btn68, level.levelID)
            "68" -> setLevelButtonClick(binding.level80.btn69, level.levelID)
            "69" -> setLevelButtonClick(binding.level80.btn70, level.levelID)
            "70" -> setLevelButtonClick(binding.level80.btn71, level.levelID)
            "71" -> setLevelButtonClick(binding.level80.btn72, level.levelID)
            "72" -> setLevelButtonClick(binding.level80.btn73, level.levelID)
            "73" -> setLevelButtonClick(binding.level80.btn74, level.levelID)
            "74" -> setLevelButtonClick(binding.level80.btn75, level.levelID)
            "75" -> setLevelButtonClick(binding.level80.btn76, level.levelID)
            "76" -> setLevelButtonClick(binding.level80.btn77, level.levelID)
            "77" -> setLevelButtonClick(binding.level80.btn78, level.levelID)
            "78" -> setLevelButtonClick(binding.level80.btn79, level.levelID)
            "79" -> setLevelButtonClick(binding.level80.btn80, level.levelID)

            "80" -> setLevelButtonClick(binding.level100.btn81, level.levelID)
            "81" -> setLevelButtonClick(binding.level100.btn82, level.levelID)
            "82" -> setLevelButtonClick(binding.level100.btn83, level.levelID)
            "83" -> setLevelButtonClick(binding.level100.btn84, level.levelID)
            "84" -> setLevelButtonClick(binding.level100.btn85, level.levelID)
            "85" -> setLevelButtonClick(binding.level100.btn86, level.levelID)
            "86" -> setLevelButtonClick(binding.level100.btn87, level.levelID)
            "87" -> setLevelButtonClick(binding.level100.btn88, level.levelID)
            "88" -> setLevelButtonClick(binding.level100.btn89, level.levelID)
            "89" -> setLevelButtonClick(binding.level100.btn90, level.levelID)

            "90" -> setLevelButtonClick(binding.level100.btn91, level.levelID)
            "91" -> setLevelButtonClick(binding.level100.btn92, level.levelID)
            "92" -> setLevelButtonClick(binding.level100.btn93, level.levelID)
            "93" -> setLevelButtonClick(binding.level100.btn94, level.levelID)
            "94" -> setLevelButtonClick(binding.level100.btn95, level.levelID)
            "95" -> setLevelButtonClick(binding.level100.btn96, level.levelID)
            "96" -> setLevelButtonClick(binding.level100.btn97, level.levelID)
            "97" -> setLevelButtonClick(binding.level100.btn98, level.levelID)
            "98" -> setLevelButtonClick(binding.level100.btn99, level.levelID)
            "99" -> setLevelButtonClick(binding.level100.btn100, level.levelID)

            else -> setLevelButtonClick(binding.level20.btn1, level.levelID)
        }

    }
}
