package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import app.support.showNotifications
import notifications.ConversationSummary
import notifications.ParticipantEntry

/**
 * What showing the messenger's push notifications shares: the logger their failures go to, and the conversation
 * notifications shown now (one ConversationSummary a conversation), which writers change under this object's lock.
 */
object PushNotifier {
    @JvmField
    val logger = vp.a_2("MessengerPush")

    @JvmField
    @Volatile
    var activeNotifications: List<ConversationSummary> = emptyList()

    /**
     * Shows summary's notification on channel, keyed by its conversation id: the title, the newest message as text and
     * all its messages expanded, one a line. silent posts it without sound; a bitmap is shown as its large icon.
     */
    @JvmStatic
    fun showNotification(
        context: Context,
        summary: ConversationSummary,
        active: List<*>,
        data: ConversationPushData,
        silent: Boolean,
        channel: PushChannel,
        bitmap: Bitmap?,
    ) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(channel.channelId) == null) {
                manager.createNotificationChannel(NotificationChannel(channel.channelId, channel.channelId, NotificationManager.IMPORTANCE_HIGH))
            }
        }
        val lines = summary.entries.map { (it as ParticipantEntry).message }
        val builder = q4.r_2(context, channel.channelId)
        builder.title = q4.r_2.b(summary.title)
        builder.text = q4.r_2.b(lines.lastOrNull() ?: "")
        val style = q4.n_2(0)
        style.b = q4.r_2.b(summary.title)
        style.f = q4.r_2.b(lines.joinToString("\n"))
        builder.f(style)
        if (bitmap != null) {
            builder.d(bitmap)
        }
        builder.J = silent
        showNotifications(context, mapOf(summary.conversationId.hashCode() to builder.a()), logger)
    }
}
