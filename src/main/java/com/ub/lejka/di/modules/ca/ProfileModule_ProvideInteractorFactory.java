/*
 * Supplies ProfileInteractor objects for Dagger by passing an IProfileRepository, fetched from a
 * provider per request, to the held ProfileModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.profile.interactors.ProfileInteractor;
import com.ub.lejka.ui.profile.repositories.IProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideInteractorFactory implements Factory<ProfileInteractor> {
  private final ProfileModule module;

  /**
   * Resolved only within get(), so creating the factory builds no repository.
   */
  private final Provider<IProfileRepository> repositoryProvider;

  public ProfileModule_ProvideInteractorFactory(ProfileModule module,
      Provider<IProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Nothing is cached: each call resolves the repository and invokes provideInteractor again.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ProfileModule_ProvideInteractorFactory create(ProfileModule module,
      Provider<IProfileRepository> repositoryProvider) {
    return new ProfileModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ProfileInteractor provideInteractor(ProfileModule instance,
      IProfileRepository repository) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
