// Stand-in for AndroidX Activity's compose back handler (obfuscated name j.h_2, AAR-only): when enabled and given a back
// press, it runs onBack in its scope with an empty progress flow.
package j

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class h_2(private val scope: CoroutineScope, @JvmField val identity: l_2) {
    @JvmField var enabled: Boolean = true
    @JvmField var onBack: Function2<*, *, *>? = null

    fun handleBack() {
        @Suppress("UNCHECKED_CAST")
        val block = onBack as? suspend (Any?) -> Any? ?: return
        scope.launch { block(emptyFlow<Any?>()) }
    }
}
