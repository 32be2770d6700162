/*
 * Supplies the Moxy view state for PresenterChooseCityActivity, a fresh
 * `ViewChooseCityActivity$$State` on each call.
 */
package com.ub.lejka.ui.choosecity.activities.choosecityactivity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PresenterChooseCityActivity$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ViewChooseCityActivity$$State`()
    }
}
