/*
 * Gives a CouponsMyPresenter its MapBaseService under Dagger's MembersInjector contract;
 * injectMembers asks the provider kept since create for one value and hands it to the static
 * injectService.
 */
package com.ub.lejka.ui.coupon.presenter;

import com.ub.lejka.di.services.mapservice.MapBaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsMyPresenter_MembersInjector implements MembersInjector<CouponsMyPresenter> {
  private final Provider<MapBaseService> serviceProvider;

  public CouponsMyPresenter_MembersInjector(Provider<MapBaseService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CouponsMyPresenter> create(
      Provider<MapBaseService> serviceProvider) {
    return new CouponsMyPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CouponsMyPresenter instance) {
    // A new get call happens for each presenter injected, so sharing depends on the provider's
    // scope.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(CouponsMyPresenter instance, MapBaseService service) {
    instance.service = service;
  }
}
