/*
 * Provides the notification feature's repository, interactor and NotificationService, all held
 * once per NotificationScope component. NotificationRepository uses ApiService and is bound to
 * INotificationRepository, which NotificationInteractor takes.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.NotificationScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.notification.NotificationService
import com.ub.lejka.ui.notification.interactors.NotificationInteractor
import com.ub.lejka.ui.notification.repositories.INotificationRepository
import com.ub.lejka.ui.notification.repositories.NotificationRepository
import dagger.Module
import dagger.Provides

@Module
class NotificationModule {

    @Provides
    @NotificationScope
    fun provideRepository(apiService: ApiService) : INotificationRepository{
        return NotificationRepository(apiService)
    }

    @Provides
    @NotificationScope
    fun provideInteractor(repository: INotificationRepository): NotificationInteractor{
        return NotificationInteractor(repository)
    }

    /**
     * NotificationService is built with no dependencies and stands apart from the
     * repository-interactor chain.
     */
    @Provides
    @NotificationScope
    fun provideService() : NotificationService{
        return NotificationService()
    }

}
