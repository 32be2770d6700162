/*
 * Dagger subcomponent that injects a SplashPresenter from SplashModule together with MapModule, so
 * bindings from either module can satisfy its members.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.MapModule
import com.ub.lejka.di.modules.ca.SplashModule
import com.ub.lejka.di.scopes.SplashScope
import com.ub.lejka.ui.splash.presenters.SplashPresenter
import dagger.Subcomponent

@SplashScope
@Subcomponent(modules = [(SplashModule::class),(MapModule::class)])
interface SplashSubcomponent {

    fun inject(presenter: SplashPresenter)
}
