/*
 * Fills three fields of a CabinetPresenter through Dagger's MembersInjector contract: the map
 * service, the user service and the cabinet interactor. The three Providers are captured at
 * construction, and injectMembers reads them in that order. Each value goes to a static setter
 * that assigns the matching field directly. Those fields must therefore stay visible within this
 * package.
 */
package com.ub.lejka.ui.cabinet.presenter;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.cabinet.interactor.CabinetInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetPresenter_MembersInjector implements MembersInjector<CabinetPresenter> {
  private final Provider<MapBaseService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CabinetInteractor> interactorProvider;

  public CabinetPresenter_MembersInjector(Provider<MapBaseService> serviceProvider,
      Provider<UserService> userServiceProvider, Provider<CabinetInteractor> interactorProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CabinetPresenter> create(Provider<MapBaseService> serviceProvider,
      Provider<UserService> userServiceProvider, Provider<CabinetInteractor> interactorProvider) {
    return new CabinetPresenter_MembersInjector(serviceProvider, userServiceProvider,
        interactorProvider);
  }

  @Override
  public void injectMembers(CabinetPresenter instance) {
    // The map service is set first and the interactor last; a provider that throws part way leaves
    // the earlier fields already assigned.
    injectService(instance, serviceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectService(CabinetPresenter instance, MapBaseService service) {
    instance.service = service;
  }

  public static void injectUserService(CabinetPresenter instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectInteractor(CabinetPresenter instance, CabinetInteractor interactor) {
    instance.interactor = interactor;
  }
}
