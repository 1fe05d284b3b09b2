package app.windowinfo

import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

/** Holds the backend window layout changes are read from. */
class WindowInfoRepository(val backend: Any?)

/** Sends each layout the backend reports into the producer; kind 0 is a context's, 1 an activity's. */
class LayoutListener(private val producer: ProducerScope<Any?>, private val kind: Int) : Consumer<Any?> {
    override fun accept(info: Any?) {
        producer.trySend(info)
    }
}
