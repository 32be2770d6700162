/*
 * Profile view contract that extends BaseView with user-info delivery; its commands use
 * AddToEndSingleStrategy.
 */
package com.ub.lejka.ui.profile.views

import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileViewState: BaseView {
    fun onLoadUserInfo(user: User)
}
