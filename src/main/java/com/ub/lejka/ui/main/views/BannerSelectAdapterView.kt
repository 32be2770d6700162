/*
 * View contract for selecting a banner item or opening exclusive traditional car washing; Moxy
 * keeps the latest call of each for replay.
 */
package com.ub.lejka.ui.main.views

import com.ub.lejka.di.services.api.responses.banners.ItemsBanner

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BannerSelectAdapterView {

    fun selectBanner(items: ItemsBanner)

    fun openExclusiveTraditionalCarWashing()
}
