/*
 * IStockRepository implementation with no members and no constructor dependencies.
 */
package com.ub.lejka.ui.stock.repositories

class TestStockRepository : IStockRepository {
}
