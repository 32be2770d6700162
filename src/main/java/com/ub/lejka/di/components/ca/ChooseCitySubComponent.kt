/*
 * Dagger subcomponent that fills the injectable members of PresenterChooseCityActivity from
 * ChooseCityModule and whatever its parent component exposes.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.ChooseCityModule
import com.ub.lejka.di.scopes.ChooseCityScope
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.PresenterChooseCityActivity
import dagger.Subcomponent

@ChooseCityScope
@Subcomponent(modules = [(ChooseCityModule::class)])
interface ChooseCitySubComponent {

    fun inject(presenter: PresenterChooseCityActivity)

}
