/*
 * Supplies the story screen's two fragment pages to a ViewPager and builds a custom tab view for
 * each page. Each fragment is created on its first request, and the same instance is returned
 * after that. The titles are resolved once, when the adapter is constructed.
 */
package com.ub.lejka.ui.story.list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ub.lejka.R
import com.ub.lejka.ui.story.list.fragments.PaymentStoryFragment
import com.ub.lejka.ui.story.list.fragments.WashStoryFragment
import com.ub.lejka.utils.Utils

/**
 * Two fixed pages: washes at position 0 (StoryActivity.PAGE_WASHES) and payments at position 1
 * (StoryActivity.PAGE_PAYMENT).
 */
class StoryViewPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    /**
     * Indexed by page position; getTabView reads it, so its order must match getItem.
     */
    val pageTitles = arrayOf(
        Utils.getString(R.string.history_washes_title),
        Utils.getString(R.string.history_bill_title)
    )

    private val paymentStoryFragment by lazy { PaymentStoryFragment() }

    private val washStoryFragment by lazy { WashStoryFragment() }

    override fun getCount() = ITEMS_COUNT

    /**
     * Any position other than 0 returns the payment page.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0)
            washStoryFragment
        else
            paymentStoryFragment

    companion object {
        const val ITEMS_COUNT = 2
    }

    /**
     * Inflates with a null parent, so the root layout parameters of component_tab_layout are not
     * applied here. Position 0 gets colorPrimaryDark text and 1 gets colorAccent. Any other
     * position keeps the layout's colour and then throws when it indexes pageTitles.
     */
    fun getTabView(position: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.component_tab_layout, null)
        val tv = v.findViewById(R.id.tvTabTitle) as TextView
        when (position) {
            0 -> tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            1 -> tv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
        tv.text = pageTitles[position]
        return v
    }
}
