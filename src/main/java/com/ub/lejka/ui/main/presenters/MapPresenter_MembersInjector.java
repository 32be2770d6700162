/*
 * Sets the interactor, notification interactor and service fields of an already built MapPresenter
 * through Dagger's MembersInjector contract. The constructor or create keeps three Providers.
 * injectMembers asks each Provider for a value and passes it to a static inject method that writes
 * the field directly.
 */
package com.ub.lejka.ui.main.presenters;

import com.ub.lejka.di.services.mapservice.MapBaseService;
import com.ub.lejka.ui.main.interactors.MapInteractor;
import com.ub.lejka.ui.notification.interactors.NotificationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<MapInteractor> interactorProvider;

  private final Provider<NotificationInteractor> interactorNotificationProvider;

  private final Provider<MapBaseService> serviceProvider;

  public MapPresenter_MembersInjector(
      Provider<MapInteractor> interactorProvider,
      Provider<NotificationInteractor> interactorNotificationProvider,
      Provider<MapBaseService> serviceProvider) {
    this.interactorProvider = interactorProvider;
    this.interactorNotificationProvider = interactorNotificationProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MapPresenter> create(
      Provider<MapInteractor> interactorProvider,
      Provider<NotificationInteractor> interactorNotificationProvider,
      Provider<MapBaseService> serviceProvider) {
    return new MapPresenter_MembersInjector(
        interactorProvider, interactorNotificationProvider, serviceProvider);
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    // Values are fetched on every call, in this order. If a get throws, fields set by earlier
    // lines stay assigned and later ones keep their old values.
    injectInteractor(instance, interactorProvider.get());
    injectInteractorNotification(instance, interactorNotificationProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writing the field directly from this class requires it to be non-private. No null check is
   * made, so a null value is stored as is.
   */
  public static void injectInteractor(MapPresenter instance, MapInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectInteractorNotification(
      MapPresenter instance, NotificationInteractor interactorNotification) {
    instance.interactorNotification = interactorNotification;
  }

  public static void injectService(MapPresenter instance, MapBaseService service) {
    instance.service = service;
  }
}
