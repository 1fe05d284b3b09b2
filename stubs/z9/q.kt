// Stand-in for AndroidX Navigation Compose's back event collector with nothing to go back to (obfuscated name z9.q,
// AAR-only): a takes the events and does nothing with them.
package z9

import kotlinx.coroutines.flow.FlowCollector

class q private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }

    companion object {
        @JvmField
        val a = q()
    }
}
