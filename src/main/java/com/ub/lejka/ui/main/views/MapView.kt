/*
 * Declares the commands the presenter sends to the map screen and, through StateStrategyType, how
 * Moxy's view state keeps each one for a view that attaches after the call. Unannotated methods
 * take the interface-level AddToEndSingleStrategy, so the latest call of each is kept for replay.
 * Methods marked OneExecutionStateStrategy are delivered once, and those marked SkipStrategy are
 * dropped when no view is attached. MapView$$State names the same strategy in each of its command
 * classes.
 */
package com.ub.lejka.ui.main.views

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.main.adapters.BannerInfoAdapter
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.main.models.WashItemViewModel
import com.yandex.mapkit.map.PlacemarkMapObject
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Applies to every method below without its own annotation: a new call removes the queued call of
 * the same method and is added at the end, so replay order follows the latest calls.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MapView : BaseView {

    /**
     * Opening a screen is executed once. A view that attaches after the call still performs
     * the navigation, and it is not replayed on later attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenInfoActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenGiftsActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenSupportActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenTraditionalWashActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenUserBillsActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenUserProfileActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowStoryActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowFriendInviteActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenSuperLeyka()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenNotificationActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowCarWashList()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenCarListActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenCoupon()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenSelectCity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenInviteFriend()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenPromocodeSystem()

    /**
     * Like the other unannotated methods, openUserInfo keeps only its latest argument, so a later
     * view gets null if the last call passed null.
     */
    fun openUserInfo(giftLabel: String?)

    fun onShowFriendInviteOffer()

    fun onShowSubmitLocation(cityName: String)

    fun onHideSubmitLocation()

    /**
     * The QR scanner opener sits among the default-strategy methods but is annotated to be
     * delivered once rather than replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenQrCodeScannerActivity()

    /**
     * The placemark map object belongs to the current map, so the command is skipped and never
     * replayed. A view that comes back after a map rebuild does not receive an old object.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onWashSelected(washResponse: CarWashViewModel,
                       carWashListInfo: List<WashItemViewModel>,
                       placemarkMapObject: PlacemarkMapObject)

    fun onShowUserMessage(messageId: String, message: String)

    fun openAddCouponPositiveDialog()

    fun openAddCouponNegativeDialog(message: String?)

    fun onLoadedUserBill(amount: String)

    fun changeMapPosition(latLng: LatLng)

    /**
     * The adapter is passed as an object rather than as data, and the default strategy keeps that
     * same object in the queue for replay.
     */
    fun installBannerAdapter(adapter: BannerInfoAdapter,
                             image: ArrayList<String>)

    fun changeBannerSize(size: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun runShowBannerDescriptionActivity()

    fun changeSizeMapTopAsBottomBanner()

    fun setRemoteLabelInviteFriend(label: String?)

    /**
     * Annotated with the same strategy the interface already sets, so it behaves like the
     * unannotated methods.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedCity(cityName: String)

    fun installObserver()

    fun showOrHideCityAndChips(showChips: Boolean)

    fun switchChips(isClick: Boolean)

    fun diming(isDim: Boolean)

    fun hideDimmingDialog()

    fun changeChipsParents()

    fun scrollBanners()

    fun removeBannersPadding()

    fun addBannersPadding()

    fun showAuthDialog()

    fun disablePromoEdt()

    /**
     * Every method from here to the end is skipped: the call reaches only the views attached at
     * that moment and is never stored, so a view that attaches later misses it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onUserLocationUpdated(position: LatLng, moveCamera: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun sendLogEvent(key: String, bundle: Bundle)

    @StateStrategyType(SkipStrategy::class)
    fun onOpenCallPhone(number: String)

    @StateStrategyType(SkipStrategy::class)
    fun onOpenBrowser(url: String)

    @StateStrategyType(SkipStrategy::class)
    fun showNotificationAvailableSpecialOffers(count: Int)

    @StateStrategyType(SkipStrategy::class)
    fun onLoadedCarWashes(washesList: List<CarWashViewModel>)

}
