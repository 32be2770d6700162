/*
 * Supplies UserService instances by passing an ApiService, taken from a provider on each call, to
 * ServiceModule.provideUserService. The static provideUserService accepts an ApiService directly,
 * so callers that already hold one can skip the provider. Its result is null-checked before it is
 * returned.
 */
package com.ub.lejka.di.modules;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserService get() {
    // The ApiService is fetched fresh from its provider every time get() runs, so this factory
    // adds no caching of its own.
    return provideUserService(module, apiServiceProvider.get());
  }

  public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module,
      Provider<ApiService> apiServiceProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, apiServiceProvider);
  }

  public static UserService provideUserService(ServiceModule instance, ApiService apiService) {
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserService(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
