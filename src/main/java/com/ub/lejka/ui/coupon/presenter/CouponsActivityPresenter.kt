/*
 * Moxy presenter for the coupons activity. On construction it injects its map dependencies, has
 * the view install its observer and pager, then selects the My page if the service already holds
 * special offers. observ forwards a pending special offer from the shared banner LiveData into the
 * CouponDialogLifeCycle holder, asks the view to show the notification, and then resets the
 * LiveData.
 */
package com.ub.lejka.ui.coupon.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.coupon.lf.BannerActivityLifeCycle
import com.ub.lejka.ui.coupon.lf.CouponDialogLifeCycle
import com.ub.lejka.ui.coupon.views.CouponsViewActivityState
import com.ub.lejka.ui.main.interactors.MapInteractor

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class CouponsActivityPresenter : BasePresenter<CouponsViewActivityState>() {
    @Inject
    lateinit var mapInteractor: MapInteractor
    @Inject
    lateinit var service: MapBaseService
    /**
     * Shared LiveData from the BannerActivityLifeCycle singleton; a null value means nothing is
     * pending.
     */
    private val specialData: LiveData<ItemSpecialOffers?> = BannerActivityLifeCycle.getInstance().listenerSpecialNotification()

    init {
        // Injection must run first, because checkAvailable reads the lateinit service, and reading
        // it before injection throws.
        BaseApplication.getMapSubcomponent().inject(this)
        this.viewState.installObserv()
        this.viewState.installPager()
        checkAvailable()
    }

    override fun attachView(view: CouponsViewActivityState) {
        super.attachView(view)
    }

    /**
     * Any non-empty mySpecialOffers list selects the My page; an empty one leaves the pager on its
     * default page.
     */
    private fun checkAvailable() { service.mySpecialOffers.apply { if (this.size>0) viewState.selectPagerMy() } }


    fun observ(lifecycleOwner: LifecycleOwner) {
        specialData.observe(lifecycleOwner, Observer {
            it?.let {
                CouponDialogLifeCycle.getInstance().setSpecialOffersDescription(it)
                viewState.showNotificationSpecial()
                // Resetting to null consumes the offer; the null guard above then ignores the
                // re-emission.
                BannerActivityLifeCycle.getInstance().setSpecialNotification(null)
            }
        })
    }
}
