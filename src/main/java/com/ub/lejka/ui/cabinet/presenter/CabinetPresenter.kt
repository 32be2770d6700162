/*
 * Runs the cabinet screen. It injects its dependencies from a cabinet subcomponent when it is
 * built. Each time a view attaches, it sets a greeting title and loads a menu list in a coroutine.
 * The list combines the first bill amount with the city, gift and count values read from the map
 * service. The subcomponent is released when the presenter is destroyed.
 */
package com.ub.lejka.ui.cabinet.presenter

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.base.presenters.PresenterWIthNavigation
import com.ub.lejka.ui.cabinet.interactor.CabinetInteractor
import com.ub.lejka.ui.cabinet.view.CabinetView
import com.ub.lejka.ui.main.models.UserInfoDialogViewModel
import com.ub.lejka.utils.extensions.builder
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class CabinetPresenter : PresenterWIthNavigation<CabinetView>() {

    @Inject
    lateinit var interactor: CabinetInteractor

    @Inject
    lateinit var service: MapBaseService

    @Inject
    lateinit var userService: UserService

    /**
     * Injection runs during construction, so the lateinit fields are already set when attachView
     * first reads them.
     */
    init {
        BaseApplication.getCabinetSubcomponent().inject(this)
    }

    /**
     * This runs on every attach, so re-attaching a view fetches the bills again and rebuilds the
     * list.
     */
    override fun attachView(view: CabinetView) {
        super.attachView(view)
        setAdapter()
        setToolBarTitle()
    }


    private fun setToolBarTitle() {
        viewState.setToolBarTitle("Привет, ${userService.user?.firstName}")
    }

    private fun setAdapter() {
        launch {
            try {
                viewState.onShowProgressBar()
                // Appends the ruble sign to the first bill's amount, so an amount of 150 gives
                // "150₽". If the items list is empty, first() throws and the catch below handles
                // it.
                val text =
                    "${interactor.getAccountBills().items.first().amount}${"\u20BD"}"

                // Only the balance and city entries carry a label; the others show just their icon
                // and string resource.
                val list: List<UserInfoDialogViewModel> = listOf(
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.vector_account_balance,
                        stringRes = R.string.main_activity_nav_item_account_balance,
                        label = text
                    ),
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.vector_city,
                        stringRes = R.string.main_activity_nav_item_cities,
                        label = service.selectedCityName.toString()
                    ),
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.vector_account_settings,
                        stringRes = R.string.main_activity_nav_item_profile
                    ),
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.ic_notification_bell,
                        stringRes = R.string.main_activity_nav_item_notification
                    ),
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.ic_coupon,
                        stringRes = R.string.main_activity_nav_item_coupons
                    ),
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.vector_gift,
                        stringRes = R.string.main_activity_nav_item_free_wash
                    ),
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.vector_icon_car,
                        stringRes = R.string.map_fragment_user_info_car_list
                    ),
                    UserInfoDialogViewModel(
                        drawableRes = R.drawable.ic_account_coupon,
                        stringRes = R.string.map_fragment_user_info_coupon_list
                    )
                )
                viewState.initRvAdapter(list)
                viewState.updateGift(service.giftWashLabel.toString())
                // A null unread-notification count is sent as 0.
                viewState.updateNewEvent(service.newsCountValue, service.unreadNotification ?: 0)
            } catch (e: Throwable) {
                // Any throwable from the block, such as a failed request or an empty bills list,
                // goes to the error builder, whose handle callback shows an alert dialog.
                e.builder(this@CabinetPresenter).handle {
                    viewState.onShowAlertDialog(it)
                }.handleError()
            } finally {
                // This runs after both success and failure, so the progress bar shown at the start
                // is always hidden.
                viewState.onHideProgressBar()
            }
        }
    }

    /**
     * Returns an empty string when there is no user or no code, whereas the text getter below
     * returns null in that case.
     */
    fun getUserInvitationCode(): String {
        return coreServices.userService.user?.invitationCode ?: ""
    }

    fun getUserInvitationText(): String? {
        return coreServices.userService.user?.invitationText
    }

    /**
     * Releases the cabinet subcomponent that was used for injection in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeCabinetSubcomponent()
    }
}
