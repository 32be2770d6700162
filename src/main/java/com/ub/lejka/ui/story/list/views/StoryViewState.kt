/*
 * View contract for the story screen; it adds delivery of info text to BaseView's calls, replayed
 * under AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.story.list.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface StoryViewState : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun initValetInfo(info: String)

}
