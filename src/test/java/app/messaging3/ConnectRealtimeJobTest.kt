package app.messaging3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectRealtimeJobTest {
    @Test
    fun bothTagsHandTheirRealtimePartToTheStoresEvents() = runBlocking {
        val events = AppServices.get().appStateStore.eventsFlow as MutableSharedFlow<*>
        val before = events.subscriptionCount.value
        // Tag 0 hands the realtime client on (EventUtils2.resumeCoroutine), tag 1 the channel manager (launchSuspending);
        // each then follows the store's events until cancelled.
        val jobs = listOf(0, 1).map {
            launch(Dispatchers.Unconfined, block = ConnectRealtimeJob(AppServices.get(), null, it) as suspend CoroutineScope.() -> Unit)
        }
        assertEquals(before + 2, events.subscriptionCount.value)
        jobs.forEach { it.cancel() }
        jobs.forEach { it.join() }
        assertTrue(jobs.all { it.isCancelled })
        assertEquals(before, events.subscriptionCount.value)
    }
}
