/*
 * Forwards each MapView call from the presenter to the attached views and records it as a
 * ViewCommand that Moxy's view state can keep for views that attach later. Every override runs the
 * same steps: build the command, let viewCommands.beforeApply file it by its strategy, return if
 * no view is attached, call the same method on each attached view, then run
 * viewCommands.afterApply. The inner command classes hold the call's arguments, a tag and a
 * strategy class, and their apply methods are what a replay invokes. For each method declared in
 * MapView, the command's strategy matches that method's annotation or the interface default.
 */
package com.ub.lejka.ui.main.views

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.ub.lejka.ui.main.adapters.BannerInfoAdapter
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.main.models.WashItemViewModel
import com.yandex.mapkit.map.PlacemarkMapObject
import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Holds no fields of its own: the views collection, the command queue in viewCommands and
 * hasNotView all come from MvpViewState. Implementing MapView lets a presenter call this state
 * exactly as it would call the view.
 */
class `MapView$$State` : MvpViewState<MapView>(), MapView {
    /**
     * Skip strategy: beforeApply leaves the queue unchanged, so a location reported while no view
     * is attached is lost, and a view that attaches later gets no position from this state.
     */
    override fun onUserLocationUpdated(position: LatLng, moveCamera: Boolean) {
        // The command is built even when no view is attached, because the queue decides from its
        // strategy whether to keep it.
        val command: ViewCommand<MapView> = OnUserLocationUpdatedCommand(position, moveCamera)
        // beforeApply must come before the attach check; placed after the return, every call made
        // while the screen is detached would be missing from the queue for strategies that keep
        // commands.
        viewCommands.beforeApply(command)
        // With no attached view the method ends here without afterApply, so a kept command stays
        // queued until a view attaches and the queue replays it.
        if (hasNotView()) {
            return
        }
        // Each attached view gets the direct method call rather than command.apply; both pass the
        // same arguments to the same view method.
        for (view in views) {
            view.onUserLocationUpdated(position, moveCamera)
        }
        // afterApply lets the strategy finish: OneExecutionStateStrategy removes its command here,
        // while SkipStrategy and AddToEndSingleStrategy leave the queue as it is.
        viewCommands.afterApply(command)
    }

    /**
     * Kept one per tag: calls with 100 and then 250 leave only the 250 command queued, so a view
     * that attaches afterwards is resized once, to 250.
     */
    override fun changeBannerSize(size: Int) {
        val command: ViewCommand<MapView> = ChangeBannerSizeCommand(size)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeBannerSize(size)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like the size change, so a view that was not attached when installObserver was called
     * still receives the call once it attaches.
     */
    override fun installObserver() {
        val command: ViewCommand<MapView> = InstallObserverCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.installObserver()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The key and Bundle reach only the views attached at this moment; with none attached the
     * event is neither delivered nor stored.
     */
    override fun sendLogEvent(key: String, bundle: Bundle) {
        val command: ViewCommand<MapView> = SendLogEventCommand(key, bundle)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.sendLogEvent(key, bundle)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The one-execution strategy adds without replacing: two calls made while detached leave two
     * queued commands, and the first view to attach opens the info screen twice.
     */
    override fun onOpenInfoActivity() {
        val command: ViewCommand<MapView> = OnOpenInfoActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenInfoActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * With a view attached, beforeApply queues the command and afterApply removes it right after
     * the loop, so repeated navigation does not grow the queue.
     */
    override fun onOpenGiftsActivity() {
        val command: ViewCommand<MapView> = OnOpenGiftsActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenGiftsActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-execution handling as the other screen openers; the early return below is what
     * keeps the support-screen command waiting for a view.
     */
    override fun onOpenSupportActivity() {
        val command: ViewCommand<MapView> = OnOpenSupportActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenSupportActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Once afterApply has removed this command, a view that attaches later does not open the
     * traditional wash screen again.
     */
    override fun onOpenTraditionalWashActivity() {
        val command: ViewCommand<MapView> = OnOpenTraditionalWashActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenTraditionalWashActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenUserBillsActivity() {
        val command: ViewCommand<MapView> = OnOpenUserBillsActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenUserBillsActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued only until it has been handled: if two views are attached when it is called, both
     * receive onOpenUserProfileActivity inside the loop before afterApply drops the command.
     */
    override fun onOpenUserProfileActivity() {
        val command: ViewCommand<MapView> = OnOpenUserProfileActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenUserProfileActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowStoryActivity() {
        val command: ViewCommand<MapView> = OnShowStoryActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowStoryActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowFriendInviteActivity() {
        val command: ViewCommand<MapView> = OnShowFriendInviteActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowFriendInviteActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenSuperLeyka() {
        val command: ViewCommand<MapView> = OnOpenSuperLeykaCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenSuperLeyka()
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenNotificationActivity() {
        val command: ViewCommand<MapView> = OnOpenNotificationActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenNotificationActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the one-execution strategy, so one call delivers onShowCarWashList once, either now or
     * on the next attach, and is then dropped.
     */
    override fun onShowCarWashList() {
        val command: ViewCommand<MapView> = OnShowCarWashListCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowCarWashList()
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenCarListActivity() {
        val command: ViewCommand<MapView> = OnOpenCarListActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenCarListActivity()
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenCoupon() {
        val command: ViewCommand<MapView> = OnOpenCouponCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenCoupon()
        }
        viewCommands.afterApply(command)
    }

    /**
     * With no view present, city selection is delivered on the next attach; it is not repeated
     * once a view has handled it.
     */
    override fun onOpenSelectCity() {
        val command: ViewCommand<MapView> = OnOpenSelectCityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenSelectCity()
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenInviteFriend() {
        val command: ViewCommand<MapView> = OnOpenInviteFriendCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenInviteFriend()
        }
        viewCommands.afterApply(command)
    }

    override fun onOpenPromocodeSystem() {
        val command: ViewCommand<MapView> = OnOpenPromocodeSystemCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenPromocodeSystem()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Default strategy: the last giftLabel, null included, is what a later view receives; an
     * earlier call with a non-null label is removed from the queue.
     */
    override fun openUserInfo(giftLabel: String?) {
        val command: ViewCommand<MapView> = OpenUserInfoCommand(giftLabel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openUserInfo(giftLabel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept after delivery, so a view that attaches later, such as a newly created one, also
     * receives onShowFriendInviteOffer.
     */
    override fun onShowFriendInviteOffer() {
        val command: ViewCommand<MapView> = OnShowFriendInviteOfferCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowFriendInviteOffer()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different tags, so neither removes the other: show, hide, show leaves the
     * queue as hide then show, and a replay ends with the submit location shown.
     */
    override fun onShowSubmitLocation(cityName: String) {
        val command: ViewCommand<MapView> = OnShowSubmitLocationCommand(cityName)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowSubmitLocation(cityName)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A lone hide call, with no show before it, is still queued and replayed to the next view that
     * attaches.
     */
    override fun onHideSubmitLocation() {
        val command: ViewCommand<MapView> = OnHideSubmitLocationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideSubmitLocation()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: the QR scanner request waits in the queue if no view is attached and is
     * removed after a view handles it.
     */
    override fun onOpenQrCodeScannerActivity() {
        val command: ViewCommand<MapView> = OnOpenQrCodeScannerActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenQrCodeScannerActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The skip strategy keeps the placemark object out of the queue; the selection reaches only
     * the views attached now, and the list and placemark are passed by reference.
     */
    override fun onWashSelected(washResponse: CarWashViewModel, carWashListInfo: List<WashItemViewModel>, placemarkMapObject: PlacemarkMapObject) {
        val command: ViewCommand<MapView> = OnWashSelectedCommand(washResponse, carWashListInfo, placemarkMapObject)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onWashSelected(washResponse, carWashListInfo, placemarkMapObject)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replacement goes by tag, not by messageId: a second message replaces the first in the queue
     * even with a different id, so an attaching view receives only the latest.
     */
    override fun onShowUserMessage(messageId: String, message: String) {
        val command: ViewCommand<MapView> = OnShowUserMessageCommand(messageId, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowUserMessage(messageId, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The positive and negative coupon dialogs carry different tags, so both can be queued at
     * once; a replay delivers them in the order of their latest calls.
     */
    override fun openAddCouponPositiveDialog() {
        val command: ViewCommand<MapView> = OpenAddCouponPositiveDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAddCouponPositiveDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message may be null and is stored as given; each new negative-dialog call replaces the
     * queued one.
     */
    override fun openAddCouponNegativeDialog(message: String?) {
        val command: ViewCommand<MapView> = OpenAddCouponNegativeDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAddCouponNegativeDialog(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list reaches only the views attached now; a view that attaches later receives no car
     * washes from this state.
     */
    override fun onLoadedCarWashes(washesList: List<CarWashViewModel>) {
        val command: ViewCommand<MapView> = OnLoadedCarWashesCommand(washesList)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoadedCarWashes(washesList)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The amount is kept as the string given; the latest value replaces the earlier one, so a
     * returning view receives the most recent bill.
     */
    override fun onLoadedUserBill(amount: String) {
        val command: ViewCommand<MapView> = OnLoadedUserBillCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoadedUserBill(amount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest LatLng stays queued; a view that attaches after several moves is moved once,
     * to the last position.
     */
    override fun changeMapPosition(latLng: LatLng) {
        val command: ViewCommand<MapView> = ChangeMapPositionCommand(latLng)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeMapPosition(latLng)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The adapter object and the image list are stored by reference in the queued command, so a
     * view given them on replay gets the same instances, including any later changes made to that
     * list.
     */
    override fun installBannerAdapter(adapter: BannerInfoAdapter, image: ArrayList<String>) {
        val command: ViewCommand<MapView> = InstallBannerAdapterCommand(adapter, image)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.installBannerAdapter(adapter, image)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: runShowBannerDescriptionActivity is delivered once per call, now or on the
     * next attach.
     */
    override fun runShowBannerDescriptionActivity() {
        val command: ViewCommand<MapView> = RunShowBannerDescriptionActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.runShowBannerDescriptionActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; the queue keeps a single entry for it however often it is called.
     */
    override fun changeSizeMapTopAsBottomBanner() {
        val command: ViewCommand<MapView> = ChangeSizeMapTopAsBottomBannerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeSizeMapTopAsBottomBanner()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null label is stored and replayed like any other value.
     */
    override fun setRemoteLabelInviteFriend(label: String?) {
        val command: ViewCommand<MapView> = SetRemoteLabelInviteFriendCommand(label)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setRemoteLabelInviteFriend(label)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: a phone number sent with no view attached is dropped rather than delivered
     * later.
     */
    override fun onOpenCallPhone(number: String) {
        val command: ViewCommand<MapView> = OnOpenCallPhoneCommand(number)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenCallPhone(number)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same skip handling as the phone call: the url goes only to the views attached now.
     */
    override fun onOpenBrowser(url: String) {
        val command: ViewCommand<MapView> = OnOpenBrowserCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOpenBrowser(url)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The count is not kept, so a view that attaches later gets no count from this state; zero is
     * passed through like any other value.
     */
    override fun showNotificationAvailableSpecialOffers(count: Int) {
        val command: ViewCommand<MapView> = ShowNotificationAvailableSpecialOffersCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNotificationAvailableSpecialOffers(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The city name follows the default replacement, so the last city passed is what a later view
     * receives.
     */
    override fun showSelectedCity(cityName: String) {
        val command: ViewCommand<MapView> = ShowSelectedCityCommand(cityName)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSelectedCity(cityName)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One entry per tag: showOrHideCityAndChips(true) followed by showOrHideCityAndChips(false)
     * leaves only the false command for replay.
     */
    override fun showOrHideCityAndChips(showChips: Boolean) {
        val command: ViewCommand<MapView> = ShowOrHideCityAndChipsCommand(showChips)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrHideCityAndChips(showChips)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The same replacement rule applies to isClick; only the latest flag survives to a replay.
     */
    override fun switchChips(isClick: Boolean) {
        val command: ViewCommand<MapView> = SwitchChipsCommand(isClick)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.switchChips(isClick)
        }
        viewCommands.afterApply(command)
    }

    /**
     * diming(true) followed by diming(false) leaves only the false command, so a replay does not
     * dim first and then undim.
     */
    override fun diming(isDim: Boolean) {
        val command: ViewCommand<MapView> = DimingCommand(isDim)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.diming(isDim)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideDimmingDialog has its own tag and does not remove a queued diming command; both are
     * replayed in the order of their latest calls.
     */
    override fun hideDimmingDialog() {
        val command: ViewCommand<MapView> = HideDimmingDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideDimmingDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * No arguments; repeated calls collapse to one queued entry that a later view receives once.
     */
    override fun changeChipsParents() {
        val command: ViewCommand<MapView> = ChangeChipsParentsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeChipsParents()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each call is delivered now and also kept, so a view that attaches later also runs one
     * scrollBanners.
     */
    override fun scrollBanners() {
        val command: ViewCommand<MapView> = ScrollBannersCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.scrollBanners()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Removing and adding padding have separate tags: remove, then add, then remove leaves add
     * then remove in the queue, and the replay ends with padding removed.
     */
    override fun removeBannersPadding() {
        val command: ViewCommand<MapView> = RemoveBannersPaddingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.removeBannersPadding()
        }
        viewCommands.afterApply(command)
    }

    override fun addBannersPadding() {
        val command: ViewCommand<MapView> = AddBannersPaddingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.addBannersPadding()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The auth dialog command stays queued after it is shown, so a view that attaches later is
     * also shown the dialog.
     */
    override fun showAuthDialog() {
        val command: ViewCommand<MapView> = ShowAuthDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAuthDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept for replay like the other state changes, so a later view also receives disablePromoEdt.
     */
    override fun disablePromoEdt() {
        val command: ViewCommand<MapView> = DisablePromoEdtCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.disablePromoEdt()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads use different command classes but the same tag, so a call to
     * either one replaces a queued call to the other.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command: ViewCommand<MapView> = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int is passed on unchanged; this state does not resolve it.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        val command: ViewCommand<MapView> = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress use different tags: show then hide leaves both queued in that order,
     * so a replay shows the bar and then hides it.
     */
    override fun onShowProgressBar() {
        val command: ViewCommand<MapView> = OnShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {
        val command: ViewCommand<MapView> = OnHideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas are held by the queued command, so whatever they capture stays reachable while
     * the command is queued.
     */
    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command: ViewCommand<MapView> = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Logout is kept in the queue, so a view that attaches after the call also receives onLogout.
     */
    override fun onLogout() {
        val command: ViewCommand<MapView> = OnLogoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLogout()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A toast requested while detached is queued and delivered on attach; a second toast replaces
     * it, so only the last one appears.
     */
    override fun onToast(strRes: Int, toastLength: Int) {
        val command: ViewCommand<MapView> = OnToastCommand(strRes, toastLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onToast(strRes, toastLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string names the command in the queue; with SkipStrategy this object is used only by
     * the beforeApply and afterApply calls around the live delivery.
     */
    inner class OnUserLocationUpdatedCommand(val position: LatLng, val moveCamera: Boolean) : ViewCommand<MapView>("onUserLocationUpdated", SkipStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onUserLocationUpdated(position, moveCamera)
        }
    }

    /**
     * apply is what a replay calls, and it passes the size stored at construction.
     */
    inner class ChangeBannerSizeCommand(val size: Int) : ViewCommand<MapView>("changeBannerSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.changeBannerSize(size)
        }
    }

    /**
     * The tag alone identifies it; AddToEndSingleStrategy drops any earlier installObserver
     * command before adding this one at the end.
     */
    inner class InstallObserverCommand : ViewCommand<MapView>("installObserver", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.installObserver()
        }
    }

    /**
     * Never queued, so the Bundle is not held past the sendLogEvent call.
     */
    inner class SendLogEventCommand(val key: String, val bundle: Bundle) : ViewCommand<MapView>("sendLogEvent", SkipStrategy::class.java) {
        override fun apply(view: MapView) {
            view.sendLogEvent(key, bundle)
        }
    }

    /**
     * Each opener class pairs a tag with OneExecutionStateStrategy; the tag does not cause
     * replacement, because that strategy never removes earlier commands that share it.
     */
    inner class OnOpenInfoActivityCommand : ViewCommand<MapView>("onOpenInfoActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenInfoActivity()
        }
    }

    inner class OnOpenGiftsActivityCommand : ViewCommand<MapView>("onOpenGiftsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenGiftsActivity()
        }
    }

    inner class OnOpenSupportActivityCommand : ViewCommand<MapView>("onOpenSupportActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenSupportActivity()
        }
    }

    inner class OnOpenTraditionalWashActivityCommand : ViewCommand<MapView>("onOpenTraditionalWashActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenTraditionalWashActivity()
        }
    }

    inner class OnOpenUserBillsActivityCommand : ViewCommand<MapView>("onOpenUserBillsActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenUserBillsActivity()
        }
    }

    inner class OnOpenUserProfileActivityCommand : ViewCommand<MapView>("onOpenUserProfileActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenUserProfileActivity()
        }
    }

    inner class OnShowStoryActivityCommand : ViewCommand<MapView>("onShowStoryActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowStoryActivity()
        }
    }

    inner class OnShowFriendInviteActivityCommand : ViewCommand<MapView>("onShowFriendInviteActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowFriendInviteActivity()
        }
    }

    inner class OnOpenSuperLeykaCommand : ViewCommand<MapView>("onOpenSuperLeyka", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenSuperLeyka()
        }
    }

    inner class OnOpenNotificationActivityCommand : ViewCommand<MapView>("onOpenNotificationActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenNotificationActivity()
        }
    }

    inner class OnShowCarWashListCommand : ViewCommand<MapView>("onShowCarWashList", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowCarWashList()
        }
    }

    inner class OnOpenCarListActivityCommand : ViewCommand<MapView>("onOpenCarListActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenCarListActivity()
        }
    }

    inner class OnOpenCouponCommand : ViewCommand<MapView>("onOpenCoupon", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenCoupon()
        }
    }

    inner class OnOpenSelectCityCommand : ViewCommand<MapView>("onOpenSelectCity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenSelectCity()
        }
    }

    inner class OnOpenInviteFriendCommand : ViewCommand<MapView>("onOpenInviteFriend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenInviteFriend()
        }
    }

    inner class OnOpenPromocodeSystemCommand : ViewCommand<MapView>("onOpenPromocodeSystem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenPromocodeSystem()
        }
    }

    inner class OpenUserInfoCommand(val giftLabel: String?) : ViewCommand<MapView>("openUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.openUserInfo(giftLabel)
        }
    }

    inner class OnShowFriendInviteOfferCommand : ViewCommand<MapView>("onShowFriendInviteOffer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowFriendInviteOffer()
        }
    }

    /**
     * cityName is stored at call time and passed unchanged to a replay.
     */
    inner class OnShowSubmitLocationCommand(val cityName: String) : ViewCommand<MapView>("onShowSubmitLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowSubmitLocation(cityName)
        }
    }

    inner class OnHideSubmitLocationCommand : ViewCommand<MapView>("onHideSubmitLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onHideSubmitLocation()
        }
    }

    inner class OnOpenQrCodeScannerActivityCommand : ViewCommand<MapView>("onOpenQrCodeScannerActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenQrCodeScannerActivity()
        }
    }

    /**
     * Holds the wash, its item list and the placemark; under SkipStrategy the object serves the
     * live call only and never enters the queue.
     */
    inner class OnWashSelectedCommand(val washResponse: CarWashViewModel, val carWashListInfo: List<WashItemViewModel>, val placemarkMapObject: PlacemarkMapObject) : ViewCommand<MapView>("onWashSelected", SkipStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onWashSelected(washResponse, carWashListInfo, placemarkMapObject)
        }
    }

    inner class OnShowUserMessageCommand(val messageId: String, val message: String) : ViewCommand<MapView>("onShowUserMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowUserMessage(messageId, message)
        }
    }

    /**
     * apply takes no arguments, so every replay of this dialog is identical.
     */
    inner class OpenAddCouponPositiveDialogCommand : ViewCommand<MapView>("openAddCouponPositiveDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.openAddCouponPositiveDialog()
        }
    }

    inner class OpenAddCouponNegativeDialogCommand(val message: String?) : ViewCommand<MapView>("openAddCouponNegativeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.openAddCouponNegativeDialog(message)
        }
    }

    /**
     * Skip strategy: the list is never held by the queue, however long it is.
     */
    inner class OnLoadedCarWashesCommand(val washesList: List<CarWashViewModel>) : ViewCommand<MapView>("onLoadedCarWashes", SkipStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onLoadedCarWashes(washesList)
        }
    }

    inner class OnLoadedUserBillCommand(val amount: String) : ViewCommand<MapView>("onLoadedUserBill", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onLoadedUserBill(amount)
        }
    }

    /**
     * Stores one LatLng; replacement in the queue works on the tag changeMapPosition, not on the
     * coordinates, so even equal positions replace each other.
     */
    inner class ChangeMapPositionCommand(val latLng: LatLng) : ViewCommand<MapView>("changeMapPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.changeMapPosition(latLng)
        }
    }

    inner class InstallBannerAdapterCommand(val adapter: BannerInfoAdapter, val image: ArrayList<String>) : ViewCommand<MapView>("installBannerAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.installBannerAdapter(adapter, image)
        }
    }

    inner class RunShowBannerDescriptionActivityCommand : ViewCommand<MapView>("runShowBannerDescriptionActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapView) {
            view.runShowBannerDescriptionActivity()
        }
    }

    inner class ChangeSizeMapTopAsBottomBannerCommand : ViewCommand<MapView>("changeSizeMapTopAsBottomBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.changeSizeMapTopAsBottomBanner()
        }
    }

    inner class SetRemoteLabelInviteFriendCommand(val label: String?) : ViewCommand<MapView>("setRemoteLabelInviteFriend", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.setRemoteLabelInviteFriend(label)
        }
    }

    inner class OnOpenCallPhoneCommand(val number: String) : ViewCommand<MapView>("onOpenCallPhone", SkipStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenCallPhone(number)
        }
    }

    inner class OnOpenBrowserCommand(val url: String) : ViewCommand<MapView>("onOpenBrowser", SkipStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onOpenBrowser(url)
        }
    }

    inner class ShowNotificationAvailableSpecialOffersCommand(val count: Int) : ViewCommand<MapView>("showNotificationAvailableSpecialOffers", SkipStrategy::class.java) {
        override fun apply(view: MapView) {
            view.showNotificationAvailableSpecialOffers(count)
        }
    }

    inner class ShowSelectedCityCommand(val cityName: String) : ViewCommand<MapView>("showSelectedCity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.showSelectedCity(cityName)
        }
    }

    inner class ShowOrHideCityAndChipsCommand(val showChips: Boolean) : ViewCommand<MapView>("showOrHideCityAndChips", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.showOrHideCityAndChips(showChips)
        }
    }

    inner class SwitchChipsCommand(val isClick: Boolean) : ViewCommand<MapView>("switchChips", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.switchChips(isClick)
        }
    }

    /**
     * The tag diming is shared by true and false calls, which is what lets the newer value replace
     * the older one.
     */
    inner class DimingCommand(val isDim: Boolean) : ViewCommand<MapView>("diming", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.diming(isDim)
        }
    }

    inner class HideDimmingDialogCommand : ViewCommand<MapView>("hideDimmingDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.hideDimmingDialog()
        }
    }

    inner class ChangeChipsParentsCommand : ViewCommand<MapView>("changeChipsParents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.changeChipsParents()
        }
    }

    inner class ScrollBannersCommand : ViewCommand<MapView>("scrollBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.scrollBanners()
        }
    }

    inner class RemoveBannersPaddingCommand : ViewCommand<MapView>("removeBannersPadding", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.removeBannersPadding()
        }
    }

    inner class AddBannersPaddingCommand : ViewCommand<MapView>("addBannersPadding", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.addBannersPadding()
        }
    }

    inner class ShowAuthDialogCommand : ViewCommand<MapView>("showAuthDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.showAuthDialog()
        }
    }

    inner class DisablePromoEdtCommand : ViewCommand<MapView>("disablePromoEdt", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.disablePromoEdt()
        }
    }

    /**
     * Shares the tag onShowAlertDialog with OnShowAlertDialog1Command, so only one alert dialog of
     * either kind is queued at a time.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<MapView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowAlertDialog(message, isCancelable, positiveAction)
        }
    }

    /**
     * Same tag as the String variant; the queue does not tell the two apart when replacing.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: () -> Unit) : ViewCommand<MapView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }
    }

    inner class OnShowProgressBarCommand : ViewCommand<MapView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowProgressBar()
        }
    }

    /**
     * Hiding the progress bar is queued as well, so a view that attaches later receives an
     * explicit hide call.
     */
    inner class OnHideProgressBarCommand : ViewCommand<MapView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onHideProgressBar()
        }
    }

    /**
     * apply passes the stored lambdas unchanged, so a replayed dialog gets the same positive and
     * negative actions as the original call.
     */
    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: () -> Unit, val negativeAction: () -> Unit) : ViewCommand<MapView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onShowOptionDialog(message, positiveAction, negativeAction)
        }
    }

    /**
     * Logout stays in the queue after delivery, so a view that attaches later while this state
     * exists is also sent onLogout.
     */
    inner class OnLogoutCommand : ViewCommand<MapView>("onLogout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onLogout()
        }
    }

    /**
     * toastLength is passed on as an Int as given; this state does not check it.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) : ViewCommand<MapView>("onToast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapView) {
            view.onToast(strRes, toastLength)
        }
    }
}
