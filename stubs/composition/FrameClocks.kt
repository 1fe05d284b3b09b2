// Stand-in for Compose runtime's MonotonicFrameClock lookup under the name composition.FrameClocks (AAR-only): the
// clock waits one 16 ms frame and calls back with the frame time.
package composition

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

object FrameClocks {
    class Clock {
        suspend fun awaitFrame(callback: (Long) -> Any?): Any? {
            delay(16)
            return callback(System.nanoTime())
        }
    }

    private val clock = Clock()

    @JvmStatic
    fun of(context: CoroutineContext): Clock = clock
}
