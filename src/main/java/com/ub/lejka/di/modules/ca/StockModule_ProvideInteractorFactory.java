/*
 * Builds a StockInteractor by taking an IStockRepository from its provider and passing it to
 * StockModule.provideInteractor. get() fetches the repository on each call and goes through the
 * static provideInteractor, which null-checks the module's result.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.stock.interactors.StockInteractor;
import com.ub.lejka.ui.stock.repositories.IStockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockModule_ProvideInteractorFactory implements Factory<StockInteractor> {
  private final StockModule module;

  private final Provider<IStockRepository> repositoryProvider;

  public StockModule_ProvideInteractorFactory(
      StockModule module, Provider<IStockRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StockInteractor get() {
    // The repository provider is asked again on every get(), so whether interactors share one
    // repository depends on that provider.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static StockModule_ProvideInteractorFactory create(
      StockModule module, Provider<IStockRepository> repositoryProvider) {
    return new StockModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static StockInteractor provideInteractor(
      StockModule instance, IStockRepository repository) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
