/*
 * Supplies an IAddCarRepository by fetching an ApiService and a UserService from their providers
 * and passing both to AddCarModule.provideRepository. The static provideRepository lets a caller
 * that already holds both services skip the providers, with the same null check.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.addcar.repositories.IAddCarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCarModule_ProvideRepositoryFactory implements Factory<IAddCarRepository> {
  private final AddCarModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public AddCarModule_ProvideRepositoryFactory(AddCarModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IAddCarRepository get() {
    // Java evaluates arguments left to right, so the ApiService provider is called before the
    // UserService provider on each get(). Nothing is cached between calls.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static AddCarModule_ProvideRepositoryFactory create(AddCarModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    return new AddCarModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static IAddCarRepository provideRepository(AddCarModule instance, ApiService apiService,
      UserService userService) {
    // A null from the module method becomes a NullPointerException here, so a missing repository
    // fails at this point rather than later in the interactor.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
