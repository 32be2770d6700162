/*
 * Provides a SetNameInteractor by fetching an ISetNameRepository from its provider and passing it
 * to SetNameModule's provideSetNameInteractor. The repository lookup waits until each get call
 * rather than happening at construction.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.auth.setname.interactors.SetNameInteractor;
import com.ub.lejka.ui.auth.setname.repositories.ISetNameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNameModule_ProvideSetNameInteractorFactory
    implements Factory<SetNameInteractor> {
  private final SetNameModule module;

  private final Provider<ISetNameRepository> repositoryProvider;

  public SetNameModule_ProvideSetNameInteractorFactory(
      SetNameModule module, Provider<ISetNameRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetNameInteractor get() {
    // No result is kept, so every call resolves the repository again and calls the module once
    // more.
    return provideSetNameInteractor(module, repositoryProvider.get());
  }

  public static SetNameModule_ProvideSetNameInteractorFactory create(
      SetNameModule module, Provider<ISetNameRepository> repositoryProvider) {
    return new SetNameModule_ProvideSetNameInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link SetNameModule#provideSetNameInteractor(ISetNameRepository)}. */
  public static SetNameInteractor provideSetNameInteractor(
      SetNameModule instance, ISetNameRepository repository) {
    // Callers holding a resolved repository can use this directly, and a null module result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSetNameInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
