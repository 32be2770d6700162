/*
 * Exposes ServiceModule.provideHistoryService as a Dagger Factory that needs no dependencies.
 * Every get() calls the module method again, and a null result is turned into an exception.
 */
package com.ub.lejka.di.modules;

import com.ub.lejka.di.services.history.HistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideHistoryServiceFactory implements Factory<HistoryService> {
  private final ServiceModule module;

  public ServiceModule_ProvideHistoryServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public HistoryService get() {
    return provideHistoryService(module);
  }

  public static ServiceModule_ProvideHistoryServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideHistoryServiceFactory(module);
  }

  public static HistoryService provideHistoryService(ServiceModule instance) {
    // Throws a NullPointerException with this message if the module returns null. Otherwise it
    // returns the module's instance unchanged.
    return Preconditions.checkNotNull(instance.provideHistoryService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
