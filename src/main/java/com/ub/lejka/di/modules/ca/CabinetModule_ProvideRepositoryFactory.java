/*
 * Supplies a CabinetRepository by handing an ApiService from its provider to
 * CabinetModule.provideRepository. The static provideRepository allows a direct call when an
 * ApiService is already at hand.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.cabinet.repository.CabinetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CabinetModule_ProvideRepositoryFactory implements Factory<CabinetRepository> {
  private final CabinetModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CabinetModule_ProvideRepositoryFactory(CabinetModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CabinetRepository get() {
    // The provider is consulted on each call, so the module method runs once per get().
    return provideRepository(module, apiServiceProvider.get());
  }

  public static CabinetModule_ProvideRepositoryFactory create(CabinetModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CabinetModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static CabinetRepository provideRepository(CabinetModule instance, ApiService apiService) {
    // checkNotNull makes a null return fail at once with NullPointerException instead of passing
    // null to the cabinet interactor factory.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
