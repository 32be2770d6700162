/*
 * Supplies an IReservationRepository built from two dependencies, an ApiService and a
 * MapBaseService, each drawn from its own provider and passed to ReservationModule's
 * provideRepository. The constructor stores the providers without calling them, and they are
 * queried only inside get.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.reservation.repositories.IReservationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationModule_ProvideRepositoryFactory
    implements Factory<IReservationRepository> {
  private final ReservationModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the MapBaseService passed as the second argument to the module method.
   */
  private final Provider<MapBaseService> serviceProvider;

  public ReservationModule_ProvideRepositoryFactory(
      ReservationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<MapBaseService> serviceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IReservationRepository get() {
    // Java evaluates arguments left to right, so the ApiService is fetched before the
    // MapBaseService, and both are fetched again on every call since nothing is cached.
    return provideRepository(module, apiServiceProvider.get(), serviceProvider.get());
  }

  public static ReservationModule_ProvideRepositoryFactory create(
      ReservationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<MapBaseService> serviceProvider) {
    return new ReservationModule_ProvideRepositoryFactory(
        module, apiServiceProvider, serviceProvider);
  }

  /** Proxies {@link ReservationModule#provideRepository(ApiService, MapBaseService)}. */
  public static IReservationRepository provideRepository(
      ReservationModule instance, ApiService apiService, MapBaseService service) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
