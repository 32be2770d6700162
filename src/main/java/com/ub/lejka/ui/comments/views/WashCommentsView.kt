/*
 * Declares the comments screen's view contract: the dialog, progress and toast calls from
 * BaseView, plus delivery of the loaded rating items.
 */
package com.ub.lejka.ui.comments.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.comments.models.CarWashRateViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WashCommentsView : BaseView {
    fun onContentLoaded(contentList: MutableList<CarWashRateViewModel>)
}
