/*
 * Sets the single interactor field of a SetNamePresenter through Dagger's MembersInjector
 * contract. injectMembers asks the stored Provider for a SetNameInteractor and passes it to the
 * static injectInteractor. That method assigns the field directly, so the field must stay visible
 * within this package.
 */
package com.ub.lejka.ui.auth.setname.presenters;

import com.ub.lejka.ui.auth.setname.interactors.SetNameInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNamePresenter_MembersInjector implements MembersInjector<SetNamePresenter> {
  private final Provider<SetNameInteractor> interactorProvider;

  public SetNamePresenter_MembersInjector(Provider<SetNameInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SetNamePresenter> create(
      Provider<SetNameInteractor> interactorProvider) {
    return new SetNamePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SetNamePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SetNamePresenter instance, SetNameInteractor interactor) {
    instance.interactor = interactor;
  }
}
