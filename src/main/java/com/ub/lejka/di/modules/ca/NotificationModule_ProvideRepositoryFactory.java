/*
 * Builds INotificationRepository objects for Dagger by passing an ApiService, fetched from a
 * provider per request, to the held NotificationModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.notification.repositories.INotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideRepositoryFactory implements Factory<INotificationRepository> {
  private final NotificationModule module;

  private final Provider<ApiService> apiServiceProvider;

  public NotificationModule_ProvideRepositoryFactory(NotificationModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public INotificationRepository get() {
    // The ApiService provider is asked on every get(), not once at construction, and the module
    // result is not stored.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static NotificationModule_ProvideRepositoryFactory create(NotificationModule module,
      Provider<ApiService> apiServiceProvider) {
    return new NotificationModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static INotificationRepository provideRepository(NotificationModule instance,
      ApiService apiService) {
    // A null from provideRepository raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
