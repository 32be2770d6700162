/*
 * Posts one high-priority notification per call. On Android O and later it first creates the
 * channel, because posts to a missing channel are not shown. It then builds a SplashActivity
 * intent carrying the push fields and news data, wraps it in an immutable PendingIntent, and posts
 * it under an id taken from the current time.
 */
package com.ub.lejka.utils.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.ub.lejka.R
import com.ub.lejka.ui.splash.activities.SplashActivity

object NotificationSender {
    const val CHANNEL_ID = "notification_channel"

    /**
     * Posts a push notification whose tap opens SplashActivity with the push extras (pushId, type,
     * id) and every newsData entry, which SplashActivity routes on.
     */
    @JvmStatic
    fun sendNotification(
        context: Context,
        title: String,
        text: String,
        pushId: String?,
        type: String?,
        idNotification: String?,
        newsData: MutableMap<String, String>
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the user's settings and only updates
            // its name, so this can run on every call.
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val intent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK
            // leaves the splash screen as the task's only activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(MessagingService.PUSH_ID, pushId)
            putExtra(MessagingService.TYPE, type)
            putExtra(MessagingService.ID_NOTIFICATION, idNotification)
            newsData.forEach { (key, value) -> putExtra(key, value) }
        }
        // A distinct request code per notification keeps each one's extras.
        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_bell)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The time-based value also serves as the notification id, so each push appears on its own
        // instead of replacing the previous one.
        NotificationManagerCompat.from(context).notify(requestCode, notification)
    }
}
