/*
 * Assigns the interactor field of an already constructed RobotWashingPresenter. The
 * StartWashingInteractor comes either from the Provider passed in at construction or straight from
 * the argument to the static injectInteractor.
 */
package com.ub.lejka.ui.startwashing.presenters;

import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RobotWashingPresenter_MembersInjector
    implements MembersInjector<RobotWashingPresenter> {
  private final Provider<StartWashingInteractor> interactorProvider;

  public RobotWashingPresenter_MembersInjector(
      Provider<StartWashingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RobotWashingPresenter> create(
      Provider<StartWashingInteractor> interactorProvider) {
    return new RobotWashingPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RobotWashingPresenter instance) {
    // One get call is made per injection; whether presenters end up sharing an interactor depends
    // on how the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RobotWashingPresenter instance,
      StartWashingInteractor interactor) {
    instance.interactor = interactor;
  }
}
