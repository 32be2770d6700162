/*
 * Supplies an IStoryRepository built by StoryModule.provideRepository from an ApiService that the
 * stored provider yields on each get() call.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.story.list.repositories.IStoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryModule_ProvideRepositoryFactory
    implements Factory<IStoryRepository> {
  private final StoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  public StoryModule_ProvideRepositoryFactory(
      StoryModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IStoryRepository get() {
    return provideRepository(module, apiServiceProvider.get());
  }

  /**
   * Neither this method nor the constructor calls the ApiService provider, so building the factory
   * does not resolve that dependency.
   */
  public static StoryModule_ProvideRepositoryFactory create(
      StoryModule module, Provider<ApiService> apiServiceProvider) {
    return new StoryModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  public static IStoryRepository provideRepository(StoryModule instance,
      ApiService apiService) {
    // The static form lets a caller that already holds an ApiService skip the provider. A null
    // result still throws.
    return Preconditions.checkNotNull(instance.provideRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
