/*
 * Declares the cabinet screen's view contract, whose calls by default are queued and replayed,
 * newest per kind, to views that attach later.
 */
package com.ub.lejka.ui.cabinet.view

import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.main.models.UserInfoDialogViewModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CabinetView : BaseView {
    fun initRvAdapter(list: List<UserInfoDialogViewModel>)
    fun updateGift(label: String)
    fun updateNewEvent(newEventCount: Int, unreadNotification: Int)
    /**
     * Skipped calls are never stored, so a title set while detached is lost.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setToolBarTitle(title: String)
}
