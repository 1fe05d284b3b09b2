/*
 * Drives overlay availability from activity lifecycle messages posted to a looper. A resume is not
 * acted on directly: it re-posts itself as a ready message after a delay, and only then is the
 * activity dispatched to the store and offered for overlays. Pause and stop messages dispatch
 * their events and adjust the shared overlayState, tracking which activity is available and which
 * host activity is paused.
 */
package app.messaging3

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.store.ActivityPaused as ActivityPausedEvent
import app.store.ActivityReadyForViewAttachment as ActivityReadyForViewAttachmentEvent
import app.store.ActivityStopped as ActivityStoppedEvent
import app.store.AppStateStore
import io.intercom.android.sdk.models.OverlayState
import kotlinx.coroutines.flow.update
import logging.LogConfig
import app.host.OverlayHostActivity

internal class ActivityOverlayHandler(
    looper: Looper,
    delay: Float,
    private val store: AppStateStore
) : Handler(looper) {
    private val logger = LogConfig.overlayLogger
    /**
     * The delay is scaled by 500, so delay 2.0 gives 1000 ms, and fractional milliseconds are
     * truncated.
     */
    private val delayMillis: Long = (delay * 500).toLong()

    override fun handleMessage(msg: Message) {
        // Every message must carry an Activity in obj, or this cast throws.
        val activity = msg.obj as Activity
        when (msg.what) {
            MSG_ACTIVITY_RESUMED -> {
                // Re-posted as ready once the delay has passed
                val delayMessage = Message.obtain()
                delayMessage.what = MSG_ACTIVITY_READY_FOR_OVERLAY
                delayMessage.obj = activity
                this.sendMessageDelayed(delayMessage, this.delayMillis)
            }
            MSG_ACTIVITY_READY_FOR_OVERLAY -> {
                logger.log("Ready to show in-app messages in $activity")
                this.store.dispatch(ActivityReadyForViewAttachmentEvent(activity))
                this.store.overlayState.update { state ->
                    state.copy(
                        activityAvailableForOverlay = if (activity is OverlayHostActivity) null else activity,
                        pausedHostActivity = null
                    )
                }
            }
            MSG_ACTIVITY_PAUSED -> {
                logger.log("$activity was paused")
                this.store.dispatch(ActivityPausedEvent(activity))
                this.store.overlayState.update { state ->
                    state.copy(activityAvailableForOverlay = null, pausedHostActivity = activity)
                }
            }
            MSG_ACTIVITY_STOPPED -> {
                this.store.dispatch(ActivityStoppedEvent(activity))
                val overlayState = this.store.overlayStateFlow.value
                val pausedActivity =
                    if (activity == overlayState.pausedHostActivity) null else overlayState.pausedHostActivity
                this.store.overlayState.update { state ->
                    state.copy(pausedHostActivity = pausedActivity)
                }
            }
        }
    }

    companion object {
        const val MSG_ACTIVITY_RESUMED = 0
        const val MSG_ACTIVITY_READY_FOR_OVERLAY = 1
        const val MSG_ACTIVITY_PAUSED = 2
        const val MSG_ACTIVITY_STOPPED = 3
    }
}
