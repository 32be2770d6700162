/*
 * Gives a CouponsAllPresenter its MapBaseService under Dagger's MembersInjector contract: the
 * provider stored by create is read once per injectMembers call and the value assigned through the
 * static injectService.
 */
package com.ub.lejka.ui.coupon.presenter;

import com.ub.lejka.di.services.mapservice.MapBaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsAllPresenter_MembersInjector implements MembersInjector<CouponsAllPresenter> {
  private final Provider<MapBaseService> serviceProvider;

  public CouponsAllPresenter_MembersInjector(Provider<MapBaseService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CouponsAllPresenter> create(
      Provider<MapBaseService> serviceProvider) {
    return new CouponsAllPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CouponsAllPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(CouponsAllPresenter instance, MapBaseService service) {
    // Writes the presenter field directly, so the field must be reachable from this package.
    instance.service = service;
  }
}
