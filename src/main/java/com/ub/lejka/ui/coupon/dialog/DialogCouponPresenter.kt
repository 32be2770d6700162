/*
 * Drives the coupon details dialog. After dependency injection in init, it asks the view to call
 * observ back, and that call subscribes to the shared special-offer LiveData from
 * CouponDialogLifeCycle. Each emitted offer is stored in coupon and sent to the view as title,
 * description, image or hidden image, and promo code text when the offer is the user's own.
 * bannerAdd then acts on the stored offer. It either puts the offer on the map service and asks
 * the view to show the car wash start, or it copies the promo code.
 */
package com.ub.lejka.ui.coupon.dialog

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.coupon.lf.CouponDialogLifeCycle
import com.ub.lejka.ui.coupon.views.CouponsDialogFragmentsView
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DialogCouponPresenter : MvpPresenter<CouponsDialogFragmentsView>() {

    @Inject
    lateinit var servise: MapBaseService

    /**
     * Comes from the CouponDialogLifeCycle singleton, so every presenter instance observes the
     * same offer stream.
     */
    private var dialogTitleListener: LiveData<ItemSpecialOffers> =
        CouponDialogLifeCycle.getInstance().getSpecialOffersDescription()

    /**
     * Stays null until the first offer is emitted, and bannerAdd does nothing while it is null.
     */
    private var coupon: ItemSpecialOffers? = null

    init {
        BaseApplication.getMapSubcomponent().inject(this)
        // The view must answer by calling observ with its lifecycle owner. Until then no offer is
        // observed.
        viewState.observ()
    }

    fun observ(lifecycleOwner:LifecycleOwner) {
        listenerTitle(lifecycleOwner)
    }

    //Close dialog
    fun closeDialog() {
        viewState.closeDialog()
    }

    private fun listenerTitle(lifecycleOwner:LifecycleOwner) {
        dialogTitleListener.observe(lifecycleOwner,
            { t ->
                coupon = t
                viewState.setTitlte(t.title)
                viewState.setDescription(t.fullDescription)
                // An empty pictureId hides the image area rather than trying to load nothing.
                if (t.pictureId.length > 0) {
                    viewState.setImage(t.pictureId)
                } else {
                    viewState.hideImage()
                }
                // Offers that are not the user's own send no promo code text.
                if (t.ownSpecialOffer)
                    viewState.showPromoCode("Ваш промокод: ${t.promocode}")
            }
        )
    }

    fun bannerAdd() {
        coupon?.let { offerDialog ->
            if (!offerDialog.ownSpecialOffer) {
                // The offer is stored on the injected map service before the view is asked to show
                // the car wash start.
                servise.wantingSpecialOffers = offerDialog
                viewState.showStartCarWashing()
            } else {
                viewState.copyPromoCodeToClipBoard(offerDialog.promocode)
            }
        }
    }
}
