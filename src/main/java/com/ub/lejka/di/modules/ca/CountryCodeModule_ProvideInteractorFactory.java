/*
 * Creates a CountryCodeInteractor by pulling an ICountryCodeRepository from its provider and
 * passing it to CountryCodeModule.provideInteractor. The returned interactor must be non-null.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.countrycode.interactors.CountryCodeInteractor;
import com.ub.lejka.ui.countrycode.repository.ICountryCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryCodeModule_ProvideInteractorFactory implements Factory<CountryCodeInteractor> {
  private final CountryCodeModule module;

  private final Provider<ICountryCodeRepository> repositoryProvider;

  public CountryCodeModule_ProvideInteractorFactory(CountryCodeModule module,
      Provider<ICountryCodeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountryCodeInteractor get() {
    // The repository is requested from the provider on every call, and the interactor is not kept.
    // Each get() therefore calls the module method anew.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static CountryCodeModule_ProvideInteractorFactory create(CountryCodeModule module,
      Provider<ICountryCodeRepository> repositoryProvider) {
    // This is a static shorthand for the constructor, taking the same module and repository
    // provider.
    return new CountryCodeModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static CountryCodeInteractor provideInteractor(CountryCodeModule instance,
      ICountryCodeRepository repository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
