// Stand-in for kotlinx.coroutines' flow emit blocks by kind (obfuscated name w50.e_2; internal in the library): kind 3
// hands a value on to the downstream collector.
package w50

import kotlinx.coroutines.flow.FlowCollector

class e_2(@JvmField val kind: Int, @JvmField val downstream: FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>?) {
    suspend fun emit(value: Any?): Any? {
        if (kind != 3) throw IllegalStateException("Unknown emit kind $kind")
        downstream.emit(value)
        return Unit
    }
}
