/*
 * Declares the calls a splash presenter makes on its view. The class-level AddToEndSingleStrategy
 * keeps one queued copy of each call, and replays that copy to views that attach later.
 */
package com.ub.lejka.ui.splash.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SplashView : BaseView {

    fun checkBundle()

    fun runSearchLocation()

    fun onOpenAuthScreen()

    fun onOpenMainScreen()

    fun onOpenSpecialScreen()

    fun onOpenSetNameScreen(phoneNumber: String)

    fun onOpenPollActivity(id: String, question : String, bonus: Int)

    fun onShowUpdateAppOffer()

    fun closeApplication()

    fun onOpenBannerScreen()

    /**
     * This overrides the class strategy, so the call reaches only views attached at that moment.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onOpenPermissionFragment()

    fun onOpenChooseCityScreen()

    fun onOpenUrl()
    fun onOpenRate()

}
