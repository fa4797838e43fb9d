/*
 * Supplies ViewPager2 pages, one SubscriptionPlanFragment per package in allPackagesData, each
 * built with the full response and its page index. A null response or package list gives no pages,
 * and a null manager or lifecycle throws on construction.
 */
package com.quavofen.jumbleword.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavofen.jumbleword.models.SubscriptionPackagesRes
import com.quavofen.jumbleword.views.fragments.SubscriptionPlanFragment

class SubscriptionPlanAdapter(
    fragmentManager: FragmentManager?,
    lifecycle: Lifecycle?,
    var allPackagesData: SubscriptionPackagesRes?
) : FragmentStateAdapter(fragmentManager!!, lifecycle!!) {

    override fun createFragment(position: Int): Fragment {
        return SubscriptionPlanFragment.getInstance(allPackagesData, position)
    }

    override fun getItemCount(): Int {
        return allPackagesData?.packages?.size ?: 0
    }
}
