/*
 * Builds a CarWashesService by calling ServiceModule.provideCarWashService with an ApiService and
 * a MapBaseService, each taken from its provider. Control runs from get to the providers and then
 * to the static provideCarWashService, which checks the module's result for null. The factory
 * caches nothing, so each get() asks both providers again and calls the module again.
 */
package com.ub.lejka.di.modules;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.di.services.user.CarWashesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideCarWashServiceFactory implements Factory<CarWashesService> {
  private final ServiceModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MapBaseService> serviceProvider;

  public ServiceModule_ProvideCarWashServiceFactory(ServiceModule module,
      Provider<ApiService> apiServiceProvider, Provider<MapBaseService> serviceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CarWashesService get() {
    // Both dependencies are fetched at the moment of each get() call. Whether they are the same
    // instances every time depends on the providers passed in, not on this class.
    return provideCarWashService(module, apiServiceProvider.get(), serviceProvider.get());
  }

  public static ServiceModule_ProvideCarWashServiceFactory create(ServiceModule module,
      Provider<ApiService> apiServiceProvider, Provider<MapBaseService> serviceProvider) {
    return new ServiceModule_ProvideCarWashServiceFactory(module, apiServiceProvider, serviceProvider);
  }

  public static CarWashesService provideCarWashService(ServiceModule instance,
      ApiService apiService, MapBaseService serviceMap) {
    // A null result from the module throws a NullPointerException with this message. The static
    // form also lets callers pass dependencies directly, without providers.
    return Preconditions.checkNotNull(instance.provideCarWashService(apiService, serviceMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
