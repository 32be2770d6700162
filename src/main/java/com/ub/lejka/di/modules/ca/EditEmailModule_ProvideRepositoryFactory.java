/*
 * Builds IEditemailRepository objects for Dagger from the held EditEmailModule, giving it an
 * ApiService and a UserService drawn from two providers on each request.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.profile.repositories.IEditemailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditEmailModule_ProvideRepositoryFactory implements Factory<IEditemailRepository> {
  private final EditEmailModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public EditEmailModule_ProvideRepositoryFactory(EditEmailModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IEditemailRepository get() {
    // Java evaluates arguments left to right, so the ApiService provider is queried before the
    // UserService one; both lookups and the module call happen afresh on each get().
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Only stores the given references; no provider is queried until get() runs.
   */
  public static EditEmailModule_ProvideRepositoryFactory create(EditEmailModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    return new EditEmailModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static IEditemailRepository provideRepository(EditEmailModule instance,
      ApiService apiService, UserService userService) {
    // Rejects a null result from the module with a NullPointerException carrying this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
