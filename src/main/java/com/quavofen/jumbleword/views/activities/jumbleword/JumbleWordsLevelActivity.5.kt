package com.quavofen.jumbleword.views.activities.jumbleword

import com.quavofen.jumbleword.databinding.ActivityJumbleLevelsBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Level screen where each level slot carries three stars. The slots are spread over several
 * included layouts, each named for its span of levels with the higher number first. For example,
 * level13To1 holds levels 1 to 13, so the include for a given id has to be looked up, not derived.
 */
class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener {

    /**
     * Must be assigned before setStar3Rating runs. Reading a lateinit property before then throws
     * UninitializedPropertyAccessException, not a null-pointer error.
     */
    private lateinit var binding: ActivityJumbleLevelsBinding

    // Turns all three stars of the level's slot yellow when the level has a 3-star rating;
    // an unknown or missing level id falls back to the first level's stars.
    private fun setStar3Rating(level: Level){
        // The rating is also compared as text, so only exactly "3" lights anything. "03", "3 " or
        // a numeric rating turned into "3.0" do nothing. Any other rating returns without touching
        // a star, and no branch here turns a star back from yellow. Stars lit by an earlier call
        // therefore stay lit when this runs again with a lower rating.
        if(level.starRating == "3") {
            // Level ids are zero-based strings, while the star views count from one. Id "n" maps
            // to star(n+1)1, star(n+1)2 and star(n+1)3, so id "12" lights star131 to star133. The
            // match is on exact text, not on a number, so a padded or signed id never reaches a
            // numbered branch.
            when (level.levelID) {
                "0" -> {
                    // Ids 0 to 12 (levels 1 to 13) all read from the level13To1 include. Id "0" is
                    // level 1, whose stars are also the fallback in the else branch below.
                    setYellowRatingStar(binding.level13To1.star11)
                    setYellowRatingStar(binding.level13To1.star12)
                    setYellowRatingStar(binding.level13To1.star13)
                }
                "1" -> {
                    setYellowRatingStar(binding.level13To1.star21)
                    setYellowRatingStar(binding.level13To1.star22)
                    setYellowRatingStar(binding.level13To1.star23)
                }
                "2" -> {
                    setYellowRatingStar(binding.level13To1.star31)
                    setYellowRatingStar(binding.level13To1.star32)
                    setYellowRatingStar(binding.level13To1.star33)
                }
                "3" -> {
                    setYellowRatingStar(binding.level13To1.star41)
                    setYellowRatingStar(binding.level13To1.star42)
                    setYellowRatingStar(binding.level13To1.star43)
                }
                "4" -> {
                    setYellowRatingStar(binding.level13To1.star51)
                    setYellowRatingStar(binding.level13To1.star52)
                    setYellowRatingStar(binding.level13To1.star53)
                }
                "5" -> {
                    setYellowRatingStar(binding.level13To1.star61)
                    setYellowRatingStar(binding.level13To1.star62)
                    setYellowRatingStar(binding.level13To1.star63)
                }
                "6" -> {
                    setYellowRatingStar(binding.level13To1.star71)
                    setYellowRatingStar(binding.level13To1.star72)
                    setYellowRatingStar(binding.level13To1.star73)
                }
                "7" -> {
                    setYellowRatingStar(binding.level13To1.star81)
                    setYellowRatingStar(binding.level13To1.star82)
                    setYellowRatingStar(binding.level13To1.star83)
                }
                "8" -> {
                    setYellowRatingStar(binding.level13To1.star91)
                    setYellowRatingStar(binding.level13To1.star92)
                    setYellowRatingStar(binding.level13To1.star93)
                }
                "9" -> {
                    setYellowRatingStar(binding.level13To1.star101)
                    setYellowRatingStar(binding.level13To1.star102)
                    setYellowRatingStar(binding.level13To1.star103)
                }
                "10" -> {
                    setYellowRatingStar(binding.level13To1.star111)
                    setYellowRatingStar(binding.level13To1.star112)
                    setYellowRatingStar(binding.level13To1.star113)
                }
                "11" -> {
                    setYellowRatingStar(binding.level13To1.star121)
                    setYellowRatingStar(binding.level13To1.star122)
                    setYellowRatingStar(binding.level13To1.star123)
                }
                "12" -> {
                    setYellowRatingStar(binding.level13To1.star131)
                    setYellowRatingStar(binding.level13To1.star132)
                    setYellowRatingStar(binding.level13To1.star133)
                }
                "13" -> {
                    // Ids 13 to 21 (levels 14 to 22) read from level22To14. Id "13" lights star141
                    // to star143.
                    setYellowRatingStar(binding.level22To14.star141)
                    setYellowRatingStar(binding.level22To14.star142)
                    setYellowRatingStar(binding.level22To14.star143)
                }
                "14" -> {
                    setYellowRatingStar(binding.level22To14.star151)
                    setYellowRatingStar(binding.level22To14.star152)
                    setYellowRatingStar(binding.level22To14.star153)
                }
                "15" -> {
                    setYellowRatingStar(binding.level22To14.star161)
                    setYellowRatingStar(binding.level22To14.star162)
                    setYellowRatingStar(binding.level22To14.star163)
                }
                "16" -> {
                    setYellowRatingStar(binding.level22To14.star171)
                    setYellowRatingStar(binding.level22To14.star172)
                    setYellowRatingStar(binding.level22To14.star173)
                }
                "17" -> {
                    setYellowRatingStar(binding.level22To14.star181)
                    setYellowRatingStar(binding.level22To14.star182)
                    setYellowRatingStar(binding.level22To14.star183)
                }
                "18" -> {
                    setYellowRatingStar(binding.level22To14.star191)
                    setYellowRatingStar(binding.level22To14.star192)
                    setYellowRatingStar(binding.level22To14.star193)
                }
                "19" -> {
                    setYellowRatingStar(binding.level22To14.star201)
                    setYellowRatingStar(binding.level22To14.star202)
                    setYellowRatingStar(binding.level22To14.star203)
                }
                "20" -> {
                    setYellowRatingStar(binding.level22To14.star211)
                    setYellowRatingStar(binding.level22To14.star212)
                    setYellowRatingStar(binding.level22To14.star213)
                }
                "21" -> {
                    setYellowRatingStar(binding.level22To14.star221)
                    setYellowRatingStar(binding.level22To14.star222)
                    setYellowRatingStar(binding.level22To14.star223)
                }
                "22" -> {
                    // Ids 22 to 30 (levels 23 to 31) read from level31To23. Id "22" lights star231
                    // to star233.
                    setYellowRatingStar(binding.level31To23.star231)
                    setYellowRatingStar(binding.level31To23.star232)
                    setYellowRatingStar(binding.level31To23.star233)
                }
                "23" -> {
                    setYellowRatingStar(binding.level31To23.star241)
                    setYellowRatingStar(binding.level31To23.star242)
                    setYellowRatingStar(binding.level31To23.star243)
                }
                "24" -> {
                    setYellowRatingStar(binding.level31To23.star251)
                    setYellowRatingStar(binding.level31To23.star252)
                    setYellowRatingStar(binding.level31To23.star253)
                }
                "25" -> {
                    setYellowRatingStar(binding.level31To23.star261)
                    setYellowRatingStar(binding.level31To23.star262)
                    setYellowRatingStar(binding.level31To23.star263)
                }
                "26" -> {
                    setYellowRatingStar(binding.level31To23.star271)
                    setYellowRatingStar(binding.level31To23.star272)
                    setYellowRatingStar(binding.level31To23.star273)
                }
                "27" -> {
                    setYellowRatingStar(binding.level31To23.star281)
                    setYellowRatingStar(binding.level31To23.star282)
                    setYellowRatingStar(binding.level31To23.star283)
                }
                "28" -> {
                    setYellowRatingStar(binding.level31To23.star291)
                    setYellowRatingStar(binding.level31To23.star292)
                    setYellowRatingStar(binding.level31To23.star293)
                }
                "29" -> {
                    setYellowRatingStar(binding.level31To23.star301)
                    setYellowRatingStar(binding.level31To23.star302)
                    setYellowRatingStar(binding.level31To23.star303)
                }
                "30" -> {
                    setYellowRatingStar(binding.level31To23.star311)
                    setYellowRatingStar(binding.level31To23.star312)
                    setYellowRatingStar(binding.level31To23.star313)
                }
                "31" -> {
                    // Ids 31 to 36 (levels 32 to 37) are in level41To32. Id 37 then jumps to
                    // another include, and ids 38 to 40 come back here.
                    setYellowRatingStar(binding.level41To32.star321)
                    setYellowRatingStar(binding.level41To32.star322)
                    setYellowRatingStar(binding.level41To32.star323)
                }
                "32" -> {
                    setYellowRatingStar(binding.level41To32.star331)
                    setYellowRatingStar(binding.level41To32.star332)
                    setYellowRatingStar(binding.level41To32.star333)
                }
                "33" -> {
                    setYellowRatingStar(binding.level41To32.star341)
                    setYellowRatingStar(binding.level41To32.star342)
                    setYellowRatingStar(binding.level41To32.star343)
                }
                "34" -> {
                    setYellowRatingStar(binding.level41To32.star351)
                    setYellowRatingStar(binding.level41To32.star352)
                    setYellowRatingStar(binding.level41To32.star353)
                }
                "35" -> {
                    setYellowRatingStar(binding.level41To32.star361)
                    setYellowRatingStar(binding.level41To32.star362)
                    setYellowRatingStar(binding.level41To32.star363)
                }
                "36" -> {
                    setYellowRatingStar(binding.level41To32.star371)
                    setYellowRatingStar(binding.level41To32.star372)
                    setYellowRatingStar(binding.level41To32.star373)
                }
                "37" -> {
                    // The slot for id "37" (level 38) sits in the level45To42N38 include, not in
                    // level41To32 like the ids on either side of it. This is why that include's
                    // name lists 38 apart from 42 to 45. If level 38's stars move to another
                    // include in the layout, this branch has to move with them or the binding
                    // stops compiling.
                    setYellowRatingStar(binding.level45To42N38.star381)
                    setYellowRatingStar(binding.level45To42N38.star382)
                    setYellowRatingStar(binding.level45To42N38.star383)
                }
                "38" -> {
                    // Ids 38 to 40 (levels 39 to 41) are back in level41To32 after the jump for id
                    // 37. So this include holds levels 32 to 37 and 39 to 41, but not 38.
                    setYellowRatingStar(binding.level41To32.star391)
                    setYellowRatingStar(binding.level41To32.star392)
                    setYellowRatingStar(binding.level41To32.star393)
                }
                "39" -> {
                    setYellowRatingStar(binding.level41To32.star401)
                    setYellowRatingStar(binding.level41To32.star402)
                    setYellowRatingStar(binding.level41To32.star403)
                }
                "40" -> {
                    setYellowRatingStar(binding.level41To32.star411)
                    setYellowRatingStar(binding.level41To32.star412)
                    setYellowRatingStar(binding.level41To32.star413)
                }
                "41" -> {
                    // Ids 41 to 44 (levels 42 to 45) share the level45To42N38 include with level
                    // 38.
                    setYellowRatingStar(binding.level45To42N38.star421)
                    setYellowRatingStar(binding.level45To42N38.star422)
                    setYellowRatingStar(binding.level45To42N38.star423)
                }
                "42" -> {
                    setYellowRatingStar(binding.level45To42N38.star431)
                    setYellowRatingStar(binding.level45To42N38.star432)
                    setYellowRatingStar(binding.level45To42N38.star433)
                }
                "43" -> {
                    setYellowRatingStar(binding.level45To42N38.star441)
                    setYellowRatingStar(binding.level45To42N38.star442)
                    setYellowRatingStar(binding.level45To42N38.star443)
                }
                "44" -> {
                    setYellowRatingStar(binding.level45To42N38.star451)
                    setYellowRatingStar(binding.level45To42N38.star452)
                    setYellowRatingStar(binding.level45To42N38.star453)
                }
                "45" -> {
                    // Ids 45 to 55 (levels 46 to 56) read from level56To46. Id "45" lights star461
                    // to star463.
                    setYellowRatingStar(binding.level56To46.star461)
                    setYellowRatingStar(binding.level56To46.star462)
                    setYellowRatingStar(binding.level56To46.star463)
                }
                "46" -> {
                    setYellowRatingStar(binding.level56To46.star471)
                    setYellowRatingStar(binding.level56To46.star472)
                    setYellowRatingStar(binding.level56To46.star473)
                }

                "47" -> {
                    setYellowRatingStar(binding.level56To46.star481)
                    setYellowRatingStar(binding.level56To46.star482)
                    setYellowRatingStar(binding.level56To46.star483)
                }
                "48" -> {
                    setYellowRatingStar(binding.level56To46.star491)
                    setYellowRatingStar(binding.level56To46.star492)
                    setYellowRatingStar(binding.level56To46.star493)
                }
                "49" -> {
                    setYellowRatingStar(binding.level56To46.star501)
                    setYellowRatingStar(binding.level56To46.star502)
                    setYellowRatingStar(binding.level56To46.star503)
                }
                "50" -> {
                    setYellowRatingStar(binding.level56To46.star511)
                    setYellowRatingStar(binding.level56To46.star512)
                    setYellowRatingStar(binding.level56To46.star513)
                }
                "51" -> {
                    setYellowRatingStar(binding.level56To46.star521)
                    setYellowRatingStar(binding.level56To46.star522)
                    setYellowRatingStar(binding.level56To46.star523)
                }
                "52" -> {
                    setYellowRatingStar(binding.level56To46.star531)
                    setYellowRatingStar(binding.level56To46.star532)
                    setYellowRatingStar(binding.level56To46.star533)
                }
                "53" -> {
                    setYellowRatingStar(binding.level56To46.star541)
                    setYellowRatingStar(binding.level56To46.star542)
                    setYellowRatingStar(binding.level56To46.star543)
                }
                "54" -> {
                    setYellowRatingStar(binding.level56To46.star551)
                    setYellowRatingStar(binding.level56To46.star552)
                    setYellowRatingStar(binding.level56To46.star553)
                }
                "55" -> {
                    setYellowRatingStar(binding.level56To46.star561)
                    setYellowRatingStar(binding.level56To46.star562)
                    setYellowRatingStar(binding.level56To46.star563)
                }
                "56" -> {
                    // Ids 56 to 64 (levels 57 to 65) read from level65To57. Id "56" lights star571
                    // to star573.
                    setYellowRatingStar(binding.level65To57.star571)
                    setYellowRatingStar(binding.level65To57.star572)
                    setYellowRatingStar(binding.level65To57.star573)
                }
                "57" -> {
                    setYellowRatingStar(binding.level65To57.star581)
                    setYellowRatingStar(binding.level65To57.star582)
                    setYellowRatingStar(binding.level65To57.star583)
                }
                "58" -> {
                    setYellowRatingStar(binding.level65To57.star591)
                    setYellowRatingStar(binding.level65To57.star592)
                    setYellowRatingStar(binding.level65To57.star593)
                }
                "59" -> {
                    setYellowRatingStar(binding.level65To57.star601)
                    setYellowRatingStar(binding.level65To57.star602)
                    setYellowRatingStar(binding.level65To57.star603)
                }
                "60" -> {
                    setYellowRatingStar(binding.level65To57.star611)
                    setYellowRatingStar(binding.level65To57.star612)
                    setYellowRatingStar(binding.level65To57.star613)
                }
                "61" -> {
                    setYellowRatingStar(binding.level65To57.star621)
                    setYellowRatingStar(binding.level65To57.star622)
                    setYellowRatingStar(binding.level65To57.star623)
                }
                "62" -> {
                    setYellowRatingStar(binding.level65To57.star631)
                    setYellowRatingStar(binding.level65To57.star632)
                    setYellowRatingStar(binding.level65To57.star633)
                }
                "63" -> {
                    setYellowRatingStar(binding.level65To57.star641)
                    setYellowRatingStar(binding.level65To57.star642)
                    setYellowRatingStar(binding.level65To57.star643)
                }
                "64" -> {
                    setYellowRatingStar(binding.level65To57.star651)
                    setYellowRatingStar(binding.level65To57.star652)
                    setYellowRatingStar(binding.level65To57.star653)
                }
                "65" -> {
                    // Ids 65 to 74 (levels 66 to 75) read from level75To66. Id "65" lights star661
                    // to star663.
                    setYellowRatingStar(binding.level75To66.star661)
                    setYellowRatingStar(binding.level75To66.star662)
                    setYellowRatingStar(binding.level75To66.star663)
                }
                "66" -> {
                    setYellowRatingStar(binding.level75To66.star671)
                    setYellowRatingStar(binding.level75To66.star672)
                    setYellowRatingStar(binding.level75To66.star673)
                }
                "67" -> {
                    setYellowRatingStar(binding.level75To66.star681)
                    setYellowRatingStar(binding.level75To66.star682)
                    setYellowRatingStar(binding.level75To66.star683)
                }
                "68" -> {
                    setYellowRatingStar(binding.level75To66.star691)
                    setYellowRatingStar(binding.level75To66.star692)
                    setYellowRatingStar(binding.level75To66.star693)
                }
                "69" -> {
                    setYellowRatingStar(binding.level75To66.star701)
                    setYellowRatingStar(binding.level75To66.star702)
                    setYellowRatingStar(binding.level75To66.star703)
                }
                "70" -> {
                    setYellowRatingStar(binding.level75To66.star711)
                    setYellowRatingStar(binding.level75To66.star712)
                    setYellowRatingStar(binding.level75To66.star713)
                }
                "71" -> {
                    setYellowRatingStar(binding.level75To66.star721)
                    setYellowRatingStar(binding.level75To66.star722)
                    setYellowRatingStar(binding.level75To66.star723)
                }
                "72" -> {
                    setYellowRatingStar(binding.level75To66.star731)
                    setYellowRatingStar(binding.level75To66.star732)
                    setYellowRatingStar(binding.level75To66.star733)
                }
                "73" -> {
                    setYellowRatingStar(binding.level75To66.star741)
                    setYellowRatingStar(binding.level75To66.star742)
                    setYellowRatingStar(binding.level75To66.star743)
                }
                "74" -> {
                    setYellowRatingStar(binding.level75To66.star751)
                    setYellowRatingStar(binding.level75To66.star752)
                    setYellowRatingStar(binding.level75To66.star753)
                }
                "75" -> {
                    // Ids 75 to 79 (levels 76 to 80) read from level80To76. This span is only five
                    // levels wide, unlike the nine or more of the earlier includes.
                    setYellowRatingStar(binding.level80To76.star761)
                    setYellowRatingStar(binding.level80To76.star762)
                    setYellowRatingStar(binding.level80To76.star763)
                }
                "76" -> {
                    setYellowRatingStar(binding.level80To76.star771)
                    setYellowRatingStar(binding.level80To76.star772)
                    setYellowRatingStar(binding.level80To76.star773)
                }
                "77" -> {
                    setYellowRatingStar(binding.level80To76.star781)
                    setYellowRatingStar(binding.level80To76.star782)
                    setYellowRatingStar(binding.level80To76.star783)
                }
                "78" -> {
                    setYellowRatingStar(binding.level80To76.star791)
                    setYellowRatingStar(binding.level80To76.star792)
                    setYellowRatingStar(binding.level80To76.star793)
                }
                "79" -> {
                    setYellowRatingStar(binding.level80To76.star801)
                    setYellowRatingStar(binding.level80To76.star802)
                    setYellowRatingStar(binding.level80To76.star803)
                }
                "80" -> {
                    // Ids 80 to 85 (levels 81 to 86) read from level86To81. Id "80" lights star811
                    // to star813.
                    setYellowRatingStar(binding.level86To81.star811)
                    setYellowRatingStar(binding.level86To81.star812)
                    setYellowRatingStar(binding.level86To81.star813)
                }
                "81" -> {
                    setYellowRatingStar(binding.level86To81.star821)
                    setYellowRatingStar(binding.level86To81.star822)
                    setYellowRatingStar(binding.level86To81.star823)
                }
                "82" -> {
                    setYellowRatingStar(binding.level86To81.star831)
                    setYellowRatingStar(binding.level86To81.star832)
                    setYellowRatingStar(binding.level86To81.star833)
                }
                "83" -> {
                    setYellowRatingStar(binding.level86To81.star841)
                    setYellowRatingStar(binding.level86To81.star842)
                    setYellowRatingStar(binding.level86To81.star843)
                }
                "84" -> {
                    setYellowRatingStar(binding.level86To81.star851)
                    setYellowRatingStar(binding.level86To81.star852)
                    setYellowRatingStar(binding.level86To81.star853)
                }
                "85" -> {
                    setYellowRatingStar(binding.level86To81.star861)
                    setYellowRatingStar(binding.level86To81.star862)
                    setYellowRatingStar(binding.level86To81.star863)
                }
                "86" -> {
                    // Ids 86 to 89 (levels 87 to 90) read from level90To87, a four-level span.
                    setYellowRatingStar(binding.level90To87.star871)
                    setYellowRatingStar(binding.level90To87.star872)
                    setYellowRatingStar(binding.level90To87.star873)
                }
                "87" -> {
                    setYellowRatingStar(binding.level90To87.star881)
                    setYellowRatingStar(binding.level90To87.star882)
                    setYellowRatingStar(binding.level90To87.star883)
                }
                "88" -> {
                    setYellowRatingStar(binding.level90To87.star891)
                    setYellowRatingStar(binding.level90To87.star892)
                    setYellowRatingStar(binding.level90To87.star893)
                }
                "89" -> {
                    setYellowRatingStar(binding.level90To87.star901)
                    setYellowRatingStar(binding.level90To87.star902)
                    setYellowRatingStar(binding.level90To87.star903)
                }
                "90" -> {
                    // Ids 90 to 94 (levels 91 to 95) read from level95To91. Id "90" lights star911
                    // to star913.
                    setYellowRatingStar(binding.level95To91.star911)
                    setYellowRatingStar(binding.level95To91.star912)
                    setYellowRatingStar(binding.level95To91.star913)
                }
                "91" -> {
                    setYellowRatingStar(binding.level95To91.star921)
                    setYellowRatingStar(binding.level95To91.star922)
                    setYellowRatingStar(binding.level95To91.star923)
                }
                "92" -> {
                    setYellowRatingStar(binding.level95To91.star931)
                    setYellowRatingStar(binding.level95To91.star932)
                    setYellowRatingStar(binding.level95To91.star933)
                }
                "93" -> {
                    setYellowRatingStar(binding.level95To91.star941)
                    setYellowRatingStar(binding.level95To91.star942)
                    setYellowRatingStar(binding.level95To91.star943)
                }
                "94" -> {
                    setYellowRatingStar(binding.level95To91.star951)
                    setYellowRatingStar(binding.level95To91.star952)
                    setYellowRatingStar(binding.level95To91.star953)
                }
                "95" -> {
                    // Ids 95 to 99 (levels 96 to 100) read from level100To96, the last include
                    // that any branch reaches.
                    setYellowRatingStar(binding.level100To96.star961)
                    setYellowRatingStar(binding.level100To96.star962)
                    setYellowRatingStar(binding.level100To96.star963)
                }
                "96" -> {
                    setYellowRatingStar(binding.level100To96.star971)
                    setYellowRatingStar(binding.level100To96.star972)
                    setYellowRatingStar(binding.level100To96.star973)
                }
                "97" -> {
                    setYellowRatingStar(binding.level100To96.star981)
                    setYellowRatingStar(binding.level100To96.star982)
                    setYellowRatingStar(binding.level100To96.star983)
                }
                "98" -> {
                    setYellowRatingStar(binding.level100To96.star991)
                    setYellowRatingStar(binding.level100To96.star992)
                    setYellowRatingStar(binding.level100To96.star993)
                }
                "99" -> {
                    // Id "99" is the highest id with its own branch. Its views take four digits,
                    // star1001 to star1003, still level number then position 1 to 3. A name like
                    // star1001 is therefore level 100, position 1, not level 1 and something else.
                    setYellowRatingStar(binding.level100To96.star1001)
                    setYellowRatingStar(binding.level100To96.star1002)
                    setYellowRatingStar(binding.level100To96.star1003)
                }
                else -> {
                    // Any id outside "0" to "99" lands here, such as "100", "-1" or "07", and so
                    // does a null id. With a rating of "3" that lights level 1's three stars, so
                    // level 1 shows as fully starred even when only the unmatched level earned it.
                    // Adding a level past id "99" needs its own branch, not just a new layout
                    // slot.
                    setYellowRatingStar(binding.level13To1.star11)
                    setYellowRatingStar(binding.level13To1.star12)
                    setYellowRatingStar(binding.level13To1.star13)
                }
            }
        }
    }

}
