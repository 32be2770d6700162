/*
 * Wraps ServiceOffersModule.providesServiceMap as a Dagger Factory for MapBaseService. Each get()
 * calls the module method again without caching, and a null return is rejected.
 */
package com.ub.lejka.di.modules;

import com.ub.lejka.di.services.mapservice.MapBaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOffersModule_ProvidesServiceMapFactory implements Factory<MapBaseService> {
  private final ServiceOffersModule module;

  public ServiceOffersModule_ProvidesServiceMapFactory(ServiceOffersModule module) {
    this.module = module;
  }

  @Override
  public MapBaseService get() {
    return providesServiceMap(module);
  }

  public static ServiceOffersModule_ProvidesServiceMapFactory create(ServiceOffersModule module) {
    return new ServiceOffersModule_ProvidesServiceMapFactory(module);
  }

  public static MapBaseService providesServiceMap(ServiceOffersModule instance) {
    // Throws a NullPointerException with this message when the module returns null. A non-null
    // service is passed through as is.
    return Preconditions.checkNotNull(instance.providesServiceMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
