/*
 * Supplies the banner repository and interactor: the repository is built from ApiService and
 * UserService and then handed to BannerInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.coupon.interactor.BannerInteractor
import com.ub.lejka.ui.coupon.repository.BannerRepository
import dagger.Module
import dagger.Provides

@Module
class BannerModule {
    /**
     * Unscoped, so every injection builds a new repository and, through provideInteractor, a new
     * interactor with its own repository.
     */
    @Provides
    fun provideRepository(apiService: ApiService, userService: UserService): BannerRepository {
        return BannerRepository(apiService, userService)
    }

    @Provides
    fun provideInteractor(bannerRepository: BannerRepository): BannerInteractor {
        return BannerInteractor(bannerRepository)
    }
}
