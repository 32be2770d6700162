/*
 * Dagger subcomponent that fills the injectable members of a TraditionalWashPresenter from
 * TraditionalWashModule, with ProfileScope bindings created once per subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.TraditionalWashModule
import com.ub.lejka.di.scopes.ProfileScope
import com.ub.lejka.ui.traditional_car_wash.pressenters.TraditionalWashPresenter
import dagger.Subcomponent

@ProfileScope
@Subcomponent(modules = [TraditionalWashModule::class])
interface TraditionalWashSubcomponent {

    fun inject(traditionalWashPresenter: TraditionalWashPresenter)

}
