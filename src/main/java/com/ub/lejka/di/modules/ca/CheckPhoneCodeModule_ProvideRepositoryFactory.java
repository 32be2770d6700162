/*
 * Supplies an ICheckPhoneCodeRepository from an ApiService and a UserService, each obtained from
 * its own provider, by calling CheckPhoneCodeModule.provideRepository. Any null result is
 * rejected.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.auth.checkcode_by_call.repositories.ICheckPhoneCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPhoneCodeModule_ProvideRepositoryFactory implements Factory<ICheckPhoneCodeRepository> {
  private final CheckPhoneCodeModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CheckPhoneCodeModule_ProvideRepositoryFactory(CheckPhoneCodeModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ICheckPhoneCodeRepository get() {
    // Both providers are asked on every call, ApiService before UserService by Java's
    // left-to-right argument order. The repository built from them is not cached.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static CheckPhoneCodeModule_ProvideRepositoryFactory create(CheckPhoneCodeModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    // This is a static shorthand for the constructor, taking the module and both service providers
    // in the same order.
    return new CheckPhoneCodeModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static ICheckPhoneCodeRepository provideRepository(CheckPhoneCodeModule instance,
      ApiService apiService, UserService userService) {
    // This static form can be used directly with ready services. checkNotNull throws
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
