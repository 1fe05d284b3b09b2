package p00

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

// The notification channels messenger pushes are posted on.
enum class t_2(@JvmField val id: String, @JvmField val title: String) {
    ACTIONS_CHANNEL("intercom_actions_channel", "Messages"),
    ;

    // Creates the channel when the platform has channels and it does not exist yet.
    fun ensure(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(id) == null) {
                manager.createNotificationChannel(NotificationChannel(id, title, NotificationManager.IMPORTANCE_HIGH))
            }
        }
    }
}
