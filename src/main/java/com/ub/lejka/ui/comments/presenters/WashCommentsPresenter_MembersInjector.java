/*
 * Supplies a WashCommentsPresenter with its interactor through Dagger's MembersInjector contract:
 * create wraps a provider, and injectMembers takes one value from it and passes it to the static
 * injectInteractor, which assigns the field directly.
 */
package com.ub.lejka.ui.comments.presenters;

import com.ub.lejka.ui.comments.interactors.WashCommentsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashCommentsPresenter_MembersInjector implements MembersInjector<WashCommentsPresenter> {
  private final Provider<WashCommentsInteractor> interactorProvider;

  public WashCommentsPresenter_MembersInjector(
      Provider<WashCommentsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<WashCommentsPresenter> create(
      Provider<WashCommentsInteractor> interactorProvider) {
    return new WashCommentsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(WashCommentsPresenter instance) {
    // The provider is queried on every injection, not once when this injector is built.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(WashCommentsPresenter instance,
      WashCommentsInteractor interactor) {
    instance.interactor = interactor;
  }
}
