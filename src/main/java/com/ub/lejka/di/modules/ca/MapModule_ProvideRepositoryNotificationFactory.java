/*
 * Supplies INotificationRepository objects through MapModule's provideRepositoryNotification, fed
 * an ApiService from a provider; NotificationModule_ProvideRepositoryFactory offers the same type
 * through NotificationModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.notification.repositories.INotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideRepositoryNotificationFactory implements Factory<INotificationRepository> {
  private final MapModule module;

  /**
   * Read only inside get(), never during construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public MapModule_ProvideRepositoryNotificationFactory(MapModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public INotificationRepository get() {
    // The ApiService is resolved and the module method invoked afresh on each call; nothing is
    // cached.
    return provideRepositoryNotification(module, apiServiceProvider.get());
  }

  public static MapModule_ProvideRepositoryNotificationFactory create(MapModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MapModule_ProvideRepositoryNotificationFactory(module, apiServiceProvider);
  }

  public static INotificationRepository provideRepositoryNotification(MapModule instance,
      ApiService apiService) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRepositoryNotification(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
