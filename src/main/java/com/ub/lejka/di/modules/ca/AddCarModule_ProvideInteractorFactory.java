/*
 * Builds an AddCarInteractor on request by taking an IAddCarRepository from its provider and
 * passing it to AddCarModule.provideInteractor. A null result is rejected.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.addcar.interactors.AddCarInteractor;
import com.ub.lejka.ui.addcar.repositories.IAddCarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCarModule_ProvideInteractorFactory implements Factory<AddCarInteractor> {
  private final AddCarModule module;

  private final Provider<IAddCarRepository> repositoryProvider;

  public AddCarModule_ProvideInteractorFactory(AddCarModule module,
      Provider<IAddCarRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCarInteractor get() {
    // The repository provider is asked again on every call, so whether one repository is shared
    // depends on that provider. No instance is kept in this class.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static AddCarModule_ProvideInteractorFactory create(AddCarModule module,
      Provider<IAddCarRepository> repositoryProvider) {
    return new AddCarModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static AddCarInteractor provideInteractor(AddCarModule instance,
      IAddCarRepository repository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
