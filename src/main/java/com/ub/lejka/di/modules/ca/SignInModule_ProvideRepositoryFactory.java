/*
 * Produces an ISignInRepository by pulling an ApiService and a UserService from their providers
 * and passing both to SignInModule's provideRepository. The providers are not queried until get,
 * so the services are resolved per call.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.auth.signin.repositories.ISignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideRepositoryFactory implements Factory<ISignInRepository> {
  private final SignInModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Source of the UserService passed as the module method's second argument.
   */
  private final Provider<UserService> userServiceProvider;

  public SignInModule_ProvideRepositoryFactory(
      SignInModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ISignInRepository get() {
    // The ApiService is fetched before the UserService because Java evaluates arguments left to
    // right, and neither is cached between calls.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static SignInModule_ProvideRepositoryFactory create(
      SignInModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SignInModule_ProvideRepositoryFactory(
        module, apiServiceProvider, userServiceProvider);
  }

  /** Proxies {@link SignInModule#provideRepository(ApiService, UserService)}. */
  public static ISignInRepository provideRepository(
      SignInModule instance, ApiService apiService, UserService userService) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
