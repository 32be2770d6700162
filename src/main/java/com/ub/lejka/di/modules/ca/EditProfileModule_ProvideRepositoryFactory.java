/*
 * Builds IEditProfileRepository objects for Dagger: the held EditProfileModule receives an
 * ApiService and a UserService, each drawn from its own provider per request.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.profile.repositories.IEditProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideRepositoryFactory implements Factory<IEditProfileRepository> {
  private final EditProfileModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Resolved only when get() runs, never at construction.
   */
  private final Provider<UserService> userServiceProvider;

  public EditProfileModule_ProvideRepositoryFactory(EditProfileModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IEditProfileRepository get() {
    // Argument order fixes the lookup order, ApiService before UserService; none of the results is
    // stored, so repeated get() calls repeat the work.
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static EditProfileModule_ProvideRepositoryFactory create(EditProfileModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    return new EditProfileModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static IEditProfileRepository provideRepository(EditProfileModule instance,
      ApiService apiService, UserService userService) {
    // The module must return non-null; otherwise this throws a NullPointerException with the given
    // message rather than returning null.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
