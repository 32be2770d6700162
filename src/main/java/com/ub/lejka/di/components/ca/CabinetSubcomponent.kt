/*
 * Dagger subcomponent that injects a CabinetPresenter using CabinetModule, keeping CabinetScope
 * bindings for the life of this subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.CabinetModule
import com.ub.lejka.di.scopes.CabinetScope
import com.ub.lejka.ui.cabinet.presenter.CabinetPresenter
import dagger.Subcomponent

@CabinetScope
@Subcomponent(modules = [(CabinetModule::class)])
interface CabinetSubcomponent {

    fun inject(cabinetPresenter: CabinetPresenter)

}
