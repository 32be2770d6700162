/*
 * Produces a SignInInteractor by taking an ISignInRepository from its provider and passing it to
 * SignInModule's provideInteractor, and the repository is requested only when get runs.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.auth.signin.interactors.SignInInteractor;
import com.ub.lejka.ui.auth.signin.repositories.ISignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideInteractorFactory implements Factory<SignInInteractor> {
  private final SignInModule module;

  private final Provider<ISignInRepository> repositoryProvider;

  public SignInModule_ProvideInteractorFactory(
      SignInModule module, Provider<ISignInRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignInInteractor get() {
    // Each call queries the provider again and calls the module again, because the factory holds
    // no cached interactor.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static SignInModule_ProvideInteractorFactory create(
      SignInModule module, Provider<ISignInRepository> repositoryProvider) {
    return new SignInModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link SignInModule#provideInteractor(ISignInRepository)}. */
  public static SignInInteractor provideInteractor(
      SignInModule instance, ISignInRepository repository) {
    // A null from the module raises NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
