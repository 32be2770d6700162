/*
 * Supplies EditEmailInteractor objects for Dagger: each request pulls an IEditemailRepository from
 * its provider and passes it to the held EditEmailModule.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.profile.interactors.EditEmailInteractor;
import com.ub.lejka.ui.profile.repositories.IEditemailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditEmailModule_ProvideInteractorFactory implements Factory<EditEmailInteractor> {
  private final EditEmailModule module;

  private final Provider<IEditemailRepository> repositoryProvider;

  public EditEmailModule_ProvideInteractorFactory(EditEmailModule module,
      Provider<IEditemailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditEmailInteractor get() {
    // Both the repository lookup and the module call repeat on every get(), so this factory caches
    // nothing itself.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static EditEmailModule_ProvideInteractorFactory create(EditEmailModule module,
      Provider<IEditemailRepository> repositoryProvider) {
    return new EditEmailModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static EditEmailInteractor provideInteractor(EditEmailModule instance,
      IEditemailRepository repository) {
    // Works without a factory instance; a null from the module method becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
