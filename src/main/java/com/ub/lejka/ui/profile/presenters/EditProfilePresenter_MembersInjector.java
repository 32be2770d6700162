/*
 * Injects the interactor of an already built EditProfilePresenter under Dagger's MembersInjector
 * contract, keeping one Provider and reading it once per injectMembers call.
 */
package com.ub.lejka.ui.profile.presenters;

import com.ub.lejka.ui.profile.interactors.EditProfileInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<EditProfileInteractor> interactorProvider;

  public EditProfilePresenter_MembersInjector(
      Provider<EditProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<EditProfileInteractor> interactorProvider) {
    return new EditProfilePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * The static setter assigns the field directly with no check, so the field must be visible
   * within this package and any value, null included, is kept.
   */
  public static void injectInteractor(
      EditProfilePresenter instance, EditProfileInteractor interactor) {
    instance.interactor = interactor;
  }
}
