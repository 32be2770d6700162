/*
 * Adapts ApiModule.provideApiService to Dagger's Factory interface. Each get() call runs the
 * module method again; the factory itself keeps no instance.
 */
package com.ub.lejka.di.modules;

import com.ub.lejka.di.services.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  public ApiModule_ProvideApiServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return provideApiService(module);
  }

  public static ApiModule_ProvideApiServiceFactory create(ApiModule module) {
    return new ApiModule_ProvideApiServiceFactory(module);
  }

  public static ApiService provideApiService(ApiModule instance) {
    // Rejects a null return from the module with a NullPointerException that carries this message,
    // instead of letting null spread into injected fields.
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
