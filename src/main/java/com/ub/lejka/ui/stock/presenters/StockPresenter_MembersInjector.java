/*
 * Sets the interactor field of an existing StockPresenter. The value comes either from the
 * StockInteractor Provider given at construction, through injectMembers, or from the argument
 * passed to the static injectInteractor.
 */
package com.ub.lejka.ui.stock.presenters;

import com.ub.lejka.ui.stock.interactors.StockInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPresenter_MembersInjector implements  MembersInjector<StockPresenter> {

  private final Provider<StockInteractor> interactorProvider;

  public StockPresenter_MembersInjector(Provider<StockInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<StockPresenter> create(
      Provider<StockInteractor> interactorProvider) {
    return new StockPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(StockPresenter instance) {
    // A new get call is made for each presenter injected; nothing is cached here.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(StockPresenter instance, StockInteractor interactor) {
    instance.interactor = interactor;
  }
}
