/*
 * Provides a StartWashingInteractor by getting an IStartWashingRepository from its provider and
 * passing it to StartWashingModule's provideInteractor. create and the constructor only record the
 * module and provider, so the repository is not requested until get runs.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor;
import com.ub.lejka.ui.startwashing.repositories.IStartWashingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartWashingModule_ProvideInteractorFactory
    implements Factory<StartWashingInteractor> {
  private final StartWashingModule module;

  private final Provider<IStartWashingRepository> repositoryProvider;

  public StartWashingModule_ProvideInteractorFactory(
      StartWashingModule module, Provider<IStartWashingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartWashingInteractor get() {
    // Runs the provider and the module method on every call, and no earlier interactor is reused.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static StartWashingModule_ProvideInteractorFactory create(
      StartWashingModule module, Provider<IStartWashingRepository> repositoryProvider) {
    return new StartWashingModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link StartWashingModule#provideInteractor(IStartWashingRepository)}. */
  public static StartWashingInteractor provideInteractor(
      StartWashingModule instance, IStartWashingRepository repository) {
    // A null returned by the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
