/*
 * Adds the call that opens the profile fragment; SkipStrategy means only views attached at call
 * time receive it.
 */
package com.ub.lejka.ui.profile.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileHolderViewState : BaseView {

    @StateStrategyType(SkipStrategy::class)
    fun onOpenProfileFragment()

}
