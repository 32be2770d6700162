/*
 * Contract for the stock data source. It declares no members.
 */
package com.ub.lejka.ui.stock.repositories

interface IStockRepository {
}
