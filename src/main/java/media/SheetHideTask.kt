package media

import kotlin.coroutines.Continuation

/** Hides a sheet (kind 1): its visible state becomes false. Run as a coroutine block. */
class SheetHideTask(@JvmField val visible: k1.y0_2<Any?>, completion: Continuation<*>?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        visible.value = false
        return Unit
    }
}
