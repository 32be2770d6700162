/*
 * Fills the changePromocodeInteractor field of an existing ChangePromocodePresenter under Dagger's
 * MembersInjector contract. One Provider is stored at construction, and injectMembers reads it and
 * forwards the value to the static setter.
 */
package com.ub.lejka.ui.promocode.presenters;

import com.ub.lejka.ui.promocode.interactors.ChangePromocodeInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePromocodePresenter_MembersInjector implements MembersInjector<ChangePromocodePresenter> {
  private final Provider<ChangePromocodeInteractor> changePromocodeInteractorProvider;

  public ChangePromocodePresenter_MembersInjector(
      Provider<ChangePromocodeInteractor> changePromocodeInteractorProvider) {
    this.changePromocodeInteractorProvider = changePromocodeInteractorProvider;
  }

  public static MembersInjector<ChangePromocodePresenter> create(
      Provider<ChangePromocodeInteractor> changePromocodeInteractorProvider) {
    return new ChangePromocodePresenter_MembersInjector(changePromocodeInteractorProvider);
  }

  @Override
  public void injectMembers(ChangePromocodePresenter instance) {
    injectChangePromocodeInteractor(instance, changePromocodeInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private. No null check runs, and calling this
   * again overwrites the previous interactor, which also happens when injectMembers is repeated.
   */
  public static void injectChangePromocodeInteractor(
      ChangePromocodePresenter instance, ChangePromocodeInteractor changePromocodeInteractor) {
    instance.changePromocodeInteractor = changePromocodeInteractor;
  }
}
