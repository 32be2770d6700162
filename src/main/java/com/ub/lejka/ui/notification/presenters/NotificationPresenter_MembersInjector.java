/*
 * Fills the interactor, notification service and map base service fields of an existing
 * NotificationPresenter under Dagger's MembersInjector contract. Three Providers are stored at
 * construction. Each injectMembers call draws one value from each Provider and stores it through
 * the matching static inject method.
 */
package com.ub.lejka.ui.notification.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.di.services.notification.NotificationService;
import com.ub.lejka.ui.notification.interactors.NotificationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<NotificationInteractor> interactorProvider;

  private final Provider<NotificationService> serviceProvider;

  private final Provider<MapBaseService> serviceBaseProvider;

  public NotificationPresenter_MembersInjector(
      Provider<NotificationInteractor> interactorProvider,
      Provider<NotificationService> serviceProvider,
      Provider<MapBaseService> serviceBaseProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceProvider = serviceProvider;
    this.serviceBaseProvider = serviceBaseProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<NotificationInteractor> interactorProvider,
      Provider<NotificationService> serviceProvider,
      Provider<MapBaseService> serviceBaseProvider) {
    return new NotificationPresenter_MembersInjector(
        interactorProvider, serviceProvider, serviceBaseProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // The three get calls run in this fixed order on every injection. A get that throws leaves
    // fields set by earlier lines assigned and the rest untouched.
    injectInteractor(instance, interactorProvider.get());
    injectService(instance, serviceProvider.get());
    injectServiceBase(instance, serviceBaseProvider.get());
  }

  public static void injectInteractor(
      NotificationPresenter instance, NotificationInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectService(
      NotificationPresenter instance, NotificationService service) {
    instance.service = service;
  }

  /**
   * Each static setter assigns its field with no check, so the target field must be reachable from
   * this package and a null argument is stored as given.
   */
  public static void injectServiceBase(NotificationPresenter instance, MapBaseService serviceBase) {
    instance.serviceBase = serviceBase;
  }
}
