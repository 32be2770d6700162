/*
 * Handles a chosen banner by checking its click event by id, then asking the view to open the
 * banner description screen.
 */
package com.ub.lejka.ui.main.presenters

import com.ub.lejka.di.services.api.responses.banners.ItemsBanner

internal suspend fun MapPresenter.selectBanner(items: ItemsBanner) {
    checkNewsBannerClickEvent(items.id)
    viewState.runShowBannerDescriptionActivity()
}
