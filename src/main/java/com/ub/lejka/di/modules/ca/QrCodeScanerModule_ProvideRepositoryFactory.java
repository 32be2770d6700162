/*
 * Produces an IQrCodeScannerRepository by taking an ApiService from its provider and handing it to
 * QrCodeScanerModule's provideRepository. create and the constructor are interchangeable and only
 * capture references, which leaves the ApiService lookup to get.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.di.services.api.ApiService;
import com.ub.lejka.ui.qrcodescanner.repositories.IQrCodeScannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrCodeScanerModule_ProvideRepositoryFactory
    implements Factory<IQrCodeScannerRepository> {
  private final QrCodeScanerModule module;

  private final Provider<ApiService> apiServiceProvider;

  public QrCodeScanerModule_ProvideRepositoryFactory(
      QrCodeScanerModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IQrCodeScannerRepository get() {
    // Not cached: every get call asks the provider again and runs the module method again.
    return provideRepository(module, apiServiceProvider.get());
  }

  public static QrCodeScanerModule_ProvideRepositoryFactory create(
      QrCodeScanerModule module, Provider<ApiService> apiServiceProvider) {
    return new QrCodeScanerModule_ProvideRepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link QrCodeScanerModule#provideRepository(ApiService)}. */
  public static IQrCodeScannerRepository provideRepository(
      QrCodeScanerModule instance, ApiService apiService) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
