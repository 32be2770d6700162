/*
 * Wraps a client's active unlimited washes, which start as an empty list.
 */
package com.ub.lejka.di.services.api.responses.washes

class ClientInfo {
    var activeUnlimitedClientWashes: List<UnlimitedClientWash> = arrayListOf()
}
