/*
 * Sets both dependencies of a CouponsActivityPresenter, a MapBaseService and a MapInteractor,
 * under Dagger's MembersInjector contract. create stores one provider for each; injectMembers
 * reads them and passes each value to its own static setter, which writes the presenter field
 * directly.
 */
package com.ub.lejka.ui.coupon.presenter;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.main.interactors.MapInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsActivityPresenter_MembersInjector implements MembersInjector<CouponsActivityPresenter> {
  private final Provider<MapBaseService> serviceProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  public CouponsActivityPresenter_MembersInjector(Provider<MapBaseService> serviceProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.serviceProvider = serviceProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  public static MembersInjector<CouponsActivityPresenter> create(
      Provider<MapBaseService> serviceProvider, Provider<MapInteractor> mapInteractorProvider) {
    return new CouponsActivityPresenter_MembersInjector(serviceProvider, mapInteractorProvider);
  }

  @Override
  public void injectMembers(CouponsActivityPresenter instance) {
    // The service is assigned first and the map interactor second; each provider is asked afresh
    // on every injection, so sharing between presenters depends on the provider's scope.
    injectService(instance, serviceProvider.get());
    injectMapInteractor(instance, mapInteractorProvider.get());
  }

  public static void injectService(CouponsActivityPresenter instance, MapBaseService service) {
    instance.service = service;
  }

  public static void injectMapInteractor(CouponsActivityPresenter instance,
      MapInteractor mapInteractor) {
    instance.mapInteractor = mapInteractor;
  }
}
