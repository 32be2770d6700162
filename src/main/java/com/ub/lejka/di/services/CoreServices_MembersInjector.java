/*
 * Fills the apiService and userService fields of an existing CoreServices object from two
 * providers. injectMembers calls each provider once per injection and hands the values to the
 * static setters. Those setters assign the fields directly, so the fields must be reachable from
 * this package.
 */
package com.ub.lejka.di.services;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreServices_MembersInjector implements
    MembersInjector<CoreServices> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CoreServices_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<CoreServices> create(
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new CoreServices_MembersInjector(apiServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(CoreServices instance) {
    // The ApiService field is set before the UserService field. Each provider's get() runs on
    // every injection, not once for the life of the injector.
    injectApiService(instance, apiServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectApiService(CoreServices instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserService(CoreServices instance,
      UserService userService) {
    instance.userService = userService;
  }
}
