/*
 * Gives an existing CountryCodePresenter its interactor via Dagger's MembersInjector contract;
 * injectMembers draws one value from the stored provider and the static injectInteractor writes it
 * into the presenter's field, which therefore has to be visible from this package.
 */
package com.ub.lejka.ui.countrycode.presenters;

import com.ub.lejka.ui.countrycode.interactors.CountryCodeInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryCodePresenter_MembersInjector implements MembersInjector<CountryCodePresenter> {
  private final Provider<CountryCodeInteractor> interactorProvider;

  public CountryCodePresenter_MembersInjector(
      Provider<CountryCodeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CountryCodePresenter> create(
      Provider<CountryCodeInteractor> interactorProvider) {
    return new CountryCodePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CountryCodePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CountryCodePresenter instance,
      CountryCodeInteractor interactor) {
    // Overwrites any interactor already held, so injecting twice replaces the first value.
    instance.interactor = interactor;
  }
}
