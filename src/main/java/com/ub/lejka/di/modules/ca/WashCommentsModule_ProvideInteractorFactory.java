/*
 * Supplies a WashCommentsInteractor by passing an IWashCommentsRepository from the stored provider
 * to WashCommentsModule.provideInteractor. The constructor and create only store the module and
 * provider; the repository is first requested when get() runs.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.comments.interactors.WashCommentsInteractor;
import com.ub.lejka.ui.comments.repositories.IWashCommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WashCommentsModule_ProvideInteractorFactory implements Factory<WashCommentsInteractor> {
  private final WashCommentsModule module;

  private final Provider<IWashCommentsRepository> repositoryProvider;

  public WashCommentsModule_ProvideInteractorFactory(
      WashCommentsModule module,
      Provider<IWashCommentsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WashCommentsInteractor get() {
    // The repository is looked up on each call, so a provider that returns a new repository each
    // time gives each interactor its own.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static WashCommentsModule_ProvideInteractorFactory create(
      WashCommentsModule module,
      Provider<IWashCommentsRepository> repositoryProvider) {
    return new WashCommentsModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static WashCommentsInteractor provideInteractor(
      WashCommentsModule instance, IWashCommentsRepository repository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
