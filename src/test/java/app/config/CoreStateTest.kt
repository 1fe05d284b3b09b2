package app.config

import app.core2.LazyValue
import app.compose4.TlvKey
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreStateTest {
    @Test
    fun channelDisposableSignalsAWaitingCollectorOnClose() = runBlocking {
        val host = object : LayoutHost {
            override fun measureLayout(coordinates: TlvKey?) = null
            override fun getScope() = null
            override fun measureWidth(coordinates: TlvKey?) = 0L
        }
        val disposable = ChannelDisposable(host)
        val received = async { disposable.channel.receive() }
        yield()
        disposable.close()
        assertEquals(Unit, withTimeout(1000) { received.await() })
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })

    @Test
    fun lazyValueWaitsForItsLoaderAndKeepsTheFirstValue() {
        val loader: suspend () -> Any? = { delay(50); "loaded" }
        val lazy = LazyValue(scope, Dispatchers.Default, { "default" }, loader as Function1<*, *>)
        assertEquals("loaded", lazy.getValue())

        val set = LazyValue(scope, Dispatchers.Default, { "default" }, loader as Function1<*, *>)
        set.setValue("mine")
        Thread.sleep(200)
        assertEquals("mine", set.getValue())
    }

    @Test
    fun lazyValueFallsBackWhenItsLoaderFails() {
        val loader: suspend () -> Any? = { throw IllegalStateException("no disk") }
        val lazy = LazyValue(scope, Dispatchers.Default, { "default" }, loader as Function1<*, *>)
        assertEquals("default", lazy.getValue())
    }
}
