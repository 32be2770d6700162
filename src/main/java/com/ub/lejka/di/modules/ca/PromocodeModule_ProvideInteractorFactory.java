/*
 * Builds a ChangePromocodeInteractor by taking a ChangePromoCodeRepository from its provider and
 * passing it to PromocodeModule's provideInteractor. The constructor and create only record the
 * module and provider, and the repository is requested when get runs.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.promocode.interactors.ChangePromocodeInteractor;
import com.ub.lejka.ui.promocode.repositories.ChangePromoCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No instance is cached here, so each get call fetches the repository anew and calls the module
 * again.
 */
public final class PromocodeModule_ProvideInteractorFactory
    implements Factory<ChangePromocodeInteractor> {
  private final PromocodeModule module;

  private final Provider<ChangePromoCodeRepository> repositoryProvider;

  public PromocodeModule_ProvideInteractorFactory(
      PromocodeModule module, Provider<ChangePromoCodeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePromocodeInteractor get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  public static PromocodeModule_ProvideInteractorFactory create(
      PromocodeModule module, Provider<ChangePromoCodeRepository> repositoryProvider) {
    return new PromocodeModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link PromocodeModule#provideInteractor(ChangePromoCodeRepository)}. */
  public static ChangePromocodeInteractor provideInteractor(
      PromocodeModule instance, ChangePromoCodeRepository repository) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // see a null interactor.
    return Preconditions.checkNotNull(
        instance.provideInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
