package actions

import k1.MutableState
import kotlinx.coroutines.CoroutineScope

/** Kind 1 closes a panel shown while sheetState holds what it is about: the state is cleared. */
class DismissAction(
    private val scope: CoroutineScope,
    private val sheetState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheetState as MutableState<Any?>).value = null
    }
}
