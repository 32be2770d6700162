/*
 * Sets the interactor field of a CarListPresenter through Dagger's MembersInjector contract.
 * injectMembers requests one CarListInteractor from the Provider captured at construction and
 * passes it to the static injectInteractor. That method assigns the field directly, with no null
 * check.
 */
package com.ub.lejka.ui.carlist.presenters;

import com.ub.lejka.ui.carlist.interactors.CarListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListPresenter_MembersInjector implements MembersInjector<CarListPresenter> {
  private final Provider<CarListInteractor> interactorProvider;

  public CarListPresenter_MembersInjector(Provider<CarListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CarListPresenter> create(
      Provider<CarListInteractor> interactorProvider) {
    return new CarListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CarListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CarListPresenter instance, CarListInteractor interactor) {
    instance.interactor = interactor;
  }
}
