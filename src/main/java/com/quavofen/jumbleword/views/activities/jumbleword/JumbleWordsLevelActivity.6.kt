package com.quavofen.jumbleword.views.activities.jumbleword

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityJumbleLevelsBinding
import com.quavofen.jumbleword.models.Level
import com.quavofen.jumbleword.views.activities.BaseActivity
import com.quavofen.jumbleword.views.interfaces.TimeoutCallbackListener

/**
 * Level-select screen whose tiles are split across several included layouts in
 * ActivityJumbleLevelsBinding, named by the level range each one holds.
 */
class JumbleWordsLevelActivity : BaseActivity(), TimeoutCallbackListener{

    /**
     * Must be assigned before any star method runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityJumbleLevelsBinding

    // For a one-star level, fills the first star of that level's tile; unknown IDs fall back to the first level's star.
    private fun setStar1Rating(level: Level) {
        // Both starRating and levelID are matched as exact strings, so "01" or " 1" match nothing.
        // Any rating other than "1" leaves every star untouched. IDs are zero-based and the view
        // is named star<ID+1>1, the first star of that tile: ID "0" maps to star11 and ID "99"
        // maps to star1001. The binding group is chosen per ID, not purely by the numeric range in
        // its name: ID "37" (star381) sits in level45To42N38, while IDs "36" and "38" sit in
        // level41To32. Adding a level means adding its own branch with the right group, because an
        // unmatched ID falls through to star11 instead of failing.
        when (level.starRating) {
            "1" ->
                when (level.levelID) {
                    "0" -> setYellowRatingStar(binding.level13To1.star11)
                    "1" -> setYellowRatingStar(binding.level13To1.star21)
                    "2" -> setYellowRatingStar(binding.level13To1.star31)
                    "3" -> setYellowRatingStar(binding.level13To1.star41)
                    "4" -> setYellowRatingStar(binding.level13To1.star51)
                    "5" -> setYellowRatingStar(binding.level13To1.star61)
                    "6" -> setYellowRatingStar(binding.level13To1.star71)
                    "7" -> setYellowRatingStar(binding.level13To1.star81)
                    "8" -> setYellowRatingStar(binding.level13To1.star91)
                    "9" -> setYellowRatingStar(binding.level13To1.star101)
                    "10" -> setYellowRatingStar(binding.level13To1.star111)
                    "11" -> setYellowRatingStar(binding.level13To1.star121)
                    "12" -> setYellowRatingStar(binding.level13To1.star131)
                    "13" -> setYellowRatingStar(binding.level22To14.star141)
                    "14" -> setYellowRatingStar(binding.level22To14.star151)
                    "15" -> setYellowRatingStar(binding.level22To14.star161)
                    "16" -> setYellowRatingStar(binding.level22To14.star171)
                    "17" -> setYellowRatingStar(binding.level22To14.star181)
                    "18" -> setYellowRatingStar(binding.level22To14.star191)
                    "19" -> setYellowRatingStar(binding.level22To14.star201)
                    "20" -> setYellowRatingStar(binding.level22To14.star211)
                    "21" -> setYellowRatingStar(binding.level22To14.star221)
                    "22" -> setYellowRatingStar(binding.level31To23.star231)
                    "23" -> setYellowRatingStar(binding.level31To23.star241)
                    "24" -> setYellowRatingStar(binding.level31To23.star251)
                    "25" -> setYellowRatingStar(binding.level31To23.star261)
                    "26" -> setYellowRatingStar(binding.level31To23.star271)
                    "27" -> setYellowRatingStar(binding.level31To23.star281)
                    "28" -> setYellowRatingStar(binding.level31To23.star291)
                    "29" -> setYellowRatingStar(binding.level31To23.star301)
                    "30" -> setYellowRatingStar(binding.level31To23.star311)
                    "31" -> setYellowRatingStar(binding.level41To32.star321)
                    "32" -> setYellowRatingStar(binding.level41To32.star331)
                    "33" -> setYellowRatingStar(binding.level41To32.star341)
                    "34" -> setYellowRatingStar(binding.level41To32.star351)
                    "35" -> setYellowRatingStar(binding.level41To32.star361)
                    "36" -> setYellowRatingStar(binding.level41To32.star371)
                    "37" -> setYellowRatingStar(binding.level45To42N38.star381)
                    "38" -> setYellowRatingStar(binding.level41To32.star391)
                    "39" -> setYellowRatingStar(binding.level41To32.star401)
                    "40" -> setYellowRatingStar(binding.level41To32.star411)
                    "41" -> setYellowRatingStar(binding.level45To42N38.star421)
                    "42" -> setYellowRatingStar(binding.level45To42N38.star431)
                    "43" -> setYellowRatingStar(binding.level45To42N38.star441)
                    "44" -> setYellowRatingStar(binding.level45To42N38.star451)
                    "45" -> setYellowRatingStar(binding.level56To46.star461)
                    "46" -> setYellowRatingStar(binding.level56To46.star471)
                    "47" -> setYellowRatingStar(binding.level56To46.star481)
                    "48" -> setYellowRatingStar(binding.level56To46.star491)
                    "49" -> setYellowRatingStar(binding.level56To46.star501)
                    "50" -> setYellowRatingStar(binding.level56To46.star511)
                    "51" -> setYellowRatingStar(binding.level56To46.star521)
                    "52" -> setYellowRatingStar(binding.level56To46.star531)
                    "53" -> setYellowRatingStar(binding.level56To46.star541)
                    "54" -> setYellowRatingStar(binding.level56To46.star551)
                    "55" -> setYellowRatingStar(binding.level56To46.star561)
                    "56" -> setYellowRatingStar(binding.level65To57.star571)
                    "57" -> setYellowRatingStar(binding.level65To57.star581)
                    "58" -> setYellowRatingStar(binding.level65To57.star591)
                    "59" -> setYellowRatingStar(binding.level65To57.star601)
                    "60" -> setYellowRatingStar(binding.level65To57.star611)
                    "61" -> setYellowRatingStar(binding.level65To57.star621)
                    "62" -> setYellowRatingStar(binding.level65To57.star631)
                    "63" -> setYellowRatingStar(binding.level65To57.star641)
                    "64" -> setYellowRatingStar(binding.level65To57.star651)
                    "65" -> setYellowRatingStar(binding.level75To66.star661)
                    "66" -> setYellowRatingStar(binding.level75To66.star671)
                    "67" -> setYellowRatingStar(binding.level75To66.star681)
                    "68" -> setYellowRatingStar(binding.level75To66.star691)
                    "69" -> setYellowRatingStar(binding.level75To66.star701)
                    "70" -> setYellowRatingStar(binding.level75To66.star711)
                    "71" -> setYellowRatingStar(binding.level75To66.star721)
                    "72" -> setYellowRatingStar(binding.level75To66.star731)
                    "73" -> setYellowRatingStar(binding.level75To66.star741)
                    "74" -> setYellowRatingStar(binding.level75To66.star751)
                    "75" -> setYellowRatingStar(binding.level80To76.star761)
                    "76" -> setYellowRatingStar(binding.level80To76.star771)
                    "77" -> setYellowRatingStar(binding.level80To76.star781)
                    "78" -> setYellowRatingStar(binding.level80To76.star791)
                    "79" -> setYellowRatingStar(binding.level80To76.star801)
                    "80" -> setYellowRatingStar(binding.level86To81.star811)
                    "81" -> setYellowRatingStar(binding.level86To81.star821)
                    "82" -> setYellowRatingStar(binding.level86To81.star831)
                    "83" -> setYellowRatingStar(binding.level86To81.star841)
                    "84" -> setYellowRatingStar(binding.level86To81.star851)
                    "85" -> setYellowRatingStar(binding.level86To81.star861)
                    "86" -> setYellowRatingStar(binding.level90To87.star871)
                    "87" -> setYellowRatingStar(binding.level90To87.star881)
                    "88" -> setYellowRatingStar(binding.level90To87.star891)
                    "89" -> setYellowRatingStar(binding.level90To87.star901)
                    "90" -> setYellowRatingStar(binding.level95To91.star911)
                    "91" -> setYellowRatingStar(binding.level95To91.star921)
                    "92" -> setYellowRatingStar(binding.level95To91.star931)
                    "93" -> setYellowRatingStar(binding.level95To91.star941)
                    "94" -> setYellowRatingStar(binding.level95To91.star951)
                    "95" -> setYellowRatingStar(binding.level100To96.star961)
                    "96" -> setYellowRatingStar(binding.level100To96.star971)
                    "97" -> setYellowRatingStar(binding.level100To96.star981)
                    "98" -> setYellowRatingStar(binding.level100To96.star991)
                    "99" -> setYellowRatingStar(binding.level100To96.star1001)
                    else -> setYellowRatingStar(binding.level13To1.star11)
                }
        }

    }


    /**
     * Only ever sets the filled star and never restores an empty one, so calling it twice on the
     * same view is harmless. It cannot clear a star that was filled earlier.
     */
    private fun setYellowRatingStar(ratingView: AppCompatImageView) {
        // AppCompatResources.getDrawable is used so the drawable, including vector drawables, also
        // loads on older API levels where the framework call may not inflate it.
        ratingView.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_filled_star
            )
        )
    }

}
