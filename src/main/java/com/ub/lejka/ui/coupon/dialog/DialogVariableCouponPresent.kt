/*
 * Presenter for the coupon list sheet. It holds one CouponVariableAdapter, and on creation it asks
 * the view to call observ and then to hand over its RecyclerView. installRecycler then sets a
 * vertical list layout and attaches that adapter.
 */
package com.ub.lejka.ui.coupon.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.ui.coupon.adapter.CouponVariableAdapter
import com.ub.lejka.ui.coupon.views.CouponDialogVariableSelectView
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DialogVariableCouponPresent : MvpPresenter<CouponDialogVariableSelectView>() {

    /**
     * Belongs to the presenter, so each RecyclerView passed to installRecycler gets this same
     * adapter instance.
     */
    private var adapter = CouponVariableAdapter()


    init {
        viewState.observ()
        // These commands reach the view through Moxy's view state, so they are delivered once a
        // view is attached.
        viewState.installListCoupons()
    }

    fun installRecycler(recycler: RecyclerView) {
        // The layout is vertical and not reversed, so items run top to bottom.
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        recycler.adapter = adapter
    }

}
