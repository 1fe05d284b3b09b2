package app.results

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picker result handlers by kind. Kind 2: the picked URIs (a list, empty when the user backed out) go to onResult on
 * the composition's scope; nothing is handed on for an empty pick. With multiSelect off only the first URI is kept.
 * fallback is the photo picker's launcher and label the button's text, kept for the picker's next opening.
 */
class PickResultHandler(
    @JvmField val kind: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val onResult: Function1<Any?, Any?>,
    @JvmField val fallback: j.k_2,
    @JvmField val label: Any?,
    @JvmField val multiSelect: Boolean,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            2 -> {
                val picked = (result as? List<*>).orEmpty()
                if (picked.isEmpty()) return
                val handed = if (multiSelect) picked else picked.take(1)
                scope.launch { onResult.invoke(handed) }
            }
            else -> throw IllegalStateException("Unknown handler kind $kind")
        }
    }
}
