/*
 * Declares the coupon dialog's view contract. Every method uses Moxy's AddToEndSingleStrategy, so
 * only the newest call of each kind is kept for replay.
 */
package com.ub.lejka.ui.coupon.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CouponsDialogFragmentsView : MvpView {
    fun observ()
    fun setTitlte(title: String)
    fun setDescription(description: String)
    fun setImage(url: String)
    fun hideImage()
    fun showStartCarWashing()

    fun closeDialog()
    fun showPromoCode(promocode:String)
    fun copyPromoCodeToClipBoard(promocode: String)

}
