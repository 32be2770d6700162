/*
 * Fills the two dependency fields of an AddCarPresenter through Dagger's MembersInjector contract.
 * The interactor and map service Providers are stored at construction and left untouched until
 * injectMembers runs. It then asks each Provider for a value and hands it to a static setter that
 * assigns the presenter's field directly. The static setters can also be called alone to set one
 * field with a value already in hand.
 */
package com.ub.lejka.ui.addcar.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.addcar.interactors.AddCarInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarPresenter_MembersInjector implements MembersInjector<AddCarPresenter> {
  private final Provider<AddCarInteractor> interactorProvider;

  private final Provider<MapBaseService> serviceBaseProvider;

  public AddCarPresenter_MembersInjector(Provider<AddCarInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceBaseProvider = serviceBaseProvider;
  }

  public static MembersInjector<AddCarPresenter> create(
      Provider<AddCarInteractor> interactorProvider,
      Provider<MapBaseService> serviceBaseProvider) {
    return new AddCarPresenter_MembersInjector(interactorProvider, serviceBaseProvider);
  }

  @Override
  public void injectMembers(AddCarPresenter instance) {
    // The interactor is set before the map service, and each value is stored without a null check.
    injectInteractor(instance, interactorProvider.get());
    injectServiceBase(instance, serviceBaseProvider.get());
  }

  public static void injectInteractor(AddCarPresenter instance, AddCarInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectServiceBase(AddCarPresenter instance,
      MapBaseService serviceBase) {
    instance.serviceBase = serviceBase;
  }
}
