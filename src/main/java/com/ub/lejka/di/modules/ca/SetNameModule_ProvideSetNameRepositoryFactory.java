/*
 * Provides an ISetNameRepository from an ApiService and a UserService, each taken from its own
 * provider and handed to SetNameModule's provideSetNameRepository. The constructor and create only
 * store the module and providers, and both services are resolved inside get.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.auth.setname.repositories.ISetNameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNameModule_ProvideSetNameRepositoryFactory
    implements Factory<ISetNameRepository> {
  private final SetNameModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SetNameModule_ProvideSetNameRepositoryFactory(
      SetNameModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ISetNameRepository get() {
    // Arguments are evaluated left to right, so the ApiService provider is queried before the
    // UserService provider, and both are queried anew on every call.
    return provideSetNameRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static SetNameModule_ProvideSetNameRepositoryFactory create(
      SetNameModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SetNameModule_ProvideSetNameRepositoryFactory(
        module, apiServiceProvider, userServiceProvider);
  }

  /**
   * Proxies {@link SetNameModule#provideSetNameRepository(ApiService, UserService)}.
   */
  public static ISetNameRepository provideSetNameRepository(
      SetNameModule instance, ApiService apiService, UserService userService) {
    // Throws NullPointerException with this message when the module returns null, so get never
    // yields null.
    return Preconditions.checkNotNull(
        instance.provideSetNameRepository(apiService, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
