/*
 * View contract for the wash history list; the interface-level strategy covers onLoadWashStory
 * without a per-method annotation.
 */
package com.ub.lejka.ui.story.list.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface WashStoryViewState : BaseView {

    fun onLoadWashStory()

}
