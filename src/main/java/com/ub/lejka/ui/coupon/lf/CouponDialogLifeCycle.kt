/*
 * Shares one special offer for a coupon dialog through a single process-wide instance: the setter
 * assigns it as the LiveData value on the main thread, and observers of the returned LiveData
 * receive the latest offer.
 */
package com.ub.lejka.ui.coupon.lf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers

class CouponDialogLifeCycle {

    companion object{
        private val instance: CouponDialogLifeCycle = CouponDialogLifeCycle()
        fun getInstance() = instance
    }
    private var couponDialogTitleListener = MutableLiveData<ItemSpecialOffers>()

    fun setSpecialOffersDescription(specialOffer: ItemSpecialOffers){
        couponDialogTitleListener.value = specialOffer
    }
    fun getSpecialOffersDescription(): LiveData<ItemSpecialOffers> = couponDialogTitleListener

}
