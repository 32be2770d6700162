/*
 * Gives an existing EditEmailPresenter its interactor under Dagger's MembersInjector contract: the
 * Provider stored at construction is asked for a value at each injectMembers call.
 */
package com.ub.lejka.ui.profile.presenters;

import com.ub.lejka.ui.profile.interactors.EditEmailInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEmailPresenter_MembersInjector implements MembersInjector<EditEmailPresenter> {
  private final Provider<EditEmailInteractor> interactorProvider;

  public EditEmailPresenter_MembersInjector(
      Provider<EditEmailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditEmailPresenter> create(
      Provider<EditEmailInteractor> interactorProvider) {
    return new EditEmailPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EditEmailPresenter instance) {
    // The Provider is read on every injection, so a null Provider is only noticed here, as a
    // NullPointerException.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      EditEmailPresenter instance, EditEmailInteractor interactor) {
    instance.interactor = interactor;
  }
}
