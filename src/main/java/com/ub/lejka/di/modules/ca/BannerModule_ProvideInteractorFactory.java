/*
 * Produces a BannerInteractor by pulling a BannerRepository from its provider and passing it to
 * BannerModule.provideInteractor. The result is checked for null before it is returned.
 */
package com.ub.lejka.di.modules.ca;

import com.ub.lejka.ui.coupon.interactor.BannerInteractor;
import com.ub.lejka.ui.coupon.repository.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModule_ProvideInteractorFactory implements Factory<BannerInteractor> {
  private final BannerModule module;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  public BannerModule_ProvideInteractorFactory(BannerModule module,
      Provider<BannerRepository> bannerRepositoryProvider) {
    this.module = module;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BannerInteractor get() {
    // No result is stored, so each get() calls the module method again with whatever repository
    // the provider returns at that moment.
    return provideInteractor(module, bannerRepositoryProvider.get());
  }

  public static BannerModule_ProvideInteractorFactory create(BannerModule module,
      Provider<BannerRepository> bannerRepositoryProvider) {
    // This is a static shorthand for the constructor and takes the same module and provider.
    return new BannerModule_ProvideInteractorFactory(module, bannerRepositoryProvider);
  }

  public static BannerInteractor provideInteractor(BannerModule instance,
      BannerRepository bannerRepository) {
    return Preconditions.checkNotNull(instance.provideInteractor(bannerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
