/*
 * Creates a SplashInteractor by fetching an ISplashRepository from its provider and passing it to
 * SplashModule's provideInteractor, and the repository is requested only inside get.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.splash.interactors.SplashInteractor;
import com.ub.lejka.ui.splash.repositories.ISplashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideInteractorFactory implements Factory<SplashInteractor> {
  private final SplashModule module;

  private final Provider<ISplashRepository> repositoryProvider;

  public SplashModule_ProvideInteractorFactory(
      SplashModule module, Provider<ISplashRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashInteractor get() {
    // No caching happens here, so every call asks the provider again and calls the module once
    // more.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static SplashModule_ProvideInteractorFactory create(
      SplashModule module, Provider<ISplashRepository> repositoryProvider) {
    return new SplashModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link SplashModule#provideInteractor(ISplashRepository)}. */
  public static SplashInteractor provideInteractor(
      SplashModule instance, ISplashRepository repository) {
    // A null module result becomes a NullPointerException with this message, so a null interactor
    // is never returned.
    return Preconditions.checkNotNull(
        instance.provideInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
