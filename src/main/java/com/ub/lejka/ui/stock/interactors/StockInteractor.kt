/*
 * Holds an IStockRepository passed in at construction and defines no methods of its own.
 */
package com.ub.lejka.ui.stock.interactors

import com.ub.lejka.ui.stock.repositories.IStockRepository

class StockInteractor (private val repository: IStockRepository){
}
