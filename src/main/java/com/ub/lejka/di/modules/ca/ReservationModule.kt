/*
 * Supplies the reservation data layer to Dagger: a repository built from the API and map services,
 * and an interactor built on that repository's interface.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.ReservationScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.reservation.interactors.ReservationInteractor
import com.ub.lejka.ui.reservation.repositories.IReservationRepository
import com.ub.lejka.ui.reservation.repositories.ReservationRepository

import dagger.Module
import dagger.Provides

@Module
class ReservationModule {

    /**
     * Dagger fails at compile time unless both ApiService and MapBaseService are bound somewhere
     * visible to the component using this module.
     */
    @ReservationScope
    @Provides
    fun provideRepository(apiService: ApiService, service: MapBaseService): IReservationRepository = ReservationRepository(apiService, service)

    @ReservationScope
    @Provides
    fun provideInteractor(repository: IReservationRepository): ReservationInteractor = ReservationInteractor(repository)
}
