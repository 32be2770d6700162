/*
 * Fills the interactor and map service fields of a SignInPresenter through Dagger's
 * MembersInjector contract. Both Providers are captured by the constructor or by create. On each
 * injectMembers call, get is called on each Provider once, and the result goes to a static setter
 * that writes the field directly.
 */
package com.ub.lejka.ui.auth.signin.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.auth.signin.interactors.SignInInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInPresenter_MembersInjector implements MembersInjector<SignInPresenter> {
  private final Provider<SignInInteractor> interactorProvider;

  private final Provider<MapBaseService> serviceBaseProvider;

  public SignInPresenter_MembersInjector(
      Provider<SignInInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceBaseProvider = serviceBaseProvider;
  }

  public static MembersInjector<SignInPresenter> create(
      Provider<SignInInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider) {
    return new SignInPresenter_MembersInjector(interactorProvider, serviceBaseProvider);
  }

  @Override
  public void injectMembers(SignInPresenter instance) {
    // The interactor is assigned first; if the map service provider then throws, the presenter is
    // left with only its interactor set.
    injectInteractor(instance, interactorProvider.get());
    injectServiceBase(instance, serviceBaseProvider.get());
  }

  public static void injectInteractor(SignInPresenter instance,
      SignInInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectServiceBase(SignInPresenter instance,
      MapBaseService serviceBase) {
    instance.serviceBase = serviceBase;
  }
}
