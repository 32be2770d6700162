/*
 * Supplies PaymentListInteractor objects for Dagger by passing an IPaymentListRepository, taken
 * from a provider at request time, to the held PaymentListModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.payment.list.interactors.PaymentListInteractor;
import com.ub.lejka.ui.payment.list.repositories.IPaymentListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentListModule_ProvideInteractorFactory implements Factory<PaymentListInteractor> {
  private final PaymentListModule module;

  private final Provider<IPaymentListRepository> repositoryProvider;

  public PaymentListModule_ProvideInteractorFactory(PaymentListModule module,
      Provider<IPaymentListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentListInteractor get() {
    // The repository lookup and the module call both happen on each get(); the factory keeps only
    // the module and provider references.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static PaymentListModule_ProvideInteractorFactory create(PaymentListModule module,
      Provider<IPaymentListRepository> repositoryProvider) {
    return new PaymentListModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static PaymentListInteractor provideInteractor(PaymentListModule instance,
      IPaymentListRepository repository) {
    // Static path usable without an instance; a null from provideInteractor becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
