/*
 * Shows the "my coupons" tab in the same way as the all-coupons tab. onCreateView inflates and
 * stores the root view. installAdapter passes that view's RecyclerView to the Moxy-injected
 * presenter. The dialog request is forwarded to the hosting activity through
 * CouponActivityListener.
 */
package com.ub.lejka.ui.coupon.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.coupon.activities.CouponActivityListener
import com.ub.lejka.ui.coupon.presenter.CouponsMyPresenter
import com.ub.lejka.ui.coupon.views.CouponsViewState

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CouponMyFragment: BaseFragment(), CouponsViewState{
    @InjectPresenter
    lateinit var couponsMyPresenter: CouponsMyPresenter

    /**
     * Throws ClassCastException if the host context does not implement CouponActivityListener.
     */
    override fun showDialogDescriptionCoupon() {
        (context as CouponActivityListener).showDialogFragment()
    }

    @ProvidePresenter
    fun couponsMyPresenter(): CouponsMyPresenter {
        return CouponsMyPresenter()
    }

    /**
     * Lateinit and set in onCreateView, so installAdapter must run after it or the read throws.
     */
    lateinit var v: View

    companion object {
        const val TAG = "CouponMyFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.coupon_tab_my, container,false)

        return v
    }

    override fun installAdapter() {
        val v1 =  v.findViewById<RecyclerView>(R.id.coupon_list_my)
        couponsMyPresenter.installRecycler(v1)
    }

}
