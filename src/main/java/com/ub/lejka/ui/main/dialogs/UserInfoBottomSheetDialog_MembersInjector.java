/*
 * Fills the service field of an existing UserInfoBottomSheetDialog with a MapBaseService under
 * Dagger's MembersInjector contract, reading the provider stored by create once per injectMembers
 * call.
 */
package com.ub.lejka.ui.main.dialogs;

import com.ub.lejka.di.services.mapservice.MapBaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoBottomSheetDialog_MembersInjector
    implements MembersInjector<UserInfoBottomSheetDialog> {
  private final Provider<MapBaseService> serviceProvider;

  public UserInfoBottomSheetDialog_MembersInjector(Provider<MapBaseService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UserInfoBottomSheetDialog> create(
      Provider<MapBaseService> serviceProvider) {
    return new UserInfoBottomSheetDialog_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(UserInfoBottomSheetDialog instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(UserInfoBottomSheetDialog instance, MapBaseService service) {
    // Plain field assignment with no check, so a later injection replaces the earlier service.
    instance.service = service;
  }
}
