/*
 * Supplies a ReservationInteractor by fetching an IReservationRepository from its provider and
 * giving it to ReservationModule's provideInteractor. Building through create or the constructor
 * only stores references, so no repository is requested until get runs.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.reservation.interactors.ReservationInteractor;
import com.ub.lejka.ui.reservation.repositories.IReservationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationModule_ProvideInteractorFactory
    implements Factory<ReservationInteractor> {
  private final ReservationModule module;

  private final Provider<IReservationRepository> repositoryProvider;

  public ReservationModule_ProvideInteractorFactory(
      ReservationModule module, Provider<IReservationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReservationInteractor get() {
    // There is no caching: each call queries the provider again and calls the module again.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ReservationModule_ProvideInteractorFactory create(
      ReservationModule module, Provider<IReservationRepository> repositoryProvider) {
    return new ReservationModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link ReservationModule#provideInteractor(IReservationRepository)}. */
  public static ReservationInteractor provideInteractor(
      ReservationModule instance, IReservationRepository repository) {
    // Throws NullPointerException with this message if the module yields null instead of an
    // interactor.
    return Preconditions.checkNotNull(
        instance.provideInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
