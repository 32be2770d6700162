/*
 * Fills the servise field of a DialogCouponPresenter with a MapBaseService under Dagger's
 * MembersInjector contract, pulling one value from the stored provider for each injectMembers call
 * and assigning it through the static injectServise.
 */
package com.ub.lejka.ui.coupon.dialog;

import com.ub.lejka.di.services.mapservice.MapBaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogCouponPresenter_MembersInjector implements MembersInjector<DialogCouponPresenter> {
  private final Provider<MapBaseService> serviseProvider;

  public DialogCouponPresenter_MembersInjector(
      Provider<MapBaseService> serviseProvider) {
    this.serviseProvider = serviseProvider;
  }

  public static MembersInjector<DialogCouponPresenter> create(
      Provider<MapBaseService> serviseProvider) {
    return new DialogCouponPresenter_MembersInjector(serviseProvider);
  }

  @Override
  public void injectMembers(DialogCouponPresenter instance) {
    injectServise(instance, serviseProvider.get());
  }

  public static void injectServise(DialogCouponPresenter instance, MapBaseService servise) {
    // There is no null check here: whatever the provider returned is stored as is.
    instance.servise = servise;
  }
}
