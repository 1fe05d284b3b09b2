package texts

import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Sends a text under a name: in a charset (null: the default), with a flag and a number the receiver reads. */
fun interface TextRequester {
    suspend fun send(text: String, charset: Charset?, name: String, enabled: Boolean, number: Int)

    companion object {
        /** Runs requester's send with the caller's continuation: Unit, or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun send(
            requester: TextRequester,
            text: String,
            charset: Charset?,
            name: String,
            enabled: Boolean,
            number: Int,
            continuation: Continuation<Any?>,
        ): Any? = (suspend { requester.send(text, charset, name, enabled, number) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
