/*
 * Dagger module providing a single MapBaseService per singleton-scoped component, which
 * CarWashesService in ServiceModule depends on.
 */
package com.ub.lejka.di.modules

import com.ub.lejka.di.services.mapservice.MapBaseService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceOffersModule {
    @Provides
    @Singleton
    fun providesServiceMap() : MapBaseService{
        return MapBaseService()
    }
}
