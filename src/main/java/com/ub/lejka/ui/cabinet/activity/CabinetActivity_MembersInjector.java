/*
 * Gives a CabinetActivity its UserService through Dagger's MembersInjector contract, using field
 * injection. injectMembers takes a value from the stored Provider and passes it to the static
 * injectUserService, which writes the activity's package-visible field directly. The value is
 * stored without a null check.
 */
package com.ub.lejka.ui.cabinet.activity;

import com.ub.lejka.di.services.user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CabinetActivity_MembersInjector implements MembersInjector<CabinetActivity> {
  private final Provider<UserService> userServiceProvider;

  public CabinetActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CabinetActivity> create(
      Provider<UserService> userServiceProvider) {
    return new CabinetActivity_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(CabinetActivity instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(CabinetActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
