/*
 * IStockRepository implementation that holds an ApiService given at construction and adds no
 * members.
 */
package com.ub.lejka.ui.stock.repositories

import com.ub.lejka.di.services.api.ApiService

class StockRepository(private val apiService: ApiService) : IStockRepository {
}
