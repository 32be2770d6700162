/*
 * Adds the car-list calls to BaseView. Its interface-level AddToEndSingleStrategy is the strategy
 * that every command in CarListViewState$$State is built with.
 */
package com.ub.lejka.ui.carlist.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.carlist.models.CarViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CarListViewState : BaseView {

  fun onCarListLoaded(oldList: List<CarViewModel>, newList: List<CarViewModel>)

  fun onCarSuccessDeleted()
}
