// Stand-in for Compose foundation's MutableInteractionSource (obfuscated name h0.i_2, AAR-only): a is the flow of its
// interactions. Collecting replays the recent ones, then keeps the collector for later ones and never completes; collect
// can also be called with the continuation passed by hand (as the decompiled state machines do). a(interaction)
// (suspending, also as emit) and b(interaction) emit one.
package h0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class i_2 {
    class Interactions : Flow<Any?> {
        internal val shared = MutableSharedFlow<Any?>(replay = 64, extraBufferCapacity = 16)

        override suspend fun collect(collector: FlowCollector<Any?>) {
            shared.collect(collector)
        }

        /** collect with the caller's continuation passed by hand. */
        @Suppress("UNCHECKED_CAST")
        fun collect(collector: FlowCollector<Any?>, continuation: Any?): Any? =
            (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @JvmField
    val a = Interactions()

    suspend fun a(interaction: Any?) {
        a.shared.emit(interaction)
    }

    /** Emits an interaction without waiting; true when it went out. */
    fun b(interaction: Any?): Boolean = a.shared.tryEmit(interaction)

    /** Emits one interaction, as a(interaction). */
    suspend fun emit(interaction: Any?) = a(interaction)
}
