/*
 * Provides an IStartWashingRepository by getting an ApiService from its provider and handing it to
 * StartWashingModule's provideRepository, and it resolves the ApiService only when get is called.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.startwashing.repositories.IStartWashingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and provider, and nothing produced by get is kept for later calls.
 */
public final class StartWashingModule_ProvideRepositoryFactory
    implements Factory<IStartWashingRepository> {
  private final StartWashingModule module;

  private final Provider<ApiService> apiServiceProvider;

  public StartWashingModule_ProvideRepositoryFactory(
      StartWashingModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IStartWashingRepository get() {
    // Each call queries the provider afresh before calling the module.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static StartWashingModule_ProvideRepositoryFactory create(
      StartWashingModule module, Provider<ApiService> apiServiceProvider) {
    return new StartWashingModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link StartWashingModule#provideRepository(ApiService)}. */
  public static IStartWashingRepository provideRepository(
      StartWashingModule instance, ApiService apiService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
