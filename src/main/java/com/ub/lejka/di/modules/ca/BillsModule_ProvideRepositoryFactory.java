/*
 * Supplies an IBillsRepository by passing an ApiService from its provider to
 * BillsModule.provideRepository. Unlike the repository factories that also take a UserService,
 * only one dependency is needed here.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.bills.repositories.IBillsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillsModule_ProvideRepositoryFactory implements Factory<IBillsRepository> {
  private final BillsModule module;

  private final Provider<ApiService> apiServiceProvider;

  public BillsModule_ProvideRepositoryFactory(BillsModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IBillsRepository get() {
    // The ApiService provider is asked on every call, and nothing is cached in this class.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static BillsModule_ProvideRepositoryFactory create(BillsModule module,
      Provider<ApiService> apiServiceProvider) {
    return new BillsModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static IBillsRepository provideRepository(BillsModule instance, ApiService apiService) {
    // A null return from the module throws NullPointerException here instead of being handed on.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
