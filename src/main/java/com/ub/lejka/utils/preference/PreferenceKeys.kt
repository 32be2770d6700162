/*
 * Holds the string keys for stored app settings. KEY_SETTINGS is used as the name of the private
 * preferences file itself, while the other constants name entries inside that file;
 * KEY_DEVICE_TOKEN, for instance, is where the messaging service writes each new push token.
 */
package com.ub.lejka.utils.preference

object PreferenceKeys {

    //Устройство
    const val KEY_SETTINGS = "KEY_SETTINGS"

    const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
    const val KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN"

    const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
    const val KEY_COUNTRY_CODE_ID = "KEY_COUNTRY_CODE_ID"
    const val KEY_COUNTRY_PICTURE_ID = "KEY_COUNTRY_PICTURE_ID"
    const val KEY_COUNTRY_NUMBER_LENGTH = "KEY_COUNTRY_NUMBER_LENGTH"
    const val KEY_USER_NUMBER = "KEY_USER_NUMBER"
    const val KEY_COUNTRY_PRIVACY_LINK = "KEY_COUNTRY_PRIVACY_LINK"

    const val KEY_FIRST_OFFER = "KEY_FIRST_OFFER"
    const val KEY_FIRST_GIFT_OFFER = "KEY_FIRST_GIFT_OFFER"

    const val KEY_IS_HAS_PERMISSION_TO_SHOW_RATE_APP_IN_STORE = "KEY_IS_HAS_PERMISSION_TO_SHOW_RATE_APP_IN_STORE"

    const val KEY_SETTINGS_USER_REFRESH_TOKEN = "KEY_SETTINGS_USER_REFRESH_TOKEN"
    const val KEY_SETTINGS_USER_ACCESS_TOKEN = "KEY_SETTINGS_USER_ACCESS_TOKEN"
    const val KEY_SETTINGS_USER_TYPE_TOKEN = "KEY_SETTINGS_USER_TYPE_TOKEN"
}
