/*
 * Drives the cashback subscription screen: on first attach it fetches the subscription list and
 * the saved payment cards, then handles paying for a subscription, confirming the payment,
 * renewing, cancelling auto-renewal and switching the payment method. Each action runs in a
 * coroutine that shows the progress bar, calls the interactor and pushes results or error alerts
 * to the view state. Paying stores payId and orderId, which verifyOnlinePayment sends back, so a
 * verification only makes sense after subscriptionPay has succeeded. cards, filled by loadCards,
 * and paymentType are shared state that changePayMethod relies on before it starts a payment.
 */
package com.ub.lejka.ui.superleyka.presenter

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.payment.list.models.CardType
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.ui.startwashing.models.PayCardViewModel
import com.ub.lejka.ui.superleyka.interactor.SuperLeykaInteractor
import com.ub.lejka.ui.superleyka.view.SuperLeykaViewState
import com.ub.lejka.utils.exceptions.InvalidMerchantIdException
import com.ub.lejka.utils.exceptions.PaymentCancleStatusException
import com.ub.lejka.utils.exceptions.PaymentErrorStatusException
import com.ub.lejka.utils.extensions.builder
import com.ub.lejka.utils.payutils.PaymentStatus
import com.ub.lejka.utils.payutils.PaymentType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class SuperLeykaPresenter : BasePresenter<SuperLeykaViewState>() {
    init {
        // The subcomponent is injected in init, so interactor is set before any lifecycle callback
        // runs; onDestroy releases the same subcomponent.
        BaseApplication.getSuperLeykaSubcomponent().inject(this)
    }
    @Inject
    lateinit var interactor: SuperLeykaInteractor

    /**
     * Set from the pay response and read by verifyOnlinePayment; both stay null until a payment
     * has been created.
     */
    var payId: String? = null
    var orderId: String? = null
    /**
     * Holds the last fetched list; as lateinit, it must not be read before a fetch has succeeded.
     */
    lateinit var subscriptionList: ArrayList<CashBackSubscription>
    /**
     * Starts empty and is filled by loadCards; changePayMethod looks cards up here by id, so a
     * card must be loaded before it can be chosen.
     */
    var cards : List<CardViewModel> = ArrayList()

    /**
     * Defaults to ONLINE; changePayMethod replaces it with the selected card's pay type, and
     * subscriptionPay branches on it.
     */
    var paymentType: PaymentType = PaymentType.ONLINE


    override fun onDestroy() {
        BaseApplication.removeSuperLeykaSubcomponent()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        getCashBackSubscriptions()
        // Cards load alongside the subscriptions, with no progress bar of their own.
        loadCards()
        super.onFirstViewAttach()
    }
    /**
     * Получение списка абонементов
     * Если во время обработки запроса произошла ошибка,
     * то viewState выпадает алерт дайлог с описанием ошибки
     */
    private fun getCashBackSubscriptions() {
        viewState.onShowProgressBar()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                subscriptionList = interactor.getCashBackSubscription()

                viewState.setCashBackSubscriptionsList(subscriptionList)
                viewState.showSubscriptionsFragment()

            } catch (exp: Exception) {
                exp.builder(this).handle {
                    viewState.onShowAlertDialog(it)
                }.handleError()
            } finally {
                // finally hides the progress bar on both success and failure, matching the show
                // above.
                viewState.onHideProgressBar()
            }
        }
    }

    /**
     * Quiet refresh: unlike getCashBackSubscriptions it shows no progress bar and updates the
     * existing screens instead of opening the subscriptions fragment.
     */
    private fun updateCashBackSubscriptionList() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                subscriptionList = interactor.getCashBackSubscription()
                viewState.updateSubscriptionsScreens(subscriptionList)
            } catch (exp: Exception) {
                exp.builder(this).handle {
                    viewState.onShowAlertDialog(it)
                }.handleError()
            }
        }
    }

    /**
     * Оплата подписки выбранным способом оплаты
     * Если во время обработки запроса произошла ошибка,
     * то viewState выпадает алерт дайлог с описанием ошибки
     * **/

    fun subscriptionPay(subscriptionSettingId: String, googlePayToken: String?) {
        // Uses the presenter's own launch rather than a new main-dispatcher scope as most other
        // methods here do.
        launch {
            try {
                viewState.onShowProgressBar()
                // The pay request is wrapped in retryAfterRefreshToken; the current paymentType is
                // passed along with the setting id and optional token.
                val response =
                    retryAfterRefreshToken { interactor.subscriptionPay(paymentType, subscriptionSettingId, googlePayToken) }

                payId = response.id
                orderId = response.orderId

                //Если GooglePay, то сразу проверяем оплату со статусом SUCCESS
                if (paymentType == PaymentType.GOOGLE_PAY) {
                    // Google Pay needs no web form: the payment is verified straight away as
                    // SUCCESS using the ids just stored.
                    verifyOnlinePayment(PaymentStatus.SUCCESS)
                    // Returning early skips the formUrl branch below; the finally block still
                    // hides the progress bar.
                    return@launch
                }

                //Если formUrl уже ведет на страницу успешной оплаты,
                //то сразу проверяем оплату онлайн.
                response.formUrl?.let {
                    // Example: a formUrl containing lejka/success.html skips the web page and
                    // verifies at once; any other URL is opened in the pay activity. A null
                    // formUrl does nothing.
                    if (!it.contains("lejka/success.html")) {
                        viewState.onOpenPayActivity(it)
                    } else {
                        verifyOnlinePayment(PaymentStatus.SUCCESS)
                    }
                }

            } catch (exp: Exception) {
                exp.builder(this).handle {
                    viewState.onShowAlertDialog(it)
                }.handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    /**
     * Метод проверки оплаты онлайн
     * Если во время обработки запроса произошла ошибка,
     * то viewState выпадает алерт дайлог с описанием ошибки
     * Экзепшены от платежных статусов обрабатываются отдельно
     * **/
    fun verifyOnlinePayment(paymentStatus: PaymentStatus) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                viewState.onShowProgressBar()
                // Sends the stored payId and orderId with the status; if this throws, the list
                // refresh and success dialog are skipped.
                interactor.verifyPayment(payId, orderId, paymentStatus)
                // Starts a separate coroutine, so the success dialog below does not wait for the
                // refreshed list.
                updateCashBackSubscriptionList()
                viewState.showPaymentVerifyDialog()
            } catch (exp: Exception) {
                // Cancelled payments get a toast and payment errors a fixed alert message; other
                // exceptions go to the generic alert handler.
                exp.builder(this)
                    .onException { e: PaymentCancleStatusException ->
                        viewState.onToast(R.string.alert_message_payment_cancel)
                    }
                    .onException { e: PaymentErrorStatusException ->
                        viewState.onShowAlertDialog(R.string.alert_message_payment_error)
                    }
                    .handle {
                        viewState.onShowAlertDialog(it)
                    }.handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    fun resubscribe(subscribeId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                viewState.onShowProgressBar()
                var mutableList = interactor.resubscribe(subscribeId)
                viewState.updateSubscriptionsScreens(mutableList)
                viewState.showResubscribeSuccessDialog()
            } catch (exp: Exception) {
                exp.builder(this)
                    .handle {
                        viewState.onShowAlertDialog(it)
                    }.handleError()
                // After a failed renewal the list is fetched again so the screens show the
                // server's current state.
                updateCashBackSubscriptionList()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    private fun loadCards() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Each card item is wrapped as a CARD view model; on error cards keeps its
                // previous value, which is empty on first load.
                val paymentCards = retryAfterRefreshToken { interactor.getPaymentCards() }
                cards = paymentCards.items.map {
                    CardViewModel(CardType.CARD, it)
                }.toMutableList()
            } catch (exp: Exception) {
                // Ошибка загрузки карт пользователю не показывается
            }
        }
    }

    fun loadMerchantIdAndOpenGooglePay() = launch {
        try {
            viewState.onShowProgressBar()
            val merchantId = retryAfterRefreshToken { interactor.getMerchantId() }
            // Both merchant fields are force-unwrapped; a missing one throws inside the try and is
            // caught below like any other error, while InvalidMerchantIdException gets the fixed
            // payment error message.
            viewState.onOpenGooglePay(merchantId.googlePayMerchantId!!, merchantId.paymentGateway!!)
        } catch (exp: Exception) {
            exp.builder(this)
                .onException { e: InvalidMerchantIdException ->
                    viewState.onShowAlertDialog(R.string.alert_message_payment_error)
                }
                .handle {
                    viewState.onShowAlertDialog(it)
                }.handleError()
        } finally {
            viewState.onHideProgressBar()
        }
    }

    fun cancelProlongation() {
        CoroutineScope(Dispatchers.Main).launch {
            viewState.onShowProgressBar()
            try {
                // The interactor returns the updated list, which goes to the screens directly
                // without a separate refresh.
                var mutableList = interactor.cancelProlongation()
                viewState.updateSubscriptionsScreens(mutableList)
            } catch (exp: Exception) {
                exp.builder(this)
                    .handle {
                        viewState.onShowAlertDialog(it)
                    }.handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    fun changePayMethod(card: PayCardViewModel, cashBackSubscriptionSettingId: String) {

        // paymentType is set first so the subscriptionPay started below reads the new method.
        paymentType = card.payType

        // Example: a choice with cardId X finds X in cards, makes it the default, and only then
        // pays; a choice without cardId pays immediately. X must be present in cards, as first
        // throws otherwise.
        card.cardId?.let {cardId ->
            val cardModel = cards.first { it.id == cardId }
            launch {
                // setCardAsDefault suspends until done, so the pay request goes out after the
                // default card has changed.
                setCardAsDefault(cardModel.id)
                subscriptionPay(cashBackSubscriptionSettingId, null)
            }
        } ?: subscriptionPay(cashBackSubscriptionSettingId, null)
    }

    /**
     * A null id does nothing; a failure from the interactor propagates to the calling coroutine.
     */
    suspend fun setCardAsDefault(id: String?) {
        id?.let {
            interactor.setCardAsDefault(it)
        }
    }
}
