package com.quavofen.jumbleword.views.activities.jumbleword

import com.quavofen.jumbleword.databinding.ActivityJumbleLevelsBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Screen that lays out the level buttons across several included layouts, named by the level range
 * each one holds.
 */
class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * Must be set before setZoomInOutAnimationOnCurrentLevel runs; reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityJumbleLevelsBinding

    // Zooms the button of the current level and scrolls it into view; falls back to level 1.
    private fun setZoomInOutAnimationOnCurrentLevel(levelData: List<Level>?) {
        // The button picked is the one numbered by the list size, so the last entry's level is
        // taken as the current one. With 14 levels the key is 13 and btn14 in level22To14 is
        // chosen. A null list gives a null key, and an empty list gives -1. Both land in else, as
        // does any list longer than 100, since no branch goes past key 99. Adding levels beyond
        // 100 needs new branches, or the highlight silently jumps back to btn1.
        when (levelData?.size?.minus(1)) {
            // The animation starts before the scroll. The value passed by also is not used, so
            // only the order of the two calls matters. Keys 0 to 12 map to btn1 to btn13 in
            // level13To1.
            0 -> setZoomInOutAnim(binding.level13To1.btn1).also { scrollToLevelView(binding.level13To1.btn1) }
            1 -> setZoomInOutAnim(binding.level13To1.btn2).also { scrollToLevelView(binding.level13To1.btn2) }
            2 -> setZoomInOutAnim(binding.level13To1.btn3).also { scrollToLevelView(binding.level13To1.btn3) }
            3 -> setZoomInOutAnim(binding.level13To1.btn4).also { scrollToLevelView(binding.level13To1.btn4) }
            4 -> setZoomInOutAnim(binding.level13To1.btn5).also { scrollToLevelView(binding.level13To1.btn5) }
            5 -> setZoomInOutAnim(binding.level13To1.btn6).also { scrollToLevelView(binding.level13To1.btn6) }
            6 -> setZoomInOutAnim(binding.level13To1.btn7).also { scrollToLevelView(binding.level13To1.btn7) }
            7 -> setZoomInOutAnim(binding.level13To1.btn8).also { scrollToLevelView(binding.level13To1.btn8) }
            8 -> setZoomInOutAnim(binding.level13To1.btn9).also { scrollToLevelView(binding.level13To1.btn9) }
            9 -> setZoomInOutAnim(binding.level13To1.btn10).also { scrollToLevelView(binding.level13To1.btn10) }
            10 -> setZoomInOutAnim(binding.level13To1.btn11).also { scrollToLevelView(binding.level13To1.btn11) }
            11 -> setZoomInOutAnim(binding.level13To1.btn12).also { scrollToLevelView(binding.level13To1.btn12) }
            12 -> setZoomInOutAnim(binding.level13To1.btn13).also { scrollToLevelView(binding.level13To1.btn13) }
            // Keys 13 to 21 map to btn14 to btn22 in level22To14. Each included layout holds a
            // fixed run of buttons, so the binding group must change at the boundaries named in
            // the layout field.
            13 -> setZoomInOutAnim(binding.level22To14.btn14).also { scrollToLevelView(binding.level22To14.btn14) }
            14 -> setZoomInOutAnim(binding.level22To14.btn15).also { scrollToLevelView(binding.level22To14.btn15) }
            15 -> setZoomInOutAnim(binding.level22To14.btn16).also { scrollToLevelView(binding.level22To14.btn16) }
            16 -> setZoomInOutAnim(binding.level22To14.btn17).also { scrollToLevelView(binding.level22To14.btn17) }
            17 -> setZoomInOutAnim(binding.level22To14.btn18).also { scrollToLevelView(binding.level22To14.btn18) }
            18 -> setZoomInOutAnim(binding.level22To14.btn19).also { scrollToLevelView(binding.level22To14.btn19) }
            19 -> setZoomInOutAnim(binding.level22To14.btn20).also { scrollToLevelView(binding.level22To14.btn20) }
            20 -> setZoomInOutAnim(binding.level22To14.btn21).also { scrollToLevelView(binding.level22To14.btn21) }
            21 -> setZoomInOutAnim(binding.level22To14.btn22).also { scrollToLevelView(binding.level22To14.btn22) }
            // Keys 22 to 30 map to btn23 to btn31 in level31To23.
            22 -> setZoomInOutAnim(binding.level31To23.btn23).also { scrollToLevelView(binding.level31To23.btn23) }
            23 -> setZoomInOutAnim(binding.level31To23.btn24).also { scrollToLevelView(binding.level31To23.btn24) }
            24 -> setZoomInOutAnim(binding.level31To23.btn25).also { scrollToLevelView(binding.level31To23.btn25) }
            25 -> setZoomInOutAnim(binding.level31To23.btn26).also { scrollToLevelView(binding.level31To23.btn26) }
            26 -> setZoomInOutAnim(binding.level31To23.btn27).also { scrollToLevelView(binding.level31To23.btn27) }
            27 -> setZoomInOutAnim(binding.level31To23.btn28).also { scrollToLevelView(binding.level31To23.btn28) }
            28 -> setZoomInOutAnim(binding.level31To23.btn29).also { scrollToLevelView(binding.level31To23.btn29) }
            29 -> setZoomInOutAnim(binding.level31To23.btn30).also { scrollToLevelView(binding.level31To23.btn30) }
            30 -> setZoomInOutAnim(binding.level31To23.btn31).also { scrollToLevelView(binding.level31To23.btn31) }
            // Keys 31 to 36 map to btn32 to btn37 in level41To32.
            31 -> setZoomInOutAnim(binding.level41To32.btn32).also { scrollToLevelView(binding.level41To32.btn32) }
            32 -> setZoomInOutAnim(binding.level41To32.btn33).also { scrollToLevelView(binding.level41To32.btn33) }
            33 -> setZoomInOutAnim(binding.level41To32.btn34).also { scrollToLevelView(binding.level41To32.btn34) }
            34 -> setZoomInOutAnim(binding.level41To32.btn35).also { scrollToLevelView(binding.level41To32.btn35) }
            35 -> setZoomInOutAnim(binding.level41To32.btn36).also { scrollToLevelView(binding.level41To32.btn36) }
            36 -> setZoomInOutAnim(binding.level41To32.btn37).also { scrollToLevelView(binding.level41To32.btn37) }
            // Button 38 is read from level45To42N38, not level41To32, while buttons 39 to 41 come
            // from level41To32 again. Keep this split in step with where each button sits in the
            // layouts.
            37 -> setZoomInOutAnim(binding.level45To42N38.btn38).also { scrollToLevelView(binding.level45To42N38.btn38) }
            38 -> setZoomInOutAnim(binding.level41To32.btn39).also { scrollToLevelView(binding.level41To32.btn39) }
            39 -> setZoomInOutAnim(binding.level41To32.btn40).also { scrollToLevelView(binding.level41To32.btn40) }
            40 -> setZoomInOutAnim(binding.level41To32.btn41).also { scrollToLevelView(binding.level41To32.btn41) }
            // Keys 41 to 44 map to btn42 to btn45 in level45To42N38, the same group that holds
            // btn38.
            41 -> setZoomInOutAnim(binding.level45To42N38.btn42).also { scrollToLevelView(binding.level45To42N38.btn42) }
            42 -> setZoomInOutAnim(binding.level45To42N38.btn43).also { scrollToLevelView(binding.level45To42N38.btn43) }
            43 -> setZoomInOutAnim(binding.level45To42N38.btn44).also { scrollToLevelView(binding.level45To42N38.btn44) }
            44 -> setZoomInOutAnim(binding.level45To42N38.btn45).also { scrollToLevelView(binding.level45To42N38.btn45) }
            // Keys 45 to 55 map to btn46 to btn56 in level56To46.
            45 -> setZoomInOutAnim(binding.level56To46.btn46).also { scrollToLevelView(binding.level56To46.btn46) }
            46 -> setZoomInOutAnim(binding.level56To46.btn47).also { scrollToLevelView(binding.level56To46.btn47) }
            47 -> setZoomInOutAnim(binding.level56To46.btn48).also { scrollToLevelView(binding.level56To46.btn48) }
            48 -> setZoomInOutAnim(binding.level56To46.btn49).also { scrollToLevelView(binding.level56To46.btn49) }
            49 -> setZoomInOutAnim(binding.level56To46.btn50).also { scrollToLevelView(binding.level56To46.btn50) }
            50 -> setZoomInOutAnim(binding.level56To46.btn51).also { scrollToLevelView(binding.level56To46.btn51) }
            51 -> setZoomInOutAnim(binding.level56To46.btn52).also { scrollToLevelView(binding.level56To46.btn52) }
            52 -> setZoomInOutAnim(binding.level56To46.btn53).also { scrollToLevelView(binding.level56To46.btn53) }
            53 -> setZoomInOutAnim(binding.level56To46.btn54).also { scrollToLevelView(binding.level56To46.btn54) }
            54 -> setZoomInOutAnim(binding.level56To46.btn55).also { scrollToLevelView(binding.level56To46.btn55) }
            55 -> setZoomInOutAnim(binding.level56To46.btn56).also { scrollToLevelView(binding.level56To46.btn56) }
            // Keys 56 to 64 map to btn57 to btn65 in level65To57.
            56 -> setZoomInOutAnim(binding.level65To57.btn57).also { scrollToLevelView(binding.level65To57.btn57) }
            57 -> setZoomInOutAnim(binding.level65To57.btn58).also { scrollToLevelView(binding.level65To57.btn58) }
            58 -> setZoomInOutAnim(binding.level65To57.btn59).also { scrollToLevelView(binding.level65To57.btn59) }
            59 -> setZoomInOutAnim(binding.level65To57.btn60).also { scrollToLevelView(binding.level65To57.btn60) }
            60 -> setZoomInOutAnim(binding.level65To57.btn61).also { scrollToLevelView(binding.level65To57.btn61) }
            61 -> setZoomInOutAnim(binding.level65To57.btn62).also { scrollToLevelView(binding.level65To57.btn62) }
            62 -> setZoomInOutAnim(binding.level65To57.btn63).also { scrollToLevelView(binding.level65To57.btn63) }
            63 -> setZoomInOutAnim(binding.level65To57.btn64).also { scrollToLevelView(binding.level65To57.btn64) }
            64 -> setZoomInOutAnim(binding.level65To57.btn65).also { scrollToLevelView(binding.level65To57.btn65) }
            // Keys 65 to 74 map to btn66 to btn75 in level75To66.
            65 -> setZoomInOutAnim(binding.level75To66.btn66).also { scrollToLevelView(binding.level75To66.btn66) }
            66 -> setZoomInOutAnim(binding.level75To66.btn67).also { scrollToLevelView(binding.level75To66.btn67) }
            67 -> setZoomInOutAnim(binding.level75To66.btn68).also { scrollToLevelView(binding.level75To66.btn68) }
            68 -> setZoomInOutAnim(binding.level75To66.btn69).also { scrollToLevelView(binding.level75To66.btn69) }
            69 -> setZoomInOutAnim(binding.level75To66.btn70).also { scrollToLevelView(binding.level75To66.btn70) }
            70 -> setZoomInOutAnim(binding.level75To66.btn71).also { scrollToLevelView(binding.level75To66.btn71) }
            71 -> setZoomInOutAnim(binding.level75To66.btn72).also { scrollToLevelView(binding.level75To66.btn72) }
            72 -> setZoomInOutAnim(binding.level75To66.btn73).also { scrollToLevelView(binding.level75To66.btn73) }
            73 -> setZoomInOutAnim(binding.level75To66.btn74).also { scrollToLevelView(binding.level75To66.btn74) }
            74 -> setZoomInOutAnim(binding.level75To66.btn75).also { scrollToLevelView(binding.level75To66.btn75) }
            // Keys 75 to 79 map to btn76 to btn80 in level80To76.
            75 -> setZoomInOutAnim(binding.level80To76.btn76).also { scrollToLevelView(binding.level80To76.btn76) }
            76 -> setZoomInOutAnim(binding.level80To76.btn77).also { scrollToLevelView(binding.level80To76.btn77) }
            77 -> setZoomInOutAnim(binding.level80To76.btn78).also { scrollToLevelView(binding.level80To76.btn78) }
            78 -> setZoomInOutAnim(binding.level80To76.btn79).also { scrollToLevelView(binding.level80To76.btn79) }
            79 -> setZoomInOutAnim(binding.level80To76.btn80).also { scrollToLevelView(binding.level80To76.btn80) }
            // Keys 80 to 85 map to btn81 to btn86 in level86To81.
            80 -> setZoomInOutAnim(binding.level86To81.btn81).also { scrollToLevelView(binding.level86To81.btn81) }
            81 -> setZoomInOutAnim(binding.level86To81.btn82).also { scrollToLevelView(binding.level86To81.btn82) }
            82 -> setZoomInOutAnim(binding.level86To81.btn83).also { scrollToLevelView(binding.level86To81.btn83) }
            83 -> setZoomInOutAnim(binding.level86To81.btn84).also { scrollToLevelView(binding.level86To81.btn84) }
            84 -> setZoomInOutAnim(binding.level86To81.btn85).also { scrollToLevelView(binding.level86To81.btn85) }
            85 -> setZoomInOutAnim(binding.level86To81.btn86).also { scrollToLevelView(binding.level86To81.btn86) }
            // Keys 86 to 89 map to btn87 to btn90 in level90To87.
            86 -> setZoomInOutAnim(binding.level90To87.btn87).also { scrollToLevelView(binding.level90To87.btn87) }
            87 -> setZoomInOutAnim(binding.level90To87.btn88).also { scrollToLevelView(binding.level90To87.btn88) }
            88 -> setZoomInOutAnim(binding.level90To87.btn89).also { scrollToLevelView(binding.level90To87.btn89) }
            89 -> setZoomInOutAnim(binding.level90To87.btn90).also { scrollToLevelView(binding.level90To87.btn90) }
            // Keys 90 to 94 map to btn91 to btn95 in level95To91.
            90 -> setZoomInOutAnim(binding.level95To91.btn91).also { scrollToLevelView(binding.level95To91.btn91) }
            91 -> setZoomInOutAnim(binding.level95To91.btn92).also { scrollToLevelView(binding.level95To91.btn92) }
            92 -> setZoomInOutAnim(binding.level95To91.btn93).also { scrollToLevelView(binding.level95To91.btn93) }
            93 -> setZoomInOutAnim(binding.level95To91.btn94).also { scrollToLevelView(binding.level95To91.btn94) }
            94 -> setZoomInOutAnim(binding.level95To91.btn95).also { scrollToLevelView(binding.level95To91.btn95) }
            // Keys 95 to 99 map to btn96 to btn100 in level100To96.
            95 -> setZoomInOutAnim(binding.level100To96.btn96).also { scrollToLevelView(binding.level100To96.btn96) }
            96 -> setZoomInOutAnim(binding.level100To96.btn97).also { scrollToLevelView(binding.level100To96.btn97) }
            97 -> setZoomInOutAnim(binding.level100To96.btn98).also { scrollToLevelView(binding.level100To96.btn98) }
            98 -> setZoomInOutAnim(binding.level100To96.btn99).also { scrollToLevelView(binding.level100To96.btn99) }
            // Key 99 is the highest handled, so a list of exactly 100 levels highlights btn100.
            // One more level falls through to btn1.
            99 -> setZoomInOutAnim(binding.level100To96.btn100).also { scrollToLevelView(binding.level100To96.btn100) }
            else -> setZoomInOutAnim(binding.level13To1.btn1).also { scrollToLevelView(binding.level13To1.btn1) }
        }
    }

}
