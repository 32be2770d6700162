/*
 * Supplies an existing PaymentListPresenter with its interactor under Dagger's MembersInjector
 * contract, holding one Provider and drawing a value from it on each injectMembers call.
 */
package com.ub.lejka.ui.payment.list.presenters;

import com.ub.lejka.ui.payment.list.interactors.PaymentListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListPresenter_MembersInjector implements MembersInjector<PaymentListPresenter> {
  private final Provider<PaymentListInteractor> interactorProvider;

  public PaymentListPresenter_MembersInjector(
      Provider<PaymentListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PaymentListPresenter> create(
      Provider<PaymentListInteractor> interactorProvider) {
    return new PaymentListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PaymentListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private. Callers can use this alone to set an
   * interactor, including null, without a Provider.
   */
  public static void injectInteractor(
      PaymentListPresenter instance, PaymentListInteractor interactor) {
    instance.interactor = interactor;
  }
}
