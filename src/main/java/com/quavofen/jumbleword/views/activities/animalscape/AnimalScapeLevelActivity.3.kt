package com.quavofen.jumbleword.views.activities.animalscape

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityAnimalScapeLevelBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * Must be assigned before setLevelButtonColor runs. Reading a lateinit property early throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAnimalScapeLevelBinding

    // Colours the button that matches the level's id in yellow; unknown or missing ids fall back to the first button.
    private fun setLevelButtonColor(level: Level) {
        // Only a starRating of exactly "0" skips highlighting, and the button keeps its current
        // background. The check is a string comparison, so "00" or " 0" counts as rated.
        if (level.starRating != "0") {
            // levelID is zero-based and button numbers are one-based, so id "n" maps to btn(n+1).
            // Each run of 20 buttons sits in its own included layout, e.g. id "45" maps to
            // level60.btn46.
            val btn: AppCompatTextView = when (level.levelID) {
                "0" -> binding.level20.btn1
                "1" -> binding.level20.btn2
                "2" -> binding.level20.btn3
                "3" -> binding.level20.btn4
                "4" -> binding.level20.btn5
                "5" -> binding.level20.btn6
                "6" -> binding.level20.btn7
                "7" -> binding.level20.btn8
                "8" -> binding.level20.btn9
                "9" -> binding.level20.btn10
                "10" -> binding.level20.btn11
                "11" -> binding.level20.btn12
                "12" -> binding.level20.btn13
                "13" -> binding.level20.btn14
                "14" -> binding.level20.btn15
                "15" -> binding.level20.btn16
                "16" -> binding.level20.btn17
                "17" -> binding.level20.btn18
                "18" -> binding.level20.btn19
                "19" -> binding.level20.btn20
                "20" -> binding.level40.btn21
                "21" -> binding.level40.btn22
                "22" -> binding.level40.btn23
                "23" -> binding.level40.btn24
                "24" -> binding.level40.btn25
                "25" -> binding.level40.btn26
                "26" -> binding.level40.btn27
                "27" -> binding.level40.btn28
                "28" -> binding.level40.btn29
                "29" -> binding.level40.btn30
                "30" -> binding.level40.btn31
                "31" -> binding.level40.btn32
                "32" -> binding.level40.btn33
                "33" -> binding.level40.btn34
                "34" -> binding.level40.btn35
                "35" -> binding.level40.btn36
                "36" -> binding.level40.btn37
                "37" -> binding.level40.btn38
                "38" -> binding.level40.btn39
                "39" -> binding.level40.btn40
                "40" -> binding.level60.btn41
                "41" -> binding.level60.btn42
                "42" -> binding.level60.btn43
                "43" -> binding.level60.btn44
                "44" -> binding.level60.btn45
                "45" -> binding.level60.btn46
                "46" -> binding.level60.btn47
                "47" -> binding.level60.btn48
                "48" -> binding.level60.btn49
                "49" -> binding.level60.btn50
                "50" -> binding.level60.btn51
                "51" -> binding.level60.btn52
                "52" -> binding.level60.btn53
                "53" -> binding.level60.btn54
                "54" -> binding.level60.btn55
                "55" -> binding.level60.btn56
                "56" -> binding.level60.btn57
                "57" -> binding.level60.btn58
                "58" -> binding.level60.btn59
                "59" -> binding.level60.btn60
                "60" -> binding.level80.btn61
                "61" -> binding.level80.btn62
                "62" -> binding.level80.btn63
                "63" -> binding.level80.btn64
                "64" -> binding.level80.btn65
                "65" -> binding.level80.btn66
                "66" -> binding.level80.btn67
                "67" -> binding.level80.btn68
                "68" -> binding.level80.btn69
                "69" -> binding.level80.btn70
                "70" -> binding.level80.btn71
                "71" -> binding.level80.btn72
                "72" -> binding.level80.btn73
                "73" -> binding.level80.btn74
                "74" -> binding.level80.btn75
                "75" -> binding.level80.btn76
                "76" -> binding.level80.btn77
                "77" -> binding.level80.btn78
                "78" -> binding.level80.btn79
                "79" -> binding.level80.btn80
                "80" -> binding.level100.btn81
                "81" -> binding.level100.btn82
                "82" -> binding.level100.btn83
                "83" -> binding.level100.btn84
                "84" -> binding.level100.btn85
                "85" -> binding.level100.btn86
                "86" -> binding.level100.btn87
                "87" -> binding.level100.btn88
                "88" -> binding.level100.btn89
                "89" -> binding.level100.btn90
                "90" -> binding.level100.btn91
                "91" -> binding.level100.btn92
                "92" -> binding.level100.btn93
                "93" -> binding.level100.btn94
                "94" -> binding.level100.btn95
                "95" -> binding.level100.btn96
                "96" -> binding.level100.btn97
                "97" -> binding.level100.btn98
                "98" -> binding.level100.btn99
                "99" -> binding.level100.btn100
                else -> {
                    // Ids outside "0".."99", such as "100", "-1" or "5 ", land here, so btn1 can
                    // turn yellow for a level other than the first.
                    binding.level20.btn1
                }
            }
            setYellowButton(btn)
        }
    }

    private fun setYellowButton(btn: AppCompatTextView) {
        // AppCompatResources is used so that vector drawables also resolve on older platform
        // versions. The call replaces the button's whole background rather than tinting it.
        btn.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_yellow_button))
    }

    /**
     * The three star helpers run in the order 1, 2, 3, and each receives the same level.
     */
    private fun setStarFilled(level: Level) {
        setStar1Rating(level)
        setStar2Rating(level)
        setStar3Rating(level)
    }
}
