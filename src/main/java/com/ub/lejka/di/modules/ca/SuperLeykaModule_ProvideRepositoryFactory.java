/*
 * Supplies a SuperLeykaRepository by calling SuperLeykaModule.provideRepository with an ApiService
 * taken from its provider, and refuses a null result.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.superleyka.repository.SuperLeykaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperLeykaModule_ProvideRepositoryFactory
    implements Factory<SuperLeykaRepository> {
  private final SuperLeykaModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SuperLeykaModule_ProvideRepositoryFactory(SuperLeykaModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SuperLeykaRepository get() {
    // Each get() asks the provider for an ApiService and calls the module again. Nothing here
    // keeps the repository between calls.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static SuperLeykaModule_ProvideRepositoryFactory create(
      SuperLeykaModule module, Provider<ApiService> apiServiceProvider) {
    return new SuperLeykaModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static SuperLeykaRepository provideRepository(SuperLeykaModule instance,
      ApiService apiService) {
    // The null check turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
