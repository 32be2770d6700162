/*
 * Sets the interactor of an existing ProfilePresenter under Dagger's MembersInjector contract.
 * create and the constructor both just keep the Provider for later.
 */
package com.ub.lejka.ui.profile.presenters;

import com.ub.lejka.ui.profile.interactors.ProfileInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfilePresenter_MembersInjector(Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfilePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Each call reads the Provider anew and passes the value to injectInteractor, which writes the
    // non-private field without any check.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ProfilePresenter instance, ProfileInteractor interactor) {
    instance.interactor = interactor;
  }
}
