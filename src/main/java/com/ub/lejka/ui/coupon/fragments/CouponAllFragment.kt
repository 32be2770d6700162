/*
 * Shows the all-coupons tab: onCreateView inflates and keeps the root view, and when the
 * view-state interface calls installAdapter the fragment hands the tab's RecyclerView to its Moxy
 * presenter. Moxy fills couponsAllPresenter from the provider method below, so the presenter is
 * set before either callback uses it.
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
import com.ub.lejka.ui.coupon.presenter.CouponsAllPresenter
import com.ub.lejka.ui.coupon.views.CouponsViewState

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CouponAllFragment: BaseFragment(), CouponsViewState{

    @InjectPresenter
    lateinit var couponsAllPresenter: CouponsAllPresenter

    /**
     * Assigned only in onCreateView; installAdapter reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var v :View

    @ProvidePresenter
    fun couponsAllPresenter(): CouponsAllPresenter {
        return CouponsAllPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.coupon_tab_all, container,false)
        return v
    }

    override fun installAdapter() {
        val v1 =  v.findViewById<RecyclerView>(R.id.coupon_list_all)
        couponsAllPresenter.installRecycler(v1)
    }

    /**
     * The hosting context must implement CouponActivityListener; any other host throws
     * ClassCastException.
     */
    override fun showDialogDescriptionCoupon() {
        (context as CouponActivityListener).showDialogFragment()
    }
}
