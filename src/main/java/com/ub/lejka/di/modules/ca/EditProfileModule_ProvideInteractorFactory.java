/*
 * Supplies EditProfileInteractor objects for Dagger by passing an IEditProfileRepository, fetched
 * from a provider, to the held EditProfileModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.profile.interactors.EditProfileInteractor;
import com.ub.lejka.ui.profile.repositories.IEditProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideInteractorFactory implements Factory<EditProfileInteractor> {
  private final EditProfileModule module;

  private final Provider<IEditProfileRepository> repositoryProvider;

  public EditProfileModule_ProvideInteractorFactory(EditProfileModule module,
      Provider<IEditProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // Fetches the repository and calls the module anew each time; the module reference is fixed at
    // construction and shared by all calls.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static EditProfileModule_ProvideInteractorFactory create(EditProfileModule module,
      Provider<IEditProfileRepository> repositoryProvider) {
    return new EditProfileModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static EditProfileInteractor provideInteractor(EditProfileModule instance,
      IEditProfileRepository repository) {
    // Usable directly without a factory; a null from provideInteractor is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
