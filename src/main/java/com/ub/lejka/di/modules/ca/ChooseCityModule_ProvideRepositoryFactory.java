/*
 * Supplies a ViewChooseCityRepository by fetching an ApiService and a UserService from their
 * providers and handing both to ChooseCityModule.provideRepository. The static provideRepository
 * offers the same call, with the same null check, when both services are already available.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.choosecity.repositories.ViewChooseCityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCityModule_ProvideRepositoryFactory implements Factory<ViewChooseCityRepository> {
  private final ChooseCityModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ChooseCityModule_ProvideRepositoryFactory(ChooseCityModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ViewChooseCityRepository get() {
    // On every call the ApiService provider is queried first and the UserService provider second,
    // following Java's left-to-right argument evaluation. The result is not cached.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static ChooseCityModule_ProvideRepositoryFactory create(ChooseCityModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    return new ChooseCityModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static ViewChooseCityRepository provideRepository(ChooseCityModule instance,
      ApiService apiService, UserService userService) {
    // A null repository from the module triggers NullPointerException here, so the interactor
    // factory for city choice is never given null from this method.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
