/*
 * Creates a RateInteractor by pulling an IRateRepository from its provider and passing it to
 * RateModule's provideInteractor. The repository is requested only when get runs, not when the
 * factory is built.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.rate.interactors.RateInteractor;
import com.ub.lejka.ui.rate.repositories.IRateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideInteractorFactory implements Factory<RateInteractor> {
  private final RateModule module;

  private final Provider<IRateRepository> repositoryProvider;

  public RateModule_ProvideInteractorFactory(
      RateModule module, Provider<IRateRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RateInteractor get() {
    // Called again on every get, so the provider and the module method run each time, and this
    // class stores no result.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static RateModule_ProvideInteractorFactory create(
      RateModule module, Provider<IRateRepository> repositoryProvider) {
    return new RateModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link RateModule#provideInteractor(IRateRepository)}. */
  public static RateInteractor provideInteractor(
      RateModule instance, IRateRepository repository) {
    // A null returned by the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
