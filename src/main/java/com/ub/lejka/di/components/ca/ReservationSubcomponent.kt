/*
 * Dagger subcomponent that fills the injectable members of a ReservationPresenter from
 * ReservationModule and the parent component's bindings.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.ReservationModule
import com.ub.lejka.di.scopes.ReservationScope
import com.ub.lejka.ui.reservation.presenters.ReservationPresenter
import dagger.Subcomponent

@ReservationScope
@Subcomponent(modules = [(ReservationModule::class)])
interface ReservationSubcomponent {

    fun inject(presenter: ReservationPresenter)

}
