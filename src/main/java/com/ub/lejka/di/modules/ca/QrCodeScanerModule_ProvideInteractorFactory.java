/*
 * Produces a QrCodeScanerInteractor by obtaining an IQrCodeScannerRepository from its provider and
 * feeding it to QrCodeScanerModule's provideInteractor. The module and provider are only stored by
 * the constructor or create, so the repository lookup waits for each get call.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.qrcodescanner.interactors.QrCodeScanerInteractor;
import com.ub.lejka.ui.qrcodescanner.repositories.IQrCodeScannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrCodeScanerModule_ProvideInteractorFactory
    implements Factory<QrCodeScanerInteractor> {
  private final QrCodeScanerModule module;

  private final Provider<IQrCodeScannerRepository> repositoryProvider;

  public QrCodeScanerModule_ProvideInteractorFactory(
      QrCodeScanerModule module, Provider<IQrCodeScannerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QrCodeScanerInteractor get() {
    // Each call goes back to the provider and the module, and no earlier result is reused.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static QrCodeScanerModule_ProvideInteractorFactory create(
      QrCodeScanerModule module, Provider<IQrCodeScannerRepository> repositoryProvider) {
    return new QrCodeScanerModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /** Proxies {@link QrCodeScanerModule#provideInteractor(IQrCodeScannerRepository)}. */
  public static QrCodeScanerInteractor provideInteractor(
      QrCodeScanerModule instance, IQrCodeScannerRepository repository) {
    // Rejects a null from the module by throwing NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
