/*
 * Builds a CabinetInteractor by taking a CabinetRepository from its provider and passing it to
 * CabinetModule.provideInteractor. A null result is rejected before it leaves this class.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.cabinet.interactor.CabinetInteractor;
import com.ub.lejka.ui.cabinet.repository.CabinetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CabinetModule_ProvideInteractorFactory implements Factory<CabinetInteractor> {
  private final CabinetModule module;

  private final Provider<CabinetRepository> cabinetRepositoryProvider;

  public CabinetModule_ProvideInteractorFactory(CabinetModule module,
      Provider<CabinetRepository> cabinetRepositoryProvider) {
    this.module = module;
    this.cabinetRepositoryProvider = cabinetRepositoryProvider;
  }

  @Override
  public CabinetInteractor get() {
    // Each get() fetches the repository and calls the module again. Any reuse of instances must
    // come from the providers or the module, not from here.
    return provideInteractor(module, cabinetRepositoryProvider.get());
  }

  public static CabinetModule_ProvideInteractorFactory create(CabinetModule module,
      Provider<CabinetRepository> cabinetRepositoryProvider) {
    // This is a static shorthand for the constructor, using the same module and provider.
    return new CabinetModule_ProvideInteractorFactory(module, cabinetRepositoryProvider);
  }

  public static CabinetInteractor provideInteractor(CabinetModule instance,
      CabinetRepository cabinetRepository) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(cabinetRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
