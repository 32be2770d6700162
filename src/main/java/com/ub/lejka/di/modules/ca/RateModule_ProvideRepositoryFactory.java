/*
 * Creates an IRateRepository by pulling an ApiService from its provider and passing it to
 * RateModule's provideRepository, and it waits until get is called to do that lookup.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.rate.repositories.IRateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only the module and provider, so each get call resolves the ApiService again and calls the
 * module again.
 */
public final class RateModule_ProvideRepositoryFactory implements Factory<IRateRepository> {
  private final RateModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RateModule_ProvideRepositoryFactory(
      RateModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IRateRepository get() {
    return provideRepository(module, apiServiceProvider.get());
  }

  public static RateModule_ProvideRepositoryFactory create(
      RateModule module, Provider<ApiService> apiServiceProvider) {
    return new RateModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link RateModule#provideRepository(ApiService)}. */
  public static IRateRepository provideRepository(RateModule instance, ApiService apiService) {
    // Callers that already hold a resolved ApiService can use this directly, and a null from the
    // module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
