/*
 * Dagger subcomponent that injects the amount, robot washing, start washing and washing payment
 * presenters from StartWashingModule.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.StartWashingModule
import com.ub.lejka.di.scopes.StartWashingScope
import com.ub.lejka.ui.startwashing.presenters.AmountPresenter
import com.ub.lejka.ui.startwashing.presenters.RobotWashingPresenter
import com.ub.lejka.ui.startwashing.presenters.StartWashingPresenter
import com.ub.lejka.ui.startwashing.presenters.WashingPaymentPresenter
import dagger.Subcomponent

@StartWashingScope
@Subcomponent(modules = [(StartWashingModule::class)])
interface StartWashingSubcomponent {

    /**
     * All four overloads draw on the same StartWashingScope bindings, so any scoped object is
     * shared only among targets injected by one subcomponent instance.
     */
    fun inject(presenter: AmountPresenter)

    fun inject(presenter: RobotWashingPresenter)

    fun inject(presenter: StartWashingPresenter)

    fun inject(presenter: WashingPaymentPresenter)
}
