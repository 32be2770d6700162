/*
 * Supplies a StoryInteractor. get() fetches an IStoryRepository from the stored provider and hands
 * it, with the module, to the static provideInteractor, which calls StoryModule.provideInteractor
 * and null-checks the result.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.story.list.interactors.StoryInteractor;
import com.ub.lejka.ui.story.list.repositories.IStoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryModule_ProvideInteractorFactory
    implements Factory<StoryInteractor> {
  private final StoryModule module;

  private final Provider<IStoryRepository> repositoryProvider;

  public StoryModule_ProvideInteractorFactory(StoryModule module,
      Provider<IStoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoryInteractor get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without calling it.
   */
  public static StoryModule_ProvideInteractorFactory create(StoryModule module,
      Provider<IStoryRepository> repositoryProvider) {
    return new StoryModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static StoryInteractor provideInteractor(StoryModule instance,
      IStoryRepository repository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
