package com.quavofen.jumbleword.views.activities.jumbleword

import com.quavofen.jumbleword.databinding.ActivityJumbleLevelsBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Levels are laid out over several boards in the binding, each named for the span of levels it
 * holds. For example, level13To1 holds levels 1 to 13, and level45To42N38 holds levels 42 to 45
 * plus level 38.
 */
class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * Must be assigned before setStar2Rating runs. Reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityJumbleLevelsBinding

    // Colours the two rating stars of a level's board yellow according to the level's ID;
    // an unknown or missing ID falls back to the first level's stars.
    private fun setStar2Rating(level: Level) {
        // Only a rating of exactly "2" is handled here. Any other value, such as "1", "3" or "02",
        // leaves every star untouched because this when has no other branch.
        when(level.starRating) {
            "2" -> {
                // IDs are zero-based while the star view names are one-based. ID n colours starN1
                // and starN2 with N = n + 1, so ID "45" lights star461 and star462 on level56To46.
                // Matching is on exact strings, so "07", " 7" or "100" reach the else branch
                // rather than level 8 or 101.
                when(level.levelID) {
                    "0" -> {
                        // ID "0" is level 1, the first slot on the level13To1 board, which covers
                        // IDs "0" to "12".
                        setYellowRatingStar(binding.level13To1.star11)
                        setYellowRatingStar(binding.level13To1.star12)
                    }
                    "1" -> {
                        setYellowRatingStar(binding.level13To1.star21)
                        setYellowRatingStar(binding.level13To1.star22)
                    }
                    "2" -> {
                        setYellowRatingStar(binding.level13To1.star31)
                        setYellowRatingStar(binding.level13To1.star32)
                    }
                    "3" -> {
                        setYellowRatingStar(binding.level13To1.star41)
                        setYellowRatingStar(binding.level13To1.star42)
                    }
                    "4" -> {
                        setYellowRatingStar(binding.level13To1.star51)
                        setYellowRatingStar(binding.level13To1.star52)
                    }
                    "5" -> {
                        setYellowRatingStar(binding.level13To1.star61)
                        setYellowRatingStar(binding.level13To1.star62)
                    }
                    "6" -> {
                        setYellowRatingStar(binding.level13To1.star71)
                        setYellowRatingStar(binding.level13To1.star72)
                    }
                    "7" -> {
                        setYellowRatingStar(binding.level13To1.star81)
                        setYellowRatingStar(binding.level13To1.star82)
                    }
                    "8" -> {
                        setYellowRatingStar(binding.level13To1.star91)
                        setYellowRatingStar(binding.level13To1.star92)
                    }
                    "9" -> {
                        setYellowRatingStar(binding.level13To1.star101)
                        setYellowRatingStar(binding.level13To1.star102)
                    }
                    "10" -> {
                        setYellowRatingStar(binding.level13To1.star111)
                        setYellowRatingStar(binding.level13To1.star112)
                    }
                    "11" -> {
                        setYellowRatingStar(binding.level13To1.star121)
                        setYellowRatingStar(binding.level13To1.star122)
                    }
                    "12" -> {
                        setYellowRatingStar(binding.level13To1.star131)
                        setYellowRatingStar(binding.level13To1.star132)
                    }
                    "13" -> {
                        // From ID "13" the stars move to the level22To14 board, which holds levels
                        // 14 to 22 (IDs "13" to "21").
                        setYellowRatingStar(binding.level22To14.star141)
                        setYellowRatingStar(binding.level22To14.star142)
                    }
                    "14" -> {
                        setYellowRatingStar(binding.level22To14.star151)
                        setYellowRatingStar(binding.level22To14.star152)
                    }
                    "15" -> {
                        setYellowRatingStar(binding.level22To14.star161)
                        setYellowRatingStar(binding.level22To14.star162)
                    }
                    "16" -> {
                        setYellowRatingStar(binding.level22To14.star171)
                        setYellowRatingStar(binding.level22To14.star172)
                    }
                    "17" -> {
                        setYellowRatingStar(binding.level22To14.star181)
                        setYellowRatingStar(binding.level22To14.star182)
                    }
                    "18" -> {
                        setYellowRatingStar(binding.level22To14.star191)
                        setYellowRatingStar(binding.level22To14.star192)
                    }
                    "19" -> {
                        setYellowRatingStar(binding.level22To14.star201)
                        setYellowRatingStar(binding.level22To14.star202)
                    }
                    "20" -> {
                        setYellowRatingStar(binding.level22To14.star211)
                        setYellowRatingStar(binding.level22To14.star212)
                    }
                    "21" -> {
                        setYellowRatingStar(binding.level22To14.star221)
                        setYellowRatingStar(binding.level22To14.star222)
                    }
                    "22" -> {
                        // IDs "22" to "30" (levels 23 to 31) live on level31To23.
                        setYellowRatingStar(binding.level31To23.star231)
                        setYellowRatingStar(binding.level31To23.star232)
                    }
                    "23" -> {
                        setYellowRatingStar(binding.level31To23.star241)
                        setYellowRatingStar(binding.level31To23.star242)
                    }
                    "24" -> {
                        setYellowRatingStar(binding.level31To23.star251)
                        setYellowRatingStar(binding.level31To23.star252)
                    }
                    "25" -> {
                        setYellowRatingStar(binding.level31To23.star261)
                        setYellowRatingStar(binding.level31To23.star262)
                    }
                    "26" -> {
                        setYellowRatingStar(binding.level31To23.star271)
                        setYellowRatingStar(binding.level31To23.star272)
                    }
                    "27" -> {
                        setYellowRatingStar(binding.level31To23.star281)
                        setYellowRatingStar(binding.level31To23.star282)
                    }
                    "28" -> {
                        setYellowRatingStar(binding.level31To23.star291)
                        setYellowRatingStar(binding.level31To23.star292)
                    }
                    "29" -> {
                        setYellowRatingStar(binding.level31To23.star301)
                        setYellowRatingStar(binding.level31To23.star302)
                    }
                    "30" -> {
                        setYellowRatingStar(binding.level31To23.star311)
                        setYellowRatingStar(binding.level31To23.star312)
                    }
                    "31" -> {
                        // IDs "31" to "36" and "38" to "40" use level41To32. Level 38 (ID "37") is
                        // the single gap in that run.
                        setYellowRatingStar(binding.level41To32.star321)
                        setYellowRatingStar(binding.level41To32.star322)
                    }
                    "32" -> {
                        setYellowRatingStar(binding.level41To32.star331)
                        setYellowRatingStar(binding.level41To32.star332)
                    }
                    "33" -> {
                        setYellowRatingStar(binding.level41To32.star341)
                        setYellowRatingStar(binding.level41To32.star342)
                    }
                    "34" -> {
                        setYellowRatingStar(binding.level41To32.star351)
                        setYellowRatingStar(binding.level41To32.star352)
                    }
                    "35" -> {
                        setYellowRatingStar(binding.level41To32.star361)
                        setYellowRatingStar(binding.level41To32.star362)
                    }
                    "36" -> {
                        setYellowRatingStar(binding.level41To32.star371)
                        setYellowRatingStar(binding.level41To32.star372)
                    }
                    "37" -> {
                        // Level 38's stars sit on the level45To42N38 board, not on level41To32
                        // with its neighbours. This makes ID "37" the only ID from "31" to "40"
                        // that reaches that board.
                        setYellowRatingStar(binding.level45To42N38.star381)
                        setYellowRatingStar(binding.level45To42N38.star382)
                    }
                    "38" -> {
                        // Back on level41To32 for levels 39 to 41 (IDs "38" to "40"), after the
                        // one-level jump to the other board for ID "37".
                        setYellowRatingStar(binding.level41To32.star391)
                        setYellowRatingStar(binding.level41To32.star392)
                    }
                    "39" -> {
                        setYellowRatingStar(binding.level41To32.star401)
                        setYellowRatingStar(binding.level41To32.star402)
                    }
                    "40" -> {
                        setYellowRatingStar(binding.level41To32.star411)
                        setYellowRatingStar(binding.level41To32.star412)
                    }
                    "41" -> {
                        // IDs "41" to "44" (levels 42 to 45) share the level45To42N38 board with
                        // level 38.
                        setYellowRatingStar(binding.level45To42N38.star421)
                        setYellowRatingStar(binding.level45To42N38.star422)
                    }
                    "42" -> {
                        setYellowRatingStar(binding.level45To42N38.star431)
                        setYellowRatingStar(binding.level45To42N38.star432)
                    }
                    "43" -> {
                        setYellowRatingStar(binding.level45To42N38.star441)
                        setYellowRatingStar(binding.level45To42N38.star442)
                    }
                    "44" -> {
                        setYellowRatingStar(binding.level45To42N38.star451)
                        setYellowRatingStar(binding.level45To42N38.star452)
                    }
                    "45" -> {
                        // Levels 46 to 56 (IDs "45" to "55") are on level56To46. Moving a level to
                        // another board means changing both the binding field and the star names
                        // in its branch.
                        setYellowRatingStar(binding.level56To46.star461)
                        setYellowRatingStar(binding.level56To46.star462)
                    }
                    "46" -> {
                        setYellowRatingStar(binding.level56To46.star471)
                        setYellowRatingStar(binding.level56To46.star472)
                    }
                    "47" -> {
                        setYellowRatingStar(binding.level56To46.star481)
                        setYellowRatingStar(binding.level56To46.star482)
                    }
                    "48" -> {
                        setYellowRatingStar(binding.level56To46.star491)
                        setYellowRatingStar(binding.level56To46.star492)
                    }
                    "49" -> {
                        setYellowRatingStar(binding.level56To46.star501)
                        setYellowRatingStar(binding.level56To46.star502)
                    }
                    "50" -> {
                        setYellowRatingStar(binding.level56To46.star511)
                        setYellowRatingStar(binding.level56To46.star512)
                    }
                    "51" -> {
                        setYellowRatingStar(binding.level56To46.star521)
                        setYellowRatingStar(binding.level56To46.star522)
                    }
                    "52" -> {
                        setYellowRatingStar(binding.level56To46.star531)
                        setYellowRatingStar(binding.level56To46.star532)
                    }
                    "53" -> {
                        setYellowRatingStar(binding.level56To46.star541)
                        setYellowRatingStar(binding.level56To46.star542)
                    }
                    "54" -> {
                        setYellowRatingStar(binding.level56To46.star551)
                        setYellowRatingStar(binding.level56To46.star552)
                    }
                    "55" -> {
                        setYellowRatingStar(binding.level56To46.star561)
                        setYellowRatingStar(binding.level56To46.star562)
                    }
                    "56" -> {
                        // Levels 57 to 65 (IDs "56" to "64") use level65To57.
                        setYellowRatingStar(binding.level65To57.star571)
                        setYellowRatingStar(binding.level65To57.star572)
                    }
                    "57" -> {
                        setYellowRatingStar(binding.level65To57.star581)
                        setYellowRatingStar(binding.level65To57.star582)
                    }
                    "58" -> {
                        setYellowRatingStar(binding.level65To57.star591)
                        setYellowRatingStar(binding.level65To57.star592)
                    }
                    "59" -> {
                        setYellowRatingStar(binding.level65To57.star601)
                        setYellowRatingStar(binding.level65To57.star602)
                    }
                    "60" -> {
                        setYellowRatingStar(binding.level65To57.star611)
                        setYellowRatingStar(binding.level65To57.star612)
                    }
                    "61" -> {
                        setYellowRatingStar(binding.level65To57.star621)
                        setYellowRatingStar(binding.level65To57.star622)
                    }
                    "62" -> {
                        setYellowRatingStar(binding.level65To57.star631)
                        setYellowRatingStar(binding.level65To57.star632)
                    }
                    "63" -> {
                        setYellowRatingStar(binding.level65To57.star641)
                        setYellowRatingStar(binding.level65To57.star642)
                    }
                    "64" -> {
                        setYellowRatingStar(binding.level65To57.star651)
                        setYellowRatingStar(binding.level65To57.star652)
                    }
                    "65" -> {
                        // Levels 66 to 75 (IDs "65" to "74") use level75To66.
                        setYellowRatingStar(binding.level75To66.star661)
                        setYellowRatingStar(binding.level75To66.star662)
                    }
                    "66" -> {
                        setYellowRatingStar(binding.level75To66.star671)
                        setYellowRatingStar(binding.level75To66.star672)
                    }
                    "67" -> {
                        setYellowRatingStar(binding.level75To66.star681)
                        setYellowRatingStar(binding.level75To66.star682)
                    }
                    "68" -> {
                        setYellowRatingStar(binding.level75To66.star691)
                        setYellowRatingStar(binding.level75To66.star692)
                    }
                    "69" -> {
                        setYellowRatingStar(binding.level75To66.star701)
                        setYellowRatingStar(binding.level75To66.star702)
                    }
                    "70" -> {
                        setYellowRatingStar(binding.level75To66.star711)
                        setYellowRatingStar(binding.level75To66.star712)
                    }
                    "71" -> {
                        setYellowRatingStar(binding.level75To66.star721)
                        setYellowRatingStar(binding.level75To66.star722)
                    }
                    "72" -> {
                        setYellowRatingStar(binding.level75To66.star731)
                        setYellowRatingStar(binding.level75To66.star732)
                    }
                    "73" -> {
                        setYellowRatingStar(binding.level75To66.star741)
                        setYellowRatingStar(binding.level75To66.star742)
                    }
                    "74" -> {
                        setYellowRatingStar(binding.level75To66.star751)
                        setYellowRatingStar(binding.level75To66.star752)
                    }
                    "75" -> {
                        // Levels 76 to 80 (IDs "75" to "79") use level80To76.
                        setYellowRatingStar(binding.level80To76.star761)
                        setYellowRatingStar(binding.level80To76.star762)
                    }
                    "76" -> {
                        setYellowRatingStar(binding.level80To76.star771)
                        setYellowRatingStar(binding.level80To76.star772)
                    }
                    "77" -> {
                        setYellowRatingStar(binding.level80To76.star781)
                        setYellowRatingStar(binding.level80To76.star782)
                    }
                    "78" -> {
                        setYellowRatingStar(binding.level80To76.star791)
                        setYellowRatingStar(binding.level80To76.star792)
                    }
                    "79" -> {
                        setYellowRatingStar(binding.level80To76.star801)
                        setYellowRatingStar(binding.level80To76.star802)
                    }
                    "80" -> {
                        // Levels 81 to 86 (IDs "80" to "85") use level86To81.
                        setYellowRatingStar(binding.level86To81.star811)
                        setYellowRatingStar(binding.level86To81.star812)
                    }
                    "81" -> {
                        setYellowRatingStar(binding.level86To81.star821)
                        setYellowRatingStar(binding.level86To81.star822)
                    }
                    "82" -> {
                        setYellowRatingStar(binding.level86To81.star831)
                        setYellowRatingStar(binding.level86To81.star832)
                    }
                    "83" -> {
                        setYellowRatingStar(binding.level86To81.star841)
                        setYellowRatingStar(binding.level86To81.star842)
                    }
                    "84" -> {
                        setYellowRatingStar(binding.level86To81.star851)
                        setYellowRatingStar(binding.level86To81.star852)
                    }
                    "85" -> {
                        setYellowRatingStar(binding.level86To81.star861)
                        setYellowRatingStar(binding.level86To81.star862)
                    }
                    "86" -> {
                        // Levels 87 to 90 (IDs "86" to "89") use level90To87.
                        setYellowRatingStar(binding.level90To87.star871)
                        setYellowRatingStar(binding.level90To87.star872)
                    }
                    "87" -> {
                        setYellowRatingStar(binding.level90To87.star881)
                        setYellowRatingStar(binding.level90To87.star882)
                    }
                    "88" -> {
                        setYellowRatingStar(binding.level90To87.star891)
                        setYellowRatingStar(binding.level90To87.star892)
                    }
                    "89" -> {
                        setYellowRatingStar(binding.level90To87.star901)
                        setYellowRatingStar(binding.level90To87.star902)
                    }
                    "90" -> {
                        // Levels 91 to 95 (IDs "90" to "94") use level95To91.
                        setYellowRatingStar(binding.level95To91.star911)
                        setYellowRatingStar(binding.level95To91.star912)
                    }
                    "91" -> {
                        setYellowRatingStar(binding.level95To91.star921)
                        setYellowRatingStar(binding.level95To91.star922)
                    }
                    "92" -> {
                        setYellowRatingStar(binding.level95To91.star931)
                        setYellowRatingStar(binding.level95To91.star932)
                    }
                    "93" -> {
                        setYellowRatingStar(binding.level95To91.star941)
                        setYellowRatingStar(binding.level95To91.star942)
                    }
                    "94" -> {
                        setYellowRatingStar(binding.level95To91.star951)
                        setYellowRatingStar(binding.level95To91.star952)
                    }
                    "95" -> {
                        // Levels 96 to 100 (IDs "95" to "99") use level100To96, the last board.
                        setYellowRatingStar(binding.level100To96.star961)
                        setYellowRatingStar(binding.level100To96.star962)
                    }
                    "96" -> {
                        setYellowRatingStar(binding.level100To96.star971)
                        setYellowRatingStar(binding.level100To96.star972)
                    }
                    "97" -> {
                        setYellowRatingStar(binding.level100To96.star981)
                        setYellowRatingStar(binding.level100To96.star982)
                    }
                    "98" -> {
                        setYellowRatingStar(binding.level100To96.star991)
                        setYellowRatingStar(binding.level100To96.star992)
                    }
                    "99" -> {
                        // ID "99" is the highest one matched. Here 99 + 1 gives level 100, and the
                        // star index is appended after all three digits, giving star1001 and
                        // star1002.
                        setYellowRatingStar(binding.level100To96.star1001)
                        setYellowRatingStar(binding.level100To96.star1002)
                    }
                    else -> {
                        // These are the same views as for ID "0", so an unmatched ID looks on
                        // screen exactly like a 2-star level 1.
                        setYellowRatingStar(binding.level13To1.star11)
                        setYellowRatingStar(binding.level13To1.star12)
                    }
                }
            }
        }
    }
}
