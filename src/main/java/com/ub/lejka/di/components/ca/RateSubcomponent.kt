/*
 * Dagger subcomponent that injects a RatePresenter, sharing RateScope bindings within one
 * subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.RateModule
import com.ub.lejka.di.scopes.RateScope
import com.ub.lejka.ui.rate.presenters.RatePresenter
import dagger.Subcomponent

@RateScope
@Subcomponent(modules = [(RateModule::class)])
interface RateSubcomponent {

    fun inject(ratePresenter: RatePresenter)

}
