package app.messaging3

import android.app.Activity
import android.os.Looper
import android.os.Message
import app.host.OverlayHostActivity
import app.store.ActivityPaused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The activity a messenger overlay may attach to, as the activities resume, pause and stop. */
@RunWith(RobolectricTestRunner::class)
class ActivityOverlayHandlerTest {
    class HostActivity : Activity(), OverlayHostActivity

    private val store = AppServices.get().appStateStore
    private val handler = ActivityOverlayHandler(Looper.getMainLooper(), 2f, store)

    private fun send(what: Int, activity: Activity) {
        handler.sendMessage(Message.obtain().also { it.what = what; it.obj = activity })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun resumedActivityBecomesTheOverlayTargetAfterTheDelay() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val paused = async(Dispatchers.Unconfined) { store.eventsFlow.first() }
        yield()
        send(ActivityOverlayHandler.MSG_ACTIVITY_PAUSED, activity)
        assertEquals(ActivityPaused(activity), withTimeout(5_000) { paused.await() })
        assertSame(activity, store.overlayStateFlow.value.pausedHostActivity)
        send(ActivityOverlayHandler.MSG_ACTIVITY_RESUMED, activity)
        // A delay of 2 is 1000 ms: not ready before it has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertNull(store.overlayStateFlow.value.activityAvailableForOverlay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertSame(activity, store.overlayStateFlow.value.activityAvailableForOverlay)
        assertNull(store.overlayStateFlow.value.pausedHostActivity)
    }

    @Test
    fun hostActivityIsNoTargetAndOnlyThePausedHostsStopClearsIt() {
        val host = Robolectric.buildActivity(HostActivity::class.java).get()
        val other = Robolectric.buildActivity(Activity::class.java).get()
        send(ActivityOverlayHandler.MSG_ACTIVITY_READY_FOR_OVERLAY, host)
        assertNull(store.overlayStateFlow.value.activityAvailableForOverlay)
        send(ActivityOverlayHandler.MSG_ACTIVITY_PAUSED, host)
        send(ActivityOverlayHandler.MSG_ACTIVITY_STOPPED, other)
        assertSame(host, store.overlayStateFlow.value.pausedHostActivity)
        send(ActivityOverlayHandler.MSG_ACTIVITY_STOPPED, host)
        assertNull(store.overlayStateFlow.value.pausedHostActivity)
    }
}
