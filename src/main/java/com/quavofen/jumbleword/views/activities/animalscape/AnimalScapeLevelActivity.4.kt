package com.quavofen.jumbleword.views.activities.animalscape

import com.quavofen.jumbleword.databinding.ActivityAnimalScapeLevelBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener
import java.util.Objects

/**
 * Shows star ratings for levels "0" to "99". Their star views are spread over five included
 * layouts of twenty levels each.
 */
class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * Set before any star is drawn. Calling setStar2Rating before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAnimalScapeLevelBinding

    // Marks the two stars of a level as yellow according to the level's id;
    // an unknown or missing id falls back to the first level's stars.
    private fun setStar2Rating(lvl: Level) {
        // Objects.equals is null-safe, so a null starRating leaves every star as it is instead of
        // throwing. Only the exact string "2" passes. A rating such as "1", "3" or " 2" skips the
        // whole block. This method only ever turns stars yellow and never turns one back.
        if(Objects.equals(lvl.starRating, "2")) {
            // Ids are matched as exact strings, not parsed numbers. The star views for id n are
            // named star{n+1}1 and star{n+1}2, because the view names count from 1 while the ids
            // count from 0. For example, id "37" lights star381 and star382.
            when(lvl.levelID) {
                "0" -> {
                    // Ids "0" to "19" use the level20 include. Each include holds twenty ids and
                    // is named after the highest 1-based level it holds, which is 20 × (id / 20 +
                    // 1). For example, id "45" gives 20 × (2 + 1) = 60, so its stars are
                    // level60.star461 and level60.star462.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                }
                "1" -> {
                    setYellowRatingStar(binding.level20.star21)
                    setYellowRatingStar(binding.level20.star22)
                }
                "2" -> {
                    setYellowRatingStar(binding.level20.star31)
                    setYellowRatingStar(binding.level20.star32)
                }
                "3" -> {
                    setYellowRatingStar(binding.level20.star41)
                    setYellowRatingStar(binding.level20.star42)
                }
                "4" -> {
                    setYellowRatingStar(binding.level20.star51)
                    setYellowRatingStar(binding.level20.star52)
                }
                "5" -> {
                    setYellowRatingStar(binding.level20.star61)
                    setYellowRatingStar(binding.level20.star62)
                }
                "6" -> {
                    setYellowRatingStar(binding.level20.star71)
                    setYellowRatingStar(binding.level20.star72)
                }
                "7" -> {
                    setYellowRatingStar(binding.level20.star81)
                    setYellowRatingStar(binding.level20.star82)
                }
                "8" -> {
                    setYellowRatingStar(binding.level20.star91)
                    setYellowRatingStar(binding.level20.star92)
                }
                "9" -> {
                    setYellowRatingStar(binding.level20.star101)
                    setYellowRatingStar(binding.level20.star102)
                }
                "10" -> {
                    setYellowRatingStar(binding.level20.star111)
                    setYellowRatingStar(binding.level20.star112)
                }
                "11" -> {
                    setYellowRatingStar(binding.level20.star121)
                    setYellowRatingStar(binding.level20.star122)
                }
                "12" -> {
                    setYellowRatingStar(binding.level20.star131)
                    setYellowRatingStar(binding.level20.star132)
                }
                "13" -> {
                    setYellowRatingStar(binding.level20.star141)
                    setYellowRatingStar(binding.level20.star142)
                }
                "14" -> {
                    setYellowRatingStar(binding.level20.star151)
                    setYellowRatingStar(binding.level20.star152)
                }
                "15" -> {
                    setYellowRatingStar(binding.level20.star161)
                    setYellowRatingStar(binding.level20.star162)
                }
                "16" -> {
                    setYellowRatingStar(binding.level20.star171)
                    setYellowRatingStar(binding.level20.star172)
                }
                "17" -> {
                    setYellowRatingStar(binding.level20.star181)
                    setYellowRatingStar(binding.level20.star182)
                }
                "18" -> {
                    setYellowRatingStar(binding.level20.star191)
                    setYellowRatingStar(binding.level20.star192)
                }
                "19" -> {
                    setYellowRatingStar(binding.level20.star201)
                    setYellowRatingStar(binding.level20.star202)
                }
                "20" -> {
                    // Id "20" is the first to move to the next include, level40. The same step
                    // happens at "40", "60" and "80".
                    setYellowRatingStar(binding.level40.star211)
                    setYellowRatingStar(binding.level40.star212)
                }
                "21" -> {
                    setYellowRatingStar(binding.level40.star221)
                    setYellowRatingStar(binding.level40.star222)
                }
                "22" -> {
                    setYellowRatingStar(binding.level40.star231)
                    setYellowRatingStar(binding.level40.star232)
                }
                "23" -> {
                    setYellowRatingStar(binding.level40.star241)
                    setYellowRatingStar(binding.level40.star242)
                }
                "24" -> {
                    setYellowRatingStar(binding.level40.star251)
                    setYellowRatingStar(binding.level40.star252)
                }
                "25" -> {
                    setYellowRatingStar(binding.level40.star261)
                    setYellowRatingStar(binding.level40.star262)
                }
                "26" -> {
                    setYellowRatingStar(binding.level40.star271)
                    setYellowRatingStar(binding.level40.star272)
                }
                "27" -> {
                    setYellowRatingStar(binding.level40.star281)
                    setYellowRatingStar(binding.level40.star282)
                }
                "28" -> {
                    setYellowRatingStar(binding.level40.star291)
                    setYellowRatingStar(binding.level40.star292)
                }
                "29" -> {
                    setYellowRatingStar(binding.level40.star301)
                    setYellowRatingStar(binding.level40.star302)
                }
                "30" -> {
                    setYellowRatingStar(binding.level40.star311)
                    setYellowRatingStar(binding.level40.star312)
                }
                "31" -> {
                    setYellowRatingStar(binding.level40.star321)
                    setYellowRatingStar(binding.level40.star322)
                }
                "32" -> {
                    setYellowRatingStar(binding.level40.star331)
                    setYellowRatingStar(binding.level40.star332)
                }
                "33" -> {
                    setYellowRatingStar(binding.level40.star341)
                    setYellowRatingStar(binding.level40.star342)
                }
                "34" -> {
                    setYellowRatingStar(binding.level40.star351)
                    setYellowRatingStar(binding.level40.star352)
                }
                "35" -> {
                    setYellowRatingStar(binding.level40.star361)
                    setYellowRatingStar(binding.level40.star362)
                }
                "36" -> {
                    setYellowRatingStar(binding.level40.star371)
                    setYellowRatingStar(binding.level40.star372)
                }
                "37" -> {
                    setYellowRatingStar(binding.level40.star381)
                    setYellowRatingStar(binding.level40.star382)
                }
                "38" -> {
                    setYellowRatingStar(binding.level40.star391)
                    setYellowRatingStar(binding.level40.star392)
                }
                "39" -> {
                    setYellowRatingStar(binding.level40.star401)
                    setYellowRatingStar(binding.level40.star402)
                }
                "40" -> {
                    // Ids "40" to "59" belong to level60, so id "40" is level 41 and lights
                    // star411 and star412.
                    setYellowRatingStar(binding.level60.star411)
                    setYellowRatingStar(binding.level60.star412)
                }
                "41" -> {
                    setYellowRatingStar(binding.level60.star421)
                    setYellowRatingStar(binding.level60.star422)
                }
                "42" -> {
                    setYellowRatingStar(binding.level60.star431)
                    setYellowRatingStar(binding.level60.star432)
                }
                "43" -> {
                    setYellowRatingStar(binding.level60.star441)
                    setYellowRatingStar(binding.level60.star442)
                }
                "44" -> {
                    setYellowRatingStar(binding.level60.star451)
                    setYellowRatingStar(binding.level60.star452)
                }
                "45" -> {
                    setYellowRatingStar(binding.level60.star461)
                    setYellowRatingStar(binding.level60.star462)
                }
                "46" -> {
                    setYellowRatingStar(binding.level60.star471)
                    setYellowRatingStar(binding.level60.star472)
                }
                "47" -> {
                    setYellowRatingStar(binding.level60.star481)
                    setYellowRatingStar(binding.level60.star482)
                }
                "48" -> {
                    setYellowRatingStar(binding.level60.star491)
                    setYellowRatingStar(binding.level60.star492)
                }
                "49" -> {
                    setYellowRatingStar(binding.level60.star501)
                    setYellowRatingStar(binding.level60.star502)
                }
                "50" -> {
                    setYellowRatingStar(binding.level60.star511)
                    setYellowRatingStar(binding.level60.star512)
                }
                "51" -> {
                    setYellowRatingStar(binding.level60.star521)
                    setYellowRatingStar(binding.level60.star522)
                }
                "52" -> {
                    setYellowRatingStar(binding.level60.star531)
                    setYellowRatingStar(binding.level60.star532)
                }
                "53" -> {
                    setYellowRatingStar(binding.level60.star541)
                    setYellowRatingStar(binding.level60.star542)
                }
                "54" -> {
                    setYellowRatingStar(binding.level60.star551)
                    setYellowRatingStar(binding.level60.star552)
                }
                "55" -> {
                    setYellowRatingStar(binding.level60.star561)
                    setYellowRatingStar(binding.level60.star562)
                }
                "56" -> {
                    setYellowRatingStar(binding.level60.star571)
                    setYellowRatingStar(binding.level60.star572)
                }
                "57" -> {
                    setYellowRatingStar(binding.level60.star581)
                    setYellowRatingStar(binding.level60.star582)
                }
                "58" -> {
                    setYellowRatingStar(binding.level60.star591)
                    setYellowRatingStar(binding.level60.star592)
                }
                "59" -> {
                    setYellowRatingStar(binding.level60.star601)
                    setYellowRatingStar(binding.level60.star602)
                }
                "60" -> {
                    setYellowRatingStar(binding.level80.star611)
                    setYellowRatingStar(binding.level80.star612)
                }
                "61" -> {
                    setYellowRatingStar(binding.level80.star621)
                    setYellowRatingStar(binding.level80.star622)
                }
                "62" -> {
                    setYellowRatingStar(binding.level80.star631)
                    setYellowRatingStar(binding.level80.star632)
                }
                "63" -> {
                    setYellowRatingStar(binding.level80.star641)
                    setYellowRatingStar(binding.level80.star642)
                }
                "64" -> {
                    setYellowRatingStar(binding.level80.star651)
                    setYellowRatingStar(binding.level80.star652)
                }
                "65" -> {
                    setYellowRatingStar(binding.level80.star661)
                    setYellowRatingStar(binding.level80.star662)
                }
                "66" -> {
                    setYellowRatingStar(binding.level80.star671)
                    setYellowRatingStar(binding.level80.star672)
                }
                "67" -> {
                    setYellowRatingStar(binding.level80.star681)
                    setYellowRatingStar(binding.level80.star682)
                }
                "68" -> {
                    setYellowRatingStar(binding.level80.star691)
                    setYellowRatingStar(binding.level80.star692)
                }
                "69" -> {
                    setYellowRatingStar(binding.level80.star701)
                    setYellowRatingStar(binding.level80.star702)
                }
                "70" -> {
                    setYellowRatingStar(binding.level80.star711)
                    setYellowRatingStar(binding.level80.star712)
                }
                "71" -> {
                    setYellowRatingStar(binding.level80.star721)
                    setYellowRatingStar(binding.level80.star722)
                }
                "72" -> {
                    setYellowRatingStar(binding.level80.star731)
                    setYellowRatingStar(binding.level80.star732)
                }
                "73" -> {
                    setYellowRatingStar(binding.level80.star741)
                    setYellowRatingStar(binding.level80.star742)
                }
                "74" -> {
                    setYellowRatingStar(binding.level80.star751)
                    setYellowRatingStar(binding.level80.star752)
                }
                "75" -> {
                    setYellowRatingStar(binding.level80.star761)
                    setYellowRatingStar(binding.level80.star762)
                }
                "76" -> {
                    setYellowRatingStar(binding.level80.star771)
                    setYellowRatingStar(binding.level80.star772)
                }
                "77" -> {
                    setYellowRatingStar(binding.level80.star781)
                    setYellowRatingStar(binding.level80.star782)
                }
                "78" -> {
                    setYellowRatingStar(binding.level80.star791)
                    setYellowRatingStar(binding.level80.star792)
                }
                "79" -> {
                    setYellowRatingStar(binding.level80.star801)
                    setYellowRatingStar(binding.level80.star802)
                }
                "80" -> {
                    // The last include, level100, covers ids "80" to "99".
                    setYellowRatingStar(binding.level100.star811)
                    setYellowRatingStar(binding.level100.star812)
                }
                "81" -> {
                    setYellowRatingStar(binding.level100.star821)
                    setYellowRatingStar(binding.level100.star822)
                }
                "82" -> {
                    setYellowRatingStar(binding.level100.star831)
                    setYellowRatingStar(binding.level100.star832)
                }
                "83" -> {
                    setYellowRatingStar(binding.level100.star841)
                    setYellowRatingStar(binding.level100.star842)
                }
                "84" -> {
                    setYellowRatingStar(binding.level100.star851)
                    setYellowRatingStar(binding.level100.star852)
                }
                "85" -> {
                    setYellowRatingStar(binding.level100.star861)
                    setYellowRatingStar(binding.level100.star862)
                }
                "86" -> {
                    setYellowRatingStar(binding.level100.star871)
                    setYellowRatingStar(binding.level100.star872)
                }
                "87" -> {
                    setYellowRatingStar(binding.level100.star881)
                    setYellowRatingStar(binding.level100.star882)
                }
                "88" -> {
                    setYellowRatingStar(binding.level100.star891)
                    setYellowRatingStar(binding.level100.star892)
                }
                "89" -> {
                    setYellowRatingStar(binding.level100.star901)
                    setYellowRatingStar(binding.level100.star902)
                }
                "90" -> {
                    setYellowRatingStar(binding.level100.star911)
                    setYellowRatingStar(binding.level100.star912)
                }
                "91" -> {
                    setYellowRatingStar(binding.level100.star921)
                    setYellowRatingStar(binding.level100.star922)
                }
                "92" -> {
                    setYellowRatingStar(binding.level100.star931)
                    setYellowRatingStar(binding.level100.star932)
                }
                "93" -> {
                    setYellowRatingStar(binding.level100.star941)
                    setYellowRatingStar(binding.level100.star942)
                }
                "94" -> {
                    setYellowRatingStar(binding.level100.star951)
                    setYellowRatingStar(binding.level100.star952)
                }
                "95" -> {
                    setYellowRatingStar(binding.level100.star961)
                    setYellowRatingStar(binding.level100.star962)
                }
                "96" -> {
                    setYellowRatingStar(binding.level100.star971)
                    setYellowRatingStar(binding.level100.star972)
                }
                "97" -> {
                    setYellowRatingStar(binding.level100.star981)
                    setYellowRatingStar(binding.level100.star982)
                }
                "98" -> {
                    setYellowRatingStar(binding.level100.star991)
                    setYellowRatingStar(binding.level100.star992)
                }
                "99" -> {
                    // Id "99" is the highest id with its own stars. Its view names are the only
                    // ones with a four-digit level part: star1001 and star1002.
                    setYellowRatingStar(binding.level100.star1001)
                    setYellowRatingStar(binding.level100.star1002)
                }
                else -> {
                    // Any id outside "0" to "99" lands here, including a differently written
                    // number such as "07" or " 7". It lights the same two views as id "0", so
                    // those stars show yellow even when level "0" itself does not have this
                    // rating.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                }
            }
        }
    }
}
