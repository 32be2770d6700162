/*
 * Holds two app-wide LiveData channels behind one shared instance: the banner whose description is
 * shown and the current special offer. Setters assign value, so they must run on the main thread.
 * Observers get updates through the listener methods, and the getters read the latest value
 * directly, returning null before any set.
 */
package com.ub.lejka.ui.coupon.lf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ub.lejka.di.services.api.responses.banners.ItemsBanner
import com.ub.lejka.di.services.api.responses.specialoffer.ItemSpecialOffers

class BannerActivityLifeCycle {

    companion object{
        @JvmField val instance: BannerActivityLifeCycle = BannerActivityLifeCycle()
        fun getInstance() = instance
    }
    private var bannerDescription = MutableLiveData<ItemsBanner>()


    fun setBannerDescription(itemsBanner: ItemsBanner){
        bannerDescription.value = itemsBanner
    }
    fun listenerBannerDescription(): LiveData<ItemsBanner> = bannerDescription

    val lastBanner: ItemsBanner? get() {
        return bannerDescription.value
    }


    /**
     * Typed nullable, so setting null clears the offer and observers then receive null.
     */
    private var specialNotification = MutableLiveData<ItemSpecialOffers?>()

    fun setSpecialNotification(itemSpecialOffers: ItemSpecialOffers?){
        specialNotification.value = itemSpecialOffers
    }
    fun listenerSpecialNotification(): LiveData<ItemSpecialOffers?> = specialNotification

    fun getLastSpecial(): ItemSpecialOffers?{
        return specialNotification.value
    }
}
