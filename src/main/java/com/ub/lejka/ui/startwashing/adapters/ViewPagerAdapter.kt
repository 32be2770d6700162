/*
 * Provides the two pages of the start-washing pager. Page 0 picks what to buy: a robot program or
 * an amount, depending on boxModel.robotWash. Page 1 holds the payment settings built from that
 * choice. robotItemSelected and amountChange store the new choice and raise paymentPageVersion.
 * This changes page 1's item id, so ViewPager2 drops the old payment fragment and calls
 * createFragment again with the new values.
 */
package com.ub.lejka.ui.startwashing.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.fragments.pages.AmountFragment
import com.ub.lejka.ui.startwashing.fragments.pages.RobotWashFragment
import com.ub.lejka.ui.startwashing.fragments.pages.WashingPaymentSettings
import com.ub.lejka.ui.startwashing.models.RobotItemModel

class ViewPagerAdapter(fragment: Fragment,
                       val listener: ViewPagerListener,
                       val boxModel: BoxInfoViewModel) : FragmentStateAdapter(fragment) {
    var selectedRobotItem: RobotItemModel? = null
    var amount = 0
    var washingPaymentSettings: WashingPaymentSettings? = null
    /**
     * For example, after two changes this is 2 and page 1 gets id 3. containsItem then rejects the
     * older ids 1 and 2, so their fragments are removed.
     */
    private var paymentPageVersion = 0L

    fun robotItemSelected(robotItem: RobotItemModel, amount: Int) {
        selectedRobotItem = robotItem
        this.amount = amount
        paymentPageVersion++
        notifyItemChanged(1)
    }

    fun verifyPayment(paymentStatus: String) {
        // This does nothing until page 1 has been created, because the reference is set only in
        // createFragment.
        washingPaymentSettings?.verifyPayment(paymentStatus)
    }

    fun amountChange(amount: Int) {
        this.amount = amount
        paymentPageVersion++
        notifyItemChanged(1)
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            if (boxModel.robotWash) {
                RobotWashFragment.newInstance(boxModel).apply {
                    this.listener = this@ViewPagerAdapter.listener
                }
            } else {
                AmountFragment.newInstance(boxModel).apply {
                    this.listener = this@ViewPagerAdapter.listener
                }
            }
        } else {
            washingPaymentSettings = WashingPaymentSettings.newInstance(boxModel, selectedRobotItem, amount)
            washingPaymentSettings!!.listener = listener
            washingPaymentSettings!!
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemId(position: Int): Long {
        return if (position == 0) 0L else 1L + paymentPageVersion
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemId == 0L || itemId == 1L + paymentPageVersion
    }

    interface ViewPagerListener {
        fun closeSheet()
        fun robotItemSelected(item: RobotItemModel, amount: Int)
        fun amountSelected(amount: Int)
    }
}
