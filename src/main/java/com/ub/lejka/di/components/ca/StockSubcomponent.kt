/*
 * Dagger subcomponent that injects a StockPresenter, holding StockScope bindings once per
 * subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.StockModule
import com.ub.lejka.di.scopes.StockScope
import com.ub.lejka.ui.stock.presenters.StockPresenter
import dagger.Subcomponent

@StockScope
@Subcomponent(modules = [StockModule::class])
interface StockSubcomponent {

    fun inject(presenter: StockPresenter)

}
