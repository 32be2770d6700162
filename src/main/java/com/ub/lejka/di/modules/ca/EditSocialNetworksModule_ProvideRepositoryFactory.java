/*
 * Builds IEditSocialNetworksRepository objects for Dagger from the held EditSocialNetworksModule,
 * which is given an ApiService and a UserService fetched from two providers per request.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.profile.repositories.IEditSocialNetworksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditSocialNetworksModule_ProvideRepositoryFactory implements Factory<IEditSocialNetworksRepository> {
  private final EditSocialNetworksModule module;

  private final Provider<ApiService> apiServicesProvider;

  private final Provider<UserService> userServiceProvider;

  public EditSocialNetworksModule_ProvideRepositoryFactory(EditSocialNetworksModule module,
      Provider<ApiService> apiServicesProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServicesProvider = apiServicesProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IEditSocialNetworksRepository get() {
    // The ApiService provider is asked first, then the UserService provider, following
    // left-to-right argument evaluation; both are asked again on every call.
    return provideRepository(module, apiServicesProvider.get(), userServiceProvider.get());
  }

  public static EditSocialNetworksModule_ProvideRepositoryFactory create(
      EditSocialNetworksModule module, Provider<ApiService> apiServicesProvider,
      Provider<UserService> userServiceProvider) {
    // Keeps the references as given; no provider is invoked until get().
    return new EditSocialNetworksModule_ProvideRepositoryFactory(module, apiServicesProvider, userServiceProvider);
  }

  public static IEditSocialNetworksRepository provideRepository(EditSocialNetworksModule instance,
      ApiService apiService, UserService userService) {
    // A null from provideRepository raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
