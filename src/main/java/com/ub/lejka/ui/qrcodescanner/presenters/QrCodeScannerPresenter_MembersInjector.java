/*
 * Gives an existing QrCodeScannerPresenter its interactor under Dagger's MembersInjector contract,
 * holding one Provider and reading it on each injectMembers call.
 */
package com.ub.lejka.ui.qrcodescanner.presenters;

import com.ub.lejka.ui.qrcodescanner.interactors.QrCodeScanerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeScannerPresenter_MembersInjector implements MembersInjector<QrCodeScannerPresenter> {
  private final Provider<QrCodeScanerInteractor> interactorProvider;

  public QrCodeScannerPresenter_MembersInjector(
      Provider<QrCodeScanerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<QrCodeScannerPresenter> create(
      Provider<QrCodeScanerInteractor> interactorProvider) {
    return new QrCodeScannerPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(QrCodeScannerPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Stores the value straight into the presenter's field, which must therefore be non-private. It
   * can be called alone to set a QrCodeScanerInteractor without any Provider.
   */
  public static void injectInteractor(
      QrCodeScannerPresenter instance, QrCodeScanerInteractor interactor) {
    instance.interactor = interactor;
  }
}
