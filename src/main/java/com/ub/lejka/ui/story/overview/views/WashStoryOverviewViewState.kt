/*
 * Declares this screen's view methods beyond BaseView, with AddToEndSingleStrategy as the default
 * for every method.
 */
package com.ub.lejka.ui.story.overview.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WashStoryOverviewViewState : BaseView {

    /**
     * Executed once and then dropped, so re-attached views do not repeat it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onStartCheckActivity(htmlCheck : String, washTime : Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openReceiptUrl(url : String)
}
