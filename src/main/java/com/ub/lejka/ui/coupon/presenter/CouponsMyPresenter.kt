/*
 * Presenter for the user's own coupons list. It mirrors the all-coupons presenter but feeds
 * mySpecialOffers and a different default description string into its single
 * CouponValidateItemAdapter. installRecycler must be called by the view to attach the adapter and
 * the data. Selecting a coupon writes it to the CouponDialogLifeCycle singleton before the view is
 * asked to show the description dialog.
 */
package com.ub.lejka.ui.coupon.presenter

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.coupon.adapter.CouponValidateAdapterListener
import com.ub.lejka.ui.coupon.adapter.CouponValidateItemAdapter
import com.ub.lejka.ui.coupon.lf.CouponDialogLifeCycle
import com.ub.lejka.ui.coupon.views.CouponsViewState

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class CouponsMyPresenter : BasePresenter<CouponsViewState>() {

    @Inject
    lateinit var service: MapBaseService
    /**
     * Owned for the presenter's lifetime and reused by every installRecycler call.
     */
    private val adapter = CouponValidateItemAdapter()

    init {
        BaseApplication.getMapSubcomponent().inject(this)
        viewState.installAdapter()
    }

    fun installRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayout.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.also {
            adapter.setDefaultDescription(R.string.coupons_default_my_description)
            // Same sizing as the all list: half the screen width minus 32 px, e.g. a 720 px screen
            // gives 720*0.5-32 = 328.
            adapter.setNewData(service.mySpecialOffers, ((recyclerView.context.resources.displayMetrics.widthPixels)*0.5-32).toInt())
            listenerAdapter(adapter) }
    }

    private fun listenerAdapter(adapter: CouponValidateItemAdapter) {
        adapter.setCouponValidateListener(object : CouponValidateAdapterListener {
            override fun selectCoupon(item: ItemSpecialOffers) {
                // Stored first, so the holder has the chosen item before
                // showDialogDescriptionCoupon runs.
                CouponDialogLifeCycle.getInstance().setSpecialOffersDescription(item)
                viewState.showDialogDescriptionCoupon()
            }
        })}
}
