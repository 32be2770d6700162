/*
 * Dagger subcomponent that fills the injectable members of a PaymentListPresenter from
 * PaymentListModule and the parent's bindings.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.PaymentListModule
import com.ub.lejka.di.scopes.PaymentListScope
import com.ub.lejka.ui.payment.list.presenters.PaymentListPresenter
import dagger.Subcomponent

@PaymentListScope
@Subcomponent(modules = [(PaymentListModule::class)])
interface PaymentListSubcomponent {

    fun inject(presenterPaymentList: PaymentListPresenter)
}
