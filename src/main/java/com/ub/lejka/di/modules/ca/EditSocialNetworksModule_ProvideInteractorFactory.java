/*
 * Supplies EditSocialNetworksInteractor objects for Dagger by handing an
 * IEditSocialNetworksRepository, pulled from a provider at request time, to the held
 * EditSocialNetworksModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.profile.interactors.EditSocialNetworksInteractor;
import com.ub.lejka.ui.profile.repositories.IEditSocialNetworksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditSocialNetworksModule_ProvideInteractorFactory implements Factory<EditSocialNetworksInteractor> {
  private final EditSocialNetworksModule module;

  /**
   * Queried inside get(), not in the constructor, so the repository is only resolved when an
   * interactor is requested.
   */
  private final Provider<IEditSocialNetworksRepository> repositoryProvider;

  public EditSocialNetworksModule_ProvideInteractorFactory(EditSocialNetworksModule module,
      Provider<IEditSocialNetworksRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditSocialNetworksInteractor get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same two arguments.
   */
  public static EditSocialNetworksModule_ProvideInteractorFactory create(
      EditSocialNetworksModule module, Provider<IEditSocialNetworksRepository> repositoryProvider) {
    return new EditSocialNetworksModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static EditSocialNetworksInteractor provideInteractor(EditSocialNetworksModule instance,
      IEditSocialNetworksRepository repository) {
    // A null return from the module method throws a NullPointerException with this message; any
    // non-null value is returned unchanged.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
