/*
 * Sets the interactor and service fields of an existing PresenterChooseCityActivity through
 * Dagger's MembersInjector contract. create wraps two providers, and injectMembers pulls one value
 * from each. Each value goes to a static setter that writes the field directly, so those fields
 * cannot be private.
 */
package com.ub.lejka.ui.choosecity.activities.choosecityactivity;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.choosecity.interactors.ChooseCityInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterChooseCityActivity_MembersInjector implements MembersInjector<PresenterChooseCityActivity> {
  private final Provider<ChooseCityInteractor> interactorProvider;

  private final Provider<MapBaseService> serviceProvider;

  public PresenterChooseCityActivity_MembersInjector(
      Provider<ChooseCityInteractor> interactorProvider,
      Provider<MapBaseService> serviceProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PresenterChooseCityActivity> create(
      Provider<ChooseCityInteractor> interactorProvider,
      Provider<MapBaseService> serviceProvider) {
    return new PresenterChooseCityActivity_MembersInjector(interactorProvider, serviceProvider);
  }

  @Override
  public void injectMembers(PresenterChooseCityActivity instance) {
    // Each call of get asks the provider anew, so every injected presenter gets what that
    // provider's scope yields; the interactor is assigned before the service.
    injectInteractor(instance, interactorProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectInteractor(PresenterChooseCityActivity instance,
      ChooseCityInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectService(PresenterChooseCityActivity instance,
      MapBaseService service) {
    instance.service = service;
  }
}
