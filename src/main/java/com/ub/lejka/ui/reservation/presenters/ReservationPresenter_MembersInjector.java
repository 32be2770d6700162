/*
 * Fills the interactor field of a ReservationPresenter that already exists, taking the value from
 * a Provider supplied at construction. A caller either builds the injector with create and then
 * calls injectMembers, or calls the static injectInteractor directly with a value it already
 * holds.
 */
package com.ub.lejka.ui.reservation.presenters;

import com.ub.lejka.ui.reservation.interactors.ReservationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationPresenter_MembersInjector implements MembersInjector<ReservationPresenter> {
  private final Provider<ReservationInteractor> interactorProvider;

  public ReservationPresenter_MembersInjector(Provider<ReservationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ReservationPresenter> create(
      Provider<ReservationInteractor> interactorProvider) {
    return new ReservationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ReservationPresenter instance) {
    // The provider is asked for a value on every call, so injecting two presenters means two get
    // calls.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ReservationPresenter instance,
      ReservationInteractor interactor) {
    instance.interactor = interactor;
  }
}
