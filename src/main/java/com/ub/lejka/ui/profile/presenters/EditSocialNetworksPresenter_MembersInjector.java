/*
 * Gives an existing EditSocialNetworksPresenter its interactor under Dagger's MembersInjector
 * contract, storing one Provider at construction and reading it on every injectMembers call.
 */
package com.ub.lejka.ui.profile.presenters;

import com.ub.lejka.ui.profile.interactors.EditSocialNetworksInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSocialNetworksPresenter_MembersInjector implements MembersInjector<EditSocialNetworksPresenter> {
  private final Provider<EditSocialNetworksInteractor> interactorProvider;

  public EditSocialNetworksPresenter_MembersInjector(
      Provider<EditSocialNetworksInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditSocialNetworksPresenter> create(
      Provider<EditSocialNetworksInteractor> interactorProvider) {
    return new EditSocialNetworksPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EditSocialNetworksPresenter instance) {
    // Calling injectMembers again on the same presenter replaces the interactor with whatever the
    // Provider returns now. A null Provider fails here with a NullPointerException, not in the
    // constructor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      EditSocialNetworksPresenter instance, EditSocialNetworksInteractor interactor) {
    instance.interactor = interactor;
  }
}
