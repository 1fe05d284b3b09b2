/*
 * Scheduled-notification receiver that runs the parent onReceive and tolerates one failure: an
 * IllegalStateException whose message contains the wake-lock-uid-changed text. In that case it
 * calls scheduleNext, which books the following occurrence from the intent's notification details.
 * Any other IllegalStateException, including one with a null message, is rethrown. Other exception
 * types are not caught.
 */
package com.talralin.flutterlocalnotifications

import android.content.Context
import android.content.Intent
import com.talralin.flutterlocalnotifications.models.NotificationDetails

open class WakeLockSafeScheduledNotificationReceiver : ScheduledNotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            showScheduled(context, intent)
        } catch (e: IllegalStateException) {
            if (!isWakeLockUidChange(e)) {
                throw e
            }
            scheduleNext(context, intent)
        }
    }

    internal open fun showScheduled(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    internal open fun scheduleNext(context: Context, intent: Intent) {
        val notificationDetailsJson =
            intent.getStringExtra(FlutterLocalNotificationsPlugin.NOTIFICATION_DETAILS)
        // A null or empty extra schedules nothing. Otherwise the JSON is parsed with the plugin's
        // Gson into NotificationDetails and handed to scheduleNextNotification.
        if (!notificationDetailsJson.isNullOrEmpty()) {
            val notificationDetails =
                FlutterLocalNotificationsPlugin.buildGson().fromJson(
                    notificationDetailsJson,
                    NotificationDetails::class.java,
                )
            FlutterLocalNotificationsPlugin.scheduleNextNotification(
                context,
                notificationDetails,
            )
        }
    }

    private fun isWakeLockUidChange(exception: IllegalStateException): Boolean {
        val message = exception.message ?: return false
        return message.contains(WAKE_LOCK_UID_CHANGED)
    }

    private companion object {
        private const val WAKE_LOCK_UID_CHANGED = "wake lock uid changed"
    }
}
