/*
 * Supplies an IProfileRepository on demand by pulling an ApiService and a UserService from their
 * providers and handing both to ProfileModule's provideRepository. The constructor only stores the
 * providers, and they are first queried inside get, so the services are looked up per request
 * rather than up front.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.profile.repositories.IProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached result: every get call queries both providers again and calls the module method
 * again.
 */
public final class ProfileModule_ProvideRepositoryFactory implements Factory<IProfileRepository> {
  private final ProfileModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ProfileModule_ProvideRepositoryFactory(
      ProfileModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IProfileRepository get() {
    // Java evaluates arguments left to right, so the ApiService is fetched before the UserService.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static ProfileModule_ProvideRepositoryFactory create(
      ProfileModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new ProfileModule_ProvideRepositoryFactory(
        module, apiServiceProvider, userServiceProvider);
  }

  /** Proxies {@link ProfileModule#provideRepository(ApiService, UserService)}. */
  public static IProfileRepository provideRepository(
      ProfileModule instance, ApiService apiService, UserService userService) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
