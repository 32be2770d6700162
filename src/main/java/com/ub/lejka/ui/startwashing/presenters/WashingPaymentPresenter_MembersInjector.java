/*
 * Injects a WashingPaymentPresenter after construction with three dependencies: a
 * StartWashingInteractor, a StartWashingService and a MapBaseService, each read from a separate
 * Provider held in a final field. injectMembers delegates to the static setters, which write
 * straight into the presenter's fields and so need those fields visible from this package. Calling
 * a setter directly assigns just that field and leaves the providers unused.
 */
package com.ub.lejka.ui.startwashing.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.di.services.startwashing.StartWashingService;
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashingPaymentPresenter_MembersInjector
    implements MembersInjector<WashingPaymentPresenter> {
  private final Provider<StartWashingInteractor> interactorProvider;

  private final Provider<StartWashingService> serviceProvider;

  private final Provider<MapBaseService> serviceMapProvider;

  public WashingPaymentPresenter_MembersInjector(
      Provider<StartWashingInteractor> interactorProvider,
      Provider<StartWashingService> serviceProvider,
      Provider<MapBaseService> serviceMapProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceProvider = serviceProvider;
    this.serviceMapProvider = serviceMapProvider;
  }

  public static MembersInjector<WashingPaymentPresenter> create(
      Provider<StartWashingInteractor> interactorProvider,
      Provider<StartWashingService> serviceProvider,
      Provider<MapBaseService> serviceMapProvider) {
    return new WashingPaymentPresenter_MembersInjector(interactorProvider, serviceProvider, serviceMapProvider);
  }

  @Override
  public void injectMembers(WashingPaymentPresenter instance) {
    // The three get calls happen in this fixed order on every injection; if one throws, fields set
    // before it stay assigned and the rest keep their previous values.
    injectInteractor(instance, interactorProvider.get());
    injectService(instance, serviceProvider.get());
    injectServiceMap(instance, serviceMapProvider.get());
  }

  public static void injectInteractor(WashingPaymentPresenter instance,
      StartWashingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectService(WashingPaymentPresenter instance, StartWashingService service) {
    instance.service = service;
  }

  public static void injectServiceMap(WashingPaymentPresenter instance, MapBaseService serviceMap) {
    instance.serviceMap = serviceMap;
  }
}
