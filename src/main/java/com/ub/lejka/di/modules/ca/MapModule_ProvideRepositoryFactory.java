/*
 * Builds IMapRepository objects for Dagger: the held MapModule's provideRepository receives an
 * ApiService and a UserService, each fetched from its provider per request.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.main.repositories.IMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideRepositoryFactory implements Factory<IMapRepository> {
  private final MapModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public MapModule_ProvideRepositoryFactory(MapModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IMapRepository get() {
    // Left-to-right argument evaluation queries the ApiService provider before the UserService
    // provider; all three steps rerun on every get().
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static MapModule_ProvideRepositoryFactory create(MapModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    // Only stores the references; no dependency is resolved until get().
    return new MapModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static IMapRepository provideRepository(MapModule instance, ApiService apiService,
      UserService userService) {
    // A null repository from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
