/*
 * Binds the stock repository over ApiService and the interactor over IStockRepository, both cached
 * under StockScope.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.StockScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.stock.interactors.StockInteractor
import com.ub.lejka.ui.stock.repositories.IStockRepository
import com.ub.lejka.ui.stock.repositories.StockRepository

import dagger.Module
import dagger.Provides

@Module
class StockModule {

    @StockScope
    @Provides
    fun provideRepository(apiService: ApiService): IStockRepository = StockRepository(apiService)

    /**
     * The interactor gets the same scoped repository instance that provideRepository created.
     */
    @StockScope
    @Provides
    fun provideInteractor(repository: IStockRepository): StockInteractor = StockInteractor(repository)
}
