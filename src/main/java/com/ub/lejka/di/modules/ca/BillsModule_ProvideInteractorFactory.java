/*
 * Creates a BillsInteractor by fetching an IBillsRepository from its provider and handing it to
 * BillsModule.provideInteractor. The result must not be null.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.bills.interactors.BillsInteractor;
import com.ub.lejka.ui.bills.repositories.IBillsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillsModule_ProvideInteractorFactory implements Factory<BillsInteractor> {
  private final BillsModule module;

  private final Provider<IBillsRepository> repositoryProvider;

  public BillsModule_ProvideInteractorFactory(BillsModule module,
      Provider<IBillsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillsInteractor get() {
    // The repository comes from the provider at call time, and the interactor is not cached.
    // Repeated calls therefore invoke the module method each time.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static BillsModule_ProvideInteractorFactory create(BillsModule module,
      Provider<IBillsRepository> repositoryProvider) {
    return new BillsModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static BillsInteractor provideInteractor(BillsModule instance,
      IBillsRepository repository) {
    // checkNotNull turns a null return from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
