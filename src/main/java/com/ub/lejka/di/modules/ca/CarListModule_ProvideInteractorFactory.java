/*
 * Creates a CarListInteractor by pulling an ICarListRepository from its provider and passing it to
 * CarListModule.provideInteractor. Every result is checked so that it is not null.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.carlist.interactors.CarListInteractor;
import com.ub.lejka.ui.carlist.repositories.ICarListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarListModule_ProvideInteractorFactory implements Factory<CarListInteractor> {
  private final CarListModule module;

  private final Provider<ICarListRepository> repositoryProvider;

  public CarListModule_ProvideInteractorFactory(CarListModule module,
      Provider<ICarListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarListInteractor get() {
    // The repository is requested from the provider at call time, and the interactor is not
    // stored. Each get() therefore calls the module anew.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static CarListModule_ProvideInteractorFactory create(CarListModule module,
      Provider<ICarListRepository> repositoryProvider) {
    // This is a static shorthand for the constructor, taking the same module and repository
    // provider.
    return new CarListModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static CarListInteractor provideInteractor(CarListModule instance,
      ICarListRepository repository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
