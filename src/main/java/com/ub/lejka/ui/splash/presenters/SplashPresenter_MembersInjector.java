/*
 * Completes a SplashPresenter after construction by assigning three of its fields: a splash
 * interactor, a map interactor and a map service, each from its own Provider. The three providers
 * are fixed when the injector is built and are read only when injectMembers runs. Each static
 * inject method sets one field and can be used alone when a caller already has the value.
 */
package com.ub.lejka.ui.splash.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.main.interactors.MapInteractor;
import com.ub.lejka.ui.splash.interactors.SplashInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<SplashInteractor> interactorProvider;

  private final Provider<MapInteractor> interactorMapProvider;

  private final Provider<MapBaseService> serviceBaseProvider;

  public SplashPresenter_MembersInjector(Provider<SplashInteractor> interactorProvider,
      Provider<MapInteractor> interactorMapProvider,
      Provider<MapBaseService> serviceBaseProvider) {
    this.interactorProvider = interactorProvider;
    this.interactorMapProvider = interactorMapProvider;
    this.serviceBaseProvider = serviceBaseProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<SplashInteractor> interactorProvider,
      Provider<MapInteractor> interactorMapProvider, Provider<MapBaseService> serviceBaseProvider) {
    return new SplashPresenter_MembersInjector(interactorProvider, interactorMapProvider, serviceBaseProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Fields are set in this order, so if a provider's get throws, fields set earlier keep their
    // new values and later ones are left untouched.
    injectInteractor(instance, interactorProvider.get());
    injectInteractorMap(instance, interactorMapProvider.get());
    injectServiceBase(instance, serviceBaseProvider.get());
  }

  public static void injectInteractor(SplashPresenter instance, SplashInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectInteractorMap(SplashPresenter instance, MapInteractor interactorMap) {
    instance.interactorMap = interactorMap;
  }

  public static void injectServiceBase(SplashPresenter instance, MapBaseService serviceBase) {
    instance.serviceBase = serviceBase;
  }
}
