/*
 * Supplies a fixed two-page fragment pager: position 0 builds CouponAllFragment, and every other
 * position builds CouponMyFragment. Page titles are hard-coded strings chosen by position.
 */
package com.ub.lejka.ui.coupon.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ub.lejka.ui.coupon.fragments.CouponAllFragment
import com.ub.lejka.ui.coupon.fragments.CouponMyFragment

class CouponPager(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 yields CouponMyFragment; getCount keeps only 0 and 1
        // reachable.
        return if (position == 0) CouponAllFragment() else CouponMyFragment()
    }

    override fun getCount(): Int {
        return NUM_ITEMS_FRAGMENTS
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions outside 0..1 get a null title.
        return when(position) {
            0 -> "Все"
            1 -> "Мои"
            else -> null
        }
    }

    companion object {
        val NUM_ITEMS_FRAGMENTS = 2
    }
}
