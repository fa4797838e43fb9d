package com.quavofen.jumbleword.views.activities.animalscape

import com.quavofen.jumbleword.databinding.ActivityAnimalScapeLevelBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Level screen for this mode. The star rows of all one hundred levels are reached through binding,
 * in included blocks of twenty levels each.
 */
class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * This must be assigned before setStar3Rating runs. Reading a lateinit property earlier throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    private lateinit var binding: ActivityAnimalScapeLevelBinding

    // Colours the three star views of a level rated 3 stars, chosen by the level's ID.
    // A missing or unknown ID falls back to the stars of the first level.
    private fun setStar3Rating(level: Level) {
        // Both the rating and the ID are matched as exact strings. So "3" passes, but "03", " 3"
        // or a rating written another way does not. Any rating other than "3" returns without
        // touching a view. The only call made in this method is setYellowRatingStar, so nothing
        // here turns a star back to another colour.
        if (level.starRating == "3") {
            // IDs are zero-based. ID n uses the views star(n+1)1, star(n+1)2 and star(n+1)3,
            // inside the block for its group of twenty: 0–19 in level20, 20–39 in level40, 40–59
            // in level60, 60–79 in level80 and 80–99 in level100. For example, ID "45" gives 45 +
            // 1 = 46 and 45 / 20 = 2, so it uses the third block, level60, and the views star461
            // to star463. A new level needs its own branch here and views with matching names, or
            // it falls into the else branch below.
            when (level.levelID) {
                "0" -> {
                    // ID "0" is the first level, so its views carry the level number 1. The last
                    // digit, 1 to 3, picks one of the three stars in that level's row.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                    setYellowRatingStar(binding.level20.star13)
                }

                "1" -> {
                    setYellowRatingStar(binding.level20.star21)
                    setYellowRatingStar(binding.level20.star22)
                    setYellowRatingStar(binding.level20.star23)
                }

                "2" -> {
                    setYellowRatingStar(binding.level20.star31)
                    setYellowRatingStar(binding.level20.star32)
                    setYellowRatingStar(binding.level20.star33)
                }

                "3" -> {
                    setYellowRatingStar(binding.level20.star41)
                    setYellowRatingStar(binding.level20.star42)
                    setYellowRatingStar(binding.level20.star43)
                }

                "4" -> {
                    setYellowRatingStar(binding.level20.star51)
                    setYellowRatingStar(binding.level20.star52)
                    setYellowRatingStar(binding.level20.star53)
                }

                "5" -> {
                    setYellowRatingStar(binding.level20.star61)
                    setYellowRatingStar(binding.level20.star62)
                    setYellowRatingStar(binding.level20.star63)
                }

                "6" -> {
                    setYellowRatingStar(binding.level20.star71)
                    setYellowRatingStar(binding.level20.star72)
                    setYellowRatingStar(binding.level20.star73)
                }

                "7" -> {
                    setYellowRatingStar(binding.level20.star81)
                    setYellowRatingStar(binding.level20.star82)
                    setYellowRatingStar(binding.level20.star83)
                }

                "8" -> {
                    setYellowRatingStar(binding.level20.star91)
                    setYellowRatingStar(binding.level20.star92)
                    setYellowRatingStar(binding.level20.star93)
                }

                "9" -> {
                    setYellowRatingStar(binding.level20.star101)
                    setYellowRatingStar(binding.level20.star102)
                    setYellowRatingStar(binding.level20.star103)
                }

                "10" -> {
                    setYellowRatingStar(binding.level20.star111)
                    setYellowRatingStar(binding.level20.star112)
                    setYellowRatingStar(binding.level20.star113)
                }

                "11" -> {
                    setYellowRatingStar(binding.level20.star121)
                    setYellowRatingStar(binding.level20.star122)
                    setYellowRatingStar(binding.level20.star123)
                }

                "12" -> {
                    setYellowRatingStar(binding.level20.star131)
                    setYellowRatingStar(binding.level20.star132)
                    setYellowRatingStar(binding.level20.star133)
                }

                "13" -> {
                    setYellowRatingStar(binding.level20.star141)
                    setYellowRatingStar(binding.level20.star142)
                    setYellowRatingStar(binding.level20.star143)
                }

                "14" -> {
                    setYellowRatingStar(binding.level20.star151)
                    setYellowRatingStar(binding.level20.star152)
                    setYellowRatingStar(binding.level20.star153)
                }

                "15" -> {
                    setYellowRatingStar(binding.level20.star161)
                    setYellowRatingStar(binding.level20.star162)
                    setYellowRatingStar(binding.level20.star163)
                }

                "16" -> {
                    setYellowRatingStar(binding.level20.star171)
                    setYellowRatingStar(binding.level20.star172)
                    setYellowRatingStar(binding.level20.star173)
                }

                "17" -> {
                    setYellowRatingStar(binding.level20.star181)
                    setYellowRatingStar(binding.level20.star182)
                    setYellowRatingStar(binding.level20.star183)
                }

                "18" -> {
                    setYellowRatingStar(binding.level20.star191)
                    setYellowRatingStar(binding.level20.star192)
                    setYellowRatingStar(binding.level20.star193)
                }

                "19" -> {
                    setYellowRatingStar(binding.level20.star201)
                    setYellowRatingStar(binding.level20.star202)
                    setYellowRatingStar(binding.level20.star203)
                }

                "20" -> {
                    // From ID "20" on, the views live in level40 instead of level20, while the
                    // level number in the view name keeps counting up (star211 for ID 20).
                    // Pointing one of these at the wrong block would fail to compile, since each
                    // block only holds its own twenty rows.
                    setYellowRatingStar(binding.level40.star211)
                    setYellowRatingStar(binding.level40.star212)
                    setYellowRatingStar(binding.level40.star213)
                }

                "21" -> {
                    setYellowRatingStar(binding.level40.star221)
                    setYellowRatingStar(binding.level40.star222)
                    setYellowRatingStar(binding.level40.star223)
                }

                "22" -> {
                    setYellowRatingStar(binding.level40.star231)
                    setYellowRatingStar(binding.level40.star232)
                    setYellowRatingStar(binding.level40.star233)
                }

                "23" -> {
                    setYellowRatingStar(binding.level40.star241)
                    setYellowRatingStar(binding.level40.star242)
                    setYellowRatingStar(binding.level40.star243)
                }

                "24" -> {
                    setYellowRatingStar(binding.level40.star251)
                    setYellowRatingStar(binding.level40.star252)
                    setYellowRatingStar(binding.level40.star253)
                }

                "25" -> {
                    setYellowRatingStar(binding.level40.star261)
                    setYellowRatingStar(binding.level40.star262)
                    setYellowRatingStar(binding.level40.star263)
                }

                "26" -> {
                    setYellowRatingStar(binding.level40.star271)
                    setYellowRatingStar(binding.level40.star272)
                    setYellowRatingStar(binding.level40.star273)
                }

                "27" -> {
                    setYellowRatingStar(binding.level40.star281)
                    setYellowRatingStar(binding.level40.star282)
                    setYellowRatingStar(binding.level40.star283)
                }

                "28" -> {
                    setYellowRatingStar(binding.level40.star291)
                    setYellowRatingStar(binding.level40.star292)
                    setYellowRatingStar(binding.level40.star293)
                }

                "29" -> {
                    setYellowRatingStar(binding.level40.star301)
                    setYellowRatingStar(binding.level40.star302)
                    setYellowRatingStar(binding.level40.star303)
                }

                "30" -> {
                    setYellowRatingStar(binding.level40.star311)
                    setYellowRatingStar(binding.level40.star312)
                    setYellowRatingStar(binding.level40.star313)
                }

                "31" -> {
                    setYellowRatingStar(binding.level40.star321)
                    setYellowRatingStar(binding.level40.star322)
                    setYellowRatingStar(binding.level40.star323)
                }

                "32" -> {
                    setYellowRatingStar(binding.level40.star331)
                    setYellowRatingStar(binding.level40.star332)
                    setYellowRatingStar(binding.level40.star333)
                }

                "33" -> {
                    setYellowRatingStar(binding.level40.star341)
                    setYellowRatingStar(binding.level40.star342)
                    setYellowRatingStar(binding.level40.star343)
                }

                "34" -> {
                    setYellowRatingStar(binding.level40.star351)
                    setYellowRatingStar(binding.level40.star352)
                    setYellowRatingStar(binding.level40.star353)
                }

                "35" -> {
                    setYellowRatingStar(binding.level40.star361)
                    setYellowRatingStar(binding.level40.star362)
                    setYellowRatingStar(binding.level40.star363)
                }

                "36" -> {
                    setYellowRatingStar(binding.level40.star371)
                    setYellowRatingStar(binding.level40.star372)
                    setYellowRatingStar(binding.level40.star373)
                }

                "37" -> {
                    setYellowRatingStar(binding.level40.star381)
                    setYellowRatingStar(binding.level40.star382)
                    setYellowRatingStar(binding.level40.star383)
                }

                "38" -> {
                    setYellowRatingStar(binding.level40.star391)
                    setYellowRatingStar(binding.level40.star392)
                    setYellowRatingStar(binding.level40.star393)
                }

                "39" -> {
                    setYellowRatingStar(binding.level40.star401)
                    setYellowRatingStar(binding.level40.star402)
                    setYellowRatingStar(binding.level40.star403)
                }

                "40" -> {
                    // ID "40" opens the third block; level60 holds IDs 40 to 59, which are levels
                    // 41 to 60.
                    setYellowRatingStar(binding.level60.star411)
                    setYellowRatingStar(binding.level60.star412)
                    setYellowRatingStar(binding.level60.star413)
                }

                "41" -> {
                    setYellowRatingStar(binding.level60.star421)
                    setYellowRatingStar(binding.level60.star422)
                    setYellowRatingStar(binding.level60.star423)
                }

                "42" -> {
                    setYellowRatingStar(binding.level60.star431)
                    setYellowRatingStar(binding.level60.star432)
                    setYellowRatingStar(binding.level60.star433)
                }

                "43" -> {
                    setYellowRatingStar(binding.level60.star441)
                    setYellowRatingStar(binding.level60.star442)
                    setYellowRatingStar(binding.level60.star443)
                }

                "44" -> {
                    setYellowRatingStar(binding.level60.star451)
                    setYellowRatingStar(binding.level60.star452)
                    setYellowRatingStar(binding.level60.star453)
                }

                "45" -> {
                    setYellowRatingStar(binding.level60.star461)
                    setYellowRatingStar(binding.level60.star462)
                    setYellowRatingStar(binding.level60.star463)
                }

                "46" -> {
                    setYellowRatingStar(binding.level60.star471)
                    setYellowRatingStar(binding.level60.star472)
                    setYellowRatingStar(binding.level60.star473)
                }

                "47" -> {
                    setYellowRatingStar(binding.level60.star481)
                    setYellowRatingStar(binding.level60.star482)
                    setYellowRatingStar(binding.level60.star483)
                }

                "48" -> {
                    setYellowRatingStar(binding.level60.star491)
                    setYellowRatingStar(binding.level60.star492)
                    setYellowRatingStar(binding.level60.star493)
                }

                "49" -> {
                    setYellowRatingStar(binding.level60.star501)
                    setYellowRatingStar(binding.level60.star502)
                    setYellowRatingStar(binding.level60.star503)
                }

                "50" -> {
                    setYellowRatingStar(binding.level60.star511)
                    setYellowRatingStar(binding.level60.star512)
                    setYellowRatingStar(binding.level60.star513)
                }

                "51" -> {
                    setYellowRatingStar(binding.level60.star521)
                    setYellowRatingStar(binding.level60.star522)
                    setYellowRatingStar(binding.level60.star523)
                }

                "52" -> {
                    setYellowRatingStar(binding.level60.star531)
                    setYellowRatingStar(binding.level60.star532)
                    setYellowRatingStar(binding.level60.star533)
                }

                "53" -> {
                    setYellowRatingStar(binding.level60.star541)
                    setYellowRatingStar(binding.level60.star542)
                    setYellowRatingStar(binding.level60.star543)
                }

                "54" -> {
                    setYellowRatingStar(binding.level60.star551)
                    setYellowRatingStar(binding.level60.star552)
                    setYellowRatingStar(binding.level60.star553)
                }

                "55" -> {
                    setYellowRatingStar(binding.level60.star561)
                    setYellowRatingStar(binding.level60.star562)
                    setYellowRatingStar(binding.level60.star563)
                }

                "56" -> {
                    setYellowRatingStar(binding.level60.star571)
                    setYellowRatingStar(binding.level60.star572)
                    setYellowRatingStar(binding.level60.star573)
                }

                "57" -> {
                    setYellowRatingStar(binding.level60.star581)
                    setYellowRatingStar(binding.level60.star582)
                    setYellowRatingStar(binding.level60.star583)
                }

                "58" -> {
                    setYellowRatingStar(binding.level60.star591)
                    setYellowRatingStar(binding.level60.star592)
                    setYellowRatingStar(binding.level60.star593)
                }

                "59" -> {
                    setYellowRatingStar(binding.level60.star601)
                    setYellowRatingStar(binding.level60.star602)
                    setYellowRatingStar(binding.level60.star603)
                }

                "60" -> {
                    // ID "60" opens the fourth block; level80 holds IDs 60 to 79, which are levels
                    // 61 to 80.
                    setYellowRatingStar(binding.level80.star611)
                    setYellowRatingStar(binding.level80.star612)
                    setYellowRatingStar(binding.level80.star613)
                }

                "61" -> {
                    setYellowRatingStar(binding.level80.star621)
                    setYellowRatingStar(binding.level80.star622)
                    setYellowRatingStar(binding.level80.star623)
                }

                "62" -> {
                    setYellowRatingStar(binding.level80.star631)
                    setYellowRatingStar(binding.level80.star632)
                    setYellowRatingStar(binding.level80.star633)
                }

                "63" -> {
                    setYellowRatingStar(binding.level80.star641)
                    setYellowRatingStar(binding.level80.star642)
                    setYellowRatingStar(binding.level80.star643)
                }

                "64" -> {
                    setYellowRatingStar(binding.level80.star651)
                    setYellowRatingStar(binding.level80.star652)
                    setYellowRatingStar(binding.level80.star653)
                }

                "65" -> {
                    setYellowRatingStar(binding.level80.star661)
                    setYellowRatingStar(binding.level80.star662)
                    setYellowRatingStar(binding.level80.star663)
                }

                "66" -> {
                    setYellowRatingStar(binding.level80.star671)
                    setYellowRatingStar(binding.level80.star672)
                    setYellowRatingStar(binding.level80.star673)
                }

                "67" -> {
                    setYellowRatingStar(binding.level80.star681)
                    setYellowRatingStar(binding.level80.star682)
                    setYellowRatingStar(binding.level80.star683)
                }

                "68" -> {
                    setYellowRatingStar(binding.level80.star691)
                    setYellowRatingStar(binding.level80.star692)
                    setYellowRatingStar(binding.level80.star693)
                }

                "69" -> {
                    setYellowRatingStar(binding.level80.star701)
                    setYellowRatingStar(binding.level80.star702)
                    setYellowRatingStar(binding.level80.star703)
                }

                "70" -> {
                    setYellowRatingStar(binding.level80.star711)
                    setYellowRatingStar(binding.level80.star712)
                    setYellowRatingStar(binding.level80.star713)
                }

                "71" -> {
                    setYellowRatingStar(binding.level80.star721)
                    setYellowRatingStar(binding.level80.star722)
                    setYellowRatingStar(binding.level80.star723)
                }

                "72" -> {
                    setYellowRatingStar(binding.level80.star731)
                    setYellowRatingStar(binding.level80.star732)
                    setYellowRatingStar(binding.level80.star733)
                }

                "73" -> {
                    setYellowRatingStar(binding.level80.star741)
                    setYellowRatingStar(binding.level80.star742)
                    setYellowRatingStar(binding.level80.star743)
                }

                "74" -> {
                    setYellowRatingStar(binding.level80.star751)
                    setYellowRatingStar(binding.level80.star752)
                    setYellowRatingStar(binding.level80.star753)
                }

                "75" -> {
                    setYellowRatingStar(binding.level80.star761)
                    setYellowRatingStar(binding.level80.star762)
                    setYellowRatingStar(binding.level80.star763)
                }

                "76" -> {
                    setYellowRatingStar(binding.level80.star771)
                    setYellowRatingStar(binding.level80.star772)
                    setYellowRatingStar(binding.level80.star773)
                }

                "77" -> {
                    setYellowRatingStar(binding.level80.star781)
                    setYellowRatingStar(binding.level80.star782)
                    setYellowRatingStar(binding.level80.star783)
                }

                "78" -> {
                    setYellowRatingStar(binding.level80.star791)
                    setYellowRatingStar(binding.level80.star792)
                    setYellowRatingStar(binding.level80.star793)
                }

                "79" -> {
                    setYellowRatingStar(binding.level80.star801)
                    setYellowRatingStar(binding.level80.star802)
                    setYellowRatingStar(binding.level80.star803)
                }

                "80" -> {
                    // ID "80" opens the last block; level100 holds IDs 80 to 99, which are levels
                    // 81 to 100.
                    setYellowRatingStar(binding.level100.star811)
                    setYellowRatingStar(binding.level100.star812)
                    setYellowRatingStar(binding.level100.star813)
                }

                "81" -> {
                    setYellowRatingStar(binding.level100.star821)
                    setYellowRatingStar(binding.level100.star822)
                    setYellowRatingStar(binding.level100.star823)
                }

                "82" -> {
                    setYellowRatingStar(binding.level100.star831)
                    setYellowRatingStar(binding.level100.star832)
                    setYellowRatingStar(binding.level100.star833)
                }

                "83" -> {
                    setYellowRatingStar(binding.level100.star841)
                    setYellowRatingStar(binding.level100.star842)
                    setYellowRatingStar(binding.level100.star843)
                }

                "84" -> {
                    setYellowRatingStar(binding.level100.star851)
                    setYellowRatingStar(binding.level100.star852)
                    setYellowRatingStar(binding.level100.star853)
                }

                "85" -> {
                    setYellowRatingStar(binding.level100.star861)
                    setYellowRatingStar(binding.level100.star862)
                    setYellowRatingStar(binding.level100.star863)
                }

                "86" -> {
                    setYellowRatingStar(binding.level100.star871)
                    setYellowRatingStar(binding.level100.star872)
                    setYellowRatingStar(binding.level100.star873)
                }

                "87" -> {
                    setYellowRatingStar(binding.level100.star881)
                    setYellowRatingStar(binding.level100.star882)
                    setYellowRatingStar(binding.level100.star883)
                }

                "88" -> {
                    setYellowRatingStar(binding.level100.star891)
                    setYellowRatingStar(binding.level100.star892)
                    setYellowRatingStar(binding.level100.star893)
                }

                "89" -> {
                    setYellowRatingStar(binding.level100.star901)
                    setYellowRatingStar(binding.level100.star902)
                    setYellowRatingStar(binding.level100.star903)
                }

                "90" -> {
                    setYellowRatingStar(binding.level100.star911)
                    setYellowRatingStar(binding.level100.star912)
                    setYellowRatingStar(binding.level100.star913)
                }

                "91" -> {
                    setYellowRatingStar(binding.level100.star921)
                    setYellowRatingStar(binding.level100.star922)
                    setYellowRatingStar(binding.level100.star923)
                }

                "92" -> {
                    setYellowRatingStar(binding.level100.star931)
                    setYellowRatingStar(binding.level100.star932)
                    setYellowRatingStar(binding.level100.star933)
                }

                "93" -> {
                    setYellowRatingStar(binding.level100.star941)
                    setYellowRatingStar(binding.level100.star942)
                    setYellowRatingStar(binding.level100.star943)
                }

                "94" -> {
                    setYellowRatingStar(binding.level100.star951)
                    setYellowRatingStar(binding.level100.star952)
                    setYellowRatingStar(binding.level100.star953)
                }

                "95" -> {
                    setYellowRatingStar(binding.level100.star961)
                    setYellowRatingStar(binding.level100.star962)
                    setYellowRatingStar(binding.level100.star963)
                }

                "96" -> {
                    setYellowRatingStar(binding.level100.star971)
                    setYellowRatingStar(binding.level100.star972)
                    setYellowRatingStar(binding.level100.star973)
                }

                "97" -> {
                    setYellowRatingStar(binding.level100.star981)
                    setYellowRatingStar(binding.level100.star982)
                    setYellowRatingStar(binding.level100.star983)
                }

                "98" -> {
                    setYellowRatingStar(binding.level100.star991)
                    setYellowRatingStar(binding.level100.star992)
                    setYellowRatingStar(binding.level100.star993)
                }

                "99" -> {
                    // This is the highest ID matched. Its level number is 100, so the view names
                    // have three digits before the star digit: star1001, star1002 and star1003.
                    setYellowRatingStar(binding.level100.star1001)
                    setYellowRatingStar(binding.level100.star1002)
                    setYellowRatingStar(binding.level100.star1003)
                }

                else -> {
                    // Every ID not listed above reaches this branch, including "100" or more, a
                    // negative number, or a zero-padded value such as "05". These colour the first
                    // level's stars rather than none, so a bad ID on a three-star level shows up
                    // as extra stars on level 1.
                    setYellowRatingStar(binding.level20.star11)
                    setYellowRatingStar(binding.level20.star12)
                    setYellowRatingStar(binding.level20.star13)
                }
            }
        }
    }
}
