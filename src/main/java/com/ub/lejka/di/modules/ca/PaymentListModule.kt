/*
 * Wires the payment list screen: PaymentListRepository, built from ApiService, is bound to
 * IPaymentListRepository and passed to PaymentListInteractor.
 */
package com.ub.lejka.di.modules.ca

import com.ub.lejka.di.scopes.PaymentListScope
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.di.services.user.UserService
import com.ub.lejka.ui.payment.list.interactors.PaymentListInteractor
import com.ub.lejka.ui.payment.list.repositories.IPaymentListRepository
import com.ub.lejka.ui.payment.list.repositories.PaymentListRepository
import dagger.Module
import dagger.Provides

@Module
class PaymentListModule {

    @Provides
    @PaymentListScope
    fun provideRepository(apiService: ApiService, userService: UserService) : IPaymentListRepository
    {
        return PaymentListRepository(apiService)
    }

    /**
     * PaymentListScope keeps one interactor per scoped component, over the one repository cached
     * under the same scope.
     */
    @Provides
    @PaymentListScope
    fun provideInteractor(repository: IPaymentListRepository) : PaymentListInteractor{
        return PaymentListInteractor(repository)
    }

}
