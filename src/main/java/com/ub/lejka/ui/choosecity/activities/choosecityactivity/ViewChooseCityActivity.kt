package com.ub.lejka.ui.choosecity.activities.choosecityactivity

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.choosecity.adapters.ChooseCitiesAdapter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every command except navigation keeps only its latest call in the view state, so a reattached
 * view replays one call per such method; navigation runs once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ViewChooseCityActivity : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAllAvailableCity(adapter: ChooseCitiesAdapter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenMainActivity()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun refreshAdapter()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setContry(countryName: String?)
}
