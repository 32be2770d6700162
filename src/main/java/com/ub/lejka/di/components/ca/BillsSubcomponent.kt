/*
 * Dagger subcomponent that injects BillsPresenter members, with BillsScope bindings created once
 * per subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.BillsModule
import com.ub.lejka.di.scopes.BillsScope
import com.ub.lejka.ui.bills.presenters.BillsPresenter
import dagger.Subcomponent

@BillsScope
@Subcomponent(modules = [(BillsModule::class)])
interface BillsSubcomponent {

    fun inject(billsPresenter: BillsPresenter)
}
