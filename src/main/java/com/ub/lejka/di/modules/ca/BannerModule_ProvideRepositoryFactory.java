/*
 * Supplies a BannerRepository from an ApiService and a UserService, each taken from its own
 * provider, by calling BannerModule.provideRepository. A null result is turned into an exception.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.coupon.repository.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvideRepositoryFactory implements Factory<BannerRepository> {
  private final BannerModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public BannerModule_ProvideRepositoryFactory(BannerModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BannerRepository get() {
    // Both providers are queried on every call, ApiService first and then UserService, because
    // Java evaluates arguments from left to right.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static BannerModule_ProvideRepositoryFactory create(BannerModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    return new BannerModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static BannerRepository provideRepository(BannerModule instance, ApiService apiService,
      UserService userService) {
    // This static form can be called directly with ready services. It applies the same null check,
    // which throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
