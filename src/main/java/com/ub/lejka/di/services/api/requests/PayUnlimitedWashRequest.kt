/*
 * Every id here (account, box and unlimited client wash) is nullable.
 */
package com.ub.lejka.di.services.api.requests

class PayUnlimitedWashRequest(
    val accountId: String?,
    val boxId: String?,
    val unlimitedClientWashId: String?
)
