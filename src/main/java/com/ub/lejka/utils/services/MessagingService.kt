/*
 * Handles incoming push messages and token refreshes. For each message it first removes a legacy
 * notification channel that the user has not left enabled. It then reads the title and body from
 * the notification part and the id, type and extra fields from the data map, and passes them to
 * NotificationSender to build the notification. A new token is stored in preferences under
 * KEY_DEVICE_TOKEN.
 */
package com.ub.lejka.utils.services

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ub.lejka.R
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.preference.PreferenceKeys
import com.ub.lejka.utils.preference.PreferenceUtils

import java.util.LinkedHashMap

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remote: RemoteMessage) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelIdLegacy = Utils.getString(R.string.notification_channel_id_legacy)
            // On Android O and later the legacy channel is deleted unless it exists with high
            // importance and app notifications are on; a channel set to default importance counts
            // as disabled and is removed.
            if (!isNotificationChannelEnabled(this, channelIdLegacy) && notificationManager != null) {
                notificationManager.deleteNotificationChannel(channelIdLegacy)
            }
        }

        //Получаем все параметры из data
        val pushId = remote.data[PUSH_ID]
        // A missing notification title or body falls back to the app name and a generic
        // new-notification string, so the sender always gets text.
        val title = remote.notification?.title ?: Utils.getString(R.string.app_name)
        val text = remote.notification?.body ?: Utils.getString(R.string.new_notification)
        val type = remote.data[TYPE]
        val idNotification = remote.data[ID_NOTIFICATION]

        //Если нужно, передаем в newsData дополнительные данные из data
        val typeOpenUrl = TYPE_OPEN_URL == type
        // Only openUrl and reviewQuery messages add extras; specialOffer, news, a missing type or
        // any other type leave this map empty. A missing field is stored as an empty string, so
        // the key is still present for its type.
        val newsData: MutableMap<String, String> = LinkedHashMap()
        if (typeOpenUrl) {
            newsData[URL] = remote.data[URL] ?: ""
        } else if (TYPE_RATE == type) {
            newsData[CAR_WASH_ID] = remote.data[CAR_WASH_ID] ?: ""
            newsData[CAR_WASH_NAME] = remote.data[CAR_WASH_NAME] ?: ""
        }

        //Создаем уведомление и передаем доп данные
        NotificationSender.sendNotification(this, title, text, pushId, type, idNotification, newsData)
    }

    override fun onNewToken(token: String) {
        try {
            // Failures while saving are only printed, so super.onNewToken still runs.
            PreferenceUtils.edit().putString(PreferenceKeys.KEY_DEVICE_TOKEN, token).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onNewToken(token)
    }

    /**
     * Проверяет включен ли данный канал в настройках уведомлений приложения
     */
    private fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            val channel = notificationManager?.getNotificationChannel(channelId)
            if (channel != null) {
                return (channel.importance == NotificationManager.IMPORTANCE_HIGH &&
                    NotificationManagerCompat.from(context).areNotificationsEnabled())
            }
            return false
        }
        return false
    }

    companion object {
        const val TAG = "MessagingService"
        //Общие данные уведомления
        const val PUSH_ID = "pushId"
        const val TYPE = "type"
        const val ID_NOTIFICATION = "id"

        //Типы ключей
        const val TYPE_OPEN_URL = "openUrl"
        const val TYPE_RATE = "reviewQuery"
        const val TYPE_SPECIAL = "specialOffer"
        const val TYPE_NEWS = "news"

        //Варианты data
        const val URL = "url" // TYPE_OPEN_URL
        const val CAR_WASH_ID = "washId" // TYPE_RATE
        const val CAR_WASH_NAME = "carWashName" // TYPE_RATE
    }
}
