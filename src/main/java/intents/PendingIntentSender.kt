package intents

import android.app.ActivityOptions
import android.app.PendingIntent

/**
 * Sends a pending intent from Android 14 on, where an activity it starts from the background needs
 * the sender's consent.
 */
object PendingIntentSender {
    @JvmStatic
    fun send(pendingIntent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        pendingIntent.send(null, 0, null, null, null, null, options.toBundle())
    }
}
