// Stand-in for AndroidX Lifecycle's flowWithLifecycle collector (obfuscated name androidx.lifecycle.i_2, AAR-only):
// sends each value into the producer.
package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class i_2(private val producer: ProducerScope<*>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (producer as ProducerScope<Any?>).send(value)
    }
}
