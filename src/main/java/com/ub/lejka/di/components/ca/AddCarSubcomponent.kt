/*
 * Dagger subcomponent that fills the injectable members of an AddCarPresenter from AddCarModule
 * and bindings inherited from its parent.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.AddCarModule
import com.ub.lejka.di.scopes.AddWashScope
import com.ub.lejka.ui.addcar.presenters.AddCarPresenter
import dagger.Subcomponent

@AddWashScope
@Subcomponent(modules = [(AddCarModule::class)])
interface AddCarSubcomponent {

    fun inject(presenterCarList: AddCarPresenter)

}
