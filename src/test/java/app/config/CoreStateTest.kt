/*
 * Checks that LazyValue.getValue waits for its suspending loader rather than returning the
 * default. It also checks that a value set while loading is still in flight is kept after the
 * loader finishes.
 */
package app.config

import app.core2.LazyValue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreStateTest {
    /**
     * SupervisorJob plus an exception handler that ignores everything, so a failing loader neither
     * cancels the scope's other work nor goes unhandled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })

    @Test
    fun lazyValueWaitsForItsLoaderAndKeepsTheFirstValue() {
        val loader: suspend () -> Any? = { delay(50); "loaded" }
        val lazy = LazyValue(scope, Dispatchers.Default, { "default" }, loader as Function1<*, *>)
        // The loader takes 50 ms, yet getValue returns "loaded", not "default".
        assertEquals("loaded", lazy.getValue())

        val set = LazyValue(scope, Dispatchers.Default, { "default" }, loader as Function1<*, *>)
        set.setValue("mine")
        // Sleeping 200 ms lets the 50 ms loader complete; "mine" is still the value, so the
        // loader's later result does not replace it.
        Thread.sleep(200)
        assertEquals("mine", set.getValue())
    }
}
