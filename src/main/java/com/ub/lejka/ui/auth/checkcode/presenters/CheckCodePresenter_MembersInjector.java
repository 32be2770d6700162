/*
 * Fills three fields of a CheckCodePresenter through Dagger's MembersInjector: the code-check
 * interactor, the map service and the map interactor. The three Providers are fixed at
 * construction, and injectMembers reads them in that order. Each value goes to a matching static
 * setter that assigns the field directly. Because the assignment is direct, the target fields must
 * be visible within this package, or this class stops compiling.
 */
package com.ub.lejka.ui.auth.checkcode.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.auth.checkcode.interactors.CheckCodeInteractor;
import com.ub.lejka.ui.main.interactors.MapInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckCodePresenter_MembersInjector
    implements MembersInjector<CheckCodePresenter> {
  private final Provider<CheckCodeInteractor> interactorProvider;

  private final Provider<MapBaseService> serviceBaseProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  public CheckCodePresenter_MembersInjector(
      Provider<CheckCodeInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceBaseProvider = serviceBaseProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  public static MembersInjector<CheckCodePresenter> create(
      Provider<CheckCodeInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new CheckCodePresenter_MembersInjector(interactorProvider, serviceBaseProvider, mapInteractorProvider);
  }

  @Override
  public void injectMembers(CheckCodePresenter instance) {
    // Fields are set one after another with nothing undone on failure: if a later provider's get
    // throws, the fields already assigned keep their new values.
    injectInteractor(instance, interactorProvider.get());
    injectServiceBase(instance, serviceBaseProvider.get());
    injectMapInteractor(instance, mapInteractorProvider.get());
  }

  public static void injectInteractor(CheckCodePresenter instance,
      CheckCodeInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectServiceBase(CheckCodePresenter instance,
      MapBaseService serviceBase) {
    instance.serviceBase = serviceBase;
  }

  public static void injectMapInteractor(CheckCodePresenter instance, MapInteractor mapInteractor) {
    instance.mapInteractor = mapInteractor;
  }
}
