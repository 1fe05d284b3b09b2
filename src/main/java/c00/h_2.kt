package c00

import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen model's event channel holder: n.a the events it sends to its screen. */
class h_2 {
    @JvmField
    val n = Events()

    class Events {
        @JvmField
        val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }
}
