/*
 * Completes a StartWashingPresenter by setting three fields after the object exists: its washing
 * interactor, washing service and map service. Each value comes from its own Provider captured in
 * the constructor and is fetched only when injectMembers runs, one get per provider per call. Each
 * static setter assigns a single field with no other effect, so a caller holding the values can
 * bypass the providers. Setting only some of the fields leaves the others as they were.
 */
package com.ub.lejka.ui.startwashing.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.di.services.startwashing.StartWashingService;
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartWashingPresenter_MembersInjector
    implements MembersInjector<StartWashingPresenter> {
  private final Provider<StartWashingInteractor> interactorProvider;

  private final Provider<StartWashingService> serviceProvider;

  private final Provider<MapBaseService> serviceMapProvider;

  public StartWashingPresenter_MembersInjector(Provider<StartWashingInteractor> interactorProvider,
      Provider<StartWashingService> serviceProvider,
      Provider<MapBaseService> serviceMapProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceProvider = serviceProvider;
    this.serviceMapProvider = serviceMapProvider;
  }

  public static MembersInjector<StartWashingPresenter> create(
      Provider<StartWashingInteractor> interactorProvider,
      Provider<StartWashingService> serviceProvider,
      Provider<MapBaseService> serviceMapProvider) {
    return new StartWashingPresenter_MembersInjector(interactorProvider, serviceProvider, serviceMapProvider);
  }

  @Override
  public void injectMembers(StartWashingPresenter instance) {
    // Order is interactor, service, then map service; a failure in a later provider leaves the
    // earlier fields already assigned.
    injectInteractor(instance, interactorProvider.get());
    injectService(instance, serviceProvider.get());
    injectServiceMap(instance, serviceMapProvider.get());
  }

  public static void injectInteractor(StartWashingPresenter instance,
      StartWashingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectService(StartWashingPresenter instance, StartWashingService service) {
    instance.service = service;
  }

  public static void injectServiceMap(StartWashingPresenter instance, MapBaseService serviceMap) {
    instance.serviceMap = serviceMap;
  }
}
