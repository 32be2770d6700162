/*
 * Dagger subcomponent, with no scope annotation, that injects a BannerActivityPresenter from
 * BannerModule and the parent's bindings.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.BannerModule
import com.ub.lejka.ui.coupon.presenter.BannerActivityPresenter
import dagger.Subcomponent

@Subcomponent(modules = [(BannerModule::class)])
interface BannerSubcomponent {
    fun inject(bannerPresenter: BannerActivityPresenter)

}
