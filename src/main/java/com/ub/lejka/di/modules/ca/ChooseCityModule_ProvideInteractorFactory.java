/*
 * Builds a ChooseCityInteractor by taking a ViewChooseCityRepository from its provider and passing
 * it to ChooseCityModule.provideInteractor. A null result is not allowed through.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.choosecity.interactors.ChooseCityInteractor;
import com.ub.lejka.ui.choosecity.repositories.ViewChooseCityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCityModule_ProvideInteractorFactory implements Factory<ChooseCityInteractor> {
  private final ChooseCityModule module;

  private final Provider<ViewChooseCityRepository> repositoryProvider;

  public ChooseCityModule_ProvideInteractorFactory(ChooseCityModule module,
      Provider<ViewChooseCityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseCityInteractor get() {
    // Each get() fetches the repository from the provider and calls the module again. No instance
    // is held in this class, so any reuse must come from the provider or the module.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ChooseCityModule_ProvideInteractorFactory create(ChooseCityModule module,
      Provider<ViewChooseCityRepository> repositoryProvider) {
    // This is a static shorthand for the constructor, using the same module and provider.
    return new ChooseCityModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ChooseCityInteractor provideInteractor(ChooseCityModule instance,
      ViewChooseCityRepository repository) {
    // checkNotNull throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
