/*
 * Sets the mapService field on an existing SelectCarWashPresenter from a Provider held since
 * construction. injectMembers pulls the value from that provider, while the static
 * injectMapService lets a caller supply the value directly.
 */
package com.ub.lejka.ui.selectcarwash.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarWashPresenter_MembersInjector
    implements MembersInjector<SelectCarWashPresenter> {
  private final Provider<MapBaseService> mapServiceProvider;

  public SelectCarWashPresenter_MembersInjector(Provider<MapBaseService> mapServiceProvider) {
    this.mapServiceProvider = mapServiceProvider;
  }

  public static MembersInjector<SelectCarWashPresenter> create(
      Provider<MapBaseService> mapServiceProvider) {
    return new SelectCarWashPresenter_MembersInjector(mapServiceProvider);
  }

  @Override
  public void injectMembers(SelectCarWashPresenter instance) {
    // The provider is queried anew on each injectMembers call rather than cached here.
    injectMapService(instance, mapServiceProvider.get());
  }

  public static void injectMapService(SelectCarWashPresenter instance, MapBaseService mapService) {
    instance.mapService = mapService;
  }
}
