/*
 * Presenter for the all-coupons list. It injects the map service and asks the view to install an
 * adapter. When the view passes in its RecyclerView, the presenter attaches its own
 * CouponValidateItemAdapter and fills it with availableSpecialOffers. Tapping a coupon stores the
 * item in the CouponDialogLifeCycle singleton, then asks the view to show the description dialog.
 */
package com.ub.lejka.ui.coupon.presenter

import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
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
class CouponsAllPresenter : BasePresenter<CouponsViewState>() {

    @Inject
    lateinit var service: MapBaseService
    /**
     * One adapter per presenter, reused by every installRecycler call.
     */
    private val adapter = CouponValidateItemAdapter()

    init {
        BaseApplication.getMapSubcomponent().inject(this)
        viewState.installAdapter()
    }

    fun installRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayout.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager.also {
            adapter.setDefaultDescription(R.string.coupons_default_description)
            // Item width is half the screen width minus 32 px, truncated by toInt: a 1080 px
            // screen gives 1080*0.5-32 = 508.
            adapter.setNewData(service.availableSpecialOffers, ((recyclerView.context.resources.displayMetrics.widthPixels)*0.5-32).toInt())
            service.availableSpecialOffers
            listenerAdapter(adapter) }
    }

    private fun listenerAdapter(adapter: CouponValidateItemAdapter) {
        adapter.setCouponValidateListener(object : CouponValidateAdapterListener {
            override fun selectCoupon(item: ItemSpecialOffers) {
                // Set before showDialogDescriptionCoupon, so the holder already has the item when
                // the dialog is requested.
                CouponDialogLifeCycle.getInstance().setSpecialOffersDescription(item)
                viewState.showDialogDescriptionCoupon()
            }
        })}

    /**
     * Empty: this presenter observes nothing.
     */
    fun observ(lifecycleOwner: LifecycleOwner) {}
}
