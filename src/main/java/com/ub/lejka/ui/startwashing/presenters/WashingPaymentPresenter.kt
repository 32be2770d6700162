/*
 * Runs the payment step before a wash: it loads the user's bonus bills, subscription cashback and
 * saved cards, works out how much cashback can be earned or spent on the chosen amount, applies
 * promo codes and sends the payment. State is kept in presenter fields and pushed to the view
 * after each change, while bills, the coupon code and the full-pay flag are kept on the injected
 * StartWashingService. onViewCreate has to run first so bills and cards are loaded before
 * setAmountData reads them. A promo check then reworks the cashback figures, and payWash reads the
 * chosen cashback mode and amount, with verifyPayment finishing payments made on a card page.
 */
package com.ub.lejka.ui.startwashing.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.di.services.api.responses.coupon.CouponValidate
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.di.services.startwashing.StartWashingService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.payment.list.models.CardType
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor
import com.ub.lejka.ui.startwashing.models.PayCardViewModel
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.ui.startwashing.views.WashingPaymentView
import com.ub.lejka.utils.exceptions.PaymentCancleStatusException
import com.ub.lejka.utils.exceptions.PaymentErrorStatusException
import com.ub.lejka.utils.exceptions.PaymentRefundStatusException
import com.ub.lejka.utils.extensions.builder
import com.ub.lejka.utils.payutils.PaymentType
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.min
import com.ub.lejka.ui.startwashing.presenters.changePaymentTypePosition as changePaymentTypeForPosition
import com.ub.lejka.ui.startwashing.presenters.requestCheckPromoCode as checkPromoCode
import com.ub.lejka.ui.startwashing.presenters.verifyPayment as verifyPaymentStatus

class WashingPaymentPresenter(var boxModel: BoxInfoViewModel) : BasePresenter<WashingPaymentView>() {
	
	@Inject lateinit var service: StartWashingService
	@Inject lateinit var interactor: StartWashingInteractor
	@Inject lateinit var serviceMap: MapBaseService
	
	var userBillsLoaded = false
	var amount = 0
	/**
	 * Card slot shown as selected: 0 is the first slot, which holds an SBP card, and 1 is the
	 * second slot, which holds any other card.
	 */
	private var selectedPosition = 0
	private var cashBackForPurchase = 0
	private var cashBackForPurchasePercent = 0
	private var subscribeCashBackPercent: Int? = null
	private var maxAvailableSubscriptionPercent: Int? = null
	var cashBackForSpend = 0
	internal var firstCard: CardViewModel? = null
	internal var secondCard: CardViewModel? = null
	private var isPayOnline = true
	private var couponValue = 0
	var defaultCards: MutableList<CardViewModel> = mutableListOf()
	var paymentType = PaymentType.SBP
	/**
	 * Cashback mode string, one of "none", "save" or "spend". It stays "none" until setAmountData
	 * first runs.
	 */
	var cashbackType = "none"
	var selectedRobotItemModel: RobotItemModel? = null
	/**
	 * Set only by a full-pay coupon with no robot item. When set, it replaces amount as the sum
	 * passed to the wash screen.
	 */
	var amountForFullyCashBackCoupon: Int? = null
	
	init {
		// Injection has to come first, because service is lateinit and the next two lines read it.
		BaseApplication.getStartWashingSubcomponent(boxModel.paymentRules).inject(this)
		service.isCashBackLimited = boxModel.cashBackIsLimited
		service.cashBackUsageMaximumPercent = boxModel.cashBackUsageMaximumPercent
	}

	fun onViewCreate(amountNew: Int, robotItemModel: RobotItemModel?) {
		// The first call loads everything before applying the amount. Later calls only reapply the
		// amount and the robot item. The flag turns true only after bills and cards both load, so
		// a failed load is tried again on the next call.
		if (!userBillsLoaded) {
			launch {
				viewState.showProgress(true)
				loadSubscribeInfo()
				loadUserPaymentData()
				amount = amountNew
				selectedRobotItemModel = robotItemModel
				// This runs after the loads because resetPromoCode leads to setAmountData, which
				// reads service.userBills and the subscription percents.
				resetPromoCode()
			}
		} else {
			amount = amountNew
			selectedRobotItemModel = robotItemModel
			resetPromoCode()
		}
	}
	
	private suspend fun loadSubscribeInfo() {
	    val subscriptions = try {
	        interactor.getSubscribeInfo()
        } catch (e: Exception) {
	        ArrayList<CashBackSubscription>()
        }
		subscribeCashBackPercent = subscriptions.firstOrNull { it.active }?.cashBackPercent
		// The percent of the active subscription goes to the view alongside the highest percent
		// any subscription offers.
		maxAvailableSubscriptionPercent = subscriptions.maxByOrNull{ it.cashBackPercent}?.cashBackPercent
	}
	
	private suspend fun loadUserPaymentData() {
		try {
			loadUserBills()
			loadDefaultCards()
			userBillsLoaded = true
			viewState.showProgress(false)
		} catch (exception: Exception) {
			// Progress is hidden again in finally, so the view never stays busy after a failure.
			exception.builder(this)
				.handle(loadUserPaymentDataAlert)
				.handleError()
		} finally {
			viewState.showProgress(false)
		}
	}

	private suspend fun loadUserBills() {
		val response = retryAfterRefreshToken { interactor.getAccountBills() }
		service.userBills = response.items
	}

	private suspend fun loadDefaultCards() {
		val paymentCards = retryAfterRefreshToken { interactor.getPaymentCards() }
		defaultCards = paymentCards.map { CardViewModel(CardType.CARD, it) }.toMutableList()
		
		val model: CardViewModel? = defaultCards.firstOrNull { it.isUsedAsDefault }

		// The first slot gets an SBP card and the second gets any other card. If the default card
		// is SBP, it fills the first slot and the last non-SBP card fills the second. Otherwise
		// the last SBP card fills the first slot and the default card, which may be null, fills
		// the second.
		if (model != null && model.paymentSystem?.name == "SBP")  {
			firstCard = model
			secondCard = defaultCards.lastOrNull { it.paymentSystem?.name != "SBP" }
		} else {
			firstCard = defaultCards.lastOrNull { it.paymentSystem?.name == "SBP" }
			secondCard = model
		}

		viewState.setCards(firstCard, secondCard, 0)
		selectedPosition = 0
		changePaymentTypePosition(0)
	}
	
	fun setAmountData() {
		boxModel.cashBackAccrualItems?.let { listCashBackAccrual ->
			for (i in listCashBackAccrual.size-1 downTo 0) {
				if (amount >= listCashBackAccrual[i].fromAmount) {
					cashBackForPurchase = (amount/100f * listCashBackAccrual[i].cashBackPercent).toInt()
					cashBackForPurchasePercent = listCashBackAccrual[i].cashBackPercent
					break
				}
			}
		}
		// Spendable cashback is the smaller of the allowed share of the amount and the user's
		// first bill. For example, amount 500 with a 10% cap gives 50, and a bill of 30 limits
		// spending to 30.
		val maxUserCashBackAmount = (amount/100f * (boxModel.cashBackUsageMaximumPercent ?: 0)).toInt()
		val userBonuses = (service.userBills.getOrNull(0)?.amount ?: 0.0).toInt()
		
		cashBackForSpend =  if (maxUserCashBackAmount <= userBonuses) maxUserCashBackAmount else userBonuses
		cashbackType = "save"
		viewState.setAmountData(amount)
		// With no purchase cashback the view switches to spend mode and shows the reduced total.
		// If nothing can be spent either, it goes back to save mode with the full amount.
		if (cashBackForPurchase <= 0f) {
			cashbackType = "spend"
			viewState.setAmountData(amount - cashBackForSpend)
		}
		if (cashBackForPurchase <= 0f && cashBackForSpend <= 0) {
			cashbackType = "save"
			viewState.setAmountData(amount)
		}
		viewState.setUserBonusesCount(userBonuses)
		viewState.setCashBackData(
		    cashBackForPurchase,
            cashBackForSpend,
            cashbackType,
            true,
            checkCashBackForSpend(),
            subscribeCashBackPercent,
            maxAvailableSubscriptionPercent,
			amount
        )
	}
	
	fun cashbackTypeChange(type: String) {
		cashbackType = type
		// Save mode shows the full price. Spend mode, below, subtracts the spendable cashback and
		// floors the total at 0.
		if (type == "save") {
			viewState.setAmountData(amount)
			viewState.setCashBackData(
				cashBackForPurchase,
				cashBackForSpend,
				this.cashbackType,
                true,
                checkCashBackForSpend(),
                subscribeCashBackPercent,
                maxAvailableSubscriptionPercent,
				amount
            )
		} else if (this.cashbackType == "spend") {
			viewState.setAmountData(maxOf(amount - cashBackForSpend, 0))
			viewState.setCashBackData(
				cashBackForPurchase,
				cashBackForSpend,
				this.cashbackType,
                true,
                checkCashBackForSpend(),
                subscribeCashBackPercent,
                maxAvailableSubscriptionPercent,
                amount
            )
		}
	}

	/**
	 * Returns false only when purchase cashback is positive and nothing can be spent. It returns
	 * true when both are zero or when some cashback can be spent.
	 */
	fun checkCashBackForSpend(): Boolean {
		if (cashBackForPurchase <= 0f && cashBackForSpend <= 0)  return true
		return if (cashBackForSpend > 0) true else false
	}
	
	fun changePayMethod(card: PayCardViewModel) {
		paymentType = card.payType
		// The binding types place the chosen saved card in its slot and store it as the default.
		// ONLINE and SBP empty their slot instead. Any other type leaves both slots as they are
		// and only redraws them.
		when (paymentType) {
			PaymentType.CARD_BINDING -> {
				secondCard = defaultCards.firstOrNull { it.card?.id == card.cardId }
				setCardAsDefault(card.cardId)
				selectedPosition = 1
			}
			PaymentType.SBP_BINDING -> {
				firstCard = defaultCards.firstOrNull { it.card?.id == card.cardId }
				setCardAsDefault(card.cardId)
				selectedPosition = 0
			}
			PaymentType.ONLINE -> {
				secondCard = null
				selectedPosition = 1
			}
			PaymentType.SBP -> {
				firstCard = null
				selectedPosition = 0
			}
			else -> {}
		}
		viewState.setCards(firstCard, secondCard, selectedPosition)
	}
	
	fun changePaymentTypePosition(position: Int) {
		launch {
			selectedPosition = position
			viewState.setCards(firstCard, secondCard, position)
			// The payment type for the slot is set by the extension of the same name beside this file.
			changePaymentTypeForPosition(position)
		}
	}
	
	fun resetPromoCode() {
		service.couponCode = null
		service.fullPayByBonus = false
		amountForFullyCashBackCoupon = null
		setAmountData()
	}

	fun requestCheckPromoCode(couponCode: String) {
		// Any failure from the check ends in the generic negative pop-up, without a reason
		// message.
		launch(coroutineContext) {
			try {
				// The check, its accepted / declined / full-pay branches and the stored code are in the
				// extension of the same name beside this file, which this member shadows.
				checkPromoCode(couponCode)
			} catch (exception: Exception) {
				showNegativeResultPromoCode()
			}
		}
	}

	internal fun changeCashBackWithPromoCode(couponCode: CouponValidate) {
		amountForFullyCashBackCoupon = null
		couponValue = couponCode.result.couponValue
		val userBonuses = service.userBills.getOrNull(0)?.amount
		// The coupon value is added to the first bill before applying the usage cap. For example,
		// amount 400 with a 50% cap allows 200, and bonuses of 50 plus a coupon of 100 give 150 to
		// spend, so 250 is shown. With no bill at all, nothing can be spent.
		val userMoney = if (userBonuses != null) {
			(userBonuses + couponValue).toInt()
		} else 0
		val maxUserCashBackAmount = (amount/100f * (boxModel.cashBackUsageMaximumPercent ?: 0)).toInt()
		cashBackForSpend = if (maxUserCashBackAmount <= userMoney) maxUserCashBackAmount else userMoney
		cashbackType = "spend"
		viewState.setCashBackData(
		    cashBackForPurchase,
            cashBackForSpend,
            cashbackType,
            false,
            true,
            subscribeCashBackPercent,
            this@WashingPaymentPresenter.maxAvailableSubscriptionPercent,
			amount
        )
		viewState.setAmountData(maxOf(amount - cashBackForSpend, 0))
		val userCashBack = couponCode.result.couponValue + (service.userBills.getOrNull(0)?.amount ?: 0.0).toInt()
		viewState.setUserBonusesCount(userCashBack)
	}
	
	internal fun showPositiveResultPromoCodeForFullPay(amountDiscount: Int) {
		// Russian plural form of the currency word
		val newValue = (amountDiscount % 100).let {
			if (10 <= it % 100 && it % 100 < 21) {
				"рублей"
			} else {
				when (it.toString().last() - '0') {
					1 -> "рубль"
					in 2..4 -> "рубля"
					else -> "рублей"
				}
			}
		}

		viewState.showPopUpResult(
			R.layout.pop_up_show_result_promocode,
			R.string.start_washing_pop_up_title,
			R.string.start_washing_pop_up_description_for_full,
			R.drawable.background_pop_up,
			amountDiscount.toString(),
			newValue
		)
	}

	internal fun showPositiveResultPromoCode(amountDiscount: Int) {
		// Russian plural form of the bonus word
		val newValue = (amountDiscount % 100).let {
			if (10 <= it % 100 && it % 100 < 21) {
				"бонусов"
			} else {
				when (it.toString().last() - '0') {
					1 -> "бонус"
					in 2..4 -> "бонусa"
					else -> "бонусов"
				}
			}
		}

		viewState.showPopUpResult(
			R.layout.pop_up_show_result_promocode,
			R.string.start_washing_pop_up_title,
			R.string.start_washing_pop_up_description,
			R.drawable.background_pop_up,
			amountDiscount.toString(),
			newValue
		)
	}

	internal fun showNegativeResultPromoCode() =
		viewState.showPopUpResult(
			R.layout.pop_up_show_result_promocode,
			R.string.start_washing_pop_up_title_negative,
			R.string.start_washing_pop_up_description_negative,
			R.drawable.background_pop_up_negative,
			"",
			""
		)

	internal fun showNegativeResultPromoCodeWithReasonMessage(message: String) =
		viewState.showPopUpResultWithReasonMessage(
			R.layout.pop_up_show_result_promocode,
			R.string.start_washing_pop_up_title_negative,
			message,
			R.drawable.background_pop_up_negative,
			"",
			""
		)

	internal fun applyFullPayByBonusPromoCode(couponCode: CouponValidate) {
		val selectedRobotItemModel = selectedRobotItemModel
		// With no robot item the coupon covers the whole order. Spend equals the coupon value, the
		// total shows 0, and amountForFullyCashBackCoupon makes the wash screen receive the coupon
		// value instead of amount.
		if (selectedRobotItemModel == null) {
			amountForFullyCashBackCoupon = couponCode.result.couponValue
			cashBackForSpend = couponCode.result.couponValue
			cashbackType = "spend"
			viewState.setCashBackData(
				cashBackForPurchase,
				cashBackForSpend,
				cashbackType,
                false,
					true,
					subscribeCashBackPercent,
                    maxAvailableSubscriptionPercent,
				0
            )
			viewState.setAmountData(0)
			val userCashBack = (service.userBills.getOrNull(0)?.amount ?: 0.0).toInt() + couponCode.result.couponValue
			viewState.setUserBonusesCount(userCashBack)
			service.fullPayByBonus = true
		} else {
			// With a robot item, spend is capped at the item's price. For example, a price of 300
			// with a coupon of 500 spends 300 and shows 0.
			cashBackForSpend = min(selectedRobotItemModel.amount, couponCode.result.couponValue)
			if (selectedRobotItemModel.amount < cashBackForSpend) {
				viewState.setAmountData(0)
			} else {
				viewState.setAmountData(selectedRobotItemModel.amount - cashBackForSpend)
			}
			val userCashBack = (service.userBills.getOrNull(0)?.amount ?: 0.0).toInt() + couponCode.result.couponValue
			cashbackType = "spend"
			viewState.setCashBackData(
				cashBackForPurchase,
				cashBackForSpend,
				cashbackType,
                false,
				true,
				subscribeCashBackPercent,
                maxAvailableSubscriptionPercent,
				amount
            )
			viewState.setUserBonusesCount(userCashBack)
			// Both branches mark the order as paid by bonus. Only resetPromoCode clears the flag
			// again.
			service.fullPayByBonus = true
		}
	}
		
	fun payWash(paymentToken: String?) = launch {
		try {
			viewState.showProgress(true)
			var cashBackValue = 0
			// Cashback is sent with the payment only in spend mode. In save mode it is sent as 0.
			if (cashbackType == "spend") {
				cashBackValue = cashBackForSpend
			}
			// The flag blocks a second payment while one is in flight. It is restored in finally
			// whether the call succeeds or fails.
			if (isPayOnline) {
				isPayOnline = false
				val response = retryAfterRefreshToken {
					payWashPayResponse(cashBackValue, paymentToken)
				}
				service.washId = response.id
				service.orderId = response.orderId
				if (paymentType == PaymentType.GOOGLE_PAY) {
					// The wash screen gets the purchase cashback percent only in save mode,
					// otherwise null.
					with(viewState) { onOpenWashScreen(amountForFullyCashBackCoupon ?: amount, if (cashbackType == "save") cashBackForPurchasePercent else null) }
				} else {
					response.formUrl?.let {
						// A form URL that already points at the success page skips the payment
						// page and goes straight to verification with "SUCCESS". Any other URL is
						// opened for the user to pay.
						if (it.contains("lejka/success.html"))
							verifyPayment("SUCCESS")
						else viewState.onOpenPay(it)
					} ?: run {
						// With no form URL, the wash screen opens only when the response status is
						// "SUCCESS". Any other status leaves the view as it is.
						if (response.status == "SUCCESS") {
							with(viewState) { onOpenWashScreen(amountForFullyCashBackCoupon ?: amount, if (cashbackType == "save") cashBackForPurchasePercent else null) }
						}
					}
				}
			}
		} catch (exception: Exception) {
			exception.builder(this)
				.handle(payWashAlert)
				.handle<PaymentErrorStatusException> {
					viewState.onShowAlertDialog(R.string.alert_message_payment_error)
				}
				.http(payWashErrorAlert)
				.handleError()
		} finally {
			isPayOnline = true
			viewState.showProgress(false)
		}
	}
	
	fun verifyPayment(paymentStatus: String) = launch {
		try {
			viewState.showProgress(true)
			retryAfterRefreshToken {
				verifyPaymentStatus(paymentStatus)
			}
			with(viewState) { onOpenWashScreen(amountForFullyCashBackCoupon ?: amount, if (cashbackType == "save") cashBackForPurchasePercent else null) }
		} catch (exception: Exception) {
			// Cancel, error and refund statuses each get their own message. Any other failure
			// falls through to the general verify-payment alert.
			exception.builder(this)
				.handle<PaymentCancleStatusException> {
					viewState.onShowToast(R.string.alert_message_payment_cancel)
				}
				.handle<PaymentErrorStatusException> {
					viewState.onFragmentShowAlertDialog(R.string.alert_message_payment_error)
				}
				.handle<PaymentRefundStatusException> {
					viewState.onFragmentShowAlertDialog(R.string.alert_message_payment_refund_error)
				}
				.handle { showVerifyPaymentAlert(it) }
				.handleError()
		} finally {
			viewState.showProgress(false)
		}
	}
	
	fun setCardAsDefault(id: String?) {
		// A null id is ignored. The request is launched without being awaited, so the caller's
		// slot update does not depend on its result.
		if (id != null) {
			launch {
				interactor.setCardAsDefault(id)
			}
		}
	}
}
