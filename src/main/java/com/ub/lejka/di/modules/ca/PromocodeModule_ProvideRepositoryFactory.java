/*
 * Builds a ChangePromoCodeRepository by fetching an ApiService from its provider and passing it to
 * PromocodeModule's provideRepository. Nothing is resolved at construction, and the ApiService is
 * requested inside get.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.promocode.repositories.ChangePromoCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromocodeModule_ProvideRepositoryFactory
    implements Factory<ChangePromoCodeRepository> {
  private final PromocodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public PromocodeModule_ProvideRepositoryFactory(
      PromocodeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangePromoCodeRepository get() {
    // Runs on every call with no memoization, so the provider and the module method are both
    // invoked each time.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static PromocodeModule_ProvideRepositoryFactory create(
      PromocodeModule module, Provider<ApiService> apiServiceProvider) {
    return new PromocodeModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link PromocodeModule#provideRepository(ApiService)}. */
  public static ChangePromoCodeRepository provideRepository(
      PromocodeModule instance, ApiService apiService) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
