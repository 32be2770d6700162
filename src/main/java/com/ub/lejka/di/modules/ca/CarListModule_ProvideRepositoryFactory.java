/*
 * Supplies an ICarListRepository by giving an ApiService, fetched from its provider, to
 * CarListModule.provideRepository. A null result raises an exception.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.carlist.repositories.ICarListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarListModule_ProvideRepositoryFactory implements Factory<ICarListRepository> {
  private final CarListModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CarListModule_ProvideRepositoryFactory(CarListModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ICarListRepository get() {
    // The ApiService is taken from the provider on every call, and the repository is not cached
    // here.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static CarListModule_ProvideRepositoryFactory create(CarListModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CarListModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static ICarListRepository provideRepository(CarListModule instance,
      ApiService apiService) {
    // This static form can also be called directly with an ApiService. It applies the same null
    // check, which throws NullPointerException when the module yields null.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
