/*
 * Injects a BannerInteractor into an existing BannerActivityPresenter under Dagger's
 * MembersInjector contract; injectMembers fetches one value from the provider and the static
 * injectInteractor assigns it.
 */
package com.ub.lejka.ui.coupon.presenter;

import com.ub.lejka.ui.coupon.interactor.BannerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerActivityPresenter_MembersInjector implements MembersInjector<BannerActivityPresenter> {
  private final Provider<BannerInteractor> interactorProvider;

  public BannerActivityPresenter_MembersInjector(
      Provider<BannerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BannerActivityPresenter> create(
      Provider<BannerInteractor> interactorProvider) {
    return new BannerActivityPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BannerActivityPresenter instance) {
    // The value is fetched only when injection happens, not when this injector is built, so an
    // unscoped provider can yield a separate interactor per presenter.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(BannerActivityPresenter instance,
      BannerInteractor interactor) {
    instance.interactor = interactor;
  }
}
