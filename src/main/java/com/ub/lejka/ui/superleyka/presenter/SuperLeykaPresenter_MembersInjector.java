/*
 * Dagger members injector that sets the interactor field of an existing SuperLeykaPresenter from a
 * provider. create and the static injectInteractor let components use it without holding an
 * injector instance.
 */
package com.ub.lejka.ui.superleyka.presenter;

import com.ub.lejka.ui.superleyka.interactor.SuperLeykaInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperLeykaPresenter_MembersInjector implements MembersInjector<SuperLeykaPresenter> {
  private final Provider<SuperLeykaInteractor> interactorProvider;

  public SuperLeykaPresenter_MembersInjector(Provider<SuperLeykaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SuperLeykaPresenter> create(
      Provider<SuperLeykaInteractor> interactorProvider) {
    return new SuperLeykaPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SuperLeykaPresenter instance) {
    // The provider is asked again on every call, so whether two presenters share one interactor
    // depends on the binding's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SuperLeykaPresenter instance, SuperLeykaInteractor interactor) {
    instance.interactor = interactor;
  }
}
