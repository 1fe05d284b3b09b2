// Stand-in for AndroidX Work's foreground notification update under the name notifications.NotificationUpdateTask
// (AAR-only): run posts nothing here (there is no foreground service) and completes the future.
package notifications

class NotificationUpdateTask(
    @JvmField val updater: foreground.NotificationUpdater,
    @JvmField val future: futures.SettableFuture<Any?>,
    @JvmField val id: java.util.UUID,
    @JvmField val info: work.ForegroundInfo,
    @JvmField val context: android.content.Context,
) : Runnable {
    override fun run() {
        future.set(null)
    }
}
