package app.events

import core.BillingConnection
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A billing flow's closing step, handed to the channel's router: the flow's once-only flag, its
 * connection, the waiting caller's result and the answer to give it.
 */
class HandlerEvent(
    @JvmField val finished: AtomicBoolean,
    @JvmField val client: BillingConnection,
    @JvmField val result: MethodChannel.Result,
    @JvmField val answer: (MethodChannel.Result) -> Unit
)
