/*
 * Fills three fields of a CheckPhoneCodePresenter through Dagger's MembersInjector: its phone-code
 * interactor, the map service and the map interactor. injectMembers pulls one value from each
 * stored Provider and passes it to a static setter that writes the presenter's package-visible
 * field. The setters work alone too, for setting a single field without touching the others.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.auth.checkcode_by_call.interactors.CheckPhoneCodeInteractor;
import com.ub.lejka.ui.main.interactors.MapInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPhoneCodePresenter_MembersInjector
    implements MembersInjector<CheckPhoneCodePresenter> {
  private final Provider<CheckPhoneCodeInteractor> interactorProvider;

  private final Provider<MapBaseService> serviceBaseProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs, and create is a static
   * shortcut to this constructor.
   */
  public CheckPhoneCodePresenter_MembersInjector(
      Provider<CheckPhoneCodeInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceBaseProvider = serviceBaseProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  public static MembersInjector<CheckPhoneCodePresenter> create(
      Provider<CheckPhoneCodeInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new CheckPhoneCodePresenter_MembersInjector(interactorProvider, serviceBaseProvider, mapInteractorProvider);
  }

  @Override
  public void injectMembers(CheckPhoneCodePresenter instance) {
    // The order is interactor, then map service, then map interactor, and each result from get is
    // stored without a null check.
    injectInteractor(instance, interactorProvider.get());
    injectServiceBase(instance, serviceBaseProvider.get());
    injectMapInteractor(instance, mapInteractorProvider.get());
  }

  public static void injectInteractor(CheckPhoneCodePresenter instance,
      CheckPhoneCodeInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectServiceBase(CheckPhoneCodePresenter instance,
      MapBaseService serviceBase) {
    instance.serviceBase = serviceBase;
  }

  public static void injectMapInteractor(CheckPhoneCodePresenter instance, MapInteractor mapInteractor) {
    instance.mapInteractor = mapInteractor;
  }
}
