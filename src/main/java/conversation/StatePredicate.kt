package conversation

import composition.RecomposeLoop

/** Predicates flows are waited on with, by kind. Kind 2: the recomposer has shut down. */
class StatePredicate(@JvmField val kind: Int, @JvmField val arg: Any?, @JvmField val mask: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value == RecomposeLoop.State.ShutDown
}
