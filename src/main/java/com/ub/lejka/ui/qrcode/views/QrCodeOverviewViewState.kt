/*
 * Adds a user-info callback to BaseView; the annotation keeps only the latest call of each
 * command.
 */
package com.ub.lejka.ui.qrcode.views

import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface QrCodeOverviewViewState : BaseView {
    fun onLoadUserInfo(name: String?, number: String?)
}
