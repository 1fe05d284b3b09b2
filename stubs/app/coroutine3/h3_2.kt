// Stand-in for Compose foundation's draggable node (obfuscated name app.coroutine3.h3_2, AAR-only): a its state (d
// reverses a delta if needed, h makes it an offset, e takes an offset's part along the axis back, g hands a consumed
// delta on), e its velocity trackers (b horizontal, c vertical, v2.c_2), f the channel of drag events (f3_2); e(channel)
// takes the next waiting event, if any.
package app.coroutine3

import kotlinx.coroutines.channels.Channel

class h3_2(vertical: Boolean, reverseDirection: Boolean, onDelta: (Float) -> Unit) {
    class DragState(
        private val vertical: Boolean,
        private val reverseDirection: Boolean,
        private val onDelta: (Float) -> Unit,
    ) {
        fun d(delta: Float): Float = if (reverseDirection) -delta else delta

        fun h(delta: Float): Long {
            val x = if (vertical) 0f else delta
            val y = if (vertical) delta else 0f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        fun e(offset: Long): Float = Float.fromBits(if (vertical) offset.toInt() else (offset shr 32).toInt())

        fun g(delta: Float) {
            onDelta(delta)
        }
    }

    class Trackers {
        @JvmField
        val b: Any = v2.c_2()

        @JvmField
        val c: Any = v2.c_2()
    }

    @JvmField
    val a = DragState(vertical, reverseDirection, onDelta)

    @JvmField
    val e = Trackers()

    @JvmField
    val f = Channel<f3_2>(Channel.UNLIMITED)

    companion object {
        @JvmStatic
        fun e(events: Channel<f3_2>): f3_2? = events.tryReceive().getOrNull()
    }
}
