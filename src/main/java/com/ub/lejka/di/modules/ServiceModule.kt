/*
 * Dagger module for app-wide services, each kept as one instance per singleton-scoped component.
 * UserService and CarWashesService take the ApiService from ApiModule, and CarWashesService also
 * takes the MapBaseService from ServiceOffersModule, so those modules must be reachable from the
 * same component.
 */
package com.ub.lejka.di.modules

import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.history.HistoryService
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.di.services.user.CarWashesService
import com.ub.lejka.di.services.user.UserService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule {
    @Provides
    @Singleton
    fun provideUserService(apiService: ApiService) : UserService{
        return UserService(apiService)
    }

    @Provides
    @Singleton
    fun provideHistoryService() : HistoryService{
        return HistoryService()
    }

    @Provides
    @Singleton
    fun provideCarWashService(apiService: ApiService, service : MapBaseService) : CarWashesService{
        return CarWashesService(apiService, service)
    }
}
