/*
 * Hosts the coupon pages in a ViewPager with matching tabs and shows the coupon bottom sheets on
 * request. Its presenter comes from the @ProvidePresenter method, and it exposes installPager,
 * selectPagerMy and showNotificationSpecial as view-state callbacks. Through
 * CouponActivityListener, other code can open the description, confirm and variable-discount
 * sheets. The description sheet is rebuilt for every showing. The confirm and select sheets are
 * single instances created with the activity and reused.
 */
package com.ub.lejka.ui.coupon.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.coupon.dialog.DialogCouponFragment
import com.ub.lejka.ui.coupon.dialog.DialogUserCouponConfirm
import com.ub.lejka.ui.coupon.dialog.DialogVariableCoupon
import com.ub.lejka.ui.coupon.pager.CouponPager
import com.ub.lejka.ui.coupon.presenter.CouponsActivityPresenter
import com.ub.lejka.ui.coupon.views.CouponsViewActivityState
import com.ub.lejka.ui.main.activities.MainActivity

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Class container for Coupons fragment page.
 * @property bottomSheetDescription - dialog with special coupon information.
 */
class CouponsActivity : BaseActivity(), CouponsViewActivityState,
    CouponActivityListener, FragmentNavigation {
    /**
     * Builds a plain explicit Intent with no extras for starting this screen.
     */
    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent = Intent(context, CouponsActivity::class.java)
    }

    lateinit var bottomSheetDescription: DialogCouponFragment
    val bottomSheetConfirm = DialogUserCouponConfirm()
    val bottomSheetSelect = DialogVariableCoupon()
    @InjectPresenter
    lateinit var couponsPresenter: CouponsActivityPresenter

    /**
     * `CouponsActivity$$PresentersBinder` obtains the presenter by calling this method, so what
     * gets injected is decided in this one place.
     */
    @ProvidePresenter
    fun couponsPresenter(): CouponsActivityPresenter {
        return CouponsActivityPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.coupon_activity)
        // The toolbar is installed as the action bar before the two supportActionBar!! calls
        // below, which would throw if no action bar were set.
        setSupportActionBar(findViewById(R.id.coupon_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun installPager() {
        // The adapter is set first, so setupWithViewPager can build the tabs from the pages it
        // already provides.
        findViewById<ViewPager>(R.id.coupon_pager).adapter = CouponPager(supportFragmentManager)
        findViewById<TabLayout>(R.id.coupon_pager_tab)
            .setupWithViewPager(findViewById<ViewPager>(R.id.coupon_pager))
    }

    override fun selectPagerMy() {
        // Selects the second tab (index 1); the !! throws when there are fewer than two tabs, so
        // installPager must have run first.
        findViewById<TabLayout>(R.id.coupon_pager_tab).getTabAt(1)!!.select()
    }

    override fun showDialogFragment() {
        // A fresh fragment is built on every call, replacing the reference held in
        // bottomSheetDescription; its tag is still null at this point, so it is shown without one.
        bottomSheetDescription = DialogCouponFragment()
        bottomSheetDescription.show(supportFragmentManager, bottomSheetDescription.tag)
    }

    override fun showDialogConfirm() {
        // Shows the same instance created with the activity on every call.
        bottomSheetConfirm.show(supportFragmentManager, bottomSheetConfirm.tag)
    }

    override fun showDialogVariableDiscount() {
        bottomSheetSelect.show(supportFragmentManager, bottomSheetSelect.tag)
    }

    override fun installObserv() {
        couponsPresenter.observ(this)
    }

    /**
     * Reuses the description-sheet path, so each notification yields a newly built sheet.
     */
    override fun showNotificationSpecial() {
        showDialogFragment()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Same rule as the banner screen: reopens MainActivity when this was the task's only
        // activity, so backing out lands on the main screen.
        if (isTaskRoot) {
            startActivity(MainActivity.newInstance(this))
        }
    }
}
