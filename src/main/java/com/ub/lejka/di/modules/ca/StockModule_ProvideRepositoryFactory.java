/*
 * Supplies an IStockRepository by passing the ApiService from its provider to
 * StockModule.provideRepository and rejecting a null result.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.stock.repositories.IStockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockModule_ProvideRepositoryFactory
    implements Factory<IStockRepository> {
  private final StockModule module;

  private final Provider<ApiService> apiServiceProvider;

  public StockModule_ProvideRepositoryFactory(
      StockModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IStockRepository get() {
    // The ApiService is fetched here on each call rather than in the constructor, so the provider
    // is not touched until a repository is needed.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static StockModule_ProvideRepositoryFactory create(
      StockModule module, Provider<ApiService> apiServiceProvider) {
    return new StockModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static IStockRepository provideRepository(
      StockModule instance, ApiService apiService) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
