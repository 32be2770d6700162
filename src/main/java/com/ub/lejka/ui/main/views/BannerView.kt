/*
 * Moxy view that declares no methods; its strategy annotation is the default for any methods
 * declared in it.
 */
package com.ub.lejka.ui.main.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BannerView : MvpView
