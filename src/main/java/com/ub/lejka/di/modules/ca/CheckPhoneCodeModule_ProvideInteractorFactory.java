/*
 * Creates a CheckPhoneCodeInteractor by pulling an ICheckPhoneCodeRepository from its provider and
 * handing it to CheckPhoneCodeModule.provideInteractor. The result is checked for null before it
 * is returned.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.auth.checkcode_by_call.interactors.CheckPhoneCodeInteractor;
import com.ub.lejka.ui.auth.checkcode_by_call.repositories.ICheckPhoneCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPhoneCodeModule_ProvideInteractorFactory implements Factory<CheckPhoneCodeInteractor> {
  private final CheckPhoneCodeModule module;

  private final Provider<ICheckPhoneCodeRepository> repositoryProvider;

  public CheckPhoneCodeModule_ProvideInteractorFactory(CheckPhoneCodeModule module,
      Provider<ICheckPhoneCodeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckPhoneCodeInteractor get() {
    // The repository is fetched at call time, and the interactor is not stored. Repeated get()
    // calls therefore reach the module method each time.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static CheckPhoneCodeModule_ProvideInteractorFactory create(CheckPhoneCodeModule module,
      Provider<ICheckPhoneCodeRepository> repositoryProvider) {
    // This is a static shorthand for the constructor and takes the same module and repository
    // provider.
    return new CheckPhoneCodeModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static CheckPhoneCodeInteractor provideInteractor(CheckPhoneCodeModule instance,
      ICheckPhoneCodeRepository repository) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than returning null.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
