/*
 * Runs the payment-card list screen: it loads the user's cards and lets the user add, validate,
 * set as default and delete cards through the interactor. Each action runs in a coroutine that
 * shows the progress bar, wraps the interactor call in retryAfterRefreshToken, sends failures to
 * an alert, and hides the progress bar in finally. cardList holds the loaded cards followed by two
 * action entries. The view sets currentCardPosition before calling setDefaultCard or deleteCard.
 * addCardRequest stores currentOrderId, which validateAddCard later reads and then clears.
 */
package com.ub.lejka.ui.payment.list.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.payment.list.exceptions.AddCardException
import com.ub.lejka.ui.payment.list.interactors.PaymentListInteractor
import com.ub.lejka.ui.payment.list.models.CardType
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.ui.payment.list.views.PaymentListViewState
import com.ub.lejka.utils.extensions.builder
import com.ub.lejka.utils.payutils.PaymentStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class PaymentListPresenter : BasePresenter<PaymentListViewState>() {

    /**
     * The subcomponent fills in interactor here, so it is ready once construction ends; onDestroy
     * removes the same subcomponent.
     */
    init {
        BaseApplication.getPaymentListSubcomponent().inject(this)
    }

    @Inject
    lateinit var interactor: PaymentListInteractor

    /**
     * Holds the server's cards in the order returned, followed by ADD_SBP and ADD_CARD entries
     * with no card data. For example, two cards give a size of 4, and indices 2 and 3 are the
     * buttons.
     */
    val cardList = ArrayList<CardViewModel>()


    /**
     * An index into cardList chosen by the view. setDefaultCard and deleteCard do nothing while it
     * is null, and they reset it to null after each attempt.
     */
    var currentCardPosition: Int? = null
    /**
     * Null when no position is set; otherwise it is the entry at that index in the current list.
     */
    val currentCard
        get() = currentCardPosition?.let { cardList[it] }

    /**
     * Links an add-card request to its later validation; validateAddCard resets it to null
     * whatever the outcome.
     */
    var currentOrderId: String? = null

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removePaymentListSubcomponent()
    }

    override fun onFirstViewAttach() {
        updateCards()
    }


    fun updateCards() {
        launch {
            try {
                viewState.onShowProgressBar()

                val list = retryAfterRefreshToken { interactor.getCardList() }

                // Clearing happens only after the fetch succeeds, so a failed load keeps the
                // previous entries.
                cardList.clear()

                list.forEach {
                    cardList.add(CardViewModel(CardType.CARD, it))
                }

                //add SBP and add card button
                cardList.add(CardViewModel(CardType.ADD_SBP, null))
                cardList.add(CardViewModel(CardType.ADD_CARD, null))

                // Tells the view to redraw only after the action entries have been added at the
                // end.
                viewState.onListUpdate()
            } catch (e: Exception) {
                e.builder(this@PaymentListPresenter)
                    .handle {
                        viewState.onShowAlertDialog(it)
                    }.handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    fun addCardRequest(type: String) {
        launch {
            try {
                viewState.onShowProgressBar()

                val response = retryAfterRefreshToken { interactor.addCardRequest(type) }

                // Kept so that validateAddCard can identify this request after the card form
                // returns.
                currentOrderId = response.orderId
                // A null formUrl throws here, and the catch below turns that into an alert.
                viewState.onAddCard(response.formUrl!!)

            } catch (e: Exception) {
                                // An AddCardException shows the fixed card-add message; any other
                                // exception goes to the generic handler.
                                e.builder(this@PaymentListPresenter)
                                    .exception<AddCardException> { e1 ->
                                        viewState.onShowAlertDialog(R.string.alert_message_error_while_card_add)
                                    }
                                    .handle {
                                        viewState.onShowAlertDialog(it)
                                    }.handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
        // Runs as soon as launch returns, before the request has completed.
        viewState.onListUpdate()
    }

    fun validateAddCard(status: PaymentStatus) {
        launch {
            try {
                viewState.onShowProgressBar()

                // Uses the order id saved by addCardRequest; if no request came first, this passes
                // null.
                retryAfterRefreshToken { interactor.validateAddCard(currentOrderId, status) }

                // On success, updateCards starts its own coroutine to reload the list.
                updateCards()
            } catch (e: Exception) {
                e.builder(this@PaymentListPresenter)
                    .exception<AddCardException> { e1 ->
                        viewState.onShowAlertDialog(R.string.alert_message_error_while_card_add)
                    }
                    .handle {
                        viewState.onShowAlertDialog(it)
                    }.handleError()
            } finally {
                currentOrderId = null
                viewState.onHideProgressBar()
            }
        }
    }

    fun setDefaultCard() {
        // Without a selected position, nothing is sent.
        if (this.currentCardPosition != null)
            launch {
                try {
                    viewState.onShowProgressBar()

                    retryAfterRefreshToken { interactor.setCardAsDefault(currentCard?.id) }

                    updateCards()
                } catch (e: Exception) {
                    e.builder(this@PaymentListPresenter)
                        .exception<AddCardException> { e1 ->
                            viewState.onShowAlertDialog(R.string.alert_message_error_while_card_add)
                        }
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }.handleError()
                } finally {
                    // The selection is cleared even when the request failed, so the view must
                    // choose a card again.
                    currentCardPosition = null
                    viewState.onHideProgressBar()
                }
            }
    }
    fun deleteCard() {
        if (this.currentCardPosition != null)
            launch {
                try {
                    viewState.onShowProgressBar()

                    // The id comes from the entry at the selected position; an action entry has no
                    // card data.
                    retryAfterRefreshToken { interactor.deleteCard(currentCard?.id) }

                    updateCards()
                } catch (e: Exception) {
                    e.builder(this@PaymentListPresenter)
                        .exception<AddCardException> { e1 ->
                            viewState.onShowAlertDialog(R.string.alert_message_error_while_card_add)
                        }
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }.handleError()
                } finally {
                    currentCardPosition = null
                    viewState.onHideProgressBar()
                }
            }
    }
}
