/*
 * Builds IPaymentListRepository objects for Dagger: the held PaymentListModule receives an
 * ApiService and a UserService, each pulled from its own provider per request.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.di.services.user.UserService;
import com.ub.lejka.ui.payment.list.repositories.IPaymentListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentListModule_ProvideRepositoryFactory implements Factory<IPaymentListRepository> {
  private final PaymentListModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public PaymentListModule_ProvideRepositoryFactory(PaymentListModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IPaymentListRepository get() {
    // The ApiService is fetched before the UserService because Java evaluates arguments left to
    // right; all lookups and the module call rerun on every get().
    return provideRepository(module, apiServiceProvider.get(), userServiceProvider.get());
  }

  public static PaymentListModule_ProvideRepositoryFactory create(PaymentListModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserService> userServiceProvider) {
    // Stores references only; neither provider is queried here.
    return new PaymentListModule_ProvideRepositoryFactory(module, apiServiceProvider, userServiceProvider);
  }

  public static IPaymentListRepository provideRepository(PaymentListModule instance,
      ApiService apiService, UserService userService) {
    // Enforces a non-null result: null from the module throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRepository(apiService, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
