/*
 * Builds two chains for the main map screen: MapRepository over ApiService and UserService for
 * MapInteractor, and NotificationRepository over ApiService for NotificationInteractor. None of
 * the bindings is scoped, so each injection of an interactor creates a new interactor and a new
 * repository behind it.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.main.interactors.MapInteractor
import com.ub.lejka.ui.main.repositories.IMapRepository
import com.ub.lejka.ui.main.repositories.MapRepository
import com.ub.lejka.ui.notification.interactors.NotificationInteractor
import com.ub.lejka.ui.notification.repositories.INotificationRepository
import com.ub.lejka.ui.notification.repositories.NotificationRepository
import dagger.Module
import dagger.Provides

@Module
class MapModule {

    @Provides
    fun provideRepository(apiService: ApiService, userService: UserService) : IMapRepository{
        return MapRepository(apiService, userService)
    }

    /**
     * The notification pair here carries no scope, unlike the NotificationScope versions of the
     * same types in NotificationModule.
     */
    @Provides
    fun provideRepositoryNotification(apiService: ApiService) : INotificationRepository{
        return NotificationRepository(apiService)
    }

    @Provides
    fun provideInteractor(repository: IMapRepository): MapInteractor{
        return MapInteractor(repository)
    }

    @Provides
    fun provideInteractorNotification(repository: INotificationRepository): NotificationInteractor{
        return NotificationInteractor(repository)
    }

}
