/*
 * Shows the wash history screen: a ViewPager of story pages with a TabLayout whose tabs use custom
 * views from StoryViewPagerAdapter, opening on the page passed in the launching Intent.
 * StoryPresenter, injected by Moxy, holds washStoryList. openStoryOverview and openRateActivity
 * start the overview or rating screen for the WashStoryViewModel at a position, both for result
 * with REQUEST_RATE. A RESULT_OK from either screen makes the presenter reload the wash story.
 */
package com.ub.lejka.ui.story.list.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.rate.activities.RateActivity
import com.ub.lejka.ui.story.list.adapters.StoryViewPagerAdapter
import com.ub.lejka.ui.story.list.models.WashStoryViewModel
import com.ub.lejka.ui.story.list.presenters.StoryPresenter
import com.ub.lejka.ui.story.list.views.StoryViewState
import com.ub.lejka.ui.story.overview.activities.WashStoryOverviewActivity
import moxy.presenter.InjectPresenter

class StoryActivity : ActivityWithNavigation(), StoryViewState {

    @InjectPresenter
    lateinit var presenter: StoryPresenter

    /**
     * Kept so the tab loop can ask it for custom tab views. It is null only until onCreate sets
     * it.
     */
    private var vpAdapter: StoryViewPagerAdapter? = null

    /**
     * The positive auth action logs out through the presenter, and the negative one does nothing.
     */
    override var positiveAuthAction: () -> Unit = { presenter.logout() }
    override var negativeAuthAction: () -> Unit = {}
    /**
     * The lambda reads isGuestToken on each call, so it reflects the user service's current token.
     */
    override var isGuest: () -> Boolean = { presenter.coreServices.userService.isGuestToken }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wash_story_list)

        // A missing extra gives page 0 (PAGE_WASHES). The page is applied only after the tabs are
        // set up.
        val intPage = intent.getIntExtra(KEY_PAGE, 0)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarTitle(R.string.history_activity_title)

        vpAdapter = StoryViewPagerAdapter(this, supportFragmentManager)
        findViewById<ViewPager>(R.id.vpStoryList).adapter = vpAdapter
        // setupWithViewPager creates the tabs from the adapter, so the custom views can only be
        // attached after this call.
        findViewById<TabLayout>(R.id.tlStoryList).setupWithViewPager(findViewById<ViewPager>(R.id.vpStoryList))
        findViewById<TabLayout>(R.id.tlStoryList).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Unselected tab titles turn colorAccent and the selected title turns
            // colorPrimaryDark. Both casts expect a ConstraintLayout custom view containing
            // tvTabTitle, as the loop below assigns.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val selectedTabView = it.customView as ConstraintLayout
                    selectedTabView.findViewById<TextView>(R.id.tvTabTitle).setTextColor(ContextCompat.getColor(this@StoryActivity, R.color.colorAccent))
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val selectedTabView = it.customView as ConstraintLayout
                    selectedTabView.findViewById<TextView>(R.id.tvTabTitle).setTextColor(ContextCompat.getColor(this@StoryActivity, R.color.colorPrimaryDark))
                }
            }
        })
        (0 until findViewById<TabLayout>(R.id.tlStoryList).tabCount).forEach {
            // Each tab index gets the adapter's view for the same position. For example, with two
            // tabs, positions 0 and 1 are filled.
            findViewById<TabLayout>(R.id.tlStoryList).getTabAt(it)?.customView = vpAdapter?.getTabView(it)
        }

        // Set last, so any selection event finds tabs that already have custom views. For example,
        // newInstance(context, PAGE_PAYMENT) opens page 1.
        findViewById<ViewPager>(R.id.vpStoryList).currentItem = intPage
    }

    override fun onStart() {
        // Set before super.onStart, so the value is already 2 while the base class's onStart runs.
        bottomNavState = 2
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_RATE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK for REQUEST_RATE reloads. Other codes and cancels only reach
                    // super.
                    presenter.loadWashStory()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * position must be a valid index into presenter.washStoryList whose item is a
     * WashStoryViewModel.
     */
    fun openStoryOverview(position: Int) {
        startActivityForResult(
            WashStoryOverviewActivity.newInstance(this, presenter.washStoryList[position] as WashStoryViewModel),
            REQUEST_RATE
        )
    }

    fun openRateActivity(position: Int) {
        // Only washId and washName from the model are passed to the rating screen.
        val model = presenter.washStoryList[position] as WashStoryViewModel
        startActivityForResult(
            RateActivity.newInstance(this, model.washId, model.washName),
            REQUEST_RATE
        )
    }

    override fun initValetInfo(info: String) {
        findViewById<TextView>(R.id.valetinfo_tv).text = info
    }

    companion object {
        const val PAGE_WASHES = 0
        const val PAGE_PAYMENT = 1

        private const val KEY_PAGE = "KEY_PAGE"
        /**
         * Both screens are started with this code, so onActivityResult reloads after either one
         * returns RESULT_OK.
         */
        private const val REQUEST_RATE = 123

        /**
         * page defaults to 0, the same value onCreate uses when the extra is missing.
         */
        @JvmStatic
        fun newInstance(context: Context, page: Int = 0) =
            Intent(context, StoryActivity::class.java).apply {
                putExtra(
                    KEY_PAGE,
                    page
                )
            }
    }
}
