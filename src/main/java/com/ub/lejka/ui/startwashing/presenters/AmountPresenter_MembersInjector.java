package com.ub.lejka.ui.startwashing.presenters;

import com.ub.lejka.di.services.startwashing.StartWashingService;
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies an AmountPresenter with its washing service and washing interactor after the presenter
 * has been built, drawing each from a Provider given to the constructor. injectMembers calls the
 * two static setters in turn. Either setter can be called on its own to assign one field without
 * touching the providers.
 */
public final class AmountPresenter_MembersInjector implements MembersInjector<AmountPresenter> {
  private final Provider<StartWashingService> serviceProvider;

  private final Provider<StartWashingInteractor> interactorProvider;

  public AmountPresenter_MembersInjector(Provider<StartWashingService> serviceProvider,
      Provider<StartWashingInteractor> interactorProvider) {
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AmountPresenter> create(
      Provider<StartWashingService> serviceProvider,
      Provider<StartWashingInteractor> interactorProvider) {
    return new AmountPresenter_MembersInjector(serviceProvider, interactorProvider);
  }

  @Override
  public void injectMembers(AmountPresenter instance) {
    // The service is set before the interactor, so an exception from the interactor provider
    // leaves the service already assigned.
    injectService(instance, serviceProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectService(AmountPresenter instance, StartWashingService service) {
    instance.service = service;
  }

  public static void injectInteractor(AmountPresenter instance,
      StartWashingInteractor interactor) {
    instance.interactor = interactor;
  }
}
