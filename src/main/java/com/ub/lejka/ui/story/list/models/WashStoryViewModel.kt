/*
 * Copies one wash history item into mutable display fields for a wash list row.
 */
package com.ub.lejka.ui.story.list.models

import com.ub.lejka.di.services.api.responses.WashStoryItem
import java.util.Date

class WashStoryViewModel(washStoryItem: WashStoryItem) {

    /**
     * A null creation time falls back to epoch zero, so date is never null.
     */
    var date = Date(washStoryItem.createdAt ?: 0)
    var washId = washStoryItem.id
    var washName = washStoryItem.carWashName
    var address = washStoryItem.carWashAddress
    var accountName = washStoryItem.accountName
    var rating = washStoryItem.rating
    var time = washStoryItem.time
    var amount = washStoryItem.amount

}
