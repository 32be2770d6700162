/*
 * Dagger module that supplies one ApiService per singleton-scoped component, built with no
 * arguments.
 */
package com.ub.lejka.di.modules

import com.ub.lejka.di.services.api.ApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideApiService(): ApiService {
        return ApiService()
    }

}
