/*
 * Sets the interactor of an existing RatePresenter under Dagger's MembersInjector contract,
 * keeping one Provider from construction and reading it once per injectMembers call.
 */
package com.ub.lejka.ui.rate.presenters;

import com.ub.lejka.ui.rate.interactors.RateInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatePresenter_MembersInjector implements MembersInjector<RatePresenter> {
  private final Provider<RateInteractor> interactorProvider;

  public RatePresenter_MembersInjector(Provider<RateInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RatePresenter> create(
      Provider<RateInteractor> interactorProvider) {
    return new RatePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RatePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Assigns the field directly with no check, so null is stored as given and the field cannot be
   * private.
   */
  public static void injectInteractor(RatePresenter instance, RateInteractor interactor) {
    instance.interactor = interactor;
  }
}
