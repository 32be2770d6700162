/*
 * Supplies MapInteractor objects for Dagger by passing an IMapRepository, taken from a provider on
 * each request, to the held MapModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.main.interactors.MapInteractor;
import com.ub.lejka.ui.main.repositories.IMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideInteractorFactory implements Factory<MapInteractor> {
  private final MapModule module;

  /**
   * Resolved only inside get(), so building the factory does not build a repository.
   */
  private final Provider<IMapRepository> repositoryProvider;

  public MapModule_ProvideInteractorFactory(MapModule module,
      Provider<IMapRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MapInteractor get() {
    // No caching happens here: each get() resolves the repository and invokes the module method
    // again.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static MapModule_ProvideInteractorFactory create(MapModule module,
      Provider<IMapRepository> repositoryProvider) {
    return new MapModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static MapInteractor provideInteractor(MapModule instance, IMapRepository repository) {
    // Throws a NullPointerException with this message if MapModule returns null.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
