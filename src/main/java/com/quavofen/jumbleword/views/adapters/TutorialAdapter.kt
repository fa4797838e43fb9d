/*
 * Feeds a ViewPager with tutorial pages built from three parallel lists: page N shows image
 * mResources[N], title[N] and description[N]. The page count comes from mResources alone, so title
 * and description need at least as many entries or instantiateItem throws on the missing index.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.PagerAdapter
import com.quavofen.jumbleword.databinding.ItemTutorialBinding

class TutorialAdapter(
    private val mContext: Context,
    private val mResources: ArrayList<Int>,
    private val title: ArrayList<String>,
    private val description: ArrayList<String>,
) :
    PagerAdapter() {
    override fun getCount(): Int {
        return mResources.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the inflated root itself, and the cast means that root must be a
        // LinearLayout.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTutorialBinding.inflate(LayoutInflater.from(mContext),container,false)

        binding.title.text = title[position]
        binding.description.text = description[position]
        binding.centerImg.setImageDrawable(
            AppCompatResources.getDrawable(
                mContext,
                mResources[position]
            )
        )
        // The pager expects instantiateItem to attach the page itself; destroyItem later removes
        // this same root.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
