/*
 * Supplies an IWashCommentsRepository made by WashCommentsModule.provideRepository from an
 * ApiService. get() reads that service from its provider and delegates to the static
 * provideRepository, which null-checks the module's result.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.comments.repositories.IWashCommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WashCommentsModule_ProvideRepositoryFactory
    implements Factory<IWashCommentsRepository> {
  private final WashCommentsModule module;

  private final Provider<ApiService> apiServiceProvider;

  public WashCommentsModule_ProvideRepositoryFactory(
      WashCommentsModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IWashCommentsRepository get() {
    // The ApiService is fetched on every call and the module is invoked again each time, so
    // repeated get() calls need not return the same repository.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static WashCommentsModule_ProvideRepositoryFactory create(
      WashCommentsModule module, Provider<ApiService> apiServiceProvider) {
    return new WashCommentsModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static IWashCommentsRepository provideRepository(
      WashCommentsModule instance, ApiService apiService) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
