/*
 * Dagger subcomponent that fills the injectable members of a CarListPresenter, sharing
 * CarListScope bindings within one subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.CarListModule
import com.ub.lejka.di.scopes.CarListScope
import com.ub.lejka.ui.carlist.presenters.CarListPresenter
import dagger.Subcomponent

@CarListScope
@Subcomponent(modules = [(CarListModule::class)])
interface CarListSubcomponent {

    fun inject(presenterCarList: CarListPresenter)

}
