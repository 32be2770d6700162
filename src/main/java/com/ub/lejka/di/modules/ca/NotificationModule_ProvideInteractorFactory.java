/*
 * Supplies NotificationInteractor objects for Dagger by giving the held NotificationModule an
 * INotificationRepository drawn from a provider on each request.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.notification.interactors.NotificationInteractor;
import com.ub.lejka.ui.notification.repositories.INotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideInteractorFactory implements Factory<NotificationInteractor> {
  private final NotificationModule module;

  private final Provider<INotificationRepository> repositoryProvider;

  public NotificationModule_ProvideInteractorFactory(NotificationModule module,
      Provider<INotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationInteractor get() {
    // Each call repeats the repository lookup and the module call; whether the same interactor
    // comes back depends only on NotificationModule.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static NotificationModule_ProvideInteractorFactory create(NotificationModule module,
      Provider<INotificationRepository> repositoryProvider) {
    return new NotificationModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static NotificationInteractor provideInteractor(NotificationModule instance,
      INotificationRepository repository) {
    // Callable statically with any module and repository; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
