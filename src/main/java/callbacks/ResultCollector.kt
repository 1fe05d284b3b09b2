package callbacks

import kotlin.jvm.internal.Ref

/** Kind 2: keeps a list result in the slot; any other result (EmptyResult) leaves it as it is. */
class ResultCollector(private val slot: Ref.ObjectRef<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result is List<*>) slot.element = result
    }
}
