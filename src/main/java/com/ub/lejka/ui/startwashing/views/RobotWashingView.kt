/*
 * Adds a robot program-list setter to BaseView for the robot washing screen; under
 * AddToEndSingleStrategy only the latest list is kept and replayed.
 */
package com.ub.lejka.ui.startwashing.views

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.startwashing.models.RobotItemModel

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RobotWashingView : BaseView {
  fun setRobotProgramsList(list: ArrayList<RobotItemModel>)
}
