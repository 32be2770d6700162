/*
 * Supplies ICountryCodeRepository objects for Dagger by asking the held CountryCodeModule for one,
 * passing it an ApiService pulled from a provider on each request.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.countrycode.repository.ICountryCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryCodeModule_ProvideRepositoryFactory implements Factory<ICountryCodeRepository> {
  private final CountryCodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public CountryCodeModule_ProvideRepositoryFactory(CountryCodeModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ICountryCodeRepository get() {
    // Resolves the ApiService anew on every call and hands it to the module; nothing is cached, so
    // each get() runs the module method again.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static CountryCodeModule_ProvideRepositoryFactory create(CountryCodeModule module,
      Provider<ApiService> apiServiceProvider) {
    return new CountryCodeModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static ICountryCodeRepository provideRepository(CountryCodeModule instance,
      ApiService apiService) {
    // Throws a NullPointerException with this message if the module method returns null, so null
    // never reaches the caller.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
