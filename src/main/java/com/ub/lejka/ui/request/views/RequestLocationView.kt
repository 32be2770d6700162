package com.ub.lejka.ui.request.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command is replayed to a recreated view, and only the latest call of each method is kept.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RequestLocationView : MvpView {

  fun installObserver()

  fun makeRequestLocation()

  /**
   * activity is the class name of the screen that opened this one, or null when none was recorded.
   */
  fun onBackActivity(activity: String?)
}
