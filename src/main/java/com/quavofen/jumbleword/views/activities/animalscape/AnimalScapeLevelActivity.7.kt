package com.quavofen.jumbleword.views.activities.animalscape

import com.quavofen.jumbleword.databinding.ActivityAnimalScapeLevelBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * This is set only by assignment, and reading it earlier throws
     * UninitializedPropertyAccessException. This method reads it on every branch, so it must run
     * after the binding is assigned.
     */
    private lateinit var binding: ActivityAnimalScapeLevelBinding

    // Zooms in on the level button that matches the last stored level and scrolls to it;
    // falls back to the first level button.
    private fun setZoomInOutAnimationOnCurrentLevel(levelData: List<Level>?) {
        // The key is size minus one, so the highlighted button number always equals the list size:
        // 5 entries give key 4 and btn5. A null list gives a null key, an empty list gives -1, and
        // a one-entry list gives 0. None of these has a branch, so all three land on btn1.
        when (levelData?.size?.minus(1)) {
            // Key 1 means two stored entries, so btn2 is the lowest button any numbered branch
            // reaches. btn1 is reached only through else.
            1 -> {
                // Every branch animates and then scrolls to the same button. If the two calls
                // named different views, the pulsing button and the one scrolled into view would
                // no longer match.
                setZoomInOutAnim(binding.level20.btn2); scrollToLevelView(binding.level20.btn2)
            }

            2 -> {
                setZoomInOutAnim(binding.level20.btn3); scrollToLevelView(binding.level20.btn3)
            }

            3 -> {
                setZoomInOutAnim(binding.level20.btn4); scrollToLevelView(binding.level20.btn4)
            }

            4 -> {
                setZoomInOutAnim(binding.level20.btn5); scrollToLevelView(binding.level20.btn5)
            }

            5 -> {
                setZoomInOutAnim(binding.level20.btn6); scrollToLevelView(binding.level20.btn6)
            }

            6 -> {
                setZoomInOutAnim(binding.level20.btn7); scrollToLevelView(binding.level20.btn7)
            }

            7 -> {
                setZoomInOutAnim(binding.level20.btn8); scrollToLevelView(binding.level20.btn8)
            }

            8 -> {
                setZoomInOutAnim(binding.level20.btn9); scrollToLevelView(binding.level20.btn9)
            }

            9 -> {
                setZoomInOutAnim(binding.level20.btn10); scrollToLevelView(binding.level20.btn10)
            }

            10 -> {
                setZoomInOutAnim(binding.level20.btn11); scrollToLevelView(binding.level20.btn11)
            }

            11 -> {
                setZoomInOutAnim(binding.level20.btn12); scrollToLevelView(binding.level20.btn12)
            }

            12 -> {
                setZoomInOutAnim(binding.level20.btn13); scrollToLevelView(binding.level20.btn13)
            }

            13 -> {
                setZoomInOutAnim(binding.level20.btn14); scrollToLevelView(binding.level20.btn14)
            }

            14 -> {
                setZoomInOutAnim(binding.level20.btn15); scrollToLevelView(binding.level20.btn15)
            }

            15 -> {
                setZoomInOutAnim(binding.level20.btn16); scrollToLevelView(binding.level20.btn16)
            }

            16 -> {
                setZoomInOutAnim(binding.level20.btn17); scrollToLevelView(binding.level20.btn17)
            }

            17 -> {
                setZoomInOutAnim(binding.level20.btn18); scrollToLevelView(binding.level20.btn18)
            }

            18 -> {
                setZoomInOutAnim(binding.level20.btn19); scrollToLevelView(binding.level20.btn19)
            }

            19 -> {
                setZoomInOutAnim(binding.level20.btn20); scrollToLevelView(binding.level20.btn20)
            }

            // Buttons are spread across included layouts of twenty: level20 holds btn1 to btn20,
            // level40 holds btn21 to btn40, and so on. Key 20 (21 entries) is the first that
            // crosses into level40. Adding levels needs both a new branch and a button in the
            // right included layout.
            20 -> {
                setZoomInOutAnim(binding.level40.btn21); scrollToLevelView(binding.level40.btn21)
            }

            21 -> {
                setZoomInOutAnim(binding.level40.btn22); scrollToLevelView(binding.level40.btn22)
            }

            22 -> {
                setZoomInOutAnim(binding.level40.btn23); scrollToLevelView(binding.level40.btn23)
            }

            23 -> {
                setZoomInOutAnim(binding.level40.btn24); scrollToLevelView(binding.level40.btn24)
            }

            24 -> {
                setZoomInOutAnim(binding.level40.btn25); scrollToLevelView(binding.level40.btn25)
            }

            25 -> {
                setZoomInOutAnim(binding.level40.btn26); scrollToLevelView(binding.level40.btn26)
            }

            26 -> {
                setZoomInOutAnim(binding.level40.btn27); scrollToLevelView(binding.level40.btn27)
            }

            27 -> {
                setZoomInOutAnim(binding.level40.btn28); scrollToLevelView(binding.level40.btn28)
            }

            28 -> {
                setZoomInOutAnim(binding.level40.btn29); scrollToLevelView(binding.level40.btn29)
            }

            29 -> {
                setZoomInOutAnim(binding.level40.btn30); scrollToLevelView(binding.level40.btn30)
            }

            30 -> {
                setZoomInOutAnim(binding.level40.btn31); scrollToLevelView(binding.level40.btn31)
            }

            31 -> {
                setZoomInOutAnim(binding.level40.btn32); scrollToLevelView(binding.level40.btn32)
            }

            32 -> {
                setZoomInOutAnim(binding.level40.btn33); scrollToLevelView(binding.level40.btn33)
            }

            33 -> {
                setZoomInOutAnim(binding.level40.btn34); scrollToLevelView(binding.level40.btn34)
            }

            34 -> {
                setZoomInOutAnim(binding.level40.btn35); scrollToLevelView(binding.level40.btn35)
            }

            35 -> {
                setZoomInOutAnim(binding.level40.btn36); scrollToLevelView(binding.level40.btn36)
            }

            36 -> {
                setZoomInOutAnim(binding.level40.btn37); scrollToLevelView(binding.level40.btn37)
            }

            37 -> {
                setZoomInOutAnim(binding.level40.btn38); scrollToLevelView(binding.level40.btn38)
            }

            38 -> {
                setZoomInOutAnim(binding.level40.btn39); scrollToLevelView(binding.level40.btn39)
            }

            39 -> {
                setZoomInOutAnim(binding.level40.btn40); scrollToLevelView(binding.level40.btn40)
            }

            // Key 40 (41 entries) is the first that moves to the level60 layout, starting at
            // btn41.
            40 -> {
                setZoomInOutAnim(binding.level60.btn41); scrollToLevelView(binding.level60.btn41)
            }

            41 -> {
                setZoomInOutAnim(binding.level60.btn42); scrollToLevelView(binding.level60.btn42)
            }

            42 -> {
                setZoomInOutAnim(binding.level60.btn43); scrollToLevelView(binding.level60.btn43)
            }

            43 -> {
                setZoomInOutAnim(binding.level60.btn44); scrollToLevelView(binding.level60.btn44)
            }

            44 -> {
                setZoomInOutAnim(binding.level60.btn45); scrollToLevelView(binding.level60.btn45)
            }

            45 -> {
                setZoomInOutAnim(binding.level60.btn46); scrollToLevelView(binding.level60.btn46)
            }

            46 -> {
                setZoomInOutAnim(binding.level60.btn47); scrollToLevelView(binding.level60.btn47)
            }

            47 -> {
                setZoomInOutAnim(binding.level60.btn48); scrollToLevelView(binding.level60.btn48)
            }

            48 -> {
                setZoomInOutAnim(binding.level60.btn49); scrollToLevelView(binding.level60.btn49)
            }

            49 -> {
                setZoomInOutAnim(binding.level60.btn50); scrollToLevelView(binding.level60.btn50)
            }

            50 -> {
                setZoomInOutAnim(binding.level60.btn51); scrollToLevelView(binding.level60.btn51)
            }

            51 -> {
                setZoomInOutAnim(binding.level60.btn52); scrollToLevelView(binding.level60.btn52)
            }

            52 -> {
                setZoomInOutAnim(binding.level60.btn53); scrollToLevelView(binding.level60.btn53)
            }

            53 -> {
                setZoomInOutAnim(binding.level60.btn54); scrollToLevelView(binding.level60.btn54)
            }

            54 -> {
                setZoomInOutAnim(binding.level60.btn55); scrollToLevelView(binding.level60.btn55)
            }

            55 -> {
                setZoomInOutAnim(binding.level60.btn56); scrollToLevelView(binding.level60.btn56)
            }

            56 -> {
                setZoomInOutAnim(binding.level60.btn57); scrollToLevelView(binding.level60.btn57)
            }

            57 -> {
                setZoomInOutAnim(binding.level60.btn58); scrollToLevelView(binding.level60.btn58)
            }

            58 -> {
                setZoomInOutAnim(binding.level60.btn59); scrollToLevelView(binding.level60.btn59)
            }

            59 -> {
                setZoomInOutAnim(binding.level60.btn60); scrollToLevelView(binding.level60.btn60)
            }

            // Key 60 (61 entries) is the first that moves to the level80 layout, starting at
            // btn61.
            60 -> {
                setZoomInOutAnim(binding.level80.btn61); scrollToLevelView(binding.level80.btn61)
            }

            61 -> {
                setZoomInOutAnim(binding.level80.btn62); scrollToLevelView(binding.level80.btn62)
            }

            62 -> {
                setZoomInOutAnim(binding.level80.btn63); scrollToLevelView(binding.level80.btn63)
            }

            63 -> {
                setZoomInOutAnim(binding.level80.btn64); scrollToLevelView(binding.level80.btn64)
            }

            64 -> {
                setZoomInOutAnim(binding.level80.btn65); scrollToLevelView(binding.level80.btn65)
            }

            65 -> {
                setZoomInOutAnim(binding.level80.btn66); scrollToLevelView(binding.level80.btn66)
            }

            66 -> {
                setZoomInOutAnim(binding.level80.btn67); scrollToLevelView(binding.level80.btn67)
            }

            67 -> {
                setZoomInOutAnim(binding.level80.btn68); scrollToLevelView(binding.level80.btn68)
            }

            68 -> {
                setZoomInOutAnim(binding.level80.btn69); scrollToLevelView(binding.level80.btn69)
            }

            69 -> {
                setZoomInOutAnim(binding.level80.btn70); scrollToLevelView(binding.level80.btn70)
            }

            70 -> {
                setZoomInOutAnim(binding.level80.btn71); scrollToLevelView(binding.level80.btn71)
            }

            71 -> {
                setZoomInOutAnim(binding.level80.btn72); scrollToLevelView(binding.level80.btn72)
            }

            72 -> {
                setZoomInOutAnim(binding.level80.btn73); scrollToLevelView(binding.level80.btn73)
            }

            73 -> {
                setZoomInOutAnim(binding.level80.btn74); scrollToLevelView(binding.level80.btn74)
            }

            74 -> {
                setZoomInOutAnim(binding.level80.btn75); scrollToLevelView(binding.level80.btn75)
            }

            75 -> {
                setZoomInOutAnim(binding.level80.btn76); scrollToLevelView(binding.level80.btn76)
            }

            76 -> {
                setZoomInOutAnim(binding.level80.btn77); scrollToLevelView(binding.level80.btn77)
            }

            77 -> {
                setZoomInOutAnim(binding.level80.btn78); scrollToLevelView(binding.level80.btn78)
            }

            78 -> {
                setZoomInOutAnim(binding.level80.btn79); scrollToLevelView(binding.level80.btn79)
            }

            79 -> {
                setZoomInOutAnim(binding.level80.btn80); scrollToLevelView(binding.level80.btn80)
            }

            // Key 80 (81 entries) is the first that moves to the level100 layout, which ends at
            // btn100.
            80 -> {
                setZoomInOutAnim(binding.level100.btn81); scrollToLevelView(binding.level100.btn81)
            }

            81 -> {
                setZoomInOutAnim(binding.level100.btn82); scrollToLevelView(binding.level100.btn82)
            }

            82 -> {
                setZoomInOutAnim(binding.level100.btn83); scrollToLevelView(binding.level100.btn83)
            }

            83 -> {
                setZoomInOutAnim(binding.level100.btn84); scrollToLevelView(binding.level100.btn84)
            }

            84 -> {
                setZoomInOutAnim(binding.level100.btn85); scrollToLevelView(binding.level100.btn85)
            }

            85 -> {
                setZoomInOutAnim(binding.level100.btn86); scrollToLevelView(binding.level100.btn86)
            }

            86 -> {
                setZoomInOutAnim(binding.level100.btn87); scrollToLevelView(binding.level100.btn87)
            }

            87 -> {
                setZoomInOutAnim(binding.level100.btn88); scrollToLevelView(binding.level100.btn88)
            }

            88 -> {
                setZoomInOutAnim(binding.level100.btn89); scrollToLevelView(binding.level100.btn89)
            }

            89 -> {
                setZoomInOutAnim(binding.level100.btn90); scrollToLevelView(binding.level100.btn90)
            }

            90 -> {
                setZoomInOutAnim(binding.level100.btn91); scrollToLevelView(binding.level100.btn91)
            }

            91 -> {
                setZoomInOutAnim(binding.level100.btn92); scrollToLevelView(binding.level100.btn92)
            }

            92 -> {
                setZoomInOutAnim(binding.level100.btn93); scrollToLevelView(binding.level100.btn93)
            }

            93 -> {
                setZoomInOutAnim(binding.level100.btn94); scrollToLevelView(binding.level100.btn94)
            }

            94 -> {
                setZoomInOutAnim(binding.level100.btn95); scrollToLevelView(binding.level100.btn95)
            }

            95 -> {
                setZoomInOutAnim(binding.level100.btn96); scrollToLevelView(binding.level100.btn96)
            }

            96 -> {
                setZoomInOutAnim(binding.level100.btn97); scrollToLevelView(binding.level100.btn97)
            }

            97 -> {
                setZoomInOutAnim(binding.level100.btn98); scrollToLevelView(binding.level100.btn98)
            }

            98 -> {
                setZoomInOutAnim(binding.level100.btn99); scrollToLevelView(binding.level100.btn99)
            }

            99 -> {
                // Key 99 means 100 entries and is the highest key with a branch. From 101 entries
                // the key has no match and the else branch picks btn1.
                setZoomInOutAnim(binding.level100.btn100); scrollToLevelView(binding.level100.btn100)
            }

            else -> {
                // This branch catches null, empty and one-entry lists, and also any list with more
                // than 100 entries. Such a long list falls back to btn1, not btn100, so changing
                // this target changes both the fresh-start and the overflow case.
                setZoomInOutAnim(binding.level20.btn1); scrollToLevelView(binding.level20.btn1)
            }
        }
    }

}
