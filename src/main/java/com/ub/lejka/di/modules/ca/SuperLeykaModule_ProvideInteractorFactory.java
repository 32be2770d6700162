/*
 * Supplies a SuperLeykaInteractor from SuperLeykaModule.provideInteractor, feeding it the
 * SuperLeykaRepository that the stored provider returns. get() fetches that repository and
 * delegates to the static provideInteractor, so both routes apply the same null check.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.superleyka.interactor.SuperLeykaInteractor;
import com.ub.lejka.ui.superleyka.repository.SuperLeykaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperLeykaModule_ProvideInteractorFactory
    implements Factory<SuperLeykaInteractor> {
  private final SuperLeykaModule module;

  private final Provider<SuperLeykaRepository> superLeykaRepositoryProvider;

  public SuperLeykaModule_ProvideInteractorFactory(SuperLeykaModule module,
      Provider<SuperLeykaRepository> superLeykaRepositoryProvider) {
    this.module = module;
    this.superLeykaRepositoryProvider = superLeykaRepositoryProvider;
  }

  @Override
  public SuperLeykaInteractor get() {
    // The provider is queried on every call, and the repository it returns is passed straight
    // through; this factory does no caching.
    return provideInteractor(module, superLeykaRepositoryProvider.get());
  }

  public static SuperLeykaModule_ProvideInteractorFactory create(
      SuperLeykaModule module,
      Provider<SuperLeykaRepository> superLeykaRepositoryProvider) {
    return new SuperLeykaModule_ProvideInteractorFactory(module, superLeykaRepositoryProvider);
  }

  public static SuperLeykaInteractor provideInteractor(SuperLeykaModule instance,
      SuperLeykaRepository superLeykaRepository) {
    // A null interactor throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideInteractor(superLeykaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
