package com.ub.lejka.ui.main.presenters

import com.ub.lejka.ui.main.views.`BannerView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
open class `MapBannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a fresh BannerView state each call, so every presenter instance keeps its own queued
     * view commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `BannerView$$State`()

}
