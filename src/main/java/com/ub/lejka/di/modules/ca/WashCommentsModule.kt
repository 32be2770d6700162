/*
 * Provides the wash-comments repository over ApiService and the interactor that consumes it, both
 * cached for one WashCommentsScope component.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.WashCommentsScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.comments.interactors.WashCommentsInteractor
import com.ub.lejka.ui.comments.repositories.IWashCommentsRepository
import com.ub.lejka.ui.comments.repositories.WashCommentsRepository

import dagger.Module
import dagger.Provides

@Module
class WashCommentsModule {

    @WashCommentsScope
    @Provides
    fun provideRepository(apiService: ApiService): IWashCommentsRepository {
        return WashCommentsRepository(apiService)
    }

    /**
     * Receives the repository from provideRepository, so both share one scoped instance within the
     * component.
     */
    @WashCommentsScope
    @Provides
    fun provideInteractor(repository: IWashCommentsRepository): WashCommentsInteractor {
        return WashCommentsInteractor(repository)
    }
}
