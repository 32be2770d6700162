/*
 * Supplies a StartWashingService by calling StartWashingModule.provideService through a null
 * check; get() and the static provideService follow the same path.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.startwashing.StartWashingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartWashingModule_ProvideServiceFactory
    implements Factory<StartWashingService> {
  private final StartWashingModule module;

  public StartWashingModule_ProvideServiceFactory(StartWashingModule module) {
    this.module = module;
  }

  @Override
  public StartWashingService get() {
    return provideService(module);
  }

  public static StartWashingModule_ProvideServiceFactory create(StartWashingModule module) {
    return new StartWashingModule_ProvideServiceFactory(module);
  }

  public static StartWashingService provideService(StartWashingModule instance) {
    // A null from the module throws NullPointerException with this message. The module method runs
    // on every call, so any reuse of one service is up to the module.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
