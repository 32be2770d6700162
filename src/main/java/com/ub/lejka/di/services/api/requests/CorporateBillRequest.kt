/*
 * privilege and washAmount are plain constructor parameters, not properties; they only seed the
 * reassignable corporateAccountOption.
 */
package com.ub.lejka.di.services.api.requests

class CorporateBillRequest(val boxId: String, val accountId: String, privilege: String, washAmount: Int) {
    var corporateAccountOption = CorporateAccountOptions(privilege, washAmount)
}
