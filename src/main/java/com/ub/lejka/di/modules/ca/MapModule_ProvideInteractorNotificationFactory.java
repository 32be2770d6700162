/*
 * Supplies NotificationInteractor objects through MapModule, whose provideInteractorNotification
 * receives an INotificationRepository fetched from a provider;
 * NotificationModule_ProvideInteractorFactory yields the same type through NotificationModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.notification.interactors.NotificationInteractor;
import com.ub.lejka.ui.notification.repositories.INotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideInteractorNotificationFactory implements Factory<NotificationInteractor> {
  private final MapModule module;

  private final Provider<INotificationRepository> repositoryProvider;

  public MapModule_ProvideInteractorNotificationFactory(MapModule module,
      Provider<INotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationInteractor get() {
    // The repository lookup and the module call both repeat on each get(); the result is not
    // stored.
    return provideInteractorNotification(module, repositoryProvider.get());
  }

  public static MapModule_ProvideInteractorNotificationFactory create(MapModule module,
      Provider<INotificationRepository> repositoryProvider) {
    return new MapModule_ProvideInteractorNotificationFactory(module, repositoryProvider);
  }

  public static NotificationInteractor provideInteractorNotification(MapModule instance,
      INotificationRepository repository) {
    // A null from provideInteractorNotification becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractorNotification(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
