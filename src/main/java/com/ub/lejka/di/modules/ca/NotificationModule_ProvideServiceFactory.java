/*
 * Supplies NotificationService objects by calling the held NotificationModule's provideService,
 * which takes no arguments, so no Provider is held.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.notification.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideServiceFactory implements Factory<NotificationService> {
  private final NotificationModule module;

  public NotificationModule_ProvideServiceFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationService get() {
    // Invokes the module on every call; this factory caches nothing.
    return provideService(module);
  }

  public static NotificationModule_ProvideServiceFactory create(NotificationModule module) {
    return new NotificationModule_ProvideServiceFactory(module);
  }

  public static NotificationService provideService(NotificationModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
