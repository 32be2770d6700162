/*
 * Sets the interactor field of a BillsPresenter through Dagger's MembersInjector contract.
 * injectMembers takes one BillsInteractor from the stored Provider on every call and hands it to
 * the static injectInteractor. That method assigns the field directly and can also be used on its
 * own with a known value.
 */
package com.ub.lejka.ui.bills.presenters;

import com.ub.lejka.ui.bills.interactors.BillsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillsPresenter_MembersInjector implements MembersInjector<BillsPresenter> {
  private final Provider<BillsInteractor> interactorProvider;

  public BillsPresenter_MembersInjector(Provider<BillsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BillsPresenter> create(
      Provider<BillsInteractor> interactorProvider) {
    return new BillsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BillsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(BillsPresenter instance, BillsInteractor interactor) {
    instance.interactor = interactor;
  }
}
