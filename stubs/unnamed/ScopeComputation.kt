// Stand-in for Kotlin reflection's internal scope computations by kind (kotlin-reflect internals under the name the code calls); kind 15:
// the names of the type aliases a class scope holder indexed (its primary map's keys).
package unnamed

import app.core.MultiHolder

class ScopeComputation(@JvmField val holder: MultiHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (holder.primary as Map<*, *>).keys.toSet()
    }
}
