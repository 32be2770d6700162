/*
 * Builds a CheckCodeInteractor by taking an ICheckCodeRepository from its provider and passing it
 * to CheckCodeModule.provideInteractor. A null interactor is rejected.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.auth.checkcode.interactors.CheckCodeInteractor;
import com.ub.lejka.ui.auth.checkcode.repositories.ICheckCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckCodeModule_ProvideInteractorFactory implements Factory<CheckCodeInteractor> {
  private final CheckCodeModule module;

  private final Provider<ICheckCodeRepository> repositoryProvider;

  public CheckCodeModule_ProvideInteractorFactory(CheckCodeModule module,
      Provider<ICheckCodeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCodeInteractor get() {
    // Each get() asks the repository provider again and calls the module method again. Nothing is
    // cached in this class, so any sharing of instances depends on the provider.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static CheckCodeModule_ProvideInteractorFactory create(CheckCodeModule module,
      Provider<ICheckCodeRepository> repositoryProvider) {
    // This is a static shorthand for the constructor, taking the same module and provider.
    return new CheckCodeModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static CheckCodeInteractor provideInteractor(CheckCodeModule instance,
      ICheckCodeRepository repository) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
