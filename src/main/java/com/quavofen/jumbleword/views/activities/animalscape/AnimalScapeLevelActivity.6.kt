package com.quavofen.jumbleword.views.activities.animalscape

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityAnimalScapeLevelBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * The binding holds one star view per level id from 0 to 99, in five groups of twenty. The methods
 * here only turn those views to the filled star image.
 */
class AnimalScapeLevelActivity : BaseActivity(), TimeoutCallbackListener {
    /**
     * This must be assigned before either method below runs. Reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAnimalScapeLevelBinding

    /**
     * This only ever fills a star and never sets one back to empty. A view filled by an earlier
     * call stays filled even if the level's rating is later lower or gone. Calling it twice for
     * the same level is harmless.
     */
    private fun setStar1Rating(level: Level) {
        // Only the exact string "1" is handled. Any other starRating, including "0", "2", "" or "
        // 1", leaves every star view untouched.
        when(level.starRating) {
            "1" -> {
                // Level ids are matched as exact strings from "0" to "99", so a padded or signed
                // id such as "05" or "-1" goes to the else branch. Each id lights the view named
                // star, then the id plus one, then a trailing 1. For example, id "0" gives star11,
                // id "19" gives star201 and id "99" gives star1001.
                when(level.levelID) {
                    "0" -> {
                        // Level 0 and every unmatched id both end up on star11. A filled star11 on
                        // its own therefore does not show that level 0 carries this rating.
                        setYellowRatingStar(binding.level20.star11)
                    }
                    "1" -> {
                        setYellowRatingStar(binding.level20.star21)

                    }
                    "2" -> {
                        setYellowRatingStar(binding.level20.star31)

                    }
                    "3" -> {
                        setYellowRatingStar(binding.level20.star41)

                    }
                    "4" -> {
                        setYellowRatingStar(binding.level20.star51)

                    }
                    "5" -> {
                        setYellowRatingStar(binding.level20.star61)

                    }
                    "6" -> {
                        setYellowRatingStar(binding.level20.star71)

                    }
                    "7" -> {
                        setYellowRatingStar(binding.level20.star81)

                    }
                    "8" -> {
                        setYellowRatingStar(binding.level20.star91)

                    }
                    "9" -> {
                        setYellowRatingStar(binding.level20.star101)

                    }
                    "10" -> {
                        setYellowRatingStar(binding.level20.star111)

                    }
                    "11" -> {
                        setYellowRatingStar(binding.level20.star121)

                    }
                    "12" -> {
                        setYellowRatingStar(binding.level20.star131)

                    }
                    "13" -> {
                        setYellowRatingStar(binding.level20.star141)

                    }
                    "14" -> {
                        setYellowRatingStar(binding.level20.star151)

                    }
                    "15" -> {
                        setYellowRatingStar(binding.level20.star161)

                    }
                    "16" -> {
                        setYellowRatingStar(binding.level20.star171)

                    }
                    "17" -> {
                        setYellowRatingStar(binding.level20.star181)

                    }
                    "18" -> {
                        setYellowRatingStar(binding.level20.star191)

                    }
                    "19" -> {
                        setYellowRatingStar(binding.level20.star201)

                    }
                    "20" -> {
                        // The views are split across five included layouts of twenty ids each: 0
                        // to 19 in level20, 20 to 39 in level40, 40 to 59 in level60, 60 to 79 in
                        // level80 and 80 to 99 in level100. A new id has to go through the group
                        // whose layout holds its view.
                        setYellowRatingStar(binding.level40.star211)

                    }
                    "21" -> {
                        setYellowRatingStar(binding.level40.star221)

                    }
                    "22" -> {
                        setYellowRatingStar(binding.level40.star231)

                    }
                    "23" -> {
                        setYellowRatingStar(binding.level40.star241)

                    }
                    "24" -> {
                        setYellowRatingStar(binding.level40.star251)

                    }
                    "25" -> {
                        setYellowRatingStar(binding.level40.star261)

                    }
                    "26" -> {
                        setYellowRatingStar(binding.level40.star271)

                    }
                    "27" -> {
                        setYellowRatingStar(binding.level40.star281)

                    }
                    "28" -> {
                        setYellowRatingStar(binding.level40.star291)

                    }
                    "29" -> {
                        setYellowRatingStar(binding.level40.star301)

                    }
                    "30" -> {
                        setYellowRatingStar(binding.level40.star311)

                    }
                    "31" -> {
                        setYellowRatingStar(binding.level40.star321)

                    }
                    "32" -> {
                        setYellowRatingStar(binding.level40.star331)

                    }
                    "33" -> {
                        setYellowRatingStar(binding.level40.star341)

                    }
                    "34" -> {
                        setYellowRatingStar(binding.level40.star351)

                    }
                    "35" -> {
                        setYellowRatingStar(binding.level40.star361)

                    }
                    "36" -> {
                        setYellowRatingStar(binding.level40.star371)

                    }
                    "37" -> {
                        setYellowRatingStar(binding.level40.star381)

                    }
                    "38" -> {
                        setYellowRatingStar(binding.level40.star391)

                    }
                    "39" -> {
                        setYellowRatingStar(binding.level40.star401)

                    }
                    "40" -> {
                        setYellowRatingStar(binding.level60.star411)

                    }
                    "41" -> {
                        setYellowRatingStar(binding.level60.star421)

                    }
                    "42" -> {
                        setYellowRatingStar(binding.level60.star431)

                    }
                    "43" -> {
                        setYellowRatingStar(binding.level60.star441)

                    }
                    "44" -> {
                        setYellowRatingStar(binding.level60.star451)

                    }
                    "45" -> {
                        setYellowRatingStar(binding.level60.star461)

                    }
                    "46" -> {
                        setYellowRatingStar(binding.level60.star471)

                    }
                    "47" -> {
                        setYellowRatingStar(binding.level60.star481)

                    }
                    "48" -> {
                        setYellowRatingStar(binding.level60.star491)

                    }
                    "49" -> {
                        setYellowRatingStar(binding.level60.star501)

                    }
                    "50" -> {
                        setYellowRatingStar(binding.level60.star511)

                    }
                    "51" -> {
                        setYellowRatingStar(binding.level60.star521)

                    }
                    "52" -> {
                        setYellowRatingStar(binding.level60.star531)

                    }
                    "53" -> {
                        setYellowRatingStar(binding.level60.star541)

                    }
                    "54" -> {
                        setYellowRatingStar(binding.level60.star551)

                    }
                    "55" -> {
                        setYellowRatingStar(binding.level60.star561)

                    }
                    "56" -> {
                        setYellowRatingStar(binding.level60.star571)

                    }
                    "57" -> {
                        setYellowRatingStar(binding.level60.star581)

                    }
                    "58" -> {
                        setYellowRatingStar(binding.level60.star591)

                    }
                    "59" -> {
                        setYellowRatingStar(binding.level60.star601)

                    }
                    "60" -> {
                        setYellowRatingStar(binding.level80.star611)

                    }
                    "61" -> {
                        setYellowRatingStar(binding.level80.star621)

                    }
                    "62" -> {
                        setYellowRatingStar(binding.level80.star631)

                    }
                    "63" -> {
                        setYellowRatingStar(binding.level80.star641)

                    }
                    "64" -> {
                        setYellowRatingStar(binding.level80.star651)

                    }
                    "65" -> {
                        setYellowRatingStar(binding.level80.star661)

                    }
                    "66" -> {
                        setYellowRatingStar(binding.level80.star671)

                    }
                    "67" -> {
                        setYellowRatingStar(binding.level80.star681)

                    }
                    "68" -> {
                        setYellowRatingStar(binding.level80.star691)

                    }
                    "69" -> {
                        setYellowRatingStar(binding.level80.star701)

                    }
                    "70" -> {
                        setYellowRatingStar(binding.level80.star711)

                    }
                    "71" -> {
                        setYellowRatingStar(binding.level80.star721)

                    }
                    "72" -> {
                        setYellowRatingStar(binding.level80.star731)

                    }
                    "73" -> {
                        setYellowRatingStar(binding.level80.star741)

                    }
                    "74" -> {
                        setYellowRatingStar(binding.level80.star751)

                    }
                    "75" -> {
                        setYellowRatingStar(binding.level80.star761)

                    }
                    "76" -> {
                        setYellowRatingStar(binding.level80.star771)

                    }
                    "77" -> {
                        setYellowRatingStar(binding.level80.star781)

                    }
                    "78" -> {
                        setYellowRatingStar(binding.level80.star791)

                    }
                    "79" -> {
                        setYellowRatingStar(binding.level80.star801)

                    }
                    "80" -> {
                        setYellowRatingStar(binding.level100.star811)

                    }
                    "81" -> {
                        setYellowRatingStar(binding.level100.star821)

                    }
                    "82" -> {
                        setYellowRatingStar(binding.level100.star831)

                    }
                    "83" -> {
                        setYellowRatingStar(binding.level100.star841)

                    }
                    "84" -> {
                        setYellowRatingStar(binding.level100.star851)

                    }
                    "85" -> {
                        setYellowRatingStar(binding.level100.star861)

                    }
                    "86" -> {
                        setYellowRatingStar(binding.level100.star871)

                    }
                    "87" -> {
                        setYellowRatingStar(binding.level100.star881)

                    }
                    "88" -> {
                        setYellowRatingStar(binding.level100.star891)

                    }
                    "89" -> {
                        setYellowRatingStar(binding.level100.star901)

                    }
                    "90" -> {
                        setYellowRatingStar(binding.level100.star911)

                    }
                    "91" -> {
                        setYellowRatingStar(binding.level100.star921)

                    }
                    "92" -> {
                        setYellowRatingStar(binding.level100.star931)

                    }
                    "93" -> {
                        setYellowRatingStar(binding.level100.star941)

                    }
                    "94" -> {
                        setYellowRatingStar(binding.level100.star951)

                    }
                    "95" -> {
                        setYellowRatingStar(binding.level100.star961)

                    }
                    "96" -> {
                        setYellowRatingStar(binding.level100.star971)

                    }
                    "97" -> {
                        setYellowRatingStar(binding.level100.star981)

                    }
                    "98" -> {
                        setYellowRatingStar(binding.level100.star991)

                    }
                    "99" -> {
                        setYellowRatingStar(binding.level100.star1001)

                    }
                    else -> {
                        // Unknown or missing level id: light the first level's star
                        setYellowRatingStar(binding.level20.star11)

                    }
                }
            }
        }
    }

    /**
     * The drawable is loaded through AppCompatResources, so vector drawables also resolve on older
     * API levels. The activity itself is the context, so this belongs to the activity's lifetime
     * and should not be called after it is gone.
     */
    private fun setYellowRatingStar(ratingView: AppCompatImageView) {
        ratingView.setImageDrawable(
            AppCompatResources.getDrawable(this, R.drawable.ic_filled_star)
        )
    }
}
