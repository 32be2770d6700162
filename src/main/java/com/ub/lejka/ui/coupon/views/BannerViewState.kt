package com.ub.lejka.ui.coupon.views

import android.content.Intent
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * AddToEndSingle keeps only the latest command per method in the replayed queue, so a reattached
 * view sees the last call of each method.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BannerViewState : BaseView {

    /**
     * Every method of this view without its own strategy is queued and replayed by the generated state class.
     */
    fun installObserv()
    fun setTitleBanner(title : String)
    fun setDescriptionBanner(description : String)
    fun setIsVisibleBtn(visibles : Int)
    fun offerAcceptedTextVisibility(visible : Int)
    fun setTextBtn(text : String)
    fun installMainBannerImage(url : String?)
    /**
     * This command is delivered once, so a recreated view does not receive the same Intent again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrlToBrowser(uri : Intent)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenInviteFriend()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog()
}
