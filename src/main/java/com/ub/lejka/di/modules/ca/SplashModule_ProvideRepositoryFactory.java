/*
 * Creates an ISplashRepository from an ApiService and a UserService, each obtained from its own
 * provider and handed to SplashModule's provideRepository. Only references are stored at
 * construction, and both services are resolved when get runs.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.splash.repositories.ISplashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideRepositoryFactory implements Factory<ISplashRepository> {
  private final SplashModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Source of the UserService given to the module as its second argument.
   */
  private final Provider<UserService> userServiceProvider;

  public SplashModule_ProvideRepositoryFactory(
      SplashModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ISplashRepository get() {
    // Left-to-right argument evaluation fetches the ApiService first and the UserService second,
    // and both are fetched again on every call.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static SplashModule_ProvideRepositoryFactory create(
      SplashModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SplashModule_ProvideRepositoryFactory(
        module, apiServiceProvider, userServiceProvider);
  }

  /** Proxies {@link SplashModule#provideRepository(ApiService, UserService)}. */
  public static ISplashRepository provideRepository(
      SplashModule instance, ApiService apiService, UserService userService) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
