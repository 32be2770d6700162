/*
 * Supplies an ICheckCodeRepository by fetching an ApiService and a UserService from their
 * providers and passing both to CheckCodeModule.provideRepository. The static provideRepository
 * does the same for callers that already hold both services.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.auth.checkcode.repositories.ICheckCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckCodeModule_ProvideRepositoryFactory implements Factory<ICheckCodeRepository> {
  private final CheckCodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CheckCodeModule_ProvideRepositoryFactory(CheckCodeModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ICheckCodeRepository get() {
    // Arguments are evaluated left to right, so the ApiService provider runs before the
    // UserService provider. Both run on every call, since no repository is kept between calls.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static CheckCodeModule_ProvideRepositoryFactory create(CheckCodeModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    return new CheckCodeModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static ICheckCodeRepository provideRepository(CheckCodeModule instance,
      ApiService apiService, UserService userService) {
    // A null from the module method is turned into a NullPointerException with this message, so
    // the interactor factory never receives a null repository from here.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
