/*
 * Main screen view; its two navigation calls use SkipStrategy, so Moxy never replays them to views
 * that attach later.
 */
package com.ub.lejka.ui.main.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface MainView : BaseView {

    fun onOpenMapFragment()

    fun onOpenPermissionFragment()
}
