/*
 * Writes a StoryInteractor into the interactor field of an already built StoryPresenter. The value
 * comes from the Provider held since construction or from the argument of the static
 * injectInteractor.
 */
package com.ub.lejka.ui.story.list.presenters;

import com.ub.lejka.ui.story.list.interactors.StoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryPresenter_MembersInjector implements MembersInjector<StoryPresenter> {

  private final Provider<StoryInteractor> interactorProvider;

  public StoryPresenter_MembersInjector(Provider<StoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<StoryPresenter> create(
      Provider<StoryInteractor> interactorProvider) {
    return new StoryPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(StoryPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(StoryPresenter instance,
      StoryInteractor interactor) {
    // The value is stored exactly as passed, overwriting any interactor the presenter already
    // held.
    instance.interactor = interactor;
  }
}
