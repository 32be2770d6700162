/*
 * Binds the story list repository over ApiService and the interactor over IStoryRepository, both
 * cached under StoryScope.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.StoryScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.story.list.interactors.StoryInteractor
import com.ub.lejka.ui.story.list.repositories.IStoryRepository
import com.ub.lejka.ui.story.list.repositories.StoryRepository

import dagger.Module
import dagger.Provides

@Module
class StoryModule {

    @StoryScope
    @Provides
    fun provideRepository(apiService: ApiService): IStoryRepository = StoryRepository(apiService)

    /**
     * The interactor gets the same scoped repository that provideRepository created.
     */
    @StoryScope
    @Provides
    fun provideInteractor(repository: IStoryRepository): StoryInteractor = StoryInteractor(repository)
}
